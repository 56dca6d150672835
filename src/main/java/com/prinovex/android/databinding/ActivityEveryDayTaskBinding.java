/*
 * Binds the activity_every_day_task layout to an EveryDayTaskVM. Two image views get click
 * listeners calling the view model's doTask and invite, and a RecyclerView shows the model's
 * signCoinItemVMS list in a five-column grid. Slot 0 observes that list and slot 1 the view model.
 * List notices, setEveryDayVM and invalidateAll OR bits 0x1, 0x2 and 0x4 into mDirtyFlags.
 * executeBindings takes and clears the bits, re-reads what the matching masks need, re-registers
 * the current list and writes only the affected views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.task.EveryDayTaskVM;
import com.prinovex.android.task.SignCoinItemVM;

public class ActivityEveryDayTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Views held by id only, the sign tip and the ad container. Their slots 4 and 5 come after
        // the root at 0 and the bound views at 1 to 3.
        viewsWithIds.put(R.id.tv_sign_tip, 4);
        viewsWithIds.put(R.id.fl_ad, 5);
    }

    @NonNull
    public final LinearLayout flAd;
    @NonNull
    private final ImageView imgInvite;
    @NonNull
    private final ImageView imgDoTask;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvSign;
    @NonNull
    public final TextView tvSignTip;
    /**
     * Listener objects made on first use, then re-pointed at each new view model.
     */
    private OnClickListenerImpl mEveryDayVMDoTaskOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEveryDayVMInviteOnClickAndroidViewViewOnClickListener;
    @Nullable
    private EveryDayTaskVM mEveryDayVM;
    /**
     * Bits: 0x1 list change, 0x2 view model, 0x4 full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityEveryDayTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observed slots: 0 the list, 1 the view model.
        super(bindingComponent, root, 2);
        // Returns 6 views by slot, with the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.flAd = (LinearLayout) bindings[5];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.imgInvite = (ImageView) bindings[2];
        this.imgInvite.setTag(null);
        this.imgDoTask = (ImageView) bindings[3];
        this.imgDoTask.setTag(null);
        this.rvSign = (RecyclerView) bindings[1];
        this.rvSign.setTag(null);
        this.tvSignTip = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in masks 0x6 and 0x7 and is the whole layout-manager mask, so it triggers
            // every write. The grid layout manager is therefore installed only on a full
            // invalidation, such as the constructor's.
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
        // 39 is this layout's variable id for the view model; other ids are reported as not set.
        if (39 == variableId) {
            setEveryDayVM((EveryDayTaskVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEveryDayVM(@Nullable EveryDayTaskVM EveryDayVM) {
        // Slot 1 now observes this model, and its notices arrive in onChangeEveryDayVM.
        updateRegistration(1, EveryDayVM);
        this.mEveryDayVM = EveryDayVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public EveryDayTaskVM getEveryDayVM() {
        return mEveryDayVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the list and slot 1 the view model. A true result asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEveryDayVMSignCoinItemVMS(
                        (ObservableArrayList<SignCoinItemVM>) object,
                        fieldId);
            case 1:
                return onChangeEveryDayVM(
                        (EveryDayTaskVM) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeEveryDayVMSignCoinItemVMS(ObservableArrayList<SignCoinItemVM> EveryDayVMSignCoinItemVMS, int fieldId) {
        // A list notice with field id 0 sets 0x1, which reruns only the setItems step.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEveryDayVM(EveryDayTaskVM EveryDayVM, int fieldId) {
        // Only field id 0 is acted on; other property notices return false and cause no rebind.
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
        // Snapshot and clear under the lock, so a change during this pass sets fresh bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<SignCoinItemVM> everyDayVMSignCoinItemVMS = null;
        OnClickListenerImpl everyDayVMDoTaskOnClickAndroidViewViewOnClickListener = null;
        EveryDayTaskVM everyDayVM = mEveryDayVM;
        OnClickListenerImpl1 everyDayVMInviteOnClickAndroidViewViewOnClickListener = null;

        // 0x7 is any bit. The list is re-read and slot 0 re-pointed on every pass, so a replaced
        // list stops being observed and the new one is heard.
        if ((dirtyFlags & 0x7L) != 0) {


            // The listeners depend on the view model or a full invalidation, not on list changes.
            if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves both listeners null, which removes the click handlers from
                // the two images.
                if (everyDayVM != null) {
                    // read EveryDayVM::doTask
                    everyDayVMDoTaskOnClickAndroidViewViewOnClickListener = ((mEveryDayVMDoTaskOnClickAndroidViewViewOnClickListener == null) ? (mEveryDayVMDoTaskOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEveryDayVMDoTaskOnClickAndroidViewViewOnClickListener).setValue(everyDayVM);
                }

                if (everyDayVM != null) {
                    // read EveryDayVM::invite
                    everyDayVMInviteOnClickAndroidViewViewOnClickListener = ((mEveryDayVMInviteOnClickAndroidViewViewOnClickListener == null) ? (mEveryDayVMInviteOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEveryDayVMInviteOnClickAndroidViewViewOnClickListener).setValue(everyDayVM);
                }
            }
            if (everyDayVM != null) {
                // read EveryDayVM.signCoinItemVMS
                everyDayVMSignCoinItemVMS = everyDayVM.signCoinItemVMS;
            }
            // A null list just leaves slot 0 unobserved.
            updateRegistration(0, everyDayVMSignCoinItemVMS);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgInvite.setOnClickListener(everyDayVMInviteOnClickAndroidViewViewOnClickListener);
            this.imgDoTask.setOnClickListener(everyDayVMDoTaskOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The current list, possibly null, is handed to RecyclerViewBindings on any change. A
            // list-only change (0x1) reaches here because 0x7 includes it.
            RecyclerViewBindings.setItems(this.rvSign, everyDayVMSignCoinItemVMS);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Five-column grid, set only when 0x4 is present.
            RecyclerViewBindings.setLayoutManager(this.rvSign, LayoutManagers.grid(5));
        }
    }

    @NonNull
    public static ActivityEveryDayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate variant ends in DataBindingUtil.inflate or bind with
        // activity_every_day_task. Variants without a component use the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEveryDayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEveryDayTaskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_every_day_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEveryDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEveryDayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_every_day_task, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEveryDayTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEveryDayTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Other views throw, and so does
        // the root of an existing binding, whose tag the constructor cleared.
        if ("layout/activity_every_day_task_0".equals(view.getTag())) {
            return new ActivityEveryDayTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to EveryDayTaskVM.doTask. A null model makes setValue return null, so the
     * listener is never attached with a null value.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EveryDayTaskVM value;

        public OnClickListenerImpl setValue(EveryDayTaskVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.doTask(arg0);
        }
    }

    /**
     * Forwards clicks to EveryDayTaskVM.invite, with the same null handling in setValue.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private EveryDayTaskVM value;

        public OnClickListenerImpl1 setValue(EveryDayTaskVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.invite(arg0);
        }
    }

}
