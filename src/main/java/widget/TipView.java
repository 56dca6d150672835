/*
 * Shows a centred message bar and hides it again SHOW_TIME milliseconds later. show cancels any
 * pending hide before posting a new one, so each call gets the full 1.5 seconds. The pending hide
 * is also removed when the view leaves its window.
 */
package widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import utils.DensityUtil;

/**
 * A bar that shows a short message ("N new items") and hides itself after 1.5 seconds.
 */
public class TipView extends AppCompatTextView {

    private static final long SHOW_TIME = 1500;

    /**
     * Kept as one instance so removeCallbacks can find and cancel it.
     */
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#3C8CE7"));
        setBackgroundColor(Color.parseColor("#E6F0FC"));
        int padding = DensityUtil.dip2px(context, 8);
        setPadding(padding, padding, padding, padding);
        // Stays hidden until show is first called.
        setVisibility(GONE);
    }

    public void show(String text) {
        removeCallbacks(hide);
        setText(text);
        setVisibility(VISIBLE);
        postDelayed(hide, SHOW_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps the hide from running after the view is detached.
        removeCallbacks(hide);
        super.onDetachedFromWindow();
    }
}
