/*
 * Backs a video detail screen with data-binding state: the video record, a recommended list with
 * ads mixed in, a header banner ad, and paged normal and hot comments. start sets data_id, shows
 * the given record or fetches it, and reports a view. It then begins one callback chain:
 * recommends, then the in-list ad config and ad load, then notifyNewssData, which asks for the
 * first comment page. A banner-ad request runs beside that chain. The screen must hand over both
 * bindings before these callbacks return, because they write to header and list views directly.
 * Afterwards, load-more, comment clicks and a posted comment reload through getComments, while
 * share, favourite, scroll and back act on the loaded record.
 */
package com.prinovex.android.video;

import ad.TTAdManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.BaseActivity;
import base.BaseRecycleAdapter;
import base.BaseViewModel;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityVideoDetailBinding;
import com.prinovex.android.databinding.ActivityVideoHeaderBinding;
import com.prinovex.android.home.NewsItemVM;
import com.prinovex.android.home.news.CommentItemVM;
import com.prinovex.android.home.news.NewsActivity;
import com.prinovex.android.personal.account.dialog.CommentDialog;
import com.prinovex.android.personal.setting.SetFontActivity;
import com.prinovex.android.web.WebViewActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

import constant.Constant;

import eventbus.Event;
import eventbus.EventBusUtil;

import glide.GlideUtils;

import java.util.List;

import model.Advertisement;
import model.Comment;
import model.Information;
import model.result.CommentResult;
import model.result.InformationResult;
import model.result.InformationSingleResult;
import model.result.ReadInformationResult;
import model.result.Result;

import share.ShareActionListener;
import share.ShareWindow;

import source.DataRepository;
import source.base.DataCallBack;

import utils.DensityUtil;
import utils.LogUtil;
import utils.SharedPreferencesUtils;
import utils.ToastHelper;

/**
 * mContext is cast to Activity in getGDTBannerAd and to BaseActivity in comment and back, so it
 * must be an activity that extends BaseActivity.
 */
public class VideoDetailVM extends BaseViewModel {
    /**
     * Stays null until start receives a record or getInformation returns. getComments checks it
     * before showing content, but the formatters and the share and comment handlers read it
     * without a check.
     */
    public Information news;
    public ObservableBoolean hasRecommendNews = new ObservableBoolean();
    public ObservableBoolean hasHotNews = new ObservableBoolean(false);
    public ObservableBoolean hasCommentNews = new ObservableBoolean(false);
    public ObservableBoolean isFavored = new ObservableBoolean();
    public ObservableField<String> titleObser = new ObservableField<>();
    public ObservableField<String> commentCountObser = new ObservableField<>();
    public ObservableField<String> authorComment = new ObservableField<>();
    /**
     * Paged list: a refresh clears it and load-more appends to it.
     */
    public ObservableArrayList<CommentItemVM> commentItemVMs;
    /**
     * Rebuilt whole by notifyNewssData each time a recommend list is published.
     */
    public ObservableArrayList<NewsItemVM> recommendNewsItemVMs;
    /**
     * Not paged; each successful comment load, load-more included, replaces it.
     */
    public ObservableArrayList<CommentItemVM> hotCommentItemVMs;
    /**
     * Chosen once in the constructor and shared with every NewsItemVM built here; nothing in this
     * class changes it afterwards.
     */
    private ObservableFloat obFontSize;
    /**
     * data_id is the id each request here uses. parent_id is sent with a new comment and set back
     * to 0 after a success. last_comment_id is the load-more cursor, and it becomes -1 after a
     * short page.
     */
    private long data_id, parent_id, last_comment_id;
    private ActivityVideoHeaderBinding headerBinding;
    private NewsActivity.OnUrlLoaded onUrlLoaded;
    private ActivityVideoDetailBinding binding;
    private BannerView banner;
    /**
     * One-shot flag set through setIsLocation and cleared by the first comment load that sees it.
     */
    private boolean mLocation;

