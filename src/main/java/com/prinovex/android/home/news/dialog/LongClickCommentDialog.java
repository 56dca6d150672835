/*
 * Builds a small white menu dialog in code: two text rows split by a divider. Subclasses supply
 * the actions through doCopy and doReport. The dialog holds no data about the comment, so anything
 * the actions need lives in the subclass.
 */
package com.prinovex.android.home.news.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovex.android.R;

import utils.DensityUtil;

/**
 * The long-press menu of a comment: "复制" (copy) and "举报" (report). Each choice closes the
 * dialog and calls doCopy or doReport.
 */
public abstract class LongClickCommentDialog extends Dialog {

    /**
     * The context passed in, used to build the rows.
     */
    private Context mContext;

    public LongClickCommentDialog(@NonNull Context context) {
        super(context, R.style.comment_style);
        // A window feature must be requested before content is set, so it is done here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
    }

    protected abstract void doCopy();

    protected abstract void doReport();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout menu = new LinearLayout(mContext);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // The dialog is dismissed before the action runs, so an action that opens another dialog
        // or screen does not leave this menu stacked over it.
        menu.addView(item("复制", v -> {
            dismiss();
            doCopy();
        }));
        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#EBEBEB"));
        // The divider is 1 pixel high, not 1dp.
        menu.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        menu.addView(item("举报", v -> {
            dismiss();
            doReport();
        }));
        setContentView(menu);
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView item = new TextView(mContext);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor("#1A1A1A"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // A minimum width of 200dp keeps the dialog from shrinking to fit the short labels.
        item.setMinimumWidth(DensityUtil.dip2px(mContext, 200));
        int padding = DensityUtil.dip2px(mContext, 14);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(listener);
        return item;
    }
}
