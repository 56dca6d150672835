/*
 * Backs a news detail screen: it takes the article from the passed object or fetches it by id,
 * then requests related articles, a bottom banner ad and paged comments, exposing the results
 * through observable fields and lists bound to the layout. Related articles pass through an ad
 * request whose comma-separated layout string gives the indexes where the app's own ads or TT feed
 * ads are inserted before the list is shown. The banner comes from one of three paths chosen by
 * platform_id. setBinding, setHeaderBinding and setNews must be called before start, because the
 * callbacks write straight into both bindings and the URL callback is only invoked from
 * refreshUiState.
 */
package com.prinovex.android.home.news;

import ad.TTAdManagerHolder;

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
import android.widget.LinearLayout;

import base.BaseActivity;
import base.BaseRecycleAdapter;
import base.BaseViewModel;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityNewsBinding;
import com.prinovex.android.databinding.ActivityNewsHeaderBinding;
import com.prinovex.android.home.NewsItemVM;
import com.prinovex.android.personal.account.dialog.CommentDialog;
import com.prinovex.android.personal.setting.SetFontActivity;
import com.prinovex.android.web.WebViewActivity;
import com.prinovex.track.TCEvent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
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

import utils.BaseUtils;
import utils.DensityUtil;
import utils.LogUtil;
import utils.NetworkUtils;
import utils.SharedPreferencesUtils;
import utils.TimeUtils;
import utils.ToastHelper;

/**
 * Extends BaseViewModel, which supplies mContext, mStateView, mXRecyclerView and the helpers used
 * below, such as setLoadMore, collect, showShare and the login checks.
 */
public class NewsVM extends BaseViewModel {
    /**
     * The article currently shown. It is set from the object passed to start or by getInformation,
     * and refreshUiState, the count helpers, comment, like and share all dereference it without
     * null checks.
     */
    public Information news;
    public ObservableBoolean hasRecommendNews = new ObservableBoolean();
    public ObservableBoolean hasHotNews = new ObservableBoolean();
    public ObservableBoolean hasCommentNews = new ObservableBoolean();
    public ObservableBoolean hasComment = new ObservableBoolean();
    public ObservableBoolean isFavored = new ObservableBoolean();
    public ObservableField<String> commentCountObser = new ObservableField<>();
    public ObservableField<String> authorComment = new ObservableField<>();
    public ObservableField<String> titleObser = new ObservableField<>();
    /**
     * Article id used by every request below; it is fixed in start before any request is issued.
     */
    private long data_id; //资讯id
    /**
     * Sent with each new comment and reset to 0 after a successful post.
     */
    private long parent_id; //被评论的id,用于二级评论
    public ObservableArrayList<CommentItemVM> commentItemVMs;
    public ObservableArrayList<NewsItemVM> recommendNewsItemVMs;
    public ObservableArrayList<CommentItemVM> hotCommentItemVMs;
    /**
     * Receives the article URL each time refreshUiState runs; while it is null the URL is not
     * delivered.
     */
    private NewsActivity.OnUrlLoaded onUrlLoaded;
    private ActivityNewsHeaderBinding headerBinding;
    private ActivityNewsBinding binding;
    /**
     * One font size object, chosen once in the constructor from the saved theme, is handed to
     * every related-article item.
     */
    private ObservableFloat obFontSize;
    /**
     * Built lazily on the first getTTAd call and reused after that, so the slot keeps the plan_id
     * from that first call.
     */
    private AdSlot adSlot;
    private TTAdNative mTTAdNative;

