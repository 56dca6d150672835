package com.prinovex.android.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import base.MyFragmentPagerAdapter;

import model.Channel;
import model.ChannelVideo;

/**
 * One page per channel, titled with the channel's name. type is the information type of the
 * channels: 3 for video channels (ChannelVideo), otherwise news channels (Channel).
 */
public class ChannelFragmentPagerAdapter extends MyFragmentPagerAdapter {

    private final List<?> channels;
    private final int type;

    public ChannelFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<?> channels, int type) {
        super(fm, fragments, titles(channels, type));
        this.channels = new ArrayList<>(channels);
        this.type = type;
    }

    /**
     * Pages are kept by channel id, so a page rebuilt after the channels were reordered shows its
     * own channel rather than the one that stood at that position before.
     */
    @Override
    public long getItemId(int position) {
        Object channel = channels.get(position);
        return type == 3 ? ((ChannelVideo) channel).getChannel_id() : ((Channel) channel).getChannel_id();
    }

    private static List<String> titles(List<?> channels, int type) {
        List<String> titles = new ArrayList<>();
        for (Object channel : channels) {
            titles.add(type == 3 ? ((ChannelVideo) channel).getChannel_name() : ((Channel) channel).getChannel_name());
        }
        return titles;
    }
}
