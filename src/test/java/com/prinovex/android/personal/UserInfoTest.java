/*
 * Checks the profile screen against the server: nickname and sex edits, the avatar from album and
 * camera, and binding WeChat, QQ and a phone. serverUser reads the logged-in user back through
 * DataRepository, so each change is checked both on screen and as stored remotely. Dialogs are
 * driven through ShadowDialog.getLatestDialog. Activities started for a result are answered with
 * receiveResult.
 */
package com.prinovex.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.prinovex.android.AppTest;
import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.personal.account.UserInfoActivity;
import com.prinovex.android.personal.wallet.withdraw.BindPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

import model.User;
import model.result.Result;
import model.result.UserResult;
import source.DataRepository;
import source.base.DataCallBack;

public class UserInfoTest extends AppTest {

    /** The user as the server now has it. */
    private static User serverUser() {
        // The callback fills the reference, and settle() lets the request finish. null comes back
        // if the data was not available.
        AtomicReference<User> user = new AtomicReference<>();
        // Asks for the user whose id is logged in at the time of the call.
        DataRepository.getInstance().getRemoteUser(MyApplication.getInstance().getUser_2().getUser_id(), new DataCallBack<UserResult>() {
            @Override
            public void onDataLoaded(Result<UserResult> result) {
                user.set(result.getData().getUser());
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
            }
        });
        settle();
        return user.get();
    }

    private static UserInfoActivity profile() {
        return Robolectric.buildActivity(UserInfoActivity.class).setup().visible().get();
    }

    private static Dialog confirm(Dialog dialog) {
        // Returns the dialog so a caller can check whether it stayed open.
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        return dialog;
    }

    @Test
    public void nicknameAndSexChangeOnTheServerAndTheScreenAndAnEmptyNicknameIsNotSent() {
        // The first login creates a user named 用户1309, so the later rename to that name collides.
        loginByPhone("13900001309");
        loginByPhone("13900001301");
        View root = profile().getWindow().getDecorView();
        click(root, "性别");
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_female).performClick();
        confirm(ShadowDialog.getLatestDialog());
        click(root, "性别");
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_male).performClick();
        // Male is picked but then cancelled, so the saved sex stays female: 女 on screen and 2 from
        // the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        click(root, "昵称");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_nickname)).setText("用户1309");
        confirm(ShadowDialog.getLatestDialog());
        // A nickname another user already holds is refused with the server's message.
        assertEquals("昵称重复", ShadowToast.getTextOfLatestToast());
        click(root, "昵称");
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.et_nickname);
        name.setText("");
        // An empty name is not sent: the dialog stays open with a toast, and the same field is
        // reused for the valid name.
        assertTrue(confirm(ShadowDialog.getLatestDialog()).isShowing());
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("新昵称1301");
        confirm(ShadowDialog.getLatestDialog());
        assertTrue(texts(root).toString(), texts(root).contains("新昵称1301") && texts(root).contains("女"));
        User user = serverUser();
        assertEquals("新昵称1301", user.getNickname());
        assertEquals(2, user.getSex());
    }

    /** Picks the avatar from the album or the camera; the picture is cropped, uploaded and saved. */
    private static String avatar(UserInfoActivity activity, int source) throws Exception {
        click(activity.getWindow().getDecorView(), "头像");
        // The source is R.id.tv_photo_album or R.id.tv_camera in the picker dialog.
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera path uses the EXTRA_OUTPUT uri it was given; the album path returns a file
        // the test makes in the cache directory.
        Uri photo = source == R.id.tv_camera ? asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
                : Uri.fromFile(new File(activity.getCacheDir(), "picked.jpg"));
        // A few bytes are written so the uri has content to crop and upload.
        try (OutputStream out = activity.getContentResolver().openOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // The picked uri is handed back as the result data.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(photo));
        settle();
        // The picker is closed by now, and the returned value is the avatar url the server stores.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return serverUser().getAvatar();
    }

    @Test
    public void anAvatarFromTheAlbumOrTheCameraIsUploadedAndSavedAndACancelledCameraKeepsIt() throws Exception {
        loginByPhone("13900001306");
        UserInfoActivity activity = profile();
        // Camera and storage permissions are granted so both sources can run.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String album = avatar(activity, R.id.tv_photo_album);
        // Uploads are served under files/ on the test server, and the app's user gets the same
        // url.
        assertTrue(album, album.startsWith(server.url() + "files/"));
        assertEquals(album, MyApplication.getInstance().getUser_2().getAvatar());
        String camera = avatar(activity, R.id.tv_camera);
        assertTrue(camera, camera.startsWith(server.url() + "files/") && !camera.equals(album));
        click(activity.getWindow().getDecorView(), "头像");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        // A cancelled camera result leaves the stored avatar as it was.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(camera, serverUser().getAvatar());
    }

    @Test
    public void weChatAndQqBindOnceThroughBindAccount() {
        loginByPhone("13900001303");
        UserInfoActivity activity = profile();
        View root = activity.getWindow().getDecorView();
        click(root, "微信");
        settle();
        // Binding WeChat and then QQ each confirm with a toast.
        assertEquals("绑定微信成功", ShadowToast.getTextOfLatestToast());
        click(root, "QQ");
        settle();
        assertEquals("绑定QQ成功", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApplication.getInstance().getAccount().getBound_qq());
        click(root, "微信");
        // A second WeChat tap is refused at once because WeChat is already bound; no settle is
        // needed before the toast.
        assertEquals("微信账号已绑定，暂不支持修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhoneIsBoundFromTheProfileWithItsCode() {
        loginByPhone("13900001304");
        ActivityController<UserInfoActivity> profile = Robolectric.buildActivity(UserInfoActivity.class).setup().visible();
        UserInfoActivity activity = profile.get();
        click(activity.getWindow().getDecorView(), "手机号");
        // The phone entry opens BindPhoneActivity for a result.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.edt_phone)).setText("13900001305");
        bind.findViewById(R.id.tv_get_verify_code).performClick();
        settle();
        ((EditText) bind.findViewById(R.id.edt_code)).setText(server.smsCode("13900001305"));
        bind.findViewById(R.id.btn_bind).performClick();
        settle();
        assertEquals("绑定手机成功", ShadowToast.getTextOfLatestToast());
        // The profile is paused before the result and resumed after it, as on returning from the
        // bind screen. It then shows 13900001305.
        profile.pause();
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        profile.resume();
        settle();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("13900001305"));
    }
}
