/*
 * Drives a paged video list for one channel. start first shows the latest cached page for that
 * channel from VideoRecordManager, then fetches from the server; later pulls and load-mores
 * request batches from DataRepository using a cursor of max/min information id and refreshtime.
 * Each batch is stored as a cache page, then getNewsAd splices in own-platform or feed-SDK ads at
 * server-given positions, and notifyNewssData turns the list into item view models (pulls prepend,
 * load-mores append). setChannel and setBinding must run before start or any refresh, since the
 * channel id keys every request and cache record and the binding supplies the recycler view. A
 * popup per item lets the user hide it, which removes it locally and reports the reason to the
 * server.
 */
package com.prinovex.android.video;

import ad.TTAdManagerHolder;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableFloat;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import base.BaseActivity;
import base.BaseViewModel;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.FragmentVideoListBinding;
import com.prinovex.android.home.NewsItemVM;
import com.prinovex.android.home.VideoRefreshPVM;
import com.prinovex.android.home.news.CustomFlipper;
import com.prinovex.android.home.news.ShowCloseListListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import db.impl.VideoRecordManager;

import java.util.ArrayList;
import java.util.List;

import model.Advertisement;
import model.ChannelVideo;
import model.Information;
import model.VideoRecord;
import model.result.InformationResult;
import model.result.Result;

import rx.RxBus;
import rx.RxEvent;
import rx.RxUtil;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;
import utils.GsonUtils;
import utils.LogUtil;
import utils.NetworkUtils;
import utils.PopWindowHelper;
import utils.ScreenUtils;
import utils.SharedPreferencesUtils;
import utils.ToastHelper;
import utils.UIUtils;

public class VideoListFragVM extends BaseViewModel {

    /**
     * 列表item数据
     */
    public ObservableArrayList<VideoListItemVM> videoItemVMs;

    public ObservableArrayList<String> closeListItems;

    /**
     * Paging cursor sent with every remote request; both start at 0. getRemoteNews either replaces
     * or widens them after each batch, and they are copied back from a cached record when the
     * request fails or when a load-more falls back to the server.
     */
    private long max_information_id, min_information_id;

    /**
     * Taken from each server response. A value above 0, together with a cover flag of 1 in the
     * next response, makes that response replace the cursor instead of widening it.
     */
    private long refreshtime;
    /**
     * 数据库中的对象
     */
    private VideoRecord newsRecord;
    /**
     * Rebuilt on every showCloseNewsDialog call, so they always describe the popup opened most
     * recently.
     */
    private View closeView;
    private CustomFlipper viewFlipper;
    /**
     * Keywords of the item whose popup is open. It is refilled per popup and backs both the
     * adapter below and the row click handler.
     */
    private List<String> closeList = new ArrayList<>();

    /**
     * 替换布局item
     */
    private VideoRefreshPVM newsRefreshPVM;

    /**
     * 显示缓存的状态1200毫秒
     */
    private boolean isShowCache;

    /**
     * 记录刷新位置是否被执行
     */
    private boolean isRecordPosition;
    /**
     * True when the tapped view sits in the lower half of the screen. The popup then opens above
     * it, the top arrows are hidden, and CustomFlipper gets it for its animation.
     */
    private boolean mUpShow;

    /**
     * One instance shared by every item view model, so a single set() from the font event resizes
     * text in all rows at once.
     */
    private ObservableFloat obFontSize;


    private FragmentVideoListBinding binding;

    /**
     * Built lazily on the first getTTAd call and then reused, so the plan_id passed in that first
     * call is the code id used for all later feed-ad requests.
     */
    private TTAdNative mTTAdNative;
    private AdSlot adSlot;

    /**
     * Must be set before start. Its id keys each remote request and each VideoRecordManager read
     * and write.
     */
    private ChannelVideo channel;

