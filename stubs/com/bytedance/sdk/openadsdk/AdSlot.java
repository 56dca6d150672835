// Stand-in for the Pangle ad SDK's AdSlot: what an ad request asks for.
package com.bytedance.sdk.openadsdk;

/**
 * Holds the code id, deep-link flag, ad count (1 unless set) and accepted image size, but returns
 * only the code id, unlike the SDK's getter for each.
 */
public class AdSlot {

    private final String codeId;
    private final boolean supportDeepLink;
    private final int adCount;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        supportDeepLink = builder.supportDeepLink;
        adCount = builder.adCount;
        imgAcceptedWidth = builder.imgAcceptedWidth;
        imgAcceptedHeight = builder.imgAcceptedHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {

        private String codeId;
        private boolean supportDeepLink;
        private int adCount = 1;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imgAcceptedWidth = width;
            imgAcceptedHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
