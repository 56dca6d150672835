package com.prinovex.android.emotion;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

import base.BaseViewPagerAdapter;

/**
 * The pager adapter of the emoji panel's sets (one fragment per set).
 */
public class NoHorizontalScrollerVPAdapter extends BaseViewPagerAdapter {

    public NoHorizontalScrollerVPAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
