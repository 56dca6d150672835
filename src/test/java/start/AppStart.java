/*
 * Starts the app with the test server and selects each of the four bottom tabs in turn. For each
 * tab it prints the texts found in the window and draws the decor view into a PNG under target.
 * NATIVE graphics mode makes Robolectric render real pixels, so the images show the drawn screens.
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.maimeng.bottomtab.BottomTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the server replacement, then MyApplication and the launcher activity as
 * Android would create them. Prints what each tab shows and writes target/start-tabN.png.
 * Run alone with: mvn -B test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("server replacement at " + server.url());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity activity = controller.get();
        BottomTabLayout tabs = activity.findViewById(R.id.bottom_tab);
        // Tab indexes 0 to 3 are expected to exist; each one is selected and settled before its
        // text and pixels are read.
        for (int tab = 0; tab < 4; tab++) {
            activity.setSelectTab(tab);
            settle();
            View root = activity.getWindow().getDecorView();
            System.out.println("=== tab " + tab + " shows: " + texts(root));
            // The bitmap takes the decor view's laid-out size. createBitmap throws if the width or
            // height is 0, which is why the controller was made visible().
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-tab" + tab + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
        // Leaves the first tab selected when the run ends.
        activity.setSelectTab(0);
        settle();
    }
}
