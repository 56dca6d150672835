/*
 * Counts down with a Runnable that reschedules itself every second on the view's own message
 * queue. The field left is the shared state: a value above 0 means a countdown is running.
 */
package widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A "get code" button. startCountDown() disables it for 60 seconds, showing the seconds left, then
 * restores its text and enables it again. While counting it stays disabled whatever setEnabled gets.
 */
public class CountDownView extends AppCompatTextView {

    private static final int SECONDS = 60;

    private int left;
    private CharSequence idleText;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Starting from 60, the first tick shows 59s. The tick that brings left to 0 restores
            // the saved text and calls the superclass setEnabled, bypassing the guard below.
            left--;
            if (left > 0) {
                setText(left + "s");
                postDelayed(this, 1000);
            } else {
                setText(idleText);
                CountDownView.super.setEnabled(true);
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        // A second call during a countdown does nothing, so the saved idle text is not replaced by
        // a seconds label.
        if (left > 0) {
            return;
        }
        idleText = getText();
        left = SECONDS;
        super.setEnabled(false);
        setText(left + "s");
        postDelayed(tick, 1000);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (left > 0 && enabled) {
            return;
        }
        super.setEnabled(enabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping the ticks and resetting the state keeps a detached view from staying disabled
        // with a seconds label.
        removeCallbacks(tick);
        if (left > 0) {
            left = 0;
            setText(idleText);
            super.setEnabled(true);
        }
        super.onDetachedFromWindow();
    }
}
