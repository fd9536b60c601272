package unnamed;

/** Stand-in for the ad SDK's request record of an ordinary (non-pool) worker: its load key. */
public class DefaultAdRequest implements AdRequest {
    final String key;

    public DefaultAdRequest(String key) {
        this.key = key;
    }
}
