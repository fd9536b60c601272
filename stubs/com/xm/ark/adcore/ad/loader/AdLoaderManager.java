package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.loader.config.AdConfigLoader;

/** Stand-in for the ad SDK's loader manager: a config refresh loads the ad config again. */
public final class AdLoaderManager {

    private static final AdLoaderManager INSTANCE = new AdLoaderManager();

    public static AdLoaderManager getInstance() {
        return INSTANCE;
    }

    public void refreshConfig() {
        AdConfigLoader.getInstance().prepare();
    }
}