    /**
     * Text size comes from the stored "key_theme" int: 0 gives text_16, 1 gives text_18, and any
     * other value, including 2 or 5, gives text_21.
     */
    public VideoListFragVM(Context context) {
        this.mContext = context;
        videoItemVMs = new ObservableArrayList<>();
        closeListItems = new ObservableArrayList<>();
        int anInt = SharedPreferencesUtils.getInt(context, "key_theme");
        if (anInt == 0) {//默认字体
            obFontSize = new ObservableFloat(context.getResources().getDimension(R.dimen.text_16));
        } else if (anInt == 1) {
            obFontSize = new ObservableFloat(context.getResources().getDimension(R.dimen.text_18));
        } else {
            obFontSize = new ObservableFloat(context.getResources().getDimension(R.dimen.text_21));
        }
    }

    /**
     * 添加观察
     */
    public void addSubscribe() {
        // Event 5 jumps to the top and triggers the recycler view's refresh. Errors reach an empty
        // handler, so they are dropped without ending the subscription's owner.
        addSubscribe(MyApplication.getInstance().getRxBus().toFlowable(5)
                .compose(RxUtil.<RxEvent>composeFlowable())
                .subscribe(rxEvent -> {
                    mXRecyclerView.scrollToPosition(0);
                    mXRecyclerView.refresh();
                }, throwable -> {

                }));
        // Event 8 carries an int font type. Unlike the constructor, which maps unknown values to
        // text_21, a type outside 0..2 leaves the current size unchanged. A non-Integer payload
        // fails the cast.
        addSubscribe(RxBus.getInstance().toFlowable(8)
                .compose(RxUtil.<RxEvent>composeFlowable())
                .subscribe(event -> {
                    int type = (int) event.getData();
                    switch (type) {
                        case 0://默认字体
                            obFontSize.set(mContext.getResources().getDimension(R.dimen.text_16));
                            break;
                        case 1:
                            obFontSize.set(mContext.getResources().getDimension(R.dimen.text_18));
                            break;
                        case 2:
                            obFontSize.set(mContext.getResources().getDimension(R.dimen.text_21));
                            break;
                    }
                }));
    }

