package unnamed;

import com.xm.ark.adcore.ad.loader.config.AdConfigManager;

/** Stand-in for the ad SDK's blacklist: the position types the ad config lists. */
public class BlacklistProvider implements PositionBlacklist {

    public boolean isBlacklisted(String positionType) {
        return AdConfigManager.getInstance().getBlacklist().contains(positionType);
    }
}
