/*
 * Item view model for one of the user's comments: it holds a RecordComment, opens the commented
 * article in NewsActivity on click, and formats the comment's time and first cover for the layout.
 */
package com.prinovex.android.personal.record;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BaseViewModel;

import com.prinovex.android.home.news.NewsActivity;

import model.RecordComment;

import utils.TimeUtils;

public class RecordCommentItemVM extends BaseViewModel {

    private RecordComment recordComment;

    public RecordCommentItemVM(Context context, int layoutId, int bindingVaribel, RecordComment recordComment) {
        super(context, layoutId, bindingVaribel);
        this.recordComment = recordComment;
    }

    public RecordComment getRecordComment() {
        return recordComment;
    }

    @Override
    public void itemClick(View view) {
        super.itemClick(view);
        Intent intent = new Intent(mContext, NewsActivity.class);
        // The information goes under the "news" key, not the "information" key that
        // RecordCollectItemVM uses for NewsActivity.
        intent.putExtra("news", recordComment.getInformation());
        mContext.startActivity(intent);
    }

    public void userInfo(View view) {
    }

    public String getTime() {
        return TimeUtils.convertTimeToFormat(recordComment.getComment().getCreated_at());
    }

    public String coverFirst() {
        // Requires the information to have at least one cover image, since get(0) is read
        // directly.
        return recordComment.getInformation().getCover_images().get(0);
    }

}
