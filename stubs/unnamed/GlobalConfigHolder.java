package unnamed;

import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad SDK's config holder: the global config of the ad config in stubs/ (see
 * AdConfigManager), the position configs the ad controller gave and the last high-eCPM pool config.
 */
public final class GlobalConfigHolder {

    private static final Map<String, PositionConfigBean> POSITION_CONFIGS = new ConcurrentHashMap<>();
    private static HighEcpmPositionConfigBean highEcpmConfig;

    private GlobalConfigHolder() {
    }

    public static GlobalConfigBean getConfig() {
        return AdConfigManager.getInstance().getGlobalConfig();
    }

    public static GlobalConfigBean getGlobalConfig() {
        return getConfig();
    }

    public static PositionConfigBean getPositionConfig(String positionId) {
        return positionId == null ? null : POSITION_CONFIGS.get(positionId);
    }

    public static void savePositionConfig(String positionId, PositionConfigBean config) {
        POSITION_CONFIGS.put(positionId, config);
    }

    public static synchronized HighEcpmPositionConfigBean getHighEcpmConfig() {
        return highEcpmConfig;
    }

    public static synchronized void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        highEcpmConfig = config;
    }
}