    /**
     * 初始化
     */
    public void start() {
        //先取缓存加载列表
        VideoRecord cacheNewsRecord = VideoRecordManager.getInstance().getLatestNewsRecord(String.valueOf(channel.getChannel_id()));
        // With a cached page, its items are shown at once on the UI thread. isShowCache is set
        // just before the follow-up refresh, so getNewss does not mark a refresh position and
        // notifyNewssData clears these cached rows when real data arrives.
        if (cacheNewsRecord != null) {
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    showContent();
                    List<Information> informationList = new Gson().fromJson(cacheNewsRecord.getJson(), new TypeToken<List<Information>>() {
                    }.getType());
                    // Each item is inserted at index 0, so the stored order is reversed on screen:
                    // a cached list [A, B, C] displays as C, B, A. Cached rows always use the
                    // plain video layout and get no close listener.
                    for (int i = 0; i < informationList.size(); i++) {
                        videoItemVMs.add(0,
                                new VideoListItemVM(mContext, obFontSize, informationList.get(i), R.layout.video_list_item, 145));
                    }
                    // After 1200 ms the cache is flagged as on display and a refresh is started,
                    // which replaces these rows with the server's batch.
                    UIUtils.postTaskDelay(() -> {
                        isShowCache = true;
                        mXRecyclerView.refresh();
                    }, 1200);

                }
            });
        } else {
            //否则获取远程视频数据
            getNewss(false);
        }
    }

    /**
     * 添加滚动屏幕监听
     *
     * @return
     */
    public RecyclerView.OnScrollListener scrollChangeListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positions come straight from the layout manager and are used as indexes into
                // videoItemVMs.
                int start = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int end = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // The check runs only when the first visible position is above 0 and the last is
                // inside the list. The loop stops before end, so with start 2 and end 5 it checks
                // indexes 2, 3 and 4.
                if (videoItemVMs.size() > 0 && end < videoItemVMs.size() && start > 0) {
                    //记录屏幕上显示的位置，然后对广告进行判断，如果没有展示就展示出来
                    for (int i = start; i < end; i++) {
                        Advertisement.AdvertBean advertBean = videoItemVMs.get(i).news.getAdvertisement();
                        // An ad's displayed URLs are reported once. setDisplay(true) keeps later
                        // scrolls from reporting the same ad again.
                        if (advertBean != null && !advertBean.isDisplay()) {
                            displayAdUrl(advertBean.getDisplayed_urls());
                            advertBean.setDisplay(true);
                        }

                    }

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
    }

    /**
     * 加载新闻详情的广告
     *
     * @param isLoadMore 是否是加载刷新
     * @param infomlist  未处理完成的新闻list
     */
    private void getNewsAd(boolean isLoadMore, @NonNull List<Information> infomlist) {
        // Whatever the ad response holds, each branch ends in notifyNewssData, so the batch is
        // rendered with or without ads. A missing payload or layout throws inside the try and
        // falls back to the plain list.
        DataRepository.getInstance().getAdVertisement(7, 0l, new DataCallBack<Advertisement>() {
            @Override
            public void onDataLoaded(Result<Advertisement> t) {
                try {
                    Advertisement advertisement = t.getData();
                    int platform_id = advertisement.getPlatform_id();
                    String plan_id = advertisement.getPlan_id();
                    String[] layouts = advertisement.getLayout().split(",");
                    // Platform 1 uses ads already included in the response. Every other platform
                    // id, 2 or otherwise, goes through the feed-ad SDK with plan_id as the slot
                    // code.
                    if (platform_id == 1) {//自有广告
                        getPrinoVexAd(isLoadMore, layouts, advertisement, infomlist);
                    } else if (platform_id == 2) {//头条广告
                        getTTAd(isLoadMore, plan_id, layouts, infomlist);
                    } else {//其他广告
                        getTTAd(isLoadMore, plan_id, layouts, infomlist);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    notifyNewssData(isLoadMore, infomlist);
                }

            }

            @Override
            public void onDataNotAvailable(Throwable t) {
                LogUtil.d("onDataNotAvailable2:" + t.getMessage());
                notifyNewssData(isLoadMore, infomlist);

            }
        });
    }


    /**
     * xrecycle 下拉刷新
     *
     * @return
     */
    public XRecyclerView.LoadingListener loadingListener() {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With no network the spinner is stopped and no request is made, so the list and
                // cursor stay as they were.
                if (!NetworkUtils.isConnected()) {
                    showToast("网络不可用，请检查网络");
                    refreshXRecyclerView();
                } else {
                    getNewss(false);
                }
            }

            @Override
            public void onLoadMore() {
                // Load more requests the next remote batch directly with the current cursor.
                getRemoteNews(true);
            }
        };
    }

    /**
     * 获取新闻列表
     *
     * @param isLoadMore 是否加载更多/下拉刷新
     */
    private void getNewss(boolean isLoadMore) {
        if (!isLoadMore) {
            // A pull while real (non-cache) rows are showing marks that a separator row should be
            // placed after the incoming items. Once set, the flag is never cleared in this class,
            // so every later pull moves the separator.
            if (videoItemVMs.size() > 0 && !isShowCache) {
                isRecordPosition = true;
            }
            getRemoteNews(isLoadMore);
        } else {
            // Load more first tries the next cached page (current page + 1). With no such page, it
            // copies the current record's cursor into the fields and asks the server instead.
            if (newsRecord != null) {
                if (isLoadMore) {
                    long loadTime = System.currentTimeMillis();
                    //如果不等于空
                    // 查找下一条记录，如果下一条记录为空
                    VideoRecord newsRecord = VideoRecordManager.getInstance()
                            .getNewsRecord(String.valueOf(channel.getChannel_id()),
                                    this.newsRecord.getPage() + 1);
                    if (newsRecord == null) {
                        max_information_id = this.newsRecord.getMax_information_id();
                        min_information_id = this.newsRecord.getMin_information_id();
                        refreshtime = this.newsRecord.getRefreshtime();

                        getRemoteNews(isLoadMore);
                        return;
                    }
                    // The cached page becomes current, and rendering is delayed so the whole step
                    // takes about one second. A lookup of 150 ms posts the task after 850 ms; a
                    // lookup over 1000 ms posts nothing.
                    this.newsRecord = newsRecord;
                    long now = System.currentTimeMillis();
                    loadTime = now - loadTime;
                    if (loadTime <= 1000) {
                        UIUtils.postTaskDelay(new Runnable() {
                            @Override
                            public void run() {
                                refreshXRecyclerView();
                                List<Information> informationList = new Gson().fromJson(
                                        VideoListFragVM.this.newsRecord.getJson(), new TypeToken<List<Information>>() {
                                        }.getType());
                                notifyNewssData(isLoadMore, informationList);
                            }
                        }, 1000 - (int) loadTime);
                    }
                }
                LogUtil.d("由于是读取数据库::");
            } else {

                // With no current record there is no cached page to continue from, so the server
                // is asked with the current cursor.
                getRemoteNews(isLoadMore);
            }
        }

    }

    /**
     * 获取远程视频数据
     *
     * @param isLoadMore 是否加载更多
     */
    private void getRemoteNews(boolean isLoadMore) {
        DataRepository.getInstance().getInformations(channel.getChannel_id(),
                3, max_information_id,
                min_information_id, refreshtime, new DataCallBack<InformationResult>() {
                    @Override
                    public void onDataLoaded(Result<InformationResult> informationResult) {
                        // A batch that is missing or has fewer than 10 items is treated as the
                        // last page: 7 items call setLoadMore(-1), while exactly 10 do not.
                        if (informationResult.getData() == null || informationResult.getData().getInformations() == null || informationResult.getData().getInformations().size() < 10) {
                            setLoadMore(-1);
                        }
                        // 列表为空，解析错误，或者无新闻
                        if (BaseUtils.isEmptyList(videoItemVMs)) {
                            // 列表为空，解析错误，或者无新闻
                            if (informationResult.getData() == null || BaseUtils.isEmptyList(informationResult.getData().getInformations())) {
                                showEmpty();
                                return;
                            }
                            showContent();
                        }
                        // An empty batch with items already showing shows a toast and ends the
                        // refresh. The cursor and cache stay untouched.
                        if (informationResult.getData() == null || BaseUtils.isEmptyList(informationResult.getData().getInformations())) {
                            ToastHelper.getInstance().showShort(UIUtils.getString(R.string.no_video_now));
                            refreshXRecyclerView();
                            return;
                        }

                        // Cursor update. On a later pull flagged cover == 1, both bounds are
                        // replaced. Otherwise the range only widens: with max 500 and min 300, a
                        // batch of 580..620 gives max 620 and keeps min 300; a batch reaching down
                        // to 250 lowers min to 250. A min of 0 counts as unset and is always
                        // overwritten.
                        if (refreshtime > 0 && informationResult.getData().getCover() == 1) {
                            max_information_id = informationResult.getData().getMax_information_id();
                            min_information_id = informationResult.getData().getMin_information_id();
                        } else {
                            if (informationResult.getData().getMax_information_id() > max_information_id) {
                                max_information_id = informationResult.getData().getMax_information_id();
                            }
                            if (min_information_id == 0 || informationResult.getData().getMin_information_id() <
                                    min_information_id) {
                                min_information_id = informationResult.getData().getMin_information_id();
                            }
                        }


                        refreshtime = informationResult.getData().getRefreshtime();
                        //下拉刷新时，显示刷新新闻多少条
                        if (!isLoadMore) {
                            int count = informationResult.getData().getNew_information_count();
                            binding.tipView.show(UIUtils.getString(R.string.new_video_count, count));
                            mXRecyclerView.getDefaultRefreshHeaderView().smoothScrollTo(60);
                            UIUtils.postTaskDelay(() -> {
                                refreshXRecyclerView();
                            }, 1600);
                        } else {
                            refreshXRecyclerView();
                        }

                        // Pulls, and load-mores with no current record, overwrite page 1.
                        // Otherwise the batch is stored as the page after newsRecord, which is
                        // only reassigned in getNewss and in the failure path below. The JSON is
                        // built before getNewsAd inserts ads into the same list, so stored pages
                        // hold only server items.
                        if (!isLoadMore) {
                            VideoRecordManager.getInstance()
                                    .insertOrReplace(String.valueOf(channel.getChannel_id()), 1,
                                            GsonUtils.gsonString(informationResult.getData().getInformations()),
                                            max_information_id, min_information_id, refreshtime);
                        } else if (newsRecord == null) {
                            VideoRecordManager.getInstance()
                                    .insertOrReplace(String.valueOf(channel.getChannel_id()), 1,
                                            GsonUtils.gsonString(informationResult.getData().getInformations()),
                                            max_information_id, min_information_id, refreshtime);
                        } else {
                            VideoRecordManager.getInstance()
                                    .insertOrReplace(String.valueOf(channel.getChannel_id()),newsRecord.
                                                    getPage() + 1,
                                            GsonUtils.gsonString(informationResult.getData().getInformations()),
                                            max_information_id, min_information_id, refreshtime);
                        }
                        // Rendering waits for the ad lookup, so rows appear only after it answers
                        // or fails.
                        getNewsAd(isLoadMore, informationResult.getData().getInformations());
                    }

                    @Override
                    public void onDataNotAvailable(Throwable throwable) {
                        // On failure the spinner stops. A pull then falls back to the latest
                        // cached page: after 1000 ms it restores that page's cursor and renders it
                        // as a pull. A failed load-more only stops the spinner.
                        refreshXRecyclerView();
                        //如果是下拉刷新或者，读取最近执行过的刷新记录
                        if (!isLoadMore) {
                            // Assigning the field means a later getNewss load-more continues from
                            // this record's page.
                            newsRecord =
                                    VideoRecordManager.getInstance().getLatestNewsRecord(String.valueOf(channel.getChannel_id()));
                            //读取本地最近一次成功的记录
                            if (newsRecord != null) {
                                UIUtils.postTaskDelay(new Runnable() {
                                    @Override
                                    public void run() {
                                        refreshXRecyclerView();
                                        List<Information> infomationList =
                                                new Gson().fromJson(newsRecord.getJson(), new TypeToken<List<Information>>() {
                                                }.getType());
                                        max_information_id = newsRecord.getMax_information_id();
                                        min_information_id = newsRecord.getMin_information_id();
                                        refreshtime = newsRecord.getRefreshtime();
                                        showContent();
                                        notifyNewssData(false, infomationList);
                                    }
                                }, 1000);
                            }
                        }
                    }
                });

    }

    /**
     * 数据变动后刷新页面
     *
     * @param isLoadMore 请求更多还是刷新列表
     * @param newsList   新闻集合
     */
    private void notifyNewssData(boolean isLoadMore, @NonNull List<Information> newsList) {
        // The first batch after the cache display clears all rows, so cached rows are replaced
        // rather than merged.
        if (isShowCache) {
            isShowCache = false;
            //比较缓存和新的数据
            videoItemVMs.clear();//清除所有的数据，重新加载
        }
        // 添加数据， 并通知数据集更改
        if (!isLoadMore) {
            // Pulls insert each item at index 0, reversing the batch above older rows: [A, B, C]
            // shows as C, B, A. Rows with a feed-SDK ad or an own-platform ad use the ad layout
            // with no close listener; all others get the close popup.
            for (int i = 0; i < newsList.size(); i++) {
                Information newsBean = newsList.get(i);
                if (newsBean.getTtFeedAd() != null) {
                    videoItemVMs.add(0,
                            new VideoListItemVM(mContext, obFontSize, newsBean, R.layout.video_ad_item, 142));
                } else if (newsBean.getAdvertisement() != null) {
                    videoItemVMs.add(0,
                            new VideoListItemVM(mContext, obFontSize, newsBean, R.layout.video_ad_item, 142));
                } else {
                    videoItemVMs.add(0,
                            new VideoListItemVM(mContext, obFontSize, showCloseListListener, newsBean, R.layout.video_list_item, 145));
                }

            }
        } else {
            // Load more appends in server order, with the same choice of layout per item.
            for (int i = 0; i < newsList.size(); i++) {
                Information newsBean = newsList.get(i);
                if (newsBean.getTtFeedAd() != null) {
                    videoItemVMs.add(new VideoListItemVM(mContext, obFontSize, newsBean, R.layout.video_ad_item, 142));
                } else if (newsBean.getAdvertisement() != null) {
                    videoItemVMs.add(new VideoListItemVM(mContext, obFontSize, newsBean, R.layout.video_ad_item, 142));
                } else {
                    videoItemVMs.add(new VideoListItemVM(mContext, obFontSize, showCloseListListener, newsBean, R.layout.video_list_item, 145));
                }
            }

        }
        //记录刷新位置
        if (isRecordPosition && !isLoadMore) {
            // Only one separator row exists: the old one is removed, and the new one goes at index
            // newsList.size(), right below the rows just prepended. For 8 new items it lands at
            // index 8.
            if (newsRefreshPVM != null) {
                videoItemVMs.remove(newsRefreshPVM);
            }
            newsRefreshPVM = new VideoRefreshPVM(mContext, null, R.layout.video_record_position_item,
                    84);
            videoItemVMs.add(newsList.size(), newsRefreshPVM);
        }
    }

    /**
     * Feeds the keyword list on the popup's second page. convertView is reused when given, and
     * each row reads "屏蔽：" followed by the keyword at that position.
     */
    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return closeList.size();
        }

        @Override
        public String getItem(int position) {
            return closeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.close_news_list_item, null);
            }
            TextView tv_shield_sub = (TextView) convertView.findViewById(R.id.tv_txt);
            tv_shield_sub.setText("屏蔽：" + closeList.get(position));
            return convertView;
        }
    };
    /**
     * Given to every plain video row. The news-row callback does nothing here; video rows open the
     * hide popup, and refreshRecycle redraws the whole recycler view.
     */
    private ShowCloseListListener showCloseListListener = new ShowCloseListListener() {
        @Override
        public void showCloseDialog(View view, boolean isNeedOffset, NewsItemVM newsItemVM) {

        }

        @Override
        public void showVideoCloseDialog(View view, boolean isNeedOffset, VideoListItemVM newsItemVM) {
            showCloseNewsDialog(view, isNeedOffset, newsItemVM);
        }

        @Override
        public void refreshRecycle() {
            LogUtil.d("refreshRecycle");
            binding.rvVideos.getAdapter().notifyDataSetChanged();
        }
    };

    /**
     * popWindow展示关闭
     *
     * @param clickView
     * @param isNeedOffset
     */
    public void showCloseNewsDialog(View clickView, boolean isNeedOffset, VideoListItemVM itemVM) {
        // Despite its name, getCoordinateY returns the view's on-screen [x, y]. mUpShow compares y
        // with half the screen height, so a tap at y 1400 on a 1920-pixel screen opens the popup
        // above.
        int[] coordinate = getCoordinateY(clickView);
        int rawX = coordinate[0];
        int rawY = coordinate[1];

        mUpShow = rawY > ScreenUtils.getScreenHeight() / 2;
        // Each call inflates new popup views and refills closeList, so the adapter and click
        // handlers only see the current item's keywords.
        closeList.clear();
        closeView = View.inflate(mContext, R.layout.dialog_close_news, null);
        viewFlipper = (CustomFlipper) closeView.findViewById(R.id.view_flipper);
        View popFirstView = View.inflate(mContext, R.layout.close_pop_first_view, null);
        View popSecondView = View.inflate(mContext, R.layout.close_pop_second_view, null);
        TextView tv_shield_sub = (TextView) popFirstView.findViewById(R.id.tv_shield_sub);

        // With no keywords, the hide-by-keyword row and its divider are hidden, so the second page
        // cannot be reached.
        if (BaseUtils.isEmptyList(itemVM.news.getKeywords())) {//不再显示屏蔽，因为此时已经没有更多的
            popFirstView.findViewById(R.id.rl_shield).setVisibility(View.GONE);
            popFirstView.findViewById(R.id.v_shield).setVisibility(View.GONE);
        } else {
            closeList.addAll(itemVM.news.getKeywords());
            // The summary shows at most two keywords: [a, b, c] gives "a b等", [a, b] gives "a b",
            // and [a] gives "a".
            if (itemVM.news.getKeywords().size() > 2) {
                tv_shield_sub.setText(String.format("%s %s等", itemVM.news.getKeywords().get(0), itemVM.news.getKeywords().get(1)));
            } else if (itemVM.news.getKeywords().size() < 2) {
                tv_shield_sub.setText(String.format("%s", itemVM.news.getKeywords().get(0)));
            } else {
                tv_shield_sub.setText(String.format("%s %s", itemVM.news.getKeywords().get(0), itemVM.news.getKeywords().get(1)));
            }
        }
        if (mUpShow) {//向行显示箭头
            popFirstView.findViewById(R.id.v_top_first_j).setVisibility(View.GONE);
            popSecondView.findViewById(R.id.v_top_second_j).setVisibility(View.GONE);
        } else {
            popFirstView.findViewById(R.id.v_bottom_first_j).setVisibility(View.GONE);
            popSecondView.findViewById(R.id.v_bottom_second_j).setVisibility(View.GONE);
        }
        ListView lv_close = (ListView) popSecondView.findViewById(R.id.lv_close);
        // The first page is measured with unspecified specs so its height is known before showing;
        // the above-the-view position below needs it.
        popFirstView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        lv_close.setAdapter(adapter);
        viewFlipper.addView(popFirstView);
        viewFlipper.addView(popSecondView);

        // Every hide option goes through removeShield with a type: 1 for not interested, 3 for low
        // quality, 4 for repeated content, and 2 with the chosen keyword from the list.
        popFirstView.findViewById(R.id.rl_no_interest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeShield(itemVM, 1, "");
            }
        });
        int newRawX = rawX;
        // Hides the first page and slides to the keyword page. The x offset is passed only when
        // isNeedOffset is true, otherwise 0.
        popFirstView.findViewById(R.id.rl_shield).setOnClickListener(new View.OnClickListener() {//切换模式
            @Override
            public void onClick(View v) {

                viewFlipper.getChildAt(0).setVisibility(View.INVISIBLE);
                viewFlipper.setInAnimation(mContext, R.anim.anim_slide_in_right);
                viewFlipper.setOutAnimation(mContext, R.anim.anim_slide_out_left);
                viewFlipper.startViewAnim(mUpShow, 1, isNeedOffset ? newRawX : 0);
                viewFlipper.showNext();


            }
        });
        popFirstView.findViewById(R.id.rl_quality).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                removeShield(itemVM, 3, "");
            }
        });
        popFirstView.findViewById(R.id.ll_repeat_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeShield(itemVM, 4, "");
            }
        });
        lv_close.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemid) {
                removeShield(itemVM, 2, closeList.get(position));
            }
        });
        // The back button reverses the slide, swapping the animations and returning the flipper to
        // page 0.
        popSecondView.findViewById(R.id.back).setOnClickListener(v -> {
            viewFlipper.getChildAt(1).setVisibility(View.INVISIBLE);
            viewFlipper.setInAnimation(mContext, R.anim.anim_slide_out_right);
            viewFlipper.setOutAnimation(mContext, R.anim.anim_slide_in_left);
            viewFlipper.startViewAnim(mUpShow, 0, !isNeedOffset ? 0 : newRawX);
            viewFlipper.showPrevious();
        });
        // Starts the flipper on page 0, with the same x-offset rule as the page switches.
        viewFlipper.startViewAnim(mUpShow, 0, !isNeedOffset ? 0 : rawX);

        // mContext must be a BaseActivity here, or the cast throws. Above the view, y is rawY
        // minus the measured height minus 2 (rawY 1400 and height 300 give 1098); below it, y is
        // rawY plus the view's height.
        PopWindowHelper.getInstance().build((BaseActivity) mContext, closeView, true, -1);
        if (mUpShow) {
            PopWindowHelper.getInstance().show(((BaseActivity) mContext), clickView, 0, 0,
                    rawY - popFirstView.getMeasuredHeight() - 2);
        } else {
            PopWindowHelper.getInstance().show(((BaseActivity) mContext), clickView, 0, 0,
                    clickView.getHeight() + rawY);
        }


    }

    /**
     * @param itemVM
     * @param type   1，不感兴趣、2、屏蔽条目，3质量低；4重复内容
     */
    private void removeShield(VideoListItemVM itemVM, int type, String specific) {
        // The row is removed and the popup closed before the server is told. If the request fails,
        // only a toast shows the error and the row is not restored.
        videoItemVMs.remove(itemVM);
        mXRecyclerView.getAdapter().notifyDataSetChanged();//滑动屏蔽
        PopWindowHelper.getInstance().dismiss(((BaseActivity) mContext));
        ToastHelper.getInstance().showShort("减少类似内容出现");
        DataRepository.getInstance().shield(itemVM.news.getInformation_id(),
                type, specific, new DataCallBack() {
                    @Override
                    public void onDataLoaded(Result t) {


                    }

                    @Override
                    public void onDataNotAvailable(Throwable throwable) {
                        ToastHelper.getInstance().showShort(throwable.getMessage());
                    }
                });
    }

    private int[] getCoordinateY(View itemView) {
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        return location;
    }

    /**
     * 加载自有平台广告，注意：自有广告不用再请求广告数据，可以在条目中
     * 直接使用该字段完成
     *
     * @param isLoadMore 是否加载更多
     * @param layouts    显示布局
     */
    private void getPrinoVexAd(boolean isLoadMore, String[] layouts, Advertisement advertisement,
                              List<Information> infomlist) {
        // Each ad is wrapped in a new Information and inserted at the index parsed from
        // layouts[i], counted after earlier inserts. With layouts "3,8" and two ads, the first
        // goes to index 3 and the second to index 8 of the grown list. More ads than layouts, a
        // non-numeric entry, or an index past the end stops further inserts but keeps earlier
        // ones, and finally still renders.
        List<Advertisement.AdvertBean> almist = advertisement.getAdvertisement();
        if (almist.size() > 0) {
            try {
                for (int i = 0; i < almist.size(); i++) {
                    Information infomAd = new Information();
                    infomAd.setAdvertisement(almist.get(i));
                    infomlist.add(Integer.parseInt(layouts[i]), infomAd);

                }
            } catch (Exception e) {
                LogUtil.d("HuaB e" + e.getMessage());
            } finally {
                notifyNewssData(isLoadMore, infomlist);

            }
        } else {
            notifyNewssData(isLoadMore, infomlist);
        }

    }

    /**
     * Asks for up to 3 feed ads. Rendering happens in the SDK callback, and an SDK error renders
     * the batch without ads.
     */
    private void getTTAd(boolean isLoadMore, String plan_id, String[] layouts, @NonNull List<Information> infomlist) {
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.getInstance(mContext.getApplicationContext()).createAdNative(mContext);
            adSlot = new AdSlot.Builder()
                    .setCodeId(plan_id) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(640, 320)
                    .setAdCount(3) //请求广告数量为1到3条
                    .build();
        }
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                notifyNewssData(isLoadMore, infomlist);

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                try {
                    for (int i = 0; i < ads.size(); i++) {
                        // Ads beyond the number of layout positions are dropped. Insertion follows
                        // the same index-after-earlier-inserts rule as own-platform ads.
                        if (i == layouts.length) {
                            break;
                        }
                        Information ttinfom = new Information();
                        ttinfom.setTtFeedAd(ads.get(i));
                        infomlist.add(Integer.parseInt(layouts[i]), ttinfom);

                    }
                } catch (Exception e) {
                    LogUtil.d("Video TT=" + e.getMessage());
                } finally {
                    notifyNewssData(isLoadMore, infomlist);
                }

            }
        });
    }

    /**
     * Hands the recycler view to setXRecyclerView. The binding is also used later by the pull tip
     * view and refreshRecycle, so this must run before either is reached.
     */
    public void setBinding(FragmentVideoListBinding binding) {
        this.binding = binding;
        // 设置下拉刷新属性
        setXRecyclerView(binding.rvVideos);
        binding.rvVideos.setLoadingMoreProgressStyle(2);
    }

    public void setChannel(ChannelVideo channel) {
        this.channel = channel;
    }

    /**
     * Replaces the data of the first row whose id matches and stops. Rows with a null id are
     * skipped, and information must carry a non-null id when any row has one, or unboxing it
     * throws.
     */
    protected void refreshList(Information information) {
        for (VideoListItemVM itemvm : videoItemVMs) {
            if (itemvm.news.getInformation_id() != null && itemvm.news.getInformation_id().longValue() == information.getInformation_id().longValue()) {
                itemvm.setNews(information);
                break;
            }
        }
    }
}
