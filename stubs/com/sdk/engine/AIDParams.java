package com.sdk.engine;

/** Stand-in for the risk-control engine's init parameters (vendor AAR, not served). */
public class AIDParams {
    public void setIDParams(IDParams idParams) {
    }
}
