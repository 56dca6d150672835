package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * One income or withdrawal record. recorded_at is a timestamp in seconds. money is in fen (1/100
 * yuan) and is negative for money paid out; coin is the coin change. status: 0 deleted, 1
 * applying, 2 rejected, 3 handed to the payment platform, 4 failed, 5 done.
 */
public class IncomeRecord extends BaseObservable {
    private int record_id;
    private long recorded_at;
    private int money;
    private int coin;
    private int status;
    private String title;
    private String description;

    @Bindable
    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
        notifyPropertyChanged(112);
    }

    @Bindable
    public long getRecorded_at() {
        return recorded_at;
    }

    public void setRecorded_at(long recorded_at) {
        this.recorded_at = recorded_at;
        notifyPropertyChanged(113);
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
    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        notifyPropertyChanged(20);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(127);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(37);
    }
}
