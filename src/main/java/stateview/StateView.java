package stateview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A loading / empty / retry overlay laid over a content view. inject() adds it on top of that
 * view; showContent() hides it, and the other show calls show the matching state view (from the
 * layout set with the set*Resource methods, or a plain default). The retry view reports clicks to
 * the OnRetryClickListener.
 */
public class StateView extends FrameLayout {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private int loadingResource;
    private int emptyResource;
    private int retryResource;
    private View mLoadingView;
    private View mEmptyView;
    private View mRetryView;
    private OnRetryClickListener onRetryClickListener;

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
        // While a state shows, touches stop here instead of reaching the content below.
        setClickable(true);
    }

    /**
     * Adds a StateView over the children of parent, filling it; a list, scroll or linear container
     * is first wrapped as in inject(View). Returns null for a null parent.
     */
    public static StateView inject(ViewGroup parent) {
        if (parent == null) {
            return null;
        }
        if (needsWrap(parent)) {
            return inject((View) parent);
        }
        StateView stateView = new StateView(parent.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    /**
     * As inject(ViewGroup); a view that is not a ViewGroup is first wrapped, in its place, in a
     * FrameLayout that then holds both.
     */
    public static StateView inject(View view) {
        if (view instanceof ViewGroup && !needsWrap((ViewGroup) view)) {
            return inject((ViewGroup) view);
        }
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        parent.removeView(view);
        FrameLayout wrapper = new FrameLayout(view.getContext());
        wrapper.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(wrapper, index, lp);
        return inject(wrapper);
    }

    private static boolean needsWrap(ViewGroup group) {
        return (group instanceof LinearLayout || group instanceof AdapterView
                || group instanceof ScrollView || group instanceof HorizontalScrollView)
                && group.getParent() instanceof ViewGroup;
    }

    public void setLoadingResource(@LayoutRes int loadingResource) {
        this.loadingResource = loadingResource;
    }

    public void setEmptyResource(@LayoutRes int emptyResource) {
        this.emptyResource = emptyResource;
    }

    public void setRetryResource(@LayoutRes int retryResource) {
        this.retryResource = retryResource;
    }

    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    /**
     * The empty-state view, made on first use; callers fill in its texts.
     */
    public View getmEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = make(emptyResource, "暂无数据");
        }
        return mEmptyView;
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            if (loadingResource != 0) {
                mLoadingView = make(loadingResource, null);
            } else {
                ProgressBar progressBar = new ProgressBar(getContext());
                FrameLayout box = new FrameLayout(getContext());
                box.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                mLoadingView = box;
            }
        }
        show(mLoadingView);
    }

    public void showEmpty() {
        show(getmEmptyView());
    }

    public void showRetry() {
        if (mRetryView == null) {
            mRetryView = make(retryResource, "加载失败，点击重试");
            mRetryView.setOnClickListener(v -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onRetryClick();
                }
            });
        }
        show(mRetryView);
    }

    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == state ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        bringToFront();
    }

    /**
     * Inflates layout into this view, or, with no layout, adds a centred text.
     */
    private View make(int layout, String defaultText) {
        View view;
        if (layout != 0) {
            view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        } else {
            TextView text = new TextView(getContext());
            text.setText(defaultText);
            text.setTextColor(Color.parseColor("#878787"));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setGravity(Gravity.CENTER);
            text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view = text;
        }
        view.setVisibility(GONE);
        addView(view);
        return view;
    }
}
