/*
 * Holds coin and money increases plus an Asset: the same three fields and accessors as
 * OpeanTreasureBoxResult, without the treasure box.
 */
package model.result;

import model.Asset;

/**
 * 完成阅读任务
 */

public class ReadInformationResult {
    /**
     * Primitive ints, so an absent value reads as 0.
     */
    private int increased_coin;
    private int increased_money;
    private Asset asset;

    public int getIncreased_coin() {
        return increased_coin;
    }

    public void setIncreased_coin(int increased_coin) {
        this.increased_coin = increased_coin;
    }

    public int getIncreased_money() {
        return increased_money;
    }

    public void setIncreased_money(int increased_money) {
        this.increased_money = increased_money;
    }

    public Asset getAsset() {
        return asset;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }
}
