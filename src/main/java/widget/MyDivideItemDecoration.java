/*
 * Reserves one pixel below each item in getItemOffsets and paints that same strip in onDraw. The
 * last adapter position is skipped in both, so the list ends without a line.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1px light grey line under every item of a vertical list except the last.
 */
public class MyDivideItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public MyDivideItemDecoration(Context context) {
        paint.setColor(Color.parseColor("#EBEBEB"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item is found by comparing adapter position with the state's item count, not by
        // child index. Only the real end of the data has no gap, not the last visible row.
        outRect.set(0, 0, 0, isLast(view, parent, state) ? 0 : 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // The strip starts below the child's bottom margin, which is where the reserved pixel
            // lies.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + 1, paint);
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
