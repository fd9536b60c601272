package com.xm.ark.base.utils;

import java.util.UUID;

/** Stand-in for the ad SDK's scene helper: a new statistics session id. */
public final class SceneUtil {

    private SceneUtil() {
    }

    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }
}
