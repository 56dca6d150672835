/*
 * Holds the record screen's views, found in the inflated layout, and a RecordVM reference, but
 * pushes no model values onto the views. executeBindings only takes and clears mDirtyFlags.
 * setRecordVM just stores the model, so slot 0 is never registered here and onChangeRecordVM fires
 * only if some other caller registers it. The static inflate and bind methods check the root tag
 * and build the instance.
 */
package com.prinovex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinovex.android.R;
import com.prinovex.android.personal.record.RecordVM;

public class ActivityRecordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All six views located by id take slots 1 to 6; slot 0 is the tagged root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.indicator_topic, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.fl_bottom, 4);
        sViewsWithIds.put(R.id.tv_delete_all, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flBottom;
    @NonNull
    public final widget.CaterpillarIndicator indicatorTopic;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final widget.TitleBarView titleBar;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvDeleteAll;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private RecordVM mRecordVM;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One registration slot, matching the single localFieldId case in onFieldChange.
        super(bindingComponent, root, 1);
        // A 7-element array covers the root at slot 0 plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flBottom = (android.widget.FrameLayout) bindings[4];
        this.indicatorTopic = (widget.CaterpillarIndicator) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (widget.TitleBarView) bindings[1];
        this.tvDelete = (android.widget.TextView) bindings[6];
        this.tvDeleteAll = (android.widget.TextView) bindings[5];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Sets the flags to the invalidate bit; the pass it schedules only clears them again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit in the flag mapping at the end of the class.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 107 is accepted; any other id returns false.
        if (107 == variableId) {
            setRecordVM((com.prinovex.android.personal.record.RecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordVM(@Nullable RecordVM RecordVM) {
        // Only stores the reference: no registration, no dirty bit and no rebind request, so views
        // are not touched by this call.
        this.mRecordVM = RecordVM;
    }
    @Nullable
    public RecordVM getRecordVM() {
        return mRecordVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordVM((RecordVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordVM(RecordVM RecordVM, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other property ids return false.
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
        synchronized(this) {
            // Clearing here is the only effect of a pass, so hasPendingBindings returns false
            // afterwards until new bits are set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRecordBinding>inflate(inflater, R.layout.activity_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must be "layout/activity_record_0"; otherwise a RuntimeException reports
        // the tag found.
        if (!"layout/activity_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): recordVM
        flag 1 (0x2L): null
    flag mapping end*/
}
