/*
 * Binds a single-image ad list item layout to a NewsItemVM. The constructor caches the layout's
 * views, and executeBindings copies the view model's ad URL, title, description, font size, click
 * handler and feed-ad object into them. Change callbacks from the view model, its news object and
 * its font-size observable only set bits in mDirtyFlags. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the views tied to them. A new view model
 * must be set through setNewsAdOneImgItemVM, or setVariable with id 78, so its observers are
 * re-registered before the rebind.
 */
package com.prinovex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewsAdOneImgItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have ids but no binding expression get slots 4 and 5, after the bound views
        // in slots 0 to 3, so mapBindings can place them in the array and the constructor can
        // expose them as rlContent and tvAd.
        sViewsWithIds.put(com.prinovex.android.R.id.rl_content, 4);
        sViewsWithIds.put(com.prinovex.android.R.id.tv_ad, 5);
    }

    @NonNull
    public final widget.RoundImageView imgCover;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.TextView tvAd;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created on first use and then reused: setValue only swaps the target view model, so later
     * rebinds allocate nothing.
     */
    private OnClickListenerImpl mNewsAdOneImgItemVMItemClickAndroidViewViewOnClickListener;
    @Nullable
    private com.prinovex.android.home.NewsItemVM mNewsAdOneImgItemVM;

    public NewsAdOneImgItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observed local ids: 0 for the font-size observable, 1 for the view
        // model and 2 for the news object, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Size 6 covers slots 0 to 5: bound views sit at 0 to 3 and the id-only views at 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgCover = (widget.RoundImageView) bindings[3];
        // Bound views are located through their layout tags, and each tag is cleared once its view
        // is mapped; rlContent and tvAd were found by id, so their tags are left alone.
        this.imgCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[4];
        this.tvAd = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind, so values appear without waiting for any change event.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static NewsAdOneImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsAdOneImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NewsAdOneImgItemBinding>inflate(inflater, com.prinovex.android.R.layout.news_ad_one_img_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsAdOneImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsAdOneImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind, so the
        // inflated root must carry the expected layout tag.
        return bind(inflater.inflate(com.prinovex.android.R.layout.news_ad_one_img_item, null, false), bindingComponent);
    }

    @NonNull
    public static NewsAdOneImgItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsAdOneImgItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the inflated layout; a view from another layout, or one with no tag,
        // fails here with its tag in the message instead of failing on a cast further on.
        if (!"layout/news_ad_one_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsAdOneImgItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is flag 3, and every mask in executeBindings (0xb, 0xe, 0xa) contains bit 3, so
            // the next pass re-reads and rewrites every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 78 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (78 == variableId) {
            setNewsAdOneImgItemVM((com.prinovex.android.home.NewsItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsAdOneImgItemVM(@Nullable com.prinovex.android.home.NewsItemVM NewsAdOneImgItemVM) {
        // Registers the new model under local id 1, replacing the listener on any previous model,
        // so change events from this model reach onFieldChange.
        updateRegistration(1, NewsAdOneImgItemVM);
        this.mNewsAdOneImgItemVM = NewsAdOneImgItemVM;
        synchronized (this) {
            // Bit 0x2 is in the 0xb, 0xe and 0xa masks, so a new model refreshes every view on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public com.prinovex.android.home.NewsItemVM getNewsAdOneImgItemVM() {
        return mNewsAdOneImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id under which each source was registered; an unknown id returns
        // false and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeNewsAdOneImgItemVMFontSizeOb((android.databinding.ObservableFloat) object, fieldId);
            case 1:
                return onChangeNewsAdOneImgItemVM((com.prinovex.android.home.NewsItemVM) object, fieldId);
            case 2:
                return onChangeNewsAdOneImgItemVMNews((model.Information) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewsAdOneImgItemVMFontSizeOb(android.databinding.ObservableFloat NewsAdOneImgItemVMFontSizeOb, int fieldId) {
        // fieldId 0 means the whole observable changed; bit 0x1 is only in the 0xb mask, so only
        // the text size is reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsAdOneImgItemVM(com.prinovex.android.home.NewsItemVM NewsAdOneImgItemVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsAdOneImgItemVMNews(model.Information NewsAdOneImgItemVMNews, int fieldId) {
        // A whole-object change on the news object sets the same 0x4 bit as field 76 on the model.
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
        // Copies and clears the flags in one locked step, so a change that arrives mid-bind sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsAdOneImgItemVMAdUrl = null;
        model.Information newsAdOneImgItemVMNews = null;
        java.lang.String newsAdOneImgItemVMTitle = null;
        com.prinovex.android.home.NewsItemVM newsAdOneImgItemVM = mNewsAdOneImgItemVM;
        float newsAdOneImgItemVMFontSizeObGet = 0f;
        android.databinding.ObservableFloat newsAdOneImgItemVMFontSizeOb = null;
        OnClickListenerImpl newsAdOneImgItemVMItemClickAndroidViewViewOnClickListener = null;
        java.lang.String newsAdOneImgItemVMDesc = null;
        com.bytedance.sdk.openadsdk.TTFeedAd newsAdOneImgItemVMNewsTtFeedAd = null;

        // 0xf covers all four flags; with none set, nothing is read and none of the blocks below
        // run.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (newsAdOneImgItemVM != null) {
                    // read newsAdOneImgItemVM.fontSizeOb
                    newsAdOneImgItemVMFontSizeOb = newsAdOneImgItemVM.fontSizeOb;
                }
                // Registers even when the observable is null, which drops the listener on any
                // font-size object observed before; a null source leaves the size at 0f.
                updateRegistration(0, newsAdOneImgItemVMFontSizeOb);
                if (newsAdOneImgItemVMFontSizeOb != null) {
                    newsAdOneImgItemVMFontSizeObGet = newsAdOneImgItemVMFontSizeOb.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (newsAdOneImgItemVM != null) {
                    // read newsAdOneImgItemVM.news
                    newsAdOneImgItemVMNews = newsAdOneImgItemVM.getNews();
                }
                // Re-registering follows the model to its current news object, so a replaced news
                // object no longer triggers rebinds here.
                updateRegistration(2, newsAdOneImgItemVMNews);
                if (newsAdOneImgItemVMNews != null) {
                    // read newsAdOneImgItemVM.news.ttFeedAd
                    newsAdOneImgItemVMNewsTtFeedAd = newsAdOneImgItemVMNews.getTtFeedAd();
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (newsAdOneImgItemVM != null) {
                    // read newsAdOneImgItemVM::adUrl
                    newsAdOneImgItemVMAdUrl = newsAdOneImgItemVM.getAdUrl();
                    // read newsAdOneImgItemVM::title
                    newsAdOneImgItemVMTitle = newsAdOneImgItemVM.getTitle();
                    // read newsAdOneImgItemVM::desc
                    newsAdOneImgItemVMDesc = newsAdOneImgItemVM.getDesc();

                    if (mNewsAdOneImgItemVMItemClickAndroidViewViewOnClickListener == null) {
                        mNewsAdOneImgItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue retargets the shared listener. When the model is null this block is
                    // skipped and the local stays null, so the root gets a null click listener
                    // below.
                    newsAdOneImgItemVMItemClickAndroidViewViewOnClickListener = mNewsAdOneImgItemVMItemClickAndroidViewViewOnClickListener.setValue(newsAdOneImgItemVM);
                }
            }
        }
        // These views use values read only when bit 0x2 or 0x8 is set; with a null model they all
        // receive nulls. mboundView2 shows the title, while tvTitle shows the description.
        if ((dirtyFlags & 0xaL) != 0) {
            glide.GlideUtils.loadImageGlide(imgCover, newsAdOneImgItemVMAdUrl, getDrawableFromResource(imgCover, com.prinovex.android.R.drawable.img_place_holder), false);
            mboundView0.setOnClickListener(newsAdOneImgItemVMItemClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, newsAdOneImgItemVMTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, newsAdOneImgItemVMDesc);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the root view and the news object's feed ad, which is null when the model or
            // its news object is null.
            binding.RecyclerViewBindings.setBindTTAdClick(mboundView0, newsAdOneImgItemVMNewsTtFeedAd);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Applies the observed float, or 0f when the model or its observable is null.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(tvTitle, newsAdOneImgItemVMFontSizeObGet);
        }
    }

    /**
     * setValue returns this only for a non-null model, so a null model always yields a null
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinovex.android.home.NewsItemVM value;
        public OnClickListenerImpl setValue(com.prinovex.android.home.NewsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because only a non-null setValue result is ever attached to
            // a view.
            this.value.itemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsAdOneImgItemVM.fontSizeOb
        flag 1 (0x2L): NewsAdOneImgItemVM
        flag 2 (0x4L): NewsAdOneImgItemVM.news
        flag 3 (0x8L): null
    flag mapping end*/
}
