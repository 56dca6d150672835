/*
 * Holds one reward step of the sign-in list built by EveryDayTaskVM: the coin amount, the streak
 * length the step belongs to, and the user's current streak. The streak is an ObservableInt, so
 * bound views update when setContinuous_days changes it.
 */
package com.prinovex.android.task;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import base.BaseViewModel;

public class SignCoinItemVM extends BaseViewModel {
    public int coin;
    public int days;
    public ObservableInt continuous_days = new ObservableInt();

    public SignCoinItemVM(Context mContext, int layoutId, int bindingVariable, int coin, int days, int continuous_days) {
        super(mContext, layoutId, bindingVariable);
        this.coin = coin;
        this.days = days;
        this.continuous_days.set(continuous_days);
    }

    public void onClick(View view) {
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setContinuous_days(int continuous_days) {
        this.continuous_days.set(continuous_days);
    }

    /**
     * Both reward and content are the bare coin number, so 20 gives "20". The sign name wraps the
     * day count in fixed text.
     */
    public String getReward() {
        return coin + "";
    }

    public String getSignName() {
        return "连续" + days + "天";
    }

    public String getContent() {
        return getReward();
    }
}
