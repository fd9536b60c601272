package unnamed;

/** Stand-in for the ad SDK's user-change event: what 1 means the user logged in or changed. */
public class UserIdChangeEvent {
    private final int what;
    private final String data;

    public UserIdChangeEvent(int what, String data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public String getData() {
        return data;
    }
}
