package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Shumeng device-ID SDK (a vendor AAR, not served): it answers a query with a device id
 * of its own, made once and kept in the app's preferences.
 */
public final class Main {

    private static String appKey;

    private Main() {
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String channel, String message, int mode, Listener listener) {
        String id = null;
        if (appKey != null) {
            SharedPreferences prefs = context.getSharedPreferences("shumeng_stand_in", Context.MODE_PRIVATE);
            id = prefs.getString("query_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("query_id", id).apply();
            }
        }
        listener.handler(id);
    }
}
