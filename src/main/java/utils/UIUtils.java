/*
 * Gives static access to the application's strings and package name, and to one Handler on the
 * main looper. The post and remove methods share that Handler, so a task posted by postTaskDelay
 * can be cancelled by removeTask.
 */
package utils;

import android.os.Handler;
import android.os.Looper;

import com.prinovex.android.application.MyApplication;

/**
 * App-wide string look-ups and a main-thread Handler for posting work.
 */
public class UIUtils {
    private static Handler handler;

    /**
     * Created on first use; synchronized so that callers arriving together on first use all get
     * the same Handler.
     */
    private static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static String getString(int resId) {
        return MyApplication.getInstance().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return MyApplication.getInstance().getString(resId, formatArgs);
    }

    public static String getPackageName() {
        return MyApplication.getInstance().getPackageName();
    }

    public static void postTaskDelay(Runnable task, long delayMillis) {
        getHandler().postDelayed(task, delayMillis);
    }

    /**
     * Runs the task now when on the main thread, else posts it there.
     */
    public static void postTaskSafely(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            getHandler().post(task);
        }
    }

    /**
     * Removes only pending posts of this same Runnable instance. A task already running, or one
     * run inline by postTaskSafely, is not affected.
     */
    public static void removeTask(Runnable task) {
        getHandler().removeCallbacks(task);
    }
}
