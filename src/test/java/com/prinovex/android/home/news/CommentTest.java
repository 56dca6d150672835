/*
 * Covers comments on the article screen: posting with an emoji, liking, copying and reporting a
 * comment, replying and opening all replies, and the login and empty-text guards. It reuses
 * ArticleTest's helpers to find texts, open articles by id and scroll the list. The send helper
 * types into the comment DialogFragment tagged commentTag and taps send.
 */
package com.prinovex.android.home.news;

import static com.prinovex.android.home.news.ArticleTest.byText;
import static com.prinovex.android.home.news.ArticleTest.clickable;
import static com.prinovex.android.home.news.ArticleTest.open;
import static com.prinovex.android.home.news.ArticleTest.scrollAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.prinovex.android.AppTest;
import com.prinovex.android.R;
import com.prinovex.android.personal.account.LoginByCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CommentTest extends AppTest {

    /** Types text into the open comment dialog and taps send; returns the dialog's view. */
    static View send(NewsActivity a, String text) {
        // The dialog must already be open, from 写评论... or from a tap on a comment row; otherwise
        // findFragmentByTag gives null.
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("commentTag")).getView();
        ((EditText) dialog.findViewById(R.id.et_comment)).append(text);
        // Text is appended to what the field already holds, so an emoji inserted earlier stays in
        // front of the typed text.
        dialog.findViewById(R.id.tv_send).performClick();
        settle();
        return dialog;
    }

    @Test
    public void postACommentWithAnEmoji() {
        loginByPhone("13900000201");
        NewsActivity a = open(2);
        byText(a.getWindow().getDecorView(), "写评论...").performClick();
        settle();
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("commentTag")).getView();
        dialog.findViewById(R.id.fl_change).performClick();
        settle();
        // The first page of the emotion pager holds a GridView. Clicking position 0 inserts the
        // first emoji, which is posted as [微笑].
        GridView emoji = (GridView) ((android.view.ViewGroup) ((android.view.ViewGroup) dialog.findViewById(R.id.vp_emotionview_layout)).getChildAt(0)).getChildAt(0);
        emoji.performItemClick(null, 0, 0);
        send(a, "好消息");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The comment count in the bottom bar reads 4 after posting.
        assertTrue(texts(a.findViewById(R.id.ll_bottom)).contains("4"));
        List<String> all = scrollAll(a);
        int mine = all.indexOf("[微笑]好消息");
        // The new comment lands at the top of the latest section: after its heading and before the
        // comment that was already there.
        assertTrue(all.toString(), all.indexOf("最新评论") < mine && mine < all.indexOf("低温表现改善对北方用户很重要。"));
    }

    @Test
    public void likeCopyAndReportAComment() {
        loginByPhone("13900000202");
        NewsActivity a = open(1);
        scrollAll(a);
        View root = a.getWindow().getDecorView();
        // The like count 2 is found by its text and tapped; afterwards it reads 3.
        byText(root, "2").performClick();
        settle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(byText(root, "3"));

        View row = clickable(byText(root, "出门记得多穿点。"));
        // A long press opens the comment's menu dialog with copy and report.
        row.performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        byText(menu.getWindow().getDecorView(), "复制").performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("出门记得多穿点。", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The menu is opened a second time for the report item.
        row.performLongClick();
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报").performClick();
        settle();
        assertEquals("已收到您的举报", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyAndSeeAllReplies() {
        loginByPhone("13900000203");
        NewsActivity a = open(7);
        scrollAll(a);
        View row = clickable(byText(a.getWindow().getDecorView(), "年轻球员加油，期待新面孔！"));
        // Tapping a comment row opens the comment dialog as a reply to that comment's author.
        row.performClick();
        settle();
        // The hint names the replied-to author. The reply then shows under the comment with the
        // replier's nickname, here 用户0203 for a login ending in 0203.
        assertEquals("@晨跑的小王", send(a, "说得好").<EditText>findViewById(R.id.et_comment).getHint().toString());
        assertNotNull(byText(a.getWindow().getDecorView(), "用户0203 : 说得好"));
        // The row is looked up again, not reused, before the second reply.
        row = clickable(byText(a.getWindow().getDecorView(), "年轻球员加油，期待新面孔！"));
        row.performClick();
        settle();
        send(a, "再说一句");
        // After two replies the row offers 查看全部回复 >, which opens the drag_layout panel listing the
        // replies.
        byText(a.getWindow().getDecorView(), "查看全部回复 >").performClick();
        settle();
        List<String> panel = texts(a.findViewById(R.id.drag_layout));
        assertTrue(panel.toString(), panel.contains("全部回复") && panel.contains("再说一句"));
    }

    @Test
    public void withoutLoginCommentGoesToLoginAndAnEmptyCommentIsNotSent() {
        NewsActivity a = open(5);
        byText(a.getWindow().getDecorView(), "写评论...").performClick();
        // Without a login, the comment entry starts the code login screen instead of the dialog.
        assertEquals(LoginByCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        loginByPhone("13900000204");
        byText(a.getWindow().getDecorView(), "写评论...").performClick();
        settle();
        // A comment of spaces only is rejected with a toast.
        send(a, "   ");
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        List<String> all = scrollAll(open(5));
        // A fresh screen for article 5 shows the empty-comments placeholder and no latest heading,
        // so the blank comment was never posted.
        assertTrue(all.toString(), !all.contains("最新评论") && all.contains("暂无评论，快来抢沙发"));
    }
}
