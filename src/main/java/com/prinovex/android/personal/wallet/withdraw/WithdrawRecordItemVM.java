/*
 * Wraps one IncomeRecord as a list-row view model and turns its raw fields into display strings:
 * formatted time, signed money, a status label, title and description.
 */
package com.prinovex.android.personal.wallet.withdraw;

import android.content.Context;

import java.util.Locale;

import base.BaseViewModel;

import model.IncomeRecord;

import utils.TimeUtils;

public class WithdrawRecordItemVM extends BaseViewModel {
    public IncomeRecord withdrawRecord;

    /**
     * layoutId and bindingVariable are stored on the base view model's fields along with the
     * context.
     */
    public WithdrawRecordItemVM(Context context, IncomeRecord record, int layoutId, int bindingVariable) {
        this.mContext = context;
        this.withdrawRecord = record;
        this.layoutId = layoutId;
        this.bindingVariable = bindingVariable;
    }


    public String getTime() {
        return TimeUtils.timeStampToStrHour(withdrawRecord.getRecorded_at());
    }

    public String getMoney() {
        // Money is stored in hundredths, so 100 is shown as "+1.00" and -30 as "-0.30"; the sign is
        // written by hand, so the amount itself is shown without one.
        return (withdrawRecord.getMoney() > 0 ? "+" : "-")
                + String.format(Locale.US, "%.2f", Math.abs(withdrawRecord.getMoney()) / 100.0);
    }

    /**
     * Status codes 0 to 5 map to fixed labels; any other code falls through the switch and returns
     * an empty string.
     */
    public String getStatus() {
        String status = "";
        switch (withdrawRecord.getStatus()) {
            case 0:
                status = "删除";
                break;
            case 1:
                status = "审核中";
                break;
            case 2:
                status = "审核未通过";
                break;
            case 3:
                status = "审核通过,待打款";
                break;
            case 4:
                status = "提现失败";
                break;
            case 5:
                status = "已打款";
                break;
        }
        return status;
    }

    public String getTitle() {
        return withdrawRecord.getTitle();
    }

    public String getDescription() {
        return withdrawRecord.getDescription();
    }
}
