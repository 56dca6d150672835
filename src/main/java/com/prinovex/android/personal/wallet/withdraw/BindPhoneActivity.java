/*
 * Binds a phone number in two steps: the countdown view requests an SMS code for the typed number,
 * then the bind button validates the number and code and sends them to bindAccount with type 2. A
 * reply with data replaces the token, user and account held by the application singleton, writes
 * user and account through their managers, and finishes with RESULT_OK. Failures from either
 * request are shown as a toast with the exception message.
 */
package com.prinovex.android.personal.wallet.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;

import db.impl.AccountMananger;
import db.impl.UserManager;

import model.result.Result;
import model.result.UserResult;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;
import utils.MD5Utils;
import utils.ToastHelper;

import widget.CountDownView;

public class BindPhoneActivity extends BaseActivity {


    private EditText edt_phone;
    private EditText edt_code;
    private CountDownView countDownView;
    private Button btn_bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_bind_phone);


        edt_phone = findViewById(R.id.edt_phone);
        edt_code = findViewById(R.id.edt_code);
        countDownView = findViewById(R.id.tv_get_verify_code);
        btn_bind = findViewById(R.id.btn_bind);

        // Tapping the countdown view only requests a code; the countdown itself starts after the
        // request succeeds.
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerifyCode();
            }
        });


        btn_bind.setOnClickListener(v -> {
            // Phone format is checked first, then a non-empty code; each failure shows its own
            // toast and stops before any request.
            if (!BaseUtils.isPhoneNumValid(edt_phone.getText().toString().trim())) {
                ToastHelper.getInstance().showShort("请输入正确的手机号");
                return;
            }
            if (BaseUtils.isEmptyString(edt_code.getText().toString().trim())) {
                ToastHelper.getInstance().showShort("请输入验证码");
                return;
            }

            // The checks above run on trimmed text, and this request sends both fields trimmed
            // the same way.
            DataRepository.getInstance().bindAccount(edt_phone.getText().toString().trim(), edt_code.getText().toString().trim(), "", "", "", 2, "", new DataCallBack<UserResult>() {
                @Override
                public void onDataLoaded(Result<UserResult> result) {
                    // Null data ends silently and the screen stays open.
                    if (result.getData() != null) {
                        // All three in-memory values are replaced from the reply before the user
                        // and account copies are persisted.
                        MyApplication.getInstance().setToken(result.getData().getToken());
                        MyApplication.getInstance().setUser(result.getData().getUser());
                        MyApplication.getInstance().setAccount(result.getData().getAccount());
                        UserManager.getInstance().insertOrReplace(result.getData().getUser());
                        AccountMananger.getInstance().insertOrReplace(result.getData().getAccount());
                        ToastHelper.getInstance().showShort("绑定手机成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void onDataNotAvailable(Throwable e) {
                    ToastHelper.getInstance().showShort(e.getMessage());
                }
            });
        });

        setPageName("绑定手机号");

    }


    /**
     * Only emptiness is checked here, not the isPhoneNumValid format check the bind button uses.
     * The code request is sent with type 4 and a signature that is the MD5 of the number wrapped
     * in fixed prefix and suffix strings.
     */
    private void getVerifyCode() {
        String phoneNumber = edt_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastHelper.getInstance().showShort("请输入手机号");
            return;
        }
        DataRepository.getInstance().getSmsCode(phoneNumber, 4, MD5Utils.md5("SIGN_PREFIX_PLACEHOLDER" + phoneNumber + "SIGN_SUFFIX_PLACEHOLDER"), new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {
                // Start the countdown only once the request has succeeded; a failure just shows
                // the error toast.
                countDownView.startCountDown();
                ToastHelper.getInstance().showShort("验证码已发送");
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                ToastHelper.getInstance().showShort(e.getMessage());
            }
        });
    }


}
