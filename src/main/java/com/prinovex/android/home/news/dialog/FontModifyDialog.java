/*
 * Shows a dialog without a title bar that offers three font sizes. Tapping one saves a mode number
 * under the "font_mode" preference, passes a size to setFont and closes the dialog. The
 * constructor keeps the context, and onCreate uses it to inflate the layout and write the
 * preference.
 */
package com.prinovex.android.home.news.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.prinovex.android.R;

import utils.SharedPreferencesUtils;

public class FontModifyDialog extends Dialog {

    private Context mContext;

    public FontModifyDialog(@NonNull Context context) {
        super(context, R.style.comment_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题
        mContext = context;
    }

    /**
     * Called with 90, 100 or 110 right after mode 1, 2 or 3 is saved. The body here is empty, so
     * any visible change comes from a subclass that overrides it.
     */
    protected void setFont(int textSize) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_font_modify, null);
        setContentView(view);

        // Each handler saves, then sizes, then dismisses: large maps to mode 3 and 110, middle to
        // mode 2 and 100, small to mode 1 and 90.
        view.findViewById(R.id.tv_large).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtils.put(mContext, "font_mode", 3);
                setFont(110);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_middle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtils.put(mContext, "font_mode", 2);
                setFont(100);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtils.put(mContext, "font_mode", 1);
                setFont(90);
                dismiss();
            }
        });
    }
}
