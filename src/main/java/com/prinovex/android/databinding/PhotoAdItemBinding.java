/*
 * Binds a NewsItemVM to the photo_ad_item layout, which holds a round image, a title and a root
 * RelativeLayout. Changes reported through three observer slots set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the views their masks cover. The root gets both an item click listener and the news object's
 * TTFeedAd through RecyclerViewBindings.setBindTTAdClick. Instances come from the static inflate
 * and bind methods.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.RecyclerViewBindings;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.prinovex.android.R;
import com.prinovex.android.home.NewsItemVM;

import glide.GlideUtils;

import model.Information;

import widget.RoundImageView;

public class PhotoAdItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, all three views are found through their layout tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final RoundImageView image;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    private OnClickListenerImpl mPhotoAdItemVMItemClickAndroidViewViewOnClickListener;
    @Nullable
    private NewsItemVM mPhotoAdItemVM;
    /**
     * Bits are 0x1 font size, 0x2 model, 0x4 news object, and 0x8 full refresh from invalidateAll.
     * The start value of -1 counts as pending.
     */
    private long mDirtyFlags = -1L;

    public PhotoAdItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three observer slots hold font size, model and news, matching cases 0 to 2 in
        // onFieldChange; the bindings array holds three views.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (RoundImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask of executeBindings, so the next pass updates every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 93 is the only variable id taken here; other ids return false and change nothing.
        if (93 == variableId) {
            setPhotoAdItemVM((NewsItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhotoAdItemVM(@Nullable NewsItemVM PhotoAdItemVM) {
        // Slot 1 follows the new model, so the old one stops marking this binding dirty.
        updateRegistration(1, PhotoAdItemVM);
        this.mPhotoAdItemVM = PhotoAdItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Nullable
    public NewsItemVM getPhotoAdItemVM() {
        return mPhotoAdItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePhotoAdItemVMFontSizeOb((ObservableFloat) object, fieldId);
            case 1:
                return onChangePhotoAdItemVM((NewsItemVM) object, fieldId);
            case 2:
                return onChangePhotoAdItemVMNews((Information) object, fieldId);
        }
        return false;
    }

    // field id 0 means that every property of the observed object changed
    private boolean onChangePhotoAdItemVMFontSizeOb(ObservableFloat PhotoAdItemVMFontSizeOb, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhotoAdItemVM(NewsItemVM PhotoAdItemVM, int fieldId) {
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

    private boolean onChangePhotoAdItemVMNews(Information PhotoAdItemVMNews, int fieldId) {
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
            // Taking and clearing the bits together lets changes during the pass queue a new one
            // rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float fontSizeOb = 0;
        ObservableFloat photoAdItemVMFontSizeOb = null;
        NewsItemVM photoAdItemVM = mPhotoAdItemVM;
        Information photoAdItemVMNews = null;
        OnClickListenerImpl photoAdItemVMItemClickAndroidViewViewOnClickListener = null;
        TTFeedAd photoAdItemVMNewsTtFeedAd = null;
        String photoAdItemVMAdUrl = null;
        String photoAdItemVMDesc = null;

        // 0xf covers every bit the handlers and invalidateAll can set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Font size is re-read for mask 0xb, meaning its own change, a new model or a full
            // refresh.
            if ((dirtyFlags & 0xbL) != 0) {

                if (photoAdItemVM != null) {
                    // read photoAdItemVM.fontSizeOb
                    photoAdItemVMFontSizeOb = photoAdItemVM.fontSizeOb;
                }
                updateRegistration(0, photoAdItemVMFontSizeOb);


                if (photoAdItemVMFontSizeOb != null) {
                    // read photoAdItemVM.fontSizeOb.get()
                    fontSizeOb = photoAdItemVMFontSizeOb.get();
                }
            }
            // Mask 0xa means only a new model or a full refresh re-reads the description, ad url
            // and listener. A field change on the model other than id 0 does not update them.
            if ((dirtyFlags & 0xaL) != 0) {

                if (photoAdItemVM != null) {
                    // read photoAdItemVM.desc
                    photoAdItemVMDesc = photoAdItemVM.getDesc();
                    // read photoAdItemVM.adUrl
                    photoAdItemVMAdUrl = photoAdItemVM.getAdUrl();
                }

                if (photoAdItemVM != null) {

                    if (mPhotoAdItemVMItemClickAndroidViewViewOnClickListener == null) {
                        mPhotoAdItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    photoAdItemVMItemClickAndroidViewViewOnClickListener = mPhotoAdItemVMItemClickAndroidViewViewOnClickListener.setValue(photoAdItemVM);
                }
            }
            // With a null model or null news, null is passed to setBindTTAdClick, and slot 2 is
            // emptied.
            if ((dirtyFlags & 0xeL) != 0) {

                if (photoAdItemVM != null) {
                    // read photoAdItemVM.news
                    photoAdItemVMNews = photoAdItemVM.getNews();
                }
                updateRegistration(2, photoAdItemVMNews);

                if (photoAdItemVMNews != null) {
                    // read photoAdItemVM.news.getTtFeedAd()
                    photoAdItemVMNewsTtFeedAd = photoAdItemVMNews.getTtFeedAd();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The ad image is loaded with no placeholder drawable.
            GlideUtils.loadImageGlide(this.image, photoAdItemVMAdUrl, (Drawable) null, false);
            // A null model leaves the listener null, which removes the root's click handler.
            this.mboundView0.setOnClickListener(photoAdItemVMItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvTitle, photoAdItemVMDesc);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // In a pass where both masks match, the root's click listener is set before this call
            // runs on the same view.
            RecyclerViewBindings.setBindTTAdClick(this.mboundView0, photoAdItemVMNewsTtFeedAd);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null model or observable, the title size falls back to 0.
            TextViewBindingAdapter.setTextSize(this.tvTitle, fontSizeOb);
        }
    }

    @NonNull
    public static PhotoAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PhotoAdItemBinding) DataBindingUtil.<PhotoAdItemBinding>inflate(inflater, R.layout.photo_ad_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhotoAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the new root still passes the tag check.
        return bind(inflater.inflate(R.layout.photo_ad_item, null, false), bindingComponent);
    }

    @NonNull
    public static PhotoAdItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoAdItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's marker tag, including one with a null tag, is rejected
        // with a RuntimeException.
        if (!"layout/photo_ad_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoAdItemBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewsItemVM value;

        public OnClickListenerImpl setValue(NewsItemVM value) {
            this.value = value;
            // A null model yields a null listener, so the root then has no click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to itemClick on the model given to the last setValue.
            this.value.itemClick(arg0);
        }
    }
}
