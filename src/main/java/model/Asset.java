/*
 * Holds coin and money balances, their running totals and a withdrawn amount as ints, observed by
 * data binding through notifying setters. The formatting helpers treat the money ints as
 * hundredths and turn them into two-decimal strings for display.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class Asset extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -2259691942639078240L;
    private int coin;
    private int money;
    private int total_coin;
    private int total_money;
    private int withdrawal_money;

    @Bindable
    public int getWithdrawal_money() {
        return withdrawal_money;
    }

    public void setWithdrawal_money(int withdrawal_money) {
        this.withdrawal_money = withdrawal_money;
        notifyPropertyChanged(158);
    }

    @Bindable
    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        notifyPropertyChanged(20);
    }

    @Bindable
    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
        notifyPropertyChanged(75);
    }

    @Bindable
    public int getTotal_coin() {
        return total_coin;
    }

    public void setTotal_coin(int total_coin) {
        this.total_coin = total_coin;
        notifyPropertyChanged(135);
    }

    @Bindable
    public int getTotal_money() {
        return total_money;
    }

    public void setTotal_money(int total_money) {
        this.total_money = total_money;
        notifyPropertyChanged(136);
    }

    public String incomeMoney() {
        // Scales by 0.01 and formats two decimals, e.g. money 1234 gives "12.34". String.format
        // uses the default locale, so the decimal separator may be a comma.
        return String.format("%1$.2f", 0.01 * money);
    }

    public String getMyTotal_Money() {
        return String.format("%1$.2f", 0.01 * total_money);

    }

    public String getMyWithdrawSum() {
        // Only a zero amount takes the first branch and shows "0" with no decimals. Any other
        // value is formatted like the others, e.g. 5 gives "0.05".
        return (0.01 * withdrawal_money == 0) ? "0" : String.format("%1$.2f", 0.01 * withdrawal_money);

    }

    public String getMyTotal_coin() {
        // Reads the coin field, not total_coin, and puts a fixed text label in front of it.
        return "金币" + coin;
    }

    /**
     * withdrawal_money is not included in this text.
     */
    @Override
    public String toString() {
        return "Asset{" +
                "coin=" + coin +
                ", money=" + money +
                ", total_coin=" + total_coin +
                ", total_money=" + total_money +
                '}';
    }
}
