/*
 * Backs one push-record row that wraps a RecordView, whose Information supplies the type, id,
 * source, view count and covers. While RecordActivity.obPushVisibility is on, a tap toggles
 * isCheck, which RecordPushFragVM.deletePush reads to pick the rows to delete. Otherwise a tap
 * opens the news or photo screen. The other methods build the row's time and caption text for
 * binding.
 */
package com.prinovex.android.personal.record;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.home.news.NewsActivity;
import com.prinovex.android.photo.PhotoActivity;

import model.RecordView;

import utils.TimeUtils;

public class RecordPushItemVM extends BaseViewModel {
    private RecordView recordView;

    /**
     * deletePush reads this through getIsCheck to decide which rows to remove.
     */
    public ObservableBoolean isCheck = new ObservableBoolean(false);

    public RecordPushItemVM(Context context, int layoutId, int bindingVariable, RecordView recordView) {
        super(context, layoutId, bindingVariable);
        this.recordView = recordView;
    }

    @Bindable
    public ObservableBoolean getIsCheck() {
        return isCheck;
    }

    public RecordView getRecordView() {
        return recordView;
    }

    @Override
    public void itemClick(View view) {
        if (RecordActivity.obPushVisibility.get()) {
            isCheck.set(!isCheck.get());
        } else {
            // Type 1 passes the id to NewsActivity, type 2 passes the whole Information to
            // PhotoActivity, and other types open nothing; no animation is used and no read state
            // is tracked here.
            if (recordView.getInformation()
                          .getInformation_type() == 1) {
                Intent newsIntent = new Intent(mContext, NewsActivity.class);
                newsIntent.putExtra("data_id", recordView.getInformation()
                                                         .getInformation_id());
                mContext.startActivity(newsIntent);
            } else if (recordView.getInformation()
                                 .getInformation_type() == 2) {
                Intent photoIntent = new Intent(mContext, PhotoActivity.class);
                photoIntent.putExtra("information", recordView.getInformation());
                mContext.startActivity(photoIntent);
            }
        }
    }

    /**
     * Formats the record's view_on timestamp with TimeUtils.timeStampToStrMonth.
     */
    public String timeRecord() {
        return TimeUtils.timeStampToStrMonth(recordView.getView_on());
    }

    private String getWatchCount() {
        if (recordView.getInformation()
                      .getView_count() > 1000) {
            // Above 1000, 25000 views gives 25000 / 10000f = 2.5, shown as "2.5" plus the
            // ten_thousand string plus the type word.
            return String.format("%.1f", recordView.getInformation()
                                                   .getView_count() / 10000f) + mContext.getString(R.string.ten_thousand) + (recordView.getInformation()
                                                                                  .getInformation_type() == 1 ? "阅读" : "播放");
        }
        // At or below 1000 the raw count is used, so 800 views of type 2 gives "800播放".
        return recordView.getInformation()
                         .getView_count() + (recordView.getInformation()
                                                       .getInformation_type() == 1 ? "阅读" : "播放");
    }

    /**
     * Only the one-image layout binds this, and RecordPushFragVM picks that layout only when the
     * cover list is non-empty, so index 0 exists there.
     */
    public String getCoverFirst() {
        return recordView.getInformation()
                         .getCover_images()
                         .get(0);
    }

    /**
     * 咨询获取作者name
     */
    public String getAuthorCommentCountAndTime() {
        if (TextUtils.isEmpty(recordView.getInformation()
                                        .getSource())) {
            recordView.getInformation()
                      .setSource(recordView.getInformation()
                                           .getSource());
        }
        // Unlike RecordItemVM, source and count are joined by three spaces; source "A" with 0
        // views gives "A   " because the count part is dropped.
        return (TextUtils.isEmpty(recordView.getInformation()
                                            .getSource()) ?
                "" : recordView.getInformation()
                               .getSource() + "   ") + (recordView.getInformation()
                                                                   .getView_count() > 0 ? getWatchCount() : "");
    }
}
