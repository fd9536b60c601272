/*
 * Plain holder with setters only, filled by the ad pages before signing. timestamp is a boxed
 * Long, so it stays null until the backend's time is set, while ecpm and ecpmSuccess default to 0
 * and false.
 */
package com.quavafen.web.handle.ecpm.model;

/** What an eCPM ad page signs: the server's timestamp, the ad's eCPM and source, and whether it came. */
public class EncryptBean {
    private Long timestamp;
    private float ecpm;
    private String sourceId;
    private boolean ecpmSuccess;

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setEcpm(float ecpm) {
        this.ecpm = ecpm;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setEcpmSuccess(boolean ecpmSuccess) {
        this.ecpmSuccess = ecpmSuccess;
    }
}
