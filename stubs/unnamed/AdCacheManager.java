package unnamed;

/** Stand-in for the ad SDK's ad-cache settings: how long a loaded ad may stay cached (not kept: nothing here expires). */
public final class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void setMaxCacheMinute(int minutes) {
    }
}
