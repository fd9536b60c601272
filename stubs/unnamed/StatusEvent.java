package unnamed;

/** The ad SDK's status event, posted on EventBus (SDK type not in this tree). */
public class StatusEvent {
    private final int what;
    private final StatusData data;

    public StatusEvent(int what, StatusData data) {
        this.what = what;
        this.data = data;
    }

    public StatusData getData() {
        return data;
    }
}
