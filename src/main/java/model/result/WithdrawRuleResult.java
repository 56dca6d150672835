/*
 * Wraps a list of WithdrawRule entries in one camelCase field, withdrawRule, with a plain getter
 * and setter.
 */
package model.result;

import java.util.List;

import model.WithdrawRule;

/**
 * 提现规则
 */

public class WithdrawRuleResult {

    private List<WithdrawRule> withdrawRule;

    public List<WithdrawRule> getWithdrawRule() {
        return withdrawRule;
    }

    public void setWithdrawRule(List<WithdrawRule> withdrawRule) {
        this.withdrawRule = withdrawRule;
    }
}
