package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

/** Stand-in for MMKV: its AAR carries only Android native libraries, which cannot load on the JVM. */
public class MMKV {

    private static String rootDir;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static void setLogLevel(MMKVLogLevel level) {
        logLevel = level;
    }
}
