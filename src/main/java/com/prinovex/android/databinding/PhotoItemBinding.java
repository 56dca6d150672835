/*
 * Binds one photo news row: a NewsItemVM feeds a rounded cover image, a click listener on the root
 * layout, a title whose text size follows an observable float, and a text showing how many cover
 * images the news has. Setters and change callbacks only OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose masks intersect them. Three observable slots are used: 0 for the view model, 1
 * for its fontSizeOb, 2 for its News object. Each slot is re-registered whenever its value is read
 * again.
 */
package com.prinovex.android.databinding;

import android.databinding.ObservableFloat;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.home.NewsItemVM;

import glide.GlideUtils;

import model.Information;

import widget.RoundImageView;

public class PhotoItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RoundImageView image;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private NewsItemVM mPhotoItemVM;
    /**
     * Cached listener reused across rebinds; executeBindings creates it only when first needed and
     * points it at the current view model each time.
     */
    private OnClickListenerImpl mPhotoItemVMItemClickAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, so a binding is pending from construction. 0x20 means everything
     * is stale; the lower bits track single sources: 0x1 view model, 0x2 font size, 0x4 News
     * object, and 0x8 and 0x10 single News fields.
     */
    private long mDirtyFlags = -1L;

    public PhotoItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 here is the number of observable slots used with updateRegistration and dispatched
        // in onFieldChange (ids 0 to 2).
        super(bindingComponent, root, 3);
        // Collects the four tagged views of the layout into an array by index; both lookup tables
        // are null, so there are no included layouts and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (RoundImageView) bindings[1];
        // Binding tags are cleared once each view has been captured.
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 is in every mask in executeBindings, so this
                // single bit already triggers every read and every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 94 is the only variable id this layout accepts. Any other id leaves all state untouched
        // and returns false, so the caller can tell the value was ignored.
        if (94 == variableId) {
            setPhotoItemVM((NewsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoItemVM(@Nullable NewsItemVM PhotoItemVM) {
        // Moves observable slot 0 to the new view model, so its later property changes arrive
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, PhotoItemVM);
        this.mPhotoItemVM = PhotoItemVM;
        synchronized(this) {
            // Bit 0x1 is in every executeBindings mask, so a new view model refreshes the image,
            // listener, title, count and text size.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Nullable
    public NewsItemVM getPhotoItemVM() {
        return mPhotoItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoItemVM((NewsItemVM) object, fieldId);
            case 1 :
                return onChangePhotoItemVMFontSizeOb((ObservableFloat) object, fieldId);
            case 2 :
                return onChangePhotoItemVMNews((Information) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoItemVM(NewsItemVM PhotoItemVM, int fieldId) {
        // Field id 0 means the whole view model changed, so everything is marked. Id 76 only sets
        // 0x4, which refreshes the News-dependent title and count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangePhotoItemVMFontSizeOb(ObservableFloat PhotoItemVMFontSizeOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoItemVMNews(Information PhotoItemVMNews, int fieldId) {
        // Each News field sets its own bit. 134 lands only in the title mask 0x35, and 31 only in
        // the count mask 0x2d. Field 0 (the whole object) sets 0x4, which both masks include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 134) {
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
        // Reads and clears in one locked step. A change that arrives while views are being updated
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean photoItemVMNewsCoverImagesJavaLangObjectNullCoverImages = false;
        java.lang.String photoItemVMNewsTitle = null;
        int photoItemVMNewsCoverImagesSize = 0;
        com.prinovex.android.home.NewsItemVM photoItemVM = mPhotoItemVM;
        java.lang.String photoItemVMCoverFirst = null;
        com.prinovex.android.databinding.PhotoItemBinding.OnClickListenerImpl photoItemVMItemClickAndroidViewViewOnClickListener = null;
        float photoItemVMFontSizeObJavaLangFloatNullPhotoItemVMFontSizeObGetFloat = 0f;
        java.lang.String photoItemVMNewsCoverImagesJavaLangObjectNullCoverImagesPhotoItemVMNewsCoverImagesSizePhotoItemVMNewsCoverImages = null;
        android.databinding.ObservableFloat photoItemVMFontSizeOb = null;
        java.util.List photoItemVMNewsCoverImages = null;
        model.Information photoItemVMNews = null;

        // 0x3f covers every bit that can arrive. When none is set, all reads are skipped, and
        // every view update below also fails its mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null view model the cover URL and the listener stay null. The image
                    // then gets only the placeholder, and the root loses its click listener.
                    if (photoItemVM != null) {
                        // read photoItemVM.coverFirst
                        photoItemVMCoverFirst = photoItemVM.getCoverFirst();
                        // read photoItemVM::itemClick
                        photoItemVMItemClickAndroidViewViewOnClickListener = (((mPhotoItemVMItemClickAndroidViewViewOnClickListener == null) ? (mPhotoItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPhotoItemVMItemClickAndroidViewViewOnClickListener).setValue(photoItemVM));
                    }
            }

                if ((dirtyFlags & 0x23L) != 0) {


                        // read photoItemVM.fontSizeOb
                        photoItemVMFontSizeOb = (photoItemVM != null) ? photoItemVM.fontSizeOb : null;
                        // Re-registering slot 1 moves the listener from any previous fontSizeOb to
                        // the current one, so size changes are still tracked after a view model
                        // swap.
                        updateRegistration(1, photoItemVMFontSizeOb);


                        if((dirtyFlags & 0x23L) != 0) {
                                // A missing fontSizeOb leaves the size at 0f, and that value is
                                // still passed to setTextSize below.
                                if (photoItemVMFontSizeOb != null) {
                                    // read photoItemVM.fontSizeOb.get()
                                    photoItemVMFontSizeObJavaLangFloatNullPhotoItemVMFontSizeObGetFloat = photoItemVMFontSizeOb.get();
                                }
                        }
                }
                // 0x3d is every bit except 0x2. A font-size-only change therefore skips reading
                // News and leaves the title and count as they are.
                if ((dirtyFlags & 0x3dL) != 0) {


                        // read photoItemVM.News
                        photoItemVMNews = (photoItemVM != null) ? photoItemVM.getNews() : null;
                        updateRegistration(2, photoItemVMNews);


                        if((dirtyFlags & 0x35L) != 0) {


                                // read photoItemVM.News.title
                                photoItemVMNewsTitle = (photoItemVMNews != null) ? photoItemVMNews.getTitle() : null;
                        }
                        // Example: a News with three cover images yields the text "3". A null News
                        // or a null list yields "0", not an empty text.
                        if((dirtyFlags & 0x2dL) != 0) {


                                // read photoItemVM.News.coverImages
                                photoItemVMNewsCoverImages = (photoItemVMNews != null) ? photoItemVMNews.getCover_images() : null;


                                // read photoItemVM.News.coverImages != null
                                photoItemVMNewsCoverImagesJavaLangObjectNullCoverImages = (photoItemVMNewsCoverImages) != (null);


                                // read photoItemVM.News.coverImages != null ? photoItemVM.News.coverImages.size() : 0
                                photoItemVMNewsCoverImagesSize = ((photoItemVMNewsCoverImagesJavaLangObjectNullCoverImages) ? (photoItemVMNewsCoverImages.size()) : (0));


                                // read String.valueOf(photoItemVM.News.coverImages != null ? photoItemVM.News.coverImages.size() : 0)
                                photoItemVMNewsCoverImagesJavaLangObjectNullCoverImagesPhotoItemVMNewsCoverImagesSizePhotoItemVMNewsCoverImages = java.lang.String.valueOf(photoItemVMNewsCoverImagesSize);
                        }
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // img_place_holder is passed as the placeholder drawable, and the possibly null cover
            // URL is handed to GlideUtils unchanged.
            GlideUtils.loadImageGlide(this.image, photoItemVMCoverFirst, getDrawableFromResource(image, R.drawable.img_place_holder), false);
            this.mboundView0.setOnClickListener(photoItemVMItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, photoItemVMNewsCoverImagesJavaLangObjectNullCoverImagesPhotoItemVMNewsCoverImagesSizePhotoItemVMNewsCoverImages);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, photoItemVMNewsTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, photoItemVMFontSizeObJavaLangFloatNullPhotoItemVMFontSizeObGetFloat);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinovex.android.home.NewsItemVM value;
        /**
         * Returns null for a null value, so setOnClickListener clears the root listener rather
         * than installing one that would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(com.prinovex.android.home.NewsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click on the root view to the bound view model's itemClick, together
            // with the clicked view.
            this.value.itemClick(arg0); 
        }
    }
    @NonNull
    public static PhotoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PhotoItemBinding>inflate(inflater, R.layout.photo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then goes through bind so the layout tag check
        // applies.
        return bind(inflater.inflate(R.layout.photo_item, null, false), bindingComponent);
    }
    @NonNull
    public static PhotoItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view makes bind throw
        // a RuntimeException that includes the tag actually found.
        if (!"layout/photo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoItemBinding(bindingComponent, view);
    }
}
