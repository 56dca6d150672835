/*
 * Builds one emoji set's panel as a ViewPager whose pages are GridViews, all made up front in
 * onCreateView. The set type comes from the fragment arguments, and EmotionUtils supplies its
 * names, which are cut into pages with a delete cell at the end of each. Every grid shares the
 * click listener that GlobalOnItemClickManagerUtils gives for that type. The pager adds and
 * removes the same built views for as long as the fragment's view lives. The page-change listener
 * is read on each swipe, so it can be set at any time before one.
 */
package com.prinovex.android.emotion;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import utils.DensityUtil;

/**
 * One emoji set of the panel: pages of 7 x 3 grids, each holding 20 emoji and a delete key. A tap
 * goes to GlobalOnItemClickManagerUtils (which edits the attached EditText); page changes are
 * reported as (old, new) to the EViewpagerChangeListener.
 */
public class EmotiomComplateFragment extends Fragment {

    /**
     * Bundle key for the set type: newInstance writes it and onCreateView reads it.
     */
    private static final String EMOTION_TYPE = "emotion_type";
    private static final int COLUMNS = 7;
    /**
     * Emoji per page: 7 columns times 3 rows is 21 cells, and one is left for the delete key, so
     * 20.
     */
    private static final int PER_PAGE = COLUMNS * 3 - 1;

    private EViewpagerChangeListener eViewpagerChangeListener;

    /**
     * The type travels in the arguments so that a fragment the system recreates builds the same
     * set.
     */
    public static EmotiomComplateFragment newInstance(int emotionType) {
        EmotiomComplateFragment fragment = new EmotiomComplateFragment();
        Bundle args = new Bundle();
        args.putInt(EMOTION_TYPE, emotionType);
        fragment.setArguments(args);
        return fragment;
    }

    public void seteViewpagerChangeListener(EViewpagerChangeListener eViewpagerChangeListener) {
        this.eViewpagerChangeListener = eViewpagerChangeListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments, or no key in them, the classic set is used.
        int type = getArguments() == null ? EmotionUtils.EMOTION_CLASSIC_TYPE
                : getArguments().getInt(EMOTION_TYPE, EmotionUtils.EMOTION_CLASSIC_TYPE);
        List<String> names = EmotionUtils.getNames(type);
        List<View> pages = new ArrayList<>();
        // The start == 0 clause makes one page even for an empty set, holding only the delete key.
        // With 45 names the starts are 0, 20 and 40, giving pages of 20, 20 and 5 emoji, each
        // followed by the delete key.
        for (int start = 0; start < names.size() || start == 0; start += PER_PAGE) {
            // Copied into a new list so that adding the delete key does not write through the
            // subList view into names.
            List<String> cells = new ArrayList<>(names.subList(start, Math.min(start + PER_PAGE, names.size())));
            cells.add(GlobalOnItemClickManagerUtils.DELETE);
            pages.add(makeGrid(type, cells));
        }

        ViewPager viewPager = new ViewPager(getContext());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are their own keys, since instantiateItem returns the view it added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same view object is reused each time its page is shown; destroyItem detaches
                // it first, because a view can have only one parent.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // The last selected page, starting at 0, which a new pager shows first. It is updated
            // after the listener call so the listener gets both the page left and the page
            // entered.
            private int current;

            @Override
            public void onPageSelected(int position) {
                if (eViewpagerChangeListener != null) {
                    eViewpagerChangeListener.onChanged(current, position);
                }
                current = position;
            }
        });
        return viewPager;
    }

    private GridView makeGrid(int type, List<String> cells) {
        Context context = getContext();
        int padding = DensityUtil.dip2px(context, 8);
        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setPadding(padding, padding, padding, padding);
        grid.setVerticalSpacing(padding);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return cells.size();
            }

            @Override
            public Object getItem(int position) {
                return cells.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled ImageView when the grid offers one. Layout params, scale and
                // image are set on both paths, so no earlier cell's state remains.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
                image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(context, 32)));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String name = cells.get(position);
                // The delete cell shows the platform delete icon; every other cell looks up its
                // drawable by name in this set.
                image.setImageResource(GlobalOnItemClickManagerUtils.DELETE.equals(name)
                        ? android.R.drawable.ic_input_delete : EmotionUtils.getImgByName(type, name));
                return image;
            }
        });
        // The listener reads each cell's name back through the adapter's getItem, so the cells
        // list must stay in the same order as getView draws it.
        grid.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(context).getOnItemClickListener(type));
        return grid;
    }
}
