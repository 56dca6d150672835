/*
 * Formats one record for a list row. With incomeRecordType 1 the row shows a money amount and the
 * description; any other type shows a coin count and no description.
 */
package com.prinovex.android.personal.wallet.income;

import android.content.Context;

import base.BaseViewModel;

import model.IncomeRecord;

import utils.TimeUtils;

public class IncomeRecordItemVM extends BaseViewModel {
    public IncomeRecord incomeRecord;
    private int incomeRecordType;

    public IncomeRecordItemVM(Context mContext, IncomeRecord incomeRecord, int incomeRecordType, int layoutId, int bindingVariable) {
        this.mContext = mContext;
        this.incomeRecord = incomeRecord;

        this.layoutId = layoutId;
        this.incomeRecordType = incomeRecordType;
        this.bindingVariable = bindingVariable;
    }

    public String getTime() {
        return TimeUtils.convertTimeToFormatHour(incomeRecord.getRecorded_at());
    }

    public String getMoney() {
        // The amount is scaled by 0.01 and shown with two decimals: -1234 gives "-12.34元", 5 gives
        // "+0.05元", 0 gives "0.00元".
        if (incomeRecordType == 1) {
            // the sign is written by hand, so the amount itself is shown without one
            return (incomeRecord.getMoney() > 0 ? "+" : incomeRecord.getMoney() < 0 ? "-" : "") + String.format("%1$.2f", Math.abs((double) incomeRecord.getMoney() * 0.01)) + "元";
        }
        // Only positive counts get a "+"; a negative count keeps the minus from its integer text,
        // so -30 gives "-30金币".
        return (incomeRecord.getCoin() > 0 ? "+" : "") + incomeRecord.getCoin() + "金币";
    }

    public String getStatus() {
        String status = "";
        // Status codes outside 0 to 5 leave the empty string.
        switch (incomeRecord.getStatus()) {
            case 0:
                status = "删除";
                break;
            case 1:
                status = "申请中";
                break;
            case 2:
                status = "拒绝交易";
                break;
            case 3:
                status = "已申请第三方支付平台";
                break;
            case 4:
                status = "支付失败";
                break;
            case 5:
                status = "已完成";
                break;
        }
        return status;
    }

    public String getTitle() {
        return incomeRecord.getTitle();
    }

    public String getDescription() {
        return incomeRecordType == 1 ? incomeRecord.getDescription() : "";
    }
}
