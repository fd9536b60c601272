package com.xm.ark.base.common.ad;

/** Stand-in for the ad SDK's ad path bean: where a screen was entered from. */
public class SceneAdPath {
    public void setActivityEntrance(String activityEntrance) {
    }

    public void setActivitySource(String activitySource) {
    }
}
