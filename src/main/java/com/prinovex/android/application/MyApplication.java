/*
 * Sets up shared state before any screen starts: the singleton, the app context, the screen size
 * and the database. It also reads the saved token and asks the repository for the logged-in user
 * and account. It then starts analytics, event tracking, push, the crash handler and the log
 * service. The token is kept in memory and in preferences. User, account, asset and the update
 * flag exist only in memory.
 */
package com.prinovex.android.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;

import com.igexin.sdk.PushManager;
import com.prinovex.android.BuildConfig;
import com.prinovex.track.TCEventManager;
import com.tendcloud.tenddata.TCAgent;

import base.ViewSizeUtils;
import constant.Constant;
import db.manager.DBManager;
import log.LogManager;
import log.LogService;
import model.Account;
import model.Asset;
import model.User;
import model.result.Result;
import push.GeTuiIntentService;
import rx.RxBus;
import share.ClipboardUtil;
import source.DataRepository;
import source.base.DataCallBack;
import utils.AppUtils;
import utils.SharedPreferencesUtils;

/**
 * The app's entry: opens the database, restores the saved login and starts the SDKs before any
 * screen, and holds the logged-in user, account, asset and token for the screens.
 */
public class MyApplication extends Application {

    /**
     * Preference key under which setToken saves the token and onCreate reads it back.
     */
    private static final String KEY_TOKEN = "token";

    /**
     * Assigned at the start of onCreate; getInstance returns null before that.
     */
    private static MyApplication instance;

    public static Context mAppContext;
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Player token and its expiry in epoch seconds (VideoListFragment refreshes it).
     */
    public static String fx_token;
    public static long token_expired_time;
    public static int notifiID;
    public static int notifiRequestID;

    private String token;
    private User user;
    private Account account;
    private Asset asset;
    private boolean update;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Delegates to ViewSizeUtils.fitX.
     */
    public static int fitX(int x) {
        return ViewSizeUtils.fitX(x);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code run by the rest of onCreate can already call getInstance.
        instance = this;
        mAppContext = getApplicationContext();
        ClipboardUtil.init(this);
        // Pixel size read once at start; it is not updated later, for example on rotation.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        DBManager.init(this);
        // Read before any screen exists, so isLogin already reflects the saved login when the
        // first screen asks.
        token = SharedPreferencesUtils.getString(this, KEY_TOKEN);
        // User and account stay null until the repository calls back; a failed lookup leaves them
        // null.
        DataRepository.getInstance().getLoginUser(new DataCallBack<User>() {
            @Override
            public void onDataLoaded(Result<User> result) {
                user = result.getData();
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
            }
        });
        DataRepository.getInstance().getLoginAcccount(new DataCallBack<Account>() {
            @Override
            public void onDataLoaded(Result<Account> result) {
                account = result.getData();
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
            }
        });

        // One channel value from the manifest meta-data goes to both the analytics agent and the
        // event tracker.
        String channel = AppUtils.getAppMetaData(this, "TD_CHANNEL_ID");
        TCAgent.init(this, Constant.TD_APP_ID, channel);
        TCEventManager.init(this, Constant.SERVER_URL, channel, BuildConfig.VERSION_NAME);
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, GeTuiIntentService.class);
        LogManager.getManager(this).registerCrashHandler();
        startService(new Intent(this, LogService.class));
    }

    public RxBus getRxBus() {
        return RxBus.getInstance();
    }

    public boolean isLogin() {
        // Logged in means only that the token is non-empty; user and account are not checked.
        return token != null && !token.isEmpty();
    }

    /**
     * Kept only in memory; MainActivity sets it after a version check, and it is false again on
     * each launch.
     */
    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        // Memory and preferences are written together, so the token survives a restart.
        this.token = token;
        SharedPreferencesUtils.put(this, KEY_TOKEN, token);
    }

    public User getUser_2() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Asset getAsset() {
        return asset;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public String getClientId() {
        return PushManager.getInstance().getClientid(this);
    }
}
