/*
 * View model for one news-feed row, bound by data binding: it exposes the Information item plus
 * observable flags for read state, the close button and the hot and recommend badges, and it
 * derives display strings and cover image URLs from the item. A click opens a detail screen chosen
 * by information type, then marks the row read, bumps its view count and refreshes the binding a
 * second later. If the item carries an advertisement, a web page also opens and the click is
 * reported. The close button hands the row to a ShowCloseListListener, which only the listener
 * constructor supplies.
 */
package com.prinovex.android.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableFloat;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.home.news.NewsActivity;
import com.prinovex.android.home.news.ShowCloseListListener;
import com.prinovex.android.photo.PhotoActivity;
import com.prinovex.android.search.SearchActivity;
import com.prinovex.android.video.VideoDetailActivity;
import com.prinovex.android.web.WebViewActivity;
import com.prinovex.track.TCEvent;

import model.Information;

import utils.BaseUtils;
import utils.UIUtils;

public class NewsItemVM extends BaseViewModel {
    /**
     * The item being shown; the getters read it live, so replacing it through setNews refreshes
     * every bound text.
     */
    public Information news;
    /**
     * Shared font size observable passed in by the owner; it may be null, because NewsRefreshPVM
     * passes none.
     */
    public ObservableFloat fontSizeOb;
    /**
     * Set to true on click and never reset in this class.
     */
    public ObservableBoolean isRead = new ObservableBoolean(false);
    public ObservableBoolean isShowClose = new ObservableBoolean(true);//是否显示关闭按钮
    //是否显示热、荐
    public ObservableBoolean isShowHot = new ObservableBoolean(false);
    public ObservableBoolean isShowRecommend = new ObservableBoolean(false);
    private ShowCloseListListener showCloseListListener;


    /**
     * Listener-aware constructor: it leaves isShowClose at true and sets the badges from tags,
     * where tag value 2 turns on the hot badge and 3 the recommend badge; an empty tag list leaves
     * both off.
     */
    public NewsItemVM(Context mContext, ObservableFloat fontSizeOb,
                      ShowCloseListListener showCloseListListener, Information news, int layoutId,
                      int bindingVariable) {
        this.mContext = mContext;
        this.fontSizeOb = fontSizeOb;
        this.showCloseListListener = showCloseListListener;
        this.layoutId = layoutId;
        this.news = news;
        this.bindingVariable = bindingVariable;
        if (!BaseUtils.isEmptyList(news.getTag())) {
            if (news.getTag().contains(2)) {
                isShowHot.set(true);
            }
            if (news.getTag().contains(3)) {
                isShowRecommend.set(true);
            }
        }
    }

    /**
     * Constructor without a close listener: closeNews does nothing for rows built this way, and
     * the badges stay off. The close button is hidden when the row sits inside a news, search or
     * video detail screen.
     */
    public NewsItemVM(Context mContext, ObservableFloat fontSizeOb, Information news,
                      int layoutId, int bindingVariable) {
        this.mContext = mContext;
        this.layoutId = layoutId;
        this.fontSizeOb = fontSizeOb;
        this.news = news;
        this.bindingVariable = bindingVariable;
        if (mContext instanceof NewsActivity
                || mContext instanceof SearchActivity
                || mContext instanceof VideoDetailActivity) {
            isShowClose.set(false);
        }
    }

    @Bindable
    public Information getNews() {
        return news;
    }

    public void setNews(Information news) {
        this.news = news;
        // Property id 0 is the data-binding id for all properties, so every binding expression on
        // the row is re-evaluated, including the count strings.
        notifyPropertyChanged(0);
    }

