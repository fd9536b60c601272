/*
 * Mutable holder. The event data object is returned itself, not copied, so callers add fields
 * straight into it. The reset method swaps in a new empty object, and callers holding the old one
 * keep that old object.
 */
package com.xm.ark.adcore.core;

import org.json.JSONObject;

/**
 * Optional parameters of an {@link AdWorker}: the scene the ad is shown in and the event data its
 * statistics carry.
 */
public class AdWorkerParams {
    private String adScene;
    private JSONObject eventDataJsonObject = new JSONObject();

    public String getAdScene() {
        return adScene;
    }

    public JSONObject getEventDataJsonObject() {
        return eventDataJsonObject;
    }

    public void resetEventDataJsonObject() {
        eventDataJsonObject = new JSONObject();
    }
}
