/*
 * Keeps one PopupWindow per Activity in a map, so callers build it once and later show or dismiss
 * it by Activity. build replaces any earlier popup, and show can dim the window behind it. The
 * popup's dismiss listener restores full opacity, unhooks the detach listener and removes the map
 * entry. The detach listener on the decor view dismisses the popup when the window goes, so the
 * map does not keep a finished Activity.
 */
package utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * One PopupWindow per Activity: build it from a content view, then show or dismiss it. The entry
 * is dropped when the popup is dismissed or the Activity's window goes away.
 */
public class PopWindowHelper {
    private static PopWindowHelper instance;
    private final Map<Activity, PopupWindow> popWindows = new HashMap<>();

    public static synchronized PopWindowHelper getInstance() {
        if (instance == null) {
            instance = new PopWindowHelper();
        }
        return instance;
    }

    public void build(Activity activity, View contentView, boolean outsideTouchable) {
        build(activity, contentView, outsideTouchable, -1);
    }

    /**
     * Replaces the Activity's popup. With outsideTouchable a touch outside or Back closes it.
     * animStyle -1 means no animation style.
     */
    public void build(Activity activity, View contentView, boolean outsideTouchable, int animStyle) {
        // Closing the old popup first runs its dismiss listener, which restores the alpha and
        // unhooks its detach listener.
        dismiss(activity);
        // The last argument makes the popup focusable only when outsideTouchable is set; focus is
        // what lets Back close it.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, outsideTouchable);
        // Outside touches and Back need a background drawable to dismiss the popup on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        if (animStyle != -1) {
            popupWindow.setAnimationStyle(animStyle);
        }
        final View decorView = activity.getWindow().getDecorView();
        final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Unregistered at once because this listener only needs to fire one time.
                v.removeOnAttachStateChangeListener(this);
                dismiss(activity);
            }
        };
        decorView.addOnAttachStateChangeListener(detachListener);
        popupWindow.setOnDismissListener(() -> {
            decorView.removeOnAttachStateChangeListener(detachListener);
            setBackgroundAlpha(activity, 1f);
            // The identity check stops an older popup that closes late from removing a newer popup
            // of the same Activity.
            if (popWindows.get(activity) == popupWindow) {
                popWindows.remove(activity);
            }
        });
        popWindows.put(activity, popupWindow);
    }

    public void show(Activity activity, View parent, int gravity) {
        show(activity, parent, gravity, 0, 0);
    }

    public void show(Activity activity, View parent, int gravity, int x, int y) {
        show(activity, parent, gravity, x, y, true);
    }

    /**
     * Shows the built popup at the given place; dimBackground darkens the Activity behind it
     * until it closes.
     */
    public void show(Activity activity, View parent, int gravity, int x, int y, boolean dimBackground) {
        PopupWindow popupWindow = popWindows.get(activity);
        // Skips when build was not called for this Activity or when the Activity is finishing.
        if (popupWindow == null || activity.isFinishing()) {
            return;
        }
        if (dimBackground) {
            setBackgroundAlpha(activity, 0.5f);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss(Activity activity) {
        PopupWindow popupWindow = popWindows.get(activity);
        if (popupWindow != null) {
            // Removed before dismiss, so the dismiss listener's identity check finds no entry and
            // leaves the map alone.
            popWindows.remove(activity);
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopWindow(Activity activity) {
        return popWindows.get(activity);
    }

    private void setBackgroundAlpha(Activity activity, float alpha) {
        // The alpha applies to the whole Activity window, not to the popup, which has its own
        // window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
