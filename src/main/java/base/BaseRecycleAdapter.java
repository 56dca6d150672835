package base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the app's list adapters; its item-click callback is shared with the item view models.
 */
public abstract class BaseRecycleAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickLitener {
        void onItemClick(View view, Object o);
    }
}