    @Override
    public void itemClick(View v) {
        super.itemClick(v);
        Intent intent;
        // From Lollipop on, text items (type 1) and photo items (type 2) open with a scale-up
        // animation from the centre of the clicked row, with width MyApplication.screenWidth and
        // height 0. Video items (type 3), and every type on older devices, start without options.
        // Any other type opens no detail screen, but the steps below still run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (news.getInformation_type() == 1) {
                intent = new Intent(mContext, NewsActivity.class);
                intent.putExtra("information", news);
                intent.putExtra("chanelName", news.getChannel_name());
                ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeScaleUpAnimation(
                                v, v.getWidth()
                                        / 2, v.getHeight() / 2,
                                MyApplication.screenWidth, 0);
                ActivityCompat.startActivity(mContext, intent, options.toBundle());
            } else if (news.getInformation_type() == 2) {
                intent = new Intent(mContext, PhotoActivity.class);
                intent.putExtra("information", news);
                ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeScaleUpAnimation(
                                v, v.getWidth()
                                        / 2, v.getHeight() / 2,
                                MyApplication.screenWidth, 0);
                ActivityCompat.startActivity(mContext, intent, options.toBundle());
            } else if (news.getInformation_type() == 3) {
                intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("chanelName", news.getChannel_name());
                intent.putExtra("information", news);
                mContext.startActivity(intent);
            }
        } else {
            if (news.getInformation_type() == 1) {
                intent = new Intent(mContext, NewsActivity.class);
                intent.putExtra("chanelName", news.getChannel_name());
                intent.putExtra("information", news);
                mContext.startActivity(intent);
            } else if (news.getInformation_type() == 2) {
                intent = new Intent(mContext, PhotoActivity.class);
                intent.putExtra("information", news);
                mContext.startActivity(intent);
            } else if (news.getInformation_type() == 3) {
                intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("chanelName", news.getChannel_name());
                intent.putExtra("information", news);
                mContext.startActivity(intent);
            }
        }
        //点击后点击数加1
        isRead.set(true);
        // Incremented locally; the delayed setNews below is what makes the bound count text show
        // the new value, 1000 ms later.
        news.setView_count(news.getView_count() + 1);
        //延迟更新点击数
        UIUtils.postTaskDelay(() -> setNews(news), 1000);

        // The ad web page opens in addition to any detail screen started above, and its
        // clicked_urls list goes to displayAdUrl. Non-ad items instead log a page-view event whose
        // source label depends on the hosting screen; nothing is logged inside the video detail
        // screen.
        if (news.getAdvertisement() != null) {
            //跳转至web页
            Intent adIntent = new Intent();
            adIntent.setClass(mContext, WebViewActivity.class);
            adIntent.putExtra("web_url", news.getAdvertisement().getUrl());
            adIntent.putExtra("web_title", news.getAdvertisement().getTitle());
            mContext.startActivity(adIntent);
            //统计点击
            displayAdUrl(news.getAdvertisement().getClicked_urls());
        } else if (mContext instanceof NewsActivity) {
            TCEvent.event("News-Detail", "3", "News-Detail", "3", "pageview");
        } else if (mContext instanceof SearchActivity) {
            TCEvent.event("News-List-" + news.getInformation_id(), "2", "News-Detail", "3", "pageview");
        } else if (mContext instanceof VideoDetailActivity) {

        } else {
            TCEvent.event("News-List-" + news.getInformation_id(), "2", "News-Detail", "3", "pageview");
        }
    }

    /**
     * Counts above 1000 are shown in units of ten thousand with one decimal, e.g. 25000 gives
     * "2.5" plus the ten_thousand string, while exactly 1000 or less is printed as is. The suffix
     * is "播放" inside the video detail screen and "阅读" elsewhere.
     */
    public String getWatchCount() {
        if (news.getView_count() > 1000) {
            return String.format("%.1f", ((news.getView_count() / 10000f)))
                    + mContext.getString(R.string.ten_thousand)
                    + (mContext instanceof VideoDetailActivity ? "播放" : "阅读");
        } else {
            return news.getView_count()
                    + (mContext instanceof VideoDetailActivity ? "播放" : "阅读");

        }
    }

    /**
     * Same scaling as getWatchCount, e.g. 12000 comments give "1.2", followed by the ten_thousand
     * and comment_count strings.
     */
    public String getCommentCount() {
        if (news.getComment_count() > 1000) {
            return String.format("%.1f", ((news.getComment_count() / 10000f)))
                    + mContext.getString(R.string.ten_thousand)
                    + mContext.getString(R.string.comment_count);
        } else {
            return news.getComment_count()
                    + mContext.getString(R.string.comment_count);
        }
    }

    /**
     * Joins the source, the comment text and the view text, leaving out each part that is empty or
     * zero; the first two parts are followed by two spaces. E.g. a set source with 0 comments and
     * 500 views gives the source, two spaces, then "500阅读".
     */
    public String getAuthorCommentCountAndTime() {
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(news.getSource())) {
            news.setSource(news.getSource());
        }
        //媒体
        String source = TextUtils.isEmpty(news.getSource()) ? "" : news.getSource() + "  ";
        //评论
        String count = news.getComment_count() > 0 ? getCommentCount() + "  " : "";
        //浏览
        String watch = news.getView_count() > 0 ? getWatchCount() : "";

        builder.append(source).append(count).append(watch);

        return builder.toString();
    }

    /**
     * Precondition: the advertisement's image list, or else the cover list, holds at least one
     * entry, or get throws IndexOutOfBoundsException; getCoverSecond and getCoverThird need two
     * and three entries.
     */
    public String getCoverFirst() {
        if (news.getAdvertisement() != null) {
            return news.getAdvertisement().getImages().get(0);
        }
        return news.getCover_images().get(0);
    }

    public String getCoverSecond() {
        if (news.getAdvertisement() != null) {
            return news.getAdvertisement().getImages().get(1);
        }
        return news.getCover_images().get(1);
    }

    public String getCoverThird() {
        if (news.getAdvertisement() != null) {
            return news.getAdvertisement().getImages().get(2);
        }
        return news.getCover_images().get(2);
    }

    /**
     * A TT feed ad takes priority over the advertisement, and one of the two must be non-null.
     * Only the advertisement path falls back to an empty string when it has no images.
     */
    public String getAdUrl() {
        if (news.getTtFeedAd() != null) {
            return news.getTtFeedAd().getImageList().get(0).getImageUrl();
        }
        return news.getAdvertisement().getImages().size() > 0 ? news.getAdvertisement().getImages().get(0) : "";
    }

    /**
     * Same priority as getAdUrl: the TT feed ad first, then the advertisement.
     */
    public String getDesc() {
        if (news.getTtFeedAd() != null) {
            return news.getTtFeedAd().getDescription();
        }
        return news.getAdvertisement().getContent();
    }

    public String getTitle() {
        if (news.getTtFeedAd() != null) {
            return news.getTtFeedAd().getTitle();
        }
        return news.getAdvertisement().getTitle();
    }


    /**
     * The listener gets this view model and whether the row has fewer than three cover images.
     */
    public void closeNews(View view) {
        if (showCloseListListener != null) {
            showCloseListListener.showCloseDialog(view, news.getCover_images().size() < 3, this);
        }
    }


}
