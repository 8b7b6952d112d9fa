// Stand-in for the GDT ad SDK, which no registry here serves: only the member the project calls.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /** The version of this stand-in, where the real SDK gives its own. */
    public static String getIntegrationSDKVersion() {
        return "0.1-stub";
    }
}
