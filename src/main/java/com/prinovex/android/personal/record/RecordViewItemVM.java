/*
 * Backs one row of the reading-history list, holding its RecordView and a checked flag. While
 * RecordActivity.obViewVisibility is true, a click toggles the flag. Otherwise it opens a detail
 * screen chosen by information type: type 1 opens news by id, while types 2 (photos) and 3 (video)
 * pass the whole information object. Any other type does nothing. The remaining methods format the
 * month header, the first cover image, and the source and view-count line for the layouts.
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

public class RecordViewItemVM extends BaseViewModel{

	/**
	 * Read by RecordViewFragVM.deleteCollect to pick the rows to delete.
	 */
	public ObservableBoolean isCheck = new ObservableBoolean(false);

	@Bindable
	public ObservableBoolean getIsCheck() {
		return isCheck;
	}




	private RecordView recordView;

	public RecordView getRecordView() {
		return recordView;
	}

	/**
	 * itemLayoutId and itemType go to the base class. The list uses 111 for month headers, 110 for
	 * rows with a cover image and 109 for rows without one.
	 */
	public RecordViewItemVM(Context mContext, int itemLayoutId, int itemType, RecordView recordView) {
		super(mContext, itemLayoutId, itemType);
		this.recordView = recordView;
	}


	@Override
	public void itemClick(View view) {
		if (RecordActivity.obViewVisibility.get()) {
			isCheck.set(!isCheck.get());
		} else {
			if (recordView.getInformation().getInformation_type() == 1) {
				Intent intent = new Intent(mContext, NewsActivity.class);
				intent.putExtra("data_id", recordView.getInformation().getInformation_id());
				mContext.startActivity(intent);
			} else if (recordView.getInformation().getInformation_type() == 2) {
				Intent intent = new Intent(mContext, PhotoActivity.class);
				intent.putExtra("information", recordView.getInformation());
				mContext.startActivity(intent);
			} else if (recordView.getInformation().getInformation_type() == 3) {
				Intent intent = new Intent(mContext, VideoDetailActivity.class);
				intent.putExtra("information", recordView.getInformation());
				mContext.startActivity(intent);
			}
		}
	}

	public String timeRecord() {
		return TimeUtils.timeStampToStrMonth(recordView.getView_on());
	}

	/**
	 * Counts above 1000 are divided by 10000, shown with one decimal and followed by the
	 * ten_thousand string, so 25000 becomes "2.5" plus that unit. Smaller counts are shown as they
	 * are. Type 1 gets the reading suffix, and every other type gets the playback suffix.
	 */
	private String getWatchCount() {
		if (recordView.getInformation().getView_count() > 1000) {
			return String.format("%.1f", ((float) recordView.getInformation().getView_count() / 10000)) + mContext.getString(R.string.ten_thousand) + (recordView.getInformation().getInformation_type() == 1 ? "阅读" : "播放");
		} else {
			return recordView.getInformation().getView_count() + (recordView.getInformation().getInformation_type() == 1 ? "阅读" : "播放");
		}
	}

	public String getCoverFirst() {
		// Throws when there are no cover images; the list builds type 110 rows only for records
		// with at least one.
		return recordView.getInformation().getCover_images().get(0);
	}

	public String getAuthorCommentCountAndTime() {
		if (TextUtils.isEmpty(recordView.getInformation().getSource())) {
			recordView.getInformation().setSource(recordView.getInformation().getSource());
		}
		// Source and count are joined with three spaces. The source part is dropped when it is
		// empty, and the count part when it is zero or below.
		return (TextUtils.isEmpty(recordView.getInformation().getSource()) ? "" : recordView.getInformation().getSource() + "   ") + (recordView.getInformation().getView_count() > 0 ? getWatchCount() : "");
	}
}
