package unnamed;

/** The risk-engine result callback of SceneAdParams (ad SDK interface not in this tree). */
public interface AidListener {
    void onAidResult(int riskResult, String uuid);
}
