/*
 * Binds an advertisement list item, made of a cover image, a headline, a description and a
 * clickable container, to a NewsItemVM. Three objects are observed: the news object at local id 0,
 * the view model at id 1 and its fontSizeOb at id 2. Each has its own dirty bit (0x1, 0x2, 0x4),
 * and 0x8 stands for a full refresh. executeBindings reads only the values whose bits are set,
 * re-registers the news and font-size observables it reads, and writes views in groups chosen by
 * bit masks. Clicks on the container go through OnClickListenerImpl to the view model's itemClick,
 * and the news object's TTFeedAd is handed to RecyclerViewBindings.setBindTTAdClick.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.RecyclerViewBindings;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.prinovex.android.R;
import com.prinovex.android.home.NewsItemVM;

import glide.GlideUtils;

import model.Information;

import widget.RoundImageView;

public class NewsAdBigImgItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_ad is found by its id at slot 4 instead of by a binding tag; nothing writes to it and
        // its tag is left unchanged.
        sViewsWithIds.put(R.id.tv_ad, 4);
    }

    @NonNull
    public final RoundImageView imgCover;
    @NonNull
    public final TextView tvAd;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private NewsItemVM mNewsAdBigImgItemVM;
    // listeners
    private NewsAdBigImgItemBinding.OnClickListenerImpl mNewsAdBigImgItemVMItemClickAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout adLayout;
    @NonNull
    private final TextView tvHeadline;

    public NewsAdBigImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots: news, view model and font size.
        super(bindingComponent, root, 3);
        // The five slots are 0 for the root LinearLayout, 1 for the description text, 2 for the
        // cover image, 3 for the headline and 4 for tv_ad.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgCover = (RoundImageView) bindings[2];
        this.imgCover.setTag(null);
        this.adLayout = (LinearLayout) bindings[0];
        this.adLayout.setTag(null);
        this.tvHeadline = (TextView) bindings[3];
        this.tvHeadline.setTag(null);
        this.tvAd = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in every mask in executeBindings (0xb, 0xa, 0xe), so after
            // construction or invalidateAll every group of views is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is handled; any other returns false.
        if (77 == variableId) {
            setNewsAdBigImgItemVM((NewsItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsAdBigImgItemVM(@Nullable NewsItemVM NewsAdBigImgItemVM) {
        // The view model takes local id 1, so its own notifications arrive as case 1 in
        // onFieldChange.
        updateRegistration(1, NewsAdBigImgItemVM);
        this.mNewsAdBigImgItemVM = NewsAdBigImgItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public NewsItemVM getNewsAdBigImgItemVM() {
        return mNewsAdBigImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations made here and in executeBindings; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNewsAdBigImgItemVMNews((Information) object, fieldId);
            case 1:
                return onChangeNewsAdBigImgItemVM((NewsItemVM) object, fieldId);
            case 2:
                return onChangeNewsAdBigImgItemVMFontSizeOb((ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewsAdBigImgItemVMNews(Information NewsAdBigImgItemVMNews, int fieldId) {
        // A full notification from the news object sets only 0x1, which falls in the 0xb mask
        // alone. That refreshes the ad-click binding without reloading texts or the image.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsAdBigImgItemVM(NewsItemVM NewsAdBigImgItemVM, int fieldId) {
        // A full notification from the view model sets 0x2, which is part of every mask, so every
        // view is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 76) {
            // the news property of the view model changed
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsAdBigImgItemVMFontSizeOb(ObservableFloat NewsAdBigImgItemVMFontSizeOb, int fieldId) {
        // Only the font-size group uses 0x4, so a font change touches nothing but the text size.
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
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive during the writes for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsAdBigImgItemVMDesc = null;
        String newsAdBigImgItemVMTitle = null;
        NewsAdBigImgItemBinding.OnClickListenerImpl newsAdBigImgItemVMItemClickAndroidViewViewOnClickListener = null;
        NewsItemVM newsAdBigImgItemVM = mNewsAdBigImgItemVM;
        Information newsAdBigImgItemVMNews = null;
        String newsAdBigImgItemVMAdUrl = null;
        float newsAdBigImgItemVMFontSizeObGet = 0f;
        TTFeedAd newsAdBigImgItemVMNewsTtFeedAd = null;
        ObservableFloat newsAdBigImgItemVMFontSizeOb = null;

        // 0xf covers every bit, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb means news, view model or full refresh. For example, a news-only change (0x1)
            // enters here but skips the 0xa group (0x1 & 0xa = 0), so title, description and image
            // are not reread.
            if ((dirtyFlags & 0xbL) != 0) {
                if (newsAdBigImgItemVM != null) {
                    // read NewsAdBigImgItemVM.news
                    newsAdBigImgItemVMNews = newsAdBigImgItemVM.getNews();
                }
                // Local id 0 is pointed at the news object just read, so the observer follows
                // whichever news the view model currently holds; with no view model the value
                // passed is null.
                updateRegistration(0, newsAdBigImgItemVMNews);

                if (newsAdBigImgItemVMNews != null) {
                    // read NewsAdBigImgItemVM.news.ttFeedAd
                    newsAdBigImgItemVMNewsTtFeedAd = newsAdBigImgItemVMNews.getTtFeedAd();
                }
            }
            // Unlike the other groups, this one also needs a non-null view model. Without one,
            // title, description, image URL and listener stay null and are written as null below.
            if ((dirtyFlags & 0xaL) != 0 && newsAdBigImgItemVM != null) {
                // read NewsAdBigImgItemVM.title
                newsAdBigImgItemVMTitle = newsAdBigImgItemVM.getTitle();
                // read NewsAdBigImgItemVM::itemClick
                newsAdBigImgItemVMItemClickAndroidViewViewOnClickListener = (((mNewsAdBigImgItemVMItemClickAndroidViewViewOnClickListener == null) ? (mNewsAdBigImgItemVMItemClickAndroidViewViewOnClickListener = new NewsAdBigImgItemBinding.OnClickListenerImpl()) : mNewsAdBigImgItemVMItemClickAndroidViewViewOnClickListener).setValue(newsAdBigImgItemVM));
                // read NewsAdBigImgItemVM.desc
                newsAdBigImgItemVMDesc = newsAdBigImgItemVM.getDesc();
                // read NewsAdBigImgItemVM.adUrl
                newsAdBigImgItemVMAdUrl = newsAdBigImgItemVM.getAdUrl();
            }
            // 0xe means font size, view model or full refresh. fontSizeOb is read as a field, and
            // if it or the view model is null the size stays 0f and 0f is passed on.
            if ((dirtyFlags & 0xeL) != 0) {
                if (newsAdBigImgItemVM != null) {
                    // read NewsAdBigImgItemVM.fontSizeOb
                    newsAdBigImgItemVMFontSizeOb = newsAdBigImgItemVM.fontSizeOb;
                }
                updateRegistration(2, newsAdBigImgItemVMFontSizeOb);

                if (newsAdBigImgItemVMFontSizeOb != null) {
                    // read NewsAdBigImgItemVM.fontSizeOb.get()
                    newsAdBigImgItemVMFontSizeObGet = newsAdBigImgItemVMFontSizeOb.get();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The cover is loaded from adUrl, with img_place_holder passed as the placeholder
            // drawable.
            GlideUtils.loadImageGlide(this.imgCover, newsAdBigImgItemVMAdUrl, getDrawableFromResource(imgCover, R.drawable.img_place_holder), false);
            // The listener is null whenever the view model is null, because setValue returns null
            // for it.
            this.adLayout.setOnClickListener(newsAdBigImgItemVMItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvHeadline, newsAdBigImgItemVMTitle);
            // The headline view gets the title and tvTitle gets the description.
            TextViewBindingAdapter.setText(this.tvTitle, newsAdBigImgItemVMDesc);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // This runs after setOnClickListener whenever both groups are dirty, and on its own
            // after a news-only change; the TTFeedAd passed may be null.
            RecyclerViewBindings.setBindTTAdClick(this.adLayout, newsAdBigImgItemVMNewsTtFeedAd);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a font change alone leaves flags at 0x4. Then 0x4 & 0xa = 0 and 0x4 & 0xb =
            // 0, but 0x4 & 0xe = 4, so only tvTitle's text size is updated.
            TextViewBindingAdapter.setTextSize(this.tvTitle, newsAdBigImgItemVMFontSizeObGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private NewsItemVM value;

        /**
         * One instance is cached in the binding and reused on every rebind with the latest view
         * model. Returning null for a null view model makes setOnClickListener clear the listener.
         */
        public NewsAdBigImgItemBinding.OnClickListenerImpl setValue(NewsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's itemClick.
            this.value.itemClick(view);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsAdBigImgItemVM.news
        flag 1 (0x2L): newsAdBigImgItemVM
        flag 2 (0x4L): newsAdBigImgItemVM.fontSizeOb
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static NewsAdBigImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsAdBigImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewsAdBigImgItemBinding) DataBindingUtil.inflate(inflater, R.layout.news_ad_big_img_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsAdBigImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsAdBigImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.news_ad_big_img_item, null, false), bindingComponent);
    }

    @NonNull
    public static NewsAdBigImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsAdBigImgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views whose tag does not name this layout are rejected with a RuntimeException before
        // the constructor casts any slot.
        if (!"layout/news_ad_big_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsAdBigImgItemBinding(bindingComponent, view);
    }

}
