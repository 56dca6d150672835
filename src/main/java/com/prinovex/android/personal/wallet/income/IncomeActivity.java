/*
 * Hosts the wallet page: binds an IncomeVM to the layout and loads the user's asset on creation.
 * Withdrawal is a chain of activity results. Request 40 opens phone binding, and a successful
 * return starts WithdrawActivity under request 30. A successful return from that reloads the
 * asset. IncomeVM calls showTipBindPhone when the account has no phone number.
 */
package com.prinovex.android.personal.wallet.income;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityMyWalletBinding;
import com.prinovex.android.personal.wallet.withdraw.BindPhoneActivity;
import com.prinovex.android.personal.wallet.withdraw.WithdrawActivity;

import utils.PopWindowHelper;
import utils.StatusBarUtil;

public class IncomeActivity extends BaseActivity {

    private ActivityMyWalletBinding binding;

    private IncomeVM incomeVM;

    private View bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.personal_bar_color), 0);
        incomeVM = new IncomeVM(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet);
        ((TextView) binding.titleBar.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.white));
        incomeVM.setBinding(binding);
        binding.setIncomeVM(incomeVM);
        // start comes after setBinding because its callback writes the loaded asset into the
        // binding.
        incomeVM.start();

        setPageName("我的钱包页");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 30) {
                incomeVM.start();
            }
            if (requestCode == 40) {
                //手机绑定完成开始提现
                startActivityForResult(new Intent(this, WithdrawActivity.class), 30);
            }
        }
    }

    public void showTipBindPhone() {
        //提示用户绑定手机号
        if (null == bindView) {
            // The popup view is inflated once and kept, so later calls reuse it and its click
            // listener is attached only once.
            bindView = View.inflate(this, R.layout.layout_bind_phone_pop, null);
            bindView.findViewById(R.id.btn_bind).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopWindowHelper.getInstance().dismiss(IncomeActivity.this);
                    //开始绑定手机号
                    startActivityForResult(new Intent(IncomeActivity.this, BindPhoneActivity.class), 40);
                }
            });
        }
        // The popup is built from the cached view and then shown centred over the activity's
        // content view.
        PopWindowHelper.getInstance().build(this, bindView, true);
        PopWindowHelper.getInstance().show(this, findViewById(android.R.id.content), Gravity.CENTER);
    }
}
