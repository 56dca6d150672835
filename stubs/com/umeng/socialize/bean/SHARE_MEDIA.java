// Stand-in for Umeng's com.umeng.socialize.bean.SHARE_MEDIA: the platforms the app signs in with
// and shares to.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE;

    public String getName() {
        return name().toLowerCase(Locale.US);
    }
}
