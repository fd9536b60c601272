/*
 * Receives the AID engine's result and stores it on the owner. The listener from params hears of a
 * new uuid and risk result only when owner's stored aid is empty, differs from the uuid, or the
 * risk value changed, so repeated identical results are not delivered twice. The uuid is then
 * always written to owner and synced.
 */
package com.xm.ark.adcore.core;

import android.text.TextUtils;

import com.sdk.engine.AIDCallBack;
import com.xm.ark.base.utils.log.LogUtils;
import com.solvotor.shortvideo.StringDecoder;

import unnamed.AidListener;

class AidFinishCallback implements AIDCallBack {

    final UuidBinder owner;
    final SceneAdParams params;

    AidFinishCallback(UuidBinder owner, SceneAdParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onFinish(String uuid, int riskResult) {
        // Null params skip the listener but still let the uuid be stored and synced below.
        AidListener aidListener = params == null ? null : params.getAidListener();
        if (aidListener != null) {
            if (TextUtils.isEmpty(owner.aid)
                    || !TextUtils.equals(owner.aid, uuid)
                    || owner.riskResult != riskResult) {
                // Owner fields are updated before the callback, so they already hold the new
                // values while onAidResult runs.
                owner.riskResult = riskResult;
                owner.aid = uuid;
                aidListener.onAidResult(riskResult, uuid);
            }
        }
        // Runs whether or not a listener exists or was notified.
        owner.uuid = uuid;
        owner.syncUuid();

        if (LogUtils.isLogEnable()) {
            StringDecoder.decode(riskResult == 2 ? ""
                    : riskResult == 1 ? "" : "");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
