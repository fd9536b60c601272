/*
 * Maps the SDK's coin requests onto a server object fetched once per instance. Balance changes all
 * go through changeCoin: generateCoin and both addCoin forms pass false as its flag, and
 * subtractCoin passes true. Config requests go through coinConfig. The context argument is not
 * kept.
 */
package com.xm.ark.support.functions.coin;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.support.functions.FunctionServerStandIn;

import org.json.JSONObject;

/** The coin requests of the SDK, answered by its coin server. */
final class CoinNetController {
    private final FunctionServerStandIn server = FunctionServerStandIn.get();

    CoinNetController(Context context) {
    }

    void generateCoin(String userId, int coinCount, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.changeCoin(userId, coinCount, false, listener, errorListener);
    }

    void getUserCoinInfo(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.userCoin(userId, listener);
    }

    void addCoin(String userId, int coinCount, Double ecpm, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.changeCoin(userId, coinCount, false, listener, errorListener);
    }

    /**
     * The long form takes extra ad details but forwards only the user, count, ecpm and listeners
     * to the short addCoin.
     */
    void addCoin(String userId, int coinCount, Double ecpm, String adCacheId, double sourceEcpm, String placementId,
                 String adPositionType, String sourceId, String adId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        addCoin(userId, coinCount, ecpm, listener, errorListener);
    }

    void subtractCoin(String userId, int coinCount, Double ecpm, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.changeCoin(userId, coinCount, true, listener, errorListener);
    }

    void getUserCoinDetailInfo(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.coinRecords(userId, listener);
    }

    void getCoinConfig(String actionType, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.coinConfig(actionType, listener, errorListener);
    }

    void getCoinConfigList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // getCoinConfigList is getCoinConfig with a null action type in place of a named one.
        // CoinConfigListListener parses the list reply.
        server.coinConfig(null, listener, errorListener);
    }
}
