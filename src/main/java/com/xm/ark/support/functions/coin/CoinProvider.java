/*
 * Wraps the coin and withdrawal network calls behind ICoinService, makes sure a user is logged in
 * before each request, and hands results and errors to the caller's listeners on the UI thread.
 * Each public method passes a request lambda to runAfterLogin. That method runs the lambda at once
 * when a user id is known, or hands it to the ad-head login otherwise. The lambda calls
 * CoinNetController or WithdrawNetController, parses the JSON response in the success callback and
 * routes the outcome through notifyResult or notifyError. Withdrawals also need a bound WeChat or
 * Alipay account, and the matching login flow starts when that binding is missing.
 */
package com.xm.ark.support.functions.coin;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.support.functions.coin.bean.CoinConfig;
import com.xm.ark.support.functions.coin.bean.OperateCoinInfo;
import com.xm.ark.support.functions.coin.bean.UserCoinInfo;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;
import com.xm.ark.support.functions.common.CommonResp;
import com.xm.ark.support.functions.withdraw.controller.WithdrawNetController;
import com.solvotor.shortvideo.StringDecoder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdStatisticsCache;

public class CoinProvider implements ICoinService {
    /**
     * Created once per provider and reused for every coin request, so all calls share one
     * controller.
     */
    private final CoinNetController coinNetController;
    private final WithdrawNetController withdrawNetController;

    /**
     * Both controllers are built with the application context that AdCoreSdk holds when this
     * constructor runs.
     */
    public CoinProvider() {
        this.coinNetController = new CoinNetController(AdCoreSdk.getApplication());
        this.withdrawNetController = new WithdrawNetController(AdCoreSdk.getApplication());
    }

    /**
     * The holder class is initialized by the JVM only on the first call here, so the shared
     * instance is created lazily and exactly once.
     */
    public static CoinProvider getInstance() {
        return InnerCoinProvider.instance;
    }

    private static class InnerCoinProvider {
        private static final CoinProvider instance = new CoinProvider();
    }

    @Override
    public void generateCoin(String userId, int coinCount, final CallBackListener<JSONObject> listener, final CallBackErrorListener errorListener) {
        // The request is deferred until login; note that requestGenerateCoin takes the two
        // listeners in the opposite order.
        runAfterLogin(() -> requestGenerateCoin(userId, coinCount, errorListener, listener));
    }

    private void requestGenerateCoin(String userId, int coinCount, CallBackErrorListener errorListener, final CallBackListener<JSONObject> listener) {
        // The raw response object goes to the listener unchanged, with no field extraction.
        coinNetController.generateCoin(userId, coinCount, response -> {
            notifyResult(response, listener);
        }, error -> {
            notifyError(error, errorListener);
        });
    }

    @Override
    public void getUserCoinInfo(String userId, final CallBackListener<UserCoinInfo> listener, final CallBackErrorListener errorListener) {
        runAfterLogin(() -> requestUserCoinInfo(userId, errorListener, listener));
    }

    private void requestUserCoinInfo(String userId, CallBackErrorListener errorListener, CallBackListener<UserCoinInfo> listener) {
        coinNetController.getUserCoinInfo(userId, response -> {
            // Reads a string field under a decoded key and parses it with fastjson into
            // UserCoinInfo before delivery.
            notifyResult(JSON.parseObject(response.optString(StringDecoder.decode("")), UserCoinInfo.class), listener);
        }, error -> {
            notifyError(error, errorListener);
        });
    }

