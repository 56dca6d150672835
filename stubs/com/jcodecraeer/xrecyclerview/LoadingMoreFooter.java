// Stand-in for XRecyclerView's load-more footer: a spinner and a hint line; hidden until a load
// starts, and showing the no-more hint once the list says there is nothing more.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingMoreFooter extends LinearLayout {

    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    private final ProgressBar mProgressBar;
    private final TextView mText;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(padding * 2, padding * 2));
        mText = new TextView(context);
        mText.setText(loadingHint);
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.leftMargin = padding;
        addView(mText, textLp);
        setVisibility(GONE);
    }

    /**
     * Every style draws the same plain spinner here.
     */
    public void setProgressStyle(int style) {
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    public TextView getmText() {
        return mText;
    }

    /**
     * Hidden, it takes no room at the end of the list.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getVisibility() == GONE) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                mProgressBar.setVisibility(VISIBLE);
                mText.setText(loadingHint);
                setVisibility(VISIBLE);
                break;
            case STATE_COMPLETE:
                mText.setText(loadingHint);
                setVisibility(GONE);
                break;
            case STATE_NOMORE:
                mProgressBar.setVisibility(GONE);
                mText.setText(noMoreHint);
                setVisibility(VISIBLE);
                break;
        }
    }
}
