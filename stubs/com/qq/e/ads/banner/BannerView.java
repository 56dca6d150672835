// Stand-in for the GDT (Tencent ads) SDK's BannerView: there is no ad service to ask, so loadAD
// answers onNoAD on the main looper and the view stays empty.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class BannerView extends FrameLayout {

    /**
     * The code of an answer with no ad.
     */
    public static final int ERROR_NO_AD = 5004;

    private AbstractBannerADListener listener;
    private int refreshSeconds;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
    }

    /**
     * Seconds between reloads, 0 for none; with no ads there is nothing to reload.
     */
    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAD(new AdError(ERROR_NO_AD));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
