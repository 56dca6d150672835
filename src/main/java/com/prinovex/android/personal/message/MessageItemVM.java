/*
 * Item view model for one message summary; a click opens MessageReadActivity for that message.
 */
package com.prinovex.android.personal.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BaseViewModel;

import model.Message;

public class MessageItemVM extends BaseViewModel {

    public Message message;

    public MessageItemVM(Context context, Message message, int layoutId, int variableId) {
        super();
        this.mContext = context;
        this.message = message;
        this.layoutId = layoutId;
        this.bindingVariable = variableId;
    }

    @Override
    public void itemClick(View view) {
        // The extra keys title, messageId and modeId must match the ones MessageReadActivity
        // reads; that activity falls back to 0 for a missing id or mode.
        Intent intent = new Intent(mContext, MessageReadActivity.class);
        intent.putExtra("title", message.getTitle());
        intent.putExtra("messageId", message.getMessage_id());
        intent.putExtra("modeId", message.getMode_id());
        mContext.startActivity(intent);
    }
}
