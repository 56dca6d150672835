package com.prinovex.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import model.result.Result;
import source.DataRepository;
import source.base.DataCallBack;

@Config(qualifiers = "w360dp-h1600dp")
public class VideoDetailTest extends AppTest {

    @Test
    public void aPlayingRowOpensTheDetailWhichPlaysRecordsRecommendsAndGoesBack() {
        loginByPhone("13900000901");
        MainActivity main = VideoTabTest.videoTab();
        View row = VideoTabTest.list(main).getChildAt(1);
        KttVideoPlayerView player = row.findViewById(R.id.videoPlayer);
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        player.startButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Jzvd.CURRENT_STATE_PLAYING, player.currentState);

        row.performClick();
        ActivityController<VideoDetailActivity> detail = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible();
        VideoDetailActivity page = detail.get();
        assertSame(player, ((ViewGroup) page.findViewById(R.id.fl_video_content)).getChildAt(0));
        assertEquals(Jzvd.CURRENT_STATE_PLAYING, player.currentState);
        settle();
        List<String> shown = texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("航拍中国最美的海岸线"));
        assertTrue(shown.toString(), shown.contains("剪辑得真好，收藏了。"));
        assertTrue(records().contains("三分钟看懂今年的科技大事"));

        rowOf(page.getWindow().getDecorView(), "航拍中国最美的海岸线").performClick();
        detail.newIntent(shadowOf(page).getNextStartedActivity());
        settle();
        assertTrue(player.jzDataSource.url.endsWith("/video/20.mp4"));
        assertFalse(texts(page.getWindow().getDecorView()).contains("剪辑得真好，收藏了。"));

        page.onBackPressed();
        detail.pause().stop().destroy();
        assertNull(JzvdMgr.getCurrentJzvd());
        KttVideoPlayerView inRow = row.findViewById(R.id.videoPlayer);
        assertEquals(Jzvd.CURRENT_STATE_NORMAL, inRow.currentState);
    }

    /** The list row (child of a RecyclerView) that shows the text. */
    static View rowOf(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
        List<String> out = new ArrayList<>();
        DataRepository.getInstance().getRecordViews(0, new DataCallBack() {
            @Override
            public void onDataLoaded(Result t) {
                out.add(new Gson().toJson(t.getData()));
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
            }
        });
        settle();
        return out.toString();
    }
}
