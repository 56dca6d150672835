/*
 * A plain holder for whether a check-in is allowed and a count of consecutive days, with no data
 * binding or change notifications.
 */
package model;

public class CheckIn {
    private boolean allow_check_in;
    private int continuous_days;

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
}
