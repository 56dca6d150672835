/*
 * Defines a logging back end that records explicit log entries, tracks Activity lifecycles and
 * installs or removes a crash handler. Each operation reports a boolean result.
 */
package log;

import android.app.Activity;

public interface ILogManager {

    /**
     * 处理主动记录的log
     */
    public boolean log(String log, int type);

    /**
     * 注册App内部Activity的生命周期并统计
     */
    public boolean registerActivity(Activity activity);

    public boolean unregisterActivity(Activity activity);

    /**
     * 捕捉App Crash
     */
    public boolean registerCrashHandler();

    /**
     * 取消注册捕捉App Crash
     */
    public boolean unregisterCrashHandler();


}
