package com.xm.ark.support.functions;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.encode.AESUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's coin, withdrawal and order server (not available): keeps each user's coins,
 * coin records, withdrawals and orders in memory; coin rules, withdrawal options and commodities come from
 * stubs/functions/config.json. Answers {code, msg, data}; a refused request reaches the error listener.
 */
public final class FunctionServerStandIn {
    private static FunctionServerStandIn instance;

    private final JSONObject config;
    private final Map<String, Integer> coins = new HashMap<>();
    private final Map<String, JSONArray> coinRecords = new HashMap<>();
    private final JSONArray withdrawals = new JSONArray();
    private final Map<String, JSONObject> orders = new HashMap<>();

    private FunctionServerStandIn(JSONObject config) {
        this.config = config;
    }

    public static synchronized FunctionServerStandIn get() {
        if (instance == null) {
            JSONObject config = new JSONObject();
            try {
                config = new JSONObject(new String(Files.readAllBytes(new File("stubs/functions/config.json").toPath()), StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
            }
            instance = new FunctionServerStandIn(config);
        }
        return instance;
    }

    /** Adds or takes (take) a positive count of coins; a user never goes below zero. */
    public synchronized void changeCoin(String userId, int count, boolean take, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        int balance = balance(userId);
        if (userId == null || count <= 0) {
            errorListener.onErrorResponse(new VolleyError("no user or no positive coin count"));
            return;
        }
        count = take ? -count : count;
        if (balance + count < 0) {
            errorListener.onErrorResponse(new VolleyError("not enough coins: " + balance));
        } else {
            coins.put(userId, balance + count);
            JSONObject record = object("userId", userId, "coin", count, "balance", balance + count);
            coinRecords.computeIfAbsent(userId, id -> new JSONArray()).put(record);
            listener.onResponse(answer(record));
        }
    }

    public synchronized void userCoin(String userId, Response.Listener<JSONObject> listener) {
        listener.onResponse(answer(object("userId", userId, "coin", balance(userId))));
    }

    public synchronized void coinRecords(String userId, Response.Listener<JSONObject> listener) {
        listener.onResponse(answer(coinRecords.getOrDefault(userId, new JSONArray())));
    }

    /** The coin rule of an action, or every rule when the action is null. */
    public synchronized void coinConfig(String actionType, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONArray rules = config.optJSONArray("coinConfigs");
        if (actionType == null) {
            listener.onResponse(answer(rules == null ? new JSONArray() : rules));
            return;
        }
        JSONObject rule = find(rules, "actionType", actionType);
        if (rule == null) {
            errorListener.onErrorResponse(new VolleyError("no coin rule for " + actionType));
        } else {
            listener.onResponse(answer(rule));
        }
    }

    public synchronized void withdraw(int clientType, String userId, String withdrawId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject option = find(config.optJSONArray("withdraws"), "id", withdrawId);
        if (option == null) {
            errorListener.onErrorResponse(new VolleyError("no withdrawal " + withdrawId));
            return;
        }
        changeCoin(userId, option.optInt("coin"), true, response -> {
            JSONObject record = object("userId", userId, "withdrawId", withdrawId, "clientType", clientType, "money", option.opt("money"));
            withdrawals.put(record);
            listener.onResponse(answer(record));
        }, errorListener);
    }

    /** The withdrawals of a user, or of every user when the user is null. */
    public synchronized void withdrawals(String userId, Response.Listener<JSONObject> listener) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < withdrawals.length(); i++) {
            JSONObject record = withdrawals.optJSONObject(i);
            if (userId == null || userId.equals(record.optString("userId"))) {
                result.put(record);
            }
        }
        listener.onResponse(answer(result));
    }

    /** The commodities of a type, or all of them when the type is null. */
    public synchronized void commodities(String type, Response.Listener<JSONObject> listener) {
        JSONArray all = config.optJSONArray("commodities");
        JSONArray result = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            if (type == null || type.equals(all.optJSONObject(i).optString("type"))) {
                result.put(all.optJSONObject(i));
            }
        }
        listener.onResponse(answer(result));
    }

    public synchronized void orders(String userId, Response.Listener<JSONObject> listener) {
        JSONArray result = new JSONArray();
        for (JSONObject order : orders.values()) {
            if (order.optString("userId").equals(String.valueOf(userId))) {
                result.put(order);
            }
        }
        listener.onResponse(answer(result));
    }

    /** Makes an unpaid order; its pay information is encrypted as the SDK expects it. */
    public synchronized void order(String userId, String commodityId, int count, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject commodity = find(config.optJSONArray("commodities"), "id", commodityId);
        if (commodity == null || count <= 0) {
            errorListener.onErrorResponse(new VolleyError("no commodity " + commodityId + " x" + count));
            return;
        }
        String orderId = "order-" + (orders.size() + 1);
        JSONObject order = object("orderId", orderId, "userId", String.valueOf(userId), "commodityId", commodityId,
                "count", count, "status", "unpaid");
        orders.put(orderId, order);
        listener.onResponse(answer(object("orderId", orderId, "payInfo", AESUtils.encrypt(order.toString()))));
    }

    public synchronized void orderStatus(String orderId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject order = orders.get(orderId);
        if (order == null) {
            errorListener.onErrorResponse(new VolleyError("no order " + orderId));
        } else {
            listener.onResponse(answer(order));
        }
    }

    private int balance(String userId) {
        Integer balance = coins.get(userId);
        return balance == null ? 0 : balance;
    }

    private static JSONObject find(JSONArray items, String key, String value) {
        for (int i = 0; items != null && i < items.length(); i++) {
            if (items.optJSONObject(i).optString(key).equals(value)) {
                return items.optJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject answer(Object data) {
        return object("code", 0, "msg", "ok", "data", data);
    }

    private static JSONObject object(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
