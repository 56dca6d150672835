/*
 * Gives the screen size from the application's display metrics and the status bar height from the
 * system dimension resource.
 */
package utils;

import android.content.Context;

import com.prinovex.android.application.MyApplication;

public class ScreenUtils {

    public static int getScreenWidth() {
        return MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return MyApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform defines no status_bar_height resource.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
