/*
 * Drives one channel's news feed screen. It loads items for the channel from DataRepository,
 * stores each batch as a paged NewsRecord, mixes in ads, and turns every item into a NewsItemVM
 * row in the observable list that the RecyclerView binds to. A fetch runs getRemoteNews, then
 * getNewsAd or getPhotosAd, then getPrinoVexAd or getTTAd, then notifyNewssData, then
 * notifyNewsListData or notifyPhotoListData. Every ad path ends in notifyNewssData, even when ad
 * loading fails. The id window and refreshtime are sent with each request and updated from each
 * non-empty response, so successive fetches depend on earlier ones. A popup on a row lets the user
 * remove it and send a reason to the server.
 */
package com.prinovex.android.home;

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
import com.prinovex.android.databinding.FragmentNewsBinding;
import com.prinovex.android.home.news.CustomFlipper;
import com.prinovex.android.home.news.ShowCloseListListener;
import com.prinovex.android.video.VideoListItemVM;
import com.prinovex.track.TCEvent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import db.impl.NewsRecordManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Advertisement;
import model.Channel;
import model.Information;
import model.NewsRecord;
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

/**
 * mContext, mXRecyclerView, showContent, showEmpty, showToast, setLoadMore, displayAdUrl and
 * refreshXRecyclerView are not declared here and come from BaseViewModel. setChannel and
 * setBinding must run before start or any refresh, because those paths read channel and binding.
 */
public class NewsFragVM extends BaseViewModel {
    //刷新数据库标志的item
    private NewsRefreshPVM newsRefreshPVM;
    /**
     * Last stored page that was read. It stays null until a stored page is found or a failed
     * refresh falls back to the cache. When set, a load-more result is stored under its page
     * number plus one.
     */
    private NewsRecord newsRecord;
    /**
     * Set when cached rows are shown by start. The next notifyNewssData then clears the list
     * before adding fresh rows, so cached rows are replaced rather than duplicated.
     */
    private boolean isShowCache;
    /**
     * Id window sent with every request. A value of 0 means not yet known, which is why min is
     * always replaced while it is 0.
     */
    private long max_information_id,min_information_id;
    /**
     * Set when a refresh starts with real (not cached) rows already on screen. notifyNewssData
     * then inserts a NewsRefreshPVM row after the new batch.
     */
    private boolean isRecordPosition;
    /**
     * Taken from the last non-empty response and sent back with the next request. A value above 0
     * lets a cover==1 response replace the id window outright.
     */
    private long refreshtime;
    public ObservableArrayList<NewsItemVM> newsItemVMs;
    public ObservableArrayList<String> closeListItems;
    private Channel channel;
    /**
     * One instance is shared by every NewsItemVM, so a single set() from the bus handler resizes
     * text in all rows at once.
     */
    private ObservableFloat obFontSize;
    private FragmentNewsBinding binding;
    private AdSlot adSlot;
    private View closeView;
    private CustomFlipper viewFlipper;
    /**
     * True when the tapped view's top edge is below half the screen height; the popup is then
     * placed above the view instead of below it.
     */
    private boolean mUpShow;
    /**
     * Created lazily on the first getTTAd call, together with adSlot.
     */
    private TTAdNative mTTAdNative;
    /**
     * Keywords of the row whose popup is open. It is cleared and refilled on each
     * showCloseNewsDialog and read by the adapter and by the list's click handler.
     */
    private List<String> closeList = new ArrayList<>();
    /**
     * Backs the keyword list in the popup's second page. Item positions map directly onto
     * closeList indexes.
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
                // Inflates only when there is no recycled view; a reused view just gets its text
                // replaced.
                convertView = View.inflate(mContext, R.layout.close_news_list_item, null);
            }
            TextView tv = convertView.findViewById(R.id.tv_txt);
            tv.setText(String.format("屏蔽：%s", closeList.get(position)));
            return convertView;
        }
    };
    /**
     * Only showCloseDialog is handled; the other two callbacks do nothing.
     */
    private ShowCloseListListener showCloseListListener = new ShowCloseListListener() {
        @Override
        public void showCloseDialog(View view, boolean flag, NewsItemVM itemVM) {
            showCloseNewsDialog(view, flag, itemVM);
        }

        @Override
        public void refreshRecycle() {

        }

        @Override
        public void showVideoCloseDialog(View view, boolean flag, VideoListItemVM itemVM) {
        }

    };
    public NewsFragVM(Context mContext) {
        this.mContext = mContext;
        newsItemVMs = new ObservableArrayList<>();
        closeListItems = new ObservableArrayList<>();
        // Theme 0 uses text_16 and theme 1 uses text_18; any other stored value, including unknown
        // ones, uses text_21.
        int theme = SharedPreferencesUtils.getInt(mContext, "key_theme");
        if(theme==0){
            obFontSize = new ObservableFloat(mContext.getResources().getDimension(R.dimen.text_16));
        }else if(theme==1){
            obFontSize = new ObservableFloat(mContext.getResources().getDimension(R.dimen.text_18));
        }else {
            obFontSize = new ObservableFloat(mContext.getResources().getDimension(R.dimen.text_21));
        }
    }

