/*
 * Drives channel reordering end to end. The test opens the channel screen from the home tab, moves
 * a channel through the drag callback and hands the result back to the home screen. It then checks
 * the tab order at once and after a fresh start. titles reads the tab strip's texts as one string,
 * so orders compare directly.
 */
package com.prinovex.android.home;

import static com.prinovex.android.home.HomeFeedTest.find;
import static com.prinovex.android.home.HomeFeedTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.home.channel.ChannelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

public class ChannelTest extends AppTest {

    static String titles(MainActivity activity) {
        return texts(activity.findViewById(R.id.tab_indicator)).toString();
    }

    @Test
    public void dragMovesAChannelAndTheHomeTabsFollow() throws Exception {
        MainActivity main = start();
        assertEquals("[推荐, 热点, 科技, 体育, 财经, 美图]", titles(main));
        main.findViewById(R.id.iv_channel).performClick();
        // The home screen starts the channel screen for a result. The same intent builds the
        // ChannelActivity and is later passed back to receiveResult.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        ChannelActivity channels = Robolectric.buildActivity(ChannelActivity.class, request).setup().visible().get();
        settle();
        // Laid out by hand so view holders exist for findViewHolderForAdapterPosition.
        RecyclerView rv = HomeFeedTest.laid(find(channels.getWindow().getDecorView(), RecyclerView.class));
        assertEquals(6, rv.getAdapter().getItemCount());

        // The drag helper is the list's first item decoration. Its callback field is private, so
        // it is read by reflection to call getMovementFlags and onMove directly.
        ItemTouchHelper helper = (ItemTouchHelper) rv.getItemDecorationAt(0);
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        // row 0 cannot be picked up nor dropped on; "财经" (4) is dragged to 1
        assertEquals(0, callback.getMovementFlags(rv, rv.findViewHolderForAdapterPosition(0)));
        assertTrue(callback.getMovementFlags(rv, rv.findViewHolderForAdapterPosition(4)) != 0);
        // A move onto row 0 is refused, so the first channel keeps its place.
        assertFalse(callback.onMove(rv, rv.findViewHolderForAdapterPosition(1), rv.findViewHolderForAdapterPosition(0)));
        // Moving row 4 to 1 shifts rows 1 to 3 down one place, giving the order asserted below.
        callback.onMove(rv, rv.findViewHolderForAdapterPosition(4), rv.findViewHolderForAdapterPosition(1));

        channels.onBackPressed();
        ShadowActivity shadow = shadowOf(channels);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result must carry needUpdateChannel set to true before it is handed to the home
        // screen.
        assertTrue(shadow.getResultIntent().getBooleanExtra("needUpdateChannel", false));
        // the home tab reloads while the new priorities are being saved
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadow.getResultIntent());
        settle();
        assertEquals("[推荐, 财经, 热点, 科技, 体育, 美图]", titles(main));
        // the priorities were saved: the next start keeps the order after the server's list merges in
        assertEquals("[推荐, 财经, 热点, 科技, 体育, 美图]", titles(start()));
    }
}
