package unnamed;

/** Stand-in for the ad SDK's ad-cache settings: it keeps how long a loaded ad may stay cached. */
public final class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private int maxCacheMinute;

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void setMaxCacheMinute(int minutes) {
        maxCacheMinute = minutes;
    }
}
