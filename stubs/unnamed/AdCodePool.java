package unnamed;

/** Stand-in for the ad SDK's pool of ads shared between positions of one type (keyed by type). */
public class AdCodePool extends AdCache {

    public boolean hasLoader(String positionId, String poolKey) {
        return peekLoader(poolKey) != null;
    }
}
