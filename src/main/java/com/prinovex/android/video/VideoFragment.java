/*
 * Shows the video section as a row of channel tabs over a ViewPager of per-channel list pages.
 * Creating the view asks the data repository for channels. A successful answer replaces
 * channelList and rebuilds the tabs and pages unless the channel ids are unchanged. A failure
 * falls back to channels defined in string-array resources, but only when none are loaded yet.
 * channelList is read by the pager setup, the tab titles and the page-selection listener, so it
 * must be filled before initTabAndViewPager runs.
 */
package com.prinovex.android.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.prinovex.android.R;
import com.prinovex.android.home.ChannelFragmentPagerAdapter;
import com.prinovex.track.TCEvent;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import model.ChannelVideo;
import model.result.ChannelVideoResult;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;

import widget.SlidingTabLayout;

/**
 * 视频频道页
 */
public class VideoFragment extends Fragment {

    /**
     * Current channels in tab order. The list is created once in onCreate and kept when the view
     * is recreated, so a new view can rebuild its pages from it.
     */
    private List<ChannelVideo> channelList;
    private SlidingTabLayout slidingTabLayout;
    private ViewPager vp_home;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video, container, false);
        vp_home = rootView.findViewById(R.id.vp_home);
        slidingTabLayout = rootView.findViewById(R.id.tab_indicator);
        // Channels are fetched only after both views are found, because both callbacks use vp_home
        // and slidingTabLayout.
        getChannels();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(getActivity().getApplicationContext(), "视频");
    }

    @Override
    public void onPause() {
        // Page-end time is recorded only while the fragment is not hidden.
        if (!isHidden()) {
            TCAgent.onPageEnd(getActivity().getApplicationContext(), "视频");
        }
        super.onPause();
    }

    private void getChannels() {
        DataRepository.getInstance().getVideoChannels(3, new DataCallBack<ChannelVideoResult>() {
            @Override
            public void onDataLoaded(Result<ChannelVideoResult> result) {
                // An answer that comes after the fragment has left its activity is dropped.
                if (!isAdded()) {
                    return;
                }
                // Unchanged channels keep their pages: a new adapter would drop the restored pages
                // of a hidden tab that has not laid them out yet.
                if (vp_home.getAdapter() != null && ids(result.getData().getChannels()).equals(ids(channelList))) {
                    return;
                }
                // The list is cleared and refilled in place, so channelList stays the one list
                // object that every reader in this class uses.
                channelList.clear();
                channelList.addAll(result.getData().getChannels());
                initTabAndViewPager();
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                if (!isAdded()) {
                    return;
                }
                // 网络失败时使用本地资源中的默认频道
                if (BaseUtils.isEmptyList(channelList)) {
                    // The three arrays are read as parallel columns: entry i of each gives one
                    // channel's id, name and status, and i also becomes the channel's order. The
                    // loop runs over the name count, so the other two arrays need at least that
                    // many entries. Each id and status must be numeric, or parseLong or parseInt
                    // throws.
                    String[] channel_names = getResources().getStringArray(R.array.channel_name);
                    String[] channel_ids = getResources().getStringArray(R.array.channel_id);
                    String[] statuss = getResources().getStringArray(R.array.status);
                    for (int i = 0; i < channel_names.length; i++) {
                        channelList.add(new ChannelVideo(Long.parseLong(channel_ids[i]),
                                        channel_names[i], i,
                                Integer.parseInt(statuss[i])));
                    }
                    initTabAndViewPager();
                } else if (vp_home.getAdapter() == null) {
                    // A recreated view gets its pages from the channels already loaded.
                    initTabAndViewPager();
                }
            }
        });
    }

    /**
     * Collects the ids in list order, so the comparison in onDataLoaded is order-sensitive: ids
     * [5, 7] against [7, 5] count as a change and rebuild the pages.
     */
    private static List<Long> ids(List<ChannelVideo> channels) {
        List<Long> ids = new ArrayList<>();
        for (ChannelVideo channel : channels) {
            ids.add(channel.getChannel_id());
        }
        return ids;
    }

    /**
     * Builds one list page per channel in channelList order and hands them to a new adapter on the
     * child fragment manager. It then fills the tab titles from the same list, so tab i and page i
     * both come from channelList.get(i).
     */
    private void initTabAndViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        for (ChannelVideo channel : channelList) {
            VideoListFragment videoListFragment = VideoListFragment.newInstance();
            videoListFragment.setChannel(channel);
            fragments.add(videoListFragment);
        }
        ChannelFragmentPagerAdapter adapter = new ChannelFragmentPagerAdapter(
                getChildFragmentManager(), fragments, channelList, 3);
        // Keeps one page on each side of the current one alive.
        vp_home.setOffscreenPageLimit(1);
        vp_home.setAdapter(adapter);
        String[] titles = new String[channelList.size()];
        for (int i = 0; i < channelList.size(); i++) {
            ChannelVideo channel = channelList.get(i);
            titles[i] = channel.getChannel_name();
        }
        vp_home.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 切换Tab时释放视频
                Jzvd.releaseAllVideos();
                // The channel id is looked up by page position, which relies on the pages being in
                // channelList order.
                TCEvent.event("Video-List-"+channelList.get(position).getChannel_id(),"2","Video-List-0","2","pageview");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        slidingTabLayout.setViewPager(vp_home, titles);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
