/*
 * Drives the ECPM splash and ad pages under Robolectric and checks which status codes they report
 * and when they finish. Each test opens a page with a position extra. Reports arrive as
 * StatusEvent posts on the default EventBus, and onStatus parses each one into the codes list in
 * arrival order. Setup initialises the ad SDK when needed, points NetworkClient at a file-backed
 * BackendStub and registers the test on the bus; teardown reverses both. Ads are closed by
 * clicking the view tagged LoaderNode.CLOSE_TAG, and timing is driven by idling Robolectric's main
 * looper.
 */
package com.quavafen.web.handle.ecpm;

import static com.xm.ark.adcore.core.AdWorkerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.belvovel.server.ctsawkwar.MainActivity;
import com.obraren.tool.network.NetworkClient;
import com.obraren.tool.network.stub.BackendStub;
import com.sun.net.httpserver.HttpServer;
import com.xm.ark.adcore.ad.loader.LoaderNode;
import com.xm.ark.adcore.core.AdCoreSdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.StatusEvent;

@RunWith(RobolectricTestRunner.class)
public class EcpmPagesTest {
    /**
     * Holds the code of every report in the order received, so an assertion such as "[2, 3]"
     * checks both values and order. JUnit builds a new instance per test, so the list starts empty
     * each time.
     */
    private final List<Integer> codes = new ArrayList<>();
    private BackendStub backend;

    @Subscribe
    public void onStatus(StatusEvent event) {
        // fastjson's getIntValue returns 0 when "code" is absent, so a report without a code would
        // appear here as 0.
        codes.add(JSON.parseObject(event.getData().getStatus()).getIntValue("code"));
    }

    @Before
    public void start() throws Exception {
        if (!AdCoreSdk.isInitialized()) {
            RuntimeEnvironment.getApplication().onCreate();
        }
        backend = BackendStub.start(0, new File("stubs/backend"));
        NetworkClient.setBaseUrl(backend.url());
        // Registering makes onStatus receive StatusEvent posts. Without the unregister in stop,
        // the default bus would keep this instance and later tests' events would land in a stale
        // list.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    private static <T extends Activity> T open(Class<T> page, String position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("position", position);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static void closeAd(Activity page) {
        // Idling first lets the ad's queued load and show work run, so the close view exists
        // before findViewWithTag looks for it; otherwise the lookup could return null.
        ShadowLooper.idleMainLooper();
        page.getWindow().getDecorView().findViewWithTag(LoaderNode.CLOSE_TAG).performClick();
    }

    @Test
    public void splashShowsItsAdAndOnCloseReportsThatTheTimestampFailed() {
        EcpmSplashAdActivity page = open(EcpmSplashAdActivity.class, "1001");
        closeAd(page);
        waitFor(() -> codes.size() == 1);
        assertEquals("[1]", codes.toString());
    }

    @Test
    public void splashLoadAndShowFailuresAreReportedAndEndThePage() {
        EcpmSplashAdActivity unknown = open(EcpmSplashAdActivity.class, "4040");
        EcpmSplashAdActivity shown = open(EcpmSplashAdActivity.class, "1001");
        ShadowLooper.idleMainLooper();
        // The unknown position is expected to fail its load and report 2. The known ad is already
        // shown after the idle, and a further showAd call is expected to report 3. The two-second
        // idle lets delayed work that ends both pages run.
        shown.adWorker.showAd(shown);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("[2, 3]", codes.toString());
        assertTrue(unknown.isFinishing());
        assertTrue(shown.isFinishing());
    }

    @Test
    public void adPageShowsItsAdAndReportsOnCloseOrEndsAfterAFailure() {
        EcpmAdActivity page = open(EcpmAdActivity.class, "1002");
        closeAd(page);
        waitFor(() -> codes.size() == 1);
        EcpmAdActivity unknown = open(EcpmAdActivity.class, "4040");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("[1, 2]", codes.toString());
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void theFlagSendsTheAdPageStraightToTheVideo() throws Exception {
        // Port 0 lets the system pick a free port and backlog 0 uses the default, so the real port
        // is read back from getAddress below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every path gets the same success envelope with data false; for this page that answer
            // is expected to send it straight to the video instead of showing an ad.
            byte[] body = "{\"code\":0,\"msg\":\"ok\",\"data\":false}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        NetworkClient.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        EcpmAdActivity page = open(EcpmAdActivity.class, "1002");
        waitFor(page::isFinishing);
        server.stop(0);
        assertTrue(EcpmAdActivity.isOutVideo());
        assertEquals(MainActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLaunchProtocolOpensTheSplashPageWithItsPosition() {
        // The launch string is JSON whose type selects the page and whose param entries become
        // intent extras, here the position checked below.
        AdCoreSdk.launchPage(RuntimeEnvironment.getApplication(), "{\"type\":\"ecpm_splash\",\"param\":{\"position\":\"1001\"}}");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EcpmSplashAdActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1001", started.getStringExtra("position"));
    }
}
