/*
 * Keeps the launch's channel state in static fields: two boolean channel flags and a channel name.
 * Each setter writes its field, and each getter reads the field back as it is.
 */
package unnamed;

/** The channel settings of the current launch; {@link ChannelUtils} reads the channel. */
public class LaunchSettings {
    private static boolean wechatChannel;
    private static boolean huaweiChannel;
    private static String channel = "";

    public static void setWechatChannel(boolean wechat) {
        wechatChannel = wechat;
    }

    public static boolean isWechatChannel() {
        return wechatChannel;
    }

    public static void setHuaweiChannel(boolean huawei) {
        huaweiChannel = huawei;
    }

    public static boolean isHuaweiChannel() {
        return huaweiChannel;
    }

    public static void setChannel(String name) {
        // Null is stored as the empty string, so getChannel never returns null.
        channel = name == null ? "" : name;
    }

    public static String getChannel() {
        return channel;
    }
}
