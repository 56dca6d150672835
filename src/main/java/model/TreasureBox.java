/*
 * Holds whether a box may be opened and an int count_down. It has no change notification, and the
 * fields default to false and 0.
 */
package model;

public class TreasureBox {
    private boolean allow_open ;
    private int count_down;

    public boolean isAllow_open() {
        return allow_open;
    }

    public void setAllow_open(boolean allow_open) {
        this.allow_open = allow_open;
    }

    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }
}
