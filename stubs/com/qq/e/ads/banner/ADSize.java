// Stand-in for the GDT (Tencent ads) SDK's banner size.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
