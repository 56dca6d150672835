/*
 * Holds the views of the wallet layout and binds two variables: an IncomeVM whose four actions
 * become click listeners on four views, and an Asset whose three strings fill three TextViews.
 * Setters and change notices from either object set a bit in mDirtyFlags (0x1 for IncomeVM, 0x2
 * for Asset) and ask for a rebind, while invalidateAll sets 0x4. executeBindings takes and clears
 * the flags, reads values for each dirty group, then applies them to the views. Each listener
 * wrapper is created on first use and reused afterwards, repointed at the current view model on
 * every pass.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.personal.wallet.income.IncomeVM;

import model.Asset;

import widget.TitleBarView;

public class ActivityMyWalletBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the title bar slot 8 and the content frame slot 9; slots 0 to 7 are the root and the
     * bound text views and button, whose tags are cleared once mapped.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.fl_content, 9);
    }
    // views
    @NonNull
    public final FrameLayout flContent;
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final Button mboundView7;
    @NonNull
    public final TitleBarView titleBar;
    // variables
    @Nullable
    private IncomeVM mIncomeVM;
    /**
     * Listener wrappers, one per view model action, kept for the life of the binding so a rebind
     * reuses them through setValue instead of allocating new ones.
     */
    private OnClickListenerImpl mIncomeVMWithdrawRecordAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mIncomeVMWithdrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mIncomeVMIncomeDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mIncomeVMWithdrawSettingAndroidViewViewOnClickListener;
    @Nullable
    private Asset mAsset;
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 watches the IncomeVM and 1 the Asset, matching onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the layout into a 10-entry array, slots 0 to 7 from tags and 8 to 9 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.titleBar = (TitleBarView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both 0x5 and 0x6 in executeBindings, so a full refresh rebinds
                // listeners and texts alike.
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
            // 49 is the IncomeVM variable id and 6 the Asset id, the same ids sent to
            // notifyPropertyChanged; anything else returns false.
            if (49 == variableId) {
                setIncomeVM((IncomeVM) variable);
            }
            else if (6 == variableId) {
                setAsset((Asset) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIncomeVM(@Nullable IncomeVM IncomeVM) {
        // Slot 0 stops observing the previous view model and watches this one, so its change
        // notices reach onChangeIncomeVM.
        updateRegistration(0, IncomeVM);
        this.mIncomeVM = IncomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public IncomeVM getIncomeVM() {
        return mIncomeVM;
    }
    public void setAsset(@Nullable Asset Asset) {
        // Slot 1 now watches this Asset, so its notices reach onChangeAsset and set 0x2.
        updateRegistration(1, Asset);
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public Asset getAsset() {
        return mAsset;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncomeVM((IncomeVM) object, fieldId);
            case 1 :
                return onChangeAsset((Asset) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncomeVM(IncomeVM IncomeVM, int fieldId) {
        // Only field id 0, a change to the whole object, marks it dirty; specific field ids return
        // false and do not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAsset(Asset Asset, int fieldId) {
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
        java.lang.String javaLangStringIncomeMoney = null;
        java.lang.String javaLangStringMyWithdrawSum = null;
        java.lang.String javaLangStringMyTotal_Money = null;
        com.prinovex.android.personal.wallet.income.IncomeVM incomeVM = mIncomeVM;
        model.Asset asset = mAsset;
        OnClickListenerImpl incomeVMWithdrawRecord = null;
        OnClickListenerImpl1 incomeVMWithdraw = null;
        OnClickListenerImpl2 incomeVMIncomeDetail = null;
        OnClickListenerImpl3 incomeVMWithdrawSetting = null;


        // Mask 0x5 is the IncomeVM bit or full refresh; with a null view model all four listeners
        // stay null and the views lose their click handlers.
        if ((dirtyFlags & 0x5L) != 0) {



                if (incomeVM != null) {
                    // read incomeVM::withdrawRecord
                    incomeVMWithdrawRecord = (((mIncomeVMWithdrawRecordAndroidViewViewOnClickListener == null) ? (mIncomeVMWithdrawRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mIncomeVMWithdrawRecordAndroidViewViewOnClickListener).setValue(incomeVM));
                    // read incomeVM::withdraw
                    incomeVMWithdraw = (((mIncomeVMWithdrawAndroidViewViewOnClickListener == null) ? (mIncomeVMWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mIncomeVMWithdrawAndroidViewViewOnClickListener).setValue(incomeVM));
                    // read incomeVM::incomeDetail
                    incomeVMIncomeDetail = (((mIncomeVMIncomeDetailAndroidViewViewOnClickListener == null) ? (mIncomeVMIncomeDetailAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mIncomeVMIncomeDetailAndroidViewViewOnClickListener).setValue(incomeVM));
                    // read incomeVM::withdrawSetting
                    incomeVMWithdrawSetting = (((mIncomeVMWithdrawSettingAndroidViewViewOnClickListener == null) ? (mIncomeVMWithdrawSettingAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mIncomeVMWithdrawSettingAndroidViewViewOnClickListener).setValue(incomeVM));
                }
        }
        // Mask 0x6 is the Asset bit or full refresh: an Asset change alone sets 0x2, and 0x2 & 0x5
        // is 0, so listeners are left alone while the three texts are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null Asset the three strings stay null and are written to the views as
                // null.
                if (asset != null) {
                    // read asset.MyTotal_Money
                    javaLangStringMyTotal_Money = asset.getMyTotal_Money();
                    // read asset.incomeMoney()
                    javaLangStringIncomeMoney = asset.incomeMoney();
                    // read asset.MyWithdrawSum
                    javaLangStringMyWithdrawSum = asset.getMyWithdrawSum();
                }
        }
        // View 4 opens income detail, view 5 the withdraw record, view 6 the withdraw setting, and
        // button 7 withdraws.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView4.setOnClickListener(incomeVMIncomeDetail);
            this.mboundView5.setOnClickListener(incomeVMWithdrawRecord);
            this.mboundView6.setOnClickListener(incomeVMWithdrawSetting);
            this.mboundView7.setOnClickListener(incomeVMWithdraw);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View 1 shows incomeMoney(), view 2 the total and view 3 the withdrawn sum.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringIncomeMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMyTotal_Money);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMyWithdrawSum);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model each click is forwarded to, replaced on each rebind through setValue.
         */
        private IncomeVM value;
        public OnClickListenerImpl setValue(IncomeVM value) {
            this.value = value;
            // Returning null for a null view model leaves the view without a listener, instead of
            // one whose onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's withdrawRecord action.
            this.value.withdrawRecord(arg0);
        }
    }
    /**
     * Same wrapper pattern as OnClickListenerImpl, with clicks calling withdraw on the stored view
     * model; it is set on the button in slot 7.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private IncomeVM value;
        public OnClickListenerImpl1 setValue(IncomeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.withdraw(arg0);
        }
    }
    /**
     * Same wrapper pattern, with clicks calling incomeDetail on the stored view model; it is set
     * on text view 4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private IncomeVM value;
        public OnClickListenerImpl2 setValue(IncomeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.incomeDetail(arg0);
        }
    }
    /**
     * Same wrapper pattern, with clicks calling withdrawSetting on the stored view model; it is
     * set on text view 6.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private IncomeVM value;
        public OnClickListenerImpl3 setValue(IncomeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.withdrawSetting(arg0);
        }
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the wallet layout and returns its binding, so the result is
        // cast to this class.
        return (ActivityMyWalletBinding)DataBindingUtil.<ActivityMyWalletBinding>inflate(inflater, com.prinovex.android.R.layout.activity_my_wallet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.activity_my_wallet, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other view throws rather than
        // being cast into the wrong fields.
        if (!"layout/activity_my_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWalletBinding(bindingComponent, view);
    }
    
}
