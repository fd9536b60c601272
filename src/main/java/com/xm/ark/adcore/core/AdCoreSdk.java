/*
 * Serves as the static entry point of the ad SDK. initSdkOnce, or the lighter initSdk, stores the
 * Application and SceneAdParams in static fields and runs initCoreModules at most once per flag
 * state. In allowed processes it then registers ad-source keys, starts statistics and queues
 * background startup work. Most public methods read sceneParams, appContext or mdidInfo directly,
 * so before initialization they return defaults, do nothing or throw through checkInitialized.
 * Device identifiers are written into one shared MdidInfo through setCdid, setOaid and
 * setDeviceid. A channel set before initialization is parked in pendingChannel and applied at the
 * end of initSdkOnce.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import cn.shuzilm.core.Main;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.sdk.engine.AIDParams;
import com.sdk.engine.RiskControlEngine;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.tools.base.utils.ContextHolder;
import com.xm.ark.adcore.ad.controller.AdChannelController;
import com.xm.ark.adcore.ad.loader.AdLoaderManager;
import com.xm.ark.adcore.ad.loader.config.AdConfigLoader;
import com.xm.ark.adcore.core.launch.LaunchHelper;
import com.xm.ark.adcore.core.manager.GlobalEventSubscriber;
import com.xm.ark.adcore.core.manager.StartupManager;
import com.xm.ark.adcore.global.IProcess;
import com.xm.ark.adcore.oaid.OaidHelper;
import com.xm.ark.adcore.utils.common.InitWaiter;
import com.xm.ark.base.BaseApplicationProxy;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.log.LogConfigE;
import com.xm.ark.base.log.LogManagement;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;
import com.xm.ark.base.sdk.SceneStatusUtils;
import com.xm.ark.base.services.IAliLoginService;
import com.xm.ark.base.services.IInnerBuyService;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.wx.IWxLoginCallback;
import com.xm.ark.debug.DebugLogConfig;
import com.xm.ark.debug.DebugSettings;
import com.xm.ark.debug.check.DebugChecker;
import com.xm.ark.deviceActivate.DeviceActivateHolder;
import com.xm.ark.deviceActivate.DeviceActivateManager;
import com.xm.ark.deviceActivate.operation.OperationManager;
import com.xm.ark.encode.AESUtils;
import com.xm.ark.encode.EncodeUtils;
import com.xm.ark.privacyAgreement.PrivacyAgreementTask;
import com.xm.ark.sensorsdata.SensorsActivityLifecycle;
import com.xm.ark.sensorsdata.SensorsTracker;
import com.xm.ark.sensorsdata.StatisticsDataAUtils;
import com.xm.ark.standard.ImeiProvider;
import com.xm.ark.statistics.StatisticsManager;
import com.solvotor.shortvideo.StringDecoder;
import com.obraren.tool.network.NetworkClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdCacheManager;
import unnamed.ChannelReader;
import unnamed.ContextInitializer;
import unnamed.DebugFlag;
import unnamed.DeferredInit;
import unnamed.DelayedTaskManager;
import unnamed.GameSdk;
import unnamed.InitState;
import unnamed.ParamEncryptor;
import unnamed.ShumeiDeviceProvider;
import unnamed.ShumengInitListener;
import unnamed.StartupTask;
import unnamed.StatusData;
import unnamed.StatusEvent;
import unnamed.StringUtils;
import unnamed.UserIdentifyEvent;

/**
 * desc : 广告 SDK 的统一入口，负责 SDK 初始化以及对业务方暴露的全局 API。
 */
public class AdCoreSdk {

    /**
     * Assigned 0 in the static block below and, being final, never changes.
     */
    public static final int baseCode;

    /**
     * Caller configuration, null until initSdk or initSdkOnce runs; methods such as getWxAppId,
     * getUserIdentify, setUserIdentify, initImeiProvider and initOaid dereference it directly, so
     * they must only be called after one of those.
     */
    private static SceneAdParams sceneParams;

    /**
     * Lazily filled by getCachedProcessName; once it holds a non-empty name it is never looked up
     * again.
     */
    private static String processName;
    /**
     * Written by initSdk, initSdkOnce and initDeviceActivate; getApplication falls back to
     * Utils.getApp() while it is still null.
     */
    private static Application appContext;
    /**
     * Created once in initSdkOnce and reused afterwards; the login response and the OAID callback
     * only touch it when it is non-null.
     */
    private static UuidBinder uuidBinder;
    /**
     * 是否正在初始化
     **/
    private static boolean initializing = false;
    /**
     * Set true only near the end of initSdkOnce, after ad-source keys and the image loader are
     * configured, and never reset in this class; until then getInnerBuy returns the empty service,
     * checkInitialized throws and setActivityChannel parks the channel.
     */
    private static boolean initialized = false;
    /**
     * Held only in memory; setCachedUserId writes it and getCachedUserId reads it, with no
     * persistence.
     */
    private static String cachedUserId;
    /**
     * One shared instance for the process; setCdid, setOaid and setDeviceid mutate it in place and
     * return this same object.
     */
    private static MdidInfo mdidInfo;
    /**
     * 初始化完成前设置的渠道，初始化完成后再生效
     */
    private static String pendingChannel;
    /**
     * Built with 2; the guest-login response calls release(1), the cdid query callback calls
     * release(2), and the cdid upload thread awaits it for at most 20 seconds.
     */
    private static final InitWaiter initWaiter;
    /**
     * Counted down once, in the successful guest-login response; nothing in this class awaits it.
     */
    private static final CountDownLatch initLatch;

