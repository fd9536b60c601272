package com.xm.ark.support.functions.withdraw.controller;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.support.functions.FunctionServerStandIn;

import org.json.JSONObject;

/** Stand-in for the ad SDK's withdrawal requests (SDK part not in this tree), answered by its server stand-in. */
public final class WithdrawNetController {
    private final FunctionServerStandIn server = FunctionServerStandIn.get();

    public WithdrawNetController(Context context) {
    }

    public void withdrawApplyWithdrawId(String userId, String withdrawId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        withdrawApplyWithdrawId(1, userId, withdrawId, listener, errorListener);
    }

    public void withdrawApplyWithdrawId(int clientType, String userId, String withdrawId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.withdraw(clientType, userId, withdrawId, listener, errorListener);
    }

    public void pointsWithdrawPage(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.withdrawals(userId, listener);
    }

    public void pointsAllWithdrawPage(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        server.withdrawals(null, listener);
    }
}
