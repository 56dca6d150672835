/*
 * Holds the editable channel list for the channel screen: start requests channels from
 * DataRepository, and each result rebuilds one ChannelItemVM per channel. setBinding attaches
 * drag-to-reorder to the bound RecyclerView, with the first channel pinned in place. A drag swaps
 * entries in channelItemVMs directly and raises needUpdateChannel. updateChannelPrority later
 * writes each channel's list index as its priority in one transaction.
 */
package com.prinovex.android.home.channel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import base.BaseViewModel;

import binding.MultiBindingRecyclerViewAdapter;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityChannelBinding;

import db.impl.ChannelManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Channel;
import model.result.ChannelResult;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

import utils.GsonUtils;
import utils.LogUtil;

public class ChannelFragVM extends BaseViewModel {
    public ObservableArrayList<ChannelItemVM> channelItemVMs;
    private int page = 1;
    private ActivityChannelBinding binding;
    /**
     * Set on any accepted drag move and never cleared, so moving a channel back to its old place
     * still reports a change.
     */
    private boolean needUpdateChannel;

    public ChannelFragVM(Context mContext) {
        this.mContext = mContext;
        channelItemVMs = new ObservableArrayList<>();
    }

    public void start() {
        getComicChannels(false);
    }

    /**
     * A failure leaves the current list unchanged, since onDataNotAvailable does nothing.
     */
    private void getComicChannels(final boolean loadMore) {
        DataRepository.getInstance().getChannels(1, new DataCallBack<ChannelResult>() {
            @Override
            public void onDataLoaded(Result<ChannelResult> channelResult) {
                notifyData(channelResult.getData().getChannels());
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
            }
        });
    }

    private void notifyData(@NonNull List<Channel> channels) {
        // Clearing first makes each load replace the list rather than append to it.
        channelItemVMs.clear();
        for (int i = 0; i < channels.size(); i++) {
            channelItemVMs.add(new ChannelItemVM(mContext, channels.get(i), R.layout.channel_item, 14));
        }
        refreshXRecyclerView();
    }

    public void setBinding(ActivityChannelBinding binding) {
        this.binding = binding;

        // 拖动排序，第一项固定
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Position 0 gets neither drag nor swipe flags, which pins the first channel.
                // Every other row can be dragged in any direction but never swiped.
                if (viewHolder.getAdapterPosition() == 0) {
                    return makeMovementFlags(0, 0);
                }
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                                  RecyclerView.ViewHolder target) {
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Dropping onto position 0 is refused as well, so nothing can move above the
                // pinned channel.
                if (toPosition == 0) {
                    return false;
                }
                MultiBindingRecyclerViewAdapter adapter = (MultiBindingRecyclerViewAdapter) binding.rvNewsChannel.getAdapter();
                // Adjacent swaps shift the items between the two positions by one, e.g. [A,B,C,D]
                // moving 1 to 3 gives [A,C,D,B]; notifyItemMoved then animates the same move.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(channelItemVMs, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(channelItemVMs, i, i - 1);
                    }
                }
                needUpdateChannel = true;
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            // 实现view 的滑动事件
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }
        });
        // RecyclerView 绑定
        itemTouchHelper.attachToRecyclerView(binding.rvNewsChannel);
    }

    /**
     * Priority becomes the list index, 0 for the pinned first channel, and all channels are
     * written in one transaction after the list is logged as JSON.
     */
    public void updateChannelPrority() {
        List<Channel> channels = new ArrayList<>();
        for (int i = 0; i < channelItemVMs.size(); i++) {
            ChannelItemVM channelItemVM = channelItemVMs.get(i);
            channelItemVM.channel.setPriority(i);
            channels.add(channelItemVM.channel);
        }
        LogUtil.d(GsonUtils.gsonString(channels));
        ChannelManager.getInstance().updateInTx(channels);
    }

    public boolean isNeedUpdateChannel() {
        return needUpdateChannel;
    }
}
