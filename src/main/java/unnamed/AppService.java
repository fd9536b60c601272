/*
 * Launch calls that report back through IResponse callbacks. Review and ad status come back as
 * Boolean, account info as a fastjson JSONObject, and a reported event as Object. The other calls
 * return nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;

/** The app's launch services: crash reporting, the backend's switches, group, user and account data. */
public interface AppService {

    void initCrashReport(Application application);

    void requestReviewStatus(Context context, IResponse<Boolean> callback);

    void requestGroupInfo(Application application);

    void reportEvent(Context context, boolean eventSuccess, String exception, boolean success,
            IResponse<Object> callback);

    void requestSwitchStatus();

    void initUser(Context context);

    void requestAccountInfo(IResponse<JSONObject> callback);

    void requestAdStatus(IResponse<Boolean> callback);
}
