/*
 * Holds the ad SDK's setup values as plain fields: identifiers, per-network app ids and keys,
 * switches and listener objects. Nothing is validated or copied, so getters return exactly what
 * was stored. Strings start null, ints zero and booleans false, except existsLoginModule, which
 * starts true, and maxAdCacheMinute, which starts at -1. SceneParamsHolder.set keeps this same
 * object rather than a copy, so setter calls made after it still change what is held.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.base.log.LogConfigE;

import java.util.HashMap;
import java.util.Map;

import unnamed.AidListener;
import unnamed.ShumengInitListener;

/**
 * 广告 SDK 参数，由接入方在初始化前设置
 */
public class SceneAdParams {

    /**
     * Null until setPrdid runs. Neither this field nor its setter checks for an empty string.
     */
    private String prdid;
    private String channel;
    private String activityChannel;
    private String userIdentify;
    private String wxAppId;
    private String agreementPageUrl;
    private String policyPageUrl;
    /**
     * The network keys and ids below are null by default, so readers must cope with null.
     */
    private String mustangAppKey;
    private String mustangSecurityKey;
    private String shuMengAppKey;
    private String shumeiAppId;
    private String csjAppId;
    private String gdtAppId;
    private String kuaiShouAppId;
    private String mobvistaAppId;
    private String mobvistaAppKey;
    private String csjGameAppId;
    private String privacyCategory;
    /**
     * Zero until setNetMode runs.
     */
    private int netMode;
    private int appPversionCode;
    /** 广告缓存时长（分钟），小于 0 时不设置 */
    private int maxAdCacheMinute = -1;
    /**
     * One int of bit flags, zero by default, so no bit is set.
     */
    private int flags;
    private boolean debug;
    /**
     * False by default, like the other switches below except existsLoginModule.
     */
    private boolean useLocalAndroid;
    private boolean needInitOaid;
    private boolean needRequestIMEI;
    /**
     * Starts true, so code reading isExistsLoginModule treats the login module as present unless
     * this is changed.
     */
    private boolean existsLoginModule = true;
    private boolean enableAidRiskManagement;
    private boolean enableInnerTrack;
    /**
     * Stores a Class rather than an instance, so the code reading it decides how to create or use
     * it.
     */
    private Class<?> thirdPartyStatisticsClass;
    /**
     * Typed as Object, so readers must cast it to the handler type they expect.
     */
    private Object requestHeaderHandler;
    /**
     * The array is stored and returned as is, so a caller changing its elements changes this
     * config too.
     */
    private LogConfigE[] logConfig;
    /**
     * Both listeners are null unless set, so code calling them must check for null first.
     */
    private ShumengInitListener shumengInitListener;
    private AidListener aidListener;
    /**
     * Created once with the object and never replaced. It maps an ad source name to the keys given
     * for that source.
     */
    private final Map<String, String[]> appKeysByAdSource = new HashMap<>();

    public String getPrdid() {
        return prdid;
    }

    public void setPrdid(String prdid) {
        this.prdid = prdid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getActivityChannel() {
        return activityChannel;
    }

    public void setActivityChannel(String activityChannel) {
        this.activityChannel = activityChannel;
    }

    public String getUserIdentify() {
        return userIdentify;
    }

    public void setUserIdentify(String userIdentify) {
        this.userIdentify = userIdentify;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getAgreementPageUrl() {
        return agreementPageUrl;
    }

    public String getPolicyPageUrl() {
        return policyPageUrl;
    }

    public void setAgreementPageUrl(String agreementPageUrl) {
        this.agreementPageUrl = agreementPageUrl;
    }

    public void setPolicyPageUrl(String policyPageUrl) {
        this.policyPageUrl = policyPageUrl;
    }

    public String getMustangAppKey() {
        return mustangAppKey;
    }

    public String getMustangSecurityKey() {
        return mustangSecurityKey;
    }

    public String getShuMengAppKey() {
        return shuMengAppKey;
    }

    public String getShumeiAppId() {
        return shumeiAppId;
    }

    public String getCsjAppId() {
        return csjAppId;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public String getKuaiShouAppId() {
        return kuaiShouAppId;
    }

    public String getMobvistaAppId() {
        return mobvistaAppId;
    }

    public String getMobvistaAppKey() {
        return mobvistaAppKey;
    }

    public String getCsjGameAppId() {
        return csjGameAppId;
    }

    public String getPrivacyCategory() {
        return privacyCategory;
    }

    public int getNetMode() {
        return netMode;
    }

    public void setNetMode(int netMode) {
        this.netMode = netMode;
    }

    public int getAppPversionCode() {
        return appPversionCode;
    }

    public int getMaxAdCacheMinute() {
        return maxAdCacheMinute;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isUseLocalAndroid() {
        return useLocalAndroid;
    }

    public boolean isNeedInitOaid() {
        return needInitOaid;
    }

    public void setNeedInitOaid(boolean needInitOaid) {
        this.needInitOaid = needInitOaid;
    }

    public boolean isNeedRequestIMEI() {
        return needRequestIMEI;
    }

    public void setNeedRequestIMEI(boolean needRequestIMEI) {
        this.needRequestIMEI = needRequestIMEI;
    }

    public boolean isExistsLoginModule() {
        return existsLoginModule;
    }

    public boolean isEnableAidRiskManagement() {
        return enableAidRiskManagement;
    }

    public void setEnableAidRiskManagement(boolean enableAidRiskManagement) {
        this.enableAidRiskManagement = enableAidRiskManagement;
    }

    public boolean isEnableInnerTrack() {
        return enableInnerTrack;
    }

    public void setEnableInnerTrack(boolean enableInnerTrack) {
        this.enableInnerTrack = enableInnerTrack;
    }

    /**
     * The raw Class return type gives callers no generic type checks.
     */
    public Class getThirdPartyStatisticsClass() {
        return thirdPartyStatisticsClass;
    }

    public Object getRequestHeaderHandler() {
        return requestHeaderHandler;
    }

    public LogConfigE[] getLogConfig() {
        return logConfig;
    }

    public ShumengInitListener getShumengInitListener() {
        return shumengInitListener;
    }

    public AidListener getAidListener() {
        return aidListener;
    }

    /**
     * 按广告源保存应用 key
     */
    public void setAppKeysByAdSource(String adSource, String... keys) {
        // Stores the varargs array itself and replaces any earlier entry for the same source. For
        // example, calling with x, a, b and then with x alone leaves an empty array for x.
        appKeysByAdSource.put(adSource, keys);
    }
}
