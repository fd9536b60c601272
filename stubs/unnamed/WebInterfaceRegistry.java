package unnamed;

import android.util.Pair;

import com.xm.ark.adcore.ad.adsources.hudong_ad.data.HudongAdLoader;

/** Stand-in for the ad SDK's registry of an extra JS interface and the interactive-ad loader: none here. */
public class WebInterfaceRegistry {
    private static final WebInterfaceRegistry INSTANCE = new WebInterfaceRegistry();

    public static WebInterfaceRegistry getInstance() {
        return INSTANCE;
    }

    public Pair<String, Class<?>> getExtraWebInterface() {
        return null;
    }

    public HudongAdLoader getHudongAdLoader() {
        return null;
    }
}
