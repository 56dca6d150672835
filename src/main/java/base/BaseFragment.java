package base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eventbus.EventBusUtil;
import stateview.StateView;

/**
 * Base of the tab and pager fragments. loadData runs once per created view, when the fragment is
 * first visible: not hidden (show/hide hosts) and with the user-visible hint (ViewPager hosts).
 */
public abstract class BaseFragment extends Fragment {

    protected StateView mStateView;

    private boolean isViewCreated;
    private boolean isDataLoaded;

    protected abstract View setRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void loadData();

    /**
     * The container the loading/empty/retry view is put in; null for none.
     */
    protected View getStateViewRoot() {
        return null;
    }

    /**
     * Called once mStateView exists, to set it up.
     */
    protected void initStateView() {
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = setRootView(inflater, container, savedInstanceState);
        View stateViewRoot = getStateViewRoot();
        if (stateViewRoot != null) {
            mStateView = StateView.inject(stateViewRoot);
            if (mStateView != null) {
                initStateView();
            }
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    private void lazyLoad() {
        if (isViewCreated && !isDataLoaded && getUserVisibleHint() && !isHidden()) {
            isDataLoaded = true;
            loadData();
        }
    }

    /**
     * A new view gets a new binding and view model, so it loads again when next visible.
     */
    @Override
    public void onDestroyView() {
        isViewCreated = false;
        isDataLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        super.onDestroy();
    }
}
