/*
 * Uses android.util.Base64 with NO_WRAP, the flag Decoder.ByteDecoder decodes with, so decoding
 * the output returns the input bytes.
 */
package com.obraren.tool.utils;

import android.util.Base64;

/** Writes bytes as text (Base64, one line): the form {@link Decoder.ByteDecoder} reads back. */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
