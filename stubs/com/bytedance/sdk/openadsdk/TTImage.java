// Stand-in for the Pangle ad SDK's TTImage, an image of a native ad.
package com.bytedance.sdk.openadsdk;

public interface TTImage {

    String getImageUrl();
}
