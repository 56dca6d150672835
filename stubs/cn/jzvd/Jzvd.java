// Stand-in for the (modified) jiaozivideoplayer's Jzvd: a player view that moves through its
// states (normal, preparing, playing, paused, complete) on the main looper without decoding video.
// It inflates getLayoutId() and takes its start button by the app's id "start".
package cn.jzvd;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.prinovex.android.R;

public abstract class Jzvd extends FrameLayout implements View.OnClickListener {

    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    public static final int CURRENT_STATE_IDLE = -1;
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    /**
     * Set once the mobile-network tip has been shown; then starting plays without it.
     */
    public static boolean WIFI_TIP_DIALOG_SHOWED = false;

    public int currentState = CURRENT_STATE_IDLE;
    public int currentScreen = -1;
    public JZDataSource jzDataSource;
    public ImageView startButton;
    public int videoType;
    protected String access_token;
    protected long seekToInAdvance;
    private Context context;

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        this.context = context;
        startButton = (ImageView) findViewById(R.id.start);
        startButton.setOnClickListener(this);
    }

    /**
     * The context the player acts for (an Activity); a player moved to another screen is given it.
     */
    public Context getterContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setUp(String url, String title, String shareContent, String shareUrl, String shareCover, int screen) {
        JZDataSource dataSource = new JZDataSource(url, title);
        dataSource.shareContent = shareContent;
        dataSource.shareUrl = shareUrl;
        dataSource.shareCover = shareCover;
        setUp(dataSource, screen);
    }

    /**
     * A player that is playing this same url keeps playing; any other gets the source and shows
     * the normal state.
     */
    public void setUp(JZDataSource jzDataSource, int screen) {
        boolean playing = isCurrentPlay();
        if (playing && !jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
            releaseAllVideos();
            playing = false;
        }
        this.jzDataSource = jzDataSource;
        this.currentScreen = screen;
        if (!playing) {
            onStateNormal();
        }
    }

    /**
     * On a mobile network the first start only shows the tip (changeUiToWifi); after it, starting
     * releases any other player and prepares this one.
     */
    public void startVideo() {
        if (!WIFI_TIP_DIALOG_SHOWED && !isWifiConnected()) {
            WIFI_TIP_DIALOG_SHOWED = true;
            changeUiToWifi();
            return;
        }
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd() != this) {
            releaseAllVideos();
        }
        JzvdMgr.setFirstFloor(this);
        seekToInAdvance = 0;
        onStatePreparing();
        prepareSource();
    }

    /**
     * Switches this player to another video and prepares it, starting at seekToInAdvance ms.
     */
    public void changeUrl(String url, String title, long seekToInAdvance) {
        jzDataSource = new JZDataSource(url, title);
        JzvdMgr.setFirstFloor(this);
        this.seekToInAdvance = seekToInAdvance;
        onStatePreparing();
        prepareSource();
    }

    /**
     * A url plays as it is; anything else is a platform video id, which initFSI sets up first.
     */
    private void prepareSource() {
        String url = jzDataSource.url;
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            JZMediaManager.prepare(jzDataSource, seekToInAdvance);
        } else {
            initFSI();
        }
    }

    /**
     * Sets up a platform video with the token kept by setAccess_token, then prepares it.
     */
    public void initFSI() {
        if (currentState == CURRENT_STATE_PREPARING && JzvdMgr.getCurrentJzvd() == this) {
            JZMediaManager.prepare(jzDataSource, seekToInAdvance);
        }
    }

    /**
     * Whether this is the current player and its source is the one loaded.
     */
    public boolean isCurrentPlay() {
        return JzvdMgr.getCurrentJzvd() == this && jzDataSource != null
                && jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.start) {
            return;
        }
        if (currentState == CURRENT_STATE_PLAYING) {
            JZMediaManager.pause();
            onStatePause();
        } else if (currentState == CURRENT_STATE_PAUSE) {
            JZMediaManager.start();
            onStatePlaying();
        } else if (currentState != CURRENT_STATE_PREPARING) {
            startVideo();
        }
    }

    void onPrepared() {
        onStatePlaying();
    }

    void onAutoCompletion() {
        onStateAutoComplete();
    }

    /**
     * The player is released: back to the normal state.
     */
    public void onCompletion() {
        onStateNormal();
    }

    public void onStateNormal() {
        currentState = CURRENT_STATE_NORMAL;
    }

    public void onStatePreparing() {
        currentState = CURRENT_STATE_PREPARING;
    }

    public void onStatePlaying() {
        currentState = CURRENT_STATE_PLAYING;
    }

    public void onStatePause() {
        currentState = CURRENT_STATE_PAUSE;
    }

    public void onStateAutoComplete() {
        currentState = CURRENT_STATE_AUTO_COMPLETE;
    }

    /**
     * Shows the mobile-network tip; the next start plays.
     */
    public void changeUiToWifi() {
        Toast.makeText(getContext(), "正在使用移动网络，再次点击播放", Toast.LENGTH_SHORT).show();
    }

    private boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Stops the media and returns the current player to the normal state.
     */
    public static void releaseAllVideos() {
        Jzvd current = JzvdMgr.getCurrentJzvd();
        JZMediaManager.release();
        JzvdMgr.setFirstFloor(null);
        if (current != null) {
            current.onCompletion();
        }
    }

    /**
     * Leaves full screen: a current player set up full screen goes back to the normal screen.
     * Returns false when no player is full screen.
     */
    public static boolean backPress() {
        Jzvd current = JzvdMgr.getCurrentJzvd();
        if (current != null && current.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            current.currentScreen = SCREEN_WINDOW_NORMAL;
            return true;
        }
        return false;
    }
}
