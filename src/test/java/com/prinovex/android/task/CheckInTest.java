/*
 * Tests the daily check-in. The personal tab's entry opens the check-in screen, a popup reports
 * the coins earned, and the screen lists the streak rewards. asset() reads the signed-in user's
 * balance through DataRepository, so the tests check what was credited and not only what is shown.
 * A second check-in on the same day must show the same status and leave the balance unchanged.
 * Each test signs in its own phone number, so its balance starts from that user alone.
 */
package com.prinovex.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.maimeng.bottomtab.BottomTabLayout;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import model.Asset;
import model.result.AssetResult;
import model.result.Result;
import source.DataRepository;
import source.base.DataCallBack;

public class CheckInTest extends AppTest {

    /** The signed-in user's coins and money as the server keeps them. */
    static Asset asset() {
        // The one-element array lets the anonymous callback hand back its result, since a local
        // captured by it must be effectively final.
        Asset[] asset = new Asset[1];
        DataRepository.getInstance().getUserAsset(new DataCallBack<AssetResult>() {
            @Override
            public void onDataLoaded(Result<AssetResult> result) {
                asset[0] = result.getData().getAsset();
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
            }
        });
        // The value is read after settle(); if nothing was delivered by then, or
        // onDataNotAvailable fired, null is returned and callers fail on getCoin().
        settle();
        return asset[0];
    }

    @Test
    public void checkInFromThePersonalTabCreditsTheDaysCoins() {
        loginByPhone("13900001311");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        BottomTabLayout tabs = main.findViewById(R.id.bottom_tab);
        // Child 3 of the bottom bar is the personal tab, while TaskTabTest uses child 2 for tasks
        // and the video tests use child 1.
        tabs.getChildAt(3).performClick();
        settle();
        TaskTabTest.withText(main.getWindow().getDecorView(), "签到领金币").performClick();
        EveryDayTaskActivity checkIn = Robolectric.buildActivity(EveryDayTaskActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        settle();

        // The check-in result comes as a popup window rather than a view of the activity, so it is
        // fetched as the application shadow's latest popup.
        PopupWindow pop = shadowOf(checkIn.getApplication()).getLatestPopupWindow();
        assertTrue(texts(pop.getContentView()).contains("今日已签到+10金币"));
        pop.getContentView().findViewById(R.id.btn_ok).performClick();
        settle();
        List<String> shown = texts(checkIn.getWindow().getDecorView());
        // Once the popup is closed, the status line adds a one-day streak, and the reward table
        // shows both the day-1 and the day-10 entries.
        assertTrue(shown.toString(), shown.contains("今日已签到+10金币 连续签到1天"));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("连续1天", "10金币", "连续10天", "100金币")));
        // 10 coins, the day-1 reward, is the whole balance of this new user after one check-in.
        assertEquals(10, asset().getCoin());
        // RxBus 7 cleared the personal tab's check-in flag
        assertTrue(texts(main.getWindow().getDecorView()).contains("今日已签到"));

        // "do tasks" closes the screen and brings the task tab (RxBus 3)
        TaskTabTest.withText(checkIn.getWindow().getDecorView(), "做任务").performClick();
        settle();
        assertTrue(checkIn.isFinishing());
        // Index 2 is the task tab, so finishing the check-in screen leaves the main screen on that
        // tab.
        assertEquals(2, tabs.getSelectedIndex());
    }

    @Test
    public void aSecondCheckInTheSameDayCreditsNothing() {
        loginByPhone("13900001312");
        // This first screen is built only to perform the check-in, and its instance is not kept.
        Robolectric.buildActivity(EveryDayTaskActivity.class).setup().visible();
        settle();
        assertEquals(10, asset().getCoin());
        EveryDayTaskActivity again = Robolectric.buildActivity(EveryDayTaskActivity.class).setup().visible().get();
        settle();
        assertTrue(texts(again.getWindow().getDecorView()).contains("今日已签到+10金币 连续签到1天"));
        // The balance is still 10, so the second visit shows the day's status without crediting
        // again.
        assertEquals(10, asset().getCoin());
    }
}
