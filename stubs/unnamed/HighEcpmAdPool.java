package unnamed;

/**
 * Stand-in for the ad SDK's high-eCPM pool (ads by position type). The code also uses the name for a
 * pool worker's request record, made with the record's key.
 */
public class HighEcpmAdPool extends AdCache implements AdRequest {
    public HighEcpmAdPool() {
    }

    public HighEcpmAdPool(String key) {
    }
}
