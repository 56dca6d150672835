/*
 * Creates a PopupWindow from a builder's view, size, dimming level and touch setting, and ties the
 * dimming to the host activity window found from the builder's context. showLocationCenter shows
 * the popup centred over the parent's window and then sets that window's alpha to the level. The
 * dismiss listener sets the alpha back to 1.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made by CommonPopupWindow.Builder. While it shows, the host window is dimmed to the
 * builder's background level (the window alpha, 1 = no dimming); dismissing restores it.
 */
public class CommonPopupWindow extends PopupWindow {

    private final Window hostWindow;
    private final float level;

    private CommonPopupWindow(Builder builder) {
        super(builder.view, builder.width, builder.height);
        level = builder.level;
        // Looked up once. When the context does not lead to an Activity this is null and dimming
        // is skipped.
        hostWindow = findWindow(builder.context);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focus and outside touches both follow the single builder flag, which is false unless
        // set.
        setFocusable(builder.outsideTouchable);
        setOutsideTouchable(builder.outsideTouchable);
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public void showLocationCenter(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        setWindowAlpha(level);
    }

    private void setWindowAlpha(float alpha) {
        if (hostWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = hostWindow.getAttributes();
        lp.alpha = alpha;
        hostWindow.setAttributes(lp);
    }

    /**
     * Unwraps nested ContextWrappers, such as a themed wrapper around an activity, until an
     * Activity is reached; any other context ends with null.
     */
    private static Window findWindow(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context context;
        private View view;
        /**
         * Width and height stay 0 unless setWidthAndHeight is called.
         */
        private int width;
        private int height;
        private float level = 1f;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.level = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
