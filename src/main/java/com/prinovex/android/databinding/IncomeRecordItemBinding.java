/*
 * Copies five strings from an IncomeRecordItemVM into the five text views of an inflated
 * income_record_item row. The view model comes in through setIncomeRecordItemVM, or through
 * setVariable with id 48, and is observed in slot 0. When it reports a change under field id 0,
 * bit 0x1 is marked. executeBindings then snapshots the dirty bits, reads every getter once either
 * bit is set and pushes the values to the views. With no view model, every view gets null text.
 * The static inflate and bind methods check the root's layout tag before the constructor runs.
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
import com.prinovex.android.personal.wallet.income.IncomeRecordItemVM;

/**
 * Binds one income or coin record row: title, description, time, amount and status, all read from the IncomeRecordItemVM
 * getters. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class IncomeRecordItemBinding extends ViewDataBinding  {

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
    private IncomeRecordItemVM mIncomeRecordItemVM;

    /**
     * Only read or written under this object's lock. Its all-ones start value never reaches
     * executeBindings, because invalidateAll in the constructor replaces it with 0x2 first.
     */
    private long mDirtyFlags = -1L;

    public IncomeRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed slot, index 0, for the view model, and updateRegistration and
        // onFieldChange use no other index.
        super(bindingComponent, root, 1);
        // Six tagged views sit at indexes 0 to 5, and none is found by id because sViewsWithIds is
        // null. Each view's tag is cleared once the view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Sets only the full-rebind bit. It lies inside the 0x3 test in executeBindings, so the
        // first pass writes all five views even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone causes every getter to be read again.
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
        // Only variable id 48 is accepted, and any other id leaves the binding unchanged and
        // returns false. An object that is not an IncomeRecordItemVM fails the cast with a
        // ClassCastException.
        if (48 == variableId) {
            setIncomeRecordItemVM((IncomeRecordItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIncomeRecordItemVM(@Nullable IncomeRecordItemVM IncomeRecordItemVM) {
        // Moves observation to the new object, so the previous view model no longer marks this
        // binding dirty. Passing null leaves slot 0 observing nothing.
        updateRegistration(0, IncomeRecordItemVM);
        this.mIncomeRecordItemVM = IncomeRecordItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that property 48 changed, then schedules a pass that
        // reads the new view model.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public IncomeRecordItemVM getIncomeRecordItemVM() {
        return mIncomeRecordItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncomeRecordItemVM((IncomeRecordItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncomeRecordItemVM(IncomeRecordItemVM IncomeRecordItemVM, int fieldId) {
        // Only field id 0 sets bit 0x1. Changes reported under any other field id return false, so
        // the rows keep their old text until a whole-object change or invalidateAll.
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
        // Copying and clearing under one lock means a change arriving while the views are being
        // written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinovex.android.personal.wallet.income.IncomeRecordItemVM incomeRecordItemVM = mIncomeRecordItemVM;
        java.lang.String incomeRecordItemVMTitle = null;
        java.lang.String incomeRecordItemVMDescription = null;
        java.lang.String incomeRecordItemVMTime = null;
        java.lang.String incomeRecordItemVMMoney = null;
        java.lang.String incomeRecordItemVMStatus = null;

        // 0x3 is both bits, so a new view model and a full rebind take the same path. Example:
        // just after the constructor the flags are 0x2, 0x2 & 0x3 = 2, and the getters run if a
        // view model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model all five locals stay null, and null is then passed as the
                // text of each view below.
                if (incomeRecordItemVM != null) {
                    // read incomeRecordItemVM.title
                    incomeRecordItemVMTitle = incomeRecordItemVM.getTitle();
                    // read incomeRecordItemVM.description
                    incomeRecordItemVMDescription = incomeRecordItemVM.getDescription();
                    // read incomeRecordItemVM.time
                    incomeRecordItemVMTime = incomeRecordItemVM.getTime();
                    // read incomeRecordItemVM.money
                    incomeRecordItemVMMoney = incomeRecordItemVM.getMoney();
                    // read incomeRecordItemVM.status
                    incomeRecordItemVMStatus = incomeRecordItemVM.getStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The order is title, description, time, money and status, going to views 1 to 5. All
            // five are written on every pass that reaches here, even when only one value changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, incomeRecordItemVMTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, incomeRecordItemVMDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, incomeRecordItemVMTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, incomeRecordItemVMMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, incomeRecordItemVMStatus);
        }
    }
    @NonNull
    public static IncomeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncomeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach flag and returns
        // the binding created for its root.
        return DataBindingUtil.<IncomeRecordItemBinding>inflate(inflater, R.layout.income_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncomeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncomeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.income_record_item, null, false), bindingComponent);
    }
    @NonNull
    public static IncomeRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncomeRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one with
        // no tag, throws, with the tag found shown in the message.
        if (!"layout/income_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncomeRecordItemBinding(bindingComponent, view);
    }
}
