// Stand-in for the Pangle ad SDK's TTFeedAd, a native ad for a feed (none is ever loaded here).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
