/*
 * Holds a CheckIn object and a list of UserCenter entries side by side, with plain getters and
 * setters and no other logic.
 */
package model.result;

import java.util.List;

import model.CheckIn;
import model.UserCenter;

/**
 * 個人中心
 */

public class CenterListResult {

    /**
     * This field name is snake_case, unlike userCenter below.
     */
    private CheckIn check_in;
    private List<UserCenter> userCenter;

    public CheckIn getCheck_in() {
        return check_in;
    }

    public void setCheck_in(CheckIn check_in) {
        this.check_in = check_in;
    }

    public List<UserCenter> getUserCenter() {
        return userCenter;
    }

    public void setUserCenter(List<UserCenter> userCenter) {
        this.userCenter = userCenter;
    }
}
