package unnamed;

/** Stand-in for the ad SDK's record of a finished request, which a cache keeps by load key. */
public interface AdRequest {
}
