/*
 * Follows one log file from writing to upload. Pausing SettingActivity appends a JSON line for the
 * visit, and the default uncaught exception handler appends the crash. LogService, built from the
 * start Intent Robolectric recorded on the application, then posts the file to the test server,
 * which keeps the uploads for server.logs(), and the file is deleted.
 */
package log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.prinovex.android.AppTest;
import com.prinovex.android.personal.setting.SettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class LogManagerTest extends AppTest {

    @Test
    public void aScreenVisitAndACrashAreLoggedAndTheServiceStartedAtStartUploadsThenDeletesTheLog() throws Exception {
        // The file LogService uploads from.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/maimeng/log/log.txt");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        // Before any pause the file may be absent or empty; the visit line is written only once
        // the screen is paused.
        assertTrue(!file.exists() || Files.readAllLines(file.toPath()).isEmpty());
        // The line written on pause names the page and the auto event and carries start and end
        // times, with time not earlier than start.
        controller.pause();
        List<String> lines = Files.readAllLines(file.toPath());
        JSONObject line = new JSONObject(lines.get(lines.size() - 1));
        assertEquals("SettingActivity", line.getString("page"));
        assertEquals(LogConstant.EVENT_AUTO, line.getString("event"));
        assertTrue(line.getLong("time") >= line.getLong("start"));

        // Calls the installed default handler directly instead of letting a thread die, so the
        // test keeps running and can look for boom in the file.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("boom"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LogService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand.
        Robolectric.buildService(LogService.class, started).create().startCommand(0, 1);
        settle();
        List<String> uploaded = server.logs();
        // Exactly one upload holds both the visit and the crash, so the whole file goes in a
        // single request.
        assertEquals(1, uploaded.size());
        assertTrue(uploaded.get(0).contains("SettingActivity") && uploaded.get(0).contains("boom"));
        assertFalse(file.exists());
    }
}
