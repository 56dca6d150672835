/*
 * Shows the messages of one notification. It reads the message id, mode and title from the
 * launching intent, sets the title bar and binds a MessageReadVM, then loads the first page once
 * in onCreate.
 */
package com.prinovex.android.personal.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityMessageDetailBinding;

public class MessageReadActivity extends BaseActivity {

    private MessageReadVM messageVM;
    private ActivityMessageDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras default to 0; a modeId of 0 makes MessageReadVM use the
        // message_active_item layout.
        messageVM = new MessageReadVM(this
                , getIntent().getLongExtra("messageId", 0)
                , getIntent().getIntExtra("modeId", 0));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail);
        binding.titleBar.setcenterTitle(getIntent().getStringExtra("title"));
        binding.setMessageRedVM(messageVM);
        messageVM.setBinding(binding);
        messageVM.start();
    }
}
