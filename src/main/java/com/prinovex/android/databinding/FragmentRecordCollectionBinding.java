/*
 * Binds the fragment_record_collection layout to a RecordCollectionFragVM, passing its itemVMs
 * list and loading listener to the XRecyclerView through RecyclerViewBindings. mDirtyFlags holds
 * three bits: 0x1 when the observed item list reports a change, 0x2 when the view model is set or
 * reports a whole-object change, and 0x4 from invalidateAll. executeBindings reads and clears the
 * bits, reads and registers the list again on any of them, reads the loading listener only on 0x2
 * or 0x4, and installs a linear layout manager only on 0x4. Here local field 0 is the list and
 * field 1 is the view model, in the same order as the bits.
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
import com.prinovex.android.personal.record.RecordCollectItemVM;
import com.prinovex.android.personal.record.RecordCollectionFragVM;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FragmentRecordCollectionBinding extends ViewDataBinding {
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
    private RecordCollectionFragVM mRecordCollectionFragVM;

    public FragmentRecordCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 matches the two local field ids, 0 for the list and 1 for the view model, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2);
        // No view is found by id, so sViewsWithIds is null, and the array holds the frame at 0 and
        // the recycler view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[0];
        this.flContent.setTag(null);
        this.xRecyclerView = (XRecyclerView) bindings[1];
        this.xRecyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass installs the layout manager, the items and the listener even
        // before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing narrows the all-ones starting value to the full-refresh
            // bit alone.
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            // Any other id returns false without touching the binding.
            case 103:
                setRecordCollectionFragVM((RecordCollectionFragVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRecordCollectionFragVM(@Nullable RecordCollectionFragVM RecordCollectionFragVM) {
        // Registers the model under local field 1, which onFieldChange routes to
        // onChangeRecordCollectionFragVM and bit 0x2.
        updateRegistration(1, RecordCollectionFragVM);
        this.mRecordCollectionFragVM = RecordCollectionFragVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable matches for this variable.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Nullable
    public RecordCollectionFragVM getRecordCollectionFragVM() {
        return mRecordCollectionFragVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the list registered in executeBindings, not the model. Swapping these
                // ids would send list changes to the model handler and set the wrong bit.
                return onChangeRecordCollectionFragVMItemVMs((ObservableArrayList<RecordCollectItemVM>) object, fieldId);
            case 1:
                return onChangeRecordCollectionFragVM((RecordCollectionFragVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecordCollectionFragVMItemVMs(ObservableArrayList<RecordCollectItemVM> RecordCollectionFragVMItemVMs, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty, and other property ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRecordCollectionFragVM(RecordCollectionFragVM RecordCollectionFragVM, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty, and other ids cause no pass.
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets a bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinovex.android.personal.record.RecordCollectionFragVM recordCollectionFragVM = mRecordCollectionFragVM;
        android.databinding.ObservableArrayList<com.prinovex.android.personal.record.RecordCollectItemVM> recordCollectionFragVMItemVMs = null;
        com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener recordCollectionFragVMLoadingListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // read recordCollectionFragVM == null ? null : recordCollectionFragVM.itemVMs
                recordCollectionFragVMItemVMs = ((recordCollectionFragVM == null) ? null : recordCollectionFragVM.itemVMs);
            // observe the list so that changes to it trigger a rebind
            updateRegistration(0, recordCollectionFragVMItemVMs);
            // 0x6 means the model bit or the full-refresh bit. A list-only change gives dirtyFlags
            // 0x1, and 0x1 & 0x6 == 0, so the listener stays null here and is not set below.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read recordCollectionFragVM == null ? null : recordCollectionFragVM.loadingListener()
                    recordCollectionFragVMLoadingListener = ((recordCollectionFragVM == null) ? null : recordCollectionFragVM.loadingListener());
            }
        }
        // Any bit rebinds the items, and setItems receives null when no model is set.
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindings.setItems(this.xRecyclerView, recordCollectionFragVMItemVMs);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Reached only on a full refresh, such as the one the constructor requests.
            RecyclerViewBindings.setLayoutManager(this.xRecyclerView, LayoutManagers.linear());
        }
        // Uses the same mask as the read above, so the listener written is always the one just
        // read.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewBindings.setLoadingListener(this.xRecyclerView, recordCollectionFragVMLoadingListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentRecordCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRecordCollectionBinding>inflate(inflater, R.layout.fragment_record_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecordCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and goes through bind, so the tag check also applies here.
        return bind(inflater.inflate(R.layout.fragment_record_collection, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRecordCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's and throws with the tag it found.
        if (!"layout/fragment_record_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecordCollectionBinding(bindingComponent, view);
    }
}
