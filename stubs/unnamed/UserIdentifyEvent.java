package unnamed;

/** The ad SDK's user-id change event, posted on EventBus (SDK type not in the first commit). */
public class UserIdentifyEvent {
    private final int what;
    private final String data;

    public UserIdentifyEvent(int what, String data) {
        this.what = what;
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
