package com.sdk.engine;

/** Stand-in for the risk-control engine's id source (vendor AAR, not served). */
public interface IDParams {
    String getOaid();
}