    public VideoDetailVM(Context mContext) {
        this.mContext = mContext;
        commentItemVMs = new ObservableArrayList<>();
        recommendNewsItemVMs = new ObservableArrayList<>();
        hotCommentItemVMs = new ObservableArrayList<>();
        // A key_theme of 0 selects text_16, 1 selects text_18, and any other stored value selects
        // text_21.
        int theme = SharedPreferencesUtils.getInt(mContext, "key_theme");
        if (theme == 0) {
            obFontSize = new ObservableFloat(mContext.getResources().getDimension(R.dimen.text_16));
        } else if (theme == 1) {
            obFontSize = new ObservableFloat(mContext.getResources().getDimension(R.dimen.text_18));
        } else {
            obFontSize = new ObservableFloat(mContext.getResources().getDimension(R.dimen.text_21));
        }
    }

    /**
     * When id is zero or negative, data_id comes from information, so information must then be
     * non-null. A positive id overrides the record's own id for every request.
     */
    public void start(int id, Information information) {
        showLoading();
        if (id <= 0) {
            data_id = information.getInformation_id();
        } else {
            data_id = id;
        }
        // A record handed in is shown at once and no fetch is made; only a null record triggers
        // getInformation.
        if (information != null) {
            news = information;
            refreshUiState();
        } else {
            getInformation(id);
        }
        // This starts the chain recommends, then news ad, then notifyNewssData, then
        // getComments(false). The first comment page is loaded after the recommended list has
        // been filled, or directly when the recommend request fails or returns no list.
        getRecommendNews();
        readVideo();
    }

