package com.xm.ark.adcore.ad.loader;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.List;

/**
 * Stand-in for the ad SDK's loader factory: the chain of a position is one placeholder loader for
 * its first (best) placement; a position with no placement gets no chain.
 */
public final class AdLoaderFactory {

    private AdLoaderFactory() {
    }

    public static LoaderNode create(LoaderConfig config) {
        List<PositionConfigBean.PositionConfigItem> items = config.bean.getAdConfig();
        if (items == null || items.isEmpty()) {
            return null;
        }
        AdLoader loader = new AdLoader(items.get(0), config.worker, config.sessionId, config.bean);
        return LoaderChainFactory.create(new LoaderBuilder().setWorker(config.worker)
                .setListener(config.worker.getAdListener()).setSessionId(config.sessionId), loader);
    }

    /** What a chain is built from. */
    public static class LoaderConfig {
        public String sessionId;
        public boolean special;
        public Context context;
        public AdWorker worker;
        public PositionConfigBean bean;
        public SceneAdRequest params;
        public long elapsed;
    }
}
