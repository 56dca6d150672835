/*
 * Shows a paged list of coin records. onCreate binds the layout, gives the binding to a
 * CoinDetailVM so it can set up the list view, then exposes the view model to the layout. It then
 * sets up a state view for the loading, error and empty layouts and starts the first fetch.
 */
package com.prinovex.android.personal.wallet.income;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityCoinDetailBinding;

import stateview.StateView;

public class CoinDetailActivity extends BaseActivity {
    private ActivityCoinDetailBinding binding;
    private StateView mStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coin_detail);
        CoinDetailVM coinDetailVM = new CoinDetailVM(this);
        coinDetailVM.setBinding(binding);
        binding.setCoinDetailVM(coinDetailVM);

        // The state view and its retry handler exist only when injection into the frame succeeds;
        // the first load below runs either way.
        mStateView = StateView.inject(binding.flState);
        if (mStateView != null) {
            mStateView.setLoadingResource(R.layout.custom_loading_view);
            mStateView.setRetryResource(R.layout.view_error);
            mStateView.setEmptyResource(R.layout.view_income_empty);
            coinDetailVM.setStateView(mStateView);
            mStateView.setOnRetryClickListener(() -> {
                //点击重试时触发的操作
                coinDetailVM.incomeRecordItemVMs.clear();
                // The adapter is told the list is now empty so old rows vanish before the reload
                // refills it.
                binding.xRecyclerView.getAdapter().notifyDataSetChanged();
                coinDetailVM.start();
            });
        }

        coinDetailVM.start();

        setPageName("金币明细页");
    }
}
