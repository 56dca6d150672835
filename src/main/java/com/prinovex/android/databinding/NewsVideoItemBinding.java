/*
 * Binds one NewsItemVM to the news_video_item layout: a root row, a round cover image, a title,
 * two text lines and a close icon. Setting the model, or a change reported by any of its five
 * observed objects, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object lock and refreshes only the views whose masks they hit.
 * Bit 0x80 belongs to invalidateAll and is part of every mask, so a full pass runs after
 * construction. Instances come from the static inflate and bind factories, and clicks on the row
 * and the close icon go to the model through two reusable listener classes.
 */
package com.prinovex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.prinovex.android.R;

import glide.GlideUtils;

public class NewsVideoItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the start view in slot 6 of the bindings array, so mapBindings finds it by its id
        // rather than by a tag; the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.start, 6);
    }

    @NonNull
    public final android.widget.ImageView start;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final widget.RoundImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.maimeng.bottomtab.item.IconView mboundView5;
    /**
     * These cached listeners are created on the first bind with a non-null model. Later passes
     * reuse them by pointing them at the current model through setValue.
     */
    private com.prinovex.android.databinding.NewsVideoItemBinding.OnClickListenerImpl mNewsVideoItemVMCloseNewsAndroidViewViewOnClickListener;
    private com.prinovex.android.databinding.NewsVideoItemBinding.OnClickListenerImpl1 mNewsVideoItemVMItemClickAndroidViewViewOnClickListener;
    @Nullable
    private com.prinovex.android.home.NewsItemVM mNewsVideoItemVM;
    /**
     * Pending-change bits are 0x1 font size, 0x2 read state, 0x4 news object, 0x8 model, 0x10
     * close visibility, 0x20 and 0x40 news fields 134 and 148, and 0x80 full refresh. The start
     * value of -1 sets every bit, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public NewsVideoItemBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // Five observer slots match local field ids 0 to 4 in onFieldChange. The bindings array
        // has seven entries, indexes 0 through 6, one per bound view.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view that mapBindings located by its layout tag has that tag cleared once it is
        // stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (widget.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.maimeng.bottomtab.item.IconView) bindings[5];
        this.mboundView5.setTag(null);
        this.start = (android.widget.ImageView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // return it.
        setRootTag(root);
        // Sets only 0x80, which every mask in executeBindings includes, so the first pass reads
        // every value and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, since 0x80 alone already selects every branch and
                // any earlier bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock as every writer of mDirtyFlags, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the only variable id this layout accepts; any other id returns false and leaves
        // the binding unchanged. A value of the wrong type fails the cast.
        if (87 == variableId) {
            setNewsVideoItemVM((com.prinovex.android.home.NewsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsVideoItemVM(@Nullable com.prinovex.android.home.NewsItemVM NewsVideoItemVM) {
        // Moves observer slot 3 from the old model to the new one, or empties it for null, so
        // changes on a replaced model no longer mark this binding dirty.
        updateRegistration(3, NewsVideoItemVM);
        this.mNewsVideoItemVM = NewsVideoItemVM;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new model refreshes all views.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that variable 87 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public com.prinovex.android.home.NewsItemVM getNewsVideoItemVM() {
        return mNewsVideoItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and the casts match the types registered into each
        // slot by setNewsVideoItemVM and executeBindings. Returning true reports that the change
        // marked something dirty; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsVideoItemVMFontSizeOb((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeNewsVideoItemVMIsRead((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNewsVideoItemVMNews((model.Information) object, fieldId);
            case 3 :
                return onChangeNewsVideoItemVM((com.prinovex.android.home.NewsItemVM) object, fieldId);
            case 4 :
                return onChangeNewsVideoItemVMIsShowClose((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the observed object changed
    private boolean onChangeNewsVideoItemVMFontSizeOb(android.databinding.ObservableFloat NewsVideoItemVMFontSizeOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsVideoItemVMIsRead(android.databinding.ObservableBoolean NewsVideoItemVMIsRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 134 dirties only the title path (bit 0x20, mask 0xac), and field 148 dirties only the
     * video-size path (bit 0x40, mask 0xcc). Any other field id is ignored.
     */
    private boolean onChangeNewsVideoItemVMNews(model.Information NewsVideoItemVMNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 76 on the model sets the news bit 0x4, so the news object is fetched and re-registered
     * in slot 2. A full change (id 0) sets 0x8 and refreshes everything.
     */
    private boolean onChangeNewsVideoItemVM(com.prinovex.android.home.NewsItemVM NewsVideoItemVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsVideoItemVMIsShowClose(android.databinding.ObservableBoolean NewsVideoItemVMIsShowClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: no listeners, null texts
        // and image url, font size 0, not read, and the close icon hidden.
        float fontSizeOb = 0;
        java.lang.String NewsVideoItemVMAuthorCommentCountAndTime = null;
        java.lang.String newsVideoSize = null;
        int isReadColorTvTitleAndroidColorColor878787TvTitleAndroidColorColor1A1A1A = 0;
        android.databinding.ObservableFloat NewsVideoItemVMFontSizeOb = null;
        com.prinovex.android.home.NewsItemVM NewsVideoItemVM = mNewsVideoItemVM;
        java.lang.String newsTitle = null;
        android.databinding.ObservableBoolean NewsVideoItemVMIsShowClose = null;
        model.Information NewsVideoItemVMNews = null;
        android.databinding.ObservableBoolean NewsVideoItemVMIsRead = null;
        com.prinovex.android.databinding.NewsVideoItemBinding.OnClickListenerImpl NewsVideoItemVMCloseNewsAndroidViewViewOnClickListener = null;
        java.lang.String NewsVideoItemVMCoverFirst = null;
        com.prinovex.android.databinding.NewsVideoItemBinding.OnClickListenerImpl1 NewsVideoItemVMItemClickAndroidViewViewOnClickListener = null;
        boolean NewsVideoItemVMIsShowCloseGet = false;
        int NewsVideoItemVMIsShowCloseViewVISIBLEViewINVISIBLE = 0;
        boolean NewsVideoItemVMIsReadGetRead = false;

        // 0xff covers every bit a change handler or invalidateAll can set.
        if ((dirtyFlags & 0xffL) != 0) {


                // Values that depend only on the model itself are read under mask 0x88, meaning a
                // new model or a full refresh.
                if ((dirtyFlags & 0x88L) != 0) {

                        if (NewsVideoItemVM != null) {
                            if (mNewsVideoItemVMCloseNewsAndroidViewViewOnClickListener == null) {
                                mNewsVideoItemVMCloseNewsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue points the cached listener at the current model and returns
                            // it.
                            NewsVideoItemVMCloseNewsAndroidViewViewOnClickListener = mNewsVideoItemVMCloseNewsAndroidViewViewOnClickListener.setValue(NewsVideoItemVM);
                            // read NewsVideoItemVM.getAuthorCommentCountAndTime()
                            NewsVideoItemVMAuthorCommentCountAndTime = NewsVideoItemVM.getAuthorCommentCountAndTime();
                            // read NewsVideoItemVM.getCoverFirst()
                            NewsVideoItemVMCoverFirst = NewsVideoItemVM.getCoverFirst();
                            if (mNewsVideoItemVMItemClickAndroidViewViewOnClickListener == null) {
                                mNewsVideoItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            NewsVideoItemVMItemClickAndroidViewViewOnClickListener = mNewsVideoItemVMItemClickAndroidViewViewOnClickListener.setValue(NewsVideoItemVM);
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {

                        if (NewsVideoItemVM != null) {
                            // read NewsVideoItemVM.fontSizeOb
                            NewsVideoItemVMFontSizeOb = NewsVideoItemVM.fontSizeOb;
                        }
                        // Slot 0 is re-registered on the current font-size observable, or emptied
                        // when the model is null. A later change there then sets 0x1.
                        updateRegistration(0, NewsVideoItemVMFontSizeOb);

                        if (NewsVideoItemVMFontSizeOb != null) {
                            // read NewsVideoItemVM.fontSizeOb.get()
                            fontSizeOb = NewsVideoItemVMFontSizeOb.get();
                        }
                }
                // Read state picks the title color: isRead true gives color_878787, while false or
                // a null model gives color_1A1A1A.
                if ((dirtyFlags & 0x8aL) != 0) {

                        if (NewsVideoItemVM != null) {
                            // read NewsVideoItemVM.isRead
                            NewsVideoItemVMIsRead = NewsVideoItemVM.isRead;
                        }
                        updateRegistration(1, NewsVideoItemVMIsRead);

                        if (NewsVideoItemVMIsRead != null) {
                            // read NewsVideoItemVM.isRead.get()
                            NewsVideoItemVMIsReadGetRead = NewsVideoItemVMIsRead.get();
                        }
                    if((dirtyFlags & 0x8aL) != 0) {
                        if(NewsVideoItemVMIsReadGetRead) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read NewsVideoItemVM.isRead.get() ? @color/color_878787 : @color/color_1A1A1A
                        isReadColorTvTitleAndroidColorColor878787TvTitleAndroidColorColor1A1A1A = ((NewsVideoItemVMIsReadGetRead) ? (getColorFromResource(tvTitle, R.color.color_878787)) : (getColorFromResource(tvTitle, R.color.color_1A1A1A)));
                }
                // 0xec joins the news bit 0x4 with the field bits 0x20 and 0x40, so the news
                // object is re-read and re-registered in slot 2 when any of them is set. The inner
                // masks limit the work to the field that changed. For example, field 148 sets
                // 0x40, which hits 0xcc but not 0xac, so only the video size is read and shown.
                if ((dirtyFlags & 0xecL) != 0) {

                        if (NewsVideoItemVM != null) {
                            // read NewsVideoItemVM.news
                            NewsVideoItemVMNews = NewsVideoItemVM.getNews();
                        }
                        updateRegistration(2, NewsVideoItemVMNews);

                        if ((dirtyFlags & 0xccL) != 0) {

                                if (NewsVideoItemVMNews != null) {
                                    // read NewsVideoItemVM.news.getVideo_size()
                                    newsVideoSize = NewsVideoItemVMNews.getVideo_size();
                                }
                        }
                        if ((dirtyFlags & 0xacL) != 0) {

                                if (NewsVideoItemVMNews != null) {
                                    // read NewsVideoItemVM.news.title
                                    newsTitle = NewsVideoItemVMNews.getTitle();
                                }
                        }
                }
                // isShowClose false or missing gives View.INVISIBLE, which hides the close icon
                // but keeps its space in the row.
                if ((dirtyFlags & 0x98L) != 0) {

                        if (NewsVideoItemVM != null) {
                            // read NewsVideoItemVM.isShowClose
                            NewsVideoItemVMIsShowClose = NewsVideoItemVM.isShowClose;
                        }
                        updateRegistration(4, NewsVideoItemVMIsShowClose);

                        if (NewsVideoItemVMIsShowClose != null) {
                            // read NewsVideoItemVM.isShowClose.get()
                            NewsVideoItemVMIsShowCloseGet = NewsVideoItemVMIsShowClose.get();
                        }
                    if((dirtyFlags & 0x98L) != 0) {
                        if(NewsVideoItemVMIsShowCloseGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read (NewsVideoItemVM.isShowClose.get()) ? View.VISIBLE : View.INVISIBLE
                        NewsVideoItemVMIsShowCloseViewVISIBLEViewINVISIBLE = ((NewsVideoItemVMIsShowCloseGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // Each view write uses the same mask as the value it needs, so a view is touched only when
        // that value was recomputed in this pass.
        if ((dirtyFlags & 0x88L) != 0) {

            // A null model leaves both listeners null, which removes the click handlers from the
            // row and the close icon.
            this.mboundView0.setOnClickListener(NewsVideoItemVMItemClickAndroidViewViewOnClickListener);
            // The cover url is loaded into the round image, with img_place_holder passed as the
            // placeholder drawable.
            GlideUtils.loadImageGlide(this.mboundView2, NewsVideoItemVMCoverFirst, getDrawableFromResource(this.mboundView2, R.drawable.img_place_holder), false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, NewsVideoItemVMAuthorCommentCountAndTime);
            this.mboundView5.setOnClickListener(NewsVideoItemVMCloseNewsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsVideoSize);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.mboundView5.setVisibility(NewsVideoItemVMIsShowCloseViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xacL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsTitle);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // Title color and size sit under different masks, so a read-state change rewrites only
            // the color and a font change only the size.
            this.tvTitle.setTextColor(isReadColorTvTitleAndroidColorColor878787TvTitleAndroidColorColor1A1A1A);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, fontSizeOb);
        }
    }

    @NonNull
    public static NewsVideoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsVideoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NewsVideoItemBinding)android.databinding.DataBindingUtil.<NewsVideoItemBinding>inflate(inflater, R.layout.news_video_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsVideoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsVideoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the new root passes the same tag
        // check.
        return bind(inflater.inflate(R.layout.news_video_item, null, false), bindingComponent);
    }
    @NonNull
    public static NewsVideoItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsVideoItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted. Any other tag, including
        // null, throws, so a view from another layout cannot be bound here.
        if (!"layout/news_video_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsVideoItemBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinovex.android.home.NewsItemVM value;
        /**
         * Returns null for a null model, so the caller installs no listener at all.
         */
        public OnClickListenerImpl setValue(com.prinovex.android.home.NewsItemVM value) {
            this.value = value ;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to closeNews on the model given to the last setValue.
            this.value.closeNews(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinovex.android.home.NewsItemVM value;
        public OnClickListenerImpl1 setValue(com.prinovex.android.home.NewsItemVM value) {
            this.value = value ;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to itemClick on the model given to the last setValue.
            this.value.itemClick(arg0);
        }
    }
}
