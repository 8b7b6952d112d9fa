// Stand-in for the CSJ ad SDK, which no registry here serves: only what CSJAdManagerHolder calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
