/*
 * Acts as a static facade over one lazily created ILogManager that all callers share. Each log
 * call serializes a LogBean to JSON and passes it on with type 3. The register methods create the
 * shared manager on demand, and every synchronized method locks on the class.
 */
package log;

import android.app.Activity;
import android.content.Context;

import utils.JsonParser;

/**
 * log分析日志的静态类，在activity的生命周期中调用该类的registerActivity()和unregisterActivity()来记录log
 */

public class LogManager{
    private static ILogManager sManager;

    /**
     * A null context returns null and creates nothing. The first non-null context builds the
     * shared instance, and later contexts are ignored.
     */
    public synchronized static ILogManager getManager(Context context) {
        if (context == null) {
            return null;
        }

        if (sManager == null) {
            sManager = new LogManagerImpl(context);
        }

        return sManager;
    }

    /**
     * Beans are dropped silently until a manager exists.
     */
    public static void log(LogBean bean) {
        if (bean == null || sManager == null) {
            return;
        }
        logToFile(bean);
    }

    public synchronized static void logToFile( LogBean bean) {
        if (bean == null || sManager == null) {
            return;
        }
        String jsonString = JsonParser.serializeToJson(bean);

        sManager.log(jsonString, 3);
    }

    public synchronized static void registerActivity(Context context) {
        if (sManager == null && context != null) {
            //在Application或Activity中忘记调用getManager，这里兜底
            sManager = new LogManagerImpl(context.getApplicationContext());
        }
        // The cast requires context to be an Activity; any other Context type throws
        // ClassCastException.
        sManager.registerActivity((Activity)context);

    }

    public synchronized static void unregisterActivity(Context context) {
        if (sManager == null && context != null) {
            //在Application或Activity中忘记调用getManager，这里兜底
            sManager = new LogManagerImpl(context.getApplicationContext());
        } else {
            sManager.unregisterActivity((Activity)context);
        }
    }

}
