/*
 * Connects a RecordViewFragVM to the record list. The view model's itemVMs go to the XRecyclerView
 * through RecyclerViewBindings.setItems, together with a linear layout manager and the view
 * model's loading listener. Setters and list notifications only set bits in mDirtyFlags and
 * request a rebind; executeBindings later swaps the bits out under the lock and does the work they
 * select. The list is pushed on any bit, the loading listener on a model change or full rebind,
 * and the layout manager only on a full rebind. Every inflate and bind path ends in the
 * constructor, which accepts only a root tagged for fragment_record_view.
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

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.personal.record.RecordViewFragVM;
import com.prinovex.android.personal.record.RecordViewItemVM;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds RecordViewFragVM to a list. Slot 0 observes the itemVMs list and slot 1 the view model.
 * Dirty bits: 0x1 list contents, 0x2 view model, 0x4 full rebind.
 */
public class FragmentRecordViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final XRecyclerView xRecyclerView;
    // variables
    @Nullable
    private RecordViewFragVM mRecordViewFragVM;

    public FragmentRecordViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observed slots, and mapBindings also finds two views: the FrameLayout root
        // at index 0 and the list at index 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[0];
        // The mapping tags are cleared once the views are found, and setRootTag then records this
        // binding on the root view.
        this.flContent.setTag(null);
        this.xRecyclerView = (XRecyclerView) bindings[1];
        this.xRecyclerView.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared further down, but field initializers have already run by this
        // point. So the 0x4 from invalidateAll, not the all-ones initial value, is what the first
        // pass sees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, which drops pending partial bits; 0x4 already makes
            // every branch of executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setter or list notification until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 108 is handled. Any other id returns false.
            case 108:
                setRecordViewFragVM((RecordViewFragVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRecordViewFragVM(@Nullable RecordViewFragVM RecordViewFragVM) {
        // Slot 1 here because slot 0 belongs to the list. Bit 0x2 matches the one set in
        // onChangeRecordViewFragVM.
        updateRegistration(1, RecordViewFragVM);
        this.mRecordViewFragVM = RecordViewFragVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told with the same id that setVariable accepts.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Nullable
    public RecordViewFragVM getRecordViewFragVM() {
        return mRecordViewFragVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateRegistration: slot 0 is the itemVMs list registered in
        // executeBindings and slot 1 is the view model. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRecordViewFragVMItemVMs((ObservableArrayList<RecordViewItemVM>) object, fieldId);
            case 1:
                return onChangeRecordViewFragVM((RecordViewFragVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecordViewFragVMItemVMs(ObservableArrayList<RecordViewItemVM> RecordViewFragVMItemVMs, int fieldId) {
        // Only field id 0 sets 0x1. Other ids return false, so no rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRecordViewFragVM(RecordViewFragVM RecordViewFragVM, int fieldId) {
        // Only field id 0 sets 0x2, which re-reads both the list and the loading listener on the
        // next pass.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set while the views are being
            // updated is not lost; it drives the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinovex.android.personal.record.RecordViewFragVM recordViewFragVM = mRecordViewFragVM;
        android.databinding.ObservableArrayList<com.prinovex.android.personal.record.RecordViewItemVM> recordViewFragVMItemVMs = null;
        com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener recordViewFragVMLoadingListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // read recordViewFragVM == null ? null : recordViewFragVM.itemVMs
                recordViewFragVMItemVMs = ((recordViewFragVM == null) ? null : recordViewFragVM.itemVMs);
            // observe the list so that changes to it trigger a rebind
            updateRegistration(0, recordViewFragVMItemVMs);
            // Example: a list insert alone gives 0x1, which passes the 0x7 test but not 0x6. The
            // listener stays null here, and setLoadingListener below is skipped as well.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read recordViewFragVM == null ? null : recordViewFragVM.loadingListener()
                    recordViewFragVMLoadingListener = ((recordViewFragVM == null) ? null : recordViewFragVM.loadingListener());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, the list is null here, and null is passed to setItems.
            RecyclerViewBindings.setItems(this.xRecyclerView, recordViewFragVMItemVMs);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The layout manager is set once per full rebind. View model changes keep the existing
            // one.
            RecyclerViewBindings.setLayoutManager(this.xRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs under the same 0x6 mask as the read above, so the listener is never
            // replaced by a stale null on a list-only change.
            RecyclerViewBindings.setLoadingListener(this.xRecyclerView, recordViewFragVMLoadingListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This inflates against the given parent so its layout params apply, and attachToRoot
        // decides whether the view is also added to that parent.
        return DataBindingUtil.<FragmentRecordViewBinding>inflate(inflater, R.layout.fragment_record_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so the root gets no parent layout params. bind
        // still checks its tag.
        return bind(inflater.inflate(R.layout.fragment_record_view, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRecordViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag is rejected before any mapping, and the message
        // shows the tag found, including null.
        if (!"layout/fragment_record_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecordViewBinding(bindingComponent, view);
    }
}
