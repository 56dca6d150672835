/*
 * Puts a link on the clipboard through ClipboardUtil after init with the test application and
 * reads the same text back.
 */
package share;

import static org.junit.Assert.assertEquals;

import com.prinovex.android.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ClipboardUtilTest extends AppTest {

    @Test
    public void copiedLinkCanBeReadBack() {
        ClipboardUtil.init(RuntimeEnvironment.getApplication());
        ClipboardUtil.setText(server.url() + "share/1");
        assertEquals(server.url() + "share/1", ClipboardUtil.getText());
    }
}
