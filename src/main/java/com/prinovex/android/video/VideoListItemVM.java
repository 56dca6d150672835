/*
 * Backs one row of the video list through data binding and holds one Information item, which may
 * describe a video or an advertisement. Click handlers open the detail activity, or a web page for
 * advertisements. Before opening details, they either replace the row's player if it is the one
 * playing or release all playback. setVideoUp serves both as a binding adapter for the layout and
 * as the routine those handlers call to set up a fresh player. The getters turn counts into
 * display text and take ad text and images from a feed ad when one is attached, otherwise from the
 * advertisement.
 */
package com.prinovex.android.video;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableFloat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import base.BaseViewModel;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.openadsdk.TTImage;
import com.prinovex.android.R;
import com.prinovex.android.home.news.ShowCloseListListener;
import com.prinovex.android.web.WebViewActivity;
import com.prinovex.track.TCEvent;

import java.util.List;

import model.Information;

import share.ShareActionListener;
import share.ShareWindow;

import utils.DensityUtil;

public class VideoListItemVM extends BaseViewModel {

    /**
     * The row's data item. Every handler and getter here reads it, so it must be set before the
     * row is bound.
     */
    public Information news;

    /**
     * Null when the shorter constructor is used; closeNews and the share window's setNo then do
     * nothing.
     */
    private ShowCloseListListener showCloseListListener;

    public ObservableFloat fontSizeOb;

    public VideoListItemVM(Context mContext, ObservableFloat fontSizeOb,
                           ShowCloseListListener showCloseListListener, Information news, int layoutId,
                           int variableId) {
        this.mContext = mContext;
        this.fontSizeOb = fontSizeOb;
        this.showCloseListListener = showCloseListListener;
        this.layoutId = layoutId;
        this.news = news;
        this.bindingVariable = variableId;
    }

    public VideoListItemVM(Context mContext, ObservableFloat fontSizeOb, Information news, int layoutId, int variableId) {
        this.mContext = mContext;
        this.layoutId = layoutId;
        this.fontSizeOb = fontSizeOb;
        this.news = news;
        bindingVariable = variableId;
    }

    @Bindable
    public Information getNews() {
        return news;
    }

    public void setNews(Information news) {
        this.news = news;
        notifyPropertyChanged(0);
    }

    public void closeNews(View view) {
        if (showCloseListListener != null) {
            // The second argument is true when the item has fewer than three cover images: one
            // image gives true, three give false.
            showCloseListListener.showVideoCloseDialog(view, news.getCover_images().size() < 3, this);
        }
    }

