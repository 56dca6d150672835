/*
 * Item view model for one favorite or viewed article entry in the record lists. It holds a
 * RecordView and a selection flag. In selection mode, which RecordActivity.obVisibility signals, a
 * click flips isCheck; otherwise it opens the detail screen that matches the information type. It
 * also builds the display strings for the view time, the first cover and the
 * source-plus-view-count line.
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
import com.prinovex.android.video.VideoDetailActivity;

import model.RecordView;

import utils.TimeUtils;

public class RecordCollectItemVM extends BaseViewModel {

    /**
     * Read by RecordCollectionFragVM.deleteCollect, which removes and deletes every item whose
     * flag is true.
     */
    public ObservableBoolean isCheck = new ObservableBoolean(false);
    private RecordView recordView;

    public RecordCollectItemVM(Context context, int layoutId, int bindingId, RecordView recordView) {
        super(context, layoutId, bindingId);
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
        if (RecordActivity.obVisibility.get()) {
            isCheck.set(!isCheck.get());
        } else {
            // Type 1 opens NewsActivity and type 2 PhotoActivity; every other type, unknown ones
            // included, falls through to VideoDetailActivity. Each passes the information under
            // the "information" key.
            if (recordView.getInformation().getInformation_type() == 1) {
                Intent intent = new Intent(mContext, NewsActivity.class);
                intent.putExtra("information", recordView.getInformation());
                mContext.startActivity(intent);
            } else if (recordView.getInformation().getInformation_type() == 2) {
                Intent intent = new Intent(mContext, PhotoActivity.class);
                intent.putExtra("information", recordView.getInformation());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("information", recordView.getInformation());
                mContext.startActivity(intent);
            }
        }
    }

    public String timeRecord() {
        return TimeUtils.timeStampToStrMonth(recordView.getView_on());
    }

    public String getCoverFirst() {
        // Requires at least one cover image; RecordCollectionFragVM gives the one-image layout
        // only to records whose cover list is non-empty.
        return recordView.getInformation().getCover_images().get(0);
    }


    public String getAuthorCommentCountAndTime() {
        if (TextUtils.isEmpty(recordView.getInformation().getSource())) {
            recordView.getInformation().setSource(recordView.getInformation().getSource());
        }
        // Example: source "Daily" with 500 views on a type 1 item yields "Daily", three spaces,
        // then "500" and the type 1 suffix. An empty source and zero views yield an empty string.
        String authorStr = TextUtils.isEmpty(recordView.getInformation().getSource()) ? "" : recordView.getInformation().getSource() + "   ";
        String watchStr = recordView.getInformation().getView_count() > 0 ? getWatchCount() : "";
        return authorStr + watchStr;
    }

    private String getWatchCount() {
        // Above 1000 the count is divided by 10000, printed with one decimal and followed by the
        // ten_thousand string, so 25000 becomes "2.5" plus that string. At 1000 or below the raw
        // count is used. Type 1 gets one suffix and all other types the other.
        if (recordView.getInformation().getView_count() > 1000) {
            float fcolectCount = (float) recordView.getInformation().getView_count() / 10000;
            String colectCount = String.format("%.1f", fcolectCount);
            return colectCount + mContext.getString(R.string.ten_thousand) + (recordView.getInformation().getInformation_type() == 1 ? "阅读" : "播放");
        } else {
            return recordView.getInformation().getView_count() + (recordView.getInformation().getInformation_type() == 1 ? "阅读" : "播放");
        }
    }
}
