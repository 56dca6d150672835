/*
 * Drives the photo viewer through the UI. openFromFeed starts the main screen, taps the photo
 * channel and then a set's title, and builds PhotoActivity from the intent the main screen
 * started. One test swipes the pager and checks that the page counter and caption follow. The
 * other signs in first, posts a comment through the dialog tagged commentTag and collects the set.
 * It then opens the comment screen and expects the new comment there. Every step that starts
 * loading or a new screen is followed by settle() before views are read.
 */
package com.prinovex.android.photo;

import static com.prinovex.android.home.news.ArticleTest.byText;
import static com.prinovex.android.home.news.ArticleTest.clickable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.photo.comment.CommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class PhotoTest extends AppTest {

    /** Opens the photo set with the given title from the home tab's photo channel. */
    static PhotoActivity openFromFeed(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        clickable(byText(main.getWindow().getDecorView(), "美图")).performClick();
        settle();
        clickable(byText(main.getWindow().getDecorView(), title)).performClick();
        // Under Robolectric the title click only records an intent on the main activity's shadow,
        // so the photo screen exists only once it is built from that intent here.
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        settle();
        return photo;
    }

    @Test
    public void viewAPhotoSetAndSwipe() {
        PhotoActivity p = openFromFeed("航拍秋天的梯田，层层叠叠色彩斑斓");
        List<String> shown = texts(p.getWindow().getDecorView());
        // The counter is one-based, so the first page of this five-photo set reads 1/5, together
        // with the first caption.
        assertTrue(shown.toString(), shown.contains("1/5") && shown.contains("清晨的薄雾笼罩着山谷。"));
        ViewPager pager = p.findViewById(R.id.viewPager);
        // Index 2 is the third page, so the counter must read 3/5 and the caption must change with
        // it.
        pager.setCurrentItem(2);
        settle();
        shown = texts(p.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("3/5") && shown.contains("村庄坐落在梯田之间。"));
    }

    @Test
    public void commentAndCollectAPhotoSet() {
        // The sign-in comes before the screen is built, so commenting and collecting both run as
        // this user.
        loginByPhone("13900000301");
        PhotoActivity p = openFromFeed("航拍秋天的梯田，层层叠叠色彩斑斓");
        View root = p.getWindow().getDecorView();
        byText(root, "写评论...").performClick();
        settle();
        View dialog = ((DialogFragment) p.getSupportFragmentManager().findFragmentByTag("commentTag")).getView();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("真美");
        dialog.findViewById(R.id.tv_send).performClick();
        settle();
        // Some view must now read 1, counting the single comment just sent.
        assertTrue(texts(root).contains("1"));

        byText(root, "♡").performClick();
        settle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the outline heart must turn into the filled one once the set is
        // collected.
        assertTrue(texts(root).contains("♥"));

        // The comment list opens as a separate activity built from the started intent, and it must
        // hold the text posted through the dialog above.
        clickable(p.findViewById(R.id.img_comment)).performClick();
        CommentActivity c = Robolectric.buildActivity(CommentActivity.class, shadowOf(p).getNextStartedActivity()).setup().visible().get();
        settle();
        assertTrue(texts(c.getWindow().getDecorView()).contains("真美"));
    }
}
