/*
 * Shows the withdrawal record list. It builds WithdrawRecordVM, binds the layout and attaches a
 * StateView to the flState container, with loading, error and empty layouts. It then starts the
 * first load.
 */
package com.prinovex.android.personal.wallet.withdraw;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityWithdrawRecordBinding;

import stateview.StateView;

public class WithdrawRecordActivity extends BaseActivity {

    private WithdrawRecordVM withdrawRecordVM;
    private ActivityWithdrawRecordBinding binding;
    private StateView mStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        withdrawRecordVM = new WithdrawRecordVM(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_record);
        binding.setWithdrawRecordVM(withdrawRecordVM);
        withdrawRecordVM.setBinding(binding);
        mStateView = StateView.inject(binding.flState);
        // Without a state view the list still loads, but no retry listener is set and the view
        // model gets no state view.
        if (mStateView != null) {
            mStateView.setLoadingResource(R.layout.custom_loading_view);
            mStateView.setRetryResource(R.layout.view_error);
            mStateView.setEmptyResource(R.layout.view_income_empty);
            withdrawRecordVM.setStateView(mStateView);
            // Retry empties the list, redraws it and loads the records again.
            mStateView.setOnRetryClickListener(() -> {
                withdrawRecordVM.withdrawRecordItemVMs.clear();
                binding.xRecyclerView.getAdapter().notifyDataSetChanged();
                withdrawRecordVM.start();
            });
        }
        // First load: start shows the loading state, then fetches with loadMore false.
        withdrawRecordVM.start();

        setPageName("提现记录页");

    }
}
