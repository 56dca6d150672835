/*
 * Tests the home feed against the stub server and holds helpers the other home tests import. start
 * launches MainActivity and settles it, and list finds the XRecyclerView of the pager's current
 * page. row scrolls and lays out the list to get a row view, and layouts lists each position's
 * view type, which the adapter reports as a layout id. The tests cover row layouts and opening an
 * article, loading at the end, refreshing and the seen marker, the cached first page and the photo
 * channel.
 */
package com.prinovex.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.home.news.NewsActivity;
import com.prinovex.android.photo.PhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Information;
import widget.TipView;

public class HomeFeedTest extends AppTest {

    /** The list of the channel page the home tab shows. */
    static XRecyclerView list(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_home);
        // Takes the fragment the adapter returns for the current index and searches its view depth
        // first for the list.
        return find(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), XRecyclerView.class);
    }

    /** The views of that type under the view, in drawing order. */
    public static <T> List<T> all(View view, Class<T> type, List<T> out) {
        // Adds a view before its children, so parents come first in the result.
        if (type.isInstance(view)) out.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, out);
        return out;
    }

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        return activity;
    }

    /** Lays the list out at 480x800 and returns it. */
    public static <T extends View> T laid(T rv) {
        // Exact measure specs and a direct layout call give the list a size, so view holders exist
        // afterwards.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    /** The row view of list position i, scrolled into sight (the refresh header comes first). */
    static View row(XRecyclerView rv, int i) {
        // Scrolling first brings the row into the laid-out range, so the holder lookup does not
        // return null.
        rv.scrollToPosition(i + 1);
        return laid(rv).findViewHolderForAdapterPosition(i + 1).itemView;
    }

    static List<Integer> layouts(XRecyclerView rv) {
        List<Integer> out = new ArrayList<>();
        // The view types equal layout resource ids, so they compare directly with R.layout values.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(rv.getAdapter().getItemViewType(i));
        return out;
    }

    @Test
    public void feedShowsRowsInTheirLayoutsAndOpensAnArticle() {
        MainActivity activity = start();
        XRecyclerView rv = list(activity);
        // server order 12..3 with the own ad at its layout index 2; 12 no image, 11 three, 10 one, 6 large photo
        assertEquals(Arrays.asList(R.layout.news_no_img_item, R.layout.news_three_img_item, R.layout.news_ad_big_img_item,
                R.layout.news_one_img_item), layouts(rv).subList(0, 4));
        // Position 7 holds item 6: items 12 to 7 take positions 0, 1 and 3 to 6 around the ad at
        // 2.
        assertEquals(R.layout.news_large_photo_item, (int) layouts(rv).get(7));
        // Ten server items plus the one ad.
        assertEquals(11, layouts(rv).size());
        assertEquals("为您推荐了10条新内容", find(rv.getRootView(), TipView.class).getText().toString());

        row(rv, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 is the first server item, id 12, and its channel name travels with it.
        assertEquals(12L, (long) ((Information) next.getSerializableExtra("information")).getInformation_id());
        assertEquals("财经", next.getStringExtra("chanelName"));
    }

    @Test
    public void scrollingToTheEndLoadsOlderItems() {
        MainActivity activity = start();
        XRecyclerView rv = list(activity);
        int before = rv.getAdapter().getItemCount();
        // Reaching the last row and then going idle is what starts the next load.
        row(rv, before - 1);
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        settle();
        assertTrue(rv.getAdapter().getItemCount() > before);
        assertTrue(texts(row(rv, rv.getAdapter().getItemCount() - 1).getRootView()).contains("多地迎来今年首场降雪，交通部门提醒市民注意出行安全"));
    }

    @Test
    public void pullingRefreshesAndTheSeenMarkerRefreshesAgain() {
        MainActivity activity = start();
        XRecyclerView rv = list(activity);
        rv.refresh();
        settle();
        // nothing newer than the page: the server sends the older two, the ad at index 2, then the marker
        int marker = layouts(rv).indexOf(R.layout.news_record_position_item);
        assertEquals(3, marker);
        // Tapping the marker starts another refresh. With nothing new, it ends with a toast and
        // the header leaves the refreshing state.
        row(rv, marker).performClick();
        settle();
        assertEquals("暂无新内容，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNotEquals(ArrowRefreshHeader.STATE_REFRESHING, rv.getDefaultRefreshHeaderView().getState());
    }

    @Test
    public void cachedPageIsShownFirstAtTheNextStart() {
        // A full first run stores the fetched page, which the next start shows before its request
        // returns.
        Robolectric.buildActivity(MainActivity.class).setup().visible().pause().stop().destroy();
        settle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // A few looper turns without settle's waits let the assertions see the page before the
        // network answers.
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper();
        XRecyclerView rv = list(activity);
        TipView tip = find(rv.getRootView(), TipView.class);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(Arrays.asList(R.layout.news_no_img_item, R.layout.news_three_img_item), layouts(rv).subList(0, 2));
        // No tip yet: the cached page gives no count of new items.
        assertEquals("", tip.getText().toString());
        settle();
        // After the request, the ad joins the ten items and the tip shows the count.
        assertEquals(11, rv.getAdapter().getItemCount());
        assertEquals("为您推荐了10条新内容", tip.getText().toString());
    }

    @Test
    public void photoChannelTabShowsPhotosThatOpenTheGallery() {
        MainActivity activity = start();
        tab(activity, "美图").performClick();
        settle();
        XRecyclerView rv = list(activity);
        assertEquals(R.layout.photo_item, (int) layouts(rv).get(0));
        assertEquals(R.layout.photo_ad_item, (int) layouts(rv).get(1));
        row(rv, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((Information) next.getSerializableExtra("information")).getInformation_type());
    }

    /** The TextView under the view that shows this text. */
    public static TextView tab(Activity activity, String text) {
        for (TextView view : all(activity.getWindow().getDecorView(), TextView.class, new ArrayList<TextView>())) {
            // The first match in drawing order wins, so an earlier view with the same text would
            // be returned instead of the tab.
            if (view.getText().toString().equals(text)) return view;
        }
        throw new AssertionError(text);
    }
}
