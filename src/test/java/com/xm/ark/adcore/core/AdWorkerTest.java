/*
 * Robolectric tests that request ads for numbered positions through AdWorker and check the outcome
 * three ways: the callbacks collected by Steps, the loaders held in the cache and pools reached
 * through AdConfigProvider, and the log lines written under ErrorReporter.TAG. Each test builds
 * workers on the application context and starts them with requestPrimary or startRequest. It then
 * idles the main looper so that posted callbacks run before anything is asserted. Caches and pools
 * are read through static getters, and taking a loader out of one is expected to leave it empty
 * for the next request.
 */
package com.xm.ark.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.xm.ark.adcore.ad.listener.AdLoadListener;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.HighEcpmPositionLoader;
import com.xm.ark.adcore.ad.loader.LoaderNode;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AdConfigProvider;
import unnamed.ErrorReporter;

@RunWith(RobolectricTestRunner.class)
public class AdWorkerTest {

    /** Records the steps a worker reports. */
    static class Steps extends AdLoadListener {
        /**
         * Callbacks are appended in arrival order, so a check such as "[loaded, showed, closed]"
         * verifies both which callbacks fired and their sequence.
         */
        final List<String> seen = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            seen.add("loaded");
        }

        @Override
        public void onAdFailed(String msg) {
            seen.add("failed");
        }

        @Override
        public void onAdShowed() {
            seen.add("showed");
        }

