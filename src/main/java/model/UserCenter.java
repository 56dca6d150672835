/*
 * Pairs an int center_id with a string value; with no constructor defined, the fields start at 0
 * and null.
 */
package model;

public class UserCenter {
    private int center_id;

    private String value;

    public int getCenter_id() {
        return center_id;
    }

    public void setCenter_id(int center_id) {
        this.center_id = center_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
