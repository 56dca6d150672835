/*
 * Holds coin and money increases, a CheckIn object, a boolean flag and a list of Integer values in
 * check_in_coins, all through plain getters and setters.
 */
package model.result;

import java.util.List;

import model.CheckIn;

/**
 * 签到
 */

public class SignResult {
    private int increased_coin;
    private int increased_money;
    private CheckIn check_in;
    /**
     * Its getter uses the is-prefix convention, isCheck_in_res, and it reads false when never set.
     */
    private boolean check_in_res;
    /**
     * The elements are boxed Integer values, so single entries can be null, unlike the primitive
     * int fields.
     */
    private List<Integer> check_in_coins;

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

    public CheckIn getCheck_in() {
        return check_in;
    }

    public void setCheck_in(CheckIn check_in) {
        this.check_in = check_in;
    }

    public boolean isCheck_in_res() {
        return check_in_res;
    }

    public void setCheck_in_res(boolean check_in_res) {
        this.check_in_res = check_in_res;
    }

    public List<Integer> getCheck_in_coins() {
        return check_in_coins;
    }

    public void setCheck_in_coins(List<Integer> check_in_coins) {
        this.check_in_coins = check_in_coins;
    }
}
