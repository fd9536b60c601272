/*
 * Tracks per-call timing across threads by keeping a static map from a call key to its
 * NetWatchBean. createWatch must run first for a key. Each save method looks the key up and does
 * nothing when no bean is registered, so events before createWatch or after the bean is read are
 * dropped. getWatchBean removes the entry as it returns it, so a key can be read only once. The
 * map is synchronized, which makes each get, put and remove atomic, but the bean's own fields are
 * written without locking.
 */
package com.xm.ark.base.net.okhttp;

import android.os.Build;

import com.solvotor.shortvideo.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class NetWatchUtil {

    /**
     * Entries stay here until getWatchBean removes them, so keys created but never read remain in
     * the map for the life of the process.
     */
    private static Map<String, NetWatchBean> sMap = Collections.synchronizedMap(new HashMap<>());

    public static void createWatch(String key) {
        NetWatchBean bean = new NetWatchBean();
        // Splits the key on a decoded delimiter string, and delimiters are not returned as tokens.
        StringTokenizer st = new StringTokenizer(key, StringDecoder.decode(""), false);
        long id = 0;
        // The first token with the expected prefix carries the request id
        while (st.hasMoreTokens()) {
            String value = st.nextToken();
            // The search stops at the first token starting with the decoded prefix, even if
            // parsing it then fails, so later tokens are never tried.
            if (value != null && value.startsWith(StringDecoder.decode(""))) {
                try {
                    // replace strips every occurrence of the prefix, not only the leading one. A
                    // prefix followed by 42 parses to 42, while a prefix followed by non-digits
                    // throws, and id stays 0.
                    id = Long.parseLong(value.replace(StringDecoder.decode(""), ""));
                } catch (Exception e) {
                }
                break;
            }
        }
        bean.saveRequestRd(id);
        // put replaces any bean already stored under the same key, which discards that bean's
        // earlier stamps.
        sMap.put(key, bean);

        if (android.os.Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    /**
     * Hands over the watch of a key and forgets it, so that the map keeps only the watches not read yet.
     */
    public static NetWatchBean getWatchBean(String key) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        // Returns null when the key was never created or was already read, and later saves for
        // this key become no-ops.
        return sMap.remove(key);
    }

    public static void saveCallStart(String key) {
        // A lookup by key alone: two calls sharing a key write into the same bean, and each save
        // overwrites the earlier stamp.
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveCallStart();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveCallEnd(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveCallEnd();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveCallFail(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            // Marks failure on the bean; NetWatchBean.getCallEnd and getCallTake fall back to this
            // stamp when callEnd was not set.
            bean.saveCallFail();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveDnsStart(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveDnsStart();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveDnsEnd(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveDnsEnd();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveConnectStart(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveConnectStart();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveConnectEnd(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveConnectEnd();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveSecureConnectStart(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveSecureConnectStart();
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveSecureConnectEnd(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveSecureConnectEnd();
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public static void saveRequestHeadersStart(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveRequestHeadersStart();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveRequestHeadersEnd(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveRequestHeadersEnd();
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void saveRequestBodyStart(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveRequestBodyStart();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveRequestBodyEnd(String key) {
        // The request-body edges are stamped only when this method and saveRequestBodyStart are
        // called, so a call that never reports them reads 0 from getRequestBodyTake.
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveRequestBodyEnd();
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public static void saveResponseHeadersStart(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveResponseHeadersStart();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveResponseHeadersEnd(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveResponseHeadersEnd();
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public static void saveResponseBodyStart(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            bean.saveResponseBodyStart();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void saveResponseBodyEnd(String key) {
        NetWatchBean bean = sMap.get(key);
        if (bean != null) {
            // With the response body end stamped, the bean holds the last phase stamp. saveCallEnd
            // or saveCallFail is still needed for getCallTake.
            bean.saveResponseBodyEnd();
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

}
