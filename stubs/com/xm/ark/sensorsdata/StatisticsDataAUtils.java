package com.xm.ark.sensorsdata;

/** Stand-in for the ad SDK's statistics mode. */
public final class StatisticsDataAUtils {
    public static int MODE = 0;

    private StatisticsDataAUtils() {
    }
}
