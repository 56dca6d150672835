/*
 * Lets the user pick a new avatar from the camera or the photo album. Either button asks
 * RxPermissions for camera and storage access. It then starts an activity for result on the
 * hosting Activity with request code 1 (camera) or 4 (album), so the caller's onActivityResult can
 * tell the two apart. For the camera path the dialog first creates a timestamped .jpg and keeps it
 * in tmpDir, which the caller reads through getTmpDir after the photo is taken. The context passed
 * in must be an Activity, because both doSelectPhoto and doRealSelectPhoto cast it.
 */
package com.prinovex.android.personal.account.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.prinovex.android.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Objects;

import model.User;

import utils.FileUtils;
import utils.ToastHelper;
import utils.UIUtils;

public class AvatarDialog extends Dialog {

    private Context context;
    private User user;
    /**
     * Target file for the camera capture; it is set only on the camera path and is null until
     * then, so getTmpDir has a value only after a camera request.
     */
    private File tmpDir;

    public File getTmpDir() {
        return tmpDir;
    }

    public void setTmpDir(File tmpDir) {
        this.tmpDir = tmpDir;
    }

    public AvatarDialog(@NonNull Context context, User user) {
        super(context, R.style.my_dialog);
        this.context = context;
        this.user = user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_avatar, null));
        TextView tvCamera = (TextView) findViewById(R.id.tv_camera);
        TextView tvPhotoAlbum = (TextView) findViewById(R.id.tv_photo_album);
        // 1: camera, 4: photo album (also used as request codes)
        tvCamera.setOnClickListener(v -> {
            doSelectPhoto(1);
        });
        tvPhotoAlbum.setOnClickListener(v -> {
            doSelectPhoto(4);
        });

    }


    /**
     * RxPermissions emits true only when all three permissions are granted; if any one is refused,
     * the dialog closes instead of opening a picker.
     */
    public void doSelectPhoto(final int type) {
        new RxPermissions((Activity) context)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        doRealSelectPhoto(type);
                    } else {
                        dismiss();
                    }
                });
    }

    /**
     * A type other than 1 or 4 starts nothing.
     */
    private void doRealSelectPhoto(int type) {
        if (type == 4) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            ((Activity) context).startActivityForResult(intent, type);
        }

        if (type == 1) {
            Intent intent = new Intent();
            // The file name is the current epoch milliseconds plus .jpg, for example 1234.jpg at
            // millis 1234; requireNonNull throws if FileUtils.getImgDir returns null.
            tmpDir = FileUtils.createFile(Objects.requireNonNull(FileUtils.getImgDir()).getAbsolutePath(), System.currentTimeMillis() + ".jpg");
            if (tmpDir != null && tmpDir.exists()) {
                //7.0及以上通过FileProvider提供uri
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(context, "com.prinovex.android.fileProvider", tmpDir);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    context.grantUriPermission(UIUtils.getPackageName(), uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tmpDir));
                }
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                ((Activity) context).startActivityForResult(intent, type);
            } else {
                ToastHelper.getInstance().showShort("图片错误");
            }

        }
    }
}
