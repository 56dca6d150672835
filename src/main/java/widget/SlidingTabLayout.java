/*
 * Shows one TextView per title in a horizontally scrolling strip tied to a ViewPager. setViewPager
 * builds the tabs and registers this view as the pager's page listener. onPageScrolled stores the
 * page index and fraction in position and offset, scrolls the strip and invalidates. dispatchDraw
 * reads those two fields to draw the underline between the current and next tab, and
 * onPageSelected recolours the tabs.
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
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.DensityUtil;

/**
 * A horizontally scrolling row of tabs over a ViewPager: a tab click switches the page, and the
 * underline and the scroll position follow the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECTED = Color.parseColor("#F93C2F");
    private static final int COLOR_NORMAL = Color.parseColor("#4D4D4D");

    /**
     * Holds only the tabs, so a child index equals a page index; select, onPageScrolled and
     * dispatchDraw all rely on this.
     */
    private final LinearLayout tabStrip;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineHeight;
    private ViewPager viewPager;
    /**
     * Page index and fraction from the last scroll callback. For example, position 1 with offset
     * 0.5 draws the underline halfway between tab 1 and tab 2.
     */
    private int position;
    private float offset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        paint.setColor(COLOR_SELECTED);
        lineHeight = DensityUtil.dip2px(context, 2);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Unregisters from the previous pager so its scrolls no longer move this strip.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        int padding = DensityUtil.dip2px(getContext(), 12);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setPadding(padding, 0, padding, 0);
            final int index = i;
            // Captures the loop index, so tab i selects page i.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(this);
        // Places the underline and colours at the pager's current page, since no scroll callback
        // has come yet.
        position = viewPager.getCurrentItem();
        offset = 0;
        select(position);
    }

    private void select(int index) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            View next = tabStrip.getChildAt(position + 1);
            // Linear interpolation: with a tab left of 0, a next left of 100 and an offset of
            // 0.25, left is 25. On the last tab next is null, so left stays at the tab.
            float left = tab.getLeft() + (next == null ? 0 : positionOffset * (next.getLeft() - tab.getLeft()));
            // Keeps the current tab centred as far as the strip allows.
            scrollTo((int) (left + tab.getWidth() / 2f - getWidth() / 2f), 0);
        }
        // Redraws the underline even when the scroll position did not change.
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
        super.dispatchDraw(canvas);
        View tab = tabStrip.getChildAt(position);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabStrip.getChildAt(position + 1);
        // With offset 0 or no next tab, the underline sits exactly under the current tab.
        if (next != null && offset > 0) {
            left += offset * (next.getLeft() - tab.getLeft());
            right += offset * (next.getRight() - tab.getRight());
        }
        // The same 12dp as the tab padding, so the line spans about the text width.
        int inset = DensityUtil.dip2px(getContext(), 12);
        canvas.drawRect(left + inset, getHeight() - lineHeight, right - inset, getHeight(), paint);
    }
}
