/*
 * Keeps one withdrawal record row in step with a WithdrawRecordItemVM. The model is registered in
 * observable slot 0; setting it or reporting a change in field 0 sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock, reads the five string
 * getters once, and writes each into its TextView. The root LinearLayout is mapped but receives no
 * values, and no click handling is bound here. Instances come from the static inflate and bind
 * methods, which check that the view carries this layout's tag.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovex.android.R;
import com.prinovex.android.personal.wallet.withdraw.WithdrawRecordItemVM;

/**
 * Binds one withdrawal record row: title, description, time, amount and status, all read from the WithdrawRecordItemVM
 * getters. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class WithdrawRecordItemBinding extends ViewDataBinding  {

    /**
     * Null because the layout has no includes, and every bound view is located by its binding tag,
     * so no id table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private WithdrawRecordItemVM mWithdrawRecordItemVM;

    /**
     * All bits start set, so hasPendingBindings is true until invalidateAll in the constructor
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public WithdrawRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, the view model in slot 0, which is what onFieldChange handles.
        super(bindingComponent, root, 1);
        // Six views, indices 0 to 5, matched to the casts below; changing the layout's bound views
        // changes this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the tag is free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the 0x3 mask in executeBindings still picks it
                // up.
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
        // Id 153 is the only accepted variable; it matches the id passed to notifyPropertyChanged
        // in the setter.
        if (153 == variableId) {
            setWithdrawRecordItemVM((WithdrawRecordItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawRecordItemVM(@Nullable WithdrawRecordItemVM WithdrawRecordItemVM) {
        // Moves the observer to the new model before the field is assigned; passing null just
        // detaches it.
        updateRegistration(0, WithdrawRecordItemVM);
        this.mWithdrawRecordItemVM = WithdrawRecordItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        // Dirty bit first, then the rebind request, so the queued pass sees 0x1.
        super.requestRebind();
    }
    @Nullable
    public WithdrawRecordItemVM getWithdrawRecordItemVM() {
        return mWithdrawRecordItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawRecordItemVM((WithdrawRecordItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawRecordItemVM(WithdrawRecordItemVM WithdrawRecordItemVM, int fieldId) {
        // Only field id 0 is treated as a change; any other id returns false and leaves the flags
        // untouched.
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
        // Copy-and-clear under the lock means a change made during the pass sets a fresh bit and
        // triggers another pass, not a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all five getters come from the same model even if the setter runs during
        // the pass.
        com.prinovex.android.personal.wallet.withdraw.WithdrawRecordItemVM withdrawRecordItemVM = mWithdrawRecordItemVM;
        java.lang.String withdrawRecordItemVMTitle = null;
        java.lang.String withdrawRecordItemVMDescription = null;
        java.lang.String withdrawRecordItemVMTime = null;
        java.lang.String withdrawRecordItemVMMoney = null;
        java.lang.String withdrawRecordItemVMStatus = null;

        // 0x3 covers both bits. Example: after the setter only 0x1 is set; 0x1 & 0x3 is 1, so the
        // getters run and all five texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the five strings stay null, and null is passed to every
                // TextView below.
                if (withdrawRecordItemVM != null) {
                    // read withdrawRecordItemVM.title
                    withdrawRecordItemVMTitle = withdrawRecordItemVM.getTitle();
                    // read withdrawRecordItemVM.description
                    withdrawRecordItemVMDescription = withdrawRecordItemVM.getDescription();
                    // read withdrawRecordItemVM.time
                    withdrawRecordItemVMTime = withdrawRecordItemVM.getTime();
                    // read withdrawRecordItemVM.money
                    withdrawRecordItemVMMoney = withdrawRecordItemVM.getMoney();
                    // read withdrawRecordItemVM.status
                    withdrawRecordItemVMStatus = withdrawRecordItemVM.getStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 5 take title, description, time, money and status in that order,
            // following the mapBindings indices.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, withdrawRecordItemVMTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, withdrawRecordItemVMDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, withdrawRecordItemVMTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, withdrawRecordItemVMMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, withdrawRecordItemVMStatus);
        }
    }
    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawRecordItemBinding>inflate(inflater, R.layout.withdraw_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.withdraw_record_item, null, false), bindingComponent);
    }
    @NonNull
    public static WithdrawRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from withdraw_record_item carries this tag; any other view throws
        // before a binding is built.
        if (!"layout/withdraw_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordItemBinding(bindingComponent, view);
    }
}
