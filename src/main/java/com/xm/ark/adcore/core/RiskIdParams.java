/*
 * Answers the risk engine's oaid query from AdCoreSdk's stored identifiers at call time, so an
 * oaid set later is still seen.
 */
package com.xm.ark.adcore.core;

import com.sdk.engine.IDParams;

/**
 * 向风控引擎提供 oaid
 */
class RiskIdParams implements IDParams {

    final UuidBinder owner;

    RiskIdParams(UuidBinder owner) {
        this.owner = owner;
    }

    @Override
    public String getOaid() {
        return AdCoreSdk.getMdidInfo().getOaid();
    }
}
