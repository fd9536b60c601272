package unnamed;

/** Stand-in for the ad SDK's event carrying a message to the open web pages (what 0 = notify). */
public class WebMessageEvent extends SdkEvent<WebMessage> {

    public WebMessageEvent(int what, WebMessage data) {
        super(what, data);
    }
}
