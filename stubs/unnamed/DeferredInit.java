package unnamed;

/** Stand-in for the ad SDK's deferred start jobs (SDK part not in this tree): none here. */
public final class DeferredInit {

    private DeferredInit() {
    }

    public static void start() {
    }
}
