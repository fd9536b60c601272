package unnamed;

/** Stand-in for the ad SDK's access to its ad pools and blacklist: one of each per process. */
public final class AdConfigProvider {
    private static final AdCache AD_CACHE = new AdCache();
    private static final AdCache HIGH_ECPM_POOL = new HighEcpmAdPool();
    private static final AdCache CODE_POOL = new AdCodePool();
    private static final PositionBlacklist BLACKLIST = new BlacklistProvider();

    private AdConfigProvider() {
    }

    public static AdCache getAdCache() {
        return AD_CACHE;
    }

    public static AdCache getHighEcpmPool() {
        return HIGH_ECPM_POOL;
    }

    public static AdCache getCodePool() {
        return CODE_POOL;
    }

    public static PositionBlacklist getBlacklistProvider() {
        return BLACKLIST;
    }
}
