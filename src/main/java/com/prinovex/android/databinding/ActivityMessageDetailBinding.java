/*
 * Holds the views of the message-detail layout and keeps an XRecyclerView in step with a
 * MessageReadVM: its list of item view models, its loading listener and a linear layout manager.
 * Setting the view model, or a change reported by it or by its observable list, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * just the recycler settings each bit affects. Bit 0x1 marks the item list, 0x2 the view model,
 * and 0x4 a full refresh set by invalidateAll. Instances come from the static inflate and bind
 * methods, which check the root's layout tag before wrapping it.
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
import com.prinovex.android.personal.message.MessageReadItemVM;
import com.prinovex.android.personal.message.MessageReadVM;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import widget.TitleBarView;

public class ActivityMessageDetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: title bar to 2 and state frame to 3; slots 0
     * and 1 hold the root and the recycler view, whose tags are cleared once mapped.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.fl_state, 3);
    }
    // views
    @NonNull
    public final FrameLayout flState;
    private final LinearLayout mboundView0;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final XRecyclerView xRecyclerView;
    // variables
    @Nullable
    private MessageReadVM mMessageRedVM;
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;



    public ActivityMessageDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 watches the item list and slot 1 the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flState = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarView) bindings[2];
        this.xRecyclerView = (XRecyclerView) bindings[1];
        this.xRecyclerView.setTag(null);
        setRootTag(root);
        // Queues the first bind so the layout manager is set even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, but 0x4 alone passes every mask in executeBindings
                // (0x7, 0x6 and 0x4), so all recycler settings are rebound.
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
            // 69 is the id for the view model variable, the same id later sent to
            // notifyPropertyChanged; any other id returns false so the caller knows this binding
            // has no such variable.
            if (69 == variableId) {
                setMessageRedVM((MessageReadVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMessageRedVM(@Nullable MessageReadVM MessageRedVM) {
        // Moves slot 1 from the old view model to the new one, so later changes from it arrive
        // through onFieldChange case 1; a null argument just stops observing.
        updateRegistration(1, MessageRedVM);
        this.mMessageRedVM = MessageRedVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public MessageReadVM getMessageRedVM() {
        return mMessageRedVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageRedVMMessageItemVMs((ObservableArrayList<MessageReadItemVM>) object, fieldId);
            case 1 :
                return onChangeMessageRedVM((MessageReadVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageRedVMMessageItemVMs(ObservableArrayList<MessageReadItemVM> MessageRedVMMessageItemVMs, int fieldId) {
        // Only field id 0, a change to the object as a whole, marks the list dirty; other field
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageRedVM(MessageReadVM MessageRedVM, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<com.prinovex.android.personal.message.MessageReadItemVM> javaLangObjectNullMessageRedVMMessageItemVMs = null;
        com.prinovex.android.personal.message.MessageReadVM messageRedVM = mMessageRedVM;
        com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener javaLangObjectMessageRedVMLoadingListener = null;

        // Any of list, view model or full refresh re-reads the list, and slot 0 is re-registered
        // so observation follows the current list, or is dropped when the view model is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (messageRedVM != null) {
                    // read messageRedVM.messageItemVMs
                    javaLangObjectNullMessageRedVMMessageItemVMs = messageRedVM.messageItemVMs;
                }
                updateRegistration(0, javaLangObjectNullMessageRedVMMessageItemVMs);
        }
        // Mask 0x6 leaves out the list bit: an item added to the list sets 0x1, and 0x1 & 0x6 is
        // 0, so the listener is not fetched again while 0x1 & 0x7 still re-sets the items.
        if ((dirtyFlags & 0x6L) != 0) {
                if (messageRedVM != null) {
                    // read messageRedVM.loadingListener()
                    javaLangObjectMessageRedVMLoadingListener = messageRedVM.loadingListener();
                }

            // Passes null when there is no view model, so any earlier listener is replaced.
            RecyclerViewBindings.setLoadingListener(this.xRecyclerView, javaLangObjectMessageRedVMLoadingListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            binding.RecyclerViewBindings.setItems(this.xRecyclerView, javaLangObjectNullMessageRedVMMessageItemVMs);
        }
        // Only a full refresh sets the layout manager, so changing the view model does not build a
        // new one.
        if ((dirtyFlags & 0x4L) != 0) {

            binding.RecyclerViewBindings.setLayoutManager(this.xRecyclerView, binding.LayoutManagers.linear());
        }
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageDetailBinding)DataBindingUtil.<ActivityMessageDetailBinding>inflate(inflater, com.prinovex.android.R.layout.activity_message_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_message_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag given to this layout; any other view, or one with no
        // tag, throws instead of being cast into the wrong fields.
        if (!"layout/activity_message_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageDetailBinding(bindingComponent, view);
    }
    
}
