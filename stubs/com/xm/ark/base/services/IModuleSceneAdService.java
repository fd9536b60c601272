package com.xm.ark.base.services;

import android.content.Context;

import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.wx.IWxLoginCallback;

import org.json.JSONObject;

import java.util.List;

/** Stand-in for the ad SDK's scene-ad module interface, as SceneAdModuleService implements it. */
public interface IModuleSceneAdService {
    boolean isOnlyPreInit();

    String getAk();

    String getSk();

    IWxLoginCallback getWxLoginCallback();

    void launch(Context context, String launchPage);

    void trackError(JSONObject jsonObject);

    void trackEvent(String eventType, JSONObject jsonObject);

    boolean isTest();

    String getCurChannel();

    String getStartFrom();

    int getNetMode();

    int getAppPversionCode();

    String getActivityChannel();

    List<String> getFilterUploadEventList();

    String getDeviceId();

    boolean onlySpecialGroupUploadStatistics();

    boolean isSceneAdParamEmpty();

    boolean isDebug();

    String getAgreementPageUrl();

    String getMidInfoDeviceId();

    boolean hasCsjUroiSdkInit();

    boolean isUseLocalAndroid();

    String getCdId();

    String getOaId();

    boolean isDisableAndroidId();

    String getShumeiDeviceId();

    String getPrdId();

    int getSDKVersionCode();

    String getSDKVersionName();

    Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass();

    String getPolicyPageUrl();

    JSONObject getRequestHeader();
}
