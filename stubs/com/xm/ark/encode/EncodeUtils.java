package com.xm.ark.encode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Stand-in for the ad SDK's digests: MD5 of a value, SHA-256 signature of a request body (hex). */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static String encode(String value) {
        return hex("MD5", value);
    }

    public static String signRequestBody(String body) {
        return hex("SHA-256", body);
    }

    private static String hex(String algorithm, String value) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
