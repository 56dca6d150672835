/*
 * Backs the profile screen. It fills the binding with the current user and account, opens the
 * avatar, nickname and sex dialogs, and links WeChat or QQ by getting Umeng authorization and then
 * calling DataRepository.bindAccount. It also uploads a new avatar to OSS and saves the returned
 * URL through editUser. setBinding must be called before start() or any click handler, since all
 * of them read binding. mContext is cast to BaseActivity, Activity and UserInfoActivity, so it has
 * to be the UserInfoActivity instance.
 */
package com.prinovex.android.personal.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BaseActivity;
import base.BaseViewModel;

import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.ActivityUserInfoBinding;
import com.prinovex.android.personal.account.dialog.AvatarDialog;
import com.prinovex.android.personal.account.dialog.NickNameDialog;
import com.prinovex.android.personal.account.dialog.SexDialog;
import com.prinovex.android.personal.wallet.withdraw.BindPhoneActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import db.impl.AccountMananger;
import db.impl.UserManager;

import java.util.Map;

import model.Account;
import model.result.UserResult;

import source.DataRepository;
import source.base.DataCallBack;

import utils.LogUtil;
import utils.OSSHelper;
import utils.ToastHelper;

public class UserInfoVM extends BaseViewModel {


    public AvatarDialog getAvatarDialog() {
        return avatarDialog;
    }

    public void setAvatarDialog(AvatarDialog avatarDialog) {
        this.avatarDialog = avatarDialog;
    }

    /**
     * Public because UserInfoActivity reads its temp file. It stays null until the first
     * updateAvatar, which creates a fresh dialog each time, and uploadPhoto dismisses it.
     */
    public AvatarDialog avatarDialog;
    private ActivityUserInfoBinding binding;


    public UserInfoVM(Context mContext) {
        this.mContext = mContext;

    }

    public void start() {
        getUser();
        getAccount();
    }

    private void getUser() {
        // The user always comes from MyApplication's in-memory copy.
        binding.setUser(MyApplication.getInstance().getUser_2());
    }


    private void getAccount() {
        // The account comes from the local store and is set only when present; otherwise the
        // binding keeps whatever account it already had.
        if (AccountMananger.getInstance().getAccount() != null) {
            binding.setAccount(AccountMananger.getInstance().getAccount());
        }
    }

    public void setBinding(ActivityUserInfoBinding binding) {
        this.binding = binding;
    }

    public void updateAvatar(View v) {
        // Each dialog receives the User object currently held by the binding.
        avatarDialog = new AvatarDialog(mContext, binding.getUser());
        avatarDialog.show();
    }

    public void updateNickname(View v) {
        NickNameDialog nickNameDialog = new NickNameDialog(mContext, binding.getUser());
        nickNameDialog.show();
    }

    public void updateSex(View v) {
        SexDialog sexDialog = new SexDialog(mContext, binding.getUser());
        sexDialog.show();
    }

