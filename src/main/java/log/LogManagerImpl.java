package log;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import utils.JsonParser;

/**
 * Appends log lines to the file LogService uploads from (external storage, maimeng/log/log.txt).
 * A registered Activity's visit is written as one LogBean line when it is unregistered, and a
 * registered crash handler writes the crash before the previous handler runs.
 */
public class LogManagerImpl implements ILogManager {
    private final Map<Activity, Long> visits = new HashMap<>();
    private boolean crashHandlerRegistered;
    private Thread.UncaughtExceptionHandler previousHandler;

    /**
     * The file is on external storage, so the context is not needed.
     */
    public LogManagerImpl(Context context) {
    }

    private File logFile() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/maimeng/log/log.txt");
    }

    /**
     * Appends one line; the type is not part of the line.
     */
    @Override
    public synchronized boolean log(String log, int type) {
        File file = logFile();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(log);
            writer.write('\n');
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public synchronized boolean registerActivity(Activity activity) {
        visits.put(activity, System.currentTimeMillis());
        return true;
    }

    @Override
    public synchronized boolean unregisterActivity(Activity activity) {
        Long start = visits.remove(activity);
        if (start == null) {
            return false;
        }
        LogBean bean = new LogBean(LogConstant.TYPE_OTHER, LogConstant.EVENT_AUTO,
                activity.getClass().getSimpleName(), start, System.currentTimeMillis());
        return log(JsonParser.serializeToJson(bean), 3);
    }

    @Override
    public synchronized boolean registerCrashHandler() {
        if (crashHandlerRegistered) {
            return false;
        }
        crashHandlerRegistered = true;
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        final Thread.UncaughtExceptionHandler next = previousHandler;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            LogBean bean = new LogBean(LogConstant.TYPE_OTHER, "crash",
                    thread.getName() + ": " + e, System.currentTimeMillis(), System.currentTimeMillis());
            log(JsonParser.serializeToJson(bean), 3);
            if (next != null) {
                next.uncaughtException(thread, e);
            }
        });
        return true;
    }

    @Override
    public synchronized boolean unregisterCrashHandler() {
        if (!crashHandlerRegistered) {
            return false;
        }
        crashHandlerRegistered = false;
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        previousHandler = null;
        return true;
    }
}
