/*
 * Builds the text for one reply row under a comment. When the reply has content and the replier
 * has a nickname, the row reads "nickname : content", the nickname and separator are grayed, and
 * inherited emoji parsing runs on the result.
 */
package com.prinovex.android.home.news;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import base.BaseViewModel;

import model.Comment;

import utils.BaseUtils;

public class ChildCommentItemVM extends BaseViewModel {
    public Comment comment;

    public ChildCommentItemVM(Context mContext, Comment comment, int layoutId, int variableId) {
        this.mContext = mContext;
        this.comment = comment;
        this.layoutId = layoutId;
        bindingVariable = variableId;
    }

    public CharSequence getContent() {
        if (!BaseUtils.isEmptyString(comment.getContent()) && comment.getCommentator() != null && comment.getCommentator().getNickname() != null) {
            SpannableString commentsString = new SpannableString(comment.getCommentator().getNickname() + " : " + comment.getContent());
            ForegroundColorSpan commenterSpan = new ForegroundColorSpan(Color.parseColor("#808080"));
            // The span ends at the nickname length plus 3 so that it covers the " : " separator as
            // well. For example, "Tom" grays characters 0 to 6, and only the reply text keeps the
            // default color.
            commentsString.setSpan(commenterSpan, 0, comment.getCommentator().getNickname().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return parseEmoji(commentsString, true);
        } else {
            // This fallback covers empty content or a missing commentator or nickname, and shows
            // the content alone with no gray prefix.
            return parseEmoji(new SpannableString(comment.getContent()), true);
        }
    }
}
