package unnamed;

/** Stand-in for the ad SDK's user-change event: what 1 means the user logged in or changed. */
public class UserIdChangeEvent extends SdkEvent<String> {

    public UserIdChangeEvent(int what, String data) {
        super(what, data);
    }
}
