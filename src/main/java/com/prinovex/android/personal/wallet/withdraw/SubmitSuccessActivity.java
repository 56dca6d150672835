/*
 * Shows the submission-success tip with one colored, tappable range that opens the withdrawal
 * record screen and closes this one.
 */
package com.prinovex.android.personal.wallet.withdraw;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;

import com.prinovex.android.R;

public class SubmitSuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_audit);
        TextView textView = findViewById(R.id.tv_withdraw_click);
        SpannableString span = new SpannableString(getString(R.string.submit_success_tips));
        // Characters 22 through 25 of the string resource get both the color and the click span;
        // if the text becomes shorter than 26 characters, setSpan throws.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_F93C2F)), 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drop the default underline so the link is marked by color alone.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(SubmitSuccessActivity.this, WithdrawRecordActivity.class));
                // Finishing here means going back from the record screen does not return to this
                // page.
                finish();
            }
        }, 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent highlight hides the press background, and LinkMovementMethod is what
        // lets the ClickableSpan receive taps.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(span);

        setPageName("提现成功页");

    }
}