    /**
     * Registers two bus subscriptions through the base class's addSubscribe. Calling this twice
     * registers them twice.
     */
    public void addSubscribe() {
        addSubscribe(
                MyApplication.getInstance()
                        .getRxBus()
                        .toFlowable(5)
                        .compose(RxUtil.<RxEvent>composeFlowable())
                        .subscribe(event -> {
                            // Jumps to the top first so the refresh header is visible; refresh()
                            // then fires the loading listener's onRefresh, which fetches page one.
                            // Errors from this stream are swallowed.
                            mXRecyclerView.scrollToPosition(0);
                            mXRecyclerView.refresh();
                        }, throwable -> {

                        }));
        addSubscribe(
                RxBus.getInstance()
                        .toFlowable(8)
                        .compose(RxUtil.<RxEvent>composeFlowable())
                        .subscribe(rxEvent ->
                        {
                            // The payload must be an int 0, 1 or 2, mapped the same way as in the
                            // constructor; any other value leaves the font size unchanged.
                            int textType = (int) rxEvent.getData();
                            switch(textType){
                                case 0:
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


    public void start(){

        // With a stored record for this channel, it is shown at once and a real refresh follows.
        // Without one, the first fetch goes straight to the network.
        NewsRecord record = NewsRecordManager.getInstance().getLatestNewsRecord(String.valueOf(channel.getChannel_id()));
        if (record != null) {
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    showContent();
                    // The stored JSON is reversed and then prepended row by row, so the screen
                    // ends up in stored order. For example, [a,b,c] becomes [c,b,a], and
                    // prepending c, b, then a yields a,b,c.
                    List<Information> informations = new Gson().fromJson(record.getJson(), new TypeToken<List<Information>>() {
                    }.getType());
                    if (!BaseUtils.isEmptyList(informations)) {
                        Collections.reverse(informations);
                        if (channel.getChannel_name().equals("美图")||channel.getChannel_id() == 12) {
                            notifyPhotoListData(false,informations);
                        } else {
                            notifyNewsListData(false,informations);
                        }
                    }
                    // After 1.2 s isShowCache is raised and a refresh starts. The first fresh
                    // batch then wipes the cached rows, and getNewss does not place the
                    // refresh-position row.
                    UIUtils.postTaskDelay(() -> {
                        isShowCache = true;
                        mXRecyclerView.refresh();
                    }, 1200);
                }
            });
        } else {
            //加载新闻
            getNewss(false);
        }
    }

    /**
     * 加载广告
     */
    private void getNewsAd(boolean isLoadMore,@NonNull List<Information> informations) {
        // Any exception here, such as null data or a null layout, falls back to showing the batch
        // without ads.
        DataRepository.getInstance().getAdVertisement(3, 0L, new DataCallBack<Advertisement>() {
            @Override
            public void onDataLoaded(Result<Advertisement> result) {
                try {
                    Advertisement data = result.getData();
                    int platform_id = data.getPlatform_id();
                    String plan_id = data.getPlan_id();
                    String layout = data.getLayout();
                    // The layout is a comma list of insertion indexes, one per ad, such as "2,5".
                    String[] split = layout.split(",");
                    // Platform 1 uses the ads carried in the response. Every other platform id
                    // loads TTFeedAd feed ads using plan_id as the code id.
                    if (platform_id == 1) {
                        getPrinoVexAd(isLoadMore, split, data,informations);
                    } else if (platform_id == 2) {
                        getTTAd(isLoadMore, plan_id, split,informations);
                    } else {
                        getTTAd(isLoadMore, plan_id, split,informations);
                    }
                } catch (Exception e) {
                    LogUtil.d("eeeeee"+e.getMessage());
                    notifyNewssData(isLoadMore, informations);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                LogUtil.d("onDataNotAvailable2:"+e.getMessage());
                notifyNewssData(isLoadMore, informations);
            }
        });
    }

    /**
     * 加载美图广告
     */
    private void getPhotosAd(boolean isLoadMore,List<Information> informations) {
        // Same routing as getNewsAd, for the photo channel and ad position 4. A null data or null
        // layout is checked explicitly and shows the batch without ads.
        DataRepository.getInstance().getAdVertisement(4, 0L, new DataCallBack<Advertisement>() {
            @Override
            public void onDataLoaded(Result<Advertisement> result) {
                Advertisement data = result.getData();
                if (data == null || data.getLayout() == null) {
                    notifyNewssData(isLoadMore, informations);
                    return;
                }
                int platform_id = data.getPlatform_id();
                String plan_id = data.getPlan_id();
                String layout = data.getLayout();
                String[] split = layout.split(",");
                if (platform_id == 1) {
                    getPrinoVexAd(isLoadMore, split, data,informations);
                } else if (platform_id == 2) {
                    getTTAd(isLoadMore, plan_id, split,informations);
                } else {
                    getTTAd(isLoadMore, plan_id, split,informations);
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                LogUtil.d("onDataNotAvailable:"+e.getMessage());
                notifyNewssData(isLoadMore, informations);
            }
        });
    }

    public XRecyclerView.LoadingListener loadingListener(){
       return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // When offline, it shows a toast and ends the refresh without any request. When
                // online, it fetches page one and records a tracking event.
                if (NetworkUtils.isConnected()) {
                    getNewss(false);
                    Map extras = new HashMap<>();
                    extras.put("refreshType", "move");
                    TCEvent.event("News-List-0", "2", "News-List-0", "2", "", "", extras);
                } else {
                    showToast("网络不可用，请检查网络");
                    refreshXRecyclerView();
                }
            }

            @Override
            public void onLoadMore() {
                // Load-more goes directly to the network with the current id window; it does not
                // use getNewss' stored-page path.
                getRemoteNews(true);
            }
        };
    }
    public RecyclerView.OnScrollListener scrollChangeListener(){
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This cast requires the RecyclerView to use a LinearLayoutManager.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItem = mLayoutManager.findFirstVisibleItemPosition();
                int lastItem = mLayoutManager.findLastVisibleItemPosition();
                // Runs only when the list has rows, the last visible position is inside the list
                // and the first visible position is above 0.
                if (newsItemVMs.size() > 0 && lastItem < newsItemVMs.size() && firstItem > 0) {
                    if (firstItem < lastItem) {
                        // Covers positions firstItem up to but not including lastItem. The whole
                        // pass stops at the first row that has no news.
                        for (int i = firstItem; i < lastItem; i++) {
                            Information information = newsItemVMs.get(i).news;
                            if (information == null) return;
                            Advertisement.AdvertBean advertisement = information.getAdvertisement();
                            // The display flag on the AdvertBean ensures each own ad's display
                            // URLs are reported once, however often it scrolls into view.
                            if (advertisement != null && !advertisement.isDisplay()) {
                                displayAdUrl(advertisement.getDisplayed_urls());
                                advertisement.setDisplay(true);
                            }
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
     * A refresh always fetches from the network. A load-more first tries the next stored page and
     * fetches only when that page is missing or no page has been read yet.
     */
    private void getNewss(boolean isLoadMore) {
        if (!isLoadMore) {
            // Cached rows do not count as existing rows, so the first refresh after start inserts
            // no position marker.
            if(newsItemVMs.size()>0&&!isShowCache){
                isRecordPosition = true;
            }
            getRemoteNews(false);
        } else {
            if (newsRecord != null) {
                if (isLoadMore) {
                    long now = System.currentTimeMillis();
                    // For example, if newsRecord is page 2, this looks up stored page 3 for the
                    // same channel.
                    int page = newsRecord.getPage()+1;
                    NewsRecord newsRecord1 = NewsRecordManager.getInstance().getNewsRecord(String.valueOf(channel.getChannel_id()), page);
                    // No stored page exists, so the id window and refreshtime are restored from
                    // the current record before fetching. The request then continues from where
                    // that page left off.
                    if (newsRecord1 == null) {
                        max_information_id = newsRecord.getMax_information_id();
                        min_information_id = newsRecord.getMin_information_id();
                        refreshtime = newsRecord.getRefreshtime();
                       getRemoteNews(isLoadMore);
                    } else {
                        newsRecord = newsRecord1;
                        //保证加载数据的时长，这里保证1秒
                        long duration = System.currentTimeMillis() - now;
                        if (duration <= 1000) {
                            UIUtils.postTaskDelay(new Runnable() {
                                @Override
                                public void run() {
                                    refreshXRecyclerView();
                                    List<Information> dbInformations = new Gson().fromJson(newsRecord.getJson(), new TypeToken<List<Information>>() {}.getType());
                                    notifyNewssData(isLoadMore,dbInformations);
                                }
                            }, (int) (1000 - duration));
                        }
                    }
                }
                LogUtil.d("由于是读取数据库::");
            } else {
                getRemoteNews(isLoadMore);
            }
        }
    }
    private void getRemoteNews(boolean isLoadMore) {
        // Sends the channel id, a fixed 1, the id window and refreshtime. The callback updates all
        // three of the latter.
        DataRepository.getInstance().getInformations(channel.getChannel_id(), 1, max_information_id, min_information_id,refreshtime,new DataCallBack<InformationResult>() {
            @Override
            public void onDataLoaded(Result<InformationResult> result) {
                // Fewer than 10 items, or none, calls setLoadMore(-1L), even when the batch is
                // then shown.
                if (result.getData() == null || result.getData().getInformations() == null || result.getData().getInformations().size() < 10) {
                    setLoadMore(-1L);
                }
                // With nothing on screen, an empty result shows the empty state; with rows already
                // shown, it shows a toast and ends the refresh. In both cases the id window,
                // refreshtime and stored record are left unchanged.
                if (BaseUtils.isEmptyList(newsItemVMs)) {
                    if (result.getData() == null || BaseUtils.isEmptyList(result.getData().getInformations())) {
                        showEmpty();
                        return;
                    }
                    showContent();
                }
                if (result.getData() == null || BaseUtils.isEmptyList(result.getData().getInformations())) {
                    ToastHelper.getInstance().showShort(UIUtils.getString(R.string.no_news_now));
                    refreshXRecyclerView();
                    return;
                }
                // With refreshtime above 0 and cover==1, both bounds are replaced; for example,
                // 500/400 becomes 520/510. Otherwise the window only widens: with max 500 and min
                // 400, a response of 520/390 gives 520/390, while 480/410 changes nothing.
                if(refreshtime>0&&result.getData().getCover()==1){
                    max_information_id = result.getData().getMax_information_id();
                    min_information_id = result.getData().getMin_information_id();
                }else {
                    if(result.getData().getMax_information_id()>max_information_id){
                        max_information_id = result.getData().getMax_information_id();
                    }
                    if(min_information_id==0||result.getData().getMin_information_id()<min_information_id){
                        min_information_id = result.getData().getMin_information_id();
                    }
                }
                refreshtime = result.getData().getRefreshtime();
                // A refresh shows the new-item count in the tip view, scrolls the header to 60 and
                // ends the refresh after 1.3 s. A load-more ends loading at once.
                if (!isLoadMore) {
                    int count = result.getData().getNew_information_count();
                    binding.tipView.show(UIUtils.getString(R.string.new_news_cout, count));
                    mXRecyclerView.getDefaultRefreshHeaderView().smoothScrollTo(60);
                    UIUtils.postTaskDelay(()->refreshXRecyclerView(),1300);
                }else {
                    refreshXRecyclerView();
                }
                // A refresh always overwrites page 1. A load-more writes page 1 when no page has
                // been read, otherwise the page after newsRecord. The row holds the raw items,
                // before ads are inserted, plus the updated window.
                if (!isLoadMore) {
                    NewsRecordManager.getInstance().insertOrReplace(String.valueOf(channel.getChannel_id()), 1, GsonUtils.gsonString(result.getData().getInformations()),
                            max_information_id,min_information_id,refreshtime);
                } else {
                    if (newsRecord == null) {
                        NewsRecordManager.getInstance().insertOrReplace(String.valueOf(channel.getChannel_id()), 1, GsonUtils.gsonString(result.getData().getInformations()),
                                max_information_id,min_information_id,refreshtime);
                    } else {
                        NewsRecordManager.getInstance().insertOrReplace(String.valueOf(channel.getChannel_id()), newsRecord.getPage() + 1,
                                GsonUtils.gsonString(result.getData().getInformations()),max_information_id,min_information_id,refreshtime);
                    }
                }
                // The photo channel is matched by name or by channel id 12, and only it uses the
                // photo ad position and photo row layouts.
                if (channel.getChannel_name().equals("美图") || channel.getChannel_id() == 12) {
                    getPhotosAd(isLoadMore,result.getData().getInformations());
                } else {
                    getNewsAd(isLoadMore,result.getData().getInformations());
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                // On failure the refresh UI always ends. Only a failed refresh falls back to
                // stored data; a failed load-more shows nothing more.
                LogUtil.d("eeee==" + e.getMessage());
                refreshXRecyclerView();
                if (!isLoadMore) {
                    //新闻
                    newsRecord = NewsRecordManager.getInstance().getLatestNewsRecord(String.valueOf(channel.getChannel_id()));
                    if (newsRecord != null) {
                        UIUtils.postTaskDelay(new Runnable() {
                            @Override
                            public void run() {
                                refreshXRecyclerView();
                                List<Information> dbInformations = new Gson().fromJson(newsRecord.getJson(), new TypeToken<List<Information>>() {}.getType());
                                // Restoring the window from the record makes the next request
                                // continue from the cached state rather than the failed one.
                                max_information_id = newsRecord.getMax_information_id();
                                min_information_id = newsRecord.getMin_information_id();
                                refreshtime = newsRecord.getRefreshtime();
                                showContent();
                                notifyNewssData(false,dbInformations);
                            }
                        }, 1000);
                    }
                }
            }
        });
    }
    /**
     * 更新数据
     */
    private void notifyNewssData(boolean isLoadMore,@NonNull List<Information> informations) {
        // Clearing here, rather than in start, keeps cached rows visible until real data arrives.
        if (isShowCache) {
            isShowCache = false;
            newsItemVMs.clear();
        }
        if (!isLoadMore) {
            // Reverses the caller's list in place, because the row builders prepend one by one for
            // a refresh. Ads have already been inserted by index, so their positions hold in the
            // final screen order.
            Collections.reverse(informations);
        }
        if (channel.getChannel_id()==12||channel.getChannel_name().equals("美图")) {
            notifyPhotoListData(isLoadMore,informations);
        } else {
            notifyNewsListData(isLoadMore,informations);
        }
        if (isRecordPosition&&!isLoadMore) {
            if(newsRefreshPVM!=null){
                newsItemVMs.remove(newsRefreshPVM);
            }
            // Only one marker row exists at a time; the old one is removed before a new one is
            // built.
            newsRefreshPVM = new NewsRefreshPVM(mContext,null, R.layout.news_record_position_item, 84);
            // Index equals the batch size, placing the marker directly after the newly prepended
            // rows when each item produced one row. For example, 8 new items put it at index 8.
            newsItemVMs.add(informations.size(),newsRefreshPVM);
        }
    }

    /**
     * 新闻
     * @param isLoadMore isLoadMore
     * @param informations 新闻列表
     */
    private void notifyNewsListData(boolean isLoadMore,List<Information> informations){
        // Refresh prepends each row with add(0, ...), so the batch comes reversed;
        // load-more appends in order. Feed ads with an image mode other than 2, 3 or 4 add no row.
        if (!isLoadMore) {
            for (int i = 0; i < informations.size(); i++) {
                Information information = informations.get(i);
                TTFeedAd ttFeedAd = information.getTtFeedAd();
                if (ttFeedAd != null) {
                    if (ttFeedAd.getImageMode() == 2) {
                        newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_one_img_item, 78));
                    } else if (ttFeedAd.getImageMode() == 3) {
                        newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_big_img_item, 77));
                    } else if (ttFeedAd.getImageMode() == 4) {
                        newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_three_img_item, 79));
                    }
                } else if (informations.get(i).getAdvertisement() != null) {
                    if (informations.get(i).getAdvertisement().getMode_type() == 1) {
                        newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_one_img_item, 78));
                    } else if (informations.get(i).getAdvertisement().getMode_type() == 2) {
                        newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_big_img_item, 77));
                    } else {
                        newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_three_img_item, 79));
                    }
                } else {
                    // Only information types 1 and 3 produce a row; any other type is skipped.
                    switch (information.getInformation_type()) {
                        case 1:
                            // cover_type 2 always uses the large photo layout. Otherwise no cover
                            // images use the text-only layout, three or more use the three-image
                            // layout, and one or two use the one-image layout.
                            if (information.getCover_type() == 2) {
                                newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.news_large_photo_item, 81));
                            } else if (information.getCover_images() == null || information.getCover_images().size() == 0) {
                                newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.news_no_img_item, 82));
                            } else {
                                if (information.getCover_images().size() >= 3) {
                                    newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.news_three_img_item, 85));
                                } else {
                                    newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.news_one_img_item, 83));
                                }
                            }
                            break;
                        case 3:
                            newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.news_video_item, 87));
                            break;
                    }

                }
            }
        }else {
            // Same layout choice as the refresh branch, but rows are appended in list order.
            for (int i = 0; i < informations.size(); i++) {
                Information information = informations.get(i);
                TTFeedAd ttFeedAd = information.getTtFeedAd();
                if (ttFeedAd != null) {
                    if (ttFeedAd.getImageMode() == 2) {
                        newsItemVMs.add(new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_one_img_item, 78));
                    } else if (ttFeedAd.getImageMode() == 3) {
                        newsItemVMs.add(new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_big_img_item, 77));
                    } else if (ttFeedAd.getImageMode() == 4) {
                        newsItemVMs.add(new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_three_img_item, 79));
                    }
                } else if (informations.get(i).getAdvertisement() != null) {
                    if (informations.get(i).getAdvertisement().getMode_type() == 1) {
                        newsItemVMs.add(new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_one_img_item, 78));
                    } else if (informations.get(i).getAdvertisement().getMode_type() == 2) {
                        newsItemVMs.add(new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_big_img_item, 77));
                    } else {
                        newsItemVMs.add(new NewsItemVM(mContext, obFontSize, information, R.layout.news_ad_three_img_item, 79));
                    }
                } else {
                    switch (informations.get(i).getInformation_type()) {
                        case 1:
                            if (informations.get(i).getCover_type() == 2) {
                                newsItemVMs.add(new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.news_large_photo_item, 81));
                            } else if (informations.get(i).getCover_images() == null || informations.get(i).getCover_images().size() == 0) {
                                newsItemVMs.add(new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.news_no_img_item, 82));
                            } else {
                                if (informations.get(i).getCover_images().size() >= 3) {
                                    newsItemVMs.add(new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.news_three_img_item, 85));
                                } else {
                                    newsItemVMs.add(new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.news_one_img_item, 83));
                                }
                            }
                            break;
                        case 3:
                            newsItemVMs.add(new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.news_video_item, 87));
                            break;
                    }
                }
            }
        }
    }

    /**
     * 美图
     * @param isLoadMore isLoadMore
     * @param informations 美图列表
     */
    private void notifyPhotoListData(boolean isLoadMore,List<Information> informations){
        // The photo channel chooses layouts only by whether an item carries a feed ad or an own
        // ad; every other item becomes a photo row, whatever its type.
        if (!isLoadMore) {
            for (int i = 0; i < informations.size(); i++) {
                Information information = informations.get(i);
                if (information.getTtFeedAd() != null) {
                    newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, information, R.layout.photo_ad_item, 93));
                } else if (information.getAdvertisement() != null) {
                    newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, information, R.layout.photo_ad_item, 93));
                } else {
                    newsItemVMs.add(0, new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.photo_item, 94));
                }
            }
        } else {
            for (int i = 0; i < informations.size(); i++) {
                Information information = informations.get(i);
                if (information.getTtFeedAd() != null) {
                    newsItemVMs.add(new NewsItemVM(mContext, obFontSize, information, R.layout.photo_ad_item, 93));
                } else if (information.getAdvertisement() != null) {
                    newsItemVMs.add(new NewsItemVM(mContext, obFontSize, information, R.layout.photo_ad_item, 93));
                } else {
                    newsItemVMs.add(new NewsItemVM(mContext, obFontSize, showCloseListListener, informations.get(i), R.layout.photo_item, 94));
                }
            }
        }
    }
    /**
     * Builds a two-page popup in a CustomFlipper: page 0 lists reasons and page 1 lists keywords.
     * It places the popup above or below the tapped view depending on where that view sits on
     * screen.
     */
    public void showCloseNewsDialog(View view, final boolean flag, final NewsItemVM itemVM) {
        int[] coordinateY = getCoordinateY(view);
        final int locX = coordinateY[0];
        int locY = coordinateY[1];
        // For example, on a 1920 px high screen a view at y 1200 opens the popup upward, while one
        // at y 600 opens it downward.
        if (locY > ScreenUtils.getScreenHeight() / 2) {
            mUpShow = true;
        } else {
            mUpShow = false;
        }
        closeList.clear();
        closeView = View.inflate(mContext, R.layout.dialog_close_news, null);
        viewFlipper = closeView.findViewById(R.id.view_flipper);
        final View firstView = View.inflate(mContext, R.layout.close_pop_first_view, null);
        final View secondView = View.inflate(mContext, R.layout.close_pop_second_view, null);
        TextView shieldSubText = firstView.findViewById(R.id.tv_shield_sub);
        // Without keywords, the keyword entry and its divider view are hidden, and closeList stays
        // empty.
        if (BaseUtils.isEmptyList(itemVM.news.getKeywords())) {
            firstView.findViewById(R.id.rl_shield).setVisibility(View.GONE);
            firstView.findViewById(R.id.v_shield).setVisibility(View.GONE);
        } else {
            closeList.addAll(itemVM.news.getKeywords());
            // With keywords [a,b,c] the subtitle is "a b等"; with [a,b] it is "a b"; with [a] it is
            // "a".
            if (itemVM.news.getKeywords().size() > 2) {
                shieldSubText.setText(String.format("%s %s等", itemVM.news.getKeywords().get(0), itemVM.news.getKeywords().get(1)));
            } else if (itemVM.news.getKeywords().size() < 2) {
                shieldSubText.setText(String.format("%s", itemVM.news.getKeywords().get(0)));
            } else {
                shieldSubText.setText(String.format("%s %s", itemVM.news.getKeywords().get(0), itemVM.news.getKeywords().get(1)));
            }
        }
        // The two popup directions hide different pairs of views: an upward popup hides the top
        // ones, a downward popup hides the bottom ones.
        if (mUpShow) {
            firstView.findViewById(R.id.v_top_first_j).setVisibility(View.GONE);
            secondView.findViewById(R.id.v_top_second_j).setVisibility(View.GONE);
        } else {
            firstView.findViewById(R.id.v_bottom_first_j).setVisibility(View.GONE);
            secondView.findViewById(R.id.v_bottom_second_j).setVisibility(View.GONE);
        }
        ListView listView = secondView.findViewById(R.id.lv_close);

        // The first page is measured ahead of time so its height is known for the upward offset
        // before the popup is shown.
        firstView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        listView.setAdapter(adapter);

        // Child 0 is the reason page and child 1 the keyword page; the click handlers below
        // address them by these indexes.
        viewFlipper.addView(firstView);
        viewFlipper.addView(secondView);

        // Each reason sends its own shield type: no interest is 1, a keyword is 2 with that
        // keyword as info, quality is 3 and repeated content is 4.
        firstView.findViewById(R.id.rl_no_interest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeShield(itemVM, 1, "");
            }
        });
        firstView.findViewById(R.id.rl_shield).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.getChildAt(0).setVisibility(View.INVISIBLE);
                viewFlipper.setInAnimation(mContext, R.anim.anim_slide_in_right);
                viewFlipper.setOutAnimation(mContext, R.anim.anim_slide_out_left);
                // flag decides whether the animation uses the view's x position or 0.
                viewFlipper.startViewAnim(mUpShow, 1, flag ? locX : 0);
                viewFlipper.showNext();

            }
        });
        firstView.findViewById(R.id.rl_quality).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeShield(itemVM, 3, "");
            }
        });
        firstView.findViewById(R.id.ll_repeat_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeShield(itemVM, 4, "");
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String info = closeList.get(position);
                removeShield(itemVM, 2, info);
            }
        });

        secondView.findViewById(R.id.back).setOnClickListener(v -> {
            viewFlipper.getChildAt(1).setVisibility(View.INVISIBLE);
            viewFlipper.setInAnimation(mContext, R.anim.anim_slide_out_right);
            viewFlipper.setOutAnimation(mContext, R.anim.anim_slide_in_left);
            viewFlipper.startViewAnim(mUpShow, 0, flag ? locX : 0);
            viewFlipper.showPrevious();
        });
        viewFlipper.startViewAnim(mUpShow, 0, flag ? locX : 0);
        // The popup is built first, then shown anchored to the tapped view with a vertical offset.
        PopWindowHelper.getInstance().build((BaseActivity) mContext, closeView, true, -1);
        if (mUpShow) {
            // The upward offset puts the popup's bottom 2 px above the view's top edge; the
            // downward offset uses the view's y plus its height.
            PopWindowHelper.getInstance().show((BaseActivity) mContext, view,0, 0, locY - firstView.getMeasuredHeight() - 2);
        } else {
            PopWindowHelper.getInstance().show((BaseActivity) mContext, view,0, 0, view.getHeight() + locY);
        }
    }
    /**
     * Removes the row and refreshes the adapter before the request is sent, so the row disappears
     * at once. A failed request only shows its error message; the row is not restored.
     */
    private void removeShield(NewsItemVM itemVM, int type, String info) {
        // 移除当前
        newsItemVMs.remove(itemVM);
        mXRecyclerView.getAdapter().notifyDataSetChanged();
        PopWindowHelper.getInstance().dismiss((BaseActivity) mContext);
        ToastHelper.getInstance().showShort("减少类似内容出现");
        DataRepository.getInstance().shield(itemVM.news.getInformation_id(),type,info, new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {

            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                ToastHelper.getInstance().showShort(e.getMessage());
            }
        });
    }
    /**
     * Returns both screen coordinates, x at index 0 and y at index 1, as filled in by
     * getLocationOnScreen.
     */
    private int[] getCoordinateY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
    /**
     * 加载花边广告
     */
    private void getPrinoVexAd(boolean isLoadMore,String split[],Advertisement ad,List<Information> informations) {
        // Wraps each AdvertBean in an Information and inserts it at the matching layout index
        // before the batch is shown.
        List<Advertisement.AdvertBean> beans = ad.getAdvertisement();
        if (beans.size() > 0) {
            try {
                try {
                    for (int i = 0; i < beans.size(); i++) {
                        Advertisement.AdvertBean bean = beans.get(i);
                        Information information = new Information();
                        information.setAdvertisement(bean);
                        // Indexes count against the list as it grows. With 10 items and layout
                        // "2,5", the first ad lands at index 2 (11 items) and the second at index
                        // 5 of that 11-item list. A bad or missing index ends the loop and drops
                        // the remaining ads.
                        informations.add(Integer.parseInt(split[i]), information);
                    }
                } catch (Exception e) {
                    LogUtil.d("getPrinoVexAd="+e.getMessage());
                }
            } finally {
                notifyNewssData(isLoadMore, informations);
            }
        } else {
            notifyNewssData(isLoadMore, informations);
        }
    }

    /**
     * 加载头条广告
     * @param isLoadMore 是否是加载更多
     * @param splitPoint 广告点
     * @param split 广告位置
     */
    private void getTTAd(boolean isLoadMore,String splitPoint,String split[], @NonNull List<Information> informations) {
        // The slot is built once with the first call's plan id, requesting 3 ads at 640x320 with
        // deep links allowed. Later calls reuse that slot whatever plan id they pass.
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.getInstance(mContext.getApplicationContext()).createAdNative(mContext);
            adSlot = new AdSlot.Builder()
                    .setCodeId(splitPoint)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(640,320)
                    .setAdCount(3)
                    .build();
        }
        // Both callbacks end in notifyNewssData, so the batch is shown even when no feed ad loads.
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                notifyNewssData(isLoadMore, informations);
            }
            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                try {
                    int count = 0;
                    try {
                        for (int i = 0; i < list.size(); i++) {
                            Information information = new Information();
                            information.setTtFeedAd(list.get(count));
                            // Same placement rule as the own ads: split[count] is the insertion
                            // index for the count-th feed ad, counted after earlier inserts. An
                            // exception ends the loop, but the finally block still shows the
                            // batch.
                            informations.add(Integer.parseInt(split[count]), information);
                            count++;
                        }
                    } catch (Exception e) {
                        LogUtil.d("ttt="+e.getMessage());
                    }
                } finally {
                    notifyNewssData(isLoadMore, informations);
                }
            }
        });
    }
    /**
     * Hands the binding's list to the base class and keeps the binding for the tip view that
     * getRemoteNews uses.
     */
    public void setBinding(FragmentNewsBinding binding){
        this.binding = binding;
        setXRecyclerView(binding.rvNews);
        binding.rvNews.setLoadingMoreProgressStyle(2);
    }
    public void setChannel(Channel channel) {
        this.channel = channel;
    }
    /**
     * Replaces the news on the first row whose id matches; rows with a null id are skipped. The
     * passed information must have a non-null id, since it is unboxed for the comparison.
     */
    public void refreshList(Information information){
        for (NewsItemVM itemVM: newsItemVMs) {
            if(itemVM.news.getInformation_id()!=null&&itemVM.news.getInformation_id().longValue()==information.getInformation_id().longValue()){
                itemVM.setNews(information);
                break;
            }
        }
    }
}
