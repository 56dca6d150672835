/*
 * Tests the search screen that opens from the main screen's search box. The screen holds three
 * RecyclerViews, for history, hot keywords and results, and list() picks one by its position in
 * the view tree. search() types a keyword and fires the keyboard's search action, rowWith()
 * returns the laid-out row whose text holds a phrase, and back() sends a back key-down to the
 * activity. The tests check several things: a search fills the results and the history, and
 * tapping a keyword or a history row searches it. Clearing also empties the history of later
 * screens, and an empty keyword only shows a toast.
 */
package com.prinovex.android.search;

import static com.prinovex.android.home.HomeFeedTest.all;
import static com.prinovex.android.home.HomeFeedTest.laid;
import static com.prinovex.android.home.HomeFeedTest.start;
import static com.prinovex.android.home.HomeFeedTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.home.news.NewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class SearchTest extends AppTest {

    static final String METRO = "地铁新线路下月开通，沿线居民出行更方便";

    /** The lists of the screen: 0 history, 1 hot keywords, 2 results. */
    static RecyclerView list(SearchActivity activity, int i) {
        // The index follows the order in which all() collects RecyclerViews from the layout, so
        // reordering the screen's lists would change which list each index reads.
        return laid(all(activity.getWindow().getDecorView(), RecyclerView.class, new ArrayList<RecyclerView>()).get(i));
    }

    static View rowWith(RecyclerView rv, String text) {
        // Only rows currently laid out as children are checked, so a match scrolled out of view
        // fails with an AssertionError that names the missing text.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).toString().contains(text)) return rv.getChildAt(i);
        throw new AssertionError(text);
    }

    static void back(SearchActivity activity) {
        // Only ACTION_DOWN is sent, straight to onKeyDown, and the tests go on using the same
        // activity afterwards, expecting it to show its history list again.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    static void search(SearchActivity activity, String keyword) {
        EditText input = activity.findViewById(R.id.et_search);
        input.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key, so the search
        // runs through the field's editor-action handling rather than a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    static SearchActivity open() {
        MainActivity main = start();
        main.findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().visible().get();
        settle();
        return activity;
    }

    @Test
    public void searchListsMatchesAddsHistoryAndOpensAResult() {
        SearchActivity activity = open();
        assertTrue(texts(list(activity, 1)).contains("马拉松"));
        // The keyword carries a trailing space, yet it still finds results, and the history shows
        // it later as the bare keyword without the space.
        search(activity, "马拉松 ");
        rowWith(list(activity, 2), "城市马拉松").performClick();
        // Only the target class of the started intent is checked, which is NewsActivity for a
        // result row.
        assertEquals(NewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        back(activity);
        assertTrue(texts(list(activity, 0)).contains("马拉松"));
    }

    @Test
    public void tappingAKeywordSearchesItAndClearingEmptiesTheHistory() {
        SearchActivity activity = open();
        rowWith(list(activity, 1), "地铁").performClick();
        settle();
        // Tapping a hot keyword copies it into the search box as well as running the search.
        assertEquals("地铁", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        assertTrue(texts(list(activity, 2)).contains(METRO));

        back(activity);
        rowWith(list(activity, 0), "地铁").performClick();
        settle();
        assertTrue(texts(list(activity, 2)).contains(METRO));

        back(activity);
        tab(activity, "清空").performClick();
        settle();
        // Both the current screen and a freshly opened one must show zero history items, so the
        // clear outlasts this activity instance.
        assertEquals(0, list(activity, 0).getAdapter().getItemCount());
        assertEquals(0, list(open(), 0).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyKeywordDoesNothing() {
        SearchActivity activity = open();
        search(activity, "");
        // An empty keyword only raises the prompt toast and leaves the results adapter with zero
        // items.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(activity, 2).getAdapter().getItemCount());
    }
}
