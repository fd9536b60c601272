package unnamed;

import com.xm.ark.base.utils.device.Machine;

/** Stand-in for the ad SDK's start state: whether the user agent and the OAID are done. */
public final class InitState {

    private static volatile boolean oaidInited;

    private InitState() {
    }

    public static boolean isUserAgentInited() {
        return Machine.isUserAgentInited();
    }

    public static boolean isOaidInited() {
        return oaidInited;
    }

    public static void setOaidInited() {
        oaidInited = true;
    }
}
