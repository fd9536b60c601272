// Stand-in for an internal class of the risk-control SDK (not served): hands its text back as it is.
package com.sdk.engine.ai;

public final class am {

    public static String b(String text) {
        return text;
    }
}
