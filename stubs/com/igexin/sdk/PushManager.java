// Stand-in for Getui's PushManager: initialize gives this install a client id (kept across
// starts), push is switched on and off by a kept flag; no push server is reached.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final String PREFS = "getui_push";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final String KEY_PUSH_ON = "push_on";

    private static final PushManager instance = new PushManager();

    private String clientId;
    private Class<? extends GTIntentService> intentService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return instance;
    }

    public synchronized void initialize(Context context) {
        SharedPreferences sp = prefs(context);
        clientId = sp.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
    }

    /**
     * The service messages would be handed to.
     */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    /**
     * The client id, or null before initialize.
     */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    public void turnOnPush(Context context) {
        prefs(context).edit().putBoolean(KEY_PUSH_ON, true).apply();
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean(KEY_PUSH_ON, false).apply();
    }

    public boolean isPushTurnedOn(Context context) {
        return prefs(context).getBoolean(KEY_PUSH_ON, true);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
