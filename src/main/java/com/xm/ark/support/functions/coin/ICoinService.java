/*
 * The public coin API covers a user's balance and history, generating, adding and subtracting
 * coins, reward configs by action type or as a list, and withdrawals with their lists. Each call
 * reports through a CallBackListener typed to its result or through a CallBackErrorListener.
 */
package com.xm.ark.support.functions.coin;

import com.xm.ark.support.functions.coin.bean.CoinConfig;
import com.xm.ark.support.functions.coin.bean.OperateCoinInfo;
import com.xm.ark.support.functions.coin.bean.UserCoinInfo;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;
import com.xm.ark.support.functions.common.CommonResp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public interface ICoinService {

    void generateCoin(String userId, int coinCount, CallBackListener<JSONObject> listener, CallBackErrorListener errorListener);

    void getUserCoinInfo(String userId, CallBackListener<UserCoinInfo> listener, CallBackErrorListener errorListener);

    /**
     * ecpm is a boxed Double, so implementations can receive null for it.
     */
    void addCoin(String userId, int coinCount, Double ecpm, String adCacheId, CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener);

    void subtractCoin(String userId, int coinCount, Double ecpm, CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener);

    /**
     * Detail records come back as a raw JSONArray rather than beans, as the withdraw lists do
     * below.
     */
    void getUserCoinDetailInfo(String userId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener);

    void getCoinConfig(String actionType, CallBackListener<CoinConfig> listener, CallBackErrorListener errorListener);

    void getCoinConfigList(CallBackListener<List<CoinConfig>> listener, CallBackErrorListener errorListener);

    void withdrawApplyWithdrawId(String userId, String withdrawId, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener);

    /**
     * This overload takes a clientType on top of the user and withdraw id.
     */
    void withdrawApplyWithdrawId(int clientType, String userId, String withdrawId, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener);

    void getWithdrawList(String userId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener);

    void getAllWithdrawList(String userId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener);
}
