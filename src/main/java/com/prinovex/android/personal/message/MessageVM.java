/*
 * Loads the user's message summaries in one request, with no paging. It fills messageItemVMs with
 * one MessageItemVM per message, using the message_item layout and variable 67. Empty data shows
 * the empty state and a failure shows the error state; pull-to-refresh is turned off, so reloading
 * happens only through start.
 */
package com.prinovex.android.personal.message;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityMessageBinding;

import java.util.List;

import model.Message;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;

public class MessageVM extends BaseViewModel {

    private ActivityMessageBinding binding;
    public ObservableArrayList<MessageItemVM> messageItemVMs;

    public MessageVM(Context mContext) {
        this.mContext = mContext;
        messageItemVMs = new ObservableArrayList<>();

    }

    public void start() {
        getMessageList();
    }

    public void getMessageList() {
        DataRepository.getInstance().getMessage(new DataCallBack<List<Message>>() {
            @Override
            public void onDataLoaded(Result<List<Message>> data) {
                List<Message> messages = data.getData();
                // An empty or missing list shows the empty state without clearing messageItemVMs,
                // so items from an earlier load stay in it.
                if (BaseUtils.isEmptyList(messages)) {
                    showEmpty();
                } else {
                    // Cleared before adding, so repeated calls from onResume do not duplicate
                    // rows.
                    messageItemVMs.clear();
                    showContent();
                    notifyMessagesData(messages);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable error) {
                showError();
            }
        });
    }

    public void setBinding(ActivityMessageBinding binding) {
        this.binding = binding;
        setXRecyclerView(binding.xRecyclerView);
        binding.xRecyclerView.setPullRefreshEnabled(false);
    }

    private void notifyMessagesData(@NonNull List<Message> messages) {
        for (int i = 0; i < messages.size(); i++) {
            messageItemVMs.add(new MessageItemVM(mContext, messages.get(i), R.layout.message_item, 67));
        }

    }
}
