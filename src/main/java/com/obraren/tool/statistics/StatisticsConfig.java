/*
 * Holds one process-wide flag, true until set otherwise; volatile makes a write visible to readers
 * on every thread.
 */
package com.obraren.tool.statistics;

/** Whether the app's statistics are on; the backend's switch sets it. */
public class StatisticsConfig {
    private static volatile boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
