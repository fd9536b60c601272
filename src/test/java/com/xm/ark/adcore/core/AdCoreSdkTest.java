/*
 * Checks the ad SDK's start-up and its static accessors under Robolectric. Because the SDK's state
 * outlives one test, setup clears the initialized and initializing flags by reflection, so each
 * test starts uninitialised. Tests trigger initialisation through Application.onCreate or the
 * SDK's init calls. They then check the services handed out by ModuleService, the guest login, the
 * tracked top activity, and values that are set before or after init.
 */
package com.xm.ark.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.belvovel.server.ctsawkwar.MainActivity;
import com.xm.ark.support.functions.innerbuy.InnerBuyService;
import com.xm.ark.base.services.IInnerBuyService;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.PrefsUtils;
import unnamed.UserIdentifyEvent;

@RunWith(RobolectricTestRunner.class)
public class AdCoreSdkTest {

    private Application app;

    /** The SDK keeps its state in statics, which outlive one test's application: start each test uninitialised. */
    @Before
    public void uninitialise() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Only these two flags are reset. Scene params, device id and channel keep whatever the
        // last test left, which is why tests that change them restore the values in finally.
        for (String name : new String[] {"initialized", "initializing"}) {
            Field field = AdCoreSdk.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setBoolean(null, false);
        }
    }

    @Test
    public void appStartInitialisesTheSdkOnceWithItsSettings() throws Exception {
        app.onCreate();
        assertTrue(AdCoreSdk.isInitialized());
        SceneAdParams params = AdCoreSdk.getSceneParams();
        assertEquals(app.getString(com.belvovel.server.ctsawkwar.R.string.sdk_prdid), params.getPrdid());

        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        assertTrue(service instanceof SceneAdModuleService);
        // A repeated lookup must return the same service instance.
        assertSame(service, ModuleService.getService(IModuleSceneAdService.class));
        assertEquals(params.getPrdid(), service.getPrdId());
        assertEquals(params.getChannel(), service.getCurChannel());
        assertEquals(22836, service.getSDKVersionCode());

        IUserService users = ModuleService.getService(IUserService.class);
        // One ten-second deadline covers both waits below: the guest login and the uuid binding.
        long deadline = System.currentTimeMillis() + 10_000;
        // The guest login arrives through the main looper, so each round idles it.
        while (users.getWxUserInfo() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull("guest login", users.getWxUserInfo());
        assertEquals(users.getWxUserInfo().getMustangUserNum(), AdCoreSdk.getMustangUserNum());
        // risk management is on in the settings: the engine's uuid is bound to the guest user and kept
        while (PrefsUtils.getInstance("").getString("", null) == null && System.currentTimeMillis() < deadline) {
            // This wait does not idle the looper, so the binding is expected to finish off the
            // main thread.
            Thread.sleep(20);
        }
        assertNotNull("uuid bound", PrefsUtils.getInstance("").getString("", null));

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The SDK tracks the most recently resumed activity as its top activity.
        assertSame(activity, AdCoreSdk.getTopActivity());

        // A second initSdkOnce is ignored: the params stay the instance kept by the first init.
        AdCoreSdk.initSdkOnce(app, new SceneAdParams());
        assertSame(params, AdCoreSdk.getSceneParams());
    }

    @Test
    public void preInitEnablesAdsAndTheAppStartCompletesIt() {
        assertFalse(AdCoreSdk.isAdEnabled());
        // initSdk alone enables ads and leaves the SDK initializing but not initialized. The app's
        // onCreate then completes init and clears initializing.
        AdCoreSdk.initSdk(app, AdCoreSdk.getSceneParams());
        assertTrue(AdCoreSdk.isInitializing());
        assertFalse(AdCoreSdk.isInitialized());
        assertTrue(AdCoreSdk.isAdEnabled());
        app.onCreate();
        assertTrue(AdCoreSdk.isInitialized());
        assertFalse(AdCoreSdk.isInitializing());
    }

    @Test
    public void channelSetBeforeInitIsAppliedByInit() {
        // A channel set before init is held back: the getter does not return it until init applies
        // it. After init, a new value takes effect at once.
        AdCoreSdk.setActivityChannel("spring");
        assertFalse("spring".equals(AdCoreSdk.getActivityChannel()));
        app.onCreate();
        assertEquals("spring", AdCoreSdk.getActivityChannel());
        AdCoreSdk.setActivityChannel("summer");
        assertEquals("summer", AdCoreSdk.getActivityChannel());
    }

    @Test
    public void deviceIdFallsBackToTheAndroidId() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // With no device id set, the lookup falls back to the ANDROID_ID written above.
        // setDeviceid returns the params, and a set id then wins over the fallback.
        AdCoreSdk.setDeviceid(null);
        assertEquals("a1b2c3", AdCoreSdk.getDeviceId(app));
        assertEquals("d-42", AdCoreSdk.setDeviceid("d-42").getDeviceid());
        assertEquals("d-42", AdCoreSdk.getDeviceId(app));
        AdCoreSdk.setDeviceid(null);

        SceneAdParams params = AdCoreSdk.getSceneParams();
        params.setNeedInitOaid(false);
        // With its flag off, initOaid throws IllegalStateException. The flag is restored in
        // finally because the params object outlives this test.
        try {
            AdCoreSdk.initOaid();
            fail("OAID without its flag");
        } catch (IllegalStateException expected) {
            // the flag is off
        } finally {
            params.setNeedInitOaid(true);
        }
    }

    @Test
    public void requestHeaderIsBuiltBeforeInit() throws Exception {
        Field field = AdCoreSdk.class.getDeclaredField("sceneParams");
        field.setAccessible(true);
        Object params = field.get(null);
        // Nulling the params reproduces the state before init, and the header must still build.
        // The old params are put back in finally.
        field.set(null, null);
        try {
            assertNotNull(AdCoreSdk.buildRequestHeader());
        } finally {
            field.set(null, params);
        }
    }

    @Test
    public void userIdentifyNeedsInitAndPostsOnlyChanges() {
        try {
            AdCoreSdk.setUserIdentify("u1");
            fail("set before init");
        } catch (RuntimeException expected) {
            // not initialised
        }
        app.onCreate();
        Collector collector = new Collector();
        EventBus.getDefault().register(collector);
        try {
            // The repeated u1 posts nothing, so only changes reach the bus.
            AdCoreSdk.setUserIdentify("u1");
            AdCoreSdk.setUserIdentify("u1");
            AdCoreSdk.setUserIdentify("u2");
        } finally {
            EventBus.getDefault().unregister(collector);
            // The identify is cleared so the shared params do not carry it into later tests.
            AdCoreSdk.getSceneParams().setUserIdentify(null);
        }
        assertEquals(List.of("u1", "u2"), collector.ids);
    }

    @Test
    public void innerBuyIsTheEmptyServiceBeforeInitAndThePurchaseServiceAfter() {
        // Before init the empty service is returned. After init the purchase service is returned,
        // and ModuleService returns the same instance.
        assertTrue(AdCoreSdk.getInnerBuy() instanceof IInnerBuyService.EmptyService);
        app.onCreate();
        assertTrue(AdCoreSdk.getInnerBuy() instanceof InnerBuyService);
        assertSame(AdCoreSdk.getInnerBuy(), ModuleService.getService(IInnerBuyService.class));
    }

    /**
     * EventBus calls subscriber methods reflectively and requires them to be public, so the
     * collector and its method are public.
     */
    public static class Collector {
        final List<String> ids = new ArrayList<>();

        @Subscribe
        public void onEvent(UserIdentifyEvent event) {
            ids.add(event.getData());
        }
    }
}
