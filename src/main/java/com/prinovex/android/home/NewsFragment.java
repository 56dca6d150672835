/*
 * Hosts one channel's news list through a data-bound layout and a NewsFragVM. BaseFragment calls
 * the hooks here. setRootView makes the binding and the view model that the other hooks use, so it
 * must run before them. The view model subscribes when the view is made and unsubscribes in
 * onDestroyView, and EventBus news events are passed to it to refresh the list.
 */
package com.prinovex.android.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseFragment;

import com.prinovex.android.R;
import com.prinovex.android.databinding.FragmentNewsBinding;

import eventbus.Event;
import eventbus.EventCode;

import model.Channel;
import model.Information;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import stateview.StateView;

/**
 * One channel's news list. The channel comes in the arguments, so a fragment the system recreates
 * has it too.
 */
public class NewsFragment extends BaseFragment {

    private FragmentNewsBinding binding;
    private NewsFragVM newsFragVM;

    public static NewsFragment newInstance(Channel channel) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putSerializable("channel", channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View setRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        newsFragVM = new NewsFragVM(getActivity());
        binding.setNewsFragVM(newsFragVM);
        newsFragVM.setBinding(binding);
        // Requires the arguments set by newInstance.
        newsFragVM.setChannel((Channel) getArguments().getSerializable("channel"));
        newsFragVM.addSubscribe();
        return binding.getRoot();
    }

    @Override
    protected View getStateViewRoot() {
        // Returns part of the binding, so it only works after setRootView.
        return binding.flContent;
    }

    @Override
    protected void initStateView() {
        newsFragVM.setStateView(mStateView);
        // Retry calls start again without showing the loading state, unlike loadData.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                newsFragVM.start();
            }
        });
    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        newsFragVM.start();
    }

    @Override
    public void onDestroyView() {
        // The view model is made with the view, so its bus subscriptions end with it.
        newsFragVM.unSubscribe();
        super.onDestroyView();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * MAIN delivers on the UI thread, so the view model can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(Event<Information> event) {
        // EventBus matches on the raw Event class, so every Event arrives here and this check
        // picks out the news ones; all others are ignored.
        if (event.getCode() == EventCode.EVENT_NEWS_INFORMATION) {
            newsFragVM.refreshList(event.getData());
        }
    }
}
