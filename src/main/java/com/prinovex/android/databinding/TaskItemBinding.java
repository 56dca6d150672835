/*
 * Keeps the views of the task_item layout in step with a TaskItemVM and the Task it exposes.
 * Setting the view model, or a change reported by either observed object, only sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads just the values whose bits are set, and writes them into the seven mapped views.
 * Observer slot 0 follows the current Task and slot 1 the view model, so onFieldChange can tell
 * which object changed. Instances come from the inflate and bind factories, which end in the
 * constructor.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.task.TaskItemVM;

import glide.GlideUtils;

import model.Task;

@SuppressWarnings("unchecked")
public class TaskItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvAction;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvNameIncludeProgress;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private TaskItemVM mTaskItemVM;
    // listeners
    private OnClickListenerImpl actionClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x100, a bit
     * that every refresh mask in executeBindings includes, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;
    public TaskItemBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        // The 2 reserves the two observer slots used by updateRegistration: 0 for the Task and 1
        // for the view model.
        super(bindingComponent, root, 2);
        // Collects the 7 tagged views of the layout into an array indexed by binding position,
        // which the casts below rely on; index 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        // The tags only served to locate the views, so each is cleared once its reference is held.
        this.ivIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction = (TextView) bindings[6];
        this.tvAction.setTag(null);
        this.tvDesc = (TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.tvNameIncludeProgress = (TextView) bindings[5];
        this.tvNameIncludeProgress.setTag(null);
        this.tvState = (TextView) bindings[4];
        this.tvState.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, since 0x100 alone already selects every view
                // update.
                mDirtyFlags = 0x100L;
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
        // Only this one variable id is handled; any other id leaves the binding unchanged and
        // returns false so the caller can tell it was not accepted.
        if (131 == variableId) {
            setTaskItemVM((TaskItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskItemVM(@Nullable TaskItemVM TaskItemVM) {
        // Moves the slot 1 observer from the previous view model to this one, so its later
        // property changes arrive in onFieldChange; passing null just drops the observer.
        updateRegistration(1, TaskItemVM);
        this.mTaskItemVM = TaskItemVM;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced; every mask in executeBindings
            // includes it, so all views are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public TaskItemVM getTaskItemVM() {
        return mTaskItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observer slot the change came from; returning true makes the base
        // class schedule a rebind, false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskItemVMTask((Task) object, fieldId);
            case 1 :
                return onChangeTaskItemVM((TaskItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskItemVMTask(Task TaskItemVMTask, int fieldId) {
        // Each Task field id maps to its own bit, so only that field's view is rewritten; e.g. id
        // 44 sets 0x4, which only the icon mask 0x107 contains, so just the image reloads. Id 0
        // sets 0x1, which every Task mask holds, so all Task views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Field ids outside this list return false and cause no rebind.
        return false;
    }
    private boolean onChangeTaskItemVM(TaskItemVM TaskItemVM, int fieldId) {
        // Id 0 on the view model is handled like replacing it (bit 0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 129) {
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
            // The bits are copied and cleared in one locked step, so a change reported while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskItemVM taskItemVM = mTaskItemVM;
        String taskIcon_url = null;
        OnClickListenerImpl taskItemVMActionListener = null;
        String taskItemVMTaskState = null;
        String taskActionName = null;
        String taskItemVMNameWithProgress = null;
        Drawable taskItemVMBackground = null;
        String taskDescription = null;
        String taskTitle = null;
        int taskItemVMVisibility = 0;
        int totalTimesVisibility = 0;
        int isShowVisibility = 0;

        // 0x1ff covers all bits the setters and change handlers can set, so nothing is read unless
        // something is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            Task task = null;
            if (taskItemVM != null) {
                // read taskItemVM.task
                task = taskItemVM.getTask();
            }
            // Re-points slot 0 to the Task read in this pass, so a replaced Task stops being
            // observed and the new one is; with no view model or task the slot is emptied.
            updateRegistration(0, task);

            // Each Task mask is 0x100 plus 0x2 plus 0x1 plus one field bit; e.g. 0x10b adds 0x8,
            // set by Task field id 134, so the title is re-read on that change only. With a null
            // task the value stays null and null is written to the text view.
            if ((dirtyFlags & 0x10bL) != 0 && task != null) {
                taskTitle = task.getTitle();
            }
            if ((dirtyFlags & 0x113L) != 0 && task != null) {
                taskDescription = task.getDescription();
            }
            if ((dirtyFlags & 0x107L) != 0 && task != null) {
                taskIcon_url = task.getIcon_url();
            }
            if ((dirtyFlags & 0x183L) != 0 && task != null) {
                taskActionName = task.getAction_name();
            }

            if ((dirtyFlags & 0x123L) != 0) {
                // read (is_show == 0)
                boolean taskIsShowInt0 = (task != null ? task.getIs_show() : 0) == 0;
                if(taskIsShowInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read (is_show == 0) ? View.INVISIBLE : View.VISIBLE
                isShowVisibility = taskIsShowInt0 ? View.INVISIBLE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x143L) != 0) {
                // read (total_times == 0)
                boolean taskTotalTimesInt0 = (task != null ? task.getTotal_times() : 0) == 0;
                if(taskTotalTimesInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read (total_times == 0) ? View.INVISIBLE : View.VISIBLE
                totalTimesVisibility = taskTotalTimesInt0 ? View.INVISIBLE : View.VISIBLE;
            }

            // These values come only from the view model, so they are re-read only when it is
            // replaced or all bindings are invalidated, not when the Task changes.
            if ((dirtyFlags & 0x102L) != 0 && taskItemVM != null) {
                // read taskItemVM.visibility
                taskItemVMVisibility = taskItemVM.isVisibility();
                // read taskItemVM.taskState
                taskItemVMTaskState = taskItemVM.taskState();
                // read taskItemVM.background
                taskItemVMBackground = taskItemVM.background();
                // read taskItemVM.nameWithProgress
                taskItemVMNameWithProgress = taskItemVM.getNameWithProgress();
                // One listener object is created lazily and reused for every later bind; setValue
                // swaps the view model it forwards to.
                if (actionClickListener == null) {
                    actionClickListener = new OnClickListenerImpl();
                }
                taskItemVMActionListener = actionClickListener.setValue(taskItemVM);
            }
        }

        if ((dirtyFlags & 0x107L) != 0) {
            // A null URL is passed through to GlideUtils when there is no task.
            GlideUtils.loadImageGlide(this.ivIcon, taskIcon_url, (Drawable) null, false);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // A null listener here, from a null view model, removes any click handler from the
            // row.
            this.rootLayout.setOnClickListener(taskItemVMActionListener);
            // The int from isVisibility is passed straight to setVisibility, so it is used as a
            // View visibility constant.
            this.tvAction.setVisibility(taskItemVMVisibility);
            TextViewBindingAdapter.setText(this.tvNameIncludeProgress, taskItemVMNameWithProgress);
            ViewBindingAdapter.setBackground(this.tvState, taskItemVMBackground);
            TextViewBindingAdapter.setText(this.tvState, taskItemVMTaskState);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            TextViewBindingAdapter.setText(this.tvAction, taskActionName);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, taskDescription);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            this.tvNameIncludeProgress.setVisibility(totalTimesVisibility);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            this.tvState.setVisibility(isShowVisibility);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, taskTitle);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinovex.android.task.TaskItemVM value;
        public OnClickListenerImpl setValue(com.prinovex.android.task.TaskItemVM value) {
            this.value = value;
            // Returns null for a null view model so the caller clears the click handler instead of
            // installing one that would call action on null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model that was current at the last bind.
            this.value.action(arg0); 
        }
    }
    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TaskItemBinding)DataBindingUtil.<TaskItemBinding>inflate(inflater, R.layout.task_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then validates and wraps
        // the view through bind.
        return bind(inflater.inflate(R.layout.task_item, null, false), bindingComponent);
    }
    @NonNull
    public static TaskItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose root tag is not exactly this string, such as a view from a different
        // layout, before any cast in the constructor can fail.
        if (!"layout/task_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaskItemBinding(bindingComponent, view);
    }
}
