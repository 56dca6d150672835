/*
 * Binds one single-image news row to a NewsItemVM: the title's text, color and size, the cover
 * image, the getAuthorCommentCountAndTime text, three IconView markers, the tvTotalVideo label and
 * two click listeners all follow values read from that model. Change callbacks come in through
 * onFieldChange, which turns each observed slot (0–6) and property id into a bit in mDirtyFlags,
 * while setNewsOneImgItemVM and invalidateAll set bits directly and request a rebind.
 * executeBindings then snapshots and clears those bits, rereads only the values whose masks match,
 * re-registers the observables it read, and writes only the views those values feed. The static
 * inflate and bind helpers create an instance over the news_one_img_item layout.
 */
package com.prinovex.android.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableFloat;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinovex.android.R;
import com.prinovex.android.home.NewsItemVM;

import glide.GlideUtils;

import model.Information;

public class NewsOneImgItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag, each paired with its index in the bindings
     * array: rl_content at 8 and fl_cover at 9, which the constructor reads back as rlContent and
     * flCover.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 8);
        sViewsWithIds.put(R.id.fl_cover, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flCover;
    @NonNull
    public final widget.RoundImageView imgCover;
    /**
     * Bound views without an id get private fields named by their bindings index; mboundView0 is
     * the root LinearLayout and takes the item click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.maimeng.bottomtab.item.IconView mboundView2;
    @NonNull
    private final com.maimeng.bottomtab.item.IconView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.maimeng.bottomtab.item.IconView mboundView5;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotalVideo;
    // variables
    @Nullable
    private NewsItemVM mNewsOneImgItemVM;
    /**
     * Listener objects are created on the first bind with a non-null model and then kept, so later
     * rebinds only retarget them through setValue.
     */
    private OnClickListenerImpl mNewsOneImgItemVMItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mNewsOneImgItemVMCloseNewsAndroidViewViewOnClickListener;
    /**
     * Starting at -1L sets every bit until the constructor's invalidateAll narrows it to 0x200;
     * any non-zero value means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    public NewsOneImgItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, matching localFieldId 0–6 in onFieldChange and the
        // slot numbers passed to updateRegistration.
        super(bindingComponent, root, 7);
        // 10 is the total number of views in the layout, so bindings holds indexes 0 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flCover = (android.widget.FrameLayout) bindings[9];
        this.imgCover = (widget.RoundImageView) bindings[6];
        // Clears the tag that mapBindings used to find this view, so the tag no longer holds
        // binding data once the field is set.
        this.imgCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.maimeng.bottomtab.item.IconView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.maimeng.bottomtab.item.IconView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.maimeng.bottomtab.item.IconView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvTotalVideo = (android.widget.TextView) bindings[7];
        this.tvTotalVideo.setTag(null);
        // Stores this binding on the root view so a later lookup of that view returns this
        // instance instead of binding again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 (flag 9) is part of every mask executeBindings tests, so this single bit
                // makes each branch run; plain assignment is enough because narrower bits are
                // already covered.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the change callbacks use when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 83 belongs to this layout; returning false for any other id tells the
        // caller it was not applied.
        if (83 == variableId) {
            setNewsOneImgItemVM((NewsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsOneImgItemVM(@Nullable NewsItemVM NewsOneImgItemVM) {
        // Slot 4 observes the model itself, replacing any earlier registration, so its later
        // notifications reach onChangeNewsOneImgItemVM.
        updateRegistration(4, NewsOneImgItemVM);
        this.mNewsOneImgItemVM = NewsOneImgItemVM;
        synchronized(this) {
            // 0x10 appears in every mask, so a new model makes every value be read again from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public NewsItemVM getNewsOneImgItemVM() {
        return mNewsOneImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true means a dirty bit
        // was set, and an unknown slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsOneImgItemVMIsShowRecommend((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNewsOneImgItemVMIsShowClose((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNewsOneImgItemVMFontSizeOb((android.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeNewsOneImgItemVMIsRead((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeNewsOneImgItemVM((NewsItemVM) object, fieldId);
            case 5 :
                return onChangeNewsOneImgItemVMNews((Information) object, fieldId);
            case 6 :
                return onChangeNewsOneImgItemVMIsShowHot((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsOneImgItemVMIsShowRecommend(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // fieldId 0 is the notification the ObservableBoolean sends when its value is set; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsOneImgItemVMIsShowClose(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsOneImgItemVMFontSizeOb(android.databinding.ObservableFloat observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsOneImgItemVMIsRead(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsOneImgItemVM(NewsItemVM NewsOneImgItemVM, int fieldId) {
        // fieldId 0 marks the whole model (0x10) so everything is reread, while 76 sets only the
        // news bit 0x20, which reruns the news branches (masks 0x3b0, 0x2b0, 0x330) but not the
        // cover, text and listener branch under 0x210.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsOneImgItemVMNews(Information News, int fieldId) {
        // Example: fieldId 134 sets 0x80, which matches 0x3b0 and 0x2b0, so the title is reread
        // and set, while 0x330 does not match and the tvTotalVideo visibility stays untouched;
        // fieldId 53 sets 0x100 and refreshes only that visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsOneImgItemVMIsShowHot(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        NewsItemVM newsOneImgItemVM = mNewsOneImgItemVM;
        // Locals keep these defaults when the model or an observable is null, so the views then
        // get null text, GONE markers, an INVISIBLE close icon, size 0f and no click listeners.
        ObservableBoolean newsOneImgItemVMIsShowRecommend = null;
        ObservableBoolean newsOneImgItemVMIsShowClose = null;
        ObservableFloat newsOneImgItemVMFontSizeOb = null;
        ObservableBoolean newsOneImgItemVMIsRead = null;
        ObservableBoolean newsOneImgItemVMIsShowHot = null;
        Information news = null;
        boolean isShowRecommend = false;
        boolean isShowClose = false;
        boolean isRead = false;
        boolean isShowHot = false;
        boolean newsInformation_type3 = false;
        java.lang.String authorCommentCountAndTime = null;
        java.lang.String coverFirst = null;
        java.lang.String newsTitle = null;
        int newsOneImgItemVMIsShowRecommendViewVISIBLEViewGONE = 0;
        int newsOneImgItemVMIsShowCloseViewVISIBLEViewINVISIBLE = 0;
        int newsOneImgItemVMIsShowHotViewVISIBLEViewGONE = 0;
        int newsInformation_typeViewVISIBLEViewGONE = 0;
        int titleColor = 0;
        float fontSize = 0f;
        OnClickListenerImpl newsOneImgItemVMItemClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 newsOneImgItemVMCloseNewsAndroidViewViewOnClickListener = null;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during the rest
            // of this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3ff covers flags 0–9, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Runs for a change to isShowRecommend (0x1), a new model (0x10) or a full invalidate
            // (0x200).
            if ((dirtyFlags & 0x211L) != 0) {

                    if (newsOneImgItemVM != null) {
                        // read newsOneImgItemVM.isShowRecommend
                        newsOneImgItemVMIsShowRecommend = newsOneImgItemVM.isShowRecommend;
                    }
                    // Re-registering on each pass moves slot 0 to whichever observable the current
                    // model holds; a null value drops the old registration.
                    updateRegistration(0, newsOneImgItemVMIsShowRecommend);
                    if (newsOneImgItemVMIsShowRecommend != null) {
                        isShowRecommend = newsOneImgItemVMIsShowRecommend.get();
                    }
                if((dirtyFlags & 0x211L) != 0) {
                    if(isShowRecommend) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read newsOneImgItemVM.isShowRecommend ? View.VISIBLE : View.GONE
                    newsOneImgItemVMIsShowRecommendViewVISIBLEViewGONE = ((isShowRecommend) ? (View.VISIBLE) : (View.GONE));
            }
            // The close icon uses INVISIBLE rather than GONE, so its space in the layout is kept
            // when hidden.
            if ((dirtyFlags & 0x212L) != 0) {

                    if (newsOneImgItemVM != null) {
                        // read newsOneImgItemVM.isShowClose
                        newsOneImgItemVMIsShowClose = newsOneImgItemVM.isShowClose;
                    }
                    updateRegistration(1, newsOneImgItemVMIsShowClose);
                    if (newsOneImgItemVMIsShowClose != null) {
                        isShowClose = newsOneImgItemVMIsShowClose.get();
                    }
                if((dirtyFlags & 0x212L) != 0) {
                    if(isShowClose) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read newsOneImgItemVM.isShowClose ? View.VISIBLE : View.INVISIBLE
                    newsOneImgItemVMIsShowCloseViewVISIBLEViewINVISIBLE = ((isShowClose) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // fontSize stays 0f when the model or its fontSizeOb is null.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (newsOneImgItemVM != null) {
                        // read newsOneImgItemVM.fontSizeOb
                        newsOneImgItemVMFontSizeOb = newsOneImgItemVM.fontSizeOb;
                    }
                    updateRegistration(2, newsOneImgItemVMFontSizeOb);
                    if (newsOneImgItemVMFontSizeOb != null) {
                        fontSize = newsOneImgItemVMFontSizeOb.get();
                    }
            }
            // These values are not observed, so they refresh only for a new model or
            // invalidateAll, not when the model's own properties change.
            if ((dirtyFlags & 0x210L) != 0) {

                    if (newsOneImgItemVM != null) {
                        // read newsOneImgItemVM.coverFirst
                        coverFirst = newsOneImgItemVM.getCoverFirst();
                        // read newsOneImgItemVM::itemClick
                        newsOneImgItemVMItemClickAndroidViewViewOnClickListener = (((mNewsOneImgItemVMItemClickAndroidViewViewOnClickListener == null) ? (mNewsOneImgItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNewsOneImgItemVMItemClickAndroidViewViewOnClickListener).setValue(newsOneImgItemVM));
                        // read newsOneImgItemVM::closeNews
                        newsOneImgItemVMCloseNewsAndroidViewViewOnClickListener = (((mNewsOneImgItemVMCloseNewsAndroidViewViewOnClickListener == null) ? (mNewsOneImgItemVMCloseNewsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mNewsOneImgItemVMCloseNewsAndroidViewViewOnClickListener).setValue(newsOneImgItemVM));
                        // read newsOneImgItemVM.authorCommentCountAndTime
                        authorCommentCountAndTime = newsOneImgItemVM.getAuthorCommentCountAndTime();
                    }
            }
            // Example: isRead true picks color_878787 for the title, false picks color_1A1A1A,
            // both resolved against tvTitle.
            if ((dirtyFlags & 0x218L) != 0) {

                    if (newsOneImgItemVM != null) {
                        // read newsOneImgItemVM.isRead
                        newsOneImgItemVMIsRead = newsOneImgItemVM.isRead;
                    }
                    updateRegistration(3, newsOneImgItemVMIsRead);
                    if (newsOneImgItemVMIsRead != null) {
                        isRead = newsOneImgItemVMIsRead.get();
                    }
                if((dirtyFlags & 0x218L) != 0) {
                    if(isRead) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read newsOneImgItemVM.isRead ? R.color.color_878787 : R.color.color_1A1A1A
                    titleColor = ((isRead) ? (getColorFromResource(tvTitle, R.color.color_878787)) : (getColorFromResource(tvTitle, R.color.color_1A1A1A)));
            }
            // news is read when the model, news, its title or its type is dirty; registering it in
            // slot 5 routes Information's property changes to onChangeNewsOneImgItemVMNews.
            if ((dirtyFlags & 0x3b0L) != 0) {

                    if (newsOneImgItemVM != null) {
                        // read newsOneImgItemVM.news
                        news = newsOneImgItemVM.getNews();
                    }
                    updateRegistration(5, news);
                // The title is read only when its own, the news, model or full-invalidate bit is
                // set.
                if ((dirtyFlags & 0x2b0L) != 0) {
                        if (news != null) {
                            // read newsOneImgItemVM.news.title
                            newsTitle = news.getTitle();
                        }
                }
                // Example: information_type 3 gives VISIBLE; any other value, or a null news
                // treated as 0, gives GONE.
                if ((dirtyFlags & 0x330L) != 0) {
                        // read newsOneImgItemVM.news.information_type == 3
                        newsInformation_type3 = (news != null ? news.getInformation_type() : 0) == 3;
                    if((dirtyFlags & 0x330L) != 0) {
                        if(newsInformation_type3) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read newsOneImgItemVM.news.information_type == 3 ? View.VISIBLE : View.GONE
                        newsInformation_typeViewVISIBLEViewGONE = ((newsInformation_type3) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Runs for a change to isShowHot (0x40), a new model or a full invalidate.
            if ((dirtyFlags & 0x250L) != 0) {

                    if (newsOneImgItemVM != null) {
                        // read newsOneImgItemVM.isShowHot
                        newsOneImgItemVMIsShowHot = newsOneImgItemVM.isShowHot;
                    }
                    updateRegistration(6, newsOneImgItemVMIsShowHot);
                    if (newsOneImgItemVMIsShowHot != null) {
                        isShowHot = newsOneImgItemVMIsShowHot.get();
                    }
                if((dirtyFlags & 0x250L) != 0) {
                    if(isShowHot) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read newsOneImgItemVM.isShowHot ? View.VISIBLE : View.GONE
                newsOneImgItemVMIsShowHotViewVISIBLEViewGONE = ((isShowHot) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each write block uses the same mask as the read that produced its value, so it never
        // writes a default left by a skipped read; here a null listener detaches the click handler
        // when the model is null.
        if ((dirtyFlags & 0x210L) != 0) {

            // coverFirst is handed to GlideUtils.loadImageGlide with a null drawable and false.
            GlideUtils.loadImageGlide(this.imgCover, coverFirst, (Drawable) null, false);
            this.mboundView0.setOnClickListener(newsOneImgItemVMItemClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, authorCommentCountAndTime);
            this.mboundView5.setOnClickListener(newsOneImgItemVMCloseNewsAndroidViewViewOnClickListener);
        }
        // The hot marker is mboundView2.
        if ((dirtyFlags & 0x250L) != 0) {

            this.mboundView2.setVisibility(newsOneImgItemVMIsShowHotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView3.setVisibility(newsOneImgItemVMIsShowRecommendViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            this.mboundView5.setVisibility(newsOneImgItemVMIsShowCloseViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2b0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsTitle);
        }
        // Example: if only isRead changed, dirtyFlags is 0x8, so only this color write matches and
        // the title text and size are left alone.
        if ((dirtyFlags & 0x218L) != 0) {

            this.tvTitle.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            // fontSize comes from fontSizeOb read in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, fontSize);
        }
        // Runs when news, its type, the model or a full invalidate is dirty, matching the read
        // under the same mask.
        if ((dirtyFlags & 0x330L) != 0) {

            this.tvTotalVideo.setVisibility(newsInformation_typeViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static com.prinovex.android.databinding.NewsOneImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prinovex.android.databinding.NewsOneImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it.
        return android.databinding.DataBindingUtil.<NewsOneImgItemBinding>inflate(inflater, com.prinovex.android.R.layout.news_one_img_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.prinovex.android.databinding.NewsOneImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prinovex.android.databinding.NewsOneImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root.
        return bind(inflater.inflate(com.prinovex.android.R.layout.news_one_img_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.prinovex.android.databinding.NewsOneImgItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prinovex.android.databinding.NewsOneImgItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; a view from any other layout throws here.
        if (!"layout/news_one_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsOneImgItemBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to NewsItemVM.closeNews; setValue returns null for a null model so no
     * listener is attached, and returns this otherwise so one instance is retargeted on later
     * binds.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NewsItemVM value;
        public OnClickListenerImpl1 setValue(NewsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.closeNews(arg0);
        }
    }
    /**
     * Forwards clicks to NewsItemVM.itemClick, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewsItemVM value;
        public OnClickListenerImpl setValue(NewsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.itemClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): newsOneImgItemVM.isShowRecommend
        flag 1 (0x2L): newsOneImgItemVM.isShowClose
        flag 2 (0x4L): newsOneImgItemVM.fontSizeOb
        flag 3 (0x8L): newsOneImgItemVM.isRead
        flag 4 (0x10L): newsOneImgItemVM
        flag 5 (0x20L): newsOneImgItemVM.news
        flag 6 (0x40L): newsOneImgItemVM.isShowHot
        flag 7 (0x80L): newsOneImgItemVM.news.title
        flag 8 (0x100L): newsOneImgItemVM.news.information_type
        flag 9 (0x200L): null
    flag mapping end*/
}
