package com.prinovex.android.video;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;

import org.robolectric.Robolectric;

public class VideoTabTest extends AppTest {

    /** MainActivity with the video tab chosen and loaded. */
    static MainActivity videoTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(1).performClick();
        settle();
        return main;
    }

    /** The list of the video tab's first channel. */
    static XRecyclerView list(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment) {
                return find(f.getChildFragmentManager().getFragments().get(0).getView());
            }
        }
        return null;
    }

    private static XRecyclerView find(View v) {
        if (v instanceof XRecyclerView) {
            return (XRecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            XRecyclerView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
