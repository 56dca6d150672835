/*
 * Handles the font size screen, where the stored "key_theme" value 0, 1 or 2 means small, middle
 * or large. Each setter checks exactly one radio button, saves its value and posts an RxEvent with
 * code 8 carrying that value. start replays the setter for the stored value, so opening the screen
 * also re-saves and re-posts it; any other stored value leaves every button unchecked. setBinding
 * must come before start, because the setters use the binding.
 */
package com.prinovex.android.personal.setting;

import android.content.Context;
import android.view.View;

import base.BaseViewModel;

import com.prinovex.android.databinding.ActivitySetFontBinding;

import rx.RxBus;
import rx.RxEvent;

import utils.SharedPreferencesUtils;

/**
 * 字体大小
 */

public class FontVM extends BaseViewModel {

    private ActivitySetFontBinding binding;

    private int key_theme;


    public FontVM(Context mContext) {
        super(mContext);

    }

    public void setBinding(ActivitySetFontBinding binding) {
        this.binding = binding;
    }

    public void start() {

        key_theme = SharedPreferencesUtils.getInt(mContext, "key_theme");
        switch (key_theme) {
            case 0:
                setSmallSize(null);
                break;
            case 1:
                setMiddleSize(null);

                break;
            case 2:
                setLargeSize(null);
                break;

        }


    }

    /**
     * The View argument is unused, which lets start pass null.
     */
    public void setSmallSize(View view) {
        binding.rbSmall.setChecked(true);
        binding.rbMiddle.setChecked(false);
        binding.rbLarge.setChecked(false);
        SharedPreferencesUtils.put(mContext, "key_theme", 0);
        RxBus.getInstance().post(new RxEvent(8,0));
    }

    public void setMiddleSize(View view) {
        binding.rbSmall.setChecked(false);
        binding.rbMiddle.setChecked(true);
        binding.rbLarge.setChecked(false);
        SharedPreferencesUtils.put(mContext, "key_theme", 1);
        RxBus.getInstance().post(new RxEvent(8,1));
    }

    public void setLargeSize(View view) {
        binding.rbSmall.setChecked(false);
        binding.rbMiddle.setChecked(false);
        binding.rbLarge.setChecked(true);
        SharedPreferencesUtils.put(mContext, "key_theme", 2);
        RxBus.getInstance().post(new RxEvent(8,2));
    }
}
