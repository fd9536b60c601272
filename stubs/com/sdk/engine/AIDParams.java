package com.sdk.engine;

/** Stand-in for the risk-control engine's init parameters (vendor AAR, not served). */
public class AIDParams {
    private IDParams idParams;

    public void setIDParams(IDParams idParams) {
        this.idParams = idParams;
    }
}
