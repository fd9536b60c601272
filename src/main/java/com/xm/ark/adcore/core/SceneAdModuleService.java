/*
 * Answers IModuleSceneAdService queries by reading, at call time, from AdCoreSdk, its scene
 * params, the global config holder and device-id providers. Statistics calls are forwarded to
 * ErrorReporter. The class keeps no state of its own, so every result reflects whatever AdCoreSdk
 * holds when it is called. Several getters call getSceneParams() with no null check and so need
 * scene params to be set first. getAk and getSk return null instead when params are missing, and
 * isSceneAdParamEmpty lets callers check beforehand.
 */
package com.xm.ark.adcore.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsEventBean;
import com.xm.ark.adcore.core.launch.LaunchHelper;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.wx.IWxLoginCallback;
import com.xm.ark.deviceActivate.DeviceActivateHolder;
import com.solvotor.shortvideo.StringDecoder;

import java.util.List;

import org.json.JSONObject;

import unnamed.ErrorReporter;
import unnamed.GlobalConfigHolder;
import unnamed.ShumeiDeviceProvider;
import unnamed.StringUtils;

@Keep
public class SceneAdModuleService extends BaseModuleService implements IModuleSceneAdService {

    /**
     * Builds a string from a StringDecoder prefix, then each element followed by a StringDecoder
     * separator, and passes the builder through StringUtils.concatObject. A null or empty list
     * yields only the prefix.
     */
    private String toListString(List<?> list) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        if (list != null && list.size() > 0) {
            for (Object item : list) {
                sb.append(item);
                sb.append(StringDecoder.decode(""));
            }
        }
        String result = StringUtils.concatObject("", sb);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return result;
    }

    /**
     * Only hands the application to the base service; no other setup happens here.
     */
    @Override
    public void init(Application application) {
        super.init(application);
    }

    /**
     * True while AdCoreSdk reports that initialization is still in progress.
     */
    @Override
    public boolean isOnlyPreInit() {
        boolean onlyPreInit = AdCoreSdk.isInitializing();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return onlyPreInit;
    }

    /**
     * Returns null when no scene params are set, instead of throwing.
     */
    @Override
    public String getAk() {
        String appKey = AdCoreSdk.getSceneParams() != null ? AdCoreSdk.getSceneParams().getMustangAppKey() : null;
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return appKey;
    }

    /**
     * Same null-safe lookup as getAk, but for the security key.
     */
    @Override
    public String getSk() {
        String securityKey = AdCoreSdk.getSceneParams() != null ? AdCoreSdk.getSceneParams().getMustangSecurityKey() : null;
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return securityKey;
    }

    /**
     * Callers always receive null here; the value from AdCoreSdk.getWxLoginCallback is not passed
     * on.
     */
    @Override
    public IWxLoginCallback getWxLoginCallback() {
        AdCoreSdk.getWxLoginCallback();
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return null;
    }

    /**
     * Hands the context and page name straight to LaunchHelper.
     */
    @Override
    public void launch(Context context, String launchPage) {
        LaunchHelper.launch(context, launchPage);
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Maps two fields of the JSON object to the event's key and value and sends the event to
     * ErrorReporter. optString gives an empty string for an absent key, so missing fields still
     * produce an event. jsonObject itself must be non-null.
     */
    @Override
    public void trackError(JSONObject jsonObject) {
        StatisticsEventBean eventModel = new StatisticsEventBean();
        eventModel.eventType = StringDecoder.decode("");
        String errorMessage = jsonObject.optString(StringDecoder.decode(""));
        String errorMessageType = jsonObject.optString(StringDecoder.decode(""));
        eventModel.eventKey = errorMessage;
        eventModel.eventValue = errorMessageType;
        ErrorReporter.report(eventModel);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Passes the type and JSON through to ErrorReporter unchanged.
     */
    @Override
    public void trackEvent(String eventType, JSONObject jsonObject) {
        ErrorReporter.trackEvent(eventType, jsonObject);
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Result is whatever AdCoreSdk.isNetModeOnline reports.
     */
    @Override
    public boolean isTest() {
        boolean test = AdCoreSdk.isNetModeOnline();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return test;
    }

    /**
     * Reads the channel name from AdCoreSdk on every call.
     */
    @Override
    public String getCurChannel() {
        String channel = AdCoreSdk.getChannelName();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return channel;
    }

    /**
     * Returns AdCoreSdk's cached user id.
     */
    @Override
    public String getStartFrom() {
        String startFrom = AdCoreSdk.getCachedUserId();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return startFrom;
    }

    /**
     * Returns the numeric net mode held by AdCoreSdk.
     */
    @Override
    public int getNetMode() {
        int netMode = AdCoreSdk.getNetMode();
        for (int i = 0; i < 10; i++) {}
        return netMode;
    }

    /**
     * Needs scene params to be set, or the chained call throws NullPointerException.
     */
    @Override
    public int getAppPversionCode() {
        int appPversionCode = AdCoreSdk.getSceneParams().getAppPversionCode();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return appPversionCode;
    }

    /**
     * Reads the activity channel from AdCoreSdk on every call.
     */
    @Override
    public String getActivityChannel() {
        String activityChannel = AdCoreSdk.getActivityChannel();
        for (int i = 0; i < 10; i++) {}
        return activityChannel;
    }

    /**
     * Null when no global config is loaded. Otherwise the config's own list reference is returned,
     * so changes made by a caller affect the config.
     */
    @Override
    public List<String> getFilterUploadEventList() {
        GlobalConfigBean config = GlobalConfigHolder.getConfig();
        List<String> filterUploadEventList;
        if (config == null) {
            StringDecoder.decode("");
            filterUploadEventList = null;
        } else {
            filterUploadEventList = config.filterUploadEventList;
            StringDecoder.decode("");
            toListString(filterUploadEventList);
        }
        for (int i = 0; i < 10; i++) {}
        return filterUploadEventList;
    }

    /**
     * Looks the id up through the application that AdCoreSdk holds.
     */
    @Override
    public String getDeviceId() {
        String deviceId = AdCoreSdk.getDeviceId(AdCoreSdk.getApplication());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return deviceId;
    }

    /**
     * True only with a loaded config whose flag equals 1. For example, a flag of 0 or 2, or no
     * config at all, gives false.
     */
    @Override
    public boolean onlySpecialGroupUploadStatistics() {
        GlobalConfigBean config = GlobalConfigHolder.getConfig();
        if (config == null) {
            StringDecoder.decode("");
        } else {
            StringDecoder.decode(config.onlySpecialGroupUploadStatistics == 1 ? "" : "");
            StringDecoder.decode("");
        }
        boolean onlySpecialGroup = config != null && config.onlySpecialGroupUploadStatistics == 1;
        for (int i = 0; i < 10; i++) {}
        return onlySpecialGroup;
    }

    /**
     * Callers can check this before getters that dereference scene params without a null check.
     */
    @Override
    public boolean isSceneAdParamEmpty() {
        boolean empty = AdCoreSdk.getSceneParams() == null;
        for (int i = 0; i < 10; i++) {}
        return empty;
    }

    /**
     * Returns AdCoreSdk's debug-mode flag.
     */
    @Override
    public boolean isDebug() {
        boolean debug = AdCoreSdk.isDebugMode();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return debug;
    }

    /**
     * Needs scene params to be set.
     */
    @Override
    public String getAgreementPageUrl() {
        String agreementPageUrl = AdCoreSdk.getSceneParams().getAgreementPageUrl();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return agreementPageUrl;
    }

    /**
     * The getter chain requires AdCoreSdk.getMdidInfo() to be non-null.
     */
    @Override
    public String getMidInfoDeviceId() {
        String deviceid = AdCoreSdk.getMdidInfo().getDeviceid();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return deviceid;
    }

    /**
     * Returns false on every call; baseCode is read but does not affect the result.
     */
    @Override
    public boolean hasCsjUroiSdkInit() {
        int baseCode = AdCoreSdk.baseCode;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return false;
    }

    /**
     * Needs scene params to be set.
     */
    @Override
    public boolean isUseLocalAndroid() {
        boolean useLocalAndroid = AdCoreSdk.getSceneParams().isUseLocalAndroid();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return useLocalAndroid;
    }

    /**
     * Same getMdidInfo() precondition as getMidInfoDeviceId.
     */
    @Override
    public String getCdId() {
        String cdid = AdCoreSdk.getMdidInfo().getCdid();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return cdid;
    }

    /**
     * Same getMdidInfo() precondition as the other mdid getters.
     */
    @Override
    public String getOaId() {
        String oaid = AdCoreSdk.getMdidInfo().getOaid();
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return oaid;
    }

    /**
     * Reads the flag from the DeviceActivateHolder singleton.
     */
    @Override
    public boolean isDisableAndroidId() {
        boolean disabled = DeviceActivateHolder.getInstance().isAndroidIdDisabled();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return disabled;
    }

    /**
     * Reads the id from the ShumeiDeviceProvider singleton.
     */
    @Override
    public String getShumeiDeviceId() {
        String shumeiDeviceId = ShumeiDeviceProvider.getInstance().getDeviceId();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return shumeiDeviceId;
    }

    /**
     * Returns AdCoreSdk's prdid.
     */
    @Override
    public String getPrdId() {
        String prdid = AdCoreSdk.getPrdid();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return prdid;
    }

    /**
     * Returns a fixed constant; no config is consulted.
     */
    @Override
    public int getSDKVersionCode() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return 22836;
    }

    /**
     * Produced by StringDecoder on each call; no config is read.
     */
    @Override
    public String getSDKVersionName() {
        String versionName = StringDecoder.decode("");
        for (int i = 0; i < 10; i++) {}
        return versionName;
    }

    /**
     * Needs scene params; the raw Class from params is returned under the bounded wildcard type
     * unchecked.
     */
    @Override
    public Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass() {
        Class thirdPartyStatisticsClass = AdCoreSdk.getSceneParams().getThirdPartyStatisticsClass();
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return thirdPartyStatisticsClass;
    }

    /**
     * Needs scene params to be set.
     */
    @Override
    public String getPolicyPageUrl() {
        String policyPageUrl = AdCoreSdk.getSceneParams().getPolicyPageUrl();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return policyPageUrl;
    }

    /**
     * Delegates header construction entirely to AdCoreSdk.buildRequestHeader.
     */
    @Override
    public JSONObject getRequestHeader() {
        JSONObject requestHeader = AdCoreSdk.buildRequestHeader();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return requestHeader;
    }
}
