package unnamed;

import android.content.Context;

/** Stand-in for the ad SDK's game module interface (loaded by class name; no game module here). */
public interface GameSdk {
    void init(Context context);
}
