/*
 * Reads the device model name and SDK level from Build.
 */
package utils;

import android.os.Build;

public class DeviceUtils {

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }
}
