package com.xm.ark.adcore.core.bean;

/** Stand-in for the ad SDK's cached-ad description, which a high-eCPM request is compared with. */
public class CacheInfo {
    private final String placementId;
    private final String sourceId;
    private final Double ecpm;
    private final String priority;
    private final long cacheTime;

    public CacheInfo(String placementId, String sourceId, Double ecpm, String priority, long cacheTime) {
        this.placementId = placementId;
        this.sourceId = sourceId;
        this.ecpm = ecpm;
        this.priority = priority;
        this.cacheTime = cacheTime;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public Double getEcpm() {
        return ecpm;
    }

    public String getPriority() {
        return priority;
    }

    public long getCacheTime() {
        return cacheTime;
    }
}