    @Override
    public void addCoin(final String userId, final int coinCount, final Double ecpm, final String adCacheId, final CallBackListener<OperateCoinInfo> listener, final CallBackErrorListener errorListener) {
        StatisticsAdBean adBean;
        String tAdId;
        String tAdPositionType;
        double tSourceEcpm;
        String tPlacementId;
        String tSourceId;
        // Cached ad statistics decide which addCoin overload is used; if the cache id or its bean
        // is missing, the request carries only user, count and ecpm.
        adBean = AdStatisticsCache.getInstance().getAdBean(adCacheId);
        if (adCacheId == null || adBean == null) {
            runAfterLogin(() -> coinNetController.addCoin(userId, coinCount, ecpm, response -> handleOperateCoinResponse(errorListener, listener, response), error -> notifyError(error, errorListener)));
            return;
        }
        // Ad details are copied into locals so the deferred lambda captures fixed values; the
        // numeric position type is sent as a string.
        tPlacementId = adBean.getPlacementId();
        tAdPositionType = String.valueOf(adBean.getAdPositionType());
        tSourceEcpm = adBean.getTrueEcpm();
        tSourceId = adBean.getSourceId();
        tAdId = adBean.getAdPosId();
        runAfterLogin(() -> coinNetController.addCoin(userId, coinCount, ecpm, adCacheId, tSourceEcpm, tPlacementId, tAdPositionType, tSourceId, tAdId, response -> {
            // The operation result is parsed from one string field; an optional nested object may
            // then override the actual coin amount.
            OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode("")), OperateCoinInfo.class);
            JSONObject extra = response.optJSONObject(StringDecoder.decode(""));
            if (extra != null) {
                // optDouble falls back to -1 when the key is absent or not numeric, so a nested
                // object without it yields an actual coin of -1.
                double actualCoin = extra.optDouble(StringDecoder.decode(""), -1);
                operateCoinInfo.setActualCoin(actualCoin);
            }
            notifyResult(operateCoinInfo, listener);
        }, error -> notifyError(error, errorListener)));
    }

    @Override
    public void subtractCoin(final String userId, final int coinCount, final Double ecpm, final CallBackListener<OperateCoinInfo> listener, final CallBackErrorListener errorListener) {
        // Uses the same parsing as addCoin: the base result first, then the optional actual-coin
        // value from the nested object.
        runAfterLogin(() -> coinNetController.subtractCoin(userId, coinCount, ecpm, response -> {
            OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode("")), OperateCoinInfo.class);
            JSONObject extra = response.optJSONObject(StringDecoder.decode(""));
            if (extra != null) {
                double actualCoin = extra.optDouble(StringDecoder.decode(""), -1);
                operateCoinInfo.setActualCoin(actualCoin);
            }
            notifyResult(operateCoinInfo, listener);
        }, error -> notifyError(error, errorListener)));
    }

    @Override
    public void getUserCoinDetailInfo(String userId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        // optJSONArray gives null when the key is absent or not an array, so the listener can
        // receive null.
        runAfterLogin(() -> coinNetController.getUserCoinDetailInfo(userId, response -> notifyResult(response.optJSONArray(StringDecoder.decode("")), listener), error -> notifyError(error, errorListener)));
    }

    @Override
    public void getCoinConfig(String actionType, final CallBackListener<CoinConfig> listener, final CallBackErrorListener errorListener) {
        // The success and error listener objects are built with this provider and the caller's
        // listeners rather than with lambdas.
        runAfterLogin(() -> coinNetController.getCoinConfig(actionType, new CoinConfigListener(this, errorListener, listener), new CoinErrorListener(this, errorListener)));
    }

    @Override
    public void getCoinConfigList(final CallBackListener<List<CoinConfig>> listener, final CallBackErrorListener errorListener) {
        runAfterLogin(() -> coinNetController.getCoinConfigList(new CoinConfigListListener(this, errorListener, listener), new CoinErrorListener(this, errorListener)));
    }

    @Override
    public void withdrawApplyWithdrawId(String userId, String withdrawId, final CallBackListener<CommonResp> listener, final CallBackErrorListener errorListener) {
        runAfterLogin(() -> withdrawAfterWxLogin(userId, withdrawId, listener, errorListener));
    }

    private void withdrawAfterWxLogin(String userId, String withdrawId, final CallBackListener<CommonResp> listener, final CallBackErrorListener errorListener) {
        // When WeChat info is already bound, the withdrawal goes ahead without any login prompt.
        if (ModuleService.getService(IUserService.class).hasBindWxInfo()) {
            applyWithdraw(userId, withdrawId, listener, errorListener);
        } else {
            AdCoreSdk.loginWithWechat(AdCoreSdk.getApplication(), new IWxCallback() {
                // Only the authorization result drives the withdrawal; this callback and onResp do
                // nothing here.
                @Override
                public void loginCallback(WxUserLoginResult wxLoginResult) {

                }

                @Override
                public void onResp(BaseResp resp) {

                }

                @Override
                public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
                    // Only a non-null result with code 0 continues to the withdrawal; a null
                    // result or any other code is reported as a VolleyError with a decoded
                    // message.
                    if (wxLoginResult != null && wxLoginResult.getResultCode() == 0) {
                        applyWithdraw(userId, withdrawId, listener, errorListener);
                    } else {
                        VolleyError volleyError = new VolleyError(StringDecoder.decode(""));
                        notifyError(volleyError, errorListener);
                    }
                }
            });
        }
    }

    private void applyWithdraw(String userId, String withdrawId, final CallBackListener<CommonResp> listener, final CallBackErrorListener errorListener) {
        withdrawNetController.withdrawApplyWithdrawId(userId, withdrawId, response -> {
            // A missing code field gives -2, so a response without it is delivered as
            // CommonResp(-2, "").
            int code = response.optInt(StringDecoder.decode(""), -2);
            CommonResp resp = new CommonResp(code, "");
            notifyResult(resp, listener);
        }, error -> {
            notifyError(error, errorListener);
        });
    }

    @Override
    public void getWithdrawList(String userId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> withdrawNetController.pointsWithdrawPage(userId, response -> notifyResult(response.optJSONArray(StringDecoder.decode("")), listener), error -> notifyError(error, errorListener)));
    }

    @Override
    public void getAllWithdrawList(String userId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> withdrawNetController.pointsAllWithdrawPage(userId, response -> notifyResult(response.optJSONArray(StringDecoder.decode("")), listener), error -> notifyError(error, errorListener)));
    }

    @Override
    public void withdrawApplyWithdrawId(int clientType, String userId, String withdrawId, final CallBackListener<CommonResp> listener, final CallBackErrorListener errorListener) {
        runAfterLogin(() -> {
            IUserService userService = ModuleService.getService(IUserService.class);
            // clientType 1 uses WeChat binding and clientType 2 uses Alipay binding; any other
            // value matches neither branch and neither listener is called.
            if (clientType == 1) {
                if (userService.hasBindWxInfo()) {
                    //直接提现
                    applyWithdrawByType(clientType, userId, withdrawId, listener, errorListener);
                } else {
                    // WxLoginWithdrawCallback receives this provider and every request argument.
                    AdCoreSdk.loginWithWechat(AdCoreSdk.getApplication(),
                            new WxLoginWithdrawCallback(this, clientType, userId, withdrawId, listener, errorListener));
                }
            } else if (clientType == 2) {
                if (userService.hasBindAliInfo()) {
                    //直接提现
                    applyWithdrawByType(clientType, userId, withdrawId, listener, errorListener);
                } else {
                    // The Alipay login is started from the current top Activity, so with none
                    // available the error is reported at once and the method returns.
                    if (ActivityUtils.getTopActivity() == null) {
                        VolleyError volleyError = new VolleyError(StringDecoder.decode(""));
                        notifyError(volleyError, errorListener);
                        return;
                    }
                    AdCoreSdk.loginWithAlipay(ActivityUtils.getTopActivity(),
                            new AliLoginWithdrawCallback(this, clientType, userId, withdrawId, listener, errorListener));
                }
            }
        });
    }

    /**
     * Package-visible and final, taking the client type so the server request is tied to the
     * chosen payment channel.
     */
    final void applyWithdrawByType(int clientType, String userId, String withdrawId, final CallBackListener<CommonResp> listener, final CallBackErrorListener errorListener) {
        withdrawNetController.withdrawApplyWithdrawId(clientType, userId, withdrawId, response -> {
            handleWithdrawResponse(errorListener, listener, response);
        }, error -> {
            notifyError(error, errorListener);
        });
    }

    /**
     * Shared by the addCoin path without ad details; it parses the same way as the inline handlers
     * in addCoin and subtractCoin.
     */
    private void handleOperateCoinResponse(CallBackErrorListener errorListener, CallBackListener<OperateCoinInfo> listener, JSONObject response) {
        OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode("")), OperateCoinInfo.class);
        JSONObject extra = response.optJSONObject(StringDecoder.decode(""));
        if (extra != null) {
            double actualCoin = extra.optDouble(StringDecoder.decode(""), -1);
            operateCoinInfo.setActualCoin(actualCoin);
        }
        notifyResult(operateCoinInfo, listener);
    }

    private void handleWithdrawResponse(CallBackErrorListener errorListener, CallBackListener<CommonResp> listener, JSONObject response) {
        // Same mapping as applyWithdraw: a missing code becomes -2 and the message is always
        // empty.
        int code = response.optInt(StringDecoder.decode(""), -2);
        CommonResp resp = new CommonResp(code, "");
        notifyResult(resp, listener);
    }

    /**
     * Network callbacks may arrive off the main thread, so delivery is posted to the UI thread
     * through a runnable that holds the listener and the error.
     */
    final void notifyError(final VolleyError error, final CallBackErrorListener errorListener) {
        ThreadUtils.runInUIThread(new NotifyErrorRunnable(errorListener, error));
    }

    /**
     * The raw listener type lets every method share this path, so the caller's listener type must
     * match the object passed in.
     */
    final void notifyResult(final Object result, final CallBackListener listener) {
        ThreadUtils.runInUIThread(new NotifyResultRunnable(listener, result));
    }

    // Runs the task right away when a user id is known, otherwise after logging in by ad head.
    private void runAfterLogin(Runnable runnable) {
        // If no user service is registered, the task is never run and no listener is called.
        IUserService service = ModuleService.getService(IUserService.class);
        if (service != null) {
            WxUserLoginResult loginResult = service.getWxUserInfo();
            // A login result with a non-null user id counts as logged in; otherwise the same task
            // is passed to both ad-head login callbacks.
            if (loginResult != null && loginResult.getUserId() != null) {
                runnable.run();
            } else {
                service.loginByAdHead(new AdHeadLoginListener(runnable), new AdHeadLoginErrorListener(runnable));
            }
        }
    }
}
