/*
 * Shows a confirmation dialog whose message and two buttons are built in code rather than from a
 * layout. Cancel only closes it; confirm closes it and then calls the subclass's onConfirm.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovex.android.R;

import utils.DensityUtil;

/**
 * Asks before a download starts: confirm runs onConfirm, cancel only closes. Its few views are
 * built here in code.
 */
public abstract class BaseDownloadDialog extends Dialog {

    public BaseDownloadDialog(@NonNull Context context) {
        super(context, R.style.my_dialog);
        // The window feature is requested in the constructor because Android accepts it only
        // before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected abstract void onConfirm();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 20dp converted to pixels; the message gets twice this above and below.
        int pad = DensityUtil.dip2px(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // At least 280dp wide, whatever the message length.
        root.setMinimumWidth(DensityUtil.dip2px(context, 280));

        TextView message = new TextView(context);
        message.setText("确定要下载吗？");
        message.setTextColor(Color.parseColor("#333333"));
        message.setTextSize(16);
        message.setGravity(Gravity.CENTER);
        message.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消", Color.parseColor("#999999"));
        TextView confirm = button(context, "确定", Color.parseColor("#F85959"));
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            // Closed first, so the dialog is already gone when onConfirm opens or starts anything.
            dismiss();
            onConfirm();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);

        setContentView(root);
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dip2px(context, 14);
        button.setPadding(0, pad, 0, pad);
        // Zero width with weight 1 makes the two buttons split the row in equal halves.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }
}
