package unnamed;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

/**
 * Stand-in for the ad SDK's config holder: no global config is loaded here (see AdConfigLoader), so it
 * holds none. Has what SceneAdModuleService calls; the ads area may extend it.
 */
public final class GlobalConfigHolder {

    private static GlobalConfigBean config;

    private GlobalConfigHolder() {
    }

    public static GlobalConfigBean getConfig() {
        return config;
    }
}
