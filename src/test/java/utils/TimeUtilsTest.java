/*
 * Checks the time label a comment row shows by building CommentItemVM for a Comment created at a
 * given time and reading getTime(). The label is expected to say just now, minutes ago or hours
 * ago for recent times, and a full date and time for an older one.
 */
package utils;

import static org.junit.Assert.assertEquals;

import com.prinovex.android.AppTest;
import com.prinovex.android.BR;
import com.prinovex.android.R;
import com.prinovex.android.home.news.CommentItemVM;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import model.Comment;

public class TimeUtilsTest extends AppTest {

    /** The label a comment row shows for a comment made at the given time in seconds. */
    private static String label(long seconds) {
        Comment comment = new Comment();
        comment.setCreated_at(seconds);
        return new CommentItemVM(RuntimeEnvironment.getApplication(), comment, R.layout.comment_item, BR.commentItemVM, null).getTime();
    }

    @Test
    public void aCommentRowLabelsItsTimeByHowLongAgoItWas() {
        // created_at is in seconds. 90 seconds ago gives 1 minute, and 2 hours and 100 seconds ago
        // gives 2 hours.
        long now = System.currentTimeMillis() / 1000;
        assertEquals("刚刚", label(now - 10));
        assertEquals("1分钟前", label(now - 90));
        assertEquals("2小时前", label(now - 2 * 3600 - 100));
        Calendar before = Calendar.getInstance();
        // The date is set in the default time zone, and the milliseconds left over from
        // getInstance() are dropped by the division by 1000.
        before.set(2019, Calendar.MARCH, 5, 8, 30, 0);
        assertEquals("2019-03-05 08:30", label(before.getTimeInMillis() / 1000));
    }
}
