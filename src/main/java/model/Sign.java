/*
 * Holds check-in state: whether a check-in is allowed, the count of consecutive days, and a list
 * of coin amounts.
 */
package model;

import android.databinding.BaseObservable;

import java.util.List;

public class Sign extends BaseObservable {
    private boolean allow_check_in;
    private int continuous_days;
    private List<Integer> check_in_coins;

    public boolean isAllow_check_in() {
        return allow_check_in;
    }

    public void setAllow_check_in(boolean allow_check_in) {
        this.allow_check_in = allow_check_in;
    }

    public int getContinuous_days() {
        return continuous_days;
    }

    public void setContinuous_days(int continuous_days) {
        this.continuous_days = continuous_days;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object; it is null
     * until set, and no setter here announces a change.
     */
    public List<Integer> getCheck_in_coins() {
        return check_in_coins;
    }

    public void setCheck_in_coins(List<Integer> check_in_coins) {
        this.check_in_coins = check_in_coins;
    }
}
