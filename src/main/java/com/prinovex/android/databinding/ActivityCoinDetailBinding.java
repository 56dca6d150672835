/*
 * Keeps the coin detail XRecyclerView in step with a CoinDetailVM: it shows the view model's
 * incomeRecordItemVMs list, a linear layout manager and the view model's loading listener. Setting
 * the view model, or a change to its list, sets bits in mDirtyFlags under the binding's lock and
 * requests a rebind. executeBindings takes and clears the bits in one step, then applies only the
 * parts those bits call for. The list follows every change, the loading listener follows a view
 * model change or full rebind, and the layout manager follows only a full rebind.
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
import com.prinovex.android.personal.wallet.income.CoinDetailVM;
import com.prinovex.android.personal.wallet.income.IncomeRecordItemVM;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds activity_coin_detail to a CoinDetailVM and feeds its record list to the
 * XRecyclerView. Dirty bits: 0x1 means the record list changed, 0x2 the view model changed, 0x4 a
 * full rebind.
 */
public class ActivityCoinDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.fl_state, 2);
    }

    @NonNull
    public final FrameLayout flState;
    @Nullable
    private CoinDetailVM mCoinDetailVM;
    /**
     * Every bit starts set. The constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final XRecyclerView xRecyclerView;

    public ActivityCoinDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 is the number of observed slots. The 3 given to mapBindings is the number of
        // mapped views, one more because flState is counted.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityCoinDetailBinding.sIncludes, ActivityCoinDetailBinding.sViewsWithIds);
        this.flState = (FrameLayout)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.xRecyclerView = (XRecyclerView)bindings[1];
        this.xRecyclerView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeCoinDetailVM(final CoinDetailVM coinDetailVM, final int n) {
        // Only field id 0 marks the view model dirty. Any other id returns false, so no rebind is
        // scheduled.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeCoinDetailVMIncomeRecordItemVMs(final ObservableArrayList<IncomeRecordItemVM> observableArrayList, final int n) {
        // The list reports changes with field id 0, and that sets only 0x1, so the layout manager
        // and loading listener are left alone.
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
        // The slot numbers match updateRegistration: slot 0 is the list registered in
        // executeBindings and slot 1 is the view model set in setCoinDetailVM. Unknown slots
        // return false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeCoinDetailVMIncomeRecordItemVMs((ObservableArrayList<IncomeRecordItemVM>)o, n2);
            }
            case 1: {
                return this.onChangeCoinDetailVM((CoinDetailVM)o, n2);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Copying and clearing under the lock keeps any bit set during this pass for the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CoinDetailVM mCoinDetailVM = this.mCoinDetailVM;
        ObservableArrayList<IncomeRecordItemVM> incomeRecordItemVMs = null;
        // n is non-zero when any bit is set; it gates reading the list and calling setItems.
        final long n = mDirtyFlags & 0x7L;
        XRecyclerView.LoadingListener loadingListener = null;
        if (n != 0L) {
            if (mCoinDetailVM != null) {
                incomeRecordItemVMs = mCoinDetailVM.incomeRecordItemVMs;
            }
            // This runs on every pass so that slot 0 follows whichever list the current view model
            // holds. With no view model, null is registered.
            this.updateRegistration(0, incomeRecordItemVMs);
            // The listener is fetched only for 0x2 or 0x4. Example: a list change alone gives 0x1,
            // and 0x1 & 0x6 is 0, so setItems runs but loadingListener() is not called and
            // setLoadingListener is skipped.
            if ((mDirtyFlags & 0x6L) != 0x0L && mCoinDetailVM != null) {
                loadingListener = mCoinDetailVM.loadingListener();
            }
        }
        if (n != 0L) {
            RecyclerViewBindings.setItems(this.xRecyclerView, incomeRecordItemVMs);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // The layout manager is set only on a full rebind; later view model swaps keep the
            // existing one.
            RecyclerViewBindings.setLayoutManager(this.xRecyclerView, LayoutManagers.linear());
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            // When there is no view model, the listener passed here is null.
            RecyclerViewBindings.setLoadingListener(this.xRecyclerView, loadingListener);
        }
    }

    @Nullable
    public CoinDetailVM getCoinDetailVM() {
        return this.mCoinDetailVM;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This drops pending bits and leaves only the full rebind bit, which already covers
            // every branch of executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from any setter or list notification until executeBindings clears the
        // flags.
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

    public void setCoinDetailVM(@Nullable final CoinDetailVM mCoinDetailVM) {
        // Slot 1 is used because slot 0 belongs to the record list. Registering before the field
        // is swapped makes this model's notifications arrive as slot 1.
        this.updateRegistration(1, mCoinDetailVM);
        this.mCoinDetailVM = mCoinDetailVM;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 21 must equal the id accepted in setVariable.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any other id returns false. Callers that check the result, such as onBindBinding in
        // MultiBindingRecyclerViewAdapter, treat false as a missing variable.
        if (21 == n) {
            this.setCoinDetailVM((CoinDetailVM)o);
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivityCoinDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoinDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // This inflates against the given parent so its layout params apply, and attachToRoot
        // decides whether the view is also added to that parent.
        return DataBindingUtil.<ActivityCoinDetailBinding>inflate(layoutInflater, R.layout.activity_coin_detail, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityCoinDetailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoinDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // The view is inflated with no parent and then goes through the same tag check as any
        // other bound view.
        return bind(layoutInflater.inflate(R.layout.activity_coin_detail, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityCoinDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoinDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view falls through to the
        // exception, which reports the tag found.
        if ("layout/activity_coin_detail_0".equals(view.getTag())) {
            return new ActivityCoinDetailBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
