/*
 * Checks the personal tab of MainActivity logged out and logged in, and which screen each entry
 * opens. personalTab builds the activity, selects tab 3 and stores it in main. The next helper
 * reads main to name the class of the activity started last, so it only works after personalTab.
 */
package com.prinovex.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.maimeng.bottomtab.BottomTabLayout;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.personal.account.LoginByCodeActivity;
import com.prinovex.android.personal.account.UserInfoActivity;
import com.prinovex.android.personal.message.MessageActivity;
import com.prinovex.android.personal.record.RecordActivity;
import com.prinovex.android.personal.setting.SettingActivity;
import com.prinovex.android.personal.wallet.income.IncomeActivity;
import com.prinovex.android.personal.wallet.income.IncomeDetailActivity;
import com.prinovex.android.task.EveryDayTaskActivity;
import com.prinovex.android.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class PersonalTest extends AppTest {

    /**
     * Set by personalTab and read by next.
     */
    private MainActivity main;

    private View personalTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.setSelectTab(3);
        settle();
        return main.getWindow().getDecorView();
    }

    /**
     * Takes the next started intent off the queue, so each call checks exactly one start.
     */
    private String next() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutShowsTheLoginEntriesAndEntriesAskForLogin() {
        View root = personalTab();
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("微信登录") && shown.contains("手机登录") && shown.contains("QQ登录"));
        // When logged out, an entry opens the code login screen instead of its own screen.
        click(root, "消息中心");
        assertEquals(LoginByCodeActivity.class.getName(), next());
    }

    @Test
    public void loggedInShowsTheUserFromTheServerAndEachEntryOpensItsScreen() {
        loginByPhone("13900001201");
        View root = personalTab();
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("用户1201") && shown.contains("Lv1") && shown.contains("0.00元"));
        // The personal tab, index 3, shows the red dot once logged in.
        assertTrue(((BottomTabLayout) main.findViewById(R.id.bottom_tab)).isRedDotVisible(3));
        // entries and screens are paired by index, and the entry text doubles as the assertion
        // message.
        String[] entries = {"消息中心", "收益明细", "我的钱包", "我的记录", "邀请好友", "设置", "用户1201", "签到领金币"};
        Class<?>[] screens = {MessageActivity.class, IncomeDetailActivity.class, IncomeActivity.class, RecordActivity.class,
                WebViewActivity.class, SettingActivity.class, UserInfoActivity.class, EveryDayTaskActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(root, entries[i]);
            assertEquals(entries[i], screens[i].getName(), next());
        }
        // Today's tasks switches the bottom bar to tab index 2 instead of starting an activity.
        click(root, "今日任务");
        settle();
        assertEquals(2, ((BottomTabLayout) main.findViewById(R.id.bottom_tab)).getSelectedIndex());
    }
}
