// Stand-in for the com.maimeng.bottomtab bottom tab bar: a row of tabs, each an icon glyph above a
// title, with a red dot per tab; one tab is selected at a time.
package com.maimeng.bottomtab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.maimeng.bottomtab.item.IconView;

import java.util.ArrayList;
import java.util.List;

public class BottomTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {

        void onTabSelected(int index);
    }

    private final List<Tab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int selectedIndex = -1;
    private static final int NORMAL_COLOR = Color.GRAY;
    private static final int SELECTED_COLOR = Color.RED;

    public BottomTabLayout(Context context) {
        this(context, null);
    }

    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adds a tab at the end. The icon glyphs (icon-font text) change with the selection.
     */
    public void addTab(CharSequence icon, CharSequence selectedIcon, CharSequence title) {
        final int index = tabs.size();
        Tab tab = new Tab(getContext(), icon, selectedIcon, title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(index);
            }
        });
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.setSelected(false);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab and tells the listener; selecting the tab already selected tells it again.
     */
    public void select(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onTabSelected(index);
        }
    }

    public void setRedDotVisibility(int index, boolean visible) {
        tabs.get(index).redDot.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean isRedDotVisible(int index) {
        return tabs.get(index).redDot.getVisibility() == VISIBLE;
    }

    private class Tab extends FrameLayout {

        final IconView iconView;
        final TextView titleView;
        final View redDot;
        final CharSequence icon;
        final CharSequence selectedIcon;

        Tab(Context context, CharSequence icon, CharSequence selectedIcon, CharSequence title) {
            super(context);
            this.icon = icon;
            this.selectedIcon = selectedIcon;
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            iconView = new IconView(context);
            iconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            iconView.setGravity(Gravity.CENTER);
            column.addView(iconView);
            titleView = new TextView(context);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            titleView.setText(title);
            column.addView(titleView);
            addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

            int size = dp(8);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            redDot = new View(context);
            redDot.setBackground(dot);
            redDot.setVisibility(GONE);
            LayoutParams dotLp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            dotLp.topMargin = dp(4);
            dotLp.leftMargin = dp(14);
            addView(redDot, dotLp);
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            int color = selected ? SELECTED_COLOR : NORMAL_COLOR;
            iconView.setText(selected ? selectedIcon : icon);
            iconView.setTextColor(color);
            titleView.setTextColor(color);
        }

        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }
    }
}
