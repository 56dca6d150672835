// Stand-in for the GDT (Tencent ads) SDK's NativeExpressADView, the view of a loaded express ad
// (none is ever loaded here, so there is nothing to render).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }
}
