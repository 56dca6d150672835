/*
 * Abstract callback that pairs a cancel handler with a confirm handler.
 */
package com.prinovex.android.listener;

public abstract class OnPopButtonClickListener {
    public abstract void onCancelClick();
    public abstract void onSureClick();
}
