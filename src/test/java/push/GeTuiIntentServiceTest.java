/*
 * Tests how push payloads become notifications and which screen a tap opens. push() builds a new
 * GeTuiIntentService, hands it a transmit message made from the JSON bytes, and returns every
 * notification the manager holds. That list accumulates, so after the third push in the second
 * test it also holds the first two. tap() reads the Intent saved in a notification's
 * PendingIntent, which is what a tap would start.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;
import com.prinovex.android.AppTest;
import com.prinovex.android.home.news.NewsActivity;
import com.prinovex.android.personal.message.MessageActivity;
import com.prinovex.android.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class GeTuiIntentServiceTest extends AppTest {

    /** Hands the payload to the push service and returns the notifications shown so far. */
    private static List<Notification> push(String json) {
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        service.onReceiveMessageData(service, new GTTransmitMessage(json.getBytes()));
        return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Intent tap(Notification notification) {
        // getSavedIntent returns the Intent the PendingIntent was built from; nothing is started.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void articlePushOpensTheArticle() {
        // An article payload, with push_type 1, data_type 1 and data_id 1; the payload's title
        // becomes the notification title.
        List<Notification> shown = push("{\"title\":\"早报\",\"content\":\"今日要闻\",\"push_type\":1,\"data_type\":1,\"data_id\":1}");
        assertEquals(1, shown.size());
        assertEquals("早报", shadowOf(shown.get(0)).getContentTitle());
        Intent intent = tap(shown.get(0));
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());
        // Opening the tapped Intent loads article 1 from the test server, and the expected
        // headline has to appear on screen.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        settle();
        assertTrue(texts(news.getWindow().getDecorView()).contains("多地迎来今年首场降雪，交通部门提醒市民注意出行安全"));
    }

    @Test
    public void projectUserAndLinkPushesOpenTheirScreens() {
        // Pushes of type 2, 3 and 4 are expected to open NewsActivity, MessageActivity and
        // WebViewActivity, as the loop below checks. Type 2 carries data_id 3 as a long extra, and
        // type 4 carries its url as web_url.
        push("{\"push_type\":2,\"data_type\":2,\"data_id\":3}");
        push("{\"push_type\":3,\"data_type\":2}");
        List<Notification> shown = push("{\"push_type\":4,\"data_type\":1,\"url\":\"" + server.url() + "web/agreement.html\"}");
        // getLongExtra falls back to 0 when the extra is missing, which fails the check.
        assertEquals(3L, tap(shown.get(0)).getLongExtra("data_id", 0));
        assertEquals(server.url() + "web/agreement.html", tap(shown.get(2)).getStringExtra("web_url"));
        Class<?>[] screens = {NewsActivity.class, MessageActivity.class, WebViewActivity.class};
        for (int i = 0; i < 3; i++) {
            assertEquals(screens[i].getName(), tap(shown.get(i)).getComponent().getClassName());
        }
    }
}
