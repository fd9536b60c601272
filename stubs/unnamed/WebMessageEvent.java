package unnamed;

/** Stand-in for the ad SDK's event carrying a message to the open web pages (what 0 = notify). */
public class WebMessageEvent {
    private final int what;
    private final WebMessage data;

    public WebMessageEvent(int what, WebMessage data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public WebMessage getData() {
        return data;
    }
}
