/*
 * Drives the record screen's three tabs (reading history, favourites, push records) and their
 * shared edit mode. index follows the selected ViewPager page and chooses which static
 * RecordActivity flag the title's right button toggles, which state refreshIndexState shows and
 * which server list traceClear wipes. delete only posts the tab index on RxBus channel 6, leaving
 * each tab's view model to remove its checked rows and call editComplete. setBinding and start
 * must run before the title button or the pager is used.
 */
package com.prinovex.android.personal.record;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import base.BaseActivity;
import base.BaseViewModel;
import base.BaseViewPagerAdapter;

import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.ActivityRecordBinding;

import java.util.ArrayList;
import java.util.List;

import model.result.Result;

import rx.RxEvent;

import source.DataRepository;
import source.base.DataCallBack;

import widget.CaterpillarIndicator;

/**
 * 浏览记录界面ModelView
 */
public class RecordVM extends BaseViewModel {
    private ActivityRecordBinding binding;

    /**
     * 0, 1 or 2, matching the order of the fragments and tab titles; it starts at 0, the page the
     * indicator is initialised to.
     */
    private int index;

    /**
     * The order must match the tab titles in start(), because ViewPager positions double as index.
     */
    private List<Fragment> fragments = new ObservableArrayList<>();

    private RecordViewFragment recordViewFragment = new RecordViewFragment();
    private RecordCollectionFragment recordCollectionFragment = new RecordCollectionFragment();
    private RecordPushFragment recordPushFragment = new RecordPushFragment();

    public RecordVM(Context context) {
        super(context);
        fragments.add(recordViewFragment);
        fragments.add(recordCollectionFragment);
        fragments.add(recordPushFragment);
    }

    public void setBinding(ActivityRecordBinding binding) {
        this.binding = binding;
        binding.titleBar.getTv_right()
                        .setOnClickListener(v -> {
                            // Each tab has its own static flag, so only the flag of the visible
                            // tab is flipped.
                            if (index == 0) {
                                RecordActivity.obViewVisibility.set(!RecordActivity.obViewVisibility.get());
                            } else if (index == 1) {
                                RecordActivity.obVisibility.set(!RecordActivity.obVisibility.get());
                            } else {
                                RecordActivity.obPushVisibility.set(!RecordActivity.obPushVisibility.get());
                            }
                            // Called after the toggle so the bottom bar and the button text
                            // reflect the new flag.
                            refreshIndexState(index);
                        });
    }

    /**
     * 判断那个界面刷新状态  按需显示  编辑按钮和批量删除按钮
     */
    private void refreshIndexState(int index) {
        // When the tab's flag is on, the batch bar flBottom is shown and the button reads "取消";
        // when it is off, the bar is hidden and the button reads "编辑".
        if (index == 0) {
            if (RecordActivity.obViewVisibility.get()) {
                binding.flBottom.setVisibility(View.VISIBLE);
                binding.titleBar.getTv_right()
                                .setText("取消");
            } else {
                binding.flBottom.setVisibility(View.GONE);
                binding.titleBar.getTv_right()
                                .setText("编辑");
            }
        } else if (index == 1) {
            if (RecordActivity.obVisibility.get()) {
                binding.flBottom.setVisibility(View.VISIBLE);
                binding.titleBar.getTv_right()
                                .setText("取消");
            } else {
                binding.flBottom.setVisibility(View.GONE);
                binding.titleBar.getTv_right()
                                .setText("编辑");
            }
        } else {
            if (RecordActivity.obPushVisibility.get()) {
                binding.flBottom.setVisibility(View.VISIBLE);
                binding.titleBar.getTv_right()
                                .setText("取消");
            } else {
                binding.flBottom.setVisibility(View.GONE);
                binding.titleBar.getTv_right()
                                .setText("编辑");
            }
        }
    }

    /**
     * 完成选择操作 这时候隐藏批量删除按钮 恢复编辑按钮
     */
    public void editComplete(int index) {
        // The bar and the button text are reset whatever the index, and index only picks which
        // flag to clear; RecordPushFragVM passes 2, through RecordActivity, after a delete.
        binding.flBottom.setVisibility(View.GONE);
        binding.titleBar.getTv_right()
                        .setText("编辑");
        if (index == 0) {
            RecordActivity.obViewVisibility.set(false);
        } else if (index == 1) {
            RecordActivity.obVisibility.set(false);
        } else {
            RecordActivity.obPushVisibility.set(false);
        }
    }

    public void start() {
        List<CaterpillarIndicator.TitleInfo> tabList = new ArrayList<>();
        tabList.add(new CaterpillarIndicator.TitleInfo("阅读历史"));
        tabList.add(new CaterpillarIndicator.TitleInfo("我的收藏"));
        tabList.add(new CaterpillarIndicator.TitleInfo("推送记录"));

        // The adapter uses the activity's support fragment manager, so mContext must be a
        // BaseActivity.
        binding.viewPager.setAdapter(new BaseViewPagerAdapter(((BaseActivity) mContext).getSupportFragmentManager(),
                fragments));
        binding.indicatorTopic.init(0, tabList, binding.viewPager);
        binding.indicatorTopic.setCaterpillar(false);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs updates the bar and the button to the newly visible tab's flag
                // without changing any flag.
                index = position;
                refreshIndexState(index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Clears the current tab's whole list on the server, empties that fragment's local list
     * through its view model on success, and passes failures to dealThrowable.
     */
    public void traceClear() {
        if (index == 0) {
            DataRepository.getInstance().clearView("", new DataCallBack() {

                @Override
                public void onDataLoaded(Result t) {
                    recordViewFragment.getRecordViewFragVM().clear();
                }

                @Override
                public void onDataNotAvailable(Throwable t) {
                    dealThrowable(t);
                }
            });
        } else if (index == 1) {
            DataRepository.getInstance().clearFavorite("", new DataCallBack() {

                @Override
                public void onDataLoaded(Result t) {
                    recordCollectionFragment.getRecordCollectionFragVM().clear();
                }

                @Override
                public void onDataNotAvailable(Throwable t) {
                    dealThrowable(t);
                }
            });
        } else {
            DataRepository.getInstance().clearPush("", new DataCallBack() {

                @Override
                public void onDataLoaded(Result t) {
                    recordPushFragment.getRecordCommentFragVM().clear();
                }

                @Override
                public void onDataNotAvailable(Throwable t) {
                    dealThrowable(t);
                }
            });
        }
    }

    public void delete() {
        // Other tabs' view models filter on the posted index; RecordPushFragVM deletes only when
        // it is 2.
        MyApplication.getInstance()
                     .getRxBus()
                     .post(new RxEvent(6, index));
    }
}
