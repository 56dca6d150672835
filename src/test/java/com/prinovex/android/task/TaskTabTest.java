/*
 * Tests the task tab. After sign-in and a tap on bottom tab 2, TaskFragment's view must show the
 * server's tasks. Each task row starts its own screen, except the reading task, which switches to
 * the home tab. list() finds the first RecyclerView in a view tree depth-first, and withText()
 * returns the first view matching a text or content description. tap() scrolls a row into view,
 * clicks it and returns the intent it started. Finally the server is stopped and the tab entered
 * again, and the load-failure message must appear.
 */
package com.prinovex.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.maimeng.bottomtab.BottomTabLayout;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.personal.wallet.income.CoinDetailActivity;
import com.prinovex.android.personal.wallet.income.IncomeActivity;
import com.prinovex.android.task.invitation.FillInvitationCodeActivity;
import com.prinovex.android.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import constant.Constant;

public class TaskTabTest extends AppTest {

    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The ViewGroup check sits in the loop condition, so a leaf that is not a RecyclerView
        // ends its branch with null, and the first match in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View withText(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Matching follows findViewsWithText, which finds the text contained anywhere, ignoring
        // case; when nothing matches, out.get(0) throws and fails the test.
        return out.get(0);
    }

    private static Intent tap(MainActivity main, RecyclerView tasks, int position) {
        // Scrolling first is needed because findViewByPosition returns null for a row that is not
        // laid out, and the click would then throw.
        tasks.scrollToPosition(position);
        settle();
        tasks.getLayoutManager().findViewByPosition(position).performClick();
        settle();
        // The result is null when the tap started no activity, as with the reading task.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void taskTabShowsTheServersTasksAndRunsTheirActions() {
        loginByPhone("13900001301");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        BottomTabLayout tabs = main.findViewById(R.id.bottom_tab);
        tabs.getChildAt(2).performClick();
        settle();
        View tab = null;
        // The view is kept and read again at the end after switching tabs, so the final check
        // relies on the same fragment view showing the failure.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskFragment) {
                tab = f.getView();
            }
        }
        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("每日签到", "0/1", "去签到", "未完成", "阅读资讯", "0/10")));
        RecyclerView tasks = list(tab);
        // Four rows are expected, tapped below at positions 0 to 3: check-in, reading, invitation
        // code and inviting friends.
        assertEquals(4, tasks.getAdapter().getItemCount());

        assertEquals(EveryDayTaskActivity.class.getName(), tap(main, tasks, 0).getComponent().getClassName());
        assertEquals(FillInvitationCodeActivity.class.getName(), tap(main, tasks, 2).getComponent().getClassName());
        Intent web = tap(main, tasks, 3);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Constant.WEB_INVITION_FRIEND, web.getStringExtra("web_url"));
        assertEquals("邀请好友", web.getStringExtra("web_title"));
        // "go read" (the jump/home action) brings the home tab through EventBus 51
        tap(main, tasks, 1);
        assertEquals(0, tabs.getSelectedIndex());

        withText(tab, "我的零钱").performClick();
        assertEquals(IncomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        withText(tab, "我的金币").performClick();
        assertEquals(CoinDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With the server stopped, leaving for tab 0 and coming back to tab 2 must load the tasks
        // again, and the failure prompt must show in place of the list.
        server.stop();
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(2).performClick();
        settle();
        assertTrue(texts(tab).toString(), texts(tab).contains("加载失败，点击重试"));
    }
}
