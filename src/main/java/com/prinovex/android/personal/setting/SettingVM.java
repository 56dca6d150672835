/*
 * Drives the settings screen. start fills the update, push and image switches from stored values,
 * then shows either an upgrade label or the disabled version name depending on
 * MyApplication.isUpdate. The click handlers clear image caches and store and apply the push and
 * image switches. They also open the agreement page or the font screen, download from the URL
 * stored as "appUrl", and sign out after a confirmation dialog. setBinding must run before start,
 * because start writes to the binding.
 */
package com.prinovex.android.personal.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.view.View;

import base.BaseActivity;
import base.BaseViewModel;

import com.bumptech.glide.Glide;
import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.ActivitySettingBinding;
import com.prinovex.android.web.WebViewActivity;
import com.igexin.sdk.PushManager;

import constant.Constant;

import db.impl.AccountMananger;
import db.impl.UserManager;

import eventbus.Event;
import eventbus.EventBusUtil;

import glide.GlideUtils;

import update.UpdateService;

import utils.AppUtils;
import utils.ClearCacheTask;
import utils.SharedPreferencesUtils;

import widget.DroidDialog;

public class SettingVM extends BaseViewModel {

    private ActivitySettingBinding binding;

    public SettingVM(Context mContext) {
        this.mContext = mContext;
    }



    public ObservableBoolean isNeedUpdateObser = new ObservableBoolean();

    public ObservableBoolean isOpenPush = new ObservableBoolean();

    public ObservableBoolean isOpenPhoto = new ObservableBoolean();

    public void start() {

        // Comes from the base class's getIsNeedUpdate, separately from the label logic below.
        isNeedUpdateObser.set(getIsNeedUpdate());

        isOpenPush.set(SharedPreferencesUtils.getBollen(mContext, "isPush"));
        isOpenPhoto.set(SharedPreferencesUtils.getBollen(mContext,"isOpenPhoto"));


        // With an update available the label reads as an upgrade in the accent colour and stays
        // enabled. Otherwise it shows the version name in grey and is disabled.
        if (MyApplication.getInstance().isUpdate()) {
            binding.tvUpApp.setText("升级");
            binding.tvUpApp.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            binding.tvUpApp.setText(AppUtils.getAppVersionName(mContext));
            binding.tvUpApp.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            binding.tvUpApp.setEnabled(false);
        }

    }

//    清除缓存
    public void clearCache(View view) {
        // Glide's memory cache is cleared first, then a ClearCacheTask is started.
        GlideUtils.clearMomoryCache(mContext.getApplicationContext());
        ClearCacheTask clearCacheTask = new ClearCacheTask();
        clearCacheTask.execute();
    }

    public void setBinding(ActivitySettingBinding binding) {
        this.binding = binding;
    }

//    推送开关
    public void switchPush(View view,boolean isOpen) {
        // The stored "isPush" value is written before the push SDK is switched on or off.
        SharedPreferencesUtils.put(mContext, "isPush", isOpen);
        if (isOpen) {
            PushManager.getInstance().turnOnPush(mContext.getApplicationContext());
        } else {
            PushManager.getInstance().turnOffPush(mContext.getApplicationContext());
        }
    }

    public void switchPhoto(View view,boolean isOpen) {
        // Stored here; GlideUtils and the article web view read it.
        SharedPreferencesUtils.put(mContext,"isOpenPhoto",isOpen);
    }

    //注册协议
    public void userRuler(View view) {
        Intent intent = new Intent();
        intent.setClass(mContext, WebViewActivity.class);
        intent.putExtra("web_url", Constant.AGREEMENT_URL);
        intent.putExtra("web_title", mContext.getString(R.string.register_agreement_title));
        mContext.startActivity(intent);
    }

    // 字体大小
    public void setFontSize(View view) {
        mContext.startActivity(new Intent(mContext,SetFontActivity.class));
    }


    //下载更新
    public void updateApp(View view) {

        // The same icon resource is used for the small and large notification icons.
        UpdateService.Builder.create(SharedPreferencesUtils.getString(mContext,"appUrl")).setIcoSmallResId(R.mipmap.ktt)
                .setIcoResId(R.mipmap.ktt) //设置图标
                .setDownloadSuccessNotificationFlag(-1)
                .setDownloadErrorNotificationFlag(-1)
                .build(mContext.getApplicationContext());
    }

    //退出登录
    public void loginOut(View view) {
        signOut();
    }

    //退出登录
    private void signOut() {

        // A confirmation dialog guards sign-out; cancel only dismisses it.
        new DroidDialog.Builder(mContext)
                .title(mContext.getString(R.string.login_out))
                .content(mContext.getString(R.string.login_out_confirm))
                .positiveButton(mContext.getString(R.string.confirm), dialog -> {

                    dialog.dismiss();

                    // The user and account rows are deleted using the current getUser_2 and
                    // getAccount values, before the application's token, user and account are
                    // reset below.
                    UserManager.getInstance().deleteInTx(MyApplication.getInstance().getUser_2());


                    AccountMananger.getInstance().deleteInTx(MyApplication.getInstance().getAccount());

                    MyApplication.getInstance().setToken("");
                    MyApplication.getInstance().setUser(null);
                    MyApplication.getInstance().setAccount(null);

                    //清除内存中的缓存图片
                    Glide.get(mContext).clearMemory();

                    // Event 68 is sent before the activity closes; the finish cast requires
                    // mContext to be a BaseActivity.
                    EventBusUtil.sendEvent(new Event<>(68));


                    ((BaseActivity)mContext).finish();

                }) // params: 文字, dialog监听
                .negativeButton(mContext.getString(R.string.cancel), Dialog::dismiss)
                .show();

    }

}
