/*
 * Binds a list of ImageModel tabs to icon cells in a horizontal RecyclerView and forwards taps and
 * long presses to one OnClickItemListener. Each cell is a bare ImageView built in code. The
 * selected state lives in the models, so the caller flips isSelected and notifies the adapter to
 * move the grey background.
 */
package com.prinovex.android.emotion;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import utils.DensityUtil;

/**
 * The emoji panel's bottom bar: one icon per emoji set, the current one on a grey background.
 */
public class HorizontalRecyclerviewAdapter extends RecyclerView.Adapter<HorizontalRecyclerviewAdapter.Holder> {

    public interface OnClickItemListener {
        void onItemClick(View view, int position, List<ImageModel> datas);

        void onItemLongClick(View view, int position, List<ImageModel> datas);
    }

    private final Context context;
    /**
     * Kept as given, not copied, so the caller's changes show once it notifies the adapter.
     */
    private final List<ImageModel> datas;
    private OnClickItemListener onClickItemListener;

    public HorizontalRecyclerviewAdapter(Context context, List<ImageModel> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        int padding = DensityUtil.dip2px(context, 8);
        image.setPadding(padding, padding, padding, padding);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Each cell is 60dp wide and as tall as the RecyclerView.
        image.setLayoutParams(new RecyclerView.LayoutParams(DensityUtil.dip2px(context, 60),
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageModel model = datas.get(position);
        ImageView image = (ImageView) holder.itemView;
        image.setImageDrawable(model.icon);
        // The label serves as the accessibility description, since the cell shows no text.
        image.setContentDescription(model.flag);
        image.setBackgroundColor(model.isSelected ? Color.parseColor("#E6E6E6") : Color.TRANSPARENT);
        image.setOnClickListener(v -> {
            if (onClickItemListener != null) {
                // The position is read at click time, so it stays correct after items move without
                // a rebind.
                onClickItemListener.onItemClick(v, holder.getAdapterPosition(), datas);
            }
        });
        image.setOnLongClickListener(v -> {
            if (onClickItemListener != null) {
                onClickItemListener.onItemLongClick(v, holder.getAdapterPosition(), datas);
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
