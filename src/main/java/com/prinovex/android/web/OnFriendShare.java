/*
 * Callbacks the activity's web view is given: share, copy, scroll.
 */
package com.prinovex.android.web;

public interface OnFriendShare {

    void doShare();

    void doCopy();

    void doScroll();
}
