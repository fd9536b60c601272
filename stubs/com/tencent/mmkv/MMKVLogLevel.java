package com.tencent.mmkv;

/** Stand-in for MMKV's log levels (MMKV's AAR holds native code only). */
public enum MMKVLogLevel {
    /**
     * MMKV also has LevelInfo, LevelWarning, LevelError and LevelNone.
     */
    LevelDebug
}
