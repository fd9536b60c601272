package unnamed;

/** Stand-in for the ad SDK's request record of an ordinary (non-pool) worker, made with its load key. */
public class DefaultAdRequest implements AdRequest {
    public DefaultAdRequest(String key) {
    }
}
