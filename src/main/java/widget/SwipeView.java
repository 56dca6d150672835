package widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import utils.DensityUtil;

/**
 * A page root that finishes its Activity when swiped right from the left edge: the page follows the
 * finger and, released past a third of its width, leaves and the Activity finishes; otherwise it
 * springs back. A RelativeLayout because the page sets RelativeLayout params on its children.
 */
public class SwipeView extends RelativeLayout {

    private final int touchSlop;
    private final int edgeSize;
    private float downX;
    private float downY;
    private boolean tracking;
    private boolean swiping;

    public SwipeView(Context context) {
        this(context, null);
    }

    public SwipeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSize = DensityUtil.dip2px(context, 30);
    }

    /**
     * Puts the page back at rest (no swipe in progress, no offset), e.g. after its content changed.
     */
    public void init() {
        animate().cancel();
        setTranslationX(0);
        tracking = false;
        swiping = false;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            start(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            detect(ev);
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(ev);
                return tracking;
            case MotionEvent.ACTION_MOVE:
                detect(ev);
                if (swiping) {
                    setTranslationX(Math.max(0, ev.getRawX() - downX));
                }
                return tracking;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP && getTranslationX() > getWidth() / 3f);
                }
                swiping = false;
                tracking = false;
                return true;
            default:
                return tracking;
        }
    }

    private void start(MotionEvent ev) {
        downX = ev.getRawX();
        downY = ev.getRawY();
        tracking = ev.getX() < edgeSize;
        swiping = false;
    }

    private void detect(MotionEvent ev) {
        float dx = ev.getRawX() - downX;
        float dy = ev.getRawY() - downY;
        if (tracking && !swiping && dx > touchSlop && dx > Math.abs(dy) * 2) {
            swiping = true;
        }
    }

    private void release(boolean leave) {
        if (leave) {
            animate().translationX(getWidth()).setDuration(200).withEndAction(() -> {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }).start();
        } else {
            animate().translationX(0).setDuration(200).start();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
