/*
 * Static holder for one SceneAdParams that cannot be instantiated. set replaces any earlier value
 * without copying it.
 */
package com.xm.ark.adcore.core;

/**
 * 持有初始化完成后的广告 SDK 参数
 */
public final class SceneParamsHolder {

    private static SceneAdParams params;

    private SceneParamsHolder() {
    }

    public static void set(SceneAdParams sceneAdParams) {
        params = sceneAdParams;
    }
}
