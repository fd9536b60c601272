package unnamed;

/** The ad SDK's user-id change event, posted on EventBus; the SDK's web pages take it as a UserIdChangeEvent. */
public class UserIdentifyEvent extends UserIdChangeEvent {

    public UserIdentifyEvent(int what, String data) {
        super(what, data);
    }
}
