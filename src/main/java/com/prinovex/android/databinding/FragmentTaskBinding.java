/*
 * Connects a TaskFragVM to the views of the fragment_task layout. The two text views get click
 * listeners that forward to the model, and the RecyclerView gets the model's item list, its item
 * decoration and a linear layout manager. Setters and observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views each bit affects. The list registration in slot 0 is
 * refreshed on every pass, so it follows whatever list the current model holds.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.task.TaskFragVM;
import com.prinovex.android.task.TaskItemVM;

/**
 * Binds a TaskFragVM to the task tab. Slot 0 observes the taskItemVMs list and slot 1 the view
 * model. The bits are 0x1 for a list change, 0x2 for a model change and 0x4 for a full rebind.
 */
public class FragmentTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // flState only receives an id and has no bound values; the state view is injected into it.
        viewsWithIds.put(R.id.fl_state, 4);
    }

    @NonNull
    public final FrameLayout flState;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView tvMoney;
    @NonNull
    private final TextView tvCoinInfo;
    @NonNull
    public final RecyclerView rvTask;
    /**
     * Kept per binding and pointed at the current model on each rebind, so replacing the model
     * reuses this object instead of allocating a new listener.
     */
    private OnClickListenerImpl mTaskFragVMMoneyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mTaskFragVMCoinInfoAndroidViewViewOnClickListener;
    @Nullable
    private TaskFragVM mTaskFragVM;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4, so the
     * first pass is a full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding tracks, matching localFieldId 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // 5 is the root plus four child views, indices 0..4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.flState = (FrameLayout) bindings[4];
        this.rootView = (LinearLayout) bindings[0];
        // Bound views are located through their tags by mapBindings, and the tag is cleared once
        // the view has been mapped.
        this.rootView.setTag(null);
        this.rvTask = (RecyclerView) bindings[1];
        this.rvTask.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvCoinInfo = (TextView) bindings[3];
        this.tvCoinInfo.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings with the full-rebind bit, which is the only path
        // that installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 falls inside both the 0x6 and 0x7 masks, so it
            // already makes every branch of executeBindings run and other pending bits would add
            // nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 130 is accepted. Other ids return false.
        if (130 == variableId) {
            // The cast throws ClassCastException if an object that is not a TaskFragVM is passed
            // under this id.
            setTaskFragVM((TaskFragVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskFragVM(@Nullable TaskFragVM TaskFragVM) {
        // Moves the slot-1 observer from the old model to the new one before the field is
        // replaced. Passing null just drops the observation.
        updateRegistration(1, TaskFragVM);
        this.mTaskFragVM = TaskFragVM;
        synchronized (this) {
            // 0x2 makes the next pass rebuild the listeners and decoration and re-read the list,
            // but it does not reinstall the layout manager.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object itself that the variable changed. This is
        // separate from the dirty bits.
        notifyPropertyChanged(130);
        // Because bits are ORed, several changes made before the scheduled pass runs are all
        // handled by that one pass.
        super.requestRebind();
    }

    @Nullable
    public TaskFragVM getTaskFragVM() {
        return mTaskFragVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change was recorded and a rebind is needed.
        // Returning false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeTaskFragVMTaskItemVMs(
                        (ObservableArrayList<TaskItemVM>) object,
                        fieldId);
            case 1:
                return onChangeTaskFragVM(
                        (TaskFragVM) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeTaskFragVMTaskItemVMs(ObservableArrayList<TaskItemVM> TaskFragVMTaskItemVMs, int fieldId) {
        // Only field id 0 marks the list dirty. Any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaskFragVM(TaskFragVM TaskFragVM, int fieldId) {
        // Only field id 0 marks the model dirty. A change reported with any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A change that arrives while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<TaskItemVM> taskFragVMTaskItemVMs = null;
        OnClickListenerImpl taskFragVMMoneyAndroidViewViewOnClickListener = null;
        // Read once, so the whole pass works on one model even if setTaskFragVM runs meanwhile.
        TaskFragVM taskFragVM = mTaskFragVM;
        OnClickListenerImpl1 taskFragVMCoinInfoAndroidViewViewOnClickListener = null;
        RecyclerView.ItemDecoration taskFragVMItemDecoration = null;

        // Example: a list change alone gives dirtyFlags 0x1. This block runs, but the 0x6 branch
        // below is skipped and the listener and decoration locals stay null. They are applied only
        // under 0x6, so the installed ones are left in place.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 means the model was replaced or everything is rebound. A list change alone (0x1)
            // leaves the click listeners and the decoration in place.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model all three locals stay null. The text views then lose their
                // click listeners and the decoration call receives null.
                if (taskFragVM != null) {
                    // read TaskFragVM::money
                    taskFragVMMoneyAndroidViewViewOnClickListener = ((mTaskFragVMMoneyAndroidViewViewOnClickListener == null) ? (mTaskFragVMMoneyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTaskFragVMMoneyAndroidViewViewOnClickListener).setValue(taskFragVM);
                    // read TaskFragVM::coinInfo
                    taskFragVMCoinInfoAndroidViewViewOnClickListener = ((mTaskFragVMCoinInfoAndroidViewViewOnClickListener == null) ? (mTaskFragVMCoinInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mTaskFragVMCoinInfoAndroidViewViewOnClickListener).setValue(taskFragVM);
                    // read TaskFragVM.getItemDecoration()
                    taskFragVMItemDecoration = taskFragVM.getItemDecoration();
                }
            }
            if (taskFragVM != null) {
                // read TaskFragVM.taskItemVMs
                taskFragVMTaskItemVMs = taskFragVM.taskItemVMs;
            }
            // This runs on every pass that reads the list. When the model is replaced or its list
            // becomes null, the slot-0 observer moves with it.
            updateRegistration(0, taskFragVMTaskItemVMs);
        }
        // Uses the same 0x6 mask as the branch that filled these locals, so null values from a
        // skipped branch are never applied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvMoney.setOnClickListener(taskFragVMMoneyAndroidViewViewOnClickListener);
            this.tvCoinInfo.setOnClickListener(taskFragVMCoinInfoAndroidViewViewOnClickListener);
            // Decorations are appended, so this runs only when the model is set or replaced.
            RecyclerViewBindings.setItemDecoration(this.rvTask, taskFragVMItemDecoration);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits. With a null model it passes a null list.
            RecyclerViewBindings.setItems(this.rvTask, taskFragVMTaskItemVMs);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll sets 0x4, so the layout manager is created on the first pass and
            // on explicit full rebinds, not on model or list changes.
            RecyclerViewBindings.setLayoutManager(this.rvTask, LayoutManagers.linear());
        }
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated root is
        // added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTaskBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // binds through the tag check.
        return bind(inflater.inflate(R.layout.fragment_task, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from fragment_task carries this tag. Any other view throws.
        if ("layout/fragment_task_0".equals(view.getTag())) {
            return new FragmentTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Holds the current model and forwards clicks on tvMoney to its money method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private TaskFragVM value;

        public OnClickListenerImpl setValue(TaskFragVM value) {
            this.value = value;
            // Returning null for a null model gives the caller a null listener, which clears the
            // click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.money(arg0);
        }
    }

    /**
     * Holds the current model and forwards clicks on tvCoinInfo to its coinInfo method. It returns
     * null on a null model, in the same way as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private TaskFragVM value;

        public OnClickListenerImpl1 setValue(TaskFragVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.coinInfo(arg0);
        }
    }

}
