package unnamed;

/** Stand-in for the ad SDK's blacklist of position types that are not loaded. */
public interface PositionBlacklist {
}
