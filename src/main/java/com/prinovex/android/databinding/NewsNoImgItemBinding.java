/*
 * Keeps the views of the news_no_img_item layout in step with a NewsItemVM: the title text, its
 * read-state color and font size, the author/comment line, the hot, recommend and close icons, and
 * click handlers on the row and the close icon. Setting the view model, or a change in one of its
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and rewrites only the views whose mask matches. Each observable read during
 * binding is registered under a local field id from 0 to 6, which is how onFieldChange knows which
 * bit to set.
 */
package com.prinovex.android.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableFloat;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.home.NewsItemVM;
import com.maimeng.bottomtab.item.IconView;

import model.Information;

/**
 * Holds direct references to the six views, found once at construction, so binding never searches
 * the view tree again.
 */
public class NewsNoImgItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null and are only passed to mapBindings in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final IconView hotIcon;
    @NonNull
    private final IconView recommendIcon;
    @NonNull
    private final TextView authorCommentText;
    @NonNull
    private final IconView closeIcon;
    // variables
    private com.prinovex.android.databinding.NewsNoImgItemBinding.OnClickListenerImpl closeNewsListener;
    private com.prinovex.android.databinding.NewsNoImgItemBinding.OnClickListenerImpl1 itemClickListener;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final RelativeLayout rootView;
    @Nullable
    private NewsItemVM mNewsNoImgItemVM;
    /**
     * Bits: 0x1 isShowHot, 0x2 news, 0x4 isRead, 0x8 view model, 0x10 isShowClose, 0x20
     * fontSizeOb, 0x40 isShowRecommend, 0x80 field 134 of the news object, 0x100 full rebind. The
     * -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public NewsNoImgItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of local observable ids, 0 through 6, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7);
        // Six slots: index 0 is the root RelativeLayout, 1 the title and 2 to 5 the icons and
        // comment text, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hotIcon = (IconView) bindings[2];
        // The tags only served to locate each view during mapBindings and are cleared once the
        // reference is held.
        this.hotIcon.setTag(null);
        this.recommendIcon = (IconView) bindings[3];
        this.recommendIcon.setTag(null);
        this.authorCommentText = (TextView) bindings[4];
        this.authorCommentText.setTag(null);
        this.closeIcon = (IconView) bindings[5];
        this.closeIcon.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Forces the first executeBindings to fill every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x100 is part of every mask in executeBindings, so it
                // alone makes every view get rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x100 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 82 is accepted; any other id returns false so the caller knows nothing was
     * applied. An object of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setNewsNoImgItemVM((NewsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsNoImgItemVM(@Nullable NewsItemVM NewsNoImgItemVM) {
        // Moves the id 3 listener from the previous view model to the new one; a null view model
        // leaves nothing registered under id 3.
        updateRegistration(3, NewsNoImgItemVM);
        this.mNewsNoImgItemVM = NewsNoImgItemVM;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model makes every value be read again and every
            // observable be registered again.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding itself that property 82 changed, separately from
        // rebinding the views.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public NewsItemVM getNewsNoImgItemVM() {
        return mNewsNoImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateRegistration when the object was read; an
        // unknown id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsNoImgItemVMIsShowHot((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNewsNoImgItemVMNews((Information) object, fieldId);
            case 2 :
                return onChangeNewsNoImgItemVMIsRead((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNewsNoImgItemVM((NewsItemVM) object, fieldId);
            case 4 :
                return onChangeNewsNoImgItemVMIsShowClose((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNewsNoImgItemVMFontSizeOb((ObservableFloat) object, fieldId);
            case 6 :
                return onChangeNewsNoImgItemVMIsShowRecommend((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsNoImgItemVMIsShowHot(android.databinding.ObservableBoolean NewsNoImgItemVMIsShowHot, int fieldId) {
        // For this observable only a BR._all change counts; any other field id returns false and
        // schedules nothing.
        if (fieldId == com.prinovex.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsNoImgItemVMNews(Information NewsNoImgItemVMNews, int fieldId) {
        if (fieldId == com.prinovex.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsNoImgItemVMIsRead(android.databinding.ObservableBoolean NewsNoImgItemVMIsRead, int fieldId) {
        if (fieldId == com.prinovex.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsNoImgItemVM(NewsItemVM NewsNoImgItemVM, int fieldId) {
        if (fieldId == com.prinovex.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsNoImgItemVMIsShowClose(ObservableBoolean NewsNoImgItemVMIsShowClose, int fieldId) {
        if (fieldId == com.prinovex.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsNoImgItemVMFontSizeOb(ObservableFloat NewsNoImgItemVMFontSizeOb, int fieldId) {
        if (fieldId == com.prinovex.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsNoImgItemVMIsShowRecommend(ObservableBoolean NewsNoImgItemVMIsShowRecommend, int fieldId) {
        if (fieldId == com.prinovex.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinovex.android.home.NewsItemVM newsNoImgItemVM = mNewsNoImgItemVM;
        com.prinovex.android.databinding.NewsNoImgItemBinding.OnClickListenerImpl newsNoImgItemVMCloseNewsViewCloseNewsClickListener = null;
        java.lang.String newsNoImgItemVMNewsTitle = null;
        boolean newsNoImgItemVMIsShowHot = false;
        int newsNoImgItemVMIsShowHotViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean newsNoImgItemVMIsRead = null;
        int newsNoImgItemVMIsReadViewColorColor1A1A1AViewColor878787 = 0;
        boolean newsNoImgItemVMIsRead1 = false;
        java.lang.String newsNoImgItemVMAuthorCommentCountAndTime = null;
        com.prinovex.android.databinding.NewsNoImgItemBinding.OnClickListenerImpl1 newsNoImgItemVMItemClickListenerNull = null;
        boolean newsNoImgItemVMIsShowRecommend1 = false;
        int newsNoImgItemVMIsShowRecommendViewVISIBLEViewGONE = 0;
        boolean newsNoImgItemVMIsShowClose1 = false;
        int newsNoImgItemVMIsShowCloseViewVISIBLE4 = 0;
        float newsNoImgItemVMFontSizeOb = 0f;
        android.databinding.ObservableFloat newsNoImgItemVMFontSizeOb1 = null;
        android.databinding.ObservableBoolean newsNoImgItemVMIsShowHotOb = null;
        android.databinding.ObservableBoolean newsNoImgItemVMIsShowClose = null;
        Information newsNoImgItemVMNews = null;
        android.databinding.ObservableBoolean newsNoImgItemVMIsShowRecommend = null;

        // 0x1ff covers all nine bits, and every later mask lies inside it, so with none of them
        // set no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // With a null view model both listeners and the comment text stay null, and the views
            // are then set with null listeners and text.
            if ((dirtyFlags & 0x108L) != 0) {
                    // read newsNoImgItemVM.closeNews(_)
                    newsNoImgItemVMCloseNewsViewCloseNewsClickListener = ((newsNoImgItemVM != null) ? ((this.closeNewsListener == null) ? (this.closeNewsListener = new OnClickListenerImpl()) : this.closeNewsListener).setValue(newsNoImgItemVM) : null);
                    // read newsNoImgItemVM::authorCommentCountAndTime
                    newsNoImgItemVMAuthorCommentCountAndTime = ((newsNoImgItemVM != null) ? newsNoImgItemVM.getAuthorCommentCountAndTime() : null);
                    // read newsNoImgItemVM.itemClick(_)
                    newsNoImgItemVMItemClickListenerNull = ((newsNoImgItemVM != null) ? ((this.itemClickListener == null) ? (this.itemClickListener = new OnClickListenerImpl1()) : this.itemClickListener).setValue(newsNoImgItemVM) : null);
            }

            // Example: isShowHot flips, onFieldChange with id 0 sets 0x1, and 0x1 & 0x109 is
            // non-zero, so only this block and the hot icon's visibility run.
            if ((dirtyFlags & 0x109L) != 0) {

                    // read newsNoImgItemVM.isShowHot
                    newsNoImgItemVMIsShowHotOb = ((newsNoImgItemVM != null) ? newsNoImgItemVM.isShowHot : null);
                    // Registered again on each pass so that a new observable instance on the view
                    // model replaces the old one under id 0.
                    updateRegistration(0, newsNoImgItemVMIsShowHotOb);
                    // read newsNoImgItemVM.isShowHot.get()
                    newsNoImgItemVMIsShowHot = ((newsNoImgItemVMIsShowHotOb != null) ? newsNoImgItemVMIsShowHotOb.get() : false);
                if((dirtyFlags & 0x109L) != 0) {
                    if(newsNoImgItemVMIsShowHot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read newsNoImgItemVM.isShowHot ? View.VISIBLE : View.GONE
                    newsNoImgItemVMIsShowHotViewVISIBLEViewGONE = ((newsNoImgItemVMIsShowHot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for the news bit 0x2, the news field bit 0x80, the view model bit or a full
            // rebind.
            if ((dirtyFlags & 0x18aL) != 0) {

                    // read newsNoImgItemVM.news
                    newsNoImgItemVMNews = ((newsNoImgItemVM != null) ? newsNoImgItemVM.getNews() : null);
                    // A null news object unregisters id 1 and leaves the title null.
                    updateRegistration(1, newsNoImgItemVMNews);
                    // read newsNoImgItemVM.news.title
                    newsNoImgItemVMNewsTitle = ((newsNoImgItemVMNews != null) ? newsNoImgItemVMNews.getTitle() : null);
            }
            // isRead that is null or false picks color_1A1A1A; true picks color_878787.
            if ((dirtyFlags & 0x10cL) != 0) {

                    // read newsNoImgItemVM.isRead
                    newsNoImgItemVMIsRead = ((newsNoImgItemVM != null) ? newsNoImgItemVM.isRead : null);
                    updateRegistration(2, newsNoImgItemVMIsRead);
                    // read newsNoImgItemVM.isRead.get()
                    newsNoImgItemVMIsRead1 = ((newsNoImgItemVMIsRead != null) ? newsNoImgItemVMIsRead.get() : false);
                if((dirtyFlags & 0x10cL) != 0) {
                    if(newsNoImgItemVMIsRead1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read newsNoImgItemVM.isRead.get() ? @color/color_878787 : @color/color_1A1A1A
                    newsNoImgItemVMIsReadViewColorColor1A1A1AViewColor878787 = ((newsNoImgItemVMIsRead1) ? (getColorFromResource(tvTitle, R.color.color_878787)) : (getColorFromResource(tvTitle, R.color.color_1A1A1A)));
            }
            // Same pattern as the hot icon, using local id 4 and bit 0x10.
            if ((dirtyFlags & 0x118L) != 0) {

                    // read newsNoImgItemVM.isShowClose
                    newsNoImgItemVMIsShowClose = ((newsNoImgItemVM != null) ? newsNoImgItemVM.isShowClose : null);
                    updateRegistration(4, newsNoImgItemVMIsShowClose);
                    // read newsNoImgItemVM.isShowClose != null ? newsNoImgItemVM.isShowClose.get() : false
                    newsNoImgItemVMIsShowClose1 = ((newsNoImgItemVMIsShowClose != null) ? newsNoImgItemVMIsShowClose.get() : false);
                if((dirtyFlags & 0x118L) != 0) {
                    if(newsNoImgItemVMIsShowClose1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read newsNoImgItemVM.isShowClose ? View.VISIBLE : View.INVISIBLE
                    newsNoImgItemVMIsShowCloseViewVISIBLE4 = ((newsNoImgItemVMIsShowClose1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Registered under id 5; a null fontSizeOb gives a size of 0f.
            if ((dirtyFlags & 0x128L) != 0) {

                    // read newsNoImgItemVM.fontSizeOb
                    newsNoImgItemVMFontSizeOb1 = ((newsNoImgItemVM != null) ? newsNoImgItemVM.fontSizeOb : null);
                    updateRegistration(5, newsNoImgItemVMFontSizeOb1);
                    // read newsNoImgItemVM.fontSizeOb.get()
                    newsNoImgItemVMFontSizeOb = ((newsNoImgItemVMFontSizeOb1 != null) ? newsNoImgItemVMFontSizeOb1.get() : 0f);
            }
            // Registered under id 6; a null or false isShowRecommend hides the icon with GONE.
            if ((dirtyFlags & 0x148L) != 0) {

                    // read newsNoImgItemVM.isShowRecommend
                    newsNoImgItemVMIsShowRecommend = ((newsNoImgItemVM != null) ? newsNoImgItemVM.isShowRecommend : null);
                    updateRegistration(6, newsNoImgItemVMIsShowRecommend);
                    // read newsNoImgItemVM.isShowRecommend != null ? newsNoImgItemVM.isShowRecommend.get() : false
                    newsNoImgItemVMIsShowRecommend1 = ((newsNoImgItemVMIsShowRecommend != null) ? newsNoImgItemVMIsShowRecommend.get() : false);
                if((dirtyFlags & 0x148L) != 0) {
                    if(newsNoImgItemVMIsShowRecommend1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read newsNoImgItemVM.isShowRecommend ? View.VISIBLE : View.GONE
                    newsNoImgItemVMIsShowRecommendViewVISIBLEViewGONE = ((newsNoImgItemVMIsShowRecommend1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Apply phase: each view is written under the same mask as its read block above, so a view
        // is set only from values computed in this pass.
        if ((dirtyFlags & 0x108L) != 0) {

            // A null listener clears any previous click handler on the row.
            this.rootView.setOnClickListener(newsNoImgItemVMItemClickListenerNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorCommentText, newsNoImgItemVMAuthorCommentCountAndTime);
            this.closeIcon.setOnClickListener(newsNoImgItemVMCloseNewsViewCloseNewsClickListener);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.hotIcon.setVisibility(newsNoImgItemVMIsShowHotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.recommendIcon.setVisibility(newsNoImgItemVMIsShowRecommendViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            this.closeIcon.setVisibility(newsNoImgItemVMIsShowCloseViewVISIBLE4);
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsNoImgItemVMNewsTitle);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            this.tvTitle.setTextColor(newsNoImgItemVMIsReadViewColorColor1A1A1AViewColor878787);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // Receives the 0f default when fontSizeOb is null, so the size is still set in that
            // case.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, newsNoImgItemVMFontSizeOb);
        }
    }
    @NonNull
    public static NewsNoImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsNoImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding from the inflated layout.
        return android.databinding.DataBindingUtil.<NewsNoImgItemBinding>inflate(inflater, com.prinovex.android.R.layout.news_no_img_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsNoImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsNoImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.prinovex.android.R.layout.news_no_img_item, null, false), bindingComponent);
    }
    @NonNull
    public static NewsNoImgItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsNoImgItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout must carry this exact tag; any other view, or one with a null
        // tag, throws before any binding is built.
        if (!"layout/news_no_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor sets up the views and schedules the first full bind.
        return new NewsNoImgItemBinding(bindingComponent, view);
    }

    // forwards clicks to NewsItemVM.itemClick
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * Shared by every bind of this binding and replaced on each one, so a click always reaches
         * the latest view model.
         */
        private com.prinovex.android.home.NewsItemVM value;
        public OnClickListenerImpl1 setValue(com.prinovex.android.home.NewsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.itemClick(view);
        }
    }

    // forwards clicks to NewsItemVM.closeNews
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Replaced on each bind, so a click on the close icon always reaches the latest view
         * model.
         */
        private com.prinovex.android.home.NewsItemVM value;
        public OnClickListenerImpl setValue(com.prinovex.android.home.NewsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.closeNews(view);
        }
    }
}
