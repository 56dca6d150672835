/*
 * With the server stopped before the main screen starts, the video tab must still show its five
 * channel names from local resources, and leaving before channel data arrives must raise no RxJava
 * error.
 */
package com.prinovex.android.video;

import static org.junit.Assert.assertTrue;

import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class VideoOfflineTest extends AppTest {

    @Test
    public void withoutTheServerTheTabsComeFromTheResourceChannels() {
        server.stop();
        MainActivity main = VideoTabTest.videoTab();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("推荐", "搞笑", "美食", "音乐", "体育")));
        VideoTabTest.leaveTheVideoTabBeforeItsChannelsCome();
    }
}
