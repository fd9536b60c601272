package com.xm.ark.adcore.ad.data;

/** Stand-in for the ad SDK's description of a loaded ad: its eCPM and its ad source. */
public class AdInfo {
    private final float ecpm;
    private final String sourceId;

    public AdInfo(float ecpm, String sourceId) {
        this.ecpm = ecpm;
        this.sourceId = sourceId;
    }

    public float getEcpm() {
        return ecpm;
    }

    public String getSourceId() {
        return sourceId;
    }
}
