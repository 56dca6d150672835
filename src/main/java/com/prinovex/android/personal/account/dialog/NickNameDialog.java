/*
 * Edits the nickname of a shared User, with the field prefilled with the current value. Confirm
 * with a non-empty entry sends the new nickname through DataRepository.editUser, together with the
 * unchanged avatar and sex; cancel just closes the dialog.
 */
package com.prinovex.android.personal.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prinovex.android.R;

import model.User;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

public class NickNameDialog extends Dialog {
    private Context context;
    private User user;

    public NickNameDialog(@NonNull Context context, User user) {
        super(context, R.style.my_dialog);
        this.context = context;
        this.user = user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_nickname, null));
        EditText etNickname = (EditText) findViewById(R.id.et_nickname);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        etNickname.setText(user.getNickname());
        // Places the cursor after the existing text; getNickname must not return null here, or
        // length() throws.
        etNickname.setSelection(user.getNickname().length());
        tvConfirm.setOnClickListener(v -> {
            // The entry is checked without trimming, so a name made only of spaces passes and is
            // sent as typed.
            if (!TextUtils.isEmpty(etNickname.getText().toString())) {
                // The shared User is updated before the request is sent and restored, with the
                // server's message shown, if it fails; the dialog closes without waiting.
                String previousNickname = user.getNickname();
                user.setNickname(etNickname.getText().toString());
                DataRepository.getInstance().editUser(user.getNickname(), user.getAvatar(), user.getSex(), new DataCallBack() {
                    // Success needs no action, because user already holds the new nickname.
                    @Override
                    public void onDataLoaded(Result result) {
                    }

                    @Override
                    public void onDataNotAvailable(Throwable e) {
                        user.setNickname(previousNickname);
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                // Runs right after the request is issued, so the failure callback may arrive after
                // the dialog is gone, and it uses the stored context for its toast.
                dismiss();
            } else {
                // An empty field keeps the dialog open.
                Toast.makeText(context, R.string.nickname_can_not_empty, Toast.LENGTH_SHORT).show();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
