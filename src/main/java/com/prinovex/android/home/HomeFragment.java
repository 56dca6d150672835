/*
 * Shows the news channels as tabs over a ViewPager of NewsFragment pages. getChannels runs when
 * the view is created, and again when the channel editor returns with needUpdateChannel set. Its
 * callback compares the new list with channelList and, when needed, rebuilds the adapter and tab
 * strip through initTabAndViewPager. channelList outlives the view, so it is what each later load
 * is compared against.
 */
package com.prinovex.android.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovex.android.R;
import com.prinovex.android.home.channel.ChannelActivity;
import com.prinovex.android.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import model.Channel;
import model.result.ChannelResult;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

import widget.SlidingTabLayout;

/**
 * 首页: news channel tabs over one NewsFragment per channel, with the channel editor and search.
 */
public class HomeFragment extends Fragment {

    /**
     * Request code that ties the editor's result back to onActivityResult.
     */
    private static final int REQUEST_CHANNEL = 100;

    private final List<Channel> channelList = new ArrayList<>();
    private SlidingTabLayout slidingTabLayout;
    private ViewPager vp_home;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        vp_home = rootView.findViewById(R.id.vp_home);
        slidingTabLayout = rootView.findViewById(R.id.tab_indicator);
        rootView.findViewById(R.id.iv_channel).setOnClickListener(v ->
                startActivityForResult(new Intent(getActivity(), ChannelActivity.class), REQUEST_CHANNEL));
        rootView.findViewById(R.id.tv_search).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), SearchActivity.class)));
        getChannels();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, a missing intent or an unset flag leaves the pages as they are.
        if (requestCode == REQUEST_CHANNEL && resultCode == Activity.RESULT_OK && data != null
                && data.getBooleanExtra("needUpdateChannel", false)) {
            getChannels();
        }
    }

    /**
     * The local channels come first, then the server's merged with them; the pages are rebuilt
     * only when the order or the set of channels changed.
     */
    private void getChannels() {
        DataRepository.getInstance().getChannels(1, new DataCallBack<ChannelResult>() {
            @Override
            public void onDataLoaded(Result<ChannelResult> result) {
                List<Channel> channels = result.getData().getChannels();
                // isAdded skips results that arrive after the fragment has left its activity. The
                // null-adapter case covers a recreated view: channelList survives, but the new
                // ViewPager has no adapter, so unchanged channels must still be built.
                if (isAdded() && (!sameChannels(channels) || vp_home.getAdapter() == null)) {
                    channelList.clear();
                    channelList.addAll(channels);
                    initTabAndViewPager();
                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
            }
        });
    }

    private boolean sameChannels(List<Channel> channels) {
        if (channels.size() != channelList.size()) {
            return false;
        }
        for (int i = 0; i < channels.size(); i++) {
            // Compared as long values, because == on two Long objects tests identity, not the id.
            // The same ids in the same order count as unchanged, so a rename alone does not
            // rebuild the pages.
            if (channels.get(i).getChannel_id().longValue() != channelList.get(i).getChannel_id().longValue()) {
                return false;
            }
        }
        return true;
    }

    private void initTabAndViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[channelList.size()];
        for (int i = 0; i < channelList.size(); i++) {
            fragments.add(NewsFragment.newInstance(channelList.get(i)));
            titles[i] = channelList.get(i).getChannel_name();
        }
        // Keeps one page on each side of the current one alive.
        vp_home.setOffscreenPageLimit(1);
        // Type 1 makes the adapter read the items as Channel. The adapter copies the list, so the
        // later clear of channelList does not change its page ids. The child fragment manager is
        // used because the pages live inside this fragment.
        vp_home.setAdapter(new ChannelFragmentPagerAdapter(getChildFragmentManager(), fragments, channelList, 1));
        slidingTabLayout.setViewPager(vp_home, titles);
    }
}
