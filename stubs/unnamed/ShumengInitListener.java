package unnamed;

/** The Shumeng cdid callback of SceneAdParams (ad SDK interface not in this tree). */
public interface ShumengInitListener {
    void onInit(boolean success, String cdid);
}
