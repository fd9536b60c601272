// Stand-in for the Umeng SDK's log helper (not served): the address is logged as it is.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {

    public static String makeUrl(String url) {
        return url;
    }
}
