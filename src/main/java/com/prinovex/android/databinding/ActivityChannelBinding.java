/*
 * Keeps the channel grid's RecyclerView in step with a ChannelFragVM. Setting the view model, or a
 * change to its channelItemVMs list, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes the bits in one step, clears them, and pushes the list and the
 * layout manager into the view. The list goes to RecyclerViewBindings.setItems on any bit, but the
 * three-column grid is set only on a full rebind. mDirtyFlags is the only shared state and is
 * guarded by the binding's own lock. Every inflate and bind path ends in the tag-checked
 * constructor.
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
import android.widget.LinearLayout;

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.home.channel.ChannelFragVM;
import com.prinovex.android.home.channel.ChannelItemVM;

/**
 * Binds a ChannelFragVM to the channel grid. Slot 0 observes the channelItemVMs list and slot 1
 * the view model. The bits are 0x1 for a list change, 0x2 for a model change and 0x4 for a full
 * rebind.
 */
public class ActivityChannelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvNewsChannel;
    @Nullable
    private ChannelFragVM mChannelFragVM;
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    public ActivityChannelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots are reserved here, matching the ids later passed to
        // updateRegistration.
        super(bindingComponent, root, 2);
        // The root at index 0 and the channel list at index 1, both found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // The tags used for mapping are cleared once the views are found, and setRootTag then
        // records this binding on the root view.
        this.rootView.setTag(null);
        this.rvNewsChannel = (RecyclerView) bindings[1];
        this.rvNewsChannel.setTag(null);
        setRootTag(root);
        // As a result, the first executeBindings is a full rebind: it sets the list and the grid
        // layout manager even when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so any pending partial bits are dropped. That loses
            // nothing, because 0x4 already makes every branch of executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the next executeBindings, and true again after
            // any setter or list notification sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted. Other ids return false.
        if (13 == variableId) {
            setChannelFragVM((ChannelFragVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChannelFragVM(@Nullable ChannelFragVM ChannelFragVM) {
        // The model is registered before the field is swapped, so its notifications arrive in
        // onFieldChange as slot 1.
        updateRegistration(1, ChannelFragVM);
        this.mChannelFragVM = ChannelFragVM;
        synchronized (this) {
            // Only 0x2 is set, so the grid layout manager is kept. The list is still re-read,
            // because 0x2 falls inside the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ChannelFragVM getChannelFragVM() {
        return mChannelFragVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns true only when a bit was set; the base binding then schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeChannelFragVMChannelItemVMs(
                        (ObservableArrayList<ChannelItemVM>) object,
                        fieldId);
            case 1:
                return onChangeChannelFragVM(
                        (ChannelFragVM) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeChannelFragVMChannelItemVMs(ObservableArrayList<ChannelItemVM> ChannelFragVMChannelItemVMs, int fieldId) {
        // Only notifications with field id 0 mark the list dirty. Any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChannelFragVM(ChannelFragVM ChannelFragVM, int fieldId) {
        // As with the list, only field id 0 sets 0x2. Other ids from the view model cause no
        // rebind.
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
        // Copying and clearing under the lock keeps any bit set while the views are being updated.
        // That bit stays in mDirtyFlags and drives the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<ChannelItemVM> channelFragVMChannelItemVMs = null;
        ChannelFragVM channelFragVM = mChannelFragVM;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model leaves the list null, and that null is still passed to
            // updateRegistration and setItems below.
            if (channelFragVM != null) {
                // read ChannelFragVM.channelItemVMs
                channelFragVMChannelItemVMs = channelFragVM.channelItemVMs;
            }
            // This runs again on every pass so that slot 0 follows the list held by the current
            // view model, even after the view model is replaced.
            updateRegistration(0, channelFragVMChannelItemVMs);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a new view model (0x2) plus a list insert (0x1) gives 0x3. Since 0x3 & 0x7
            // is non-zero, the list is pushed; since 0x3 & 0x4 is zero, the grid layout manager is
            // not rebuilt.
            RecyclerViewBindings.setItems(this.rvNewsChannel, channelFragVMChannelItemVMs);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind (0x4). Three columns, as each channel cell is 240 of the
            // 750 design width.
            RecyclerViewBindings.setLayoutManager(this.rvNewsChannel, LayoutManagers.grid(3));
        }
    }

    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This inflates against the given parent, so its layout params apply. attachToRoot decides
        // whether the view is also added to that parent.
        return (ActivityChannelBinding) DataBindingUtil.inflate(inflater, R.layout.activity_channel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so the root gets no parent layout params. The tag
        // check in bind still applies.
        return bind(inflater.inflate(R.layout.activity_channel, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChannelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_channel carries this tag. Any other view throws.
        if ("layout/activity_channel_0".equals(view.getTag())) {
            return new ActivityChannelBinding(bindingComponent, view);
        }
        // The message shows the tag that was found, including null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
