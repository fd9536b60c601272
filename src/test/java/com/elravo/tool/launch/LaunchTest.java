/*
 * Tests the app's start and AppServiceImpl against Robolectric's Application, whose creation has
 * already run the launch. waitFor awaits start-up effects by polling a condition while running the
 * main looper. NetworkClient.setBaseUrl points network calls at BackendStub or at an in-process
 * HttpServer. The tests read ShadowLog output, saved preferences, StatisticsConfig and
 * LaunchSettings, all shared static state, so each test sets up what it relies on.
 */
package com.elravo.tool.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.belvovel.server.ctsawkwar.R;
import com.obraren.tool.network.NetworkClient;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.network.stub.BackendStub;
import com.obraren.tool.statistics.StatisticsConfig;
import com.obraren.tool.utils.PrefsUtils;
import com.sun.net.httpserver.HttpServer;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.AppService;
import unnamed.ChannelUtils;
import unnamed.GroupInfoManager;
import unnamed.LaunchSettings;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test gets a new AppServiceImpl. The preferences, the NetworkClient base URL and the
     * StatisticsConfig it touches are shared statics.
     */
    private final AppService service = new AppServiceImpl();

    /**
     * Polls for up to 10 s, running due main-looper tasks and sleeping 10 ms between checks, so
     * answers posted from network threads get delivered. The final assertTrue fails the test if
     * the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Collects the message texts that ShadowLog recorded under the tag, in logging order.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void theStartReportsCrashesWithTheChannelAndInitialisesUmengAfterItsPreInit() throws Exception {
        // The app id is awaited rather than read at once, since the start may set it after the
        // test begins. The crash channel must then equal the sdk_channel resource.
        waitFor(() -> app.getString(R.string.bugly_app_id).equals(CrashReport.getAppID()));
        assertEquals(app.getString(R.string.sdk_channel), CrashReport.getAppChannel());
        // Four UMConfigure messages are expected in all. Only the first and the last are checked,
        // which shows preInit logged before init, with the same app key.
        waitFor(() -> logs("UMConfigure").size() == 4);
        String key = app.getString(R.string.umeng_app_key);
        assertEquals("preInit " + key + " 1", logs("UMConfigure").get(0));
        assertEquals("init " + key + " 1 1", logs("UMConfigure").get(3));
    }

    @Test
    public void theSwitchStatusIsAskedAtMostOnceIn15SecondsAndSwitchesStatistics() {
        long now = System.currentTimeMillis();
        // The last-request time is set 5 s back, inside the 15 s window, so requestSwitchStatus
        // sends nothing and the stored time stays the same.
        PrefsUtils.putLong("", now - 5000);
        service.requestSwitchStatus();
        assertEquals(now - 5000, PrefsUtils.getLong("", 0));
        // At 16 s back the window has passed, so the request goes out and the stored time is
        // renewed to at least now.
        PrefsUtils.putLong("", now - 16000);
        service.requestSwitchStatus();
        assertTrue(PrefsUtils.getLong("", 0) >= now);

        // SwitchStatusCallback is called directly. A null answer leaves statistics enabled, and an
        // answer holding false disables them.
        new SwitchStatusCallback().onSuccess(null);
        assertTrue(StatisticsConfig.isEnabled());
        new SwitchStatusCallback().onSuccess(JSON.parseObject("{\"\":false}"));
        assertFalse(StatisticsConfig.isEnabled());
        // StatisticsConfig is static, so statistics are switched back on for the tests that
        // follow.
        StatisticsConfig.setEnabled(true);
    }

    @Test
    public void theGroupInfoLoadEndsOnTheBackendsErrorAnswer() throws Exception {
        // The first GroupInfo log comes from the request made during the app's start. Waiting for
        // it means the next log is known to belong to this test's request.
        waitFor(() -> logs("GroupInfo").size() == 1);
        // Port 0 takes any free port. The empty folder gives BackendStub no file to serve, so the
        // group-info request gets an error answer.
        BackendStub stub = BackendStub.start(0, folder.newFolder());
        try {
            NetworkClient.setBaseUrl(stub.url());
            service.requestGroupInfo(app);
            waitFor(() -> logs("GroupInfo").size() == 2);
            // After the error answer, the manager still holds no group info.
            assertNull(GroupInfoManager.getInstance().getGroupInfo());
        } finally {
            stub.stop();
        }
    }

    @Test
    public void anEventIsPostedAsOneEncryptedFormFieldWithOrWithoutACallback() throws Exception {
        // Bodies are appended from the server's handler thread, so the list is synchronized.
        List<String> bodies = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            // The whole request body is read until end of stream before the answer is sent.
            for (int b = in.read(); b != -1; b = in.read()) {
                body.write(b);
            }
            bodies.add(body.toString("UTF-8"));
            // Every request gets the same success envelope, code 0 and data 1, which the first
            // callback is expected to receive.
            byte[] answer = "{\"code\":0,\"msg\":\"ok\",\"data\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            NetworkClient.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            AtomicReference<Object> answer = new AtomicReference<>();
            service.reportEvent(app, false, "boom", false, new IResponse<Object>() {
                @Override
                public void onSuccess(Object data) {
                    answer.set(data);
                }

                @Override
                public void onFailure(String code, String msg) {
                    answer.set(code);
                }
            });
            waitFor(() -> answer.get() != null);
            // The callback gets the envelope's data, not the envelope. assertEquals(1, ...) passes
            // only if that data arrives as an Integer.
            assertEquals(1, answer.get());
            // The second report has a null event name and no callback, and must still post a
            // request.
            service.reportEvent(app, true, null, true, null);
            waitFor(() -> bodies.size() == 2);
            for (String body : bodies) {
                // Splitting on & into one piece means a single form field, as in x=abc.
                assertEquals(1, body.split("&").length);
                // The value is taken after the first = and URL-decoded. It must be non-empty and
                // contain neither the event name nor a JSON brace, so the event is not sent as
                // plain JSON text.
                String value = Uri.decode(body.substring(body.indexOf('=') + 1));
                assertFalse(value.isEmpty() || value.contains("boom") || value.contains("{"));
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theDelegatingTaskResetsTheLaunchSettingsBeforeItsDelegate() {
        LaunchSettings.setChannel("store");
        LaunchSettings.setHuaweiChannel(true);
        LaunchSettings.setWechatChannel(true);
        // A one-element array lets the lambda store its result, since captured locals must be
        // effectively final.
        String[] seen = new String[1];
        // The delegate reads the channel and both flags while it runs, which shows their state
        // right after DelegatingLaunchTask's reset.
        new DelegatingLaunchTask(() -> seen[0] = ChannelUtils.getChannel(app) + LaunchSettings.isHuaweiChannel()
                + LaunchSettings.isWechatChannel()).execute();
        // Expected: the sdk_channel resource, then false twice. The store channel and the true
        // flags set above must not survive the reset.
        assertEquals(app.getString(R.string.sdk_channel) + "falsefalse", seen[0]);
    }
}
