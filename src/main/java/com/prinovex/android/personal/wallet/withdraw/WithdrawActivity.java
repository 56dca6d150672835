/*
 * Hosts the withdrawal screen: creates WithdrawVM, inflates the data-bound layout, hands the
 * binding to the view model and starts it. It also handles the result of an activity started with
 * request code 100, showing a toast and asking the view model to dismiss its dialog on RESULT_OK.
 */
package com.prinovex.android.personal.wallet.withdraw;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityWantWithdrawBinding;

import utils.ToastHelper;

public class WithdrawActivity extends BaseActivity {

    private WithdrawVM withdrawVM;
    private ActivityWantWithdrawBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        withdrawVM = new WithdrawVM(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_want_withdraw);
        binding.setWithdrawVM(withdrawVM);
        // setBinding is called before start, so start always runs with the binding already set.
        withdrawVM.setBinding(binding);
        withdrawVM.start();

        setPageName("我要提现页");

    }


    /**
     * 绑定支付宝账号回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled; any other result goes no further than
        // the base class.
        if (resultCode == RESULT_OK && requestCode == 100) {
            ToastHelper.getInstance().showShort("支付宝绑定成功");
            withdrawVM.dissMissDialog();
        }
    }
}
