/*
 * Shows the font size screen by binding a new FontVM to the layout. setBinding comes before start,
 * because start checks the binding's radio buttons.
 */
package com.prinovex.android.personal.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivitySetFontBinding;

public class SetFontActivity extends BaseActivity {

    private ActivitySetFontBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_font);
        FontVM fontVM = new FontVM(this);
        binding.setFontVM(fontVM);
        fontVM.setBinding(binding);
        fontVM.start();
    }
}
