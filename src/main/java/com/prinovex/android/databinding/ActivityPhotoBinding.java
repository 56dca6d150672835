/*
 * Connects the photo screen's inflated views to a PhotoVM. The constructor pulls the views out of
 * the layout tree. setPhotoVM and the observable-change callbacks set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits and pushes only the affected texts, colors,
 * visibilities and click listeners onto the views. Each observable (the model, isAdViewShow,
 * contentOB, mPagination, isFavored) has its own registration slot and dirty bit, and
 * invalidateAll adds one more bit that makes every section run. The five nested listener classes
 * forward clicks to the model they hold, and the static inflate and bind methods are the ways an
 * instance is created.
 */
package com.prinovex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinovex.android.R;
import com.prinovex.android.photo.PhotoVM;

public class ActivityPhotoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 12 to 15 of the array filled
     * by mapBindings; slots 0 to 11 are found by their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.v_space, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.img_comment, 15);
    }
    // views
    @NonNull
    public final com.maimeng.bottomtab.item.IconView back;
    @NonNull
    public final com.maimeng.bottomtab.item.IconView imgCollect;
    @NonNull
    public final com.maimeng.bottomtab.item.IconView imgComment;
    @NonNull
    public final com.maimeng.bottomtab.item.IconView imgShare;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 container whose visibility follows isAdViewShow: it becomes INVISIBLE while that flag
     * is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slot 11 icon with the opposite visibility rule to mboundView1, and the same close listener
     * as back.
     */
    @NonNull
    private final com.maimeng.bottomtab.item.IconView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.RelativeLayout rlComment;
    @NonNull
    public final android.widget.TextView tvChannelArrange;
    @NonNull
    public final android.widget.TextView tvCommentCount;
    @NonNull
    public final android.widget.TextView tvPhotoInfo;
    @NonNull
    public final android.widget.TextView tvPostComment;
    @NonNull
    public final android.view.View vSpace;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private PhotoVM mPhotoVM;
    /**
     * Listener caches, created the first time a non-null model is bound and reused on every later
     * pass; each just has its model swapped through setValue.
     */
    private OnClickListenerImpl mPhotoVMCollectAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPhotoVMCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPhotoVMShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPhotoVMToCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPhotoVMCommentAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhotoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 reserves registration slots 0 to 4, matching the localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the root once and fills a 16-element array, so indices 0 to 15 are the only valid
        // slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.back = (com.maimeng.bottomtab.item.IconView) bindings[3];
        // Clearing the tag of each tag-located view keeps the binding markers off the live views;
        // id-located views such as imgComment keep their tags.
        this.back.setTag(null);
        this.imgCollect = (com.maimeng.bottomtab.item.IconView) bindings[9];
        this.imgCollect.setTag(null);
        this.imgComment = (com.maimeng.bottomtab.item.IconView) bindings[15];
        this.imgShare = (com.maimeng.bottomtab.item.IconView) bindings[10];
        this.imgShare.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.maimeng.bottomtab.item.IconView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlComment = (android.widget.RelativeLayout) bindings[7];
        this.rlComment.setTag(null);
        this.tvChannelArrange = (android.widget.TextView) bindings[2];
        this.tvChannelArrange.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[8];
        this.tvCommentCount.setTag(null);
        this.tvPhotoInfo = (android.widget.TextView) bindings[5];
        this.tvPhotoInfo.setTag(null);
        this.tvPostComment = (android.widget.TextView) bindings[6];
        this.tvPostComment.setTag(null);
        this.vSpace = (android.view.View) bindings[13];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[12];
        setRootTag(root);
        // Schedules the first binding pass, so views show model values only after a rebind runs,
        // not when the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidate bit; every section
                // mask in executeBindings contains 0x20, so the next pass rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including those set between passes, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 95 is accepted; any other id returns false and leaves the binding unchanged.
        if (95 == variableId) {
            setPhotoVM((com.prinovex.android.photo.PhotoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoVM(@Nullable PhotoVM PhotoVM) {
        // Re-points slot 0 at the new model (or at nothing for null), so later whole-object
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, PhotoVM);
        this.mPhotoVM = PhotoVM;
        synchronized(this) {
            // Bit 0x1 is part of every section mask, so swapping the model refreshes all views and
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Nullable
    public PhotoVM getPhotoVM() {
        return mPhotoVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoVM((PhotoVM) object, fieldId);
            case 1 :
                return onChangePhotoVMIsAdViewShow((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePhotoVMContentOB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePhotoVMMPagination((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePhotoVMIsFavored((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoVM(PhotoVM PhotoVM, int fieldId) {
        // Only fieldId 0 sets a bit; a change reported with any other property id returns false
        // and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoVMIsAdViewShow(android.databinding.ObservableBoolean PhotoVMIsAdViewShow, int fieldId) {
        // Same pattern for each observable child: isAdViewShow sets 0x2, and the next three set
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoVMContentOB(android.databinding.ObservableField<java.lang.String> PhotoVMContentOB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoVMMPagination(android.databinding.ObservableField<java.lang.String> PhotoVMMPagination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoVMIsFavored(android.databinding.ObservableBoolean PhotoVMIsFavored, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoVMCommentCount = null;
        int photoVMIsAdViewShowInt0 = 0;
        int androidDatabindingDynamicValueColorJavaLangIntegerColor = 0;
        boolean photoVMIsFavored = false;
        android.databinding.ObservableBoolean PhotoVMIsAdViewShow = null;
        java.lang.String photoVMContentOB = null;
        java.lang.String androidDatabindingDynamicValueIconJavaLangStringIcon = null;
        java.lang.String photoVMMPagination = null;
        android.databinding.ObservableField<java.lang.String> PhotoVMContentOB = null;
        android.databinding.ObservableBoolean PhotoVMIsFavored = null;
        int photoVMIsAdViewShowInt400 = 0;
        int photoVMIsAdViewShowInt40800 = 0;
        android.databinding.ObservableField<java.lang.String> PhotoVMMPagination = null;
        PhotoVM photoVM = mPhotoVM;
        boolean photoVMIsAdViewShow = false;
        OnClickListenerImpl photoVMCollectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 photoVMCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 photoVMShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 photoVMCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 photoVMToCommentAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six bits, so this block runs on any change.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Listeners and the comment count are refreshed only when the model is replaced or
                // everything is invalidated. With a null model they all stay null, and the views
                // below get null listeners and null text.
                if ((dirtyFlags & 0x21L) != 0 && photoVM != null) {
                    // read photoVM.collect(android.view.View)
                    photoVMCollectAndroidViewViewOnClickListener = (mPhotoVMCollectAndroidViewViewOnClickListener == null) ? (mPhotoVMCollectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPhotoVMCollectAndroidViewViewOnClickListener;
                    // setValue hands back the same cached instance, or null when the model is
                    // null.
                    photoVMCollectAndroidViewViewOnClickListener = photoVMCollectAndroidViewViewOnClickListener.setValue(photoVM);
                    // read photoVM.close(android.view.View)
                    photoVMCloseAndroidViewViewOnClickListener = (mPhotoVMCloseAndroidViewViewOnClickListener == null) ? (mPhotoVMCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPhotoVMCloseAndroidViewViewOnClickListener;
                    photoVMCloseAndroidViewViewOnClickListener = photoVMCloseAndroidViewViewOnClickListener.setValue(photoVM);
                    // read photoVM.commentCount
                    photoVMCommentCount = photoVM.getCommentCount();
                    // read photoVM.share(android.view.View)
                    photoVMShareAndroidViewViewOnClickListener = (mPhotoVMShareAndroidViewViewOnClickListener == null) ? (mPhotoVMShareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPhotoVMShareAndroidViewViewOnClickListener;
                    photoVMShareAndroidViewViewOnClickListener = photoVMShareAndroidViewViewOnClickListener.setValue(photoVM);
                    // read photoVM.toComment(android.view.View)
                    photoVMToCommentAndroidViewViewOnClickListener = (mPhotoVMToCommentAndroidViewViewOnClickListener == null) ? (mPhotoVMToCommentAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPhotoVMToCommentAndroidViewViewOnClickListener;
                    photoVMToCommentAndroidViewViewOnClickListener = photoVMToCommentAndroidViewViewOnClickListener.setValue(photoVM);
                    // read photoVM.comment(android.view.View)
                    photoVMCommentAndroidViewViewOnClickListener = (mPhotoVMCommentAndroidViewViewOnClickListener == null) ? (mPhotoVMCommentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPhotoVMCommentAndroidViewViewOnClickListener;
                    photoVMCommentAndroidViewViewOnClickListener = photoVMCommentAndroidViewViewOnClickListener.setValue(photoVM);
                }
        }
        // 0x31 is model (0x1) plus isFavored (0x10) plus invalidate (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


                if (photoVM != null) {
                    // read photoVM.isFavored
                    PhotoVMIsFavored = photoVM.isFavored;
                }
                // Registration runs even when the observable is null, so slot 4 stops watching an
                // observable left from an earlier model.
                updateRegistration(4, PhotoVMIsFavored);


                // A missing observable leaves photoVMIsFavored false, which selects white and the
                // icon_collect_heart string below.
                if (PhotoVMIsFavored != null) {
                    // read photoVM.isFavored.get()
                    photoVMIsFavored = PhotoVMIsFavored.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(photoVMIsFavored) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read photoVM.isFavored.get() ? @color/personal_bar_color : @color/white
                androidDatabindingDynamicValueColorJavaLangIntegerColor = photoVMIsFavored
                    ? getColorFromResource(imgCollect, R.color.personal_bar_color)
                    : getColorFromResource(imgCollect, R.color.white);
                // read photoVM.isFavored.get() ? @string/icon_collected_heart : @string/icon_collect_heart
                androidDatabindingDynamicValueIconJavaLangStringIcon = photoVMIsFavored
                    ? imgCollect.getResources().getString(R.string.icon_collected_heart)
                    : imgCollect.getResources().getString(R.string.icon_collect_heart);
        }
        // 0x29 is model, mPagination (0x8) and invalidate.
        if ((dirtyFlags & 0x29L) != 0) {


                if (photoVM != null) {
                    // read photoVM.mPagination
                    PhotoVMMPagination = photoVM.mPagination;
                }
                updateRegistration(3, PhotoVMMPagination);


                if (PhotoVMMPagination != null) {
                    // read photoVM.mPagination.get()
                    photoVMMPagination = PhotoVMMPagination.get();
                }
        }
        // 0x23 is model, isAdViewShow (0x2) and invalidate.
        if ((dirtyFlags & 0x23L) != 0) {


                if (photoVM != null) {
                    // read photoVM.isAdViewShow
                    PhotoVMIsAdViewShow = photoVM.isAdViewShow;
                }
                updateRegistration(1, PhotoVMIsAdViewShow);


                if (PhotoVMIsAdViewShow != null) {
                    // read photoVM.isAdViewShow.get()
                    photoVMIsAdViewShow = PhotoVMIsAdViewShow.get();
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(photoVMIsAdViewShow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read photoVM.isAdViewShow.get() ? View.INVISIBLE : View.VISIBLE
                photoVMIsAdViewShowInt0 = ((photoVMIsAdViewShow) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read photoVM.isAdViewShow.get() ? View.INVISIBLE : View.VISIBLE
                photoVMIsAdViewShowInt400 = ((photoVMIsAdViewShow) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read photoVM.isAdViewShow.get() ? View.VISIBLE : View.INVISIBLE
                photoVMIsAdViewShowInt40800 = ((photoVMIsAdViewShow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x25 is model, contentOB (0x4) and invalidate.
        if ((dirtyFlags & 0x25L) != 0) {


                if (photoVM != null) {
                    // read photoVM.contentOB
                    PhotoVMContentOB = photoVM.contentOB;
                }
                updateRegistration(2, PhotoVMContentOB);


                if (PhotoVMContentOB != null) {
                    // read photoVM.contentOB.get()
                    photoVMContentOB = PhotoVMContentOB.get();
                }
        }
        // Example: isFavored true sets imgCollect's text to icon_collected_heart and its color to
        // personal_bar_color; false sets icon_collect_heart and white.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgCollect, androidDatabindingDynamicValueIconJavaLangStringIcon);
            this.imgCollect.setTextColor(androidDatabindingDynamicValueColorJavaLangIntegerColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // back and mboundView11 share one close listener, so both call close on the model.
            this.back.setOnClickListener(photoVMCloseAndroidViewViewOnClickListener);
            this.imgCollect.setOnClickListener(photoVMCollectAndroidViewViewOnClickListener);
            this.imgShare.setOnClickListener(photoVMShareAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(photoVMCloseAndroidViewViewOnClickListener);
            this.rlComment.setOnClickListener(photoVMToCommentAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, photoVMCommentCount);
            this.tvPostComment.setOnClickListener(photoVMCommentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // INVISIBLE keeps each view's layout space, so toggling the ad flag does not shift the
            // surrounding layout.
            this.mboundView1.setVisibility(photoVMIsAdViewShowInt0);
            this.mboundView11.setVisibility(photoVMIsAdViewShowInt40800);
            this.mboundView4.setVisibility(photoVMIsAdViewShowInt400);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelArrange, photoVMMPagination);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoInfo, photoVMContentOB);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PhotoVM value;
        /**
         * Reused across passes, with only the held model replaced.
         */
        public OnClickListenerImpl setValue(PhotoVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null to setOnClickListener and
            // clear the click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Attached only through executeBindings after a non-null setValue, so value is set
            // whenever this view can be clicked.
            this.value.collect(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PhotoVM value;
        public OnClickListenerImpl1 setValue(PhotoVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.close(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PhotoVM value;
        public OnClickListenerImpl2 setValue(PhotoVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.share(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PhotoVM value;
        public OnClickListenerImpl3 setValue(PhotoVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.toComment(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PhotoVM value;
        public OnClickListenerImpl4 setValue(PhotoVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.comment(view);
        }
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_photo under the given parent and returns the binding created for its
        // root.
        return android.databinding.DataBindingUtil.<ActivityPhotoBinding>inflate(inflater, R.layout.activity_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_photo_0"; any other tag, or none, throws a
        // RuntimeException that reports the tag found.
        if (!"layout/activity_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoBinding(bindingComponent, view);
    }
}
