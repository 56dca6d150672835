/*
 * View model for one withdrawal amount option. Every option shares the anInt and obMoney
 * observables passed in, so a click writes that option's amount and fee rate into them. Position 0
 * is special: its rule text is shown as is and its fee rate is 0.
 */
package com.prinovex.android.personal.wallet.withdraw;

import android.content.Context;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.view.View;

import base.BaseViewModel;

import model.WithdrawRule;

public class WithdrawRuleItemVM extends BaseViewModel {
    public WithdrawRule withdrawRule;
    public ObservableInt anInt;
    private ObservableFloat obMoney;
    private int position;

    public WithdrawRuleItemVM(Context context, WithdrawRule withdrawRule, int layoutId, int bindingVariable, ObservableInt anInt, int position, ObservableFloat obMoney) {
        this.mContext = context;
        this.withdrawRule = withdrawRule;
        this.layoutId = layoutId;
        this.position = position;
        this.obMoney = obMoney;
        this.anInt = anInt;
        this.bindingVariable = bindingVariable;
    }


    public String getTitle() {
        // withdraw_sum is in hundredths. For example, 500 gives 5.0 with no remainder, so the
        // integer branch returns "5元", while 550 gives 5.5 and falls through to "5.5元".
        if (withdrawRule.getWithdraw_sum() * 0.01 % 1 == 0) {
            return (int) (withdrawRule.getWithdraw_sum() / 100f) + "元";
        }
        return withdrawRule.getWithdraw_sum() * 0.01 + "元";

    }

    public String getSubTitle() {
        // Other positions parse the rule as a fraction: "0.05" becomes 5 and is shown as "手续费5%".
        return position == 0 ? withdrawRule.getWithdraw_rule() : "手续费" + (int) (Float.parseFloat(withdrawRule.getWithdraw_rule()) * 100) + "%";
    }

    @Override
    public void itemClick(View view) {
        // Store the chosen amount and fee rate in the shared observables; position 0 sets the rate
        // to 0 without parsing its rule text.
        anInt.set(withdrawRule.getWithdraw_sum());
        obMoney.set(position == 0 ? 0f : Float.parseFloat(withdrawRule.getWithdraw_rule()));
    }
}
