/*
 * Splits a fixed gap across each column's left and right offsets, and adds a top offset from the
 * second row on.
 */
package widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import utils.DensityUtil;

/**
 * Even 10dp gaps between the cells of a grid: between columns and between rows, not at the outer
 * edges.
 */
public class MyGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public MyGridItemDecoration(Context context) {
        space = DensityUtil.dip2px(context, 10);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position is given no offsets by this method.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With 3 spans and a 30px gap, the columns get left and right offsets of (0, 20), (10, 10)
        // and (20, 0). Each column gives up 20, so the cells stay equal, and each pair of
        // neighbours adds up to 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
