/*
 * Shows and edits the signed-in user's profile through a UserInfoVM bound to the layout with data
 * binding. Avatar changes come back as activity results: a camera shot (request 1) or a gallery
 * pick (request 4) goes to UCrop for a square crop. The crop result's file path is then handed to
 * UserInfoVM.uploadPhoto. Every result is also forwarded to UMShareAPI so the view model's WeChat
 * and QQ binding callbacks can finish.
 */
package com.prinovex.android.personal.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityUserInfoBinding;
import com.umeng.socialize.UMShareAPI;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Objects;

import utils.FileUtils;

public class UserInfoActivity extends BaseActivity {


    private UserInfoVM userInfoVM;
    private ActivityUserInfoBinding binding;
    private File targetFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model exists before the binding. setBinding must run here, before onResume
        // calls start(), which reads the binding.
        userInfoVM = new UserInfoVM(UserInfoActivity.this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        binding.setUserInfoVM(userInfoVM);
        userInfoVM.setBinding(binding);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        setPageName("个人资料页");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so changes made in dialogs or in BindPhoneActivity show up on
        // return.
        userInfoVM.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // 拍照
            case 1:
                // The camera case needs RESULT_OK and the temp file held by the avatar dialog.
                // From Android N on, that file is passed as a FileProvider content URI under this
                // authority; older versions get a plain file URI.
                if (resultCode == RESULT_OK && userInfoVM.avatarDialog.getTmpDir() != null) {
                    // The crop output goes to a new file in the image folder named after the
                    // current time in milliseconds, such as 1700000000000.jpg. requireNonNull
                    // throws if getImgDir returns null.
                    targetFile = FileUtils.createFile(Objects.requireNonNull(FileUtils.getImgDir()).getAbsolutePath(), System.currentTimeMillis() + ".jpg");
                    doCropPhotoSquare(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(UserInfoActivity.this, "com.prinovex.android.fileProvider", userInfoVM.avatarDialog.getTmpDir()) : Uri.fromFile(userInfoVM.avatarDialog.getTmpDir()), Uri.fromFile(targetFile));
                }
                break;

            case 4:
                // 相册
                if (data != null) {
                    Uri uri = data.getData();
                    File targetFile = FileUtils.createFile(Objects.requireNonNull(FileUtils.getImgDir()).getAbsolutePath(), System.currentTimeMillis() + ".jpg");
                    doCropPhotoSquare(uri, Uri.fromFile(targetFile));
                }
                break;

            // 裁剪
            case UCrop.REQUEST_CROP:
                // The cropped image's local path, not its URI, is what gets uploaded.
                if (data != null) {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        uploadPhoto(resultUri.getPath());
                    }
                }
                break;

        }
    }

    private void uploadPhoto(String resultPath) {
        userInfoVM.uploadPhoto(resultPath);
    }


    /**
     * Crops to a 1:1 square with the grid lines hidden by setting zero rows and columns. The
     * result comes back to onActivityResult under UCrop.REQUEST_CROP.
     */
    public void doCropPhotoSquare(Uri src, Uri dest) {
        UCrop.Options options = new UCrop.Options();
        options.setCropGridRowCount(0);
        options.setCropGridColumnCount(0);
        UCrop.of(src, dest)
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(this);
    }

}
