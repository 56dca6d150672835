/*
 * Connects the activity_message layout to a MessageVM, showing its messageItemVMs list in an
 * XRecyclerView. setMessageVM or setVariable observes the model as field 0 and sets bit 0x1.
 * executeBindings observes the current list as field 1, whose edits set bit 0x2, and invalidateAll
 * sets bit 0x4. The next pass reloads the list for any bit but installs the linear layout manager
 * only for 0x4. The bits share one long guarded by the object's lock.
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
import com.prinovex.android.personal.message.MessageItemVM;
import com.prinovex.android.personal.message.MessageVM;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import widget.TitleBarView;

public class ActivityMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.title_bar, 2);
        // titleBar and flState are found by id in slots 2 and 3. Slots 0 and 1 hold the root and
        // xRecyclerView.
        ActivityMessageBinding.sViewsWithIds.put(R.id.fl_state, 3);
    }

    @NonNull
    public final FrameLayout flState;
    @Nullable
    private MessageVM mMessageVM;
    /**
     * Bits are 0x1 for a model change, 0x2 for a list change and 0x4 for a full refresh. The
     * constructor's invalidateAll replaces the all-ones start with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final XRecyclerView xRecyclerView;

    public ActivityMessageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two observed fields: 0 is the model and 1 is the message list.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, ActivityMessageBinding.sIncludes, ActivityMessageBinding.sViewsWithIds);
        this.flState = (FrameLayout)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.titleBar = (TitleBarView)bindings[2];
        this.xRecyclerView = (XRecyclerView)bindings[1];
        this.xRecyclerView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only property id 0 marks the model dirty; other ids return false.
     */
    private boolean onChangeMessageVM(final MessageVM messageVM, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * A change event with id 0 on the observed list sets bit 0x2, so the list is handed to the
     * recycler again.
     */
    private boolean onChangeMessageVMMessageItemVMs(final ObservableArrayList<MessageItemVM> observableArrayList, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeMessageVM((MessageVM)o, n2);
            }
            case 1: {
                return this.onChangeMessageVMMessageItemVMs((ObservableArrayList<MessageItemVM>)o, n2);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Copies and clears the bits under the lock, so changes arriving mid-pass set fresh bits
        // for a later pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MessageVM mMessageVM = this.mMessageVM;
        ObservableArrayList<MessageItemVM> messageItemVMs = null;
        // Any bit triggers a reload. For example, a list edit gives flags 2, and 2 & 7 = 2.
        final long n = mDirtyFlags & 0x7L;
        if (n != 0L && mMessageVM != null) {
            messageItemVMs = mMessageVM.messageItemVMs;
        }
        if (n != 0L) {
            // With no model this registers null, dropping the observer on any earlier list.
            this.updateRegistration(1, messageItemVMs);
        }
        if (n != 0L) {
            // The list is handed over again even when only the model changed; a null model yields
            // a null list.
            RecyclerViewBindings.setItems(this.xRecyclerView, messageItemVMs);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // Only a full refresh installs the layout manager, so swapping models keeps the
            // current one.
            RecyclerViewBindings.setLayoutManager(this.xRecyclerView, LayoutManagers.linear());
        }
    }

    @Nullable
    public MessageVM getMessageVM() {
        return this.mMessageVM;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is fine because 4 already passes every mask in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b;
            if (this.mDirtyFlags != 0L) {
                b = true;
            } else {
                b = false;
            }
            return b;
        }
    }

    public void setMessageVM(@Nullable final MessageVM mMessageVM) {
        // Switches observed field 0 to the new model before storing it. The list registration
        // follows on the next pass.
        this.updateRegistration(0, mMessageVM);
        this.mMessageVM = mMessageVM;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 70 is the variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        if (70 == n) {
            this.setMessageVM((MessageVM)o);
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ActivityMessageBinding>inflate(layoutInflater, R.layout.activity_message, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and then binds, so the root must carry this layout's tag.
        return bind(layoutInflater.inflate(R.layout.activity_message, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Rejects any root whose tag is not this layout's, throwing with the tag it found.
        if ("layout/activity_message_0".equals(view.getTag())) {
            return new ActivityMessageBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
