package unnamed;

/** Stand-in for the ad SDK's debug flag. */
public final class DebugFlag {
    public static boolean enabled;

    private DebugFlag() {
    }
}
