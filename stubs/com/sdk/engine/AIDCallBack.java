package com.sdk.engine;

/** Stand-in for the risk-control engine's uuid callback (vendor AAR, not served). */
public interface AIDCallBack {
    void onFinish(String uuid, int riskResult);
}
