/*
 * Sets up the tracking SDK's global state. init keeps the application context and derives the
 * collector and IP-lookup URLs from one server base. It also stores channel and version, and sets
 * the new-install flag from a marker persisted in shared preferences, writing everything into
 * static fields of TConstant. hasInit turns true only after all of these are set, and
 * refreshUserPhone can replace the reported phone at any later point.
 */
package com.prinovex.track;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 埋点SDK入口
 * <p/>
 * 在Application中调用init完成配置:上下文,收集器地址,渠道,版本,首次激活标识,cookie
 */
public class TCEventManager {

    private static final String SP_NAME = "tc_event";
    private static final String SP_KEY_ACTIVATED = "activated";

    static volatile boolean hasInit = false;
    private static Context context;

    /**
     * @param context   上下文(保存的是application context)
     * @param serverUrl 服务器地址(以"/"结尾),收集器和ip查询都在该服务器上
     * @param channel   渠道号
     * @param version   应用版本号
     */
    public static synchronized void init(Context context, String serverUrl, String channel, String version) {
        // Keeping the application context instead of the argument means this static field never
        // holds on to an Activity or other short-lived context.
        TCEventManager.context = context.getApplicationContext();
        TConstant.COLLECT_URL = serverUrl + "stream/tracking/file";
        TConstant.IP_URL = serverUrl + "cityjson?ie=utf-8";
        TConstant.PUSH_T_CHANNEL = channel;
        TConstant.PUSH_T_VERSION = version;
        //首次激活:本机还没有激活记录
        SharedPreferences sp = TCEventManager.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // On the first init the marker is absent, so the flag is "1" and the marker is saved;
        // every later init reads true and reports "0".
        if (sp.getBoolean(SP_KEY_ACTIVATED, false)) {
            TConstant.PUSH_T_IS_NEW = "0";
        } else {
            TConstant.PUSH_T_IS_NEW = "1";
            sp.edit().putBoolean(SP_KEY_ACTIVATED, true).apply();
        }
        TConstant.PUSH_T_USER_ID = "";
        EventDecorator.initCookie("");
        // Set last and declared volatile, so a thread that sees true also sees the URLs and fields
        // written above.
        hasInit = true;
        TLogger.logWrite(TConstant.TAG, "init collect url " + TConstant.COLLECT_URL);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 用户绑定手机号后刷新上报中的手机号
     */
    public static void refreshUserPhone(String phone) {
        // A null phone becomes the empty string, so the reported value is never null.
        TConstant.PUSH_T_USER_PHONE = phone == null ? "" : phone;
    }
}
