package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Stand-in for the ad SDK's config loader: there is no SDK config server here, so every request fails. */
public class SdkConfigLoader {
    private static SdkConfigLoader instance;

    public interface ConfigCallback {
        void onSuccess(JSONObject config);

        void onFail(String msg);
    }

    public static synchronized SdkConfigLoader getInstance(Context context) {
        if (instance == null) {
            instance = new SdkConfigLoader();
        }
        return instance;
    }

    public void requestConfig(String key, ConfigCallback callback) {
        callback.onFail("no SDK config server for " + key);
    }
}
