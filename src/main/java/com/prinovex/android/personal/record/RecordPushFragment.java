/*
 * Hosts the push-record tab. onCreateView inflates the layout, creates and binds a
 * RecordPushFragVM, starts the first load, and attaches a StateView for loading, error and empty
 * screens. Page start and end are reported to TCAgent, and the view model is exposed so RecordVM
 * can clear the list after a server-side clear-all.
 */
package com.prinovex.android.personal.record;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovex.android.R;
import com.prinovex.android.databinding.FragmentRecordPushBinding;
import com.tendcloud.tenddata.TCAgent;

import stateview.StateView;

public class RecordPushFragment extends Fragment {
    private FragmentRecordPushBinding binding;
    private RecordPushFragVM recordPushFragVM;

    private StateView mStateView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_push, container, false);
        recordPushFragVM = new RecordPushFragVM(getContext());
        // setBinding hands the view model its recycler view before start() requests the first
        // page.
        recordPushFragVM.setBinding(binding);
        binding.setRecordPushFragVM(recordPushFragVM);
        recordPushFragVM.start();

        // The StateView is injected into flContent, and it is configured and given to the view
        // model only when inject returns non-null.
        mStateView = StateView.inject(binding.flContent);
        if (mStateView != null) {
            mStateView.setLoadingResource(R.layout.custom_loading_view);
            mStateView.setRetryResource(R.layout.view_error);
            mStateView.setEmptyResource(R.layout.view_content_empty);

            recordPushFragVM.setStateView(mStateView);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(getActivity(), "推送记录页");
    }

    @Override
    public void onPause() {
        // The page end is reported only while the fragment is not hidden.
        if (!isHidden()) {
            TCAgent.onPageEnd(getActivity(), "推送记录页");
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The view model is made with the view, so its bus subscription ends with it.
        recordPushFragVM.unSubscribe();
        super.onDestroyView();
    }

    /**
     * RecordVM.traceClear uses this to empty the list after clearPush succeeds; it is null until
     * onCreateView has run.
     */
    public RecordPushFragVM getRecordCommentFragVM() {
        return recordPushFragVM;
    }
}
