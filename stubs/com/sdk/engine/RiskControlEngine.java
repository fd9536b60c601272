package com.sdk.engine;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the risk-control engine (vendor AAR, not served): no risk checks run here; it gives the
 * device one uuid for the process and reports no risk (0).
 */
public final class RiskControlEngine {

    private static AIDParams params;
    private static String uuid;

    private RiskControlEngine() {
    }

    public static int init(Context context, AIDParams aidParams) {
        params = aidParams;
        return 0;
    }

    public static void getUUID(AIDCallBack callBack) {
        if (params == null) {
            callBack.onFinish(null, 0);
            return;
        }
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }
        callBack.onFinish(uuid, 0);
    }
}
