/*
 * Shows the system settings screen. It binds a new SettingVM, gives it the binding before start,
 * since start writes the update label through it, and then sets the page name.
 */
package com.prinovex.android.personal.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivitySettingBinding;

/**
 * 系统设置
 */

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        SettingVM settingVM = new SettingVM(this);
        binding.setSettingVM(settingVM);

        settingVM.setBinding(binding);
        settingVM.start();
        setPageName("系统设置页");
    }
}
