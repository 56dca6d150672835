/*
 * Backs one list row for an Information item by exposing the item and its check state to data
 * binding, building the row's caption and handling taps. While the shared static
 * RecordActivity.obVisibility edit flag is on, a tap toggles isCheck. Otherwise a tap opens the
 * item's detail screen and marks the row read. The cover getters read straight from the item's
 * cover image list.
 */
package com.prinovex.android.personal.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.home.news.NewsActivity;
import com.prinovex.android.photo.PhotoActivity;

import model.Information;

public class RecordItemVM extends BaseViewModel {
    /**
     * 是否已读
     */
    public ObservableBoolean isRead = new ObservableBoolean(false);

    public Information news;

    public ObservableBoolean isCheck = new ObservableBoolean(false);

    /**
     * Assigns the BaseViewModel fields directly, so the context, layout and binding variable are
     * set without a super call that takes them.
     */
    @SuppressLint("CheckResult")
    public RecordItemVM(Context context, Information news, int layoutId, int bindingVariable) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.news = news;
        this.bindingVariable = bindingVariable;
    }

    @Bindable
    public ObservableBoolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(ObservableBoolean isCheck) {
        this.isCheck = isCheck;
        // Fires a data-binding property change so views bound to the check state reread it after
        // the whole ObservableBoolean is replaced.
        notifyPropertyChanged(56);
    }

    @Bindable
    public Information getNews() {
        return news;
    }

    public void setNews(Information news) {
        this.news = news;
        notifyPropertyChanged(0);
    }

    @Override
    public void itemClick(View view) {
        // RecordVM toggles this static flag from the title button while the favourites tab (index
        // 1) is showing, and clears it in editComplete.
        if (RecordActivity.obVisibility.get()) {
            isCheck.set(!isCheck.get());
        } else {
            // On Lollipop and later the detail screen scales up from the row's centre, starting
            // screenWidth wide and 0 high; older versions start it without an animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Type 1 passes only the id under "data_id" to NewsActivity, type 2 passes the
                // whole Information under "information" to PhotoActivity, and any other type opens
                // nothing.
                if (news.getInformation_type() == 1) {
                    Intent newsIntent = new Intent(mContext, NewsActivity.class);
                    newsIntent.putExtra("data_id", news.getInformation_id());
                    ActivityOptionsCompat options = ActivityOptionsCompat
                            .makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2,
                                    MyApplication.screenWidth, 0);
                    ActivityCompat.startActivity(mContext, newsIntent, options.toBundle());
                } else if (news.getInformation_type() == 2) {
                    Intent photoIntent = new Intent(mContext, PhotoActivity.class);
                    photoIntent.putExtra("information", news);
                    ActivityOptionsCompat options = ActivityOptionsCompat
                            .makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2,
                                    MyApplication.screenWidth, 0);
                    ActivityCompat.startActivity(mContext, photoIntent, options.toBundle());
                }
            } else {
                if (news.getInformation_type() == 1) {
                    Intent newsIntent = new Intent(mContext, NewsActivity.class);
                    newsIntent.putExtra("data_id", news.getInformation_id());
                    mContext.startActivity(newsIntent);
                } else if (news.getInformation_type() == 2) {
                    Intent photoIntent = new Intent(mContext, PhotoActivity.class);
                    photoIntent.putExtra("information", news);
                    mContext.startActivity(photoIntent);
                }
            }

            // The row is marked read after any non-edit tap, including one whose type opened no
            // screen.
            isRead.set(true);
        }
    }

    /**
     * List.get throws if the list has fewer entries, so each getter assumes at least one, two or
     * three covers.
     */
    public String getCoverFirst() {
        return news.getCover_images().get(0);
    }

    public String getCoverSecond() {
        return news.getCover_images().get(1);
    }

    public String getCoverThird() {
        return news.getCover_images().get(2);
    }

    /**
     * 资讯获取作者name
     */
    public String getAuthorCommentCountAndTime() {
        if (TextUtils.isEmpty(news.getSource())) {
            news.setSource(news.getSource());
        }
        // Source and count are joined by two spaces, and each part is dropped when empty; source
        // "A" with 500 views of type 1 gives "A  500阅读".
        return (TextUtils.isEmpty(news.getSource()) ? "" : news.getSource() + "  ")
                + (news.getView_count() > 0 ? getWatchCount() : "");
    }

    /**
     * 观看数量
     */
    public String getWatchCount() {
        // Above 1000 the count is shown in units of ten_thousand with one decimal: 25000 views
        // becomes 25000 / 10000f = 2.5, so "2.5" plus the ten_thousand string plus 阅读 for type 1
        // or 播放 for other types.
        if (news.getView_count() > 1000) {
            return String.format("%.1f", news.getView_count() / 10000f) + mContext.getString(R.string.ten_thousand)
                    + (news.getInformation_type() == 1 ? "阅读" : "播放");
        }
        return news.getView_count() + (news.getInformation_type() == 1 ? "阅读" : "播放");
    }
}
