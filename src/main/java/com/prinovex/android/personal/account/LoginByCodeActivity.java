/*
 * Signs a user in either with a phone number and SMS code or through WeChat/QQ authorization from
 * the Umeng SDK. Every path ends in login(), which sends the credentials through DataRepository.
 * On success it stores the token, user and account on MyApplication and in the local UserManager
 * and AccountMananger stores, reports the login to analytics, sets RESULT_OK and closes the
 * screen. MyTextWatcher watches both inputs and switches the code button and the login button
 * between active and inactive looks. onActivityResult hands results to UMShareAPI so that
 * third-party authorization can report back.
 */
package com.prinovex.android.personal.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.web.WebViewActivity;
import com.prinovex.track.TCEvent;
import com.prinovex.track.TCEventManager;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import constant.Constant;

import db.impl.AccountMananger;
import db.impl.UserManager;

import java.util.HashMap;
import java.util.Map;

import model.result.Result;
import model.result.UserResult;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;
import utils.LogUtil;
import utils.MD5Utils;
import utils.StatusBarUtil;
import utils.ToastHelper;

import widget.CountDownView;
import widget.RatioImageView;

public class LoginByCodeActivity extends BaseActivity {


    private EditText et_phone;
    private EditText et_verify_code;
    /**
     * Acts as the get-code button; its countdown is started only after the server accepts the SMS
     * request.
     */
    private CountDownView get_verify_code;
    private TextView tv_login;
    private TextView tv_contract;
    private RatioImageView iv_wx_login;
    private RatioImageView iv_qq_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, 0);
        setContentView(R.layout.activity_login_by_code);

        et_phone = findViewById(R.id.et_phone);
        et_verify_code = findViewById(R.id.et_verify_code);
        et_phone = findViewById(R.id.et_phone);
        get_verify_code = findViewById(R.id.tv_get_verify_code);
        tv_login = findViewById(R.id.tv_login);

        tv_contract = findViewById(R.id.tv_contract);
        iv_wx_login = findViewById(R.id.iv_wx_login);
        iv_qq_login = findViewById(R.id.iv_qq_login);

        // The close button finishes without calling setResult, so the caller receives Android's
        // default RESULT_CANCELED.
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());

        // 协议链接
        String text = getString(R.string.register_agreement);
        // Only the characters from offset 6 to the end of the agreement string become the link;
        // for a 16-character string the span covers indices 6 to 15. A string shorter than six
        // characters would make setSpan throw.
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link styling with a fixed dark colour and no underline.
                ds.setColor(getResources().getColor(R.color.color_1A1A1A));
                ds.setUnderlineText(false); // 去除超链接的下划线
            }

            @Override
            public void onClick(View widget) {
                // 使用内置webview显示
                Intent intent = new Intent();
                intent.setClass(LoginByCodeActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", Constant.AGREEMENT_URL);
                intent.putExtra("web_title", getString(R.string.register_agreement_title));
                startActivity(intent);
            }

        }, 6, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops a tap on the link from flashing a selection background.
        tv_contract.setHighlightColor(getResources().getColor(R.color.transparent));
        // Without LinkMovementMethod the TextView never routes touches to the ClickableSpan, and
        // onClick would never fire.
        tv_contract.setMovementMethod(LinkMovementMethod.getInstance());
        tv_contract.setText(sp);

        // Runs after every view is looked up, because the listeners and watcher dereference those
        // fields.
        setListener();

        setPageName("登录页");
    }

    private void setListener() {
        get_verify_code.setOnClickListener(v -> getVerifyCode());

        // The fields are checked again here because the watcher only changes the button's look and
        // clickability. Phone login uses mode 2, passes empty strings for every third-party field
        // and sends sex 0.
        tv_login.setOnClickListener(v -> {
            String phoneNum = et_phone.getText().toString().trim();
            String verifyCode = et_verify_code.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNum)) {
                showToast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(verifyCode)) {
                showToast("请输入验证码");
                return;
            }
            login(phoneNum, verifyCode, "", "", "", 2, "", "", 0);
        });

        iv_wx_login.setOnClickListener(v -> login3trd(SHARE_MEDIA.WEIXIN));
        iv_qq_login.setOnClickListener(v -> login3trd(SHARE_MEDIA.QQ));
        // A single watcher serves both fields. It reads both EditTexts directly instead of the
        // changed text, so it makes no difference which field fired.
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        et_phone.addTextChangedListener(myTextWatcher);
        et_verify_code.addTextChangedListener(myTextWatcher);
    }

    /**
     * Asks Umeng for the platform's user profile. The progress dialog opened in onStart is closed
     * here on error or cancel, and on the success path by login()'s callbacks.
     */
    private void login3trd(SHARE_MEDIA platform) {
        UMShareAPI.get(LoginByCodeActivity.this).getPlatformInfo(
                LoginByCodeActivity.this, platform, new UMAuthListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        showProgress("", "登录中...");
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        // Values are read by key from the SDK map. A missing key gives null, which
                        // is passed on to login unchanged.
                        String userId = map.get("uid");
                        String openid = map.get("openid");
                        String unionid = map.get("unionid");
                        String accessToken = map.get("accessToken");
                        String userName = map.get("name");
                        String gender = map.get("gender");
                        String iconurl = map.get("iconurl");


                        LogUtil.d("Umeng info==" + userId + " ---- " + gender);

                        // Mode is 3 for WeChat and 5 for any other platform; only QQ reaches this
                        // branch. Sex is 1 when gender equals "男" and 2 otherwise, a null gender
                        // included, since "男".equals(null) is false.
                        login("", "", openid, unionid, accessToken, platform == SHARE_MEDIA.WEIXIN ? 3 : 5, userName, iconurl, "男".equals(gender) ? 1 : 2);


                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        // Shows the SDK's own error message, then closes the progress dialog
                        // opened in onStart.
                        ToastHelper.getInstance().showShort(throwable.getMessage());

                        closeProgress();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        closeProgress();
                    }
                });
    }

    /**
     * Performs one server login. telePhone and code belong to mode 2; openid, unionid,
     * accessToken, nickName, headimgurl and sex belong to the third-party modes. Callers pass
     * empty strings, or 0 for sex, for whichever set is unused.
     */
    private void login(String telePhone, String code, String openid, String unionid, String accessToken, int mode, String nickName, String headimgurl, int sex) {


        DataRepository.getInstance().login(telePhone, code, openid, unionid, accessToken, mode, nickName, headimgurl, sex, new DataCallBack<UserResult>() {
            @Override
            public void onDataLoaded(Result<UserResult> result) {
                // The in-memory session on MyApplication is set first and the persisted copies
                // after it, so any screen reading MyApplication after finish() sees the new token.
                MyApplication.getInstance().setToken(result.getData().getToken());
                MyApplication.getInstance().setUser(result.getData().getUser());
                MyApplication.getInstance().setAccount(result.getData().getAccount());
                UserManager.getInstance().insertOrReplace(result.getData().getUser());
                AccountMananger.getInstance().insertOrReplace(result.getData().getAccount());
                closeProgress();
                // Set before finish() so the launching activity's onActivityResult receives
                // RESULT_OK.
                setResult(RESULT_OK);

                // The analytics account type follows the same mode: 3 maps to WEIXIN, 5 to QQ and
                // 2 to REGISTERED. Any other mode skips TCAgent.onLogin.
                if (mode == 3) {
                    TCAgent.onLogin(result.getData().getUser().getUser_id() + "", TDAccount.AccountType.WEIXIN, result.getData().getUser().getNickname());

                } else if (mode == 5) {
                    TCAgent.onLogin(result.getData().getUser().getUser_id() + "", TDAccount.AccountType.QQ, result.getData().getUser().getNickname());

                } else if (mode == 2) {

                    TCAgent.onLogin(result.getData().getUser().getUser_id() + "", TDAccount.AccountType.REGISTERED, result.getData().getUser().getNickname());
                }
                // Sends an empty string when the response has no account.
                TCEventManager.refreshUserPhone(result.getData().getAccount() == null ? "" : result.getData().getAccount().getTelephone());
                closeProgress();
                // Records the login event with a single "success" entry. The failure callback
                // below sends the same event with a "failed" entry instead.
                Map<String, String> mapMsg = new HashMap<String, String>();
                mapMsg.put("success", "success");
                TCEvent.event("Login-Phone", "9", "", "", "Event-“click login”", "", mapMsg);
                finish();

            }

            @Override
            public void onDataNotAvailable(Throwable error) {

                // On failure the activity stays open so the user can try again, and the analytics
                // map carries the error message under "failed".
                ToastHelper.getInstance().showShort(error.getMessage());
                closeProgress();
                Map<String, String> mapMsg = new HashMap<String, String>();
                mapMsg.put("failed", error.getMessage());
                TCEvent.event("Login-Phone", "9", "", "", "Event-“click login”", "", mapMsg);
            }
        });
    }

    /**
     * Only emptiness is checked here; the watcher keeps this button disabled until
     * BaseUtils.isPhoneNumValid passes. The request sends the number, type 2, and an MD5 signature
     * of the number placed between two fixed strings.
     */
    private void getVerifyCode() {
        String phoneNum = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            showToast("请输入手机号");
            return;
        }
        DataRepository.getInstance().getSmsCode(phoneNum, 2, MD5Utils.md5("TOUTIAO" + phoneNum + "kan2"), new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {
                // The countdown begins only once the server has accepted the request.
                get_verify_code.startCountDown();
                ToastHelper.getInstance().showShort("验证码已发送");
            }

            @Override
            public void onDataNotAvailable(Throwable error) {
                showToast(error.getMessage());
            }
        });
        // Logged as soon as the request is issued, before any reply, so the event fires whether or
        // not sending succeeds.
        TCEvent.event("Login-Phone", "9", "", "", "Event-“get verify code”");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's authorization returns through this activity's result, and forwarding it lets the
        // UMAuthListener in login3trd receive its callbacks.
        UMShareAPI.get(LoginByCodeActivity.this).onActivityResult(requestCode, resultCode, data);

    }

    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The trimmed phone number decides the code button: it is dark and enabled while the
            // number is valid, grey and disabled otherwise.
            if (BaseUtils.isPhoneNumValid(et_phone.getText().toString().trim())) {
                get_verify_code.setTextColor(getResources().getColor(R.color.color_1A1A1A));
                get_verify_code.setEnabled(true);
                // Fires on every text change while the phone is valid and the code field holds
                // exactly four characters, so it can be logged several times.
                if (et_verify_code.getText().toString().length() == 4) {
                    TCEvent.event("Login-Phone", "9", "", "", "Event-“enter phone number”");
                }
            } else {
                get_verify_code.setTextColor(getResources().getColor(R.color.color_B3B3B3));
                get_verify_code.setEnabled(false);
            }

            // The login button looks active only when the phone is valid and the code is
            // non-empty; a code of any length counts.
            if (BaseUtils.isPhoneNumValid(et_phone.getText().toString().trim()) && !TextUtils.isEmpty(et_verify_code.getText().toString().trim())) {
                tv_login.setBackgroundResource(R.drawable.shape_3c2f_corner_20_bg);
                tv_login.setClickable(true);
            } else {
                tv_login.setBackgroundResource(R.drawable.shape_da20_bg);
                tv_login.setClickable(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
