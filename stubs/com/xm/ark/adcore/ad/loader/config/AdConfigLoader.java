package com.xm.ark.adcore.ad.loader.config;

/**
 * Stand-in for the ad SDK's config loader: its config server is not available, and the ad config
 * comes from {@link AdConfigManager}, so there is nothing to load.
 */
public final class AdConfigLoader {

    private static final AdConfigLoader INSTANCE = new AdConfigLoader();

    public static AdConfigLoader getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void prepare() {
    }
}
