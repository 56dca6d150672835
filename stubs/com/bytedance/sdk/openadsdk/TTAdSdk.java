// Stand-in for the Pangle ad SDK's entry TTAdSdk: init keeps the app id and gives the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static TTAdManager adManager;

    public static synchronized TTAdManager init(Context context, String appId) {
        if (adManager == null) {
            adManager = new TTAdManager(appId);
        }
        return adManager;
    }
}
