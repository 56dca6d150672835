/*
 * Hosts the message notification list: it creates a MessageVM, binds it to the activity_message
 * layout and hands the binding back so the view model can reach the recycler view. It then reloads
 * the list from onResume.
 */
package com.prinovex.android.personal.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityMessageBinding;

public class MessageActivity extends BaseActivity {

    private MessageVM messageVM;
    private ActivityMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageVM = new MessageVM(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        binding.setMessageVM(messageVM);
        // Must come after setContentView, since setBinding reads binding.xRecyclerView.
        messageVM.setBinding(binding);
        setPageName("消息通知页");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list is fetched again each time;
        // getMessageList clears old items before adding new ones.
        messageVM.start();
    }
}
