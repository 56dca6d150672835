/*
 * Tests the video tab of the main screen. videoTab() builds MainActivity, taps bottom tab 1 and
 * returns after settling, and list() finds the XRecyclerView of VideoFragment's first child
 * fragment. The tests cover the server's channels and videos, the mobile-network prompt, and
 * playing to the end panel with share and replay. They also cover saved channels delivered first,
 * recreation, refreshing with nothing new, dismissing a video, and renewing the player token.
 * leaveTheVideoTabBeforeItsChannelsCome() blocks RxJava's single scheduler on a semaphore until
 * the screen is destroyed, then collects any error RxJava routes to its global handler.
 */
package com.prinovex.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import db.impl.VideoRecordManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import model.result.ChannelVideoResult;
import model.result.InformationResult;
import model.result.Result;
import share.ClipboardUtil;
import source.DataRepository;
import source.base.DataCallBack;
import utils.PopWindowHelper;

/**
 * A 2000dp-tall screen keeps more rows laid out, since the tests reach rows by child index.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class VideoTabTest extends AppTest {

    @Test
    public void theTabShowsTheServersVideosAndPlaysARowToItsEndPanel() {
        MainActivity main = videoTab();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("推荐", "搞笑", "美食", "音乐", "体育",
                "三分钟看懂今年的科技大事", "航拍中国最美的海岸线", "看视频也能赚钱")));
        // The loaded videos of channel 101 are also stored locally, so the latest record's JSON
        // must hold the first title.
        assertTrue(VideoRecordManager.getInstance().getLatestNewsRecord("101").getJson().contains("三分钟看懂今年的科技大事"));
        assertNotNull(MyApplication.fx_token);

        KttVideoPlayerView player = list(main).getChildAt(1).findViewById(R.id.videoPlayer);
        // With the flag false, the first click only shows the mobile-network toast, and the second
        // click starts playing.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        player.startButton.performClick();
        assertEquals("正在使用移动网络，再次点击播放", ShadowToast.getTextOfLatestToast());
        player.startButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Jzvd.CURRENT_STATE_PLAYING, player.currentState);
        // Moving the main looper's clock forward by JZMediaManager.PLAY_LENGTH_MS lets playback
        // end, and the end panel with replay and share must then be visible.
        ShadowLooper.idleMainLooper(JZMediaManager.PLAY_LENGTH_MS, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, player.ll_replay.getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.rl_share).getVisibility());

        player.ll_share_link.performClick();
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        assertEquals(player.jzDataSource.shareUrl, ClipboardUtil.getText());
        player.ll_replay.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Jzvd.CURRENT_STATE_PLAYING, player.currentState);
        // Replay starts playback again and hides ll_replay as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, player.ll_replay.getVisibility());
    }

    @Test
    public void videoChannelsComeFirstFromTheSavedVideoChannels() {
        videoTab();
        List<Object> delivered = new ArrayList<>();
        // Two deliveries are expected: the saved channels first, with five entries, then one more,
        // which counts whether it is data or an error.
        DataRepository.getInstance().getVideoChannels(3, new DataCallBack<ChannelVideoResult>() {
            @Override
            public void onDataLoaded(Result<ChannelVideoResult> result) {
                delivered.add(result.getData());
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                delivered.add(e);
            }
        });
        settle();
        assertEquals(2, delivered.size());
        assertEquals(5, ((ChannelVideoResult) delivered.get(0)).getChannels().size());
    }

    @Test
    public void aScreenTheSystemRecreatesKeepsTheChannelsOfItsPages() {
        // The controller is kept so that recreate() can rebuild the activity after the video tab
        // was chosen, the way the system recreates a screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        settle();
        ((ViewGroup) controller.get().findViewById(R.id.bottom_tab)).getChildAt(1).performClick();
        settle();
        controller.recreate();
        settle();
        MainActivity main = controller.get();
        // After recreation the home feed's text is on screen, and choosing the video tab again
        // must still list its channel's videos.
        assertTrue(texts(main.getWindow().getDecorView()).contains("快递业务量再创新高，乡村网点覆盖持续扩大"));
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(1).performClick();
        settle();
        assertTrue(texts(list(main)).contains("三分钟看懂今年的科技大事"));
    }

    @Test
    public void channelsThatComeAfterTheScreenIsLeftAreDropped() {
        leaveTheVideoTabBeforeItsChannelsCome();
    }

    @Test
    public void aRefreshWithNothingNewKeepsTheList() {
        XRecyclerView list = list(videoTab());
        int rows = list.getAdapter().getItemCount();
        // refresh() starts a pull-to-refresh. When nothing is newer, the toast shows, the row
        // count stays the same and the header must leave the refreshing state.
        list.refresh();
        settle();
        assertEquals("暂无新视频，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(rows, list.getAdapter().getItemCount());
        assertNotEquals(ArrowRefreshHeader.STATE_REFRESHING, list.getDefaultRefreshHeaderView().getState());
    }

    @Test
    public void aDismissedVideoLeavesTheListAndStopsComing() {
        MainActivity main = videoTab();
        XRecyclerView list = list(main);
        int rows = list.getAdapter().getItemCount();
        List<String> row = texts(list.getChildAt(1));
        // The row's second child is its bottom bar, and the bar's last child opens the popup held
        // by PopWindowHelper, where rl_no_interest dismisses the video.
        ViewGroup bar = (ViewGroup) ((ViewGroup) list.getChildAt(1)).getChildAt(1);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        PopWindowHelper.getInstance().getPopWindow(main).getContentView().findViewById(R.id.rl_no_interest).performClick();
        settle();
        assertEquals("减少类似内容出现", ShadowToast.getTextOfLatestToast());
        assertEquals(rows - 1, list.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        // Requesting the same channel again must return four videos without the dismissed title,
        // so the dismissal also affects later answers.
        DataRepository.getInstance().getInformations(101, 3, 0, 0, 0, new DataCallBack<InformationResult>() {
            @Override
            public void onDataLoaded(Result<InformationResult> result) {
                result.getData().getInformations().forEach(i -> titles.add(i.getTitle()));
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
            }
        });
        settle();
        assertEquals(4, titles.size());
        // row.get(0), the first text of the dismissed row, is taken as its title.
        assertTrue(row.toString(), !titles.contains(row.get(0)));
    }

    @Test
    public void thePlayerTokenIsKeptUntilItExpires() {
        MainActivity main = videoTab();
        String token = MyApplication.fx_token;
        // A player built directly rather than taken from the list is used to check how startVideo
        // handles the token.
        KttVideoPlayerView player = new KttVideoPlayerView(main);
        player.setUp("77", "平台视频", "", "", "", 1);
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        player.startVideo();
        ShadowLooper.idleMainLooper();
        assertEquals(Jzvd.CURRENT_STATE_PLAYING, player.currentState);
        // While token_expired_time is still ahead, starting a video keeps the same fx_token.
        assertEquals(token, MyApplication.fx_token);

        // A token_expired_time of 0 marks the token as expired, so the next start must fetch a new
        // token and set an expiry later than now, counted in seconds.
        MyApplication.token_expired_time = 0;
        player.startVideo();
        settle();
        assertNotEquals(token, MyApplication.fx_token);
        assertTrue(MyApplication.token_expired_time > System.currentTimeMillis() / 1000);
    }

    /** MainActivity with the video tab chosen and loaded. */
    static MainActivity videoTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(1).performClick();
        settle();
        return main;
    }

    /**
     * Opens the video tab and leaves the screen while the channel data is still on its way; what
     * the answer throws would crash the app (RxJava hands it to the uncaught handler).
     */
    static void leaveTheVideoTabBeforeItsChannelsCome() {
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup().visible();
        settle();
        Semaphore gate = new Semaphore(0);
        // This task blocks the single scheduler's thread until gate.release(), so anything the tab
        // queues there waits.
        Schedulers.single().scheduleDirect(gate::acquireUninterruptibly);
        ((ViewGroup) left.get().findViewById(R.id.bottom_tab)).getChildAt(1).performClick();
        // The screen is destroyed while that queued work is still held back.
        left.pause().stop().destroy();
        List<Throwable> crashes = new ArrayList<>();
        // The handler is installed only now, so errors are caught from the release onward, and
        // reset() restores the default handler before the assertion.
        RxJavaPlugins.setErrorHandler(crashes::add);
        gate.release();
        settle();
        RxJavaPlugins.reset();
        // Comparing against an empty list puts any collected throwables in the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** The list of the video tab's first channel. */
    static XRecyclerView list(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment) {
                // Only the first child fragment's view is searched, which is the page of the first
                // channel.
                return find(f.getChildFragmentManager().getFragments().get(0).getView(), XRecyclerView.class);
            }
        }
        // null is returned when no VideoFragment is attached to the activity.
        return null;
    }
}
