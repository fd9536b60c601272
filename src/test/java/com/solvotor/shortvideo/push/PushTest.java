/*
 * Checks when push notifications get their channel: from the local receiver by level and VIP
 * status, from the 30-second timer, from the offline and time-window check, and from the
 * notification-settings check. The existence of the PushChannel.CHANNEL_ID channel is the visible
 * sign that the show path ran. User answers come from files that a BackendStub serves out of a
 * temporary folder. The fetch throttle and the time formatting are tested directly on
 * PushNotification.
 */
package com.solvotor.shortvideo.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.NetworkClient;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.network.stub.BackendStub;
import com.obraren.tool.utils.SpStore;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.NetModel;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Gives each test its own folder, deleted afterwards, so a user answer written for one test
     * cannot reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    private boolean hasChannel() {
        return app.getSystemService(NotificationManager.class).getNotificationChannel(PushChannel.CHANNEL_ID) != null;
    }

    /** Registers the user with the backend stand-in answering {@code user}, and waits for the answer. */
    private void initUser(File data, String user) throws Exception {
        // The stub serves this file under its data folder, so rewriting it changes the answer to
        // the next init.
        File file = new File(data, "user/init.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), user.getBytes(StandardCharsets.UTF_8));
        // Counts replies from either callback. The wait ends at the first reply or after ten
        // seconds, and exactly one reply is required, so a failure reply also passes here; the
        // following broadcast is what checks its effect.
        final AtomicInteger answers = new AtomicInteger();
        NetModel.getInstance().initUser(app, new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                answers.incrementAndGet();
            }

            @Override
            public void onFailure(String code, String msg) {
                answers.incrementAndGet();
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (answers.get() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, answers.get());
    }

    @Test
    public void theReceiverOpensThePushChannelOnlyAtLevelThreeForAUserWhoIsNotVip() throws Exception {
        File data = folder.newFolder();
        BackendStub stub = BackendStub.start(0, data);
        try {
            NetworkClient.setBaseUrl(stub.url());
            // Each broadcast copies this explicit intent and adds its own level, so the base
            // intent is never changed.
            Intent intent = new Intent("").setClass(app, LocalReceiver.class);
            // Level 1 with no user loaded opens no channel. Level 3 for a VIP user opens none
            // either; only level 3 for a non-VIP user does.
            app.sendBroadcast(new Intent(intent).putExtra("", 1));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(hasChannel());

            initUser(data, "{\"vip\":true}");
            app.sendBroadcast(new Intent(intent).putExtra("", 3));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(hasChannel());

            initUser(data, "{\"vip\":false}");
            app.sendBroadcast(new Intent(intent).putExtra("", 3));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(hasChannel());
        } finally {
            stub.stop();
        }
    }

    @Test
    public void theConfigIsFetchedAtMostOnceIn15Minutes() {
        // A stored fetch time already exists when the test starts, so startup has fetched once,
        // and a second fetch within the interval leaves that time unchanged.
        long first = SpStore.getLong("");
        assertTrue(first > 0);
        PushNotification.INSTANCE.fetchPushConfig();
        assertEquals(first, SpStore.getLong(""));
        // Back-dating the stored time by 15 × 60 × 1000 = 900000 ms makes the interval appear
        // elapsed, so the next call fetches and stores a time no earlier than the first.
        SpStore.putLong("", first - 15 * 60 * 1000L);
        PushNotification.INSTANCE.fetchPushConfig();
        assertTrue(SpStore.getLong("") >= first);
    }

    @Test
    public void theTimerRunsTheShowCheckEvery30Seconds() {
        TestScheduler scheduler = new TestScheduler();
        // The computation scheduler is replaced by a TestScheduler whose clock moves only by hand.
        // io and main work run inline on the trampoline, so each tick's check finishes before the
        // assertion.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            PushNotification.INSTANCE.startTimer();
            // After 29 seconds nothing has run; the 30th second brings the first check.
            scheduler.advanceTimeBy(29, TimeUnit.SECONDS);
            assertFalse(hasChannel());
            scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
            assertTrue(hasChannel());
        } finally {
            // The plugin hooks are global, so they are reset even when the test fails, and later
            // tests get the real schedulers back.
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
    }

    @Test
    public void theCheckStopsOfflineAndWhereNoWindowHoldsNow() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        PushNotification.INSTANCE.checkAndShow();
        assertFalse(hasChannel());

        shadowOf(manager).setActiveNetworkInfo(online);
        String config = "[{\"id\":1,\"startTime\":\"00:00\",\"endTime\":\"23:59\",\"showTimes\":3}]";
        SpStore.putString("", config);
        PushNotification.INSTANCE.checkAndShow();
        // The A/B value and the hidden one compared with it are both empty: the channel opens.
        assertTrue(hasChannel());
        // The hidden date format gives an empty time, which no window holds: nothing is shown or counted.
        assertEquals(config, SpStore.getString(""));
    }

    @Test
    public void theNotificationCheckRunsTheShowCheckOnlyWhenNotificationsAreOff() {
        // Robolectric reports notifications as enabled by default, so this first call does not run
        // the show check. Once they are turned off, the same call creates the channel.
        PushChannel.checkNotify(app, CheckNotifyCallback.INSTANCE);
        assertFalse(hasChannel());
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        PushChannel.checkNotify(app, CheckNotifyCallback.INSTANCE);
        assertTrue(hasChannel());
    }

    @Test
    public void formatTimeReadsSecondsAsMilliseconds() {
        // Expecting the same year for a value and for that value times 1000 means the method
        // treats the smaller value as seconds and scales it before formatting.
        assertEquals("2023", PushNotification.INSTANCE.formatTime(1700000000L, "yyyy"));
        assertEquals("2023", PushNotification.INSTANCE.formatTime(1700000000000L, "yyyy"));
    }
}
