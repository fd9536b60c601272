/*
 * Checks that NetWatchUtil, keyed by a request id string, records phase start and end times into a
 * NetWatchBean and turns them into durations. Time is moved with ShadowSystemClock between phases,
 * and a bean is expected to be released once it has been read.
 */
package com.xm.ark.base.net.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NetWatchUtilTest {

    /**
     * Advances Robolectric's system clock by exactly ms; the phase durations below equal these
     * steps only because the clock moves nowhere else.
     */
    private static void pass(long ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
    }

    @Test
    public void aWatchGivesEachPhaseItsDuration() {
        // createWatch must come first: the second test shows that saves for a key with no watch
        // record nothing.
        NetWatchUtil.createWatch("42");
        NetWatchUtil.saveCallStart("42");
        NetWatchUtil.saveDnsStart("42");
        pass(30);
        NetWatchUtil.saveDnsEnd("42");
        NetWatchUtil.saveConnectStart("42");
        pass(50);
        NetWatchUtil.saveConnectEnd("42");
        NetWatchUtil.saveResponseBodyStart("42");
        pass(20);
        NetWatchUtil.saveResponseBodyEnd("42");
        NetWatchUtil.saveCallEnd("42");
        NetWatchBean bean = NetWatchUtil.getWatchBean("42");
        // The id string "42" is expected to come back as the number 42.
        assertEquals(42, bean.getRequestRd());
        assertEquals(30, bean.getDnsTake());
        assertEquals(50, bean.getConnectTake());
        assertEquals(20, bean.getResponseBodyTake());
        // 30 + 50 + 20 = 100, since no time passes outside the timed phases.
        assertEquals(100, bean.getCallTake());
        // No secure-connect phase was saved, so its duration stays 0.
        assertEquals(0, bean.getSecureConnectTake());
        assertNull("a watch read is released", NetWatchUtil.getWatchBean("42"));
    }

    @Test
    public void aFailedCallIsTimedToItsFailureAndUnknownKeysAreIgnored() {
        NetWatchUtil.saveCallStart("none");
        assertNull(NetWatchUtil.getWatchBean("none"));
        NetWatchUtil.createWatch("7");
        NetWatchUtil.saveCallStart("7");
        pass(80);
        NetWatchUtil.saveCallFail("7");
        NetWatchBean bean = NetWatchUtil.getWatchBean("7");
        // saveCallFail closes the call just as saveCallEnd would, so the 80 ms that passed become
        // the call duration.
        assertEquals(80, bean.getCallTake());
        assertEquals(bean.getCallStart() + 80, bean.getCallEnd());
    }
}
