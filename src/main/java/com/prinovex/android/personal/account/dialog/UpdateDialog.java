/*
 * Offers a new app version: the title shows the server's version name and the body shows the
 * update notes, with one button to close and one to start a download. The download is handed to an
 * UpdateService built from the version's download URL, and the dialog closes right after starting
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

import model.VersionInfo;

import update.UpdateService;

public class UpdateDialog extends Dialog {
    private Context context;
    private VersionInfo versionInfo;

    public UpdateDialog(@NonNull Context context, VersionInfo versionInfo) {
        super(context, R.style.my_dialog);
        // A touch outside the dialog does not close it, so only the two buttons or the back key
        // do.
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.versionInfo = versionInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_update_dialog, null));
        TextView tvUpdateTitle = (TextView) findViewById(R.id.tv_update_title);
        TextView tvUpdateContent = (TextView) findViewById(R.id.tv_update_content);
        TextView btnN = (TextView) findViewById(R.id.btn_n);
        TextView btnP = (TextView) findViewById(R.id.btn_p);
        tvUpdateContent.setText(versionInfo.getUpdated_content());
        tvUpdateTitle.setText(String.format("发现新版本 （%s)", versionInfo.getServer_version_name()));
        btnN.setOnClickListener(v -> {
            dismiss();
        });
        btnP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context is passed instead of the dialog's own context, whose
                // window is dismissed on the next step.
                UpdateService.Builder.create(versionInfo.getDownload_url()).setIcoSmallResId(R.mipmap.ktt)
                        .setIcoResId(R.mipmap.ktt)
                        .setDownloadSuccessNotificationFlag(-1)
                        .setDownloadErrorNotificationFlag(-1)
                        .build(getContext().getApplicationContext());
                dismiss();
            }
        });

    }
}
