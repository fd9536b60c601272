package unnamed;

/** The Shumeng cdid callback of SceneAdParams (ad SDK interface not in the first commit). */
public interface ShumengInitListener {
    void onInit(boolean success, String cdid);
}
