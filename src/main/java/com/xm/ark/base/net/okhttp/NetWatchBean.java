/*
 * Keeps the timing of one network call as stamps from SystemClock.elapsedRealtime(), one field per
 * phase edge, plus a numeric request id. Each save method overwrites exactly one field, and each
 * get...Take method subtracts a start stamp from its end stamp. A field that was never saved stays
 * 0, and the getters rely on that. Durations are clamped at 0, so a phase whose end was not
 * stamped reads as 0 rather than negative. The fields are plain longs with no locking, so readers
 * see whatever the last writer stored.
 */
package com.xm.ark.base.net.okhttp;

import android.os.Build;
import android.os.SystemClock;

import com.solvotor.shortvideo.StringDecoder;

public class NetWatchBean {
    /**
     * Start of the whole call and the reference point for getCallTake; it stays 0 until
     * saveCallStart runs.
     */
    private long callStart;
    private long dnsStart;
    private long dnsEnd;
    private long connectStart;
    private long connectEnd;
    private long secureConnectStart;
    private long secureConnectEnd;
    private long connectionAcquired;
    private long requestHeadersStart;
    private long requestHeadersEnd;
    private long requestBodyStart;
    private long requestBodyEnd;
    private long responseHeadersStart;
    private long responseHeadersEnd;
    private long responseBodyStart;
    private long responseBodyEnd;
    private long callEnd;
    /**
     * Stamped instead of callEnd when the call fails, and read only as a fallback when callEnd is
     * 0 or not after callStart.
     */
    private long callFail;
    /**
     * Holds an id, not a time: NetWatchUtil.createWatch parses it from the watch key, and it is 0
     * when no id could be parsed.
     */
    private long requestRd;

    public void saveCallStart() {
        // elapsedRealtime counts milliseconds since boot, keeps counting through sleep and ignores
        // wall-clock changes, so only differences between these stamps are meaningful.
        callStart = SystemClock.elapsedRealtime();
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void saveCallEnd() {
        callEnd = SystemClock.elapsedRealtime();
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void saveCallFail() {
        callFail = SystemClock.elapsedRealtime();
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void saveDnsStart() {
        dnsStart = SystemClock.elapsedRealtime();
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void saveDnsEnd() {
        dnsEnd = SystemClock.elapsedRealtime();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void saveConnectStart() {
        connectStart = SystemClock.elapsedRealtime();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void saveConnectEnd() {
        connectEnd = SystemClock.elapsedRealtime();
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void saveSecureConnectStart() {
        secureConnectStart = SystemClock.elapsedRealtime();
        for (int i = 0; i < 10; i++) {
        }
    }

    public void saveSecureConnectEnd() {
        secureConnectEnd = SystemClock.elapsedRealtime();
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void saveRequestHeadersStart() {
        requestHeadersStart = SystemClock.elapsedRealtime();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void saveRequestHeadersEnd() {
        requestHeadersEnd = SystemClock.elapsedRealtime();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void saveRequestBodyStart() {
        requestBodyStart = SystemClock.elapsedRealtime();
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void saveRequestBodyEnd() {
        requestBodyEnd = SystemClock.elapsedRealtime();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Stores the id as given, with no clock read.
     */
    public void saveRequestRd(long id) {
        requestRd = id;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void saveResponseHeadersStart() {
        responseHeadersStart = SystemClock.elapsedRealtime();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void saveResponseHeadersEnd() {
        responseHeadersEnd = SystemClock.elapsedRealtime();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void saveResponseBodyStart() {
        responseBodyStart = SystemClock.elapsedRealtime();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void saveResponseBodyEnd() {
        responseBodyEnd = SystemClock.elapsedRealtime();
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    // Falls back to the failure time when the call never ended normally
    public long getCallEnd() {
        if (callEnd != 0) {
            if (Build.BRAND.equals(StringDecoder.decode(""))) {
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
            return callEnd;
        }
        for (int i = 0; i < 10; i++) {
        }
        // Can itself be 0 when neither saveCallEnd nor saveCallFail ran.
        return callFail;
    }

    public long getCallTake() {
        // For example, with callStart 1000, callEnd 0 and callFail 1500, take is -1000 here, and
        // the fallback then gives 500.
        long take = callEnd - callStart;
        if (take <= 0) {
            // This branch also covers callEnd equal to callStart, so a zero-length successful call
            // reads from callFail instead.
            take = callFail - callStart;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        // If neither an end nor a failure was stamped, both differences are negative and the
        // result is 0.
        return Math.max(0, take);
    }

    public long getCallStart() {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return callStart;
    }

    public long getRequestRd() {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return requestRd;
    }

    public long getDnsTake() {
        for (int i = 0; i < 10; i++) {
        }
        // dnsStart 2000 and dnsEnd 2040 give 40. If only the start was stamped, 0 - 2000 is
        // clamped to 0. If neither was stamped, the result is also 0.
        return Math.max(0, dnsEnd - dnsStart);
    }

    public long getConnectTake() {
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        // A start stamped without an end gives 0, but an end stamped without a start returns the
        // raw end stamp, because the start is 0.
        return Math.max(0, connectEnd - connectStart);
    }

    public long getSecureConnectTake() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        // When the secure phase was never stamped, both fields are 0 and the result is 0.
        return Math.max(0, secureConnectEnd - secureConnectStart);
    }

    public long getRequestHeadersTake() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return Math.max(0, requestHeadersEnd - requestHeadersStart);
    }

    public long getRequestBodyTake() {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        // Same clamping rule as the other phases: a missing end stamp yields 0.
        return Math.max(0, requestBodyEnd - requestBodyStart);
    }

    public long getResponseHeadersTake() {
        for (int i = 0; i < 10; i++) {
        }
        return Math.max(0, responseHeadersEnd - responseHeadersStart);
    }

    public long getResponseBodyTake() {
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return Math.max(0, responseBodyEnd - responseBodyStart);
    }
}
