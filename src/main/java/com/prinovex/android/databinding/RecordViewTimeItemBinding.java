/*
 * Binds a RecordViewItemVM to a row with a single text view that shows the VM's timeRecord()
 * result. Setting the VM or a whole-object change notice from it sets dirty bit 0x1, and a full
 * refresh sets 0x2. The next executeBindings reads and clears these bits and rewrites the text
 * whenever either bit is set, so a VM must be set for the row to show anything but null text.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.personal.record.RecordViewItemVM;

public class RecordViewTimeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private RecordViewItemVM mRecordViewTimeItemVM;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the constructor's
     * first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RecordViewTimeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, slot 0, watches the VM.
        super(bindingComponent, root, 1);
        // The layout holds two views: the root at index 0 and the text view at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2, which the 0x3 mask in executeBindings treats as
                // "refresh everything".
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
        // 111 is this layout's variable id for the VM; any other id is declined with false.
        if (111 == variableId) {
            setRecordViewTimeItemVM((RecordViewItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordViewTimeItemVM(@Nullable RecordViewItemVM RecordViewTimeItemVM) {
        // Observing the VM in slot 0 lets its change notices reach onChangeRecordViewTimeItemVM.
        updateRegistration(0, RecordViewTimeItemVM);
        this.mRecordViewTimeItemVM = RecordViewTimeItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Nullable
    public RecordViewItemVM getRecordViewTimeItemVM() {
        return mRecordViewTimeItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewTimeItemVM((RecordViewItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordViewTimeItemVM(RecordViewItemVM RecordViewTimeItemVM, int fieldId) {
        // Only field id 0, a change of the whole object, triggers a rebind; notices for single
        // properties are ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so updates made during binding queue a
            // later pass.
            mDirtyFlags = 0;
        }
        com.prinovex.android.personal.record.RecordViewItemVM recordViewTimeItemVM = mRecordViewTimeItemVM;
        java.lang.String recordViewTimeItemVMTimeRecord = null;

        // Either a VM change (0x1) or a full refresh (0x2) recomputes the text; a null VM leaves
        // it null.
        if ((dirtyFlags & 0x3L) != 0) {
                if(recordViewTimeItemVM != null) {
                    // read RecordViewTimeItemVM.timeRecord()
                    recordViewTimeItemVMTimeRecord = recordViewTimeItemVM.timeRecord();
                }
            if((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, recordViewTimeItemVMTimeRecord);
            }
        }
    }
    @NonNull
    public static RecordViewTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordViewTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordViewTimeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinovex.android.R.layout.record_view_time_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordViewTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordViewTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind to check the root tag.
        return bind(inflater.inflate(com.prinovex.android.R.layout.record_view_time_item, null, false), bindingComponent);
    }
    @NonNull
    public static RecordViewTimeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordViewTimeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view raises before the constructor
        // casts its children.
        if (!"layout/record_view_time_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordViewTimeItemBinding(bindingComponent, view);
    }
}
