/*
 * View model for one channel row; it holds the Channel whose priority ChannelFragVM rewrites from
 * the row's list position when the order is saved.
 */
package com.prinovex.android.home.channel;

import android.content.Context;
import android.view.View;

import base.BaseViewModel;

import model.Channel;

public class ChannelItemVM extends BaseViewModel {
    public Channel channel;

    public ChannelItemVM(Context mContext,Channel channel, int layoutId, int bindingVariable) {
        this.mContext = mContext;
        this.channel = channel;
        this.layoutId = layoutId;
        this.bindingVariable = bindingVariable;
    }

    public void onClick(View v) {
    }
}
