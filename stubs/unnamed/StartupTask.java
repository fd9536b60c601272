package unnamed;

import android.app.Application;

/** Stand-in for the ad SDK's last start job (SDK part not in this tree): none here. */
public class StartupTask {

    public void run(Application application) {
    }
}
