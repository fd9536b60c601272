package unnamed;

/** Stand-in for the ad SDK's native-to-page message: content and type handed to the page's JS. */
public class WebMessage {
    private final String content;
    private final String type;

    public WebMessage(String content, String type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
