package unnamed;

/** Stand-in for the ad SDK's delayed start jobs (SDK part not in this tree): none here. */
public final class DelayedTaskManager {

    private static final DelayedTaskManager INSTANCE = new DelayedTaskManager();

    public static DelayedTaskManager getInstance() {
        return INSTANCE;
    }

    public void start() {
    }
}
