package unnamed;

/** Stand-in for the ad SDK's browse-task switch (a server setting): the task stays on. */
public class WebTaskSwitch {
    public static boolean isClosed() {
        return false;
    }
}
