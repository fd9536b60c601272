/*
 * Reads vip from the account NetModel stored; with no account yet, or no vip field, the result is
 * false.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

/** The current user's standing, from the account the backend gave at start. */
public class UserUtils {

    public static boolean isVipUser() {
        JSONObject user = NetModel.getInstance().getUserInfo();
        return user != null && user.getBooleanValue("vip");
    }
}
