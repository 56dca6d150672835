/*
 * Builds one equal-width text tab per title inside a horizontal LinearLayout and draws a coloured
 * line along its bottom edge. init() must run first: it creates the tabs, attaches this view as
 * the pager's page-change listener and selects the start page. Scroll callbacks store the left
 * page index and the fraction towards the next page, and dispatchDraw turns these into the line's
 * left and right edges. Page selection only recolours the tab text.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import utils.DensityUtil;

/**
 * Equal-width tabs over a ViewPager with a line under the current one. A tab click switches the
 * page and the line follows the pager's scrolling; in caterpillar mode the line stretches towards
 * the next tab before its tail catches up, otherwise it slides at a fixed width.
 */
public class CaterpillarIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECTED = Color.parseColor("#F93C2F");
    private static final int COLOR_NORMAL = Color.parseColor("#4D4D4D");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineHeight;
    private final int lineWidth;
    private ViewPager viewPager;
    private boolean caterpillar = true;
    private int position;
    private float offset;

    public CaterpillarIndicator(Context context) {
        this(context, null);
    }

    public CaterpillarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        paint.setColor(COLOR_SELECTED);
        lineHeight = DensityUtil.dip2px(context, 2);
        lineWidth = DensityUtil.dip2px(context, 20);
    }

    public void init(int startPos, List<TitleInfo> titles, ViewPager viewPager) {
        // Detaching from the previous pager stops that pager from still moving the line after init
        // is called again.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i).title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            final int index = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            // Zero width with weight 1 gives every tab the same share of the width, which
            // dispatchDraw relies on when it divides the width by the child count.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(startPos);
        // Seeded here so the line sits under the start tab before the pager reports any scroll.
        position = startPos;
        offset = 0;
        select(startPos);
    }

    public void setCaterpillar(boolean caterpillar) {
        this.caterpillar = caterpillar;
        invalidate();
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page on the left of the visible area, and positionOffset runs from 0 to
        // just under 1 towards the next page.
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the line lies over the tabs.
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        float tabWidth = getWidth() / (float) getChildCount();
        float center = (position + 0.5f) * tabWidth;
        float left;
        float right;
        if (!caterpillar) {
            left = center + offset * tabWidth - lineWidth / 2f;
            right = left + lineWidth;
        } else if (offset < 0.5f) {
            left = center - lineWidth / 2f;
            right = center + lineWidth / 2f + offset * 2 * tabWidth;
        } else {
            left = center - lineWidth / 2f + (offset - 0.5f) * 2 * tabWidth;
            right = center + tabWidth + lineWidth / 2f;
        }
        int bottom = getHeight();
        canvas.drawRect(left, bottom - lineHeight, right, bottom, paint);
    }

    public static class TitleInfo {
        String title;

        public TitleInfo(String title) {
            this.title = title;
        }
    }
}
