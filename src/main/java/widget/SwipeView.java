package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the video detail page. A RelativeLayout because the page sets RelativeLayout params
 * on its children; init lays the page out again after the video area changed its height.
 */
public class SwipeView extends RelativeLayout {

    public SwipeView(Context context) {
        super(context);
    }

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        requestLayout();
    }
}
