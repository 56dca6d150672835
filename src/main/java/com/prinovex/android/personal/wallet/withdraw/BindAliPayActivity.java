/*
 * Collects a name and an account string and binds them through the repository's bindAccount call
 * with type 4. The submit button stays unclickable until both trimmed fields are non-empty. On a
 * reply with data, the returned account is put on the application singleton and persisted through
 * AccountMananger, and the activity finishes with RESULT_OK for the caller.
 */
package com.prinovex.android.personal.wallet.withdraw;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;

import db.impl.AccountMananger;

import model.result.Result;
import model.result.UserResult;

import source.DataRepository;
import source.base.DataCallBack;

public class BindAliPayActivity extends BaseActivity {


    private EditText edt_name;
    private EditText edt_account;
    private Button btn_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_bind_alipay);


        edt_name = findViewById(R.id.edt_name);
        edt_account = findViewById(R.id.edt_account);
        btn_submit = findViewById(R.id.btn_submit);


        // Both watchers rerun checkBtn on every edit, so the button state always follows the
        // current contents of both fields.
        edt_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Fields are not rechecked here; checkBtn keeps the button unclickable while either
        // trimmed field is empty. The account goes in the third slot and the name in the fourth,
        // and the other string slots are empty.
        btn_submit.setOnClickListener(v -> {
            DataRepository.getInstance().bindAccount("", "", edt_account.getText().toString().trim(), edt_name.getText().toString().trim(), "", 4, "", new DataCallBack<UserResult>() {
                @Override
                public void onDataLoaded(Result<UserResult> result) {
                    // A reply without data leaves the screen open with no message, as does a
                    // failed request.
                    if (result.getData() != null) {
                        MyApplication.getInstance().setAccount(result.getData().getAccount());
                        // Persist the account just placed on the application so the stored copy
                        // matches the in-memory one.
                        AccountMananger.getInstance().insertOrReplace(MyApplication.getInstance().getAccount());
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void onDataNotAvailable(Throwable e) {

                }
            });

        });


        // Set the initial button state from the fields' starting contents before any typing
        // happens.
        checkBtn();

        setPageName("绑定支付宝");
    }

    /**
     * Trimming makes whitespace-only input count as empty, so a name of three spaces keeps the
     * button unclickable with the first background.
     */
    private void checkBtn() {
        if (TextUtils.isEmpty(edt_name.getText().toString().trim()) || TextUtils.isEmpty(edt_account.getText().toString().trim())) {
            btn_submit.setBackgroundResource(R.drawable.shape_d9_corners_20_bg);
            btn_submit.setClickable(false);
        } else {
            btn_submit.setBackgroundResource(R.drawable.shape_3c2f_corner_20_bg);
            btn_submit.setClickable(true);
        }
    }


}
