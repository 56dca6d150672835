/*
 * Tests the video detail screen that opens from a row of the video tab. The first test starts a
 * row's player and opens the detail. The same player view must move into fl_video_content and keep
 * playing, and the detail lists recommended videos and comments and records the view. Tapping a
 * recommendation loads its video through a new intent, and leaving stops playback and resets the
 * row's player. The second test checks that commenting first asks for sign-in, then that comment,
 * collect and share-link work. rowOf() climbs from a matching TextView to its list row, and
 * records() reads view history or favorites as JSON text.
 */
package com.prinovex.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.personal.account.LoginByCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import model.result.Result;
import share.ClipboardUtil;
import share.ShareWindow;
import source.DataRepository;
import source.base.DataCallBack;

/**
 * The tall screen keeps more list rows laid out at once, which the tests need since they find rows
 * by child index and by laid-out text.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class VideoDetailTest extends AppTest {

    @Test
    public void aPlayingRowOpensTheDetailWhichPlaysRecordsRecommendsAndGoesBack() {
        loginByPhone("13900000901");
        MainActivity main = VideoTabTest.videoTab();
        View row = VideoTabTest.list(main).getChildAt(1);
        KttVideoPlayerView player = row.findViewById(R.id.videoPlayer);
        // Setting WIFI_TIP_DIALOG_SHOWED to true skips the mobile-network prompt, so one click
        // starts playback; VideoTabTest sets it to false to see the prompt first.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        player.startButton.performClick();
        // Running the main looper carries out the posted start, so currentState has reached
        // playing when it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Jzvd.CURRENT_STATE_PLAYING, player.currentState);

        row.performClick();
        ActivityController<VideoDetailActivity> detail = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible();
        VideoDetailActivity page = detail.get();
        // assertSame shows that the very player instance moved into the detail layout rather than
        // a new one being created, and it is still playing after the move.
        assertSame(player, ((ViewGroup) page.findViewById(R.id.fl_video_content)).getChildAt(0));
        assertEquals(Jzvd.CURRENT_STATE_PLAYING, player.currentState);
        settle();
        List<String> shown = texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("航拍中国最美的海岸线"));
        assertTrue(shown.toString(), shown.contains("剪辑得真好，收藏了。"));
        // The view of this video must appear in the history read through DataRepository.
        assertTrue(records().contains("三分钟看懂今年的科技大事"));

        rowOf(page.getWindow().getDecorView(), "航拍中国最美的海岸线").performClick();
        // newIntent hands the recommendation's intent to the same detail activity, so the player
        // must switch to the new URL and the earlier comments must disappear.
        detail.newIntent(shadowOf(page).getNextStartedActivity());
        settle();
        assertTrue(player.jzDataSource.url.endsWith("/video/20.mp4"));
        assertFalse(texts(page.getWindow().getDecorView()).contains("剪辑得真好，收藏了。"));

        page.onBackPressed();
        // After back, the controller runs the rest of the lifecycle. No player may stay current,
        // and the row's player, looked up again, must be back in the normal state.
        detail.pause().stop().destroy();
        assertNull(JzvdMgr.getCurrentJzvd());
        KttVideoPlayerView inRow = row.findViewById(R.id.videoPlayer);
        assertEquals(Jzvd.CURRENT_STATE_NORMAL, inRow.currentState);
    }

    @Test
    public void commentCollectAndShareWorkAsOnAnArticle() {
        MainActivity main = VideoTabTest.videoTab();
        VideoTabTest.list(main).getChildAt(1).performClick();
        VideoDetailActivity page = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        settle();
        ViewGroup bottom = page.findViewById(R.id.ll_bottom);
        // Child 0 of the bottom bar is the comment entry; while signed out, tapping it only starts
        // the login screen.
        bottom.getChildAt(0).performClick();
        assertEquals(LoginByCodeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The sign-in happens after the screen was built, and the second tap now opens the comment
        // dialog on the same page.
        loginByPhone("13900000902");
        bottom.getChildAt(0).performClick();
        settle();
        View dialog = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("commentTag")).getView();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("画面真清晰");
        dialog.findViewById(R.id.tv_send).performClick();
        settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        List<String> shown = texts(page.getWindow().getDecorView());
        // The new comment must be listed and some view must read 2.
        assertTrue(shown.toString(), shown.contains("画面真清晰") && shown.contains("2"));

        bottom.getChildAt(2).performClick();
        settle();
        assertTrue(favorites().contains("三分钟看懂今年的科技大事"));

        // Both storage permissions are granted before the share tap, after which a ShareWindow
        // must be the latest popup.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        bottom.getChildAt(3).performClick();
        assertTrue(shadowOf(page.getApplication()).getLatestPopupWindow() instanceof ShareWindow);
        page.findViewById(R.id.ll_share_link).performClick();
        // The copied link must be the test server's base URL followed by article/, digits and
        // .html, the same form an article's link takes.
        assertTrue(ClipboardUtil.getText(), ClipboardUtil.getText().matches(server.url() + "article/\\d+\\.html"));
    }

    /** The list row (child of a RecyclerView) that shows the text. */
    static View rowOf(View view, String text) {
        // contentEquals compares the whole text, so a TextView that merely contains the text does
        // not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The climb stops at the direct child of a RecyclerView; a matching TextView outside
            // any RecyclerView makes the climb end in an exception.
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String records() {
        return records(false);
    }

    private static String favorites() {
        return records(true);
    }

    private static String records(boolean favorites) {
        List<String> out = new ArrayList<>();
        // The raw DataCallBack type lets one callback serve both repository calls; each delivery
        // is stored as Gson JSON so titles can be searched as text.
        DataCallBack callBack = new DataCallBack() {
            @Override
            public void onDataLoaded(Result t) {
                out.add(new Gson().toJson(t.getData()));
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
            }
        };
        if (favorites) {
            DataRepository.getInstance().getRecordFavorites(0, callBack);
        } else {
            DataRepository.getInstance().getRecordViews(0, callBack);
        }
        settle();
        // The list's toString joins every delivery, so a title in any of them counts, and no
        // delivery at all yields "[]".
        return out.toString();
    }
}
