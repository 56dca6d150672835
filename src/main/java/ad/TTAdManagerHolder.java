package ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the Pangle (TT) ad SDK on first use and hands out its manager.
 */
public class TTAdManagerHolder {
    // Pangle app id
    private static final String TT_APP_ID = "5000000";

    public static TTAdManager getInstance(Context context) {
        return TTAdSdk.init(context.getApplicationContext(), TT_APP_ID);
    }
}
