/*
 * Callback receiving the previous and the new position on each change.
 */
package com.prinovex.android.emotion;

public interface EViewpagerChangeListener {
    void onChanged(int oldPosition, int newPosition);
}
