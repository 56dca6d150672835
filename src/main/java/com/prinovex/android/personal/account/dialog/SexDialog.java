/*
 * Lets the user pick a sex for a shared User, where 1 is shown as male and any other value as
 * female. The two rows swap a tick glyph and a ring glyph on the IconViews and write 1 or 2 into
 * user straight away. Confirm sends the current profile through DataRepository.editUser. Cancel or
 * a failed request puts back the value captured when the dialog was created.
 */
package com.prinovex.android.personal.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prinovex.android.R;
import com.maimeng.bottomtab.item.IconView;

import model.User;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

public class SexDialog extends Dialog {
    private IconView iv_male;
    private IconView iv_female;

    private Context context;
    private User user;

    public SexDialog(@NonNull Context context, User user) {
        super(context, R.style.my_dialog);
        this.context = context;
        this.user = user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_sex, null));
        // Both IconViews show glyph strings from resources: icon_tick_sel marks the current choice
        // and icon_ring marks the other.
        iv_male = (IconView) findViewById(R.id.iv_male);
        iv_female = (IconView) findViewById(R.id.iv_female);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        // Captured once in onCreate; this is the value that cancel and a failed request restore.
        int previousSex = user.getSex();
        // Only 1 ticks male; 2, 0 or any other value ticks female.
        if (user.getSex() == 1) {
            iv_male.setText(R.string.icon_tick_sel);
            iv_female.setText(R.string.icon_ring);
        } else {
            iv_male.setText(R.string.icon_ring);
            iv_female.setText(R.string.icon_tick_sel);
        }
        findViewById(R.id.rl_male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_male.setText(R.string.icon_tick_sel);
                iv_female.setText(R.string.icon_ring);
                // The choice is written to user at once; tvCancel puts back the sex the dialog
                // opened with.
                user.setSex(1);
            }
        });
        findViewById(R.id.rl_female).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_male.setText(R.string.icon_ring);
                iv_female.setText(R.string.icon_tick_sel);
                // Female is stored as 2, so a value such as 0 set elsewhere becomes 2 only after
                // this row is tapped.
                user.setSex(2);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current nickname, avatar and sex. A failure restores the sex the dialog
                // opened with and shows the server's message; the dialog closes without waiting.
                DataRepository.getInstance().editUser(user.getNickname(), user.getAvatar(), user.getSex(), new DataCallBack() {
                    // Success needs no action, because user already holds the chosen sex.
                    @Override
                    public void onDataLoaded(Result result) {
                    }

                    @Override
                    public void onDataNotAvailable(Throwable e) {
                        user.setSex(previousSex);
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the sex is restored; this dialog does not change the nickname or avatar.
                user.setSex(previousSex);
                dismiss();
            }
        });
    }
}
