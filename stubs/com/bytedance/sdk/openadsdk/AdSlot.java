// Stand-in for the CSJ ad SDK, which no registry here serves: only what CSJAdManagerHolder calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final int adCount;
    final float expressViewAcceptedWidth;
    final float expressViewAcceptedHeight;

    private AdSlot(Builder builder) {
        adCount = builder.adCount;
        expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
    }

    public static class Builder {
        private int adCount = 1;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /** The size of an express ad's view, in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewAcceptedWidth = width;
            expressViewAcceptedHeight = height;
            return this;
        }

        // The settings below change nothing in this stand-in.
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
