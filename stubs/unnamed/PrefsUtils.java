package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the ad SDK's named key-value stores (MMKV cannot load here): each lives in SharedPreferences
 * of its own, apart from those of SharePrefenceUtils.
 */
public final class PrefsUtils {

    private final SharedPreferences prefs;

    private PrefsUtils(String name) {
        prefs = Utils.getApp().getSharedPreferences("prefs_utils_" + name, Context.MODE_PRIVATE);
    }

    public static PrefsUtils getInstance(String name) {
        return new PrefsUtils(name);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
