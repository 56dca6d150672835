/*
 * Checks the home feed's dismiss popup. openReasons finds a row by title, taps its click-listening
 * child views and returns the popup's content view. The tests pick a reason and check the row
 * leaves the list at once. After settle they start the app again to check the server no longer
 * sends that item.
 */
package com.prinovex.android.home;

import static com.prinovex.android.home.HomeFeedTest.all;
import static com.prinovex.android.home.HomeFeedTest.list;
import static com.prinovex.android.home.HomeFeedTest.row;
import static com.prinovex.android.home.HomeFeedTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prinovex.android.AppTest;
import com.prinovex.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DismissTest extends AppTest {

    static final String GAME = "篮球联赛第十轮战罢，主队主场险胜对手";
    static final String PARCEL = "快递业务量再创新高，乡村网点覆盖持续扩大";

    /** Taps the close button of the row titled so, and returns the reasons popup. */
    static View openReasons(XRecyclerView rv, String title) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (texts(row).contains(title)) {
                // Clicks every child of the row that has a click listener, skipping the row
                // itself. The latest popup window is then taken as the reasons popup.
                for (View button : all(row, View.class, new ArrayList<View>())) if (button != row && button.hasOnClickListeners()) button.performClick();
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            }
        }
        // Reached only when no row shows the title.
        throw new AssertionError(title);
    }

    static List<String> rowTexts(XRecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.addAll(texts(row(rv, i)));
        return out;
    }

    @Test
    public void notInterestedRemovesTheRowAndTheServerStopsSendingIt() {
        XRecyclerView rv = list(start());
        int before = rv.getAdapter().getItemCount();
        openReasons(rv, PARCEL).findViewById(R.id.rl_no_interest).performClick();
        assertEquals(before - 1, rv.getAdapter().getItemCount());
        assertEquals("减少类似内容出现", ShadowToast.getTextOfLatestToast());
        settle();
        List<String> shown = rowTexts(list(start()));
        assertFalse(shown.contains(PARCEL));
        // The fresh start still fills the list, so the missing title is not the result of an empty
        // feed.
        assertTrue(shown.size() > 9);
    }

    @Test
    public void shieldingAKeywordDropsItemsWithIt() {
        XRecyclerView rv = list(start());
        ListView keywords = openReasons(rv, GAME).findViewById(R.id.lv_close);
        // The popup's keyword list is filled for that row; its first entry is the one shielded.
        assertEquals("篮球", keywords.getAdapter().getItem(0));
        shadowOf(keywords).performItemClick(0);
        // The row leaves the current list before any server reply.
        assertFalse(rowTexts(rv).contains(GAME));
        settle();
        assertFalse(rowTexts(list(start())).contains(GAME));
    }
}
