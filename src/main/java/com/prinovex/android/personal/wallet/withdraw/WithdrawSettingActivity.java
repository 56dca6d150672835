/*
 * Shows which withdrawal accounts, WeChat and Alipay, the user has bound, and starts binding for
 * either one that is not yet bound. refreshBindAccount reads the stored Account and sets each row
 * from it: a bound row is disabled, with its arrow hidden and the account name shown, while an
 * unbound row stays clickable with a bind prompt. Tapping the Alipay row opens BindAliPayActivity
 * with request code 11, and a RESULT_OK return for that code refreshes the rows. Tapping the
 * WeChat row fetches the WeChat profile through UMShareAPI and posts it to
 * DataRepository.bindAccount. The reply replaces the in-memory and stored user and account, and
 * then the rows are refreshed.
 */
package com.prinovex.android.personal.wallet.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import db.impl.AccountMananger;
import db.impl.UserManager;

import java.util.Map;

import model.Account;
import model.result.Result;
import model.result.UserResult;

import source.DataRepository;
import source.base.DataCallBack;

import utils.ToastHelper;

/**
 * 提现设置页面
 */
public class WithdrawSettingActivity extends BaseActivity {

    /**
     * Text beside each row: the bound account name in parentheses, or the bind prompt.
     */
    private TextView tv_wechat_click_bind;
    private TextView tv_alipay_click_bind;
    /**
     * Whole clickable rows, disabled once their kind is bound so that a further tap does nothing.
     */
    private LinearLayout ll_wechat_bind;
    private LinearLayout ll_alipay_bind;
    /**
     * Arrows are hidden once the matching account is bound.
     */
    private ImageView iv_arrow_ali;
    private ImageView iv_arrow_wechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_setting);
        ll_wechat_bind = (LinearLayout) findViewById(R.id.ll_wechat_bind);
        iv_arrow_ali = (ImageView) findViewById(R.id.iv_arrow_ali);
        iv_arrow_wechat = (ImageView) findViewById(R.id.iv_arrow_wechat);
        ll_alipay_bind = (LinearLayout) findViewById(R.id.ll_alipay_bind);
        tv_wechat_click_bind = (TextView) findViewById(R.id.tv_wechat_click_bind);
        tv_alipay_click_bind = (TextView) findViewById(R.id.tv_click_bind);
        // All six views must be looked up before this call because it writes to each of them; when
        // no account is stored it returns early and the layout defaults stay.
        refreshBindAccount();
        ll_wechat_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindWechat();
            }
        });
        ll_alipay_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindAlipay();
            }
        });
        setPageName("提现设置页");
    }

    /**
     * 刷新绑定账户信息
     */
    private void refreshBindAccount() {
        // Reads the copy kept by AccountMananger, which bindWeChat updates with insertOrReplace
        // before it calls back here.
        Account account = AccountMananger.getInstance().getAccount();
        if (null==account){
            return;
        }
        // One flag drives three views per kind; for example, a bound WeChat account gives a
        // disabled row, an arrow set to GONE and the text "( name )".
        ll_wechat_bind.setEnabled(!account.getBound_wechat());
        iv_arrow_wechat.setVisibility(account.getBound_wechat()?View.GONE:View.VISIBLE);
        tv_wechat_click_bind.setText(account.getBound_wechat()?"( "+account.getWechat_name()+" )":"点击绑定");
        ll_alipay_bind.setEnabled(!account.getBound_alipay());
        iv_arrow_ali.setVisibility(account.getBound_alipay()?View.GONE:View.VISIBLE);
        tv_alipay_click_bind.setText(account.getBound_alipay()?"( "+account.getAlipay_name()+" )":"点击绑定");
    }

    /**
     * 点击绑定支付宝
     */
    private void bindAlipay() {
        // Unlike refreshBindAccount, this reads the in-memory account from MyApplication; nothing
        // opens when that is null or Alipay is already bound.
        Account account = MyApplication.getInstance().getAccount();
        if (null==account){
            return;
        }
        if (!account.getBound_alipay()){
            Intent intent = new Intent(this,BindAliPayActivity.class);
            // Request code 11 is the one onActivityResult checks before it refreshes.
            startActivityForResult(intent,11);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the Alipay bind screen refreshes the rows; a cancelled
        // result or any other request code leaves them unchanged.
        if (resultCode== RESULT_OK){
            if (requestCode==11){
                refreshBindAccount();
            }
        }
    }

    /**
     * 点击绑定微信
     */
    private void bindWechat() {
        // Runs WeChat authorization with this activity as host; only onComplete goes on to the
        // server bind, errors toast their message, and start and cancel do nothing.
        UMShareAPI.get(this)
                .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                        String uid = map.get("uid");
                        String openid = map.get("openid");
                        String unionid = map.get("unionid");
                        String accessToken = map.get("accessToken");

                        String name = map.get("name");
                        String gender = map.get("gender");
                        String iconurl = map.get("iconurl");

                        // Of the returned profile fields, only openid, unionid, accessToken and
                        // name are passed on to the bind request.
                        bindWeChat(openid, unionid, accessToken, name);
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

    /**
     * 绑定微信
     *
     * @param open_id
     * @param unionid
     * @param access_token
     * @param nickname
     */
    private void bindWeChat(String open_id, String unionid, String access_token, String nickname) {
        // The WeChat bind sends two empty strings and type 3 ahead of the WeChat identifiers and
        // nickname.
        DataRepository.getInstance().bindAccount("", "", open_id, unionid,
                access_token, 3, nickname, new DataCallBack<UserResult>() {
                    @Override
                    public void onDataLoaded(Result<UserResult> data) {
                        // A reply without data is dropped with no message; otherwise the token,
                        // user and account go into MyApplication, and the user and account are
                        // also written through UserManager and AccountMananger, so the refresh
                        // that follows sees the new bound state.
                        if (data.getData()!=null){
                            MyApplication.getInstance().setToken(data.getData().getToken());
                            MyApplication.getInstance().setUser(data.getData().getUser());
                            MyApplication.getInstance().setAccount(data.getData().getAccount());
                            UserManager.getInstance().insertOrReplace(data.getData().getUser());
                            AccountMananger.getInstance().insertOrReplace(data.getData().getAccount());
                            ToastHelper.getInstance().showShort("绑定微信成功");
                            refreshBindAccount();
                        }
                    }

                    @Override
                    public void onDataNotAvailable(Throwable throwable) {
                        ToastHelper.getInstance().showShort(throwable.getMessage());
                    }
                });
    }

}
