// Stand-in for the (modified) jiaozivideoplayer's JZMediaManager: nothing is decoded; the media
// "plays" on a clock of the main looper. Preparing takes one looper turn, every video lasts
// PLAY_LENGTH_MS of playing time, and pause stops the clock.
package cn.jzvd;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class JZMediaManager {

    public static final long PLAY_LENGTH_MS = 10000;

    private static Handler handler;
    private static JZDataSource dataSource;
    private static long positionMs;
    private static long startedAt = -1;

    private static final Runnable prepared = new Runnable() {
        @Override
        public void run() {
            Jzvd current = JzvdMgr.getCurrentJzvd();
            if (current != null) {
                start();
                current.onPrepared();
            }
        }
    };

    private static final Runnable completed = new Runnable() {
        @Override
        public void run() {
            Jzvd current = JzvdMgr.getCurrentJzvd();
            release();
            if (current != null) {
                current.onAutoCompletion();
            }
        }
    };

    private static Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static Object getCurrentUrl() {
        return dataSource == null ? null : dataSource.getCurrentUrl();
    }

    /**
     * Loads the source for the current player, which hears onPrepared on the next looper turn.
     */
    static void prepare(JZDataSource source, long startPositionMs) {
        release();
        dataSource = source;
        positionMs = Math.max(0, Math.min(startPositionMs, PLAY_LENGTH_MS));
        handler().post(prepared);
    }

    public static void start() {
        if (dataSource == null || startedAt >= 0) {
            return;
        }
        startedAt = SystemClock.uptimeMillis();
        handler().postDelayed(completed, PLAY_LENGTH_MS - positionMs);
    }

    public static void pause() {
        if (startedAt < 0) {
            return;
        }
        positionMs += SystemClock.uptimeMillis() - startedAt;
        startedAt = -1;
        handler().removeCallbacks(completed);
    }

    static void release() {
        handler().removeCallbacks(prepared);
        handler().removeCallbacks(completed);
        dataSource = null;
        positionMs = 0;
        startedAt = -1;
    }
}
