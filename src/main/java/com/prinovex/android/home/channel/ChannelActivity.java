/*
 * Channel management screen: it binds a ChannelFragVM to the layout, lets it attach drag sorting
 * and load the channels, and on back it saves the new order and reports whether it changed.
 */
package com.prinovex.android.home.channel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityChannelBinding;

public class ChannelActivity extends BaseActivity {
    private ActivityChannelBinding binding;
    private ChannelFragVM channelFragVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelFragVM = new ChannelFragVM(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel);
        binding.setChannelFragVM(channelFragVM);
        // Attaches the drag touch helper to the binding's RecyclerView, so it must run before the
        // list can be dragged.
        channelFragVM.setBinding(binding);
        channelFragVM.start();
        setPageName("频道管理页");
    }

    @Override
    public void onBackPressed() {
        // The order is saved and the result set before super.onBackPressed finishes the activity,
        // so the caller receives needUpdateChannel.
        channelFragVM.updateChannelPrority();

        Intent intent = new Intent();
        intent.putExtra("needUpdateChannel", channelFragVM.isNeedUpdateChannel());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
