/*
 * Reads A/B values through SpHelper under the key ab_config_ followed by the id. For example, id 7
 * reads ab_config_7.
 */
package com.tools.base.ab;

import com.tools.base.utils.SpHelper;

/** The values of the app's A/B tests, by test id, as the app's settings keep them ("" when unset). */
public class CommonABTestManager {

    public static String getConfigValue(int id) {
        return SpHelper.getString("ab_config_" + id, "");
    }
}
