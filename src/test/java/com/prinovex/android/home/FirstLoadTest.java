package com.prinovex.android.home;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import db.dao.NewsRecordDao;
import db.manager.DBManager;

public class FirstLoadTest extends AppTest {

    /** Each load of a channel's page stores the page it fetched as a new NewsRecord row. */
    private static long loadsOf(String channel) {
        return DBManager.getDaoSession().getNewsRecordDao().queryBuilder()
                .where(NewsRecordDao.Properties.ChannelCode.eq(channel)).count();
    }

    @Test
    public void aChannelPageLoadsOnceWhenFirstShownNotWhileOffscreenNorOnReshow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        ViewPager pager = activity.findViewById(R.id.vp_home);
        // the second channel's page is already made beside the first, but not shown
        assertEquals(2, pager.getChildCount());
        assertEquals(1, loadsOf("1"));
        assertEquals(0, loadsOf("2"));

        pager.setCurrentItem(1);
        settle();
        assertEquals(1, loadsOf("2"));

        pager.setCurrentItem(0);
        settle();
        pager.setCurrentItem(1);
        settle();
        assertEquals(1, loadsOf("1"));
        assertEquals(1, loadsOf("2"));
    }
}
