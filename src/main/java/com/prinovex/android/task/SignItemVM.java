/*
 * Carries the same data as SignCoinItemVM (coin, step days and an observable current streak) but
 * formats it differently. The reward gets a plus sign, and the day label is read from string
 * resources.
 */
package com.prinovex.android.task;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import base.BaseViewModel;

import com.prinovex.android.R;

public class SignItemVM extends BaseViewModel {
    public int coin;
    public int days;
    public ObservableInt continuous_days = new ObservableInt();

    public SignItemVM(Context mContext, int layoutId, int bindingVariable, int coin, int days, int continuous_days) {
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

    public String getReward() {
        return "+" + coin;
    }

    public String getSignName() {
        // Any step above 7 days collapses to one fixed label; otherwise the label is the day count
        // followed by the day string resource.
        if (days > 7) {
            return "7天+";
        }
        return days + mContext.getString(R.string.day);
    }

    /**
     * Stacks the reward, a bullet and the day label on three lines. For example, coin 5 and days 3
     * give "+5", "●", then 3 followed by the day string.
     */
    public String getContent() {
        return getReward() + "\n●\n" + getSignName();
    }
}
