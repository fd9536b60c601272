/*
 * Maps Build.MANUFACTURER to one of the ROM_ constants and caches the answer in romType.
 * getRomType works it out on first use, and checkRom recomputes it on every call. The clipboard
 * helper is separate from the rest.
 */
package com.obraren.tool.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/** Tells which vendor ROM the device runs, and copies text to the clipboard. */
public class RomUtils {
    public static final int ROM_OTHER = 0;
    public static final int ROM_HUAWEI = 1;
    public static final int ROM_VIVO = 2;
    public static final int ROM_OPPO = 3;
    public static final int ROM_FLYME = 4;
    public static final int ROM_MIUI = 5;

    /**
     * -1 means not yet worked out; getRomType calls checkRom only while the value is negative.
     */
    private static int romType = -1;

    public static int getRomType() {
        if (romType < 0) {
            checkRom();
        }
        return romType;
    }

    /** Works out the ROM from the device's manufacturer and keeps it. */
    public static int checkRom() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        // The first match wins, and matches are substrings of the lowercased maker. "HONOR" gives
        // ROM_HUAWEI, "realme" gives ROM_OPPO, and a null or unknown maker gives ROM_OTHER.
        if (maker.contains("xiaomi") || maker.contains("redmi")) {
            romType = ROM_MIUI;
        } else if (maker.contains("huawei") || maker.contains("honor")) {
            romType = ROM_HUAWEI;
        } else if (maker.contains("vivo")) {
            romType = ROM_VIVO;
        } else if (maker.contains("oppo") || maker.contains("realme")) {
            romType = ROM_OPPO;
        } else if (maker.contains("meizu")) {
            romType = ROM_FLYME;
        } else {
            romType = ROM_OTHER;
        }
        return romType;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Does nothing when the service is missing; the clip gets no label.
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
