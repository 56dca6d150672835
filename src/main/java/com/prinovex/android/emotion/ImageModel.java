package com.prinovex.android.emotion;

import android.graphics.drawable.Drawable;

/**
 * One tab of the emoji panel's bottom bar: its icon, its label and whether it is the current tab.
 */
public class ImageModel {
    public Drawable icon;
    public String flag;
    public boolean isSelected;
}
