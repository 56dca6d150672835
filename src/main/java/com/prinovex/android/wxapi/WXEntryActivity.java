/*
 * Receives WeChat callbacks by extending Umeng's callback activity; onDestroy only delegates to
 * it.
 */
package com.prinovex.android.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
