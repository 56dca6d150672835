/*
 * Starts the main screen against the stub server and waits through settle. It then checks that the
 * visible texts include a channel tab title and a news title the stub serves.
 */
package com.prinovex.android;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class MainActivityTest extends AppTest {

    @Test
    public void homeTabShowsTheServersChannelsAndNews() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("热点"));
        assertTrue(shown.toString(), shown.contains("快递业务量再创新高，乡村网点覆盖持续扩大"));
    }
}