    static {
        baseCode = 0;
        mdidInfo = new MdidInfo();
        pendingChannel = null;
        initWaiter = new InitWaiter(2);
        initLatch = new CountDownLatch(1);
    }

    /**
     * 判断广告 SDK 是否已完成初始化。
     *
     * @return true 表示 {@link #initSdkOnce(Application, SceneAdParams)} 已执行完成
     */
    public static boolean isInitialized() {
        boolean result = initialized;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return result;
    }

    public static boolean isAdEnabled() {
        // 正在初始化或已初始化时才查询，否则直接返回 false
        if (!isInitializing() && !isInitialized()) {
            StringDecoder.decode("");
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return false;
        }
        // Reached once initSdk has set initializing or initSdkOnce has set initialized; the on/off
        // answer itself comes from OperationManager.
        boolean enabled = OperationManager.getInstance().isEnabled();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return enabled;
    }

    public static String getCurrentProcessName() {
        // The first call resolves the name through appContext and caches it, so every later call
        // returns that same string even if appContext changes.
        String name = getCachedProcessName(appContext);
        for (int i = 0; i < 10; i++) {}
        return name;
    }

    /**
     * 设置个性化广告开关
     */
    public static void setPersonalizedAdEnabled(boolean enabled) {
        // Delegates to the AdSwitchManager singleton, the same object whose flags initCoreModules
        // sets from sceneParams.
        AdSwitchManager.getInstance().setPersonalizedAdEnabled(enabled);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static String getWxAppId() {
        // Reads straight from sceneParams, so it needs initSdk or initSdkOnce to have run first.
        String wxAppId = sceneParams.getWxAppId();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return wxAppId;
    }

    /**
     * 调用跳转
     */
    public static void launchPage(Context context, String replacement) {
        LaunchHelper.launch(context, replacement);
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 获取微信登录回调接口
     */
    public static IWxLoginCallback getWxLoginCallback() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        // The body has no other return path, so callers always receive null and must handle the
        // absent callback themselves.
        return null;
    }

    public static void setCachedUserId(String cachedUserId) {
        // Stores the value only in this static field; it is not forwarded to sceneParams or to the
        // user service.
        AdCoreSdk.cachedUserId = cachedUserId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 判断是否有用户id,由业务方设置
     */
    public static boolean hasUserIdentify() {
        // Returns true only for a non-empty identifier; both null and "" count as absent, and
        // sceneParams must already be set.
        boolean has = !TextUtils.isEmpty(sceneParams.getUserIdentify());
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return has;
    }

    /**
     * 跳转登录页面
     */
    public static void navigateToLogin() {
        // Throws before routing when initSdkOnce has not finished, even if initSdk alone has
        // already run.
        checkInitialized();
        ARouter.getInstance().build(StringDecoder.decode("")).navigation();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 获取 Mustang 用户号
     */
    public static int getMustangUserNum() {
        // Falls back to 0 when the user service is not registered or has no login result yet, for
        // example before the guest login in loginAndSyncUser succeeds.
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService != null) {
            WxUserLoginResult userLoginResult = userService.getWxUserInfo();
            if (userLoginResult != null) {
                int mustangUserNum = userLoginResult.getMustangUserNum();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return mustangUserNum;
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return 0;
    }

    /**
     * 初始化Core核心
     */
    public static void initCore(Application application, boolean isDebug) {
        // Only stores the Application and initializes DeviceActivateHolder with permission binding
        // enabled; no SDK modules are set up here.
        initDeviceActivate(application, isDebug, true);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 初始化 SDK 基础部分，在允许的进程中执行。
     */
    @MainThread
    public static void initSdk(Application application, SceneAdParams sceneParams) {
        // appContext is stored before the process check, so getApplication and
        // getCurrentProcessName still work in excluded processes that return early.
        appContext = application;
        if (!isAllowedProcess()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }

        // Params are stored only for allowed processes here, unlike initSdkOnce, which stores them
        // before its own process check.
        AdCoreSdk.sceneParams = sceneParams;
        LogUtils.setDebug(sceneParams.isDebug());
        BaseApplicationProxy.init(application);
        DeviceActivateManager.getInstance().activate();
        // Skips the user-agent setup when InitState reports it already done, avoiding a second
        // initUserAgent on repeated calls.
        if (!InitState.isUserAgentInited()) {
            Machine.initUserAgent(appContext);
        }
        // Setting initializing before initCoreModules lets isAdEnabled and trackSensorEvent act
        // right away, and makes a later initSdkOnce skip its own initCoreModules call because
        // initializing is already true.
        if (!initialized) {
            initializing = true;
            initCoreModules();
        }
        // OAID setup and the guest login run only in the main process; OAID also requires the
        // caller to have asked for it and InitState to report it not yet done.
        if (AdCoreSdk.isMainProcess(appContext)) {
            if (sceneParams.isNeedInitOaid() && !InitState.isOaidInited()) {
                initOaid();
            }
            loginAndSyncUser();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 支付宝登录授权
     */
    public static void loginWithAlipay(Activity activity, IAliCallback callback) {
        // The service is used without a null check, so the login module must be registered through
        // ModuleService.init in initCoreModules.
        IAliLoginService aliLoginService = ModuleService.getService(IAliLoginService.class);
        aliLoginService.callAliLoginAuthorize(activity, callback);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 判断是否是联网状态
     */
    public static boolean isNetModeOnline() {
        int netMode = getNetMode();
        // Every netMode other than 1 counts as online; getNetMode yields 1 while sceneParams is
        // null, so this reports false before initialization.
        boolean online = netMode != 1;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return online;
    }

    /**
     * 获取用户 id,由业务方设置
     */
    public static String getUserIdentify() {
        // Reads from sceneParams without a null check, so the SDK must be initialized first.
        String userIdentify = sceneParams.getUserIdentify();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return userIdentify;
    }

    /**
     * 自定义事件打点
     *
     * @param eventKey     事件名
     * @param propertyJson 事件属性
     */
    public static void trackSensorEvent(String eventKey, JSONObject propertyJson) {
        // Events tracked before initSdk or initSdkOnce starts are dropped silently rather than
        // queued.
        if (!isInitializing() && !isInitialized()) {
            StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {}
            return;
        }
        SensorsTracker.getInstance().track(eventKey, propertyJson);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 获取大渠道
     *
     * @return 大渠道值
     */
    public static String getActivityChannel() {
        if (sceneParams != null) {
            String activityChannel = sceneParams.getActivityChannel();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return activityChannel;
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        // Before initialization the result is the empty string rather than null.
        return "";
    }

    /**
     * 获取内购服务，未初始化或服务不存在时返回空实现
     **/
    public static FunctionInnerBuy getInnerBuy() {
        IInnerBuyService serviceInnerBuy = null;
        // The service is only looked up after initialized is true; while only initSdk has run,
        // callers still get the empty implementation.
        if (initialized) {
            serviceInnerBuy = ModuleService.getService(IInnerBuyService.class);
        }
        if (null != serviceInnerBuy) {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return serviceInnerBuy;
        }
        // Callers always get a non-null FunctionInnerBuy: the real service when registered after
        // init, otherwise a fresh EmptyService on each call.
        IInnerBuyService.EmptyService emptyService = new IInnerBuyService.EmptyService();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return emptyService;
    }

    /**
     * 获取公共打点参数
     */
    public static String getCommonStatusJson(Context context) {
        // Thin pass-through to SceneStatusUtils with the given context.
        String commonStatusJson = SceneStatusUtils.getCommonStatusJson(context);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return commonStatusJson;
    }

    /**
     * 发送状态事件
     */
    public static void postStatusEvent(String title, String status) {
        // Wraps the title and status in a StatusEvent with type 0 and posts it to the default
        // EventBus, reaching whatever subscribers are registered for that type.
        EventBus.getDefault().post(new StatusEvent(0, new StatusData(title, status)));
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 跳转网页显示协议
     */
    public static void openAgreementPage(Activity activity) {
        // Does nothing until initSdkOnce has completed, because the page URL depends on the
        // configured server host.
        if (!isInitialized()) {
            StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }
        try {
            // Builds the same kind of JSON launch command that launchPage accepts: a fixed action
            // entry plus a nested option object holding the agreement URL and a boolean flag set
            // to true.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            JSONObject option = new JSONObject();
            option.put(StringDecoder.decode(""),
                    NetSeverUtils.getHost2() + StringDecoder.decode("") + AppUtils.getAppName());
            option.put(StringDecoder.decode(""), true);
            jsonObject.put(StringDecoder.decode(""), option);
            LaunchHelper.launch(activity, jsonObject.toString());
        } catch (Exception e) {
            // A JSON or launch failure is only printed; the method still returns normally.
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 构建接口请求时的公共头，附加设备标识的加密值
     */
    public static JSONObject buildRequestHeader() {
        // Two branches: with a header handler configured, it starts from NetworkClient's common
        // header and only adds the two Android-ID-derived fields that are missing; otherwise it
        // builds a fresh object from prdid, a fixed value and the two encodings.
        if (sceneParams != null && sceneParams.getRequestHeaderHandler() != null) {
            JSONObject commonHeader = NetworkClient.getCommonHeader(ContextHolder.getInstance().getContext());
            String cid = Machine.getAndroidId(appContext);
            try {
                // Existing values are kept; only absent keys are filled, so a header that already
                // carries the encoded ID is left untouched.
                if (!commonHeader.has(StringDecoder.decode(""))) {
                    String enCodeMd5Cid = "";
                    // An empty or null Android ID yields "" for the field instead of encoding
                    // nothing.
                    if (!TextUtils.isEmpty(cid)) {
                        enCodeMd5Cid = EncodeUtils.encode(cid);
                    }
                    commonHeader.put(StringDecoder.decode(""), enCodeMd5Cid);
                }
                if (!commonHeader.has(StringDecoder.decode(""))) {
                    String enCodeAesCid = "";
                    if (!TextUtils.isEmpty(cid)) {
                        enCodeAesCid = AESUtils.encrypt(cid);
                    }
                    commonHeader.put(StringDecoder.decode(""), enCodeAesCid);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return commonHeader;
        } else {
            JSONObject commonAppApiParams = new JSONObject();
            try {
                String androidId = Machine.getAndroidId(appContext);
                // getPrdid() returns "" when sceneParams is null, which this branch can hit
                // because it is also taken when no params were set.
                commonAppApiParams.put(StringDecoder.decode(""), getPrdid());
                commonAppApiParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
                // The inner try means an encoding failure still returns the prdid and fixed
                // entries that were already put.
                try {
                    String aesAndroidId = "";
                    if (!TextUtils.isEmpty(androidId)) {
                        aesAndroidId = AESUtils.encrypt(androidId);
                    }
                    commonAppApiParams.put(StringDecoder.decode(""), aesAndroidId);

                    String md5AndroidId = "";
                    if (!TextUtils.isEmpty(androidId)) {
                        md5AndroidId = EncodeUtils.encode(androidId);
                    }
                    commonAppApiParams.put(StringDecoder.decode(""), md5AndroidId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return commonAppApiParams;
        }
    }

    /**
     * 判断是否在主进程
     */
    public static boolean isMainProcess(Context context) {
        // Only the process whose name equals the package name counts as main; a child process
        // named "<package>:remote" returns false.
        boolean isMain = TextUtils.equals(getCurrentProcessName(), context.getPackageName());
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return isMain;
    }

    /**
     * 获取退出 APP 的模式：未接入登录模块时为 InfoClear，否则为 Default
     */
    public static LogoutUiStyle getLogoutUiStyle() {
        // InfoClear applies only when params exist and report no login module; before
        // initialization the result is Default.
        if (sceneParams != null && !sceneParams.isExistsLoginModule()) {
            LogoutUiStyle style = LogoutUiStyle.InfoClear;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return style;
        }
        LogoutUiStyle style = LogoutUiStyle.Default;
        for (int i = 0; i < 10; i++) {}
        return style;
    }

    @Deprecated
    public static void legacyHook() {
        StringDecoder.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 获取广告sdk参数类
     */
    public static SceneAdParams getSceneParams() {
        // Null until initSdk or initSdkOnce stores the params.
        SceneAdParams params = sceneParams;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return params;
    }

    public static String getDeviceId(Context context) {
        String deviceId = getMdidInfo().getDeviceid();
        // A device ID pushed in through setDeviceid wins; when it is empty or null, the Android ID
        // of the given context is used instead.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Machine.getAndroidId(context);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return deviceId;
    }

    public static MdidInfo getMdidInfo() {
        MdidInfo info = mdidInfo;
        for (int i = 0; i < 10; i++) {}
        return info;
    }

    /**
     * 登入接口,用于创建游客登入用户。
     */
    private static void loginAndSyncUser() {
        // A blocked device skips the guest login entirely, so initWaiter and initLatch are never
        // released from this side.
        if (DeviceActivateHolder.getInstance().isBlocked()) {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }

        // IUserService is used without a null check and must have been registered by
        // ModuleService.init in initCoreModules.
        ModuleService.getService(IUserService.class).loginByAdHead(
                new Response.Listener<WxUserLoginResult>() {
                    @Override
                    public void onResponse(WxUserLoginResult response) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        response.toString();
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        response.toString();
                        // The uuid sync runs before the waiters are released, so code waiting on
                        // initWaiter or initLatch sees the synced state.
                        if (uuidBinder != null) {
                            uuidBinder.syncUuid();
                        }
                        initWaiter.release(1);
                        initLatch.countDown();
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println(StringDecoder.decode(""));
                        }
                        for (int i = 0; i < 10; i++) {}
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error path only reads the message and releases neither initWaiter
                        // nor initLatch.
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        error.getMessage();
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println(StringDecoder.decode(""));
                        }
                    }
                }
        );
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static String getCachedUserId() {
        String userId = cachedUserId;
        for (int i = 0; i < 10; i++) {}
        return userId;
    }

    /**
     * 获取渠道ID
     */
    public static String getPrdid() {
        if (sceneParams != null) {
            // Returns the params' prdid, or "" before initialization.
            String prdid = sceneParams.getPrdid();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return prdid;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return "";
    }

    private static void checkInitialized() {
        // Only the initialized flag counts; the initializing state set by initSdk alone is not
        // enough and still leads to a RuntimeException.
        if (!initialized) {
            RuntimeException e = new RuntimeException(StringDecoder.decode(""));
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            throw e;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 用于设置用户 ID,由业务方维护生成逻辑
     */
    public static void setUserIdentify(String id) {
        checkInitialized();
        // The previous value is read first so that a change can be detected after the write.
        String preUserId = sceneParams.getUserIdentify();
        sceneParams.setUserIdentify(id);
        // TextUtils.equals treats two nulls as equal: setting "u1" over "u1" posts nothing, while
        // setting "u1" over null posts UserIdentifyEvent with type 1.
        if (!TextUtils.equals(preUserId, id)) {
            EventBus.getDefault().post(new UserIdentifyEvent(1, id));
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 对字符串参数进行加密
     */
    public static String encryptParam(String args) {
        // Delegates to ParamEncryptor without any check that the SDK is initialized.
        String encrypted = ParamEncryptor.encrypt(args);
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return encrypted;
    }

    /**
     * 获取是否为Debug环境
     */
    public static boolean isDebugMode() {
        // Without params, debug mode is off; getAppChannel and initCoreModules rely on this to
        // skip debug-only behaviour.
        if (sceneParams == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return false;
        }
        boolean debug = sceneParams.isDebug();
        for (int i = 0; i < 10; i++) {}
        return debug;
    }

    /**
     * 用于手动刷新广告配置
     */
    public static void refreshAdConfig() {
        // Refresh requests before initSdkOnce completes are ignored rather than deferred.
        if (!isInitialized()) {
            StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }
        AdLoaderManager.getInstance().refreshConfig();
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 用于后期设置渠道
     *
     * @param channelName 渠道名
     */
    public static void setActivityChannel(String channelName) {
        // 尚未初始化时缓存渠道，待 initSdkOnce 完成后再设置
        if (!initialized) {
            // Before initialization only the last call is kept: setting "a" and then "" leaves ""
            // pending, which initSdkOnce then skips, so no channel is applied.
            pendingChannel = channelName;
            for (int i = 0; i < 10; i++) {}
            return;
        }
        checkInitialized();
        // After initialization an empty or null name is ignored and the current channel stays.
        if (TextUtils.isEmpty(channelName)) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        if (sceneParams != null) {
            // The params copy is updated so getActivityChannel returns the new value, and the
            // controller applies it to ad requests.
            sceneParams.setActivityChannel(channelName);
        }
        AdChannelController.getInstance(appContext).setActivityChannel(channelName);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 初始化 IMEI Provider，仅当 {@code SceneAdParams.isNeedRequestIMEI()} 返回 true 时可调用。
     */
    public static void initImeiProvider() {
        // Throws IllegalStateException unless the params asked for IMEI; sceneParams must be
        // non-null for the check itself.
        if (!sceneParams.isNeedRequestIMEI()) {
            IllegalStateException e = new IllegalStateException(StringDecoder.decode(""));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            throw e;
        }
        ImeiProvider.getInstance().init(appContext);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 设置 cdid
     */
    public static MdidInfo setCdid(String cdid) {
        // Passing null clears the stored cdid; this is how the query callback records an invalid
        // result.
        mdidInfo.setCdid(cdid);
        MdidInfo info = mdidInfo;
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return info;
    }

    /**
     * 对http请求的body体进行签名
     */
    public static String signRequest(@NonNull String body) {
        // Signs the body through EncodeUtils.signRequestBody; the @NonNull contract means a null
        // body is not expected.
        String signed = EncodeUtils.signRequestBody(body);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return signed;
    }

    /**
     * 初始化 SDK。推荐在 Application.onCreate() 中调用，重复调用时直接返回。
     *
     * @param application Application 实例
     * @param sceneParams 场景参数
     */
    @MainThread
    public static void initSdkOnce(Application application, SceneAdParams sceneParams) {
        // A second call after a full initialization returns at once; a run that returned early in
        // an excluded process leaves initialized false, so a later call repeats the whole setup.
        if (initialized) {
            return;
        }
        // In debug mode a non-empty channel must parse as an int: "123" passes, but "abc" throws
        // NumberFormatException and aborts initialization.
        if (sceneParams.isDebug()) {
            String channel = sceneParams.getChannel();
            if (!TextUtils.isEmpty(channel)) {
                // 调试模式下校验渠道是否为数字
                Integer.parseInt(channel);
            }
        }
        // Utils, appContext, logging, params and the base proxy are set before the process check,
        // so excluded processes still have them.
        Utils.init(application);
        appContext = application;
        LogUtils.setDebug(sceneParams.isDebug());
        AdCoreSdk.sceneParams = sceneParams;
        BaseApplicationProxy.init(application);
        SharePrefenceUtils sp = new SharePrefenceUtils(application, StringDecoder.decode(""));
        // The current time is written under a fixed key only when no positive value is stored yet,
        // so the first value written persists across later launches.
        if (sp.getLong(StringDecoder.decode("")) <= 0L) {
            sp.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        SystemClock.currentThreadTimeMillis();
        Application app = appContext;
        String shuMengAppKey = sceneParams.getShuMengAppKey();
        // Without an app key the listener is told of failure with a null cdid immediately, the
        // query is never made and the upload thread is not started.
        if (TextUtils.isEmpty(shuMengAppKey)) {
            ShumengInitListener shumengInitListener = sceneParams.getShumengInitListener();
            if (shumengInitListener != null) {
                shumengInitListener.onInit(false, null);
            }
            StringDecoder.decode("");
        } else {
            // A stored string read before the query; the upload step compares the new cdid with it
            // to avoid re-uploading the same value.
            String queryId = new SharePrefenceUtils(app, StringDecoder.decode(""))
                    .getString(StringDecoder.decode(""));
            Main.init(app, shuMengAppKey);
            Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
            Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
            // The query is asynchronous and is tagged with the activity channel; the lambda runs
            // when a result arrives.
            Main.getQueryID(app, sceneParams.getActivityChannel(), null, 1, cdid -> {
                // 设备码为空或全为 '0' 时视为无效
                boolean isSuccess = false;
                if (!TextUtils.isEmpty(cdid)) {
                    // Trimming ignores surrounding spaces only: " 0000 " is invalid, while " 0010
                    // " is valid because a non-'0' character appears.
                    for (char c : cdid.trim().toCharArray()) {
                        if (c != '0') {
                            isSuccess = true;
                            break;
                        }
                    }
                }
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (!isSuccess) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    AdCoreSdk.setCdid(null);
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    AdCoreSdk.setCdid(cdid);
                }
                // The release comes after setCdid, so the upload thread reads the updated mdidInfo
                // when it wakes.
                initWaiter.release(2);
                ShumengInitListener listener = sceneParams.getShumengInitListener();
                if (listener != null) {
                    // The listener gets the stored value, so a failed query reports null rather
                    // than the raw string.
                    listener.onInit(isSuccess, AdCoreSdk.getMdidInfo().getCdid());
                }
            });
            // Waiting runs on a worker thread so the main thread is not blocked by the 20-second
            // await.
            CommonCachedExecutors.runInThread(() -> {
                try {
                    initWaiter.await(20L, TimeUnit.SECONDS);
                } catch (Exception ignored) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
                MdidInfo mdidInfo = AdCoreSdk.mdidInfo;
                // If the query timed out or returned an invalid code, the cdid is null or empty
                // and nothing is uploaded.
                if (mdidInfo != null && !TextUtils.isEmpty(mdidInfo.getCdid())) {
                    String newCdid = AdCoreSdk.mdidInfo.getCdid();
                    // 设备码与已保存的不同时才上传
                    if (!newCdid.equals(queryId)) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        ModuleService.getService(IUserService.class)
                                .updateUserCdid(newCdid, new CdidUpdateListener(app, newCdid),
                                        CdidUpdateErrorListener.INSTANCE);
                    } else {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    }
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            });
        }

        // Excluded processes stop here: they keep the stored params and appContext, but
        // initialized stays false.
        if (!AdCoreSdk.isAllowedProcess()) {
            return;
        }

        // Below API 28 this step does nothing; from API 28 up it makes a reflective constructor
        // accessible and sets a boolean field on an object obtained from a static method.
        if (Build.VERSION.SDK_INT < 28) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            try {
                // The constructor lookup is done only for its setAccessible call; the result is
                // discarded, and a failure is printed without stopping the next block.
                Class.forName(StringDecoder.decode(""))
                        .getDeclaredConstructor(String.class).setAccessible(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                // A separate try makes each reflective step independent: a missing class, method
                // or field is printed, and initialization goes on.
                Class<?> targetClass = Class.forName(StringDecoder.decode(""));
                Method instanceGetter = targetClass.getDeclaredMethod(StringDecoder.decode(""));
                instanceGetter.setAccessible(true);
                Object instance = instanceGetter.invoke(null);
                Field flagField = targetClass.getDeclaredField(StringDecoder.decode(""));
                flagField.setAccessible(true);
                flagField.setBoolean(instance, true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        // Activation and the user agent are set again here because initSdk may never have run in
        // this process.
        DeviceActivateManager.getInstance().activate();
        Machine.initUserAgent(appContext);
        // Skipped when initSdk has already run initCoreModules, which set initializing to true.
        if (!initializing) {
            initCoreModules();
        }

        // Prepares the ad configuration loader that initCoreModules has already initialized.
        AdConfigLoader.getInstance().prepare();

        // The binder is created once and reused, so the login response and OAID callback later act
        // on this same instance.
        if (AdCoreSdk.uuidBinder == null) {
            AdCoreSdk.uuidBinder = new UuidBinder();
        }
        UuidBinder binder = AdCoreSdk.uuidBinder;
        Application riskApp = appContext;
        if (riskApp != null) {
            // The risk engine starts only when the params enable it; a result of 0 triggers the
            // binder's risk check, and any other result skips it.
            if (!sceneParams.isEnableAidRiskManagement()) {
                StringDecoder.decode("");
            } else {
                RiskIdParams idParams = new RiskIdParams(binder);
                AIDParams aidParams = new AIDParams();
                aidParams.setIDParams(idParams);
                int initResult = RiskControlEngine.init(riskApp, aidParams);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                if (initResult == 0) {
                    StringDecoder.decode("");
                    binder.checkRiskControl(sceneParams);
                } else {
                    StringDecoder.decode("");
                }
            }
        }

        // Each ad source gets its keys registered only when configured; an empty app ID leaves
        // that source without a registered entry.
        if (!TextUtils.isEmpty(sceneParams.getCsjAppId())) {
            sceneParams.setAppKeysByAdSource(StringDecoder.decode(""), sceneParams.getCsjAppId());
        }
        if (!TextUtils.isEmpty(sceneParams.getGdtAppId())) {
            sceneParams.setAppKeysByAdSource(StringDecoder.decode(""), sceneParams.getGdtAppId());
        }
        if (!TextUtils.isEmpty(sceneParams.getKuaiShouAppId())) {
            sceneParams.setAppKeysByAdSource(StringDecoder.decode(""), sceneParams.getKuaiShouAppId());
        }
        // This source is registered when either the ID or the key is present, and both are passed,
        // so one of them may be empty.
        if (!TextUtils.isEmpty(sceneParams.getMobvistaAppId()) || !TextUtils.isEmpty(sceneParams.getMobvistaAppKey())) {
            sceneParams.setAppKeysByAdSource(StringDecoder.decode(""), sceneParams.getMobvistaAppId(), sceneParams.getMobvistaAppKey());
        }

        //初始化图片加载配置
        ImageOptionUtils.initImageLoaderConfig(appContext);
        // The fully configured params are published to SceneParamsHolder before the flags flip.
        SceneParamsHolder.set(sceneParams);
        // The flags flip before the main-process work and the pending-channel step, so
        // setActivityChannel below takes its initialized path.
        initialized = true;
        initializing = false;
        // Statistics, the startup event, StartupManager and the background job run only in the
        // main process.
        if (AdCoreSdk.isMainProcess(appContext)) {
            StatisticsManager.getInstance(application);
            JSONObject eventData = new JSONObject();
            try {
                eventData.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ModuleService.getService(IModuleSceneAdService.class).trackEvent(StringDecoder.decode(""), eventData);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }

            StartupManager.start();
            ThreadUtils.runInGlobalWorkThread(() -> {
                // Each step re-reads sceneParams on the worker thread; initImeiProvider is only
                // reached when IMEI was requested, so its IllegalStateException does not fire
                // here.
                if (AdCoreSdk.sceneParams != null && AdCoreSdk.sceneParams.isNeedInitOaid()) {
                    initOaid();
                }
                if (AdCoreSdk.sceneParams != null && AdCoreSdk.sceneParams.isNeedRequestIMEI()) {
                    initImeiProvider();
                }
                if (AdCoreSdk.sceneParams != null) {
                    loginAndSyncUser();
                }
                // 初始化数美SDK
                if (AdCoreSdk.sceneParams != null && !TextUtils.isEmpty(AdCoreSdk.sceneParams.getShumeiAppId())) {
                    // The device provider is set up only when an app ID is configured, and after
                    // the guest login request has been issued.
                    ShumeiDeviceProvider.getInstance().init(application, AdCoreSdk.sceneParams.getShumeiAppId());
                }
                DeferredInit.start();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
            });
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        // A negative value keeps the cache manager's own setting, while 0 or more is applied; for
        // example, 0 is passed on as a zero-minute limit.
        if (sceneParams.getMaxAdCacheMinute() >= 0) {
            AdCacheManager.getInstance().setMaxCacheMinute(sceneParams.getMaxAdCacheMinute());
        }

        if (!TextUtils.isEmpty(sceneParams.getCsjGameAppId())) {
            StringDecoder.decode("");
            String packageName = appContext.getPackageName();
            // The prefix is the package name followed by a fixed decoded suffix; the package
            // process itself also qualifies through the equals check.
            String mainProcessName = StringUtils.appendDecodedAndGet("", StringUtils.newBuilderWith(packageName));
            String currentProcessName = getCurrentProcessName();

            // 仅在包名进程或以其为前缀的进程中初始化游戏 SDK
            boolean isAllow = currentProcessName.equals(packageName) || currentProcessName.startsWith(mainProcessName);
            if (!isAllow) {
                StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
                GameSdk sdk;
                try {
                    // The game SDK is loaded by class name, so when that class is absent the
                    // exception leaves sdk null and initialization is skipped.
                    sdk = (GameSdk) Class.forName(StringDecoder.decode("")).newInstance();
                } catch (Exception e) {
                    StringDecoder.decode("");
                    sdk = null;
                }
                if (sdk != null) {
                    sdk.init(appContext);
                }
            }
        } else {
            StringDecoder.decode("");
        }

        // 初始化完成前设置过的渠道在此生效
        if (!TextUtils.isEmpty(pendingChannel)) {
            // Runs after initialized is true, so the parked channel is written to the params and
            // the controller; it is then cleared to avoid a second apply.
            setActivityChannel(pendingChannel);
            pendingChannel = null;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        // Delayed tasks, the debug-only check and StartupTask run last, after every flag and
        // channel is in place.
        DelayedTaskManager.getInstance().start();
        if (AdCoreSdk.isDebugMode()) {
            DebugChecker.getInstance().check(application);
        }
        new StartupTask().run(application);
    }

    /**
     * 初始化 OAID，仅当 {@code SceneAdParams.isNeedInitOaid()} 返回 true 时可调用。
     */
    public static void initOaid() {
        // Throws IllegalStateException unless the params asked for OAID; sceneParams must be set
        // for the check.
        if (!sceneParams.isNeedInitOaid()) {
            IllegalStateException e = new IllegalStateException(StringDecoder.decode(""));
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            throw e;
        }
        OaidHelper.getInstance(appContext).init(appContext, new Runnable() {
            @Override
            public void run() {
                // The callback runs the risk check again through the binder, which only exists
                // once initSdkOnce has created it.
                if (uuidBinder != null) {
                    uuidBinder.checkRiskControl(sceneParams);
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        });
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 获取栈顶 Activity
     */
    public static Activity getTopActivity() {
        // The observer is registered only in the main process by initCoreModules, so other
        // processes get whatever it holds without that registration.
        Activity activity = ActivityLifecycleObserver.getTopActivity();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return activity;
    }

    /**
     * 功能描述：获取app渠道
     */
    public static String getAppChannel(Context context) {
        // Resolution order: the params' channel, then a debug override, then ChannelReader when
        // the value is still empty, then a fixed fallback.
        String channel = sceneParams != null ? sceneParams.getChannel() : null;
        if (context != null) {
            // 只有调试模式才能使用自定义渠道
            if (isDebugMode()) {
                // The override is used whenever it is non-null, even when it is an empty string;
                // in that case the ChannelReader step below then replaces it.
                String channelTemp = DebugSettings.getInstance().getString(StringDecoder.decode(""), null);
                if (null != channelTemp) {
                    channel = channelTemp;
                }
            }
            if (TextUtils.isEmpty(channel)) {
                channel = ChannelReader.getChannel(context);
            }
        }

        // A null context skips both the override and the reader, so only the params' channel or
        // the fixed fallback can be returned.
        if (TextUtils.isEmpty(channel)) {
            channel = StringDecoder.decode("");
        }
        for (int i = 0; i < 10; i++) {}
        return channel;
    }

    /**
     * 上报相应的错误代码
     *
     * @param code    错误码
     * @param message 错误信息
     */
    public static void reportErrorCode(int code, String message) {
        // Codes 5, 6, 7, 10, 10029 and 10030 are dropped, and every other code goes to
        // DeviceActivateManager; for example, 3 is reported and 10029 is not.
        if (code != 5 && code != 6 && code != 7 && code != 10 && code != 10029 && code != 10030) {
            DeviceActivateManager.getInstance().reportError(code, message);
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 当前进程是否允许初始化
     */
    private static boolean isAllowedProcess() {
        // The default is to allow: a null name or any exception while checking leaves the process
        // allowed.
        boolean isAllow = true;
        try {
            String processName = getCurrentProcessName();
            if (processName != null) {
                // The name is normalised with a regex replacement before the lookup, so the
                // excluded list is matched against the rewritten name.
                processName = processName.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
                // 位于排除列表中的进程不允许初始化
                if (IProcess.EXCLUDED_PROCESSES.contains(processName)) {
                    isAllow = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return isAllow;
    }

    public static String getCachedProcessName(Context context) {
        // An empty lookup result is not cached, so the next call tries again; the context is used
        // only until a name is cached.
        if (TextUtils.isEmpty(processName)) {
            processName = com.xm.ark.base.utils.device.AppUtils.getCurProcessName(context);
        }
        String name = processName;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return name;
    }

    /**
     * SDK模块初始化
     */
    private static void initCoreModules() {
        // SDK工具类初始化
        Utils.init(appContext);
        // MMKV初始化
        MMKV.initialize(appContext);
        // 打开MMKV内部日志开关
        if (isDebugMode()) {
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }

        // 组件化服务注册
        ModuleService.init(appContext);
        LogConfigE[] logConfig = sceneParams.getLogConfig();
        // A missing log config falls back to DebugLogConfig's defaults rather than leaving logging
        // unconfigured.
        if (logConfig == null) {
            logConfig = DebugLogConfig.getDefaultLogConfig();
        }

        LogManagement.getInstance().initEnableLog(logConfig);
        boolean isMainProcess = isMainProcess(appContext);
        if (isMainProcess) {
            // The lifecycle observer is registered only in the main process; getTopActivity
            // depends on it.
            ActivityLifecycleObserver lifecycleHook = new ActivityLifecycleObserver(sceneParams);
            appContext.registerActivityLifecycleCallbacks(lifecycleHook);
        }
        StatisticsManager.getInstance(appContext).init();
        // 内部统计初始化
        if (isMainProcess) {
            // Two property sets are built: common properties attached to tracked events, and user
            // properties in which prdid and channel each appear under two different keys, plus the
            // version code and SDK level.
            if (sceneParams != null && sceneParams.isEnableInnerTrack()) {
                appContext.registerActivityLifecycleCallbacks(new SensorsActivityLifecycle());
                int trackMode = StatisticsDataAUtils.MODE;
                try {
                    JSONObject properties = new JSONObject();
                    properties.put(StringDecoder.decode(""), getPrdid());
                    properties.put(StringDecoder.decode(""), getChannelName());
                    properties.put(StringDecoder.decode(""), AppUtils.getAppName());
                    SensorsTracker.getInstance().setCommonProperties(properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject properties = new JSONObject();
                try {
                    properties.put(StringDecoder.decode(""), getPrdid());
                    properties.put(StringDecoder.decode(""), getPrdid());
                    properties.put(StringDecoder.decode(""), getChannelName());
                    properties.put(StringDecoder.decode(""), getChannelName());
                    properties.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
                    properties.put(StringDecoder.decode(""), Build.VERSION.SDK_INT);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsTracker.getInstance().setUserProperties(properties);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        }
        // The debug flag and the switch flags are copied from the params so other modules can read
        // them without going through this class.
        if (sceneParams != null) {
            DebugFlag.enabled = sceneParams.isDebug();
            AdSwitchManager.getInstance().setFlags(sceneParams.getFlags());
        }
        ContextInitializer.init(appContext.getApplicationContext());
        GlobalEventSubscriber subscriber = new GlobalEventSubscriber();
        // The global subscriber is registered on the default EventBus once per initCoreModules
        // call.
        EventBus.getDefault().register(subscriber);
        AdConfigLoader.getInstance().init();

        // 隐私授权在异步线程处理
        String privacyAuthType = sceneParams.getPrivacyCategory();
        // The privacy task runs on a worker thread, and only when privacy has not been handled yet
        // and a category is configured.
        if (!DeviceActivateHolder.getInstance().isPrivacyHandled() && !TextUtils.isEmpty(privacyAuthType)) {
            CommonCachedExecutors.runInThread(new PrivacyAgreementTask(privacyAuthType));
        }
    }

    public static void loginWithWechat(Context context, IWxCallback wxLoginCallback) {
        IWeChatService weChatService = ModuleService.getService(IWeChatService.class);
        // The login request uses a fixed mode value of 1, and the service is used without a null
        // check.
        weChatService.callWxLoginAuthorize(context, 1, wxLoginCallback);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static String getChannelName() {
        // Uses the stored appContext; while it is null, getAppChannel skips the debug override and
        // the channel reader.
        String channel = getAppChannel(appContext);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return channel;
    }

    /**
     * 设置oaid
     */
    public static MdidInfo setOaid(String oaid) {
        // Mutates the shared MdidInfo and returns it, so callers holding an earlier reference also
        // see the new OAID.
        mdidInfo.setOaid(oaid);
        MdidInfo info = mdidInfo;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return info;
    }

    /**
     * 获取网络状态
     */
    public static int getNetMode() {
        // Without params the mode is 1, which isNetModeOnline reads as offline.
        int netMode = sceneParams != null ? sceneParams.getNetMode() : 1;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return netMode;
    }

    public static Application getApplication() {
        Application application = appContext;
        // Before any init method stores the Application, the app registered with Utils is returned
        // instead.
        if (application == null) {
            Application app = Utils.getApp();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return app;
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return application;
    }

    public static boolean isInitializing() {
        // True from initSdk's core-module step until initSdkOnce finishes; if only initSdk is
        // called, it stays true.
        boolean result = initializing;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    /**
     * 设置设备号
     */
    public static MdidInfo setDeviceid(String deviceid) {
        // A value set here takes priority over the Android ID in getDeviceId.
        mdidInfo.setDeviceid(deviceid);
        MdidInfo info = mdidInfo;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return info;
    }

    /**
     * 初始化设备激活
     *
     * @param application          Application 实例
     * @param isDebug              是否调试
     * @param isNeedBindPermission 是否需要绑定集中权限SDK
     */
    public static void initDeviceActivate(Application application, boolean isDebug, boolean isNeedBindPermission) {
        // Overwrites appContext without any process check, and does not touch sceneParams or the
        // initialization flags.
        appContext = application;
        DeviceActivateHolder.getInstance().init(isDebug, isNeedBindPermission);
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Declares no members, and nothing in this class refers to it.
     */
    public interface SdkMarker {
    }
}