    /**
     * 点击评论图标要跳转到该条视频的评论页
     */
    public void comment(View view) {
        // The button's grandparent is taken as the row. Only a LinearLayout row gets the player
        // handling, and the detail page opens either way.
        ViewGroup parent = (ViewGroup) view.getParent().getParent();
        if (parent instanceof LinearLayout) {
            KttVideoPlayerView kttVideoPlayerView = (KttVideoPlayerView) parent.findViewById(R.id.videoPlayer);
            if (kttVideoPlayerView.isCurrentPlay()) {
                // The playing player is removed and a new one is put at index 0 with full width
                // and a height of 207 dp, then set up for the same item.
                parent.removeView(kttVideoPlayerView);
                KttVideoPlayerView kttVideoPlayerView1 = new KttVideoPlayerView(mContext);
                kttVideoPlayerView1.setId(R.id.videoPlayer);
                parent.addView(kttVideoPlayerView1, 0, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px
                        (mContext, 207)));
                setVideoUp((LinearLayout) parent, news);
            } else {
                Jzvd.releaseAllVideos();
            }

        }
        Intent intent = new Intent(mContext, VideoDetailActivity.class);
        // Sets isLocation to true, unlike itemClick, which opens the same activity without this
        // extra.
        intent.putExtra("isLocation", true);
        intent.putExtra("information", news);
        mContext.startActivity(intent);
        TCEvent.event("Video-List-"+news.getInformation_id(),"2","Video-Detail","3","pageview","Comment-Btn");
    }

    public void shareVideo(View view) {
        // Uses the first cover image as the picture, or an empty string when the item has none.
        showShare(false, false, true, news.isFavored(),
                news.getCover_images().size() > 0 ? news.getCover_images().get(0) : "",
                news.getShare_url(), news.getTitle(),
                news.getContent(), new ShareActionListener() {
                    @Override
                    public void setNo() {
                        if (showCloseListListener != null) {
                            showCloseListListener.showVideoCloseDialog(view, false, VideoListItemVM.this);
                        }
                    }

                    @Override
                    public void setFont() {

                    }

                    @Override
                    public void reportInformation() {

                    }

                    @Override
                    public void setLike(ShareWindow.IsLikeListener isLikeListener) {
                        // Favoriting goes through the base class's collect, with this item and the
                        // share window's listener.
                        VideoListItemVM.super.collect(news, null, isLikeListener);
                    }

                    @Override
                    public void smsInvite() {

                    }
                });
    }


    @BindingAdapter("setVideoUp")
    public static void setVideoUp(LinearLayout itemView, Information news) {
        KttVideoPlayerView kttVideoPlayerView = itemView.findViewById(R.id.videoPlayer);
        // Items with platform id 1 play from their URL. Any other platform passes the video id as
        // a string, so an id of 42 becomes "42".
        kttVideoPlayerView.setUp(news.getPlatform_id() == 1 ? news.getUrl() : news.getVideo_id() + "", news.getTitle(),
                news.getContent(), news.getShare_url(), news.getCover_images().size() > 0 ?
                news.getCover_images().get(0) : "", 1
        );
        kttVideoPlayerView.setTotalVideo(news.getVideo_size());
        kttVideoPlayerView.setTitle(news.getTitle());
        // 缩略图直接使用URL加载
        Glide.with(kttVideoPlayerView.getContext()).load(news.getCover_images().size() > 0 ?
                news.getCover_images().get(0) : "")
                .placeholder(R.drawable.img_place_holder)
                .animate(R.anim.anim_glide_alpha).diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(kttVideoPlayerView.thumbImageView);
        kttVideoPlayerView.setVideoType(news.getVideo_type());
    }

    @Override
    public void itemClick(View view) {
        super.itemClick(view);
        // Advertisement rows never reach the player code: they open the ad URL in WebViewActivity,
        // report the ad's click URLs and return.
        if (news.getAdvertisement() != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("web_url", news.getAdvertisement().getUrl());
            intent.putExtra("web_title", news.getAdvertisement().getTitle());
            mContext.startActivity(intent);
            displayAdUrl(news.getAdvertisement().getClicked_urls());
            return;
        }
        if (view instanceof LinearLayout) {
            JzvdStd videoPlayerStandard = view.findViewById(R.id.videoPlayer);
            // Same player replacement as in comment, here done on the clicked row itself.
            if (videoPlayerStandard.isCurrentPlay()) {
                LinearLayout ll = (LinearLayout) view;
                ll.removeView(videoPlayerStandard);
                KttVideoPlayerView kttVideoPlayerView = new KttVideoPlayerView(mContext);
                kttVideoPlayerView.setId(R.id.videoPlayer);
                ll.addView(kttVideoPlayerView, 0, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px
                        (mContext, 207)));
                setVideoUp(ll, news);
            } else {
                Jzvd.releaseAllVideos();
            }

        }
        Intent intent = new Intent(mContext, VideoDetailActivity.class);
        intent.putExtra("information", news);
        mContext.startActivity(intent);
        TCEvent.event("Video-List-"+news.getInformation_id(),"2","Video-Detail","3","pageview");
    }

    public String getWatchCount() {
        // Counts above 1000 are shown in units of ten thousand with one decimal, so 25000 becomes
        // "2.5万播放", while 800 stays "800播放".
        if (news.getView_count() > 1000) {
            return String.format("%.1f", (news.getView_count() / 10000f)) + "万播放";
        } else {
            return news.getView_count() + "播放";
        }
    }


    public String getCommentCount() {
        // Same scaling as getWatchCount, with the unit taken from the ten_thousand string resource
        // and no suffix: 56789 gives "5.7" followed by that string, and 300 gives "300".
        if (news.getComment_count() > 1000) {
            return String.format("%.1f", (news.getComment_count() / 10000f)) +
                    mContext.getString(R.string.ten_thousand);
        } else {
            return news.getComment_count() + "";
        }
    }

    public String getAuthorCommentCountAndTime() {
        if (TextUtils.isEmpty(news.getSource())) {
            news.setSource(news.getSource());
        }
        // The source is followed by two spaces only when it is present, and the watch count
        // appears only when views are above zero. An empty source with 800 views gives "800播放"; a
        // source with zero views gives the source and two trailing spaces.
        return (TextUtils.isEmpty(news.getSource()) ? "" : news.getSource() + "  ") +
                (news.getView_count() > 0 ? getWatchCount() : "");
    }

    public String getCoverFirst(){
        // Requires at least one cover image; with an empty list, get(0) throws.
        return news.getCover_images().get(0);
    }

    public String getAdUrl() {
        // A feed ad takes precedence, and its image list must not be empty. Without a feed ad, the
        // advertisement must be non-null.
        if (news.getTtFeedAd() != null) {
            List<TTImage> list = news.getTtFeedAd().getImageList();
            return list.get(0).getImageUrl();
        }
        return news.getAdvertisement().getImages().size() > 0 ? news.getAdvertisement().getImages().get(0) : "";
    }

    public String getDesc() {
        // Same precedence as getAdUrl: the feed ad's description first, otherwise the
        // advertisement's content.
        if (news.getTtFeedAd() != null) {
            return news.getTtFeedAd().getDescription();
        }
        return news.getAdvertisement().getContent();
    }

    public String getTitle() {
        // Returns an ad title, from the feed ad when one is set, otherwise from the advertisement.
        if (news.getTtFeedAd() != null) {
            return news.getTtFeedAd().getTitle();
        }
        return news.getAdvertisement().getTitle();
    }
}
