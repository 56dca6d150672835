/*
 * Draws a centered horizontal row of small round dots, one per emoji page. initIndicator rebuilds
 * the row with the first dot selected, and playByStartPointToNext moves the selection, ignoring
 * indices outside the row.
 */
package com.prinovex.android.emotion;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import utils.DensityUtil;

/**
 * A row of page dots under the emoji grids; the current page's dot is dark.
 */
public class EmojiIndicatorView extends LinearLayout {

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void initIndicator(int count) {
        removeAllViews();
        // Dots are 6dp square with 3dp margins on each side, so neighbouring dots sit 6dp apart; a
        // count of 0 or less leaves the row empty.
        int size = DensityUtil.dip2px(getContext(), 6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            addView(dot, lp);
            mark(dot, i == 0);
        }
    }

    /**
     * Moves the mark from the dot of startPos to the dot of nextPos.
     */
    public void playByStartPointToNext(int startPos, int nextPos) {
        // Out-of-range positions are skipped, so a move from -1 only selects the next dot.
        if (startPos >= 0 && startPos < getChildCount()) {
            mark(getChildAt(startPos), false);
        }
        if (nextPos >= 0 && nextPos < getChildCount()) {
            mark(getChildAt(nextPos), true);
        }
    }

    private void mark(View dot, boolean selected) {
        // A new drawable for each call keeps dots from sharing one background whose color change
        // would recolor them all.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(selected ? Color.parseColor("#878787") : Color.parseColor("#D9D9D9"));
        dot.setBackground(circle);
    }
}
