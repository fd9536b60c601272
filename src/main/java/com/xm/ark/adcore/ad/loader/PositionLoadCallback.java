/*
 * Request listener that records the loader's timing fields, stores a fresh config through
 * GlobalConfigHolder and hands on the loader's collected items. On failure it falls back to the
 * config captured at construction. The caller then sees a success with older items, and gets
 * onFail only when nothing was cached.
 */
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
import com.xm.ark.base.net.ICommonRequestListener;

import java.util.List;

import unnamed.GlobalConfigHolder;

/**
 * The fresh high-eCPM pool config for {@link HighEcpmPositionLoader#loadPosition}: kept, and its
 * items handed on; when the request fails, the items of the config held before.
 */
class PositionLoadCallback implements ICommonRequestListener<HighEcpmPositionConfigBean> {
    private final HighEcpmPositionLoader loader;
    private final ICommonRequestListener<List<HighEcpmPositionConfigItem>> callback;
    /**
     * May be null. It is captured when the request starts and is not read again on failure.
     */
    private final HighEcpmPositionConfigBean cachedConfig;

    PositionLoadCallback(HighEcpmPositionLoader loader, ICommonRequestListener<List<HighEcpmPositionConfigItem>> callback,
                         HighEcpmPositionConfigBean cachedConfig) {
        this.loader = loader;
        this.callback = callback;
        this.cachedConfig = cachedConfig;
    }

    @Override
    public void onSuccess(HighEcpmPositionConfigBean config) {
        // Both fields take one clock reading, so they are equal after a success.
        loader.lastConfigTime = System.currentTimeMillis();
        loader.lastRefreshTime = loader.lastConfigTime;
        // The config is saved before the callback runs, so the stored config is already this one
        // while the callback works.
        GlobalConfigHolder.saveHighEcpmConfig(config);
        callback.onSuccess(loader.collectItems(config));
    }

    @Override
    public void onFail(String message) {
        // Only the refresh time advances on failure, while lastConfigTime keeps marking the last
        // good config. A success at 1000 and a failure at 5000 leave lastConfigTime 1000 and
        // lastRefreshTime 5000.
        loader.lastRefreshTime = System.currentTimeMillis();
        if (cachedConfig != null) {
            // The cached items are reported as a success, so the caller cannot tell them from
            // fresh ones.
            callback.onSuccess(loader.collectItems(cachedConfig));
        } else {
            callback.onFail(message);
        }
    }
}
