package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

/** Stand-in for MMKV: its AAR carries only Android native libraries, which cannot load on the JVM. */
public class MMKV {

    public static String initialize(Context context) {
        return new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    }

    /**
     * Ignored here; MMKV sets this log level.
     */
    public static void setLogLevel(MMKVLogLevel level) {
    }
}
