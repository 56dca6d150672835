/*
 * Checks the message center: its groups, the comment thread a reply leads to, paging of replies,
 * the unread dot, notices and activities. The open helper taps a text on one activity, checks the
 * class it started and builds that activity from the intent, so tests step from screen to screen
 * as a user would. The dot helper finds a group row by title through its data-binding tag and
 * reports the visibility of that row's red dot.
 */
package com.prinovex.android.personal.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.databinding.MessageItemBinding;
import com.prinovex.android.photo.comment.CommentActivity;
import com.prinovex.android.web.WebViewActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import model.Comment;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

public class MessageTest extends AppTest {

    public static <T extends Activity> T open(Activity from, String text, Class<T> expected) {
        // click reports whether the text was found, and the text itself is the failure message.
        assertTrue(text, click(from.getWindow().getDecorView(), text));
        // The intent is taken off the queue, so each call consumes one started activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().visible().get();
        settle();
        return activity;
    }

    @Test
    public void messageGroupsOpenTheirItemsAndACommentOpensItsThread() {
        loginByPhone("13900001101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.setSelectTab(3);
        settle();
        MessageActivity messages = open(main, "消息中心", MessageActivity.class);
        List<String> shown = texts(messages.getWindow().getDecorView());
        // The comment group previews its latest message.
        assertTrue(shown.toString(), shown.contains("评论") && shown.contains("爱看新闻的李姐：同感，多给年轻人机会。"));
        MessageReadActivity read = open(messages, "评论", MessageReadActivity.class);
        shown = texts(read.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("年轻球员加油，期待新面孔！"));
        // Tapping the author opens that comment's thread.
        assertTrue(click(read.getWindow().getDecorView(), "爱看新闻的李姐"));
        Intent comment = shadowOf(read).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        // The thread is opened for comment id 4, passed as a Serializable extra.
        assertEquals(4L, ((Comment) comment.getSerializableExtra("comment")).getComment_id().longValue());
        CommentActivity thread = Robolectric.buildActivity(CommentActivity.class, comment).setup().visible().get();
        settle();
        // The comment's like count of 40 rises to 41 after a like.
        assertTrue(click(thread.getWindow().getDecorView(), "40"));
        settle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(thread.getWindow().getDecorView()).contains("41"));
    }

    /** The unread dot of the group row with the title. */
    static int dot(Activity messages, String title) {
        // The list lies in the first child of fl_state, and each row keeps its binding under the
        // R.id.dataBinding tag.
        ViewGroup rows = (ViewGroup) ((ViewGroup) messages.findViewById(R.id.fl_state)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object binding = rows.getChildAt(i).getTag(R.id.dataBinding);
            // Rows without a MessageItemBinding, or without the title, are skipped.
            if (binding instanceof MessageItemBinding && texts(rows.getChildAt(i)).contains(title)) {
                return ((MessageItemBinding) binding).ivRed.getVisibility();
            }
        }
        // If no row matches, the test fails with the title as the message.
        throw new AssertionError(title);
    }

    @Test
    public void repliesComeInPagesOfFiveAndReadingClearsTheDot() {
        loginByPhone("13900001102");
        for (int i = 1; i <= 6; i++) {
            // One user posts six replies through DataRepository.comment(1, 1, ...), settling after
            // each so they are stored in order.
            DataRepository.getInstance().comment(1, 1, "回复" + i, new DataCallBack() {
                public void onDataLoaded(Result result) {
                }

                public void onDataNotAvailable(Throwable throwable) {
                }
            });
            settle();
        }
        // The test then switches to the account whose comment group shows the unread dot.
        loginByPhone("13800000001");
        org.robolectric.android.controller.ActivityController<MessageActivity> controller =
                Robolectric.buildActivity(MessageActivity.class).setup().visible();
        settle();
        assertEquals(View.VISIBLE, dot(controller.get(), "评论"));
        MessageReadActivity read = open(controller.get(), "评论", MessageReadActivity.class);
        XRecyclerView list = (XRecyclerView) ((ViewGroup) read.findViewById(R.id.fl_state)).getChildAt(0);
        // Only the first page is loaded: five replies plus one time row.
        assertEquals(6, list.getAdapter().getItemCount()); // a time row and five replies
        // Position count + 1 is the footer row.
        list.scrollToPosition(list.getAdapter().getItemCount() + 1); // the footer
        settle();
        // State 0 is RecyclerView.SCROLL_STATE_IDLE; reported at the footer, it makes the list
        // load the next page.
        list.onScrollStateChanged(0);
        settle();
        list.scrollToPosition(list.getAdapter().getItemCount() + 1); // the footer
        settle();
        List<String> shown = texts(read.getWindow().getDecorView());
        // After the second page, 回复1 and the older comment are both in view.
        assertTrue(shown.toString(), shown.contains("回复1") && shown.contains("年轻球员加油，期待新面孔！"));
        // Pausing and resuming the message center refreshes its groups; reading the replies has
        // cleared the comment dot.
        controller.pause().resume();
        settle();
        assertEquals(View.GONE, dot(controller.get(), "评论"));
    }

    @Test
    public void noticesUseTheirRowsAndAnActivityOpensItsPage() {
        loginByPhone("13900001103");
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().visible().get();
        settle();
        MessageReadActivity notices = open(messages, "通知", MessageReadActivity.class);
        List<String> shown = texts(notices.getWindow().getDecorView());
        // Notices show their title and body in their own rows.
        assertTrue(shown.toString(), shown.contains("提现到账通知") && shown.contains("如有疑问请在设置中联系客服。"));
        MessageReadActivity activities = open(messages, "活动", MessageReadActivity.class);
        assertTrue(click(activities.getWindow().getDecorView(), "邀请好友赚现金"));
        Intent web = shadowOf(activities).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // An activity entry opens WebViewActivity with its page url in the web_url extra.
        assertEquals(server.url() + "web/invite.html", web.getStringExtra("web_url"));
    }
}
