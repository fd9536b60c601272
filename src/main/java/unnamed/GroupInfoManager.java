/*
 * An eagerly created singleton holding the group JSON string. Because the field is volatile, a
 * value set on one thread is visible on others. onGroupInfoLoaded only logs the current value.
 */
package unnamed;

import android.app.Application;

/** The user's group (A/B bucket) as the backend gives it. */
public class GroupInfoManager {
    private static final GroupInfoManager INSTANCE = new GroupInfoManager();

    private volatile String groupInfo;

    public static GroupInfoManager getInstance() {
        return INSTANCE;
    }

    public void setGroupInfo(String json) {
        groupInfo = json;
    }

    public String getGroupInfo() {
        return groupInfo;
    }

    public void onGroupInfoLoaded(Application application) {
        Logger.log("GroupInfo", "loaded: " + groupInfo);
    }
}
