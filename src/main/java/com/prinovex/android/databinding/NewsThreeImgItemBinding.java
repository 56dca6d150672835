/*
 * Binds one news list row with three cover images to a NewsItemVM, keeping its title, author line,
 * three images, hot, recommend and close icons and two click handlers in step with the model. The
 * model and six of its observables each sit in a numbered listener slot. A change reported through
 * onFieldChange sets bits in the shared mDirtyFlags word, and requestRebind leads the data binding
 * library to call executeBindings. That method takes and clears the bits under the object lock,
 * recomputes only the values whose masks they touch, then writes them to the views. Instances come
 * from the static inflate and bind methods, and setNewsThreeImgItemVM or setVariable then supplies
 * the model.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.home.NewsItemVM;
import com.maimeng.bottomtab.item.IconView;

import glide.GlideUtils;

import model.Information;

import widget.RoundImageView;

public class NewsThreeImgItemBinding extends ViewDataBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_cover carries no binding expression, so mapBindings finds it by id; index 9 puts it
        // after the nine tagged views 0 to 8 in the ten-slot array.
        sViewsWithIds.put(R.id.ll_cover, 9);
    }
    // views
    @NonNull
    public final RoundImageView imgCover;
    @NonNull
    public final LinearLayout llCover;
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    private final RoundImageView imgSecond;
    @NonNull
    private final RoundImageView imgThird;
    @NonNull
    private final IconView iconHot;
    @NonNull
    private final IconView iconRecommend;
    @NonNull
    private final TextView tvAuthorInfo;
    @NonNull
    private final IconView iconClose;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private NewsItemVM mNewsThreeImgItemVM;
    /**
     * Each listener is created at most once per binding and then re-pointed at the current model
     * by setValue in executeBindings, so a rebind allocates no new listener.
     */
    private OnClickListenerImpl mNewsThreeImgItemVMCloseNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mNewsThreeImgItemVMItemClickAndroidViewViewOnClickListener;

    public NewsThreeImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable listener slots, matching local field ids 0 through 6
        // handled in onFieldChange.
        super(bindingComponent, root, 7);
        // The array order is 0 root, 1 title, 2 to 4 the three images, 5 hot icon, 6 recommend
        // icon, 7 author text, 8 close icon, 9 the cover container; each cast below depends on
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgCover = (RoundImageView) bindings[2];
        // Clears the tag that let mapBindings locate this view. llCover was found by id instead,
        // so it gets no such reset.
        this.imgCover.setTag(null);
        this.llCover = (LinearLayout) bindings[9];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.imgSecond = (RoundImageView) bindings[3];
        this.imgSecond.setTag(null);
        this.imgThird = (RoundImageView) bindings[4];
        this.imgThird.setTag(null);
        this.iconHot = (IconView) bindings[5];
        this.iconHot.setTag(null);
        this.iconRecommend = (IconView) bindings[6];
        this.iconRecommend.setTag(null);
        this.tvAuthorInfo = (TextView) bindings[7];
        this.tvAuthorInfo.setTag(null);
        this.iconClose = (IconView) bindings[8];
        this.iconClose.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules a first full bind. With no model set yet, every value falls back to its
        // default local: null texts and covers with placeholders, hot and recommend icons GONE,
        // close icon INVISIBLE, title in color_1A1A1A.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask tested in executeBindings (0x102, 0x103, 0x106,
                // 0x10a, 0x112, 0x122, 0x1c2) contains it. That one bit therefore forces every
                // view to be rewritten, so plain assignment is enough here.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85 is the only variable id this binding accepts, the same id that setNewsThreeImgItemVM
        // reports through notifyPropertyChanged. Any other id returns false, telling the caller
        // the value was not taken.
        if (85 == variableId) {
            setNewsThreeImgItemVM((NewsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsThreeImgItemVM(@Nullable NewsItemVM NewsThreeImgItemVM) {
        // Slot 1 moves the listener from the previous model to the new one, or to none for null,
        // so notifications from a replaced model no longer reach this row.
        updateRegistration(1, NewsThreeImgItemVM);
        this.mNewsThreeImgItemVM = NewsThreeImgItemVM;
        synchronized(this) {
            // Bit 0x2 is in every compute mask, so a new model recomputes everything. That
            // includes moving the slot 0 and 2 to 6 registrations onto the new model's
            // observables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Nullable
    public NewsItemVM getNewsThreeImgItemVM() {
        return mNewsThreeImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 isRead, 1 the model, 2
        // isShowRecommend, 3 isShowHot, 4 isShowClose, 5 fontSizeOb, 6 news. Returning true means
        // a dirty bit was set and a rebind follows; an unknown slot or property returns false and
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsThreeImgItemVMIsRead((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNewsThreeImgItemVM((NewsItemVM) object, fieldId);
            case 2 :
                return onChangeNewsThreeImgItemVMIsShowRecommend((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNewsThreeImgItemVMIsShowHot((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeNewsThreeImgItemVMIsShowClose((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNewsThreeImgItemVMFontSizeOb((ObservableFloat) object, fieldId);
            case 6 :
                return onChangeNewsThreeImgItemVMNews((Information) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsThreeImgItemVMIsRead(ObservableBoolean NewsThreeImgItemVMIsRead, int fieldId) {
        // fieldId 0 is the library's all-properties id, which an ObservableBoolean raises on set.
        // Bit 0x1 is used only by mask 0x103, so only the title colour is recomputed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewsThreeImgItemVM(NewsItemVM NewsThreeImgItemVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property 76 on the model sets the news bit 0x40, so it re-reads getNews and the
            // title without reloading images or touching the listeners.
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewsThreeImgItemVMIsShowRecommend(ObservableBoolean NewsThreeImgItemVMIsShowRecommend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewsThreeImgItemVMIsShowHot(ObservableBoolean NewsThreeImgItemVMIsShowHot, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewsThreeImgItemVMIsShowClose(ObservableBoolean NewsThreeImgItemVMIsShowClose, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 appears only in mask 0x112, so this change updates just the
                        // close icon's visibility.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewsThreeImgItemVMFontSizeOb(ObservableFloat NewsThreeImgItemVMFontSizeOb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 appears only in mask 0x122, which reapplies the title text
                        // size.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewsThreeImgItemVMNews(Information NewsThreeImgItemVMNews, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Property 134 on the news object sets 0x80, which only mask 0x1c2 contains. For
            // example, a notification with id 134 leads to a single setText on tvTitle with the
            // value from getTitle.
            case 134: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a notification that arrives
            // during the rest of this method sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String NewsThreeImgItemVMNewsAuthorCommentCountAndTime = null;
        boolean newsThreeImgItemVMIsShowHotGet = false;
        String newsThreeImgItemVMNewsTitle = null;
        Drawable imgCoverBindingAdapterR1DrawableImgPlaceHolder = null;
        ObservableFloat NewsThreeImgItemVMFontSizeOb = null;
        float newsThreeImgItemVMFontSizeObGet = 0f;
        ObservableBoolean NewsThreeImgItemVMIsShowClose = null;
        int newsThreeImgItemVMIsShowHotGetViewGONEViewVISIBLE = 0;
        String newsThreeImgItemVMNewsCoverSecond = null;
        OnClickListenerImpl NewsThreeImgItemVMCloseNewsAndroidViewViewOnClickListener1 = null;
        boolean newsThreeImgItemVMIsShowCloseGet = false;
        int newsThreeImgItemVMIsShowCloseGetViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean NewsThreeImgItemVMIsShowHot = null;
        ObservableBoolean NewsThreeImgItemVMIsRead = null;
        NewsItemVM NewsThreeImgItemVM = mNewsThreeImgItemVM;
        Information NewsThreeImgItemVMNews = null;
        boolean newsThreeImgItemVMIsShowRecommendGet = false;
        Drawable imgThirdBindingAdapterR1DrawableImgPlaceHolder = null;
        String newsThreeImgItemVMNewsCoverFirst = null;
        int newsThreeImgItemVMIsShowRecommendGetViewGONEViewVISIBLE = 0;
        boolean newsThreeImgItemVMIsReadGet = false;
        ObservableBoolean NewsThreeImgItemVMIsShowRecommend = null;
        int newsThreeImgItemVMIsReadGetTitleColor = 0;
        String newsThreeImgItemVMNewsCoverThird = null;
        OnClickListenerImpl1 NewsThreeImgItemVMItemClickAndroidViewViewOnClickListener1 = null;
        Drawable imgSecondBindingAdapterR1DrawableImgPlaceHolder = null;

        // 0x1ff covers input bits 0 to 8. Every compute and apply mask lies inside it, so with
        // none of them set nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // These values come from plain getters on the model, not from observables. Only a
            // model swap (0x2) or invalidateAll (0x100) refreshes the covers, author text and
            // listeners.
            if ((dirtyFlags & 0x102L) != 0) {

                    if (NewsThreeImgItemVM != null) {
                        // read NewsThreeImgItemVM.coverThird
                        newsThreeImgItemVMNewsCoverThird = NewsThreeImgItemVM.getCoverThird();
                    }


                    if (NewsThreeImgItemVM != null) {
                        // Created lazily on the first bind with a non-null model and reused
                        // afterwards.
                        if (mNewsThreeImgItemVMCloseNewsAndroidViewViewOnClickListener == null) {
                            mNewsThreeImgItemVMCloseNewsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        NewsThreeImgItemVMCloseNewsAndroidViewViewOnClickListener1 = mNewsThreeImgItemVMCloseNewsAndroidViewViewOnClickListener.setValue(NewsThreeImgItemVM);
                    }

                if (NewsThreeImgItemVM != null) {
                    // read NewsThreeImgItemVM.authorCommentCountAndTime
                    NewsThreeImgItemVMNewsAuthorCommentCountAndTime = NewsThreeImgItemVM.getAuthorCommentCountAndTime();
                    // read NewsThreeImgItemVM.coverSecond
                    newsThreeImgItemVMNewsCoverSecond = NewsThreeImgItemVM.getCoverSecond();
                }


                // Each image passes its own view to getDrawableFromResource when fetching the
                // shared placeholder drawable.
                imgSecondBindingAdapterR1DrawableImgPlaceHolder = getDrawableFromResource(imgSecond, R.drawable.img_place_holder);

                    if (NewsThreeImgItemVM != null) {
                        if (mNewsThreeImgItemVMItemClickAndroidViewViewOnClickListener == null) {
                            mNewsThreeImgItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        NewsThreeImgItemVMItemClickAndroidViewViewOnClickListener1 = mNewsThreeImgItemVMItemClickAndroidViewViewOnClickListener.setValue(NewsThreeImgItemVM);
                    }


                imgThirdBindingAdapterR1DrawableImgPlaceHolder = getDrawableFromResource(imgThird, R.drawable.img_place_holder);


                if (NewsThreeImgItemVM != null) {
                    // read NewsThreeImgItemVM.coverFirst
                    newsThreeImgItemVMNewsCoverFirst = NewsThreeImgItemVM.getCoverFirst();
                }


                imgCoverBindingAdapterR1DrawableImgPlaceHolder = getDrawableFromResource(imgCover, R.drawable.img_place_holder);
            }
            if ((dirtyFlags & 0x103L) != 0) {


                    if (NewsThreeImgItemVM != null) {
                        // read NewsThreeImgItemVM.isRead
                        NewsThreeImgItemVMIsRead = NewsThreeImgItemVM.isRead;
                    }
                    // Registers slot 0 on the current isRead observable and drops any earlier one.
                    // With a null model the observable is null, which clears the slot.
                    updateRegistration(0, NewsThreeImgItemVMIsRead);


                    // A missing observable leaves the default false, so the title is coloured
                    // color_1A1A1A, the same as an unread item.
                    if (NewsThreeImgItemVMIsRead != null) {
                        // read NewsThreeImgItemVM.isRead.get()
                        newsThreeImgItemVMIsReadGet = NewsThreeImgItemVMIsRead.get();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(newsThreeImgItemVMIsReadGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read getColorFromResource(tvTitle, newsThreeImgItemVMIsReadGet ? R.color.color_878787 : R.color.color_1A1A1A)
                    newsThreeImgItemVMIsReadGetTitleColor = getColorFromResource(tvTitle, newsThreeImgItemVMIsReadGet ? R.color.color_878787 : R.color.color_1A1A1A);
            }
            if ((dirtyFlags & 0x106L) != 0) {


                    if (NewsThreeImgItemVM != null) {
                        // read NewsThreeImgItemVM.isShowRecommend
                        NewsThreeImgItemVMIsShowRecommend = NewsThreeImgItemVM.isShowRecommend;
                    }
                    // Same registration pattern as slot 0, applied to isShowRecommend in slot 2.
                    updateRegistration(2, NewsThreeImgItemVMIsShowRecommend);


                    if (NewsThreeImgItemVMIsShowRecommend != null) {
                        // read NewsThreeImgItemVM.isShowRecommend.get()
                        newsThreeImgItemVMIsShowRecommendGet = NewsThreeImgItemVMIsShowRecommend.get();
                    }
                if((dirtyFlags & 0x106L) != 0) {
                    if(newsThreeImgItemVMIsShowRecommendGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read newsThreeImgItemVMIsShowRecommendGet ? View.VISIBLE : View.GONE
                    newsThreeImgItemVMIsShowRecommendGetViewGONEViewVISIBLE = newsThreeImgItemVMIsShowRecommendGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Example: isShowHot.set(true) sets bit 0x8. Of all the masks, only 0x10a contains it,
            // so only this block and the iconHot write below run, and the icon becomes VISIBLE.
            if ((dirtyFlags & 0x10aL) != 0) {


                    if (NewsThreeImgItemVM != null) {
                        // read NewsThreeImgItemVM.isShowHot
                        NewsThreeImgItemVMIsShowHot = NewsThreeImgItemVM.isShowHot;
                    }
                    updateRegistration(3, NewsThreeImgItemVMIsShowHot);


                    if (NewsThreeImgItemVMIsShowHot != null) {
                        // read NewsThreeImgItemVM.isShowHot.get()
                        newsThreeImgItemVMIsShowHotGet = NewsThreeImgItemVMIsShowHot.get();
                    }
                if((dirtyFlags & 0x10aL) != 0) {
                    if(newsThreeImgItemVMIsShowHotGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read newsThreeImgItemVMIsShowHotGet ? View.VISIBLE : View.GONE
                    newsThreeImgItemVMIsShowHotGetViewGONEViewVISIBLE = newsThreeImgItemVMIsShowHotGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // When hidden, the close icon is made INVISIBLE rather than GONE, so it keeps its
            // layout space, unlike the hot and recommend icons.
            if ((dirtyFlags & 0x112L) != 0) {


                    if (NewsThreeImgItemVM != null) {
                        // read NewsThreeImgItemVM.isShowClose
                        NewsThreeImgItemVMIsShowClose = NewsThreeImgItemVM.isShowClose;
                    }
                    updateRegistration(4, NewsThreeImgItemVMIsShowClose);


                    if (NewsThreeImgItemVMIsShowClose != null) {
                        // read NewsThreeImgItemVM.isShowClose.get()
                        newsThreeImgItemVMIsShowCloseGet = NewsThreeImgItemVMIsShowClose.get();
                    }
                if((dirtyFlags & 0x112L) != 0) {
                    if(newsThreeImgItemVMIsShowCloseGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read newsThreeImgItemVMIsShowCloseGet ? View.VISIBLE : View.INVISIBLE
                    newsThreeImgItemVMIsShowCloseGetViewVISIBLEViewINVISIBLE = newsThreeImgItemVMIsShowCloseGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x122L) != 0) {


                    if (NewsThreeImgItemVM != null) {
                        // read NewsThreeImgItemVM.fontSizeOb
                        NewsThreeImgItemVMFontSizeOb = NewsThreeImgItemVM.fontSizeOb;
                    }
                    // Slot 5 follows the current fontSizeOb; if the model or the observable is
                    // null, the size stays 0f.
                    updateRegistration(5, NewsThreeImgItemVMFontSizeOb);


                    if (NewsThreeImgItemVMFontSizeOb != null) {
                        // read NewsThreeImgItemVM.fontSizeOb.get()
                        newsThreeImgItemVMFontSizeObGet = NewsThreeImgItemVMFontSizeOb.get();
                    }
            }
            // Mask 0x1c2 combines the model, news-object and title bits, so any of the three
            // re-reads the title.
            if ((dirtyFlags & 0x1c2L) != 0) {


                    if (NewsThreeImgItemVM != null) {
                        // read NewsThreeImgItemVM.news
                        NewsThreeImgItemVMNews = NewsThreeImgItemVM.getNews();
                    }
                    // Slot 6 watches the news object itself, which is how the property 0 and
                    // property 134 notifications reach onChangeNewsThreeImgItemVMNews.
                    updateRegistration(6, NewsThreeImgItemVMNews);


                    if (NewsThreeImgItemVMNews != null) {
                        // read NewsThreeImgItemVM.news.title
                        newsThreeImgItemVMNewsTitle = NewsThreeImgItemVMNews.getTitle();
                    }
            }
        }
        // In the apply phase each view write is guarded by the same mask as the block that
        // computed its value, so a value is never written unless it was just recomputed.
        if ((dirtyFlags & 0x103L) != 0) {

            this.tvTitle.setTextColor(newsThreeImgItemVMIsReadGetTitleColor);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.iconClose.setVisibility(newsThreeImgItemVMIsShowCloseGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.iconHot.setVisibility(newsThreeImgItemVMIsShowHotGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            GlideUtils.loadImageGlide(this.imgCover, newsThreeImgItemVMNewsCoverFirst, imgCoverBindingAdapterR1DrawableImgPlaceHolder, false);
            // With a null model both listener locals stay null, so any click handler from an
            // earlier model is removed from the root and the close icon.
            this.rlRoot.setOnClickListener(NewsThreeImgItemVMItemClickAndroidViewViewOnClickListener1);
            GlideUtils.loadImageGlide(this.imgSecond, newsThreeImgItemVMNewsCoverSecond, imgSecondBindingAdapterR1DrawableImgPlaceHolder, false);
            GlideUtils.loadImageGlide(this.imgThird, newsThreeImgItemVMNewsCoverThird, imgThirdBindingAdapterR1DrawableImgPlaceHolder, false);
            TextViewBindingAdapter.setText(this.tvAuthorInfo, NewsThreeImgItemVMNewsAuthorCommentCountAndTime);
            this.iconClose.setOnClickListener(NewsThreeImgItemVMCloseNewsAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            this.iconRecommend.setVisibility(newsThreeImgItemVMIsShowRecommendGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            TextViewBindingAdapter.setTextSize(this.tvTitle, newsThreeImgItemVMFontSizeObGet);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            // With a null model or null news object, null text is set on the title.
            TextViewBindingAdapter.setText(this.tvTitle, newsThreeImgItemVMNewsTitle);
        }
    }

    @NonNull
    public static NewsThreeImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take a parent go through
        // DataBindingUtil.inflate for news_three_img_item.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsThreeImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewsThreeImgItemBinding>inflate(inflater, R.layout.news_three_img_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsThreeImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsThreeImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the
        // tag-checked bind path.
        return bind(inflater.inflate(R.layout.news_three_img_item, null, false), bindingComponent);
    }
    @NonNull
    public static NewsThreeImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsThreeImgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's expected tag; any other view, including one from a
        // different layout, throws instead of being bound with mismatched casts.
        if (!"layout/news_three_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsThreeImgItemBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NewsItemVM value;
        public OnClickListenerImpl setValue(NewsItemVM value) {
            this.value = value;
            // Returns null for a null model so the caller installs no listener. executeBindings
            // only calls this with a non-null model, so onClick there always has a value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model's closeNews.
            this.value.closeNews(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NewsItemVM value;
        public OnClickListenerImpl1 setValue(NewsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model's itemClick; this listener is set on the root
            // layout, so a tap anywhere on the row lands here.
            this.value.itemClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsThreeImgItemVM.isRead
        flag 1 (0x2L): NewsThreeImgItemVM
        flag 2 (0x4L): NewsThreeImgItemVM.isShowRecommend
        flag 3 (0x8L): NewsThreeImgItemVM.isShowHot
        flag 4 (0x10L): NewsThreeImgItemVM.isShowClose
        flag 5 (0x20L): NewsThreeImgItemVM.fontSizeOb
        flag 6 (0x40L): NewsThreeImgItemVM.news
        flag 7 (0x80L): NewsThreeImgItemVM.news.title
        flag 8 (0x100L): null
        flag 9 (0x200L): NewsThreeImgItemVM.isShowClose.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): NewsThreeImgItemVM.isShowClose.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): NewsThreeImgItemVM.isShowHot.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): NewsThreeImgItemVM.isShowHot.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): NewsThreeImgItemVM.isRead.get() ? R.color.color_878787 : R.color.color_1A1A1A
        flag 14 (0x4000L): NewsThreeImgItemVM.isRead.get() ? R.color.color_878787 : R.color.color_1A1A1A
        flag 15 (0x8000L): NewsThreeImgItemVM.isShowRecommend.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): NewsThreeImgItemVM.isShowRecommend.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
