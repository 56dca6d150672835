package utils;

import com.prinovex.track.TLogger;

/**
 * The app's debug log; it writes through the track SDK's logger, so it follows that logger's
 * develop-mode switch.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        TLogger.logWrite(TAG, msg);
    }

    public static void i(String msg) {
        TLogger.logWrite(TAG, msg);
    }

    public static void e(String msg) {
        TLogger.logError(TAG, msg);
    }
}