        @Override
        public void onAdClosed() {
            seen.add("closed");
        }
    }

    /**
     * Application.onCreate runs only when AdCoreSdk reports it is not initialized, which keeps the
     * SDK from being set up again on later tests.
     */
    @Before
    public void startApp() {
        if (!AdCoreSdk.isInitialized()) {
            RuntimeEnvironment.getApplication().onCreate();
        }
    }

    /**
     * Polls done, idling the main looper on each pass so posted work runs and yielding so other
     * threads can progress, for at most 10000 ms of wall time; the final assert fails the test if
     * the condition never became true.
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The third constructor argument is null here. The single idle after requestPrimary runs any
     * results already posted, so Steps holds them by the time the worker is returned.
     */
    private static AdWorker request(String position, Steps steps) {
        AdWorker worker = new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest(position), null, steps);
        worker.requestPrimary();
        ShadowLooper.idleMainLooper();
        return worker;
    }

    /**
     * Every matching entry overwrites found, so the latest report of that kind wins; null means no
     * message under ErrorReporter.TAG started with kind.
     */
    private static String report(String kind) {
        String found = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ErrorReporter.TAG)) {
            if (item.msg.startsWith(kind)) {
                found = item.msg;
            }
        }
        return found;
    }

    @Test
    public void aLoadedAdShowsAndClosesAndItsFunnelIsReported() {
        Steps steps = new Steps();
        AdWorker worker = request("1001", steps);
        assertEquals("[loaded]", steps.seen.toString());
        assertEquals(25f, worker.getAdInfo().getEcpm(), 0f);
        assertEquals("placeholder", worker.getAdInfo().getSourceId());
        // The "finish" report is expected to carry the placement id as a JSON field, e.g.
        // "placementId":"ph-1001" for position 1001.
        assertTrue(report("finish").contains("\"placementId\":\"ph-1001\""));
        worker.trackMPrepare();
        assertTrue(report("m_prepare").contains("\"status\":-1"));
        worker.trackMGet();
        assertTrue(report("m_get").contains("\"filled\":true"));

        // showAd needs a real activity, because the close view is looked up by
        // LoaderNode.CLOSE_TAG in its decor view and is expected to be gone after the click.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        worker.showAd(activity);
        View close = activity.getWindow().getDecorView().findViewWithTag(LoaderNode.CLOSE_TAG);
        close.performClick();
        assertEquals("[loaded, showed, closed]", steps.seen.toString());
        assertNull(activity.getWindow().getDecorView().findViewWithTag(LoaderNode.CLOSE_TAG));
        assertTrue(report("stats") != null);
    }

    @Test
    public void uninitialisedClosedUnconfiguredEmptyAndChainlessPositionsFail() throws Exception {
        // The flag is a private static field, so null serves as the target; clearing it makes the
        // request for 1001 fail as uninitialised.
        Field initialized = AdCoreSdk.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
        Steps steps = new Steps();
        request("1001", steps);
        // The flag is restored before the loop so that each of the four other positions fails for
        // its own reason, and the shared Steps collects all five failures.
        initialized.setBoolean(null, true);
        for (String position : new String[] {"9001", "4040", "1005", "1006"}) {
            request(position, steps);
        }
        assertEquals("[failed, failed, failed, failed, failed]", steps.seen.toString());
    }

    @Test
    public void aCachedAdServesTheNextRequestAndThePoolsBestEcpmWins() {
        AdWorker preload = new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("1002"), null, new Steps());
        // startRequest, unlike requestPrimary, is expected to leave its loaded loader in the ad
        // cache under "1002", where peekLoader reads it without removing it.
        preload.startRequest();
        ShadowLooper.idleMainLooper();
        AdLoader cached = AdConfigProvider.getAdCache().peekLoader("1002");
        assertNotNull(cached);
        AdWorker next = request("1002", new Steps());
        assertSame(cached, next.getAvailableLoader());
        // The next request took the cached loader, so the cache no longer holds one for that
        // position.
        assertNull(AdConfigProvider.getAdCache().peekLoader("1002"));

        // A miss on a pooled position asks the high-eCPM pool, whose ad then outbids the position's own.
        request("1007", new Steps());
        // The high-eCPM pool for pool id "7" fills in the background, so the test polls instead of
        // idling once.
        waitFor(() -> AdConfigProvider.getHighEcpmPool().peekLoader("7") != null);
        Steps steps = new Steps();
        AdWorker pooled = request("1007", steps);
        assertEquals("[loaded]", steps.seen.toString());
        assertEquals(40f, pooled.getAdInfo().getEcpm(), 0f);
    }

    @Test
    public void aSharedPoolAdStaysPooledWhenOutbidAndIsTheOneServedWhenItWins() {
        new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("1010"), null, new Steps()).startRequest();
        new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("1002"), null, new Steps()).startRequest();
        ShadowLooper.idleMainLooper();
        // takeLoader moves the 1010 ad out of the cache, and the ad is then placed in the code
        // pool under "2", which position 1002 shares.
        AdLoader shared = AdConfigProvider.getAdCache().takeLoader("1010");
        AdConfigProvider.getCodePool().putLoader("2", shared);

        // The cache still holds 1002's own ad from the preload, so the first request is expected
        // to leave the shared loader in the pool; the second request, with the cache now empty,
        // takes it.
        request("1002", new Steps());
        assertSame(shared, AdConfigProvider.getCodePool().peekLoader("2"));
        assertSame(shared, request("1002", new Steps()).getAvailableLoader());
        assertNull(AdConfigProvider.getCodePool().peekLoader("2"));
    }

    @Test
    public void workersOnOneVirtualPositionShareOneLoad() {
        Steps first = new Steps();
        Steps second = new Steps();
        AdWorker a = new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("1003"), null, first);
        AdWorker b = new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("1003"), null, second);
        // Both requests are made before any idle, so the second worker joins the first worker's
        // load, and both are expected to end loaded with the same loader.
        a.requestPrimary();
        b.requestPrimary();
        ShadowLooper.idleMainLooper();
        assertEquals("[loaded]", first.seen.toString());
        assertEquals("[loaded]", second.seen.toString());
        assertSame(a.getAvailableLoader(), b.getAvailableLoader());

        // When the first worker's load times out, the worker waiting on it fails.
        Steps waiting = new Steps();
        AdWorker c = new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("1003"), null, new Steps());
        c.requestPrimary();
        new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("1003"), null, waiting).requestPrimary();
        // Destroying c's node before any idle leaves the joined worker waiting; idling 11 s of
        // looper time lets delayed tasks due in that span run, and the joined worker is expected
        // to fail.
        c.getLoaderNode().destroy();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals("[failed]", waiting.seen.toString());
    }

    @Test
    public void aFailedPoolPositionIsRetried() {
        // Clearing the log makes failures count only this test's reports.
        ShadowLog.clear();
        HighEcpmPositionLoader.getInstance().loadPosition("8");
        waitFor(() -> failures("pool-8") >= 1);
        // Each poll advances the looper by 40 s, so delayed retry tasks can run; the wait ends
        // once a second failure naming "pool-8" has been logged.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
            return failures("pool-8") >= 2;
        });
    }

    /**
     * Counts log entries under the tag "AdEventReporter" whose message contains poolId, one per
     * matching entry.
     */
    private static int failures(String poolId) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdEventReporter")) {
            count += item.msg.contains(poolId) ? 1 : 0;
        }
        return count;
    }
}
