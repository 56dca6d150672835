/*
 * Binds a withdraw record list screen to a WithdrawRecordVM. The VM's observable item list feeds
 * an XRecyclerView with a linear layout manager, and the result of its loadingListener() becomes
 * the list's loading callback. setWithdrawRecordVM and the observable callbacks raise bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits and
 * updates only the affected list properties. The flState frame is only looked up by id and
 * receives no bound values.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.personal.wallet.withdraw.WithdrawRecordItemVM;
import com.prinovex.android.personal.wallet.withdraw.WithdrawRecordVM;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityWithdrawRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // flState has no binding expression, so it is found by id and stored at slot 2 instead of
        // being located through a layout tag.
        sViewsWithIds.put(R.id.fl_state, 2);
    }
    // views
    @NonNull
    public final FrameLayout flState;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final XRecyclerView xRecyclerView;
    // variables
    @Nullable
    private WithdrawRecordVM mWithdrawRecordVM;

    public ActivityWithdrawRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots: 0 for the item list and 1 for the VM; 3 is the number of view slots.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flState = (FrameLayout) bindings[2];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.xRecyclerView = (XRecyclerView) bindings[1];
        this.xRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in all three masks in executeBindings (0x7, 0x6, 0x4), so one
                // call resets the items, the loading listener and the layout manager.
                mDirtyFlags = 0x4L;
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
        // 154: withdrawRecordVM
        if (154 == variableId) {
            setWithdrawRecordVM((WithdrawRecordVM) variable);
        }
        else {
            // Any id other than 154 is rejected so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawRecordVM(@Nullable WithdrawRecordVM WithdrawRecordVM) {
        // Moves slot 1's listener to the new VM, or drops it for null, so a later whole-object
        // change on the VM raises 0x2.
        updateRegistration(1, WithdrawRecordVM);
        this.mWithdrawRecordVM = WithdrawRecordVM;
        synchronized(this) {
            // Bit 0x2 refreshes the items and the loading listener but not the layout manager,
            // which is reset only on invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Nullable
    public WithdrawRecordVM getWithdrawRecordVM() {
        return mWithdrawRecordVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawRecordVMWithdrawRecordItemVMs((ObservableArrayList<WithdrawRecordItemVM>) object, fieldId);
            case 1 :
                return onChangeWithdrawRecordVM((WithdrawRecordVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawRecordVMWithdrawRecordItemVMs(ObservableArrayList<WithdrawRecordItemVM> WithdrawRecordVMWithdrawRecordItemVMs, int fieldId) {
        // Edits to the ObservableArrayList reach this method with field id 0. Appending a page of
        // records therefore raises only 0x1 and re-sends the items without touching the loading
        // listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawRecordVM(WithdrawRecordVM WithdrawRecordVM, int fieldId) {
        // Only a whole-object notification of the VM counts; a change reported for one named
        // property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so changes arriving during the update set new bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one VM instance.
        WithdrawRecordVM withdrawRecordVM = mWithdrawRecordVM;
        ObservableArrayList<WithdrawRecordItemVM> withdrawRecordVMWithdrawRecordItemVMs = null;
        XRecyclerView.LoadingListener withdrawRecordVMLoadingListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // loadingListener() is a method call made again on every VM change or
                // invalidation. With a null VM the listener stays null and null is later passed to
                // setLoadingListener.
                if (((dirtyFlags & 0x6L) != 0)&&(withdrawRecordVM != null)) {
                    // read withdrawRecordVM::loadingListener()
                    withdrawRecordVMLoadingListener = withdrawRecordVM.loadingListener();
                }
                // 0x7 matches any bit, so the list reference is re-read and re-registered in slot
                // 0 on every pass, keeping only the current VM's list observed.
                if ((dirtyFlags & 0x7L) != 0) {

                        if (withdrawRecordVM != null) {
                            // read withdrawRecordVM::withdrawRecordItemVMs
                            withdrawRecordVMWithdrawRecordItemVMs = withdrawRecordVM.withdrawRecordItemVMs;
                        }
                        updateRegistration(0, withdrawRecordVMWithdrawRecordItemVMs);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Items are re-sent whenever any bit is set, including a list edit alone (0x1).
            RecyclerViewBindings.setItems(this.xRecyclerView, withdrawRecordVMWithdrawRecordItemVMs);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The linear layout manager is applied only on a full invalidation.
            RecyclerViewBindings.setLayoutManager(this.xRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for 0x2 or 0x4, so the listener follows VM replacement but not list edits.
            RecyclerViewBindings.setLoadingListener(this.xRecyclerView, withdrawRecordVMLoadingListener);
        }
    }

    @NonNull
    public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWithdrawRecordBinding>inflate(inflater, R.layout.activity_withdraw_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_withdraw_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged for this layout is accepted; anything else throws
        // RuntimeException naming the tag it found.
        if (!"layout/activity_withdraw_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawRecordBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawRecordVM.withdrawRecordItemVMs
        flag 1 (0x2L): withdrawRecordVM
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
