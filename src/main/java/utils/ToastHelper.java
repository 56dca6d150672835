package utils;

import android.widget.Toast;

import com.prinovex.android.application.MyApplication;

/**
 * Short toasts on the application context. A new toast replaces the one still showing.
 */
public class ToastHelper {
    private static ToastHelper instance;
    private Toast toast;

    public static synchronized ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public void showShort(String msg) {
        show(Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT));
    }

    public void showShort(int resId) {
        show(Toast.makeText(MyApplication.getInstance(), resId, Toast.LENGTH_SHORT));
    }

    public void showShort(int resId, int gravity, int xOffset, int yOffset) {
        Toast t = Toast.makeText(MyApplication.getInstance(), resId, Toast.LENGTH_SHORT);
        t.setGravity(gravity, xOffset, yOffset);
        show(t);
    }

    /**
     * The coin reward for reading, e.g. "+10", in the middle of the screen.
     */
    public void showNewsReadShort(String coins) {
        Toast t = Toast.makeText(MyApplication.getInstance(), coins, Toast.LENGTH_SHORT);
        t.setGravity(android.view.Gravity.CENTER, 0, 0);
        show(t);
    }

    private void show(Toast t) {
        if (toast != null) {
            toast.cancel();
        }
        toast = t;
        toast.show();
    }
}
