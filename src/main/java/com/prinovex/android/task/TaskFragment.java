/*
 * Hosts the task tab as a fragment: setRootView inflates the data-bound layout and wires a fresh
 * TaskFragVM. initStateView gives the base class's state view to the VM, with a retry that
 * refetches tasks, and loadData performs the first load. isFirst stops onHiddenChanged from
 * starting a load before loadData has run; after that, tasks are refetched each time the fragment
 * is shown again. onResume and onPause bracket TCAgent page timing.
 */
package com.prinovex.android.task;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseFragment;

import com.prinovex.android.R;
import com.prinovex.android.databinding.FragmentTaskBinding;
import com.tendcloud.tenddata.TCAgent;

import stateview.StateView;

public class TaskFragment extends BaseFragment {
    private FragmentTaskBinding binding;
    private TaskFragVM taskFragVM;
    private boolean isFirst = true;

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    protected View setRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);
        taskFragVM = new TaskFragVM(getActivity());
        binding.setTaskFragVM(taskFragVM);
        taskFragVM.setBinding(binding);
        return binding.getRoot();
    }

    @Override
    protected View getStateViewRoot() {
        // The state view sits inside flState, so the binding from setRootView must already exist.
        return binding.flState;
    }

    @Override
    protected void initStateView() {
        taskFragVM.setStateView(mStateView);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry only refetches; unlike start, it does not switch to the loading state
                // first.
                taskFragVM.getTasks();
            }
        });
    }

    @Override
    protected void loadData() {
        isFirst = false;
        taskFragVM.start();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && !isFirst) {
            taskFragVM.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(getActivity().getApplicationContext(), "每日任务页");
    }

    @Override
    public void onPause() {
        // The end is recorded only while the fragment is visible, whereas onResume records a start
        // regardless of visibility.
        if (!isHidden()) {
            TCAgent.onPageEnd(getActivity().getApplicationContext(), "每日任务页");
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
