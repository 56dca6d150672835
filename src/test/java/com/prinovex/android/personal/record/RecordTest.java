/*
 * Drives RecordActivity through its three tabs against the server that AppTest runs. Each test
 * logs in with its own number and creates read, favourite and comment data through DataRepository
 * with the NONE callback. It then reads one tab at a time through page(), which clicks the tab
 * label and returns that tab's texts. The checks cover which tab each item lands in, that tapping
 * a read item starts NewsActivity with its id, that ticked items and whole tabs are deleted for
 * good, and that a screen destroyed in edit mode adds nothing to a later delete.
 */
package com.prinovex.android.personal.record;

import static com.prinovex.android.personal.message.MessageTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.home.news.NewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

public class RecordTest extends AppTest {

    /**
     * Ignores both results and errors, so a set-up call never fails on its own; a failed request
     * only shows up later as a missing row. WalletTest reuses it.
     */
    public static final DataCallBack NONE = new DataCallBack() {
        public void onDataLoaded(Result result) {
        }

        public void onDataNotAvailable(Throwable throwable) {
        }
    };

    /**
     * Tab 0, 1 and 2 pick the labels in array order, and any other index throws before a click
     * happens. The assertEquals catches a click that found the label but left the pager on another
     * page.
     */
    static List<String> page(RecordActivity records, int tab) {
        assertTrue(click(records.findViewById(R.id.indicator_topic), new String[]{"阅读历史", "我的收藏", "推送记录"}[tab]));
        settle();
        ViewPager pager = records.findViewById(R.id.viewPager);
        assertEquals(tab, pager.getCurrentItem());
        // getItem(tab) has to return the fragment already on screen; a newly built one would have
        // no view to read.
        return texts(((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView());
    }

    @Test
    public void viewedFavouredAndCommentedShowInTheirTabs() {
        loginByPhone("13900001201");
        // One read, one favourite and one comment, each expected in a different tab below.
        DataRepository.getInstance().readInformation(1, NONE);
        DataRepository.getInstance().informationCollect(2, 1, NONE);
        DataRepository.getInstance().comment(7, 0, "说得好", NONE);
        settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.setSelectTab(3);
        settle();
        RecordActivity records = open(main, "我的记录", RecordActivity.class);
        List<String> viewed = page(records, 0);
        // Passing the list as the message prints every text of the tab when the check fails.
        assertTrue(viewed.toString(), viewed.contains("多地迎来今年首场降雪，交通部门提醒市民注意出行安全"));
        assertTrue(page(records, 1).contains("国产新型电池通过安全测试，续航提升三成"));
        assertTrue(page(records, 2).contains("国家队公布新一期集训名单，多名年轻球员入选"));
        // Goes back to the first tab so the item clicked next is the one on screen.
        page(records, 0);
        assertTrue(click(records.findViewById(R.id.viewPager), "多地迎来今年首场降雪，交通部门提醒市民注意出行安全"));
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read with default 0, so a missing id fails instead of passing.
        assertEquals(1L, next.getLongExtra("data_id", 0));
    }

    @Test
    public void tickedItemsAndWholeTabsAreDeletedOnTheServerToo() {
        loginByPhone("13900001202");
        DataRepository.getInstance().readInformation(1, NONE);
        DataRepository.getInstance().readInformation(2, NONE);
        DataRepository.getInstance().informationCollect(3, 1, NONE);
        settle();
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().visible().get();
        settle();
        // Nothing in this test feeds the third tab, so it shows the same empty-state text that the
        // emptied second tab shows later.
        assertTrue(page(records, 2).contains("暂无内容"));
        page(records, 0);
        // Enters edit mode, in which a click on a row ticks it instead of opening it.
        assertTrue(click(records.findViewById(R.id.title_bar), "编辑"));
        assertTrue(click(records.findViewById(R.id.viewPager), "多地迎来今年首场降雪，交通部门提醒市民注意出行安全"));
        records.findViewById(R.id.tv_delete).performClick();
        settle();
        assertFalse(page(records, 0).contains("多地迎来今年首场降雪，交通部门提醒市民注意出行安全"));
        // The favourite is still in the second tab, so the delete stayed within the current tab.
        assertTrue(page(records, 1).contains("城市马拉松报名开启，今年新增亲子跑项目"));
        assertTrue(click(records.findViewById(R.id.title_bar), "编辑"));
        // The page() call above left the second tab current, so delete-all empties only that tab.
        records.findViewById(R.id.tv_delete_all).performClick();
        settle();
        assertTrue(page(records, 1).contains("暂无内容"));
        // A new activity loads from the server, so both deletions must have reached it and not
        // just the old screen's lists.
        RecordActivity again = Robolectric.buildActivity(RecordActivity.class).setup().visible().get();
        settle();
        List<String> viewed = page(again, 0);
        assertTrue(viewed.toString(), viewed.contains("国产新型电池通过安全测试，续航提升三成"));
        assertFalse(viewed.contains("多地迎来今年首场降雪，交通部门提醒市民注意出行安全"));
        assertTrue(page(again, 1).contains("暂无内容"));
    }

    @Test
    public void aClosedRecordsScreenDeletesNothingWhenAnotherDeletes() {
        loginByPhone("13900001203");
        DataRepository.getInstance().readInformation(1, NONE);
        DataRepository.getInstance().readInformation(2, NONE);
        settle();
        ActivityController<RecordActivity> closed = Robolectric.buildActivity(RecordActivity.class).setup().visible();
        settle();
        page(closed.get(), 0);
        assertTrue(click(closed.get().findViewById(R.id.title_bar), "编辑"));
        assertTrue(click(closed.get().findViewById(R.id.viewPager), "多地迎来今年首场降雪，交通部门提醒市民注意出行安全"));
        // The first screen is destroyed with one item still ticked; if that tick outlived it, the
        // delete below would remove that article too.
        closed.pause().stop().destroy();
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().visible().get();
        settle();
        page(records, 0);
        assertTrue(click(records.findViewById(R.id.title_bar), "编辑"));
        assertTrue(click(records.findViewById(R.id.viewPager), "国产新型电池通过安全测试，续航提升三成"));
        records.findViewById(R.id.tv_delete).performClick();
        settle();
        RecordActivity again = Robolectric.buildActivity(RecordActivity.class).setup().visible().get();
        settle();
        List<String> viewed = page(again, 0);
        assertTrue(viewed.toString(), viewed.contains("多地迎来今年首场降雪，交通部门提醒市民注意出行安全"));
        assertFalse(viewed.contains("国产新型电池通过安全测试，续航提升三成"));
    }
}
