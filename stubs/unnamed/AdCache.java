package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad SDK's ad cache: loaded, unshown ads by load key (peek keeps, take removes); the
 * requests made for a key are not kept.
 */
public class AdCache {
    private final Map<String, AdLoader> loaders = new ConcurrentHashMap<>();

    public AdLoader peekLoader(String key) {
        return key == null ? null : loaders.get(key);
    }

    public AdLoader takeLoader(String key) {
        return key == null ? null : loaders.remove(key);
    }

    public void putLoader(String key, AdLoader loader) {
        if (key != null && loader != null) {
            loader.setPool(this);
            loaders.put(key, loader);
        }
    }

    public void putRequest(String key, AdRequest request) {
    }
}