    public void bindWX(View v) {
        Account account = MyApplication.getInstance().getAccount();
        // A WeChat account that is already bound cannot be replaced. With no account loaded, the
        // flow goes ahead.
        if (account != null && account.getBound_wechat()) {
            showToast("微信账号已绑定，暂不支持修改");
            return;
        }

        UMShareAPI.get(mContext).getPlatformInfo((BaseActivity) mContext, SHARE_MEDIA.WEIXIN,
                new UMAuthListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                        String userId = map.get("uid");
                        String openid = map.get("openid");
                        String unionid = map.get("unionid");
                        String accessToken = map.get("accessToken");
                        String nickName = map.get("name");
                        String gender = map.get("gender");
                        String iconurl = map.get("iconurl");

                        LogUtil.d("Umeng info==" + userId);

                        // Only openid, unionid, token and nickname are used; the other values read
                        // above are only logged or ignored.
                        bindWeChat(openid, unionid, accessToken, nickName);

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                        ToastHelper.getInstance().showShort(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                    }
                });
    }

    public void bindQQ(View v) {
        Account account = MyApplication.getInstance().getAccount();
        // Same rule as bindWX: once QQ is bound it cannot be changed.
        if (account != null && account.getBound_qq()) {
            showToast("QQ账号已绑定，暂不支持修改");
            return;
        }

        UMShareAPI.get(mContext).getPlatformInfo((BaseActivity) mContext, SHARE_MEDIA.QQ,
                new UMAuthListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                        String userId = map.get("uid");
                        String openid = map.get("openid");
                        String unionid = map.get("unionid");
                        String accessToken = map.get("accessToken");
                        String nickName = map.get("name");
                        String gender = map.get("gender");
                        String iconurl = map.get("iconurl");

                        LogUtil.d("Umeng info==" + userId);
                        bindQQ(openid, unionid, accessToken);
                        // Umeng's stored QQ authorization is removed right after the bind request
                        // is sent, without waiting for its result; the callbacks do nothing.
                        UMShareAPI.get(mContext).deleteOauth((Activity) mContext, SHARE_MEDIA.QQ, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media, int i) {

                            }
                        });

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                        ToastHelper.getInstance().showShort(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                    }
                });
    }

    private void bindQQ(String openid, String unionid, String accessToken) {
        // Binds QQ with mode 5 and empty phone, code and nickname. The session is replaced and
        // then persisted from MyApplication's copies; a success with no data changes nothing.
        DataRepository.getInstance().bindAccount("", "", openid, unionid, accessToken, 5, "", new DataCallBack<UserResult>() {
            @Override
            public void onDataLoaded(model.result.Result<UserResult> result) {
                if (result.getData() != null) {
                    MyApplication.getInstance().setToken(result.getData().getToken());
                    MyApplication.getInstance().setUser(result.getData().getUser());
                    MyApplication.getInstance().setAccount(result.getData().getAccount());
                    AccountMananger.getInstance().insertOrReplace(MyApplication.getInstance().getAccount());
                    UserManager.getInstance().insertOrReplace(MyApplication.getInstance().getUser_2());
                    binding.setAccount(MyApplication.getInstance().getAccount());
                    ToastHelper.getInstance().showShort("绑定QQ成功");

                }

            }

            @Override
            public void onDataNotAvailable(Throwable error) {

                // Every failure shows the same "already bound to another account" message,
                // whatever the error.
                ToastHelper.getInstance().showShort("该QQ已绑定其它账号");

            }
        });
    }

    private void bindWeChat(String openid, String unionid, String accessToken, String nickName) {
        // Same flow as the QQ binding but with mode 3 and the WeChat nickname, persisting straight
        // from the response.
        DataRepository.getInstance().bindAccount("", "", openid, unionid, accessToken, 3, nickName, new DataCallBack<UserResult>() {
            @Override
            public void onDataLoaded(model.result.Result<UserResult> result) {

                if (result.getData() != null) {
                    MyApplication.getInstance().setToken(result.getData().getToken());
                    MyApplication.getInstance().setUser(result.getData().getUser());
                    MyApplication.getInstance().setAccount(result.getData().getAccount());
                    UserManager.getInstance().insertOrReplace(result.getData().getUser());
                    AccountMananger.getInstance().insertOrReplace(result.getData().getAccount());
                    binding.setAccount(result.getData().getAccount());
                    ToastHelper.getInstance().showShort("绑定微信成功");

                }
            }

            @Override
            public void onDataNotAvailable(Throwable error) {

                ToastHelper.getInstance().showShort("该微信已绑定其它账号");
            }
        });
    }

    public void updateTelephone(View view) {
        ((UserInfoActivity) mContext).startActivityForResult(new Intent(mContext, BindPhoneActivity.class), 11);
    }

    public void uploadPhoto(String resultPath) {
        // Uploads under the "avatar/" prefix. On success the bound user's avatar changes at once,
        // then editUser saves the URL with the current sex. The dialog is dismissed without
        // waiting for editUser, and a failed save leaves the new avatar in place locally.
        OSSHelper.getInstance().asyncPutObjectWithServerCallback(resultPath, "avatar/", new OSSHelper.ResultCallback<String>() {

            @Override
            public void onSuccess(String ossUrl) {
                LogUtil.d("ossUrl==" + ossUrl);
                binding.getUser().setAvatar(ossUrl);

                DataRepository.getInstance().editUser("", ossUrl, binding.getUser().getSex(), new DataCallBack() {
                    @Override
                    public void onDataLoaded(model.result.Result result) {

                    }

                    @Override
                    public void onDataNotAvailable(Throwable error) {
                        ToastHelper.getInstance().showShort("头像修改失败");
                    }
                });
                avatarDialog.dismiss();
            }

            @Override
            public void onError(String errorMsg) {
                // On upload failure the dialog stays open, so the user can choose another picture.
                LogUtil.d("ossUrl==" + errorMsg);
                ToastHelper.getInstance().showShort("头像上传失败");
            }
        });
    }
}
