package share;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClipboardUtilTest {

    @Test
    public void copiedLinkCanBeReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        ClipboardUtil.init(app);
        ClipboardUtil.setText("http://127.0.0.1/share/1");
        assertEquals("http://127.0.0.1/share/1", ClipboardUtil.getText());
    }
}
