/*
 * Binds a three-image ad list item layout to a NewsItemVM: three cover URLs, title, description,
 * font size, a root click handler and the news object's feed ad. Listeners on the view model, its
 * news object and its font-size observable turn each change into a bit in mDirtyFlags and request
 * a rebind. executeBindings then reads only the sources whose bits are set and updates only the
 * matching views. Its local ids and bits are ordered model first, then news, then font size.
 */
package com.prinovex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewsAdThreeImgItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // ll_cover and tv_ad have ids but no binding expression, so they take slots 6 and 7, after
        // the bound views in slots 0 to 5.
        sViewsWithIds.put(com.prinovex.android.R.id.ll_cover, 6);
        sViewsWithIds.put(com.prinovex.android.R.id.tv_ad, 7);
    }

    @NonNull
    public final widget.RoundImageView imgCover;
    @NonNull
    public final android.widget.LinearLayout llCover;
    @NonNull
    public final android.widget.TextView tvAd;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView4 are the second and third cover images; imgCover holds the first.
     */
    @NonNull
    private final widget.RoundImageView mboundView3;
    @NonNull
    private final widget.RoundImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shared click listener, created on first use and retargeted through setValue on later
     * rebinds.
     */
    private OnClickListenerImpl mNewsAdThreeImgItemVMItemClickAndroidViewViewOnClickListener;
    @Nullable
    private com.prinovex.android.home.NewsItemVM mNewsAdThreeImgItemVM;

    public NewsAdThreeImgItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observed local ids: 0 for the view model, 1 for the news object and 2 for the
        // font-size observable, matching onFieldChange.
        super(bindingComponent, root, 3);
        // Size 8 holds slots 0 to 7: bound views at 0 to 5 and the id-only views at 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgCover = (widget.RoundImageView) bindings[2];
        // Each bound view's tag is cleared after mapping; llCover and tvAd keep theirs because
        // they were found by id.
        this.imgCover.setTag(null);
        this.llCover = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (widget.RoundImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (widget.RoundImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAd = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Links the root to this binding, then marks everything dirty so the first pass fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static NewsAdThreeImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsAdThreeImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NewsAdThreeImgItemBinding>inflate(inflater, com.prinovex.android.R.layout.news_ad_three_img_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsAdThreeImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsAdThreeImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then validates through bind, so the root must carry the three-image
        // layout tag.
        return bind(inflater.inflate(com.prinovex.android.R.layout.news_ad_three_img_item, null, false), bindingComponent);
    }

    @NonNull
    public static NewsAdThreeImgItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsAdThreeImgItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root from any other layout, or one with no tag, and reports the tag it found.
        if (!"layout/news_ad_three_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsAdThreeImgItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is flag 3, which the 0x9, 0xb and 0xd masks all contain, so the next pass rewrites
            // every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 79 is this layout's only variable; other ids return false.
        if (79 == variableId) {
            setNewsAdThreeImgItemVM((com.prinovex.android.home.NewsItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsAdThreeImgItemVM(@Nullable com.prinovex.android.home.NewsItemVM NewsAdThreeImgItemVM) {
        // Registers the model under local id 0, dropping the previous model's listener; bit 0x1 is
        // in all three masks, so every view is refreshed.
        updateRegistration(0, NewsAdThreeImgItemVM);
        this.mNewsAdThreeImgItemVM = NewsAdThreeImgItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Nullable
    public com.prinovex.android.home.NewsItemVM getNewsAdThreeImgItemVM() {
        return mNewsAdThreeImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in this binding, not the one in the single-image
        // item.
        switch (localFieldId) {
            case 0:
                return onChangeNewsAdThreeImgItemVM((com.prinovex.android.home.NewsItemVM) object, fieldId);
            case 1:
                return onChangeNewsAdThreeImgItemVMNews((model.Information) object, fieldId);
            case 2:
                return onChangeNewsAdThreeImgItemVMFontSizeOb((android.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewsAdThreeImgItemVM(com.prinovex.android.home.NewsItemVM NewsAdThreeImgItemVM, int fieldId) {
        // fieldId 0 is a whole-object change on the model and sets the same bit as a new model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsAdThreeImgItemVMNews(model.Information NewsAdThreeImgItemVMNews, int fieldId) {
        // A whole-object change on the news object sets the same 0x2 bit as field 76 on the model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsAdThreeImgItemVMFontSizeOb(android.databinding.ObservableFloat NewsAdThreeImgItemVMFontSizeOb, int fieldId) {
        // Bit 0x4 is only in the 0xd mask, so a font-size change only reapplies tvTitle's text
        // size.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags together under the lock, so bits set during this pass start a
        // further pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinovex.android.home.NewsItemVM newsAdThreeImgItemVM = mNewsAdThreeImgItemVM;
        java.lang.String newsAdThreeImgItemVMDesc = null;
        java.lang.String newsAdThreeImgItemVMCoverThird = null;
        model.Information newsAdThreeImgItemVMNews = null;
        com.bytedance.sdk.openadsdk.TTFeedAd newsAdThreeImgItemVMNewsTtFeedAd = null;
        java.lang.String newsAdThreeImgItemVMCoverFirst = null;
        java.lang.String newsAdThreeImgItemVMTitle = null;
        float newsAdThreeImgItemVMFontSizeObGet = 0f;
        android.databinding.ObservableFloat newsAdThreeImgItemVMFontSizeOb = null;
        OnClickListenerImpl newsAdThreeImgItemVMItemClickAndroidViewViewOnClickListener = null;
        java.lang.String newsAdThreeImgItemVMCoverSecond = null;

        // 0xf is any of the four flags; if none are set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is bit 0 (model) or bit 3 (full refresh): all five strings and the click
            // listener come from the model alone.
            if ((dirtyFlags & 0x9L) != 0) {
                if (newsAdThreeImgItemVM != null) {
                    // read newsAdThreeImgItemVM.getCoverFirst()
                    newsAdThreeImgItemVMCoverFirst = newsAdThreeImgItemVM.getCoverFirst();
                    // read newsAdThreeImgItemVM.getCoverThird()
                    newsAdThreeImgItemVMCoverThird = newsAdThreeImgItemVM.getCoverThird();
                    // read newsAdThreeImgItemVM.getCoverSecond()
                    newsAdThreeImgItemVMCoverSecond = newsAdThreeImgItemVM.getCoverSecond();
                    // read newsAdThreeImgItemVM::desc
                    newsAdThreeImgItemVMDesc = newsAdThreeImgItemVM.getDesc();
                    // read newsAdThreeImgItemVM::title
                    newsAdThreeImgItemVMTitle = newsAdThreeImgItemVM.getTitle();

                    if (mNewsAdThreeImgItemVMItemClickAndroidViewViewOnClickListener == null) {
                        mNewsAdThreeImgItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // When the model is null this block is skipped and the local stays null, so
                    // the root's click listener is removed below.
                    newsAdThreeImgItemVMItemClickAndroidViewViewOnClickListener = mNewsAdThreeImgItemVMItemClickAndroidViewViewOnClickListener.setValue(newsAdThreeImgItemVM);
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (newsAdThreeImgItemVM != null) {
                    // read newsAdThreeImgItemVM.news
                    newsAdThreeImgItemVMNews = newsAdThreeImgItemVM.getNews();
                }
                // Follows the model to its current news object, so a replaced news object stops
                // triggering rebinds.
                updateRegistration(1, newsAdThreeImgItemVMNews);
                if (newsAdThreeImgItemVMNews != null) {
                    // read newsAdThreeImgItemVM.news.ttFeedAd
                    newsAdThreeImgItemVMNewsTtFeedAd = newsAdThreeImgItemVMNews.getTtFeedAd();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (newsAdThreeImgItemVM != null) {
                    // read newsAdThreeImgItemVM.fontSizeOb
                    newsAdThreeImgItemVMFontSizeOb = newsAdThreeImgItemVM.fontSizeOb;
                }
                // Registering a null observable removes any earlier font-size listener, and the
                // size then stays 0f.
                updateRegistration(2, newsAdThreeImgItemVMFontSizeOb);
                if (newsAdThreeImgItemVMFontSizeOb != null) {
                    newsAdThreeImgItemVMFontSizeObGet = newsAdThreeImgItemVMFontSizeOb.get();
                }
            }
        }
        // The three covers go in order: first to imgCover, second to mboundView3, third to
        // mboundView4, each with the same placeholder drawable. mboundView5 takes the title and
        // tvTitle the description.
        if ((dirtyFlags & 0x9L) != 0) {
            glide.GlideUtils.loadImageGlide(imgCover, newsAdThreeImgItemVMCoverFirst, getDrawableFromResource(imgCover, com.prinovex.android.R.drawable.img_place_holder), false);
            mboundView0.setOnClickListener(newsAdThreeImgItemVMItemClickAndroidViewViewOnClickListener);
            glide.GlideUtils.loadImageGlide(mboundView3, newsAdThreeImgItemVMCoverSecond, getDrawableFromResource(mboundView3, com.prinovex.android.R.drawable.img_place_holder), false);
            glide.GlideUtils.loadImageGlide(mboundView4, newsAdThreeImgItemVMCoverThird, getDrawableFromResource(mboundView4, com.prinovex.android.R.drawable.img_place_holder), false);
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, newsAdThreeImgItemVMTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, newsAdThreeImgItemVMDesc);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes the root and the news object's feed ad, or null when the model or its news
            // object is null.
            binding.RecyclerViewBindings.setBindTTAdClick(mboundView0, newsAdThreeImgItemVMNewsTtFeedAd);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the observed float, or 0f when the model or its observable is null.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(tvTitle, newsAdThreeImgItemVMFontSizeObGet);
        }
    }

    /**
     * Returns itself from setValue only for a non-null model, so a null model leaves the root with
     * no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinovex.android.home.NewsItemVM value;
        public OnClickListenerImpl setValue(com.prinovex.android.home.NewsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null here, since only a non-null setValue result reaches a view.
            this.value.itemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsAdThreeImgItemVM
        flag 1 (0x2L): NewsAdThreeImgItemVM.news
        flag 2 (0x4L): NewsAdThreeImgItemVM.fontSizeOb
        flag 3 (0x8L): null
    flag mapping end*/
}
