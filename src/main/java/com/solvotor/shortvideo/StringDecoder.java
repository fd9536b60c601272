/*
 * decode returns the same reference it gets, null included. The private constructor keeps the
 * class from being instantiated.
 */
package com.solvotor.shortvideo;

/**
 * Stand-in for the app's string decoder: it returns its argument as it is. The app's strings stay
 * hidden; nothing here decodes them.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
