/*
 * getInstance ignores its context and loadAd ignores productId; a position with no config reaches
 * the listener as code -1, and only configs that were found are saved.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.IConfigListener;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.base.net.ICommonRequestListener;

import unnamed.GlobalConfigHolder;

/**
 * Stand-in for the ad SDK's ad server client: answers config requests from the ad config in stubs/
 * (see {@link AdConfigManager}) and keeps each position config it gave in {@link GlobalConfigHolder}.
 */
public final class AdController {
    private static AdController instance;

    private AdController() {
    }

    public static synchronized AdController getInstance(Context context) {
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    public void loadAd(String productId, String positionId, IConfigListener listener) {
        PositionConfigBean config = AdConfigManager.getInstance().getPositionConfig(positionId);
        if (config != null) {
            GlobalConfigHolder.savePositionConfig(positionId, config);
        }
        if (listener == null) {
            return;
        }
        if (config == null) {
            listener.onConfigFailed(-1, "no ad config for position " + positionId);
        } else {
            listener.onConfigLoaded(config);
        }
    }

    public void requestConfig(ICommonRequestListener<HighEcpmPositionConfigBean> listener) {
        HighEcpmPositionConfigBean config = AdConfigManager.getInstance().getHighEcpmConfig();
        if (config == null) {
            listener.onFail("no high-eCPM pool config");
        } else {
            listener.onSuccess(config);
        }
    }
}
