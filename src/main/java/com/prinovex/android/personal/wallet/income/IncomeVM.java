/*
 * Backs the wallet page. start fetches the user's asset and, when one is returned, writes it into
 * the layout binding and onto the application object; a failure is ignored. The click handlers
 * open the detail, record and setting pages. withdraw goes through IncomeActivity so that its
 * result returns under request code 30.
 */
package com.prinovex.android.personal.wallet.income;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BaseViewModel;

import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.ActivityMyWalletBinding;
import com.prinovex.android.personal.wallet.withdraw.WithdrawActivity;
import com.prinovex.android.personal.wallet.withdraw.WithdrawRecordActivity;
import com.prinovex.android.personal.wallet.withdraw.WithdrawSettingActivity;

import model.result.AssetResult;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;

public class IncomeVM extends BaseViewModel {

    /**
     * Read by start's callback, so setBinding must be called before start.
     */
    private ActivityMyWalletBinding binding;

    public IncomeVM(Context context) {
        mContext = context;
    }

    public void setBinding(ActivityMyWalletBinding binding) {
        this.binding = binding;
    }

    public void withdraw(View view) {
        // mContext is cast to IncomeActivity, so this view model works only when created with that
        // activity. An empty phone number brings up the bind-phone popup instead of opening
        // withdrawal.
        if (BaseUtils.isEmptyString(MyApplication.getInstance().getAccount().getTelephone())) {
            ((IncomeActivity) mContext).showTipBindPhone();
        } else {
            ((IncomeActivity) mContext).startActivityForResult(new Intent(mContext, WithdrawActivity.class), 30);
        }
    }

    public void incomeDetail(View view) {
        mContext.startActivity(new Intent(mContext, IncomeDetailActivity.class));
    }

    public void withdrawRecord(View view) {
        mContext.startActivity(new Intent(mContext, WithdrawRecordActivity.class));
    }

    public void withdrawSetting(View view) {
        mContext.startActivity(new Intent(mContext, WithdrawSettingActivity.class));
    }

    public void start() {
        DataRepository.getInstance().getUserAsset(new DataCallBack<AssetResult>() {
            @Override
            public void onDataLoaded(Result<AssetResult> assetResultResult) {
                AssetResult assetResult = assetResultResult.getData();
                // A null payload or asset leaves both the binding and the stored asset unchanged.
                if (null != assetResult && null != assetResult.getAsset()) {
                    binding.setAsset(assetResult.getAsset());
                    MyApplication.getInstance().setAsset(assetResult.getAsset());
                }
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {

            }
        });
    }
}