    /**
     * 视频播放记录
     */
    private void readVideo() {
        // Both callbacks are empty, so the view report changes nothing on screen whatever its
        // outcome.
        DataRepository.getInstance().readVideo(data_id, new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {

            }

            @Override
            public void onDataNotAvailable(Throwable mException) {

            }
        });
    }

    /**
     * 刷新界面状态
     */
    private void refreshUiState() {
        // Copies the record into the observable fields and passes its URL to onUrlLoaded when one
        // was registered. binding must already be set, because the comment-count view is touched
        // directly and hidden when the count is 0.
        isFavored.set(news.getFavored());
        commentCountObser.set(getCommentCount());
        authorComment.set(getAuthorCommentCountAndTime());
        titleObser.set(news.getTitle());
        if (onUrlLoaded != null) {
            onUrlLoaded.onLoaded(news.getUrl());
        }
        binding.tvCommentCount.setVisibility(news.getComment_count() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * setBinding turns pull-to-refresh off, so the list itself normally triggers only onLoadMore.
     * onRefresh still reloads the first page if refresh is enabled again.
     */
    public XRecyclerView.LoadingListener loadingListener() {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getComments(false);
            }

            @Override
            public void onLoadMore() {
                getComments(true);
            }
        };
    }

    private void getComments(boolean isLoadMore) {
                // The last argument is 1 for a refresh and 0 for load-more. A refresh starts from
                // the first page; load-more sends last_comment_id as the paging cursor.
                DataRepository.getInstance().getComments(data_id, 0, isLoadMore ? last_comment_id : 0, isLoadMore ? 0 : 1, new DataCallBack<CommentResult>() {
                    @Override
                    public void onDataLoaded(Result<CommentResult> result) {
                        refreshXRecyclerView();
                        // Until the video itself has loaded, its own request decides the state view.
                        if (news != null) {
                            showContent();
                        }
                        // An empty or missing page ends paging and hides the footer text. Items
                        // already in the list stay, so a refresh that returns nothing keeps the
                        // earlier comments on screen.
                        if (result.getData() == null || result.getData().getComments() == null || result.getData().getComments().size() == 0) {
                            binding.xRecyclerView.setNoMore(true);
                            binding.xRecyclerView.getDefaultFootView().getmText().setVisibility(View.INVISIBLE);
                        }
                        if (result.getData() != null && result.getData().getComments() != null && result.getData().getComments().size() > 0) {
                            binding.xRecyclerView.getDefaultFootView().getmText().setVisibility(View.VISIBLE);
                            // Only a refresh clears the list; load-more appends after the existing
                            // items.
                            if (!isLoadMore) {
                                commentItemVMs.clear();
                            }
                            last_comment_id = result.getData().getLast_comment_id();
                            // A page of fewer than 10 comments counts as the last one. For
                            // example, 7 comments set the cursor to -1, while 10 keep the server's
                            // cursor for the next load-more. The value is then passed to
                            // setLoadMore.
                            if (result.getData().getComments().size() < 10) {
                                last_comment_id = -1;
                            }
                            setLoadMore(last_comment_id);
                            notifyCommentsData(result.getData().getComments());
                            hasCommentNews.set(true);
                        } else {
                            hasCommentNews.set(false);
                        }
                        if (result.getData() != null && result.getData().getHot_comments() != null && result.getData().getHot_comments().size() > 0) {
                            hasHotNews.set(true);
                            notifyHotCommentsData(result.getData().getHot_comments());
                        } else {
                            hasHotNews.set(false);
                        }
                        // After the first comment load with the flag set, the list scrolls down by
                        // the bottom edge of the header's recommended list. The flag is cleared so
                        // that later pages don't scroll again.
                        if (mLocation) {
                            mLocation = false;
                            int h = headerBinding.rvRecommendNews.getBottom();
                            mXRecyclerView.scrollBy(1, h);
                        }
                    }

                    @Override
                    public void onDataNotAvailable(Throwable mException) {
                        // A failed load leaves all lists and flags as they were.
                        refreshXRecyclerView();
                        if (news != null) {
                            showContent();
                        }
                    }
                });


    }

    /**
     * 热门评论插入列表
     */
    private void notifyHotCommentsData(List<Comment> hotComments) {
        // Cleared first so that repeated loads don't stack duplicate hot comments.
        hotCommentItemVMs.clear();
        for (Comment comment : hotComments) {
            hotCommentItemVMs.add(new CommentItemVM(mContext, comment, R.layout.comment_item, 23, itemClickLitener));
        }
    }

    /**
     * 点击评论项后重新加载评论
     */
    BaseRecycleAdapter.OnItemClickLitener itemClickLitener = (view, o) ->
            getComments(false);

    private void getRecommendNews() {
                // A recommend list is never published from here directly; it passes through
                // getNewsAd so that ads can be spliced in first.
                DataRepository.getInstance().getRecommends(data_id, new DataCallBack<InformationResult>() {
                    @Override
                    public void onDataLoaded(Result<InformationResult> result) {
                        // With no recommend data the news ad request is skipped and only the
                        // comments are loaded.
                        if (result.getData() == null || result.getData().getInformations() == null) {
                            getComments(false);
                            return;
                        }
                        getNewsAd(result.getData().getInformations());
                    }

                    @Override
                    public void onDataNotAvailable(Throwable mException) {
                        getComments(false);
                    }
                });
        // The banner slot request runs alongside the recommend request. platform_id 1 builds the
        // getPrinoVexBannerAd image, 4 goes to getGDTBannerAd and 3 to getTTBannerAd. Any other
        // value leaves the container untouched.
        DataRepository.getInstance().getAdVertisement(8, data_id, new DataCallBack<Advertisement>() {
            @Override
            public void onDataLoaded(Result<Advertisement> result) {
                Advertisement ad = result.getData();
                int platformId = ad.getPlatform_id();
                String planId = ad.getPlan_id();
                if (platformId == 1) {
                    getPrinoVexBannerAd(ad);
                } else if (platformId == 4) {
                    getGDTBannerAd(planId);
                } else if (platformId == 3) {
                    getTTBannerAd(planId);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable mException) {
                // Only a failed config request hides the container here; a recognised platform
                // that fails later is handled by its own loader.
                headerBinding.flAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 新闻广告
     */
    private void getNewsAd(List<Information> news) {
        // Slot 9 holds the in-list ad config. Its layout field is a comma-separated list of
        // insertion indices, one per ad: "2,5" splits into "2" and "5", so the first ad goes in at
        // index 2 and the second at 5.
        DataRepository.getInstance().getAdVertisement(9, data_id, new DataCallBack<Advertisement>() {
            @Override
            public void onDataLoaded(Result<Advertisement> result) {
                Advertisement ad = result.getData();
                int platformId = ad.getPlatform_id();
                String planId = ad.getPlan_id();
                String layout = ad.getLayout();
                String[] adLayouts = layout.split(",");
                // Platform 1 uses getPrinoVexAd. Every other value, including 2, goes to getTTAd.
                if (platformId == 1) {
                    getPrinoVexAd(adLayouts, ad, news);
                } else if (platformId == 2) {
                    getTTAd(planId, adLayouts, news);
                } else {
                    getTTAd(planId, adLayouts, news);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable mException) {
                // Without an ad config the recommends are published unchanged, and the chain still
                // goes on to the comments.
                notifyNewssData(news);
            }
        });
    }

    /**
     * 头条banner广告
     */
    private void getTTBannerAd(String planId) {
        // Asks for a single banner, 1052 px wide by 52 dp converted to pixels.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(planId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1052, DensityUtil.dip2px(mContext, 52))
                .build();
        TTAdNative mTTAdNative
                = TTAdManagerHolder.getInstance(mContext.getApplicationContext()).createAdNative(mContext);
        mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                // Only a load error hides the container; a null ad or a null view just returns and
                // leaves the container as it was.
                headerBinding.flAd.setVisibility(View.GONE);
            }

            @Override
            public void onBannerAdLoad(final TTBannerAd ad) {
                if (ad == null) {
                    return;
                }
                View bannerView = ad.getBannerView();
                if (bannerView == null) {
                    return;
                }
                bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Clearing first keeps exactly one banner in the container if a second load
                // arrives.
                headerBinding.flAd.removeAllViews();
                headerBinding.flAd.addView(bannerView);
            }
        });
    }

    /**
     * 腾讯广告
     */
    private void getGDTBannerAd(String planId) {
        // The constructor needs an Activity, which is why mContext is cast. The instance is kept
        // in banner so that destroyAdView can release it.
        banner = new BannerView((Activity) mContext, ADSize.BANNER, Constant.AD_TENCENT_APP_ID, planId);
        banner.setRefresh(0);
        banner.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
            }

            // The view is added only once an ad arrives. With no ad, onNoAD does nothing and the
            // container keeps its current state.
            @Override
            public void onADReceiv() {
                headerBinding.flAd.addView(banner);

            }
        });
        banner.loadAD();
    }

    /**
     * 花边banner广告
     */
    private void getPrinoVexBannerAd(Advertisement ad) {
        // Only the first advert and its first image are used. The click handler reads the same
        // first advert for the URL and title that it passes to WebViewActivity.
        Advertisement.AdvertBean at = (Advertisement.AdvertBean) ad.getAdvertisement().get(0);
        ImageView bannerView = new ImageView(mContext);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bannerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadWithoutSizeGlide(bannerView, at.getImages().get(0));
        bannerView.setOnClickListener((v) -> {
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("web_url", ((Advertisement.AdvertBean) ad.getAdvertisement().get(0)).getUrl());
            intent.putExtra("web_title", ((Advertisement.AdvertBean) ad.getAdvertisement().get(0)).getTitle());
            mContext.startActivity(intent);
            // Click-tracking URLs are reported after the web screen is started. Display-tracking
            // URLs are reported as soon as the image is added to the container.
            displayAdUrl(at.getClicked_urls());
        });
        headerBinding.flAd.addView(bannerView);
        displayAdUrl(at.getDisplayed_urls());
    }

    /**
     * Only the BannerView path keeps a reference, so the other banner kinds have nothing to
     * release here.
     */
    void destroyAdView() {
        if (banner != null)
            banner.destroy();
    }

    /**
     * Rebuilds the recommended items and then loads the first comment page. Each path that
     * receives a recommend list reaches this method once, which is how the comments get loaded.
     */
    private void notifyNewssData(@NonNull List<Information> informations) {
        hasRecommendNews.set(informations.size() > 0);
        recommendNewsItemVMs.clear();
        for (int i = 0; i < informations.size(); i++) {
            Information information = informations.get(i);
            // Both ad kinds use the one-image ad layout with 78. Plain items use the no-image
            // layout with 82 when they have no covers and the one-image layout with 83 otherwise.
            // For example, a plain item with 2 covers, a feed ad and a plain item with none yield
            // 83, 78 and 82.
            if (information.getTtFeedAd() != null) {
                recommendNewsItemVMs.add(new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_one_img_item, 78));
            } else if (information.getAdvertisement() != null) {
                recommendNewsItemVMs.add(new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_one_img_item, 78));
            } else if (information.getCover_images() == null || information.getCover_images().size() == 0) {
                recommendNewsItemVMs.add(new NewsItemVM(mContext, obFontSize, informations.get(i), R.layout.news_no_img_item, 82));
            } else {
                recommendNewsItemVMs.add(new NewsItemVM(mContext, obFontSize, informations.get(i), R.layout.news_one_img_item, 83));
            }
        }
        getComments(false);
    }

    /**
     * 花边广告
     */
    private void getPrinoVexAd(String[] layoutsArray, Advertisement ad, List<Information> informations) {
        // Adverts are inserted in order, and each index applies to the list as it has already
        // grown. With layouts "2,5" and six recommends, the first ad lands at 2 and the second at
        // 5 of the seven-item list.
        List<Advertisement.AdvertBean> advertisements = ad.getAdvertisement();
        // With an empty advert list the recommended list is published without ads.
        if (advertisements.size() > 0) {
            try {
                // An out-of-range index, a non-numeric entry or fewer layout entries than adverts
                // throws. The catch logs it and stops inserting, ads already placed stay, and the
                // finally still publishes the list.
                try {
                    for (int i = 0; i < advertisements.size(); i++) {
                        Information information = new Information();
                        information.setAdvertisement(advertisements.get(i));
                        informations.add(Integer.parseInt(layoutsArray[i]), information);
                    }
                } catch (Exception e) {
                    LogUtil.d("HuaB e" + e.getMessage());
                }
            } finally {
                notifyNewssData(informations);
            }
        } else {
            notifyNewssData(informations);
        }
    }

    /**
     * 头条广告
     */
    private void getTTAd(String planId, String[] layoutsArray, @NonNull List<Information> informations) {
        TTAdNative mTTAdNative
                = TTAdManagerHolder.getInstance(mContext.getApplicationContext()).createAdNative(mContext);
        // Asks for up to three feed ads at 640 by 320.
        mTTAdNative.loadFeedAd(new AdSlot.Builder()
                .setCodeId(planId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(3)
                .build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String erroeString) {
                // On error the recommended list is published without ads, which also loads the
                // comments.
                notifyNewssData(informations);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                try {
                    try {
                        // The loop stops when either the ads or the layout entries run out. For
                        // example, 3 ads with layouts "1,4" insert only two, first at 1 and then
                        // at 4. A bad index is logged, and the list is still published.
                        for (int i = 0; i < list.size() && i != layoutsArray.length; i++) {
                            Information information = new Information();
                            information.setTtFeedAd(list.get(i));
                            informations.add(Integer.parseInt(layoutsArray[i]), information);
                        }
                    } catch (Exception e) {
                        LogUtil.d("Video TT=" + e.getMessage());
                    }
                } finally {
                    notifyNewssData(informations);
                }
            }
        });

    }

    /**
     * Appends only; getComments clears the list for a refresh before calling this.
     */
    private void notifyCommentsData(@NonNull List<Comment> comments) {
        for (int i = 0; i < comments.size(); i++) {
            commentItemVMs.add(new CommentItemVM(mContext, comments.get(i), R.layout.comment_item, 23, itemClickLitener));
        }
    }

    /**
     * Registers the callback that refreshUiState uses to pass on the record's URL. It must be set
     * before the record is shown, or that URL is not delivered.
     */
    public void setNews(NewsActivity.OnUrlLoaded onUrlLoaded) {
        this.onUrlLoaded = onUrlLoaded;
    }

    /**
     * 获取详细咨询
     */
    private void getInformation(int id) {
        // Used only when start gets no record. On success it sets news, so later comment callbacks
        // can show content too; on failure the error state is shown.
        DataRepository.getInstance().getInformation(id, new DataCallBack<InformationSingleResult>() {
            @Override
            public void onDataLoaded(Result<InformationSingleResult> result) {
                InformationSingleResult singleResult = result.getData();
                news = singleResult.getInformation();
                refreshUiState();
                showContent();
            }

            @Override
            public void onDataNotAvailable(Throwable mException) {
                showError();
            }
        });
    }

    /**
     * 阅读咨询
     */
    public void getReadInformation() {
        // Reports that the record was read and shows the coins granted as a toast, so 5 becomes
        // "+5". A failure is silent.
        DataRepository.getInstance().readInformation(data_id, new DataCallBack<ReadInformationResult>() {
            @Override
            public void onDataLoaded(Result<ReadInformationResult> result) {
                int branchCount = result.getData().getIncreased_coin();
                ToastHelper.getInstance().showNewsReadShort("+" + branchCount);
            }

            @Override
            public void onDataNotAvailable(Throwable mException) {

            }
        });
    }

    /**
     * Must run before any data callback arrives, since those write to views in this binding.
     */
    public void setBinding(ActivityVideoDetailBinding binding) {
        this.binding = binding;
        setXRecyclerView(binding.xRecyclerView);
        mXRecyclerView.setPullRefreshEnabled(false);
    }

    /**
     * @return 评论数
     */
    public String getCommentCount() {
        String commentCount;
        // Counts above 10000 are shown in units of 10000 with two decimals: 12345 gives 1.2345 and
        // so "1.23万", while exactly 10000 stays "10000". String.format uses the default locale, so
        // the decimal separator follows it.
        if (news.getComment_count() > 10000) {
            commentCount = String.format("%.2f", news.getComment_count() / 10000f) + "万";
        } else {
            commentCount = "" + news.getComment_count();
        }
        return commentCount;
    }

    /**
     * @return 播放数
     */
    public String getViewCount() {
        String viewCount;
        // Uses the same scaling as getCommentCount plus the play suffix: 25600 gives "2.56万播放" and
        // 500 gives "500播放".
        if (news.getView_count() > 10000) {
            viewCount = String.format("%.2f", news.getView_count() / 10000f) + "万播放";
        } else {
            viewCount = news.getView_count() + "播放";
        }
        return viewCount;
    }

    /**
     * @return 来源和播放数
     */
    public String getAuthorCommentCountAndTime() {
        return news.getSource() + "   " + getViewCount();
    }

    /**
     * 发表评论
     */
    public void comment(View view) {
        // A logged-out user is sent to log in and no dialog opens.
        if (!getIsLogin()) {
            toLogin();
            return;
        }
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.setOnSendListener(content -> {
            DataRepository.getInstance().comment(data_id, parent_id, content, new DataCallBack<Comment>() {
                @Override
                public void onDataLoaded(Result<Comment> result) {
                    commentDialog.dismiss();
                    // After a success the reply target is reset and the first page reloads. The
                    // local count goes up by one rather than the record being fetched again, and
                    // event 17 carries the updated record to other listeners.
                    parent_id = 0;
                    getComments(false);
                    news.setComment_count(news.getComment_count() + 1);
                    binding.tvCommentCount.setVisibility(news.getComment_count() > 0 ? View.VISIBLE : View.GONE);
                    binding.tvCommentCount.setText(getCommentCount());
                    EventBusUtil.sendEvent(new Event<>(17, news));
                    ToastHelper.getInstance().showShort("评论成功");
                }

                @Override
                public void onDataNotAvailable(Throwable mException) {
                    // On failure the dialog closes with no message.
                    commentDialog.dismiss();
                }
            });
        });
        commentDialog.show(((BaseActivity) mContext).getSupportFragmentManager(),
                "commentTag");
    }

    /**
     * 收藏
     */
    public void like(View view) {
        // collect in the base class receives isFavored so that it can update the favourite state.
        super.collect(news, isFavored, null);
    }

    /**
     * 显示分享渠道
     */
    public void shareNews(View view) {
        // The first cover image is the share image, or an empty string when there is none. Only
        // the report and font actions do anything; the other callbacks are empty.
        showShare(true, false, false, news.isFavored(),
                news.getCover_images() != null && news.getCover_images().size() > 0 ? news.getCover_images().get(0) : "",
                news.getShare_url(), news.getTitle(), news.getContent(), new ShareActionListener() {
                    @Override
                    public void smsInvite() {

                    }

                    @Override
                    public void reportInformation() {
                        informationComplain(news.getInformation_id());
                    }

                    @Override
                    public void setFont() {
                        mContext.startActivity(new Intent(mContext, SetFontActivity.class));
                    }

                    @Override
                    public void setLike(ShareWindow.IsLikeListener isLikeListener) {
                    }

                    @Override
                    public void setNo() {

                    }
                });
    }

    /**
     * 滚动到评论
     */
    public void toComment(View view) {
        mXRecyclerView.scrollToPosition(2);
    }

    public void setHeaderBinding(ActivityVideoHeaderBinding headerBinding) {
        this.headerBinding = headerBinding;
    }


    /**
     * Must be set before the first comment load to get the one-time scroll in getComments.
     */
    public void setIsLocation(boolean isLocation) {
        mLocation = isLocation;
    }

    /**
     * mContext must be a BaseActivity; the press goes through its normal back handling.
     */
    public void back(View view) {
        ((BaseActivity) mContext).onBackPressed();
    }
}
