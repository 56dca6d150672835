/*
 * Tests the tracking events that taps on the home feed append to tc_log.txt and upload to the test
 * server's collector. Both tests lower TConstant.PUSH_CUT_NUMBER so that an upload happens after a
 * few events. The first counts its taps from EventDecorator.getEventNum() so the upload fires on
 * exactly the last tap. The second points COLLECT_URL at a missing path so the upload fails and
 * the log stays.
 */
package com.prinovex.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.personal.setting.SettingTest;
import com.prinovex.track.utils.TFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class TCEventTest extends AppTest {

    private static File logFile() {
        return new File(TFileUtils.getAppTcLogDir(TCEventManager.getContext()) + "tc_log.txt");
    }

    /** Taps the home feed row: an article page view event. */
    private static void tapRow(MainActivity main) {
        SettingTest.click(main.getWindow().getDecorView(), SettingTest.NEWS);
    }

    @Test
    public void feedEventsAreLoggedAndUploadedToTheCollectorEveryCutNumber() throws Exception {
        TConstant.PUSH_CUT_NUMBER = 5;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        int before = server.collected().size();
        // Events already counted, such as those from opening the screen, reduce the taps needed.
        // With a cut of 5 and 1 event counted, missing is 4 and the loop taps 3 times, one short
        // of the upload.
        int missing = TConstant.PUSH_CUT_NUMBER - EventDecorator.getEventNum();
        for (int i = 1; i < missing; i++) {
            tapRow(main);
        }
        settle();
        List<String> lines = Files.readAllLines(logFile().toPath());
        assertTrue(lines.get(lines.size() - 1).contains("\"to_url\":\"News-Detail\""));
        assertTrue(lines.get(lines.size() - 1).contains("\"ip\":\"127.0.0.1\""));
        // One event short of the cut, nothing has reached the collector yet.
        assertEquals(before, server.collected().size());

        tapRow(main);
        settle();
        // The last tap reaches the cut. Each line logged so far plus the new event arrives as one
        // collected entry, and after that the log file is gone.
        assertEquals(before + lines.size() + 1, server.collected().size());
        assertTrue(server.collected().get(server.collected().size() - 1).contains("\"event_name\":\"pageview\""));
        assertFalse(logFile().exists());
    }

    @Test
    public void failedUploadKeepsTheLog() throws Exception {
        TConstant.PUSH_CUT_NUMBER = 100;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // COLLECT_URL is changed only after setup, while the cut is still 100, so start-up events
        // don't upload; the next tap then reaches the cut of 1 against the missing path.
        TConstant.COLLECT_URL = server.url() + "no/collector";
        TConstant.PUSH_CUT_NUMBER = 1;
        tapRow(main);
        settle();
        assertTrue(new String(Files.readAllBytes(logFile().toPath()), "UTF-8").contains("\"to_url\":\"News-Detail\""));
    }
}
