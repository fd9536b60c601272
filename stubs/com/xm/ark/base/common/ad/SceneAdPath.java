package com.xm.ark.base.common.ad;

/** Stand-in for the ad SDK's ad path bean: where a screen was entered from. */
public class SceneAdPath {
    private String activityEntrance;
    private String activitySource;

    public void setActivityEntrance(String activityEntrance) {
        this.activityEntrance = activityEntrance;
    }

    public void setActivitySource(String activitySource) {
        this.activitySource = activitySource;
    }
}
