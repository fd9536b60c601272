package com.xm.ark.base.common.ad;

/** Stand-in for the ad SDK's ad request: the ad position (or product) id a worker loads. */
public class SceneAdRequest {
    private final String adProductId;

    public SceneAdRequest(String adProductId) {
        this.adProductId = adProductId;
    }

    public String getAdProductId() {
        return adProductId;
    }
}
