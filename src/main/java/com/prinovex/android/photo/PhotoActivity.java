/*
 * Shows the photo detail screen. It builds the view model, binds it to the layout, hands it the
 * Information from the intent and starts loading. It then sizes the caption text from the stored
 * theme and sets the top spacer to the status bar height.
 */
package com.prinovex.android.photo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.TypedValue;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityPhotoBinding;

import model.Information;

import utils.ScreenUtils;
import utils.SharedPreferencesUtils;

public class PhotoActivity extends BaseActivity {
    private ActivityPhotoBinding binding;
    private PhotoVM photoVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoVM = new PhotoVM(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo);
        binding.setPhotoVM(photoVM);
        // setBinding and setInformation must both run before start, because start reads the
        // binding and the Information id.
        photoVM.setBinding(binding);
        photoVM.setInformation((Information) getIntent().getSerializableExtra("information"));
        photoVM.start();
        int theme = SharedPreferencesUtils.getInt(this, "key_theme");
        // Theme 0 gives 15sp, theme 1 gives 18sp, and any other stored value gives 21sp.
        if (theme == 0){
            binding.tvPhotoInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }else if(theme == 1){
            binding.tvPhotoInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }else{
            binding.tvPhotoInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        }
        binding.vSpace.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        setPageName("美图详情页");
    }

    @Override
    protected void onDestroy() {
        // Ad views and the bus subscription are released before the activity itself tears down.
        photoVM.destroyView();
        photoVM.unSubscribe();
        super.onDestroy();
    }
}
