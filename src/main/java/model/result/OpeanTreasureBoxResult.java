/*
 * Holds coin and money increases along with an Asset and a TreasureBox, using plain getters and
 * setters.
 */
package model.result;

import model.Asset;
import model.TreasureBox;

/**
 * 開啓寶箱
 */

public class OpeanTreasureBoxResult {
    /**
     * Both increases are primitive ints that default to 0. Nothing here ties them to the values
     * inside asset, so any agreement between them depends on whoever sets them.
     */
    private int increased_coin;
    private int increased_money;
    private Asset asset;
    private TreasureBox treasure_box;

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

    public TreasureBox getTreasure_box() {
        return treasure_box;
    }

    public void setTreasure_box(TreasureBox treasure_box) {
        this.treasure_box = treasure_box;
    }
}
