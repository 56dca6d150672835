/*
 * Static helpers that report device and network facts for tracking. getNetworkType reads the
 * active connection through the SDK's stored context, so it returns NETWORK_NONE until
 * TCEventManager.init has run, and getNetwork turns that code into a label. getUniqueID prefers
 * the system ANDROID_ID and otherwise falls back to a random UUID. That UUID is persisted in the
 * same tc_event preferences file that TCEventManager uses, so it stays stable across launches.
 * getIpAddress reads local interfaces and makes no network request.
 */
package com.prinovex.track.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.prinovex.track.TCEventManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.UUID;

/**
 * 设备信息:系统版本,机型,网络类型,设备唯一标识,本机ip
 */
public class TDeviceUtils {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_5G = 5;
    /**
     * Returned by the default branch below for any connected, non-wifi subtype that none of the
     * listed groups match.
     */
    public static final int NETWORK_MOBILE = 9;//移动网络,代际未知

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 当前网络类型(NETWORK_*)
     */
    public static int getNetworkType() {
        // Uses the context saved by init rather than a parameter; before init it is null, which
        // leads to NETWORK_NONE.
        NetworkInfo info = getActiveNetworkInfo(TCEventManager.getContext());
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Every connected type other than wifi goes to the subtype switch, so an unlisted subtype
        // reports NETWORK_MOBILE.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            default:
                return NETWORK_MOBILE;
        }
    }

    /**
     * 网络类型的名称(wifi 2g 3g 4g 5g)
     */
    public static String getNetwork(int networkType) {
        // For example, an LTE connection gives 4 from getNetworkType and "4g" here; NETWORK_NONE
        // and any unknown number give "none".
        switch (networkType) {
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_2G:
                return "2g";
            case NETWORK_3G:
                return "3g";
            case NETWORK_4G:
                return "4g";
            case NETWORK_5G:
                return "5g";
            case NETWORK_MOBILE:
                return "mobile";
            default:
                return "none";
        }
    }

    /**
     * 设备唯一标识:ANDROID_ID,取不到时用首次生成并保存的uuid
     */
    public static String getUniqueID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // Same file name as TCEventManager's SP_NAME, so the uuid and activation marker share one
        // file; renaming either side would separate them.
        SharedPreferences sp = context.getSharedPreferences("tc_event", Context.MODE_PRIVATE);
        id = sp.getString("uuid", null);
        // Only the first fallback call generates an id; it is saved, and later calls return the
        // stored value.
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("uuid", id).apply();
        }
        return id;
    }

    /**
     * 本机的第一个非回环ipv4地址,没有时返回空串
     */
    public static String getIpAddress() {
        try {
            // Interfaces and addresses are checked in the order the system lists them, so "first"
            // depends on that order.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Reached after a SocketException or when no interface has a matching address.
        return "";
    }

    /**
     * A null context or a missing connectivity service both give null, which callers treat as not
     * connected.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
