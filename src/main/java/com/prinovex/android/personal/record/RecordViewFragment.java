/*
 * Hosts the reading-history list. It inflates the layout, builds a RecordViewFragVM, gives it the
 * binding and starts the first load. It then attaches a StateView with loading, error and empty
 * layouts to the content frame and hands it to the view model. It also reports page start and end
 * to TCAgent while the fragment is not hidden.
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
import com.prinovex.android.databinding.FragmentRecordViewBinding;
import com.tendcloud.tenddata.TCAgent;

import stateview.StateView;

public class RecordViewFragment extends Fragment {

    private FragmentRecordViewBinding binding;
    private RecordViewFragVM recordViewFragVM;
    private StateView mStateView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

	    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_view, container, false);
	    recordViewFragVM = new RecordViewFragVM(getContext());
	    recordViewFragVM.setBinding(binding);

        binding.setRecordViewFragVM(recordViewFragVM);
        recordViewFragVM.start();

        mStateView = StateView.inject(binding.flContent);
        // Layouts are set, and the StateView is passed on, only when inject returned one.
        if (mStateView != null) {
            mStateView.setLoadingResource(R.layout.custom_loading_view);
            mStateView.setRetryResource(R.layout.view_error);
            mStateView.setEmptyResource(R.layout.view_content_empty);
            recordViewFragVM.setStateView(mStateView);
        }
        return binding.getRoot();
    }

	@Override
	public void onResume() {
		super.onResume();
		// Start and end are reported only when the fragment is not hidden, so the two calls stay
		// paired.
		if (!isHidden()) {
			TCAgent.onPageStart(getActivity(), "阅读历史页");
		}
	}

	@Override
	public void onPause() {
		if (!isHidden()) {
			TCAgent.onPageEnd(getActivity(), "阅读历史页");
		}
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		// The view model is made with the view, so its bus subscription ends with it.
		recordViewFragVM.unSubscribe();
		super.onDestroyView();
	}

	/**
	 * Null until onCreateView has run.
	 */
	public RecordViewFragVM getRecordViewFragVM() {
        return recordViewFragVM;
    }
}
