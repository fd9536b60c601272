/*
 * Decoder's constructor is private, while the nested ByteDecoder is created with new. Its
 * android.util.Base64 call throws IllegalArgumentException on invalid Base64.
 */
package com.obraren.tool.utils;

import android.util.Base64;

/** Reads text back into bytes. */
public final class Decoder {

    private Decoder() {
    }

    /** The inverse of {@link ByteEncoder#encode(byte[])}. */
    public static class ByteDecoder {

        public byte[] decode(String text) {
            return Base64.decode(text, Base64.NO_WRAP);
        }
    }
}
