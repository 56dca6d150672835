/*
 * Item view model for one row of a message's detail list, used both for time separator rows and
 * for message rows. It gives the layout emoji-parsed text and a formatted time, and routes clicks.
 */
package com.prinovex.android.personal.message;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;

import base.BaseViewModel;

import com.prinovex.android.photo.comment.CommentActivity;
import com.prinovex.android.web.WebViewActivity;

import model.Comment;
import model.MessageRead;

import utils.BaseUtils;
import utils.TimeUtils;

public class MessageReadItemVM extends BaseViewModel {

    public MessageRead message;
    private int modeId;

    public MessageReadItemVM(Context mContext, MessageRead message, int layoutId, int bindingVariable, int modeId) {
        this.mContext = mContext;
        this.message = message;
        this.layoutId = layoutId;
        this.bindingVariable = bindingVariable;
        this.modeId = modeId;
    }

    public MessageRead getMessage() {
        return message;
    }

    @Override
    public void itemClick(View view) {
        // The two checks are independent: a non-empty act_url opens the web page under the message
        // title, and the comment-detail action opens CommentActivity. A message matching both
        // starts both screens.
        if (!BaseUtils.isEmptyString(message.getAct_url())) {
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("web_url", message.getAct_url());
            intent.putExtra("web_title", message.getTitle());
            mContext.startActivity(intent);
        }
        // getAction() may be null; a null action does not match.
        if ("kantoutiao://jump/comment_detail".equals(message.getAction())) {
            Intent intent = new Intent(mContext, CommentActivity.class);
            // The comment passed on carries only the information id and, as its comment id, the
            // message's parent id.
            Comment comment = new Comment();
            comment.setInformation_id(message.getInformation());
            comment.setComment_id(message.getParent_id());
            intent.putExtra("comment", comment);
            mContext.startActivity(intent);
        }
    }

    public CharSequence commentTitle() {
        // The subtitle is wrapped in a SpannableString so parseEmoji can work on spans.
        SpannableString span = new SpannableString(message.getSubtitle());
        return parseEmoji(span);
    }

    public CharSequence commentMainContent() {
        // Same as commentTitle but for the main content, using the parseEmoji overload that takes
        // true.
        SpannableString span = new SpannableString(message.getMain_content());
        return parseEmoji(span, true);
    }

    public String getTime() {
        return TimeUtils.convertMessageTime(message.getCreated_at());
    }
}
