/*
 * Sets up the income detail page the same way as the coin page but with IncomeDetailVM. It binds
 * the layout and puts loading, error and empty layouts into a state view. It then wires the retry
 * action and starts the first load of income records.
 */
package com.prinovex.android.personal.wallet.income;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityIncomeDetailBinding;

import stateview.StateView;

/**
 * 收入明细
 */
public class IncomeDetailActivity extends BaseActivity {
    private ActivityIncomeDetailBinding binding;
    private StateView mStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income_detail);
        IncomeDetailVM incomeDetailVM = new IncomeDetailVM(this);
        incomeDetailVM.setBinding(binding);
        binding.setIncomeDetailVM(incomeDetailVM);

        // If injection returns null, the view model gets no state view and no retry handler is
        // set, yet the first load below still runs.
        mStateView = StateView.inject(binding.flState);
        if (mStateView != null) {
            mStateView.setLoadingResource(R.layout.custom_loading_view);
            mStateView.setRetryResource(R.layout.view_error);
            mStateView.setEmptyResource(R.layout.view_income_empty);
            incomeDetailVM.setStateView(mStateView);
            // A retry empties the list, redraws the adapter and loads the records again.
            mStateView.setOnRetryClickListener(() -> {
                //点击重试时触发的操作
                incomeDetailVM.incomeRecordItemVMs.clear();
                binding.xRecyclerView.getAdapter().notifyDataSetChanged();
                incomeDetailVM.start();
            });
        }

        incomeDetailVM.start();

        setPageName("收入明细页");
    }
}
