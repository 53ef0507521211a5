// Stand-in for the mediated ad SDK, which no registry here serves: not the real SDK.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationNativeManager {
    boolean isExpress();
}
