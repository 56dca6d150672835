/*
 * Fragment that shows the favorites list. It inflates the layout, creates a RecordCollectionFragVM
 * on the hosting activity, binds it and starts the first load. It then injects a StateView into
 * flContent with loading, retry and empty layouts and passes it to the view model. TCAgent page
 * start and end events are sent from onResume and onPause while the fragment is not hidden, and
 * onDestroyView ends the view model's bus subscription.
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
import com.prinovex.android.databinding.FragmentRecordCollectionBinding;
import com.tendcloud.tenddata.TCAgent;

import stateview.StateView;

public class RecordCollectionFragment extends Fragment {

    private FragmentRecordCollectionBinding binding;
    private RecordCollectionFragVM recordCollectionFragVM;
    private StateView mStateView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_collection, container, false);
        // The view model casts its context to RecordActivity, so this fragment works only inside
        // that activity.
        recordCollectionFragVM = new RecordCollectionFragVM(getActivity());
        recordCollectionFragVM.setBinding(binding);
        binding.setRecordCollectionFragVM(recordCollectionFragVM);
        recordCollectionFragVM.start();
        mStateView = StateView.inject(binding.flContent);
        // When inject yields null, no layouts are set and setStateView is skipped.
        if (null != mStateView) {
            mStateView.setLoadingResource(R.layout.custom_loading_view);
            mStateView.setRetryResource(R.layout.view_error);
            mStateView.setEmptyResource(R.layout.view_content_empty);
            recordCollectionFragVM.setStateView(mStateView);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isHidden())
            TCAgent.onPageStart(getActivity(), "我的收藏页");

    }

    @Override
    public void onPause() {
        // Page end is reported only while the fragment is visible, matching the start in
        // onResume.
        if(!isHidden())
            TCAgent.onPageEnd(getActivity(), "我的收藏页");
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The view model is made with the view, so its bus subscription ends with it.
        recordCollectionFragVM.unSubscribe();
        super.onDestroyView();
    }

    /**
     * Returns the view model made in onCreateView; it is null before the view is first created.
     */
    public RecordCollectionFragVM getRecordCollectionFragVM() {
        return recordCollectionFragVM;
    }
}
