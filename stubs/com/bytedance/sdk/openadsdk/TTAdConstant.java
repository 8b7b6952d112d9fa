// Stand-in for the CSJ ad SDK, which no registry here serves: only what CSJAdManagerHolder calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
