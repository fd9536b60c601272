package com.xm.ark.adcore.ad.loader.config;

/**
 * Stand-in for the ad SDK's config loader (its config server is not available): no global config is
 * loaded, so the config holder stays empty. Compile-only as far as AdCoreSdk needs it; the ads area may
 * extend it.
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
