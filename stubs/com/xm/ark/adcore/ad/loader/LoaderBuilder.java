/*
 * Only worker, listener and sessionId are package-visible for the node; the other setters store
 * values that nothing in this class reads.
 */
package com.xm.ark.adcore.ad.loader;

import android.content.Context;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;

/** Stand-in for the ad SDK's loader-chain builder: what a node needs to run for a worker. */
public class LoaderBuilder {
    AdWorker worker;
    IAdListener2 listener;
    String sessionId;
    private String positionId;
    private Context context;
    private AdWorkerParams params;
    private String stgId;
    private int positionType;

    public LoaderBuilder setWorker(AdWorker worker) {
        this.worker = worker;
        return this;
    }

    public LoaderBuilder setPositionId(String positionId) {
        this.positionId = positionId;
        return this;
    }

    public LoaderBuilder setListener(IAdListener2 listener) {
        this.listener = listener;
        return this;
    }

    public LoaderBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public LoaderBuilder setParams(AdWorkerParams params) {
        this.params = params;
        return this;
    }

    public LoaderBuilder setStgId(String stgId) {
        this.stgId = stgId;
        return this;
    }

    public LoaderBuilder setPositionType(int positionType) {
        this.positionType = positionType;
        return this;
    }

    public LoaderBuilder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }
}
