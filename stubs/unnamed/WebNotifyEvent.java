package unnamed;

/** Stand-in for the ad SDK's event naming the web page (by its interface flag) that takes messages. */
public class WebNotifyEvent extends SdkEvent<String> {

    public WebNotifyEvent(int what, String data) {
        super(what, data);
    }
}
