/*
 * LaunchSettings is read first. With a null context, the launch channel is returned as it is, even
 * when empty, instead of the R.string.sdk_channel resource.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.belvovel.server.ctsawkwar.R;

/** The app's distribution channel: the launch's own one if set, else the app's setting. */
public class ChannelUtils {

    public static String getChannel(Context context) {
        String channel = LaunchSettings.getChannel();
        if (!TextUtils.isEmpty(channel) || context == null) {
            return channel;
        }
        return context.getString(R.string.sdk_channel);
    }
}
