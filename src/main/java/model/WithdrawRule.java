/*
 * Holds a withdrawal amount, its rule text and a selection flag, with no change notification.
 */
package model;

public class WithdrawRule {
    /**
     * Starts as false explicitly; the accessors isCheck and setCheck expose it as a boolean
     * property named check.
     */
    private boolean isCheck = false;
    private int withdraw_sum;
    private String withdraw_rule;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getWithdraw_sum() {
        return withdraw_sum;
    }

    public void setWithdraw_sum(int withdraw_sum) {
        this.withdraw_sum = withdraw_sum;
    }

    public String getWithdraw_rule() {
        return withdraw_rule;
    }

    public void setWithdraw_rule(String withdraw_rule) {
        this.withdraw_rule = withdraw_rule;
    }
}
