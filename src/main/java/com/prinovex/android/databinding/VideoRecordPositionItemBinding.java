/*
 * Binds a VideoRefreshPVM to the root LinearLayout of the video_record_position_item layout, so a
 * click on the whole row is forwarded to the model's itemClick method. The model is the single
 * observed slot. Setting it, or a change reported by it with field id 0, sets bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes executeBindings reinstall the row's click listener. One
 * OnClickListenerImpl is kept per binding and pointed at the current model on each pass.
 */
package com.prinovex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinovex.android.home.VideoRefreshPVM;

public class VideoRecordPositionItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags and no id-only views, so mapBindings finds only the tagged
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private VideoRefreshPVM mNewsRecordPositionVM;
    /**
     * Created on the first pass with a non-null model, then reused and pointed at each later
     * model.
     */
    private OnClickListenerImpl mNewsRecordPositionVMItemClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public VideoRecordPositionItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, the model at localFieldId 0.
        super(bindingComponent, root, 1);
        // Array size 1: only the root at index 0 is bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass reinstalls the listener even
                // when no model has been set.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted and others return false. An object that is not a
        // VideoRefreshPVM passed under this id throws ClassCastException on the cast.
        if (84 == variableId) {
            setNewsRecordPositionVM((VideoRefreshPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsRecordPositionVM(@Nullable VideoRefreshPVM NewsRecordPositionVM) {
        // Moves the slot-0 observer to the new model before the field is replaced. Passing null
        // just drops the observation.
        updateRegistration(0, NewsRecordPositionVM);
        this.mNewsRecordPositionVM = NewsRecordPositionVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself, separately from the dirty bits.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public VideoRefreshPVM getNewsRecordPositionVM() {
        return mNewsRecordPositionVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsRecordPositionVM((VideoRefreshPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsRecordPositionVM(VideoRefreshPVM NewsRecordPositionVM, int fieldId) {
        // Only field id 0 marks the model dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.prinovex.android.home.VideoRefreshPVM newsRecordPositionVM = mNewsRecordPositionVM;
        OnClickListenerImpl newsRecordPositionVMItemClickAndroidViewViewOnClickListener = null;

        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving during the pass sets
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both bits lead to the same work, so the mask is 0x3. For example, a model change (0x1)
        // and the first pass (0x2) each rebuild the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the local stays null, and the row's click listener is removed
                // below.
                if (newsRecordPositionVM != null) {
                    // read newsRecordPositionVM::itemClick
                    newsRecordPositionVMItemClickAndroidViewViewOnClickListener = (((mNewsRecordPositionVMItemClickAndroidViewViewOnClickListener == null) ? (mNewsRecordPositionVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNewsRecordPositionVMItemClickAndroidViewViewOnClickListener).setValue(newsRecordPositionVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(newsRecordPositionVMItemClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static com.prinovex.android.databinding.VideoRecordPositionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prinovex.android.databinding.VideoRecordPositionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for the inflated root. attachToRoot controls whether
        // it is added to root.
        return android.databinding.DataBindingUtil.<VideoRecordPositionItemBinding>inflate(inflater, com.prinovex.android.R.layout.video_record_position_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.prinovex.android.databinding.VideoRecordPositionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prinovex.android.databinding.VideoRecordPositionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied before bind checks
        // the tag.
        return bind(inflater.inflate(com.prinovex.android.R.layout.video_record_position_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.prinovex.android.databinding.VideoRecordPositionItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prinovex.android.databinding.VideoRecordPositionItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from video_record_position_item carries this tag. Any other view
        // throws before a binding is built.
        if (!"layout/video_record_position_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoRecordPositionItemBinding(bindingComponent, view);
    }

    /**
     * Holds the current model and forwards a click on the row to its itemClick method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VideoRefreshPVM value;
        public OnClickListenerImpl setValue(VideoRefreshPVM value) {
            this.value = value;
            // Returning null for a null model gives the caller a null listener, which clears the
            // row's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.itemClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): newsRecordPositionVM
        flag 1 (0x2L): null
    flag mapping end*/
}
