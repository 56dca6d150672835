/*
 * Drives the news article screen end to end under Robolectric: opening an article from the home
 * feed or by id, its web body and comment sections, the coin reward for reading, collecting,
 * sharing, and the font and report menu. The static helpers byText, clickable, open and scrollAll
 * are shared with CommentTest. Together they find a shown text, climb to the view that takes the
 * click, start NewsActivity for an id, and scroll the article list while gathering its texts. Each
 * step that can post work is followed by settle() before anything is asserted.
 */
package com.prinovex.android.home.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.personal.setting.SetFontActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashSet;
import java.util.List;

public class ArticleTest extends AppTest {

    /** The first shown TextView under v whose trimmed text is text. */
    public static View byText(View v, String text) {
        // Searches depth-first in child order, testing the view itself before its children, so the
        // first match in layout order wins. Hidden views are skipped, and null comes back when
        // nothing matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The view or nearest ancestor that takes clicks. */
    public static View clickable(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Returned as soon as the climb finds a listener. A start view with no clickable ancestor
        // runs past the root, where getParent is no longer a View and the cast throws.
        return v;
    }

    /**
     * Starts NewsActivity the way a feed tap would, with the article id in the data_id extra, and
     * lets its loading finish before handing it back.
     */
    static NewsActivity open(long dataId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class).putExtra("data_id", dataId);
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, intent).setup().visible().get();
        settle();
        return activity;
    }

    /** Scrolls the article list to its end, collecting every text shown on the way. */
    static List<String> scrollAll(Activity a) {
        // The web body sits inside a row of the article list, so the loop climbs from it to the
        // enclosing RecyclerView that also holds the comments.
        View v = a.findViewById(R.id.webView);
        while (!(v instanceof RecyclerView)) v = (View) v.getParent();
        // A LinkedHashSet keeps each text once, at its first sighting, so indexOf on the result
        // gives the order in which sections appeared.
        LinkedHashSet<String> all = new LinkedHashSet<>();
        // Twelve steps of 300 pixels scroll 3600 pixels in all. The settle() after each step lets
        // newly bound rows finish before their texts are read.
        for (int i = 0; i < 12; i++) {
            v.scrollBy(0, 300);
            settle();
            all.addAll(texts(v));
        }
        return new java.util.ArrayList<>(all);
    }

    @Test
    public void readAnArticleFromTheFeedEarnsCoinsOnce() {
        loginByPhone("13900000101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        // Taps the headline in the home feed; the intent this starts is then used to build the
        // article screen.
        clickable(byText(main.getWindow().getDecorView(), "快递业务量再创新高，乡村网点覆盖持续扩大")).performClick();
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        settle();
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("快递业务量再创新高，乡村网点覆盖持续扩大"));
        assertTrue(shown.toString(), shown.contains("相关推荐") && shown.contains("理财小课堂：年轻人如何开始第一笔储蓄"));
        WebView web = a.findViewById(R.id.webView);
        // The body is loaded as article/12.html from the test server, with the session token sent
        // in the X-Token header.
        assertEquals(server.url() + "article/12.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(com.prinovex.android.application.MyApplication.getInstance().getToken(),
                shadowOf(web).getLastAdditionalHttpHeaders().get("X-Token"));

        // Reports the page as fully loaded; the scroll to the end that follows is what earns the
        // reward.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        scrollAll(a);
        assertEquals("+10", ShadowToast.getTextOfLatestToast());
        // A second full scroll must leave the toast count unchanged, so the +10 is paid once per
        // article.
        int toasts = ShadowToast.shownToastCount();
        scrollAll(a);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void openingByIdLoadsTheItemWithHotAndLatestComments() {
        NewsActivity a = open(2);
        assertTrue(texts(a.getWindow().getDecorView()).contains("国产新型电池通过安全测试，续航提升三成"));
        List<String> all = scrollAll(a);
        // Hot comments come under their heading before the latest ones. The first hot comment is
        // matched with its leading spaces, as the list shows it.
        assertTrue(all.toString(), all.indexOf("热门评论") < all.indexOf("   续航提升三成，太期待了！"));
        assertTrue(all.toString(), all.indexOf("最新评论") < all.indexOf("低温表现改善对北方用户很重要。"));
    }

    @Test
    public void collectShareAndReport() {
        loginByPhone("13900000102");
        NewsActivity a = open(3);
        ViewGroup bottom = a.findViewById(R.id.ll_bottom);
        // Child 2 of the bottom bar toggles collecting.
        bottom.getChildAt(2).performClick();
        settle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A fresh screen for the same article shows the filled heart, so the collected state was
        // saved and not just drawn in this view.
        assertTrue(texts(open(3).findViewById(R.id.ll_bottom)).contains("♥"));
        bottom.getChildAt(2).performClick();
        settle();
        // The second tap uncollects the article, shown as an empty heart on reopening; the third
        // tap toggles it back.
        assertTrue(texts(open(3).findViewById(R.id.ll_bottom)).contains("♡"));
        bottom.getChildAt(2).performClick();
        settle();

        // Storage permissions are granted up front for the share steps.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        int[] buttons = {R.id.im_wechat, R.id.im_wechat_circle, R.id.im_qq, R.id.im_qzone, R.id.im_copy};
        for (int id : buttons) {
            // Child 3 opens the share panel. It is opened afresh for each of the five buttons, and
            // the newest popup is the one used.
            bottom.getChildAt(3).performClick();
            settle();
            PopupWindow panel = shadowOf(a.getApplication()).getLatestPopupWindow();
            panel.getContentView().findViewById(id).performClick();
            settle();
        }
        // Four of the five buttons log under ShareAction; copy instead puts the article link on
        // the clipboard.
        assertEquals(4, ShadowLog.getLogsForTag("ShareAction").size());
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.url() + "article/3.html", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Child 2 of the title bar opens the more menu that holds font and report.
        View more = ((ViewGroup) a.findViewById(R.id.rl)).getChildAt(2);
        more.performClick();
        shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.im_font).performClick();
        assertEquals(SetFontActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        more.performClick();
        shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.im_report).performClick();
        settle();
        assertEquals("已收到您的举报", ShadowToast.getTextOfLatestToast());
    }
}
