/*
 * Maps the in-app purchase requests onto a server object fetched at construction. These are
 * commodity lists by type, a user's order history, one order's status, and an order for a count of
 * a commodity. Every call forwards its success listener, and the status and order calls also
 * forward the error listener. The Application is not kept.
 */
package com.xm.ark.support.functions.innerbuy;

import android.app.Application;

import com.android.volley.Response;
import com.xm.ark.support.functions.FunctionServerStandIn;

import org.json.JSONObject;

/** The in-app purchase requests of the SDK, answered by its order server. */
final class InnerBuyModel {
    private final FunctionServerStandIn server = FunctionServerStandIn.get();

    InnerBuyModel(Application application) {
    }

    void queryCommodityList(String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.commodities(type, listener);
    }

    void queryOrderHistoryList(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.orders(userId, listener);
    }

    void queryOrderStatus(String orderId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.orderStatus(orderId, listener, errorListener);
    }

    void orderWithCommodity(String userId, String commodityId, int commodityNum, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.order(userId, commodityId, commodityNum, listener, errorListener);
    }
}
