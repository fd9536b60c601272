/*
 * Keeps one process-wide account record fetched from the backend. initUser posts a form request to
 * user/init, and UserCallback stores the answer in the singleton's userInfo before passing it on.
 * Readers such as UserUtils therefore see the account once the request succeeds. Before that,
 * getUserInfo gives null.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.obraren.tool.network.NetworkClient;
import com.obraren.tool.network.response.IResponse;

/** The user's account on the app's backend: registers the device's user at start and keeps its data. */
public class NetModel {
    private static final NetModel INSTANCE = new NetModel();

    /**
     * volatile, so a write made from the answer's callback is seen by readers on any thread; the
     * field is only ever replaced whole.
     */
    private volatile JSONObject userInfo;

    public static NetModel getInstance() {
        return INSTANCE;
    }

    public JSONObject getUserInfo() {
        return userInfo;
    }

    public void initUser(Context context, final IResponse<JSONObject> callback) {
        // The Android ID is sent as the deviceId form field.
        NetworkClient.newFormRequest(NetworkClient.buildUrl("user/init"))
                .addParam("deviceId", DeviceUtils.getAndroidID())
                .execute(new UserCallback(callback));
    }

    private static final class UserCallback implements IResponse<JSONObject> {
        private final IResponse<JSONObject> callback;

        UserCallback(IResponse<JSONObject> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(JSONObject data) {
            // Stored before the caller's callback runs, so that callback already sees the account
            // through getUserInfo.
            INSTANCE.userInfo = data;
            if (callback != null) {
                callback.onSuccess(data);
            }
        }

        @Override
        public void onFailure(String code, String msg) {
            // A failure leaves any earlier userInfo in place and only logs and forwards the code
            // and message.
            Logger.log("NetModel", "user init failed: " + code + " " + msg);
            if (callback != null) {
                callback.onFailure(code, msg);
            }
        }
    }
}