    public NewsVM(Context mContext) {
        this.mContext = mContext;
        commentItemVMs = new ObservableArrayList<>();
        recommendNewsItemVMs = new ObservableArrayList<>();
        hotCommentItemVMs = new ObservableArrayList<>();

        // Theme 0 maps to text_16 and 1 to text_18; any other value, including unknown ones, maps
        // to text_21.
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
     * 开始请求数据
     *
     * @param informationId 通过id请求数据时需要传递
     * @param information   首页跳转使用的话 不需要请求
     */
    public void start(int informationId, Information information) {
        // With no network nothing is requested and data_id stays unset. The retry view is shown
        // and the home button hidden, so binding must already be set here.
        if (!NetworkUtils.isConnected()) {
            mStateView.showRetry();
            binding.imHome.setVisibility(View.INVISIBLE);
            return;
        }
        binding.imHome.setVisibility(View.VISIBLE);
        // An id of zero or below means the id is read from the passed object, which then must not
        // be null.
        if (informationId <= 0) {
            data_id = information.getInformation_id();
        } else {
            data_id = informationId;
        }
        // A passed object is shown at once, which calls the URL callback synchronously; otherwise
        // the article is fetched by id and shown when it arrives.
        if (information != null) {
            this.news = information;
            refreshUiState();
        } else {
            getInformation(informationId);
        }
        // The related list, the banner and the comments are requested straight away using data_id,
        // without waiting for the article itself.
        getRecommendNewsList();

        getBannerData();

        //获取评论
        getComments(false);

    }

    /**
     * Refresh reloads the first comment page; load more continues from last_comment_id.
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

    /**
     * Paging cursor for comments: 0 requests the first page, the server's last_comment_id
     * continues from there, and -1 is stored once a page holds fewer than 10 comments.
     */
    private long last_comment_id;


    /**
     * Any click on a comment item reloads the first comment page, which replaces the comments
     * already loaded.
     */
    BaseRecycleAdapter.OnItemClickLitener itemClickLitener = new BaseRecycleAdapter.OnItemClickLitener() {
        @Override
        public void onItemClick(View view, Object o) {

            getComments(false);
        }
    };

    /**
     * Loads one page of comments and hot comments for data_id, then updates the lists and
     * visibility flags.
     */
    private void getComments(boolean isLoadMore) {

        // Starting over resets the cursor so that the request asks for the first page again.
        if (isLoadMore == false) {
            last_comment_id = 0;
        }
        // The fourth argument is 1 for a first page and 0 for a further page; the second argument
        // is always 0.
        DataRepository.getInstance().getComments(data_id, 0, last_comment_id, !isLoadMore ? 1 : 0, new DataCallBack<CommentResult>() {
            @Override
            public void onDataLoaded(Result<CommentResult> result) {
                // Ends the refresh or load-more state first, whatever the result.
                refreshXRecyclerView();
                // An empty page passes -1 to setLoadMore and hides the footer text.
                if (result.getData() == null || result.getData().getComments() == null || result.getData().getComments().size() == 0) {
                    setLoadMore(-1);
                    mXRecyclerView.getDefaultFootView().getmText().setVisibility(View.GONE);
                }
                // hasComment is true when either normal or hot comments are present.
                if (result.getData() == null || (BaseUtils.isEmptyList(result.getData().getComments())
                        && BaseUtils.isEmptyList(result.getData().getHot_comments()))) {
                    hasComment.set(false);
                } else {
                    hasComment.set(true);
                }

                // When comments are present they are added or replace the old ones, and the cursor
                // advances.
                if (result.getData() == null || result.getData().getComments() == null || result.getData().getComments().size() <= 0) {
                    hasCommentNews.set(false);
                } else {
                    notifyCommentsData(result.getData().getComments(), isLoadMore);
                    last_comment_id = result.getData().getLast_comment_id();
                    // A short page ends paging. If 7 comments come back, the cursor becomes -1
                    // even though the server sent its own cursor.
                    if (result.getData().getComments().size() < 10) {
                        last_comment_id = -1;
                        mXRecyclerView.getDefaultFootView().getmText().setVisibility(View.GONE);
                    }
                    setLoadMore(last_comment_id);
                    hasCommentNews.set(true);
                }
                // Hot comments follow the same rule: a first page replaces them and load more
                // appends.
                if (result.getData() != null && result.getData().getHot_comments() != null && result.getData().getHot_comments().size() > 0) {
                    hasHotNews.set(true);
                    notifyHotCommentsData(result.getData().getHot_comments(), isLoadMore);
                } else {
                    // If this page has no hot comments, the flag is cleared only when none were
                    // loaded before, so a load-more page without them keeps the earlier ones
                    // visible.
                    if (hotCommentItemVMs.size() == 0)
                        hasHotNews.set(false);
                }

            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
                // On failure the lists and flags stay as they were.
                LogUtil.d("onDataNotAvailable News FrgVM" + throwable.getMessage());
                refreshXRecyclerView();
            }
        });

    }

    /**
     * Replaces hot comments on a first page and appends them on load more; every item gets the
     * listener that reloads comments.
     */
    private void notifyHotCommentsData(List<Comment> hot_comments, boolean isLoadMore) {
        if (isLoadMore == false) {
            hotCommentItemVMs.clear();
        }
        for (Comment comment : hot_comments) {
            hotCommentItemVMs.add(new CommentItemVM(mContext, comment,
                    R.layout.comment_item, 23, itemClickLitener));
        }
        // Asks the header's hot comment list to lay out again after its items change;
        // headerBinding must be set.
        headerBinding.rvRecommendHot.requestLayout();
    }

    /**
     * 获取推荐新闻广告
     *
     * @param informations
     */
    private void getNewsAd(List<Information> informations) {
        // Requests advertisement 5 for this article. Its layout field is a comma-separated list of
        // indexes, such as "2,5", that marks where ads go into the related list.
        DataRepository.getInstance().getAdVertisement(5, data_id, new DataCallBack<Advertisement>() {
            @Override
            public void onDataLoaded(Result<Advertisement> result) {
                Advertisement advertisement = result.getData();
                int platform_id = advertisement.getPlatform_id();
                String plan_id = advertisement.getPlan_id();
                String[] split = advertisement.getLayout().split(",");
                // Platform 1 uses the app's own ads; every other platform id, 2 included, goes to
                // TT feed ads.
                if (platform_id == 1) {
                    getPrinoVexAd(split, advertisement, informations);
                } else if (platform_id == 2) {
                    getTTAd(plan_id, split, informations);
                } else {
                    getTTAd(plan_id, split, informations);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
                // If the ad request fails, the related articles are shown without ads.
                notifyRecommendData(informations);
            }
        });
    }

    /**
     * 获取底部banner广告
     */
    private void getBannerData() {
        // Requests advertisement 6 for the bottom banner. Platform 1 uses the app's own image, 4
        // the GDT express ad and 3 the TT banner; any other id adds nothing.
        DataRepository.getInstance().getAdVertisement(6, data_id, new DataCallBack<Advertisement>() {
            @Override
            public void onDataLoaded(Result<Advertisement> result) {
                Advertisement advertisement = result.getData();
                int platform_id = advertisement.getPlatform_id();
                String plan_id = advertisement.getPlan_id();
                if (platform_id == 1) {
                    getPrinoVexBannerAd(advertisement);
                } else if (platform_id == 4) {
                    getGDTBannerAd(plan_id);
                } else if (platform_id == 3) {
                    getTTBannerAd(plan_id);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
                // The banner container is hidden when the ad request fails.
                headerBinding.flAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 获取相关新闻
     */
    private void getRecommendNewsList() {
        // Related articles reach the screen only through getNewsAd. A null list or a failed
        // request leaves hasRecommendNews unchanged and shows no related items.
        DataRepository.getInstance().getRecommends(data_id, new DataCallBack<InformationResult>() {
            @Override
            public void onDataLoaded(Result<InformationResult> result) {
                if (result.getData() != null && result.getData().getInformations() != null) {
                    getNewsAd(result.getData().getInformations());
                }
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
            }
        });
    }

    /**
     * 获取TT底部banner广告
     *
     * @param plan_id
     */
    private void getTTBannerAd(String plan_id) {
        // Asks for one banner with a 1080 by 540 image, using a fresh TTAdNative rather than the
        // shared field.
        AdSlot bannerAD = new AdSlot.Builder()
                .setCodeId(plan_id)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 540)
                .build();
        /**
         * 创建TTAdNative对象
         */
        TTAdNative mTTAdNative = TTAdManagerHolder.getInstance(mContext.getApplicationContext()).createAdNative(mContext);

        /**
         * 加载广告
         */
        mTTAdNative.loadBannerAd(bannerAD, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors hide the banner container.
                headerBinding.flAd.setVisibility(View.GONE);
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ttBannerAd) {
                // A missing ad or a missing view leaves the container as it is.
                if (ttBannerAd == null) {
                    return;
                }
                View bannerView = ttBannerAd.getBannerView();
                if (bannerView == null) {
                    return;
                }
                bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Clearing the container first keeps only one banner in it.
                headerBinding.flAd.removeAllViews();
                headerBinding.flAd.addView(bannerView);
                //设置广告互动监听回调
                ttBannerAd.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        String actionType;
                        // 4 为下载类广告
                        if (type == 4) {
                            actionType = "Download";
                        } else {
                            actionType = "Ad";
                        }
                        // Clicks are tracked as a news-detail ad event whose action is Download or
                        // Ad.
                        TCEvent.event("News-Detail", "3", actionType, "10", "");
                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }
                });

            }
        });
    }


    /**
     * 获取GDT Banner广告
     *
     * @param plan_id
     */
    private void getGDTBannerAd(String plan_id) {
        ADSize size = new ADSize(-1, -2);
        // Loads one express ad with the GDT app id from Constant and this plan id. Only the load,
        // render-failure and click callbacks change the screen or send a tracking event.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(mContext, size, Constant.AD_TENCENT_APP_ID,
                plan_id, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                /**
                 * 拉取广告失败
                 */
                LogUtil.d("onNoAD==" + adError.getErrorCode());
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Only the first returned view is rendered and added, and earlier children are not
                // removed first.
                list.get(0).render();
                headerBinding.flAd.addView(list.get(0));
                /**
                 * onADLoaded: 广告加载成功，可在此回调后进行广告展示
                 **/

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                /**
                 * onRenderFail: 广告渲染失败
                 */
                headerBinding.flAd.setVisibility(View.GONE);
                LogUtil.d("onRenderFail+=");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                /**
                 * onRenderSuccess: 广告渲染成功回调
                 */
                LogUtil.d("onRenderSuccess+=");
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                /**
                 * onADExposure ：广告曝光时调用
                 */
                LogUtil.d("onADExposure+=");
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                /**
                 * onADClicked: 广告点击时调用
                 */
                TCEvent.event("News-Detail", "3", "Ad", "10", "");
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {/**
             * onADClosed: 广告关闭时调用
             */
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {/**
             * onADLeftApplication : 广告离开应用时调用
             */
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {/**
             * onADOpenOverlay : 广告展开遮盖层时调用
             */
            }

            @Override
            public void onADCloseOverlay(final NativeExpressADView nativeExpressADView) {/**
             * onADCloseOverlay : 广告关闭遮盖层时调用
             */
            }
        });
        nativeExpressAD.loadAD(1);
    }

    /**
     * 获取花变 Banner广告
     *
     * @param advertisement
     */
    private void getPrinoVexBannerAd(final Advertisement advertisement) {
        // Only the first advert in the response is used, together with its first image.
        final Advertisement.AdvertBean advertBean = advertisement.getAdvertisement().get(0);

        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadWithoutSizeGlide(imageView, advertBean.getImages().get(0));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click opens the advert's URL and title in WebViewActivity, then reports the
                // click URLs.
                Intent intent = new Intent();
                intent.setClass(mContext, WebViewActivity.class);
                intent.putExtra("web_url", advertisement.getAdvertisement().get(0).getUrl());
                intent.putExtra("web_title", advertisement
                        .getAdvertisement().get(0).getTitle());
                mContext.startActivity(intent);
                //点击上报
                displayAdUrl(advertBean.getClicked_urls());
            }
        });
        // The height depends on mode_type: 1 gives a 50 dp strip and any other value 185 dp.
        // Margins are 14 dp on each side, 16 dp above and 30 dp below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , DensityUtil.dip2px(mContext, advertBean.getMode_type() == 1 ? 50 : 185));
        params.leftMargin = DensityUtil.dip2px(mContext, 14);
        params.rightMargin = DensityUtil.dip2px(mContext, 14);
        params.bottomMargin = DensityUtil.dip2px(mContext, 30);
        params.topMargin = DensityUtil.dip2px(mContext, 16);
        headerBinding.flAd.setLayoutParams(params);
        headerBinding.flAd.addView(imageView);
        //展示上报（Displayed）
        displayAdUrl(advertBean.getDisplayed_urls());

    }

    /**
     * 更新相关新闻数据
     *
     * @param news
     */
    private void notifyRecommendData(@NonNull List<Information> news) {

        // The flag follows the list size with ads counted, so it is true even when every entry is
        // skipped below.
        hasRecommendNews.set(news.size() > 0);

        // Items are appended to recommendNewsItemVMs without clearing it first.
        for (int i = 0; i < news.size(); i++) {
            Information information = news.get(i);
            // Both kinds of ad use the ad layout. A plain article is shown only if it has at least
            // one cover image; the others are dropped.
            if (information.getTtFeedAd() != null) {
                recommendNewsItemVMs.add(new NewsItemVM(mContext, obFontSize, information,
                        R.layout.news_ad_one_img_item, 78));
            } else if (information.getAdvertisement() != null) {
                recommendNewsItemVMs.add(new NewsItemVM(mContext, obFontSize, information,
                        R.layout.news_ad_one_img_item, 78));
            } else if (news.get(i).getCover_images() != null && news.get(i).getCover_images().size() > 0) {
                recommendNewsItemVMs.add(new NewsItemVM(mContext, obFontSize, news.get(i),
                        R.layout.news_one_img_item, 83));
            }

        }

    }


    /**
     * 获取花变信息流广告
     *
     * @param layoutArr
     * @param advertisement
     * @param newsList
     */
    private void getPrinoVexAd(String[] layoutArr, final Advertisement advertisement, @NonNull List<Information> newsList) {

        List<Advertisement.AdvertBean> adverts = advertisement.getAdvertisement();
        try {
            // Advert i goes to the index in layoutArr[i], and the loop stops when either array
            // runs out. Each insertion shifts later entries, so an index refers to the list as
            // already changed: with layout "1,3" and [A,B,C,D] the result is [A,x,B,y,C,D].
            for (int i = 0; i < adverts.size(); i++) {

                if (i == layoutArr.length) {
                    break;
                }
                Information information = new Information();
                information.setAdvertisement(adverts.get(i));
                // The list passed in is changed in place, so it must allow insertion.
                newsList.add(Integer.parseInt(layoutArr[i]), information);
                // A display report goes out for each advert as soon as it is placed, before the
                // list is shown.
                displayAdUrl(adverts.get(i).getDisplayed_urls());
            }
        } catch (Exception e) {
            // A non-numeric or out-of-range index ends the loop. Ads inserted before it stay, and
            // the finally block shows the list in every case.
            LogUtil.d("HB TT=" + e.getMessage());
        } finally {
            notifyRecommendData(newsList);
        }
    }

    /**
     * 获取TT信息流广告
     *
     * @param plan_id
     * @param layoutArr
     * @param newsList
     */
    private void getTTAd(String plan_id, final String[] layoutArr, @NonNull final List<Information> newsList) {
        // The loader and slot are built on the first call only; later calls reuse them, and their
        // plan_id is not used.
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.getInstance(mContext).createAdNative(mContext);
            // Asks for 3 feed ads with 640 by 320 images.
            adSlot = new AdSlot.Builder()
                    .setCodeId(plan_id)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(640, 320)
                    .setAdCount(3)
                    .build();
        }

        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors show the related list without ads.
                notifyRecommendData(newsList);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                try {
                    for (int i = 0; i < ads.size(); i++) {
                        // Same insertion rules as getPrinoVexAd. Unlike the app's own ads, no
                        // display report is sent here.
                        if (i == layoutArr.length) {
                            break;
                        }
                        Information information = new Information();
                        information.setTtFeedAd(ads.get(i));
                        newsList.add(Integer.parseInt(layoutArr[i]), information);
                    }
                } catch (Exception e) {
                    LogUtil.d("NEWS TT=" + e.getMessage());
                } finally {
                    notifyRecommendData(newsList);
                }
            }
        });
    }


    /**
     * 更新评论资讯 并刷新
     *
     * @param comments
     */
    private void notifyCommentsData(@NonNull List<Comment> comments, boolean isLoadMore) {
        // A first page replaces the comments; load more appends to them.
        if (isLoadMore == false) {
            commentItemVMs.clear();
        }
        for (int i = 0; i < comments.size(); i++) {
            commentItemVMs.add(new CommentItemVM(mContext, comments.get(i),
                    R.layout.comment_item, 23, itemClickLitener));
        }


    }

    /**
     * Stores the callback that refreshUiState calls with the article URL. Set it before start,
     * because a passed article is shown synchronously.
     */
    public void setNews(NewsActivity.OnUrlLoaded onUrlLoaded) {
        this.onUrlLoaded = onUrlLoaded;
    }

    //获取资讯详情
    private void getInformation(int informationId) {
        // A fetched article replaces news and refreshes the screen; a failure shows the retry
        // view.
        DataRepository.getInstance().getInformation(informationId, new DataCallBack<InformationSingleResult>() {
            @Override
            public void onDataLoaded(Result<InformationSingleResult> result) {
                final InformationSingleResult informationResult = result.getData();
                news = informationResult.getInformation();
                refreshUiState();


            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
                mStateView.showRetry();

            }
        });
    }

    //刷新界面
    private void refreshUiState() {
        // Fills in the count, the favourite state, the author line and the title, then passes the
        // URL on; news and binding must both be set.
        commentCountObser.set(getCommentCount());

        isFavored.set(news.getFavored());
        authorComment.set(getAuthorCommentCountAndTime());
        titleObser.set(news.getTitle());
        if (onUrlLoaded != null) onUrlLoaded.onLoaded(news.getUrl());
        // The count badge is shown only when the comment count is positive.
        binding.tvCommentCount.setVisibility(news.getComment_count() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 资讯已阅事件埋点
     */
    public void getReadInformation() {
        // Reports the article as read. If the response grants coins, a toast such as "+5" is shown
        // and an event is tracked; zero or fewer shows nothing, and a failure is ignored.
        DataRepository.getInstance().readInformation(data_id, new DataCallBack<ReadInformationResult>() {
            @Override
            public void onDataLoaded(Result<ReadInformationResult> result) {
                int coin = result.getData().getIncreased_coin();
                if (coin > 0) {
                    ToastHelper.getInstance().showNewsReadShort("+" + coin);
                    TCEvent.event("News-Detail", "3", "", "", "Event-more article");
                }
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {

            }
        });
    }

    public void setBinding(ActivityNewsBinding binding) {
        this.binding = binding;
        // Registers the list with the base class and turns off pull-to-refresh, so first pages
        // come from start, item clicks and new comments.
        setXRecyclerView(binding.xRecyclerView);
        mXRecyclerView.setPullRefreshEnabled(false);
    }

    /**
     * Counts above 10000 are shown in units of ten thousand with two decimals: 12345 becomes
     * "1.23" plus the ten_thousand string, while 10000 itself stays "10000". String.format uses
     * the default locale, so the decimal separator can differ.
     */
    public String getCommentCount() {
        String count;
        if (news.getComment_count() > 10000) {
            count = String.format("%.2f", (float) news.getComment_count() / 10000) + mContext.getString(R.string.ten_thousand);
        } else {
            count = news.getComment_count() + "";
        }
        return count;
    }

    public String getAuthorCommentCountAndTime() {
        // Joins the source, the count with the 评 suffix (only when the count is positive) and the
        // formatted creation time; created_at must hold a Long.
        return news.getSource() + "   "
                + (news.getComment_count() > 0 ? getCommentCount() + "评" : "") + "  "
                + TimeUtils.convertTimeToFormat((Long) news.getCreated_at());
    }

    /**
     * Sends the user to log in first if needed. Otherwise it opens the comment dialog on the
     * activity's fragment manager, so mContext must be a BaseActivity.
     */
    public void comment(View view) {
        if (!getIsLogin()) {
            toLogin();
            return;
        }
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.setOnSendListener(content -> {
            // Posts the text under data_id with the current parent_id.
            DataRepository.getInstance().comment(data_id, parent_id, content, new DataCallBack<Comment>() {
                @Override
                public void onDataLoaded(Result<Comment> result) {
                    commentDialog.dismiss();
                    // On success the parent id is reset and comments reload from the first page.
                    // The local count goes up by one without fetching the article again.
                    parent_id = 0;
                    getComments(false);
                    news.setComment_count(news.getComment_count() + 1);
                    commentCountObser.set(getCommentCount());
                    binding.tvCommentCount.setVisibility(news.getComment_count() > 0 ? View.VISIBLE : View.GONE);
                    EventBusUtil.sendEvent(new Event<Information>(34, news));
                    ToastHelper.getInstance().showShort("评论成功");
                }

                @Override
                public void onDataNotAvailable(Throwable throwable) {
                    // On failure the dialog just closes, and the count and list stay as they were.
                    commentDialog.dismiss();
                }
            });
        });
        commentDialog.show((((BaseActivity) mContext).getSupportFragmentManager()), "commentTag");
        TCEvent.event("News-Detail", "3", "", "", "Event-reply ready");
    }

    public void like(View view) {
        // Favouriting is handed to the base collect, together with this article and the isFavored
        // flag.
        super.collect(news, isFavored, null);
    }

    public void shareNews(View view) {
        // Opens the share panel with isReport true, whereas home passes false.
        share(view, true, false);
    }

    public void share(View view, boolean isReport, boolean isVideo) {
        // Uses the first cover image, or an empty string when there is none; cover_images must not
        // be null.
        showShare(isReport, isVideo, false, news.isFavored()
                , news.getCover_images().size() > 0 ? news.getCover_images().get(0) : ""
                , news.getShare_url()
                , news.getTitle()
                , news.getContent()
                , new ShareActionListener() {
                    // Of the panel callbacks, only font settings and report do anything here; the
                    // rest are empty.
                    @Override
                    public void setNo() {

                    }

                    @Override
                    public void setLike(ShareWindow.IsLikeListener isLikeListener) {

                    }

                    @Override
                    public void smsInvite() {

                    }

                    @Override
                    public void setFont() {
                        mContext.startActivity(new Intent(mContext, SetFontActivity.class));
                    }

                    @Override
                    public void reportInformation() {
                        // Reports this article by data_id.
                        informationComplain(data_id);
                    }
                });
    }

    public void home(View view) {
        // Same share panel as shareNews, but with the extra row (font, report) shown.
        share(view, false, false);
    }

    public void toComment(View view) {
        // Jumps straight to adapter position 2 without smooth scrolling, then records a
        // comment-area tracking event.
        mXRecyclerView.scrollToPosition(2);
        TCEvent.event("News-Detail", "3", "", "", "Event-comment area");
    }

    public void setHeaderBinding(ActivityNewsHeaderBinding headerBinding) {
        // Must be set before start, because the hot comment and banner callbacks write into this
        // binding.
        this.headerBinding = headerBinding;
    }

}
