// Stand-in for the mediated ad SDK, which no registry here serves: not the real SDK.
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * The mediation part of an ad request, as the builder is given it.
 */
public class MediationAdSlot {
    boolean muted;
    float volume;

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
