/*
 * Loads one notification's messages in pages of five and turns them into item view models for the
 * detail list. start and the refresh listener fetch from the beginning and clear the list on
 * success; load-more appends the next page starting at from_record_id. notifyMessagesData picks a
 * layout by modeId and inserts a time row before the first item. It also adds one before any
 * message whose created_at is more than 3600 below the last item's, so messageItemVMs holds time
 * rows and message rows in display order.
 */
package com.prinovex.android.personal.message;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityMessageDetailBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import model.MessageRead;
import model.result.MessageReadResult;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;
import utils.LogUtil;

public class MessageReadVM extends BaseViewModel {

    private ActivityMessageDetailBinding binding;
    private int modeId;// 点赞为1 评论为2 系统通知为3
    private long message_id;
    public ObservableArrayList<MessageReadItemVM> messageItemVMs;
    /**
     * Cursor for the next page: 0 asks for the first page, the server's last_message_id follows
     * it, and -1 marks that no more pages follow.
     */
    private int from_record_id;//加载更多id

    public MessageReadVM(Context mContext, Long messageId, int modeId) {
        this.mContext = mContext;
        message_id = messageId;
        this.modeId = modeId;
        messageItemVMs = new ObservableArrayList<>();
    }

    public void start() {
        getMessageRead(false);
    }

    public XRecyclerView.LoadingListener loadingListener() {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // 刷新数据
                from_record_id = 0;
                getMessageRead(false);
            }

            @Override
            public void onLoadMore() {
                //加载数据
                getMessageRead(true);
            }
        };
    }

    private void getMessageRead(final boolean isLoadMore) {
        // The second argument is the page size of 5 that the short-page check below relies on.
        DataRepository.getInstance().getMessageRead(message_id, 5, from_record_id, new DataCallBack<MessageReadResult>() {
            @Override
            public void onDataLoaded(Result<MessageReadResult> data) {
                // Called first in both callbacks, so it runs whether the request succeeds, fails
                // or returns no data. A null result leaves the list untouched, so a failed refresh
                // keeps the old items.
                refreshXRecyclerView();
                MessageReadResult messageResult = data.getData();
                if (messageResult != null) {
                    // 如果出现过 则不在刷新顶部
                    if (!isLoadMore) {
                        messageItemVMs.clear();
                    }
                    // Example: a page of 5 with last_message_id 40 sets the cursor to 40 and
                    // loading goes on; a page of 3 sets it to -1 before setLoadMore sees it.
                    from_record_id = messageResult.getLast_message_id();
                    // A page shorter than the page size of 5 ends paging.
                    if (messageResult.getMessage().size() < 5) {
                        from_record_id = -1;//停止加载
                    }
                    setLoadMore(from_record_id);
                    // Only non-empty pages reach notifyMessagesData, which reads messages.get(0)
                    // in mode 3.
                    if (messageResult.getMessage().size() > 0) {
                        notifyMessagesData(messageResult.getMessage());
                    }
                }
            }

            @Override
            public void onDataNotAvailable(Throwable error) {
                refreshXRecyclerView();
                LogUtil.d("onDataNotAvailable==" + error.getMessage());
            }
        });
    }

    public void setBinding(ActivityMessageDetailBinding binding) {
        this.binding = binding;
        // Registers the binding's recycler view with the base view model so the refresh and
        // load-more helpers act on it.
        setXRecyclerView(binding.xRecyclerView);
    }

    private void notifyMessagesData(@NonNull List<MessageRead> messages) {
        int layoutId;
        // Layout is chosen once per page and applies to every message in it; for mode 3 each
        // message's own main content decides between the two notice layouts.
        if (modeId == 1) {
            layoutId = R.layout.message_like_item;
        } else if (modeId == 2) {
            layoutId = R.layout.message_comment_item;
        } else if (modeId == 3) {
            if (BaseUtils.isEmptyString(messages.get(0).getMain_content())) {
                layoutId = R.layout.message_notice_no_title_item;
            } else {
                layoutId = R.layout.message_notice_item;
            }
        } else {
            layoutId = R.layout.message_active_item;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (modeId == 3) {
                layoutId = BaseUtils.isEmptyString(messages.get(i).getMain_content()) ? R.layout.message_notice_no_title_item : R.layout.message_notice_item;
            }
            Long time = messages.get(i).getCreated_at();
            // The gap is measured against the last item already in the list, which may come from
            // an earlier page, so time rows stay consistent across load-more. Example: a last item
            // at 10000 and a next message at 6000 give 4000, above 3600. A time row
            // (message_view_time_item, variable 71) then precedes the message row (variable 68). A
            // message at 9000 gives 1000 and gets no time row.
            if (!BaseUtils.isEmptyList(messageItemVMs)) {
                // 与上一条相差超过一小时时插入时间条
                if (messageItemVMs.get(messageItemVMs.size() - 1).getMessage().getCreated_at() - time > 3600) {
                    messageItemVMs.add(new MessageReadItemVM(mContext, messages.get(i), R.layout.message_view_time_item, 71, modeId));
                    messageItemVMs.add(new MessageReadItemVM(mContext, messages.get(i), layoutId, 68, modeId));
                } else {
                    messageItemVMs.add(new MessageReadItemVM(mContext, messages.get(i), layoutId, 68, modeId));
                }
            } else {
                // An empty list always starts with a time row, so the first message after a
                // refresh gets one.
                messageItemVMs.add(new MessageReadItemVM(mContext, messages.get(i), R.layout.message_view_time_item, 71, modeId));
                messageItemVMs.add(new MessageReadItemVM(mContext, messages.get(i), layoutId, 68, modeId));
            }
        }
    }
}
