package unnamed;

import android.content.Context;

import java.util.UUID;

/** Stand-in for the Shumei device-ID SDK (vendor, not served): once started it gives one id for the process. */
public final class ShumeiDeviceProvider {

    private static final ShumeiDeviceProvider INSTANCE = new ShumeiDeviceProvider();
    private volatile String deviceId;

    public static ShumeiDeviceProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
    }

    public String getDeviceId() {
        return deviceId;
    }
}
