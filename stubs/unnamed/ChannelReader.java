package unnamed;

import android.content.Context;

/** Stand-in for the ad SDK's channel reader: a package built here carries no channel block, so none is read. */
public final class ChannelReader {

    private ChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
