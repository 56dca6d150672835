/*
 * Binds a withdraw screen's views to a WithdrawVM. Its two observable money strings fill two text
 * views and its wallet amount fills a third. Its observable boolean picks which of two payment
 * frames is highlighted and which check image shows, and its rule item list fills a three-column
 * grid. Setters and observable callbacks only raise bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * view groups whose bits are set. Three reusable click listener holders forward clicks on the
 * submit button and the two frames to the current VM.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.personal.wallet.withdraw.WithdrawRuleItemVM;
import com.prinovex.android.personal.wallet.withdraw.WithdrawVM;

import model.Asset;

import widget.TitleBarView;

public class ActivityWantWithdrawBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression are found by id and stored at slots 10 to 15 of the
        // bindings array; slots 0 to 9 hold the views that receive bound values.
        sViewsWithIds.put(R.id.titleBarView, 10);
        sViewsWithIds.put(R.id.tv_withdraw_title, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.tv_1, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.tv_money_title, 15);
    }
    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final ImageView imageView5;
    @NonNull
    private final ImageView imageView7;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBarView titleBarView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvExtraMoney;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneySum;
    @NonNull
    public final TextView tvMoneyTitle;
    @NonNull
    public final TextView tvWithdrawTitle;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private WithdrawVM mWithdrawVM;
    @Nullable
    private Asset mAsset;
    // listeners
    private OnClickListenerImpl mWithdrawVMSubmitAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on the first bind that has a VM and is then re-pointed at
     * whichever VM is current, so later rebinds reuse the same object.
     */
    private OnClickListenerImpl1 mWithdrawVMZfbTxAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mWithdrawVMWxTxAndroidViewViewOnClickListener;

    public ActivityWantWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots (local field ids 0 to 5) shared by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // The 16 is the size of the bindings array, one entry per view slot 0 to 15 in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[3];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view;
        // views found only by id, such as ll, get no setTag call.
        this.btnSubmit.setTag(null);
        this.frameLayout = (FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.frameLayout2 = (FrameLayout) bindings[6];
        this.frameLayout2.setTag(null);
        this.ll = (LinearLayout) bindings[12];
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.imageView5 = (ImageView) bindings[5];
        this.imageView5.setTag(null);
        this.imageView7 = (ImageView) bindings[7];
        this.imageView7.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.recyclerView.setTag(null);
        this.titleBarView = (TitleBarView) bindings[10];
        this.tv1 = (TextView) bindings[13];
        this.tvExtraMoney = (TextView) bindings[2];
        this.tvExtraMoney.setTag(null);
        this.tvMoney = (TextView) bindings[8];
        this.tvMoney.setTag(null);
        this.tvMoneySum = (TextView) bindings[1];
        this.tvMoneySum.setTag(null);
        this.tvMoneyTitle = (TextView) bindings[15];
        this.tvWithdrawTitle = (TextView) bindings[11];
        this.view = (View) bindings[14];
        setRootTag(root);
        // Sets the flags to just the invalidate bit, which every view mask in executeBindings
        // contains, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone is enough: each view mask (0x44,
                // 0x45, 0x46, 0x54, 0x64, 0x40) includes it, so any partial bits set earlier are
                // covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, means executeBindings still has work; the
            // read uses the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 157: withdrawVM, 6: asset
        if (157 == variableId) {
            setWithdrawVM((WithdrawVM) variable);
        }
        else if (6 == variableId) {
            setAsset((Asset) variable);
        }
        else {
            // An id this layout does not declare is ignored and reported as not set, so the caller
            // can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawVM(@Nullable WithdrawVM WithdrawVM) {
        // Moves slot 2's listener from the previous VM to this one, or drops it for null, so a
        // later whole-object change on the VM arrives as local field 2 and raises 0x4.
        updateRegistration(2, WithdrawVM);
        this.mWithdrawVM = WithdrawVM;
        synchronized(this) {
            // Bit 0x4 is in every VM-dependent mask, so a new VM refreshes the listeners, the
            // wallet text, both money texts, the selection visuals and the rule list in one pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 157 changed; requestRebind then
        // schedules executeBindings instead of running it inline.
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Nullable
    public WithdrawVM getWithdrawVM() {
        return mWithdrawVM;
    }

    public void setAsset(@Nullable Asset Asset) {
        // Unlike setWithdrawVM, this stores the value without registering a slot or raising a
        // dirty bit, so it requests no rebind.
        this.mAsset = Asset;
    }
    @Nullable
    public Asset getAsset() {
        return mAsset;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration; the boolean tells the
        // framework whether a rebind is needed, and an unlisted slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawVMObWithdrawMoney((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeWithdrawVMObSubMoney((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeWithdrawVM((WithdrawVM) object, fieldId);
            case 3 :
                return onChangeAsset((Asset) object, fieldId);
            case 4 :
                return onChangeWithdrawVMIsWxCheckedOB((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeWithdrawVMWithDrawRuleItemVMS((ObservableArrayList<WithdrawRuleItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawVMObWithdrawMoney(ObservableField<String> WithdrawVMObWithdrawMoney, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports. For example,
        // obWithdrawMoney.set("12") arrives here and sets 0x1, and among the view masks only 0x45
        // matches, so only tvExtraMoney is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawVMObSubMoney(ObservableField<String> WithdrawVMObSubMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawVM(WithdrawVM WithdrawVM, int fieldId) {
        // Only a whole-object notification from the VM marks it dirty; a change reported for one
        // named property of the VM is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAsset(Asset Asset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawVMIsWxCheckedOB(ObservableBoolean WithdrawVMIsWxCheckedOB, int fieldId) {
        // ObservableBoolean.set also reports field id 0, so toggling the flag raises 0x10 and
        // redraws only the two frame backgrounds and the two image visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawVMWithDrawRuleItemVMS(ObservableArrayList<WithdrawRuleItemVM> WithdrawVMWithDrawRuleItemVMS, int fieldId) {
        // Edits to the ObservableArrayList reach this method with field id 0, so adding or
        // removing a rule item raises 0x20 and re-sends the list to the RecyclerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and resets the shared flags under the lock, so a change that lands while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String withdrawVMObWithdrawMoneyGet = null;
        Drawable withdrawVMIsWxCheckedOBFrameLayoutDrawable = null;
        Drawable withdrawVMIsWxCheckedOBFrameLayout2Drawable = null;
        ObservableBoolean withdrawVMIsWxCheckedOB = null;
        // Reads the VM once so every expression in this pass uses the same instance, even if
        // mWithdrawVM is replaced meanwhile.
        WithdrawVM withdrawVM = mWithdrawVM;
        ObservableArrayList<WithdrawRuleItemVM> withdrawVMWithDrawRuleItemVMS = null;
        OnClickListenerImpl withdrawVMSubmitAndroidViewViewOnClickListener = null;
        int withdrawVMIsWxCheckedOBViewVISIBLEViewINVISIBLE = 0;
        int withdrawVMIsWxCheckedOBViewINVISIBLEViewVISIBLE = 0;
        String withdrawVMObSubMoneyGet = null;
        String withdrawVMWalletMoney = null;
        OnClickListenerImpl1 withdrawVMZfbTxAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 withdrawVMWxTxAndroidViewViewOnClickListener = null;

        // 0x77 covers every bit except 0x8, so a pass with only that bit set computes nothing
        // here.
        if ((dirtyFlags & 0x77L) != 0) {
                // The listeners and wallet text depend only on the VM itself (0x4 or 0x40). With a
                // null VM they stay null, which later removes the three click listeners and blanks
                // tvMoney.
                if (((dirtyFlags & 0x44L) != 0)&&(withdrawVM != null)) {
                    // read withdrawVM::submit
                    if (mWithdrawVMSubmitAndroidViewViewOnClickListener == null) {
                        mWithdrawVMSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the holder itself because the VM is non-null inside this
                    // branch.
                    withdrawVMSubmitAndroidViewViewOnClickListener = mWithdrawVMSubmitAndroidViewViewOnClickListener.setValue(withdrawVM);
                    // read withdrawVM::walletMoney
                    withdrawVMWalletMoney = withdrawVM.getWalletMoney();
                    // read withdrawVM::zfbTx
                    if (mWithdrawVMZfbTxAndroidViewViewOnClickListener == null) {
                        mWithdrawVMZfbTxAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    withdrawVMZfbTxAndroidViewViewOnClickListener = mWithdrawVMZfbTxAndroidViewViewOnClickListener.setValue(withdrawVM);
                    // read withdrawVM::wxTx
                    if (mWithdrawVMWxTxAndroidViewViewOnClickListener == null) {
                        mWithdrawVMWxTxAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    withdrawVMWxTxAndroidViewViewOnClickListener = mWithdrawVMWxTxAndroidViewViewOnClickListener.setValue(withdrawVM);
                }
                // 0x45 is obWithdrawMoney (0x1), the VM (0x4) or invalidate (0x40); the field is
                // re-read on a VM change because a new VM brings its own field instance.
                if ((dirtyFlags & 0x45L) != 0) {
                        ObservableField<String> withdrawVMObWithdrawMoney = null;
                        if (withdrawVM != null) {
                            // read withdrawVM::obWithdrawMoney
                            withdrawVMObWithdrawMoney = withdrawVM.obWithdrawMoney;
                        }
                        // Re-points slot 0 at the current field (or clears it for null), so only
                        // the live VM's field can raise 0x1.
                        updateRegistration(0, withdrawVMObWithdrawMoney);

                        if (withdrawVMObWithdrawMoney != null) {
                            withdrawVMObWithdrawMoneyGet = withdrawVMObWithdrawMoney.get();
                        }
            }
                // Same pattern for obSubMoney with bit 0x2 and slot 1, feeding tvMoneySum.
                if ((dirtyFlags & 0x46L) != 0) {
                        ObservableField<String> withdrawVMObSubMoney = null;
                        if (withdrawVM != null) {
                            // read withdrawVM::obSubMoney
                            withdrawVMObSubMoney = withdrawVM.obSubMoney;
                        }
                        updateRegistration(1, withdrawVMObSubMoney);

                        if (withdrawVMObSubMoney != null) {
                            withdrawVMObSubMoneyGet = withdrawVMObSubMoney.get();
                        }
            }
                // 0x54 is isWxCheckedOB (0x10), the VM or invalidate; the boolean is re-registered
                // in slot 4 so toggles raise 0x10.
                if ((dirtyFlags & 0x54L) != 0) {

                        if (withdrawVM != null) {
                            // read withdrawVM::isWxCheckedOB
                            withdrawVMIsWxCheckedOB = withdrawVM.isWxCheckedOB;
                        }
                        updateRegistration(4, withdrawVMIsWxCheckedOB);


                        // read withdrawVM.isWxCheckedOB.get()
                        boolean withdrawVMIsWxCheckedOBGet = false;
                        // With no VM or no boolean the value stays false, which selects the second
                        // frame's look.
                        if (withdrawVMIsWxCheckedOB  != null) {
                            withdrawVMIsWxCheckedOBGet = withdrawVMIsWxCheckedOB.get();
                        }
                    if((dirtyFlags & 0x54L) != 0) {
                        // True highlights frameLayout and shows imageView5 while hiding
                        // imageView7. False swaps all four values, so each frame always gets the
                        // drawable the other lacks and exactly one of the two images is visible.
                        if(withdrawVMIsWxCheckedOBGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read withdrawVM.isWxCheckedOB.get() ? @drawable/shape_corners_3c2f_5 : @drawable/shape_corners_eb_5
                        withdrawVMIsWxCheckedOBFrameLayoutDrawable = withdrawVMIsWxCheckedOBGet ? getDrawableFromResource(frameLayout, R.drawable.shape_corners_3c2f_5) : getDrawableFromResource(frameLayout, R.drawable.shape_corners_eb_5);
                        // read withdrawVM.isWxCheckedOB.get() ? View.VISIBLE : View.INVISIBLE
                        withdrawVMIsWxCheckedOBViewVISIBLEViewINVISIBLE = ((withdrawVMIsWxCheckedOBGet) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read withdrawVM.isWxCheckedOB.get() ? @drawable/shape_corners_eb_5 : @drawable/shape_corners_3c2f_5
                        withdrawVMIsWxCheckedOBFrameLayout2Drawable = withdrawVMIsWxCheckedOBGet ? getDrawableFromResource(frameLayout2, R.drawable.shape_corners_eb_5) : getDrawableFromResource(frameLayout2, R.drawable.shape_corners_3c2f_5);
                        // read withdrawVM.isWxCheckedOB.get() ? View.INVISIBLE : View.VISIBLE
                        withdrawVMIsWxCheckedOBViewINVISIBLEViewVISIBLE = ((withdrawVMIsWxCheckedOBGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
                // 0x64 is the rule list (0x20), the VM or invalidate; re-registering slot 5 keeps
                // list edits raising 0x20 for the current VM's list only.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (withdrawVM != null) {
                            // read withdrawVM::withDrawRuleItemVMS
                            withdrawVMWithDrawRuleItemVMS = withdrawVM.withDrawRuleItemVMS;
                        }
                        updateRegistration(5, withdrawVMWithDrawRuleItemVMS);
            }
        }

        // From here each view group is written only when its own mask matches, using the values
        // computed above; a group whose bits are clear keeps its current state.
        if ((dirtyFlags & 0x44L) != 0) {

            this.btnSubmit.setOnClickListener(withdrawVMSubmitAndroidViewViewOnClickListener);
            // frameLayout forwards clicks to wxTx and frameLayout2 to zfbTx, matching frameLayout
            // being the highlighted frame when isWxCheckedOB is true.
            this.frameLayout.setOnClickListener(withdrawVMWxTxAndroidViewViewOnClickListener);
            this.frameLayout2.setOnClickListener(withdrawVMZfbTxAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvMoney, withdrawVMWalletMoney);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            ViewBindingAdapter.setBackground(this.frameLayout, withdrawVMIsWxCheckedOBFrameLayoutDrawable);
            ViewBindingAdapter.setBackground(this.frameLayout2, withdrawVMIsWxCheckedOBFrameLayout2Drawable);
            this.imageView5.setVisibility(withdrawVMIsWxCheckedOBViewVISIBLEViewINVISIBLE);
            this.imageView7.setVisibility(withdrawVMIsWxCheckedOBViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            RecyclerViewBindings.setItems(this.recyclerView, withdrawVMWithDrawRuleItemVMS);
        }
        // The three-column grid layout manager is installed only on a full invalidation, not on
        // each VM or list change.
        if ((dirtyFlags & 0x40L) != 0) {

            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.tvExtraMoney, withdrawVMObWithdrawMoneyGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoneySum, withdrawVMObSubMoneyGet);
        }
    }

    @NonNull
    public static ActivityWantWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent and lets DataBindingUtil create this
        // binding for the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWantWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWantWithdrawBinding>inflate(inflater, R.layout.activity_want_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWantWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWantWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the detached
        // root.
        return bind(inflater.inflate(R.layout.activity_want_withdraw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWantWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWantWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag; any other view, or a root whose tag an
        // earlier bind cleared, makes this throw RuntimeException.
        if (!"layout/activity_want_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWantWithdrawBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private WithdrawVM value;
        /**
         * Returns null for a null VM, so the caller passes null to setOnClickListener instead of a
         * listener whose onClick would call through a null value.
         */
        public OnClickListenerImpl setValue(WithdrawVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the VM stored by the last setValue.
            this.value.submit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private WithdrawVM value;
        public OnClickListenerImpl1 setValue(WithdrawVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same holder pattern as OnClickListenerImpl, forwarding to zfbTx.
            this.value.zfbTx(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private WithdrawVM value;
        public OnClickListenerImpl2 setValue(WithdrawVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same holder pattern, forwarding to wxTx.
            this.value.wxTx(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawVM.obWithdrawMoney
        flag 1 (0x2L): withdrawVM.obSubMoney
        flag 2 (0x4L): withdrawVM
        flag 3 (0x8L): asset
        flag 4 (0x10L): withdrawVM.isWxCheckedOB
        flag 5 (0x20L): withdrawVM.withDrawRuleItemVMS
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
