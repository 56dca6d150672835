/*
 * Shows the dialog_wechat layout with confirm and cancel buttons, and either button only dismisses
 * it.
 */
package com.prinovex.android.personal.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinovex.android.R;

import model.User;

public class WexinDialog extends Dialog {
    private Context context;
    private User user;

    /**
     * Uses the same my_dialog style as the other account dialogs and keeps the context for
     * inflating the layout in onCreate.
     */
    public WexinDialog(@NonNull Context context, User user) {
        super(context, R.style.my_dialog);
        this.context = context;
        this.user = user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_wechat, null));
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        // Confirm takes no action beyond closing, so to the caller it looks the same as cancel.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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
