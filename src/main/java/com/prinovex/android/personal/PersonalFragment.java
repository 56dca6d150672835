/*
 * Hosts the personal-center screen. It inflates the bound layout, creates PersonalFragVM with the
 * host activity, and links the view model to the binding. It asks the view model for messages,
 * center entries and the user profile on first load, when resuming after a stop, and through
 * refreshData. It also reports page start and end to TCAgent under a name that depends on whether
 * a user is logged in.
 */
package com.prinovex.android.personal;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseFragment;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.FragmentPersonalBinding;
import com.tendcloud.tenddata.TCAgent;

public class PersonalFragment extends BaseFragment {

    private PersonalFragVM personalFragVM;
    private FragmentPersonalBinding binding;
    /**
     * Set in onStop and cleared after the refresh in onResume. A plain pause and resume, or the
     * first resume, therefore fetches nothing here.
     */
    private boolean isStop;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    @SuppressLint("CheckResult")
    protected View setRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal, container, false);
        // getActivity() must be a MainActivity, because the view model casts its context for tab,
        // red-dot and activity-result calls.
        personalFragVM = new PersonalFragVM(getActivity());
        binding.setPersonalFragVM(personalFragVM);
        // Must run before any fetch, since the view model's callbacks write straight into this
        // binding.
        personalFragVM.setBinding(binding);
        return binding.getRoot();
    }


    @Override
    protected void loadData() {
        personalFragVM.getMessageList();
        personalFragVM.getUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStop) {
            personalFragVM.getMessageList();
            personalFragVM.getUser();


            isStop = false;
        }
        TCAgent.onPageStart(getActivity().getApplicationContext(), MyApplication.getInstance().isLogin() ? "用户中心（已登录）" : "用户中心（未登录）");

    }

    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
    }

    @Override
    public void onPause() {
        // A hidden fragment skips the page-end report.
        if (!isHidden()) {
            TCAgent.onPageEnd(getActivity().getApplicationContext(), MyApplication.getInstance().isLogin() ? "用户中心（已登录）" : "用户中心（未登录）");
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The view model is made with the view, so its bus subscription ends with it.
        personalFragVM.unSubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs the same two fetches as loadData. getMessageList then refreshes the center list.
     */
    public void refreshData() {
        personalFragVM.getMessageList();
        personalFragVM.getUser();
    }
}
