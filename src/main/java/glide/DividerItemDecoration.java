/*
 * Draws a divider drawable between the items of a RecyclerView that uses a LinearLayoutManager.
 * getItemOffsets reserves a gap beside each item, and onDraw paints the drawable into those gaps.
 * Both use the same first-item, last-item and includeEdge rules, so the painted bars line up with
 * the reserved space. setDivider sets the bar thickness from the drawable's intrinsic size, and
 * the width and height setters override it afterwards. Any other layout manager gets no offsets
 * and no drawing.
 */
package glide;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final Drawable dividerDefault = new ColorDrawable(0xff);
    /**
     * Zero thickness, so the default decoration reserves no gap and draws empty bounds until a
     * size is set.
     */
    private static final int dividerHeightDefault = 0;

    private Drawable divider;
    private int dividerWidth;
    /**
     * Bar thickness in pixels for vertical lists; dividerWidth plays the same role for horizontal
     * lists.
     */
    private int dividerHeight;
    /**
     * When true, bars also go before the first item and after the last; when false, they go only
     * between items.
     */
    private boolean includeEdge;

    /**
     * get Default DividerItemDecoration which only contains color,width and height info.
     */
    public static DividerItemDecoration getDefault() {
        DividerItemDecoration defaultDivider = new DividerItemDecoration();
        defaultDivider.setDivider(dividerDefault);
        // This must follow setDivider, because setDivider overwrites the width and height with the
        // drawable's intrinsic size.
        defaultDivider.setDividerHeight(dividerHeightDefault);
        defaultDivider.setDividerWidth(dividerHeightDefault);
        return defaultDivider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a drawable nothing is painted, but getItemOffsets still reserves whatever gaps
        // the stored sizes give.
        if (divider == null) {
            return;
        }
        int orientation = getOrientation(parent);
        // A vertical list stacks items top to bottom, so its dividers are horizontal bars, and a
        // horizontal list gets vertical bars.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalDivider(c, parent);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            drawVerticalDivider(c, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: in a vertical list of 3 items with dividerHeight 4 and includeEdge false, items
        // 0 and 1 get bottom 4 and item 2 gets nothing. With includeEdge true, item 0 also gets
        // top 4 and item 2 gets bottom 4.
        int orientation = getOrientation(parent);
        if (orientation == LinearLayoutManager.VERTICAL) {
            if (isFirstView(parent, view) && includeEdge) {
                outRect.top = dividerHeight;
            }
            if (!isLastView(parent, view) || includeEdge) {
                outRect.bottom = dividerHeight;
            }
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {

            if (isFirstView(parent, view) && includeEdge) {
                outRect.left = dividerWidth;
            }
            if (!isLastView(parent, view) || includeEdge) {
                outRect.right = dividerWidth;
            }

        }
    }

    /**
     * get current item orientation, -1 if the layout manager is not linear.
     */
    private int getOrientation(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            return linear.getOrientation();
        }
        // -1 matches neither VERTICAL nor HORIZONTAL, so callers skip both branches.
        return -1;
    }

    /**
     * draw vertical divider,if parent is not with linear,this would not run.
     */
    private void drawVerticalDivider(Canvas c, RecyclerView parent) {
        // Only attached children are visited, so bars are drawn for the items currently laid out.
        int childCount = parent.getChildCount();
        int parentHeight = parent.getHeight();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isFirstView(parent, child) && includeEdge) {
                // The bar fills the gap reserved left of the first item. For example, a child left
                // edge of 20 and a width of 4 give bounds from 16 to 20.
                int left = child.getLeft() - dividerWidth;
                int right = left + dividerWidth;
                divider.setBounds(left, 0, right, parentHeight);
                divider.draw(c);
            }
            if (!isLastView(parent, child) || includeEdge) {
                // Each bar starts at the child's right edge and fills the right offset that
                // getItemOffsets reserved.
                int left = child.getRight();
                int right = left + dividerWidth;
                divider.setBounds(left, 0, right, parentHeight);
                divider.draw(c);
            }
        }
    }

    /**
     * draw horizontal divider,if parent is not with linear,this would not run.
     */
    private void drawHorizontalDivider(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            //RecyclerView 的宽度，和单独的那个view没有关系
            int parentWidth = parent.getWidth();
            if (isFirstView(parent, child) && includeEdge) {
                // This fills the gap that getItemOffsets reserved above the first child, so the
                // divider ends at child.getTop().
                int top = child.getTop() - dividerHeight;
                int bottom = top + dividerHeight;
                divider.setBounds(0, top, parentWidth, bottom);
                divider.draw(c);
            }
            if (!isLastView(parent, child) || includeEdge) {

                // For example, a child bottom of 100 and a dividerHeight of 2 give a bar from 100
                // to 102, matching the bottom offset.
                int top = child.getBottom();

                int bottom = top + dividerHeight;
                divider.setBounds(0, top, parentWidth, bottom);
                divider.draw(c);
            }
        }
    }


    /**
     * if item is first view.
     */
    private boolean isFirstView(RecyclerView parent, View child) {
        // Uses the adapter position rather than the child index, because once the list scrolls,
        // the child at index 0 is no longer item 0.
        int position = parent.getChildAdapterPosition(child);
        return position == 0;
    }

    /**
     * if item is last view.
     */
    private boolean isLastView(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        // Compares against the adapter's current item count; for example, with 5 items, position 4
        // is last.
        return position == parent.getAdapter().getItemCount() - 1;
    }

    public boolean isIncludeEdge() {
        return includeEdge;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    /**
     * Overwrites both sizes with the drawable's intrinsic size, so a width or height set earlier
     * is lost. The intrinsic size is -1 for drawables that have none, such as a ColorDrawable.
     */
    public void setDivider(Drawable divider) {
        if (divider != null) {
            this.dividerWidth = divider.getIntrinsicWidth();
            this.dividerHeight = divider.getIntrinsicHeight();
        } else {
            this.dividerWidth = 0;
            this.dividerHeight = 0;
        }
        this.divider = divider;
    }

    public Drawable getDivider() {
        return divider;
    }

    /**
     * Call after setDivider, because setDivider replaces this value.
     */
    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

}
