package unnamed;

/** Stand-in for the ad SDK's EventBus event: a kind ("what") and its data. */
public class SdkEvent<T> {
    private final int what;
    private final T data;

    public SdkEvent(int what, T data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public T getData() {
        return data;
    }
}
