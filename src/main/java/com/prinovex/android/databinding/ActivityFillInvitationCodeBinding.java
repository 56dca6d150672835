/*
 * Connects the activity_fill_invitation_code layout to a FillInVM so that tapping textView4 calls
 * the model's fillInvitationCode with the tapped view. The constructor maps the layout's six views
 * and queues a first pass. setFillInVM or setVariable stores the model and marks it dirty.
 * executeBindings then reads the dirty bits and installs or clears the click listener. The dirty
 * bits share one long guarded by the object's lock: 0x1 means the model changed and 0x2 means a
 * full refresh.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.task.invitation.FillInVM;

import widget.TitleBarView;

public class ActivityFillInvitationCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5 are views found by id. Slots 0 and 1 hold the root and textView4, which the
        // constructor later clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bar, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.et_yqm, 5);
    }

    @NonNull
    public final EditText etYqm;
    /**
     * Created on the first bind that has a non-null model, then reused and only pointed at the
     * current model.
     */
    private OnClickListenerImpl mFillInVMFillInvitationCodeAndroidViewViewOnClickListener;
    @Nullable
    private FillInVM mFillInVM;
    /**
     * Bits are 0x1 for a model change and 0x2 for a full refresh. The starting all-ones value is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TitleBarView tvBar;

    public ActivityFillInvitationCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 is the count of observed fields, matching the single registration slot 0 used by
        // setFillInVM.
        super(bindingComponent, root, 1);
        // There are six slots: 0 is the root, 1 is textView4, and 2 to 5 come from sViewsWithIds.
        // The casts below depend on this order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityFillInvitationCodeBinding.sIncludes, ActivityFillInvitationCodeBinding.sViewsWithIds);
        this.etYqm = (EditText)bindings[5];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.textView2 = (TextView)bindings[3];
        this.textView3 = (TextView)bindings[4];
        this.textView4 = (TextView)bindings[1];
        this.textView4.setTag((Object)null);
        this.tvBar = (TitleBarView)bindings[2];
        this.setRootTag(root);
        // Queues the first pass with flag 2, so textView4 gets a null listener until a model is
        // set.
        this.invalidateAll();
    }

    /**
     * Called when the registered model reports a change. Only property id 0 marks it dirty; any
     * other id returns false and leaves the flags alone.
     */
    private boolean onChangeFillInVM(final FillInVM fillInVM, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default:
                return false;
            case 0:
                return this.onChangeFillInVM((FillInVM)o, n2);
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FillInVM mFillInVM = this.mFillInVM;
        View.OnClickListener setValue = null;
        // Either bit triggers the update. After construction the flags are 2, and after
        // setFillInVM they are 3; 3 & 3 = 3, so the listener is reset.
        final long n = mDirtyFlags & 0x3L;
        if (n != 0L && mFillInVM != null) {
            if (this.mFillInVMFillInvitationCodeAndroidViewViewOnClickListener == null) {
                this.mFillInVMFillInvitationCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            setValue = this.mFillInVMFillInvitationCodeAndroidViewViewOnClickListener.setValue(mFillInVM);
        }
        if (n != 0L) {
            // Passing null removes any earlier listener, so clearing the model stops clicks from
            // reaching the old one.
            this.textView4.setOnClickListener(setValue);
        }
    }

    @Nullable
    public FillInVM getFillInVM() {
        return this.mFillInVM;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone already passes the 0x3 test, so nothing is
            // skipped.
            this.mDirtyFlags = 2L;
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

    public void setFillInVM(@Nullable final FillInVM mFillInVM) {
        // Registers the new model as observed field 0, dropping the old one, so its later changes
        // reach onChangeFillInVM.
        this.updateRegistration(0, mFillInVM);
        this.mFillInVM = mFillInVM;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 42 is the same variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (42 == n) {
            this.setFillInVM((FillInVM)o);
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivityFillInvitationCodeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return ActivityFillInvitationCodeBinding.inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFillInvitationCodeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ActivityFillInvitationCodeBinding>inflate(layoutInflater, R.layout.activity_fill_invitation_code, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityFillInvitationCodeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return ActivityFillInvitationCodeBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFillInvitationCodeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and then binds, so the inflated root must carry this layout's
        // tag or bind throws.
        return bind(layoutInflater.inflate(R.layout.activity_fill_invitation_code, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityFillInvitationCodeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFillInvitationCodeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, throws.
        if ("layout/activity_fill_invitation_code_0".equals(view.getTag())) {
            return new ActivityFillInvitationCodeBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FillInVM value;

        /**
         * Points this shared listener at the model and returns it. For a null model it returns
         * null, so the view ends up with no listener.
         */
        public OnClickListenerImpl setValue(final FillInVM value) {
            this.value = value;
            OnClickListenerImpl onClickListenerImpl;
            if (value == null) {
                onClickListenerImpl = null;
            }
            else {
                onClickListenerImpl = this;
            }
            return onClickListenerImpl;
        }

        public void onClick(final View view) {
            // Relies on a non-null model, which executeBindings ensures before attaching this
            // listener.
            this.value.fillInvitationCode(view);
        }
    }
}
