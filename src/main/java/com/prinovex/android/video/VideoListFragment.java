/*
 * Shows one channel's video list, leaving the loading and display of items to a VideoListFragVM
 * created with each view. The view model receives the binding, the channel and the state view. It
 * is started in loadData and on retry, gets list refreshes from event-bus events, and is
 * unsubscribed in onDestroy. A listener on the RecyclerView releases playback when the playing row
 * leaves the screen. loadData also refreshes an access token that is stored in MyApplication.
 */
package com.prinovex.android.video;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseFragment;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.FragmentVideoListBinding;
import com.tendcloud.tenddata.TCAgent;

import eventbus.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import model.ChannelVideo;
import model.Information;
import model.result.FXTokenResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import source.remote.http.HttpUtils;

import stateview.StateView;

import utils.LogUtil;

/**
 * One channel's video list. setChannel must be called before the fragment is added, because
 * setRootView, loadData and onPause all read the channel; it is kept in the arguments, so a
 * fragment the system recreates has it too.
 */
public class VideoListFragment extends BaseFragment {

    private FragmentVideoListBinding binding;

    private VideoListFragVM videoListFragVM;
    private ChannelVideo channel;

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back what setChannel stored. If setChannel was never called, getArguments returns
        // null and this line throws.
        channel = (ChannelVideo) getArguments().getSerializable("channel");
    }

    @Override
    protected View setRootView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // The view model is wired in this order: layout variable, binding, channel, then
        // subscriptions, so later calls on it find all of these set.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_list,container,false);
        videoListFragVM = new VideoListFragVM(getActivity());
        binding.setVideoListFragVM(videoListFragVM);
        videoListFragVM.setBinding(binding);
        videoListFragVM.setChannel(channel);
        videoListFragVM.addSubscribe();

        binding.rvVideos.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // 正在播放的条目滑出屏幕时释放视频（全屏状态除外）
                KttVideoPlayerView kttVideoPlayerView = (KttVideoPlayerView) view.findViewById(R.id.videoPlayer);
                // The detached row counts as the playing one when its player's data source holds
                // the media manager's current URL. Only then is the current player's screen state
                // checked.
                if (kttVideoPlayerView != null && kttVideoPlayerView.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd jzVideoPlayer = JzvdMgr.getCurrentJzvd();
                    if (jzVideoPlayer != null && jzVideoPlayer.currentScreen != 2) {
                        Jzvd.releaseAllVideos();
                    }
                } else if (Jzvd.WIFI_TIP_DIALOG_SHOWED && kttVideoPlayerView != null) {
                    Jzvd.releaseAllVideos();
                    Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        if (!isHidden()) {
            // Paired with the onPageStart call in loadData, using the same channel-based page
            // name.
            TCAgent.onPageEnd(getActivity().getApplicationContext(), channel.getChannel_name() + "视频列表页");
        }
        super.onPause();
    }

    @Override
    protected View getStateViewRoot() {
        return binding.flContent;
    }

    @Override
    protected void initStateView() {
        // The view model gets the base class's state view. A retry tap reruns the same start call
        // as loadData, but without the showLoading call made there.
        videoListFragVM.setStateView(mStateView);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                videoListFragVM.start();
            }
        });
    }

    @Override
    protected void loadData() {
        // Shows the loading state before starting the view model, then starts page-time tracking
        // under this channel's name.
        mStateView.showLoading();
        videoListFragVM.start();
        LogUtil.d("视频列表页"+channel.getChannel_name());
        TCAgent.onPageStart(getActivity().getApplicationContext(), channel.getChannel_name() + "视频列表页");
        getFXToken();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches a new token on an IO thread, then stores its expiry time and value in static
     * MyApplication fields on the main thread. A failure is ignored, which leaves any earlier
     * values in place.
     */
    private void getFXToken() {
        HttpUtils.getInstance().getServer()
                .refreshFXToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FXTokenResult>() {
                    @Override
                    public void onNext(FXTokenResult fxTokenResult) {
                        MyApplication.token_expired_time = fxTokenResult.getTime();
                        MyApplication.fx_token = fxTokenResult.getAccess_token();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(Event<Information> event) {
        // Null events and events with any other code are ignored. For code 17, the event's
        // Information goes to the view model's refreshList unchanged.
        if (event != null && event.getCode() == 17) {
            Information news = event.getData();
            videoListFragVM.refreshList(news);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the view model's subscriptions before the base teardown. videoListFragVM is
        // only set once setRootView has run.
        videoListFragVM.unSubscribe();
        super.onDestroy();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Must stay true, because onEventReceived gets nothing unless the fragment is registered
        // with the event bus.
        return true;
    }

    public void setChannel(ChannelVideo channel) {
        this.channel = channel;
        // A fresh Bundle replaces any earlier arguments and holds only the channel, under the key
        // that onCreate reads.
        Bundle args = new Bundle();
        args.putSerializable("channel", channel);
        setArguments(args);
    }
}
