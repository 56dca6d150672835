package com.prinovex.android.video.drag;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A slide-up panel (the replies of a comment). It starts closed (gone); open() shows it and slides
 * the content view up into place, close() slides it down and hides it. The user can also drag the
 * content down to close it, but only while its RecyclerView is scrolled to the top; released less
 * than a third of the way down, it goes back up. Subclasses get the openness (1 open, 0 closed) in
 * onViewOffset and the end of each settle in onViewStatus (true when back open).
 */
public abstract class BaseDragLayout extends FrameLayout {

    public interface OnDragViewStatusListener {
        void onDragViewStatus(boolean isOpen);
    }

    private final ViewDragHelper dragHelper;
    private View mContentView;
    private RecyclerView mRecyclerView;
    private OnDragViewStatusListener onDragViewStatusListener;
    /**
     * How far the content sits below its laid-out place; kept across layout passes.
     */
    private int dragOffset;
    private int contentTop;
    private float downY;

    public BaseDragLayout(Context context) {
        this(context, null);
    }

    public BaseDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mContentView;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return child.getHeight();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return child.getLeft();
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(contentTop, Math.min(top, contentTop + child.getHeight()));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                dragOffset = top - contentTop;
                onViewOffset(openness());
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean close = dragOffset > releasedChild.getHeight() / 3;
                dragHelper.settleCapturedViewAt(releasedChild.getLeft(),
                        close ? contentTop + releasedChild.getHeight() : contentTop);
                startSettling();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE && mContentView != null) {
                    if (dragOffset > 0 && dragOffset >= mContentView.getHeight()) {
                        finishClose();
                    } else if (dragOffset == 0) {
                        onViewStatus(true);
                    }
                }
            }
        });
    }

    /**
     * 1 when the content is fully open, 0 when it is fully down.
     */
    private float openness() {
        if (mContentView == null || mContentView.getHeight() == 0) {
            return 1f;
        }
        return 1f - dragOffset / (float) mContentView.getHeight();
    }

    public abstract void onViewOffset(float topOffset);

    public abstract void onViewStatus(boolean isRestore);

    public abstract void initView();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
        setVisibility(GONE);
    }

    /**
     * The view that slides; a child of this layout.
     */
    public void setContentView(View contentView) {
        mContentView = contentView;
    }

    /**
     * The list inside the content: a drag down starts only while it is at its top.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void setOnDragViewStatusListener(OnDragViewStatusListener onDragViewStatusListener) {
        this.onDragViewStatusListener = onDragViewStatusListener;
    }

    public void open() {
        setVisibility(VISIBLE);
        if (mContentView != null && mContentView.getHeight() > 0) {
            // Already laid out once: slide up from below.
            moveContentTo(mContentView.getHeight());
            dragHelper.smoothSlideViewTo(mContentView, mContentView.getLeft(), contentTop);
            startSettling();
        } else {
            dragOffset = 0;
            onViewOffset(1f);
        }
        if (onDragViewStatusListener != null) {
            onDragViewStatusListener.onDragViewStatus(true);
        }
    }

    public void close() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (mContentView != null && mContentView.getHeight() > 0
                && dragHelper.smoothSlideViewTo(mContentView, mContentView.getLeft(), contentTop + mContentView.getHeight())) {
            startSettling();
        } else {
            finishClose();
        }
    }

    private void finishClose() {
        setVisibility(GONE);
        dragOffset = 0;
        if (mContentView != null) {
            moveContentTo(0);
        }
        onViewStatus(false);
        if (onDragViewStatusListener != null) {
            onDragViewStatusListener.onDragViewStatus(false);
        }
    }

    private void moveContentTo(int offset) {
        ViewCompat.offsetTopAndBottom(mContentView, contentTop + offset - mContentView.getTop());
        dragOffset = offset;
        onViewOffset(openness());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mContentView != null) {
            contentTop = mContentView.getTop();
            ViewCompat.offsetTopAndBottom(mContentView, dragOffset);
        }
    }

    /**
     * Runs the helper's settle animation frame by frame until the content comes to rest.
     */
    private void startSettling() {
        removeCallbacks(settle);
        ViewCompat.postOnAnimation(this, settle);
    }

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(BaseDragLayout.this, this);
            }
        }
    };

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mContentView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return dragHelper.shouldInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                // Only a downward drag, and only while the list cannot scroll further up.
                if (ev.getY() <= downY || (mRecyclerView != null && mRecyclerView.canScrollVertically(-1))) {
                    return false;
                }
                return dragHelper.shouldInterceptTouchEvent(ev);
            default:
                return dragHelper.shouldInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mContentView != null) {
            dragHelper.processTouchEvent(ev);
        }
        // The open panel takes every touch, so nothing below it reacts.
        return true;
    }
}
