/*
 * Sends requests to the backend on the ThreadUtils pool and returns each answer on the main
 * thread. A caller builds the URL with buildUrl, makes a Request with newRequest or
 * newFormRequest, adds params and calls execute. The worker opens the connection, reads the status
 * and body, and posts both to deliver. deliver either calls onFailure or unwraps the data and
 * converts it with parse to the type the callback's class declares. The base URL is the only
 * shared state and is read lazily under the class lock.
 */
package com.obraren.tool.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.utils.AppHelper;
import com.obraren.tool.utils.ThreadUtils;
import com.obraren.tool.utils.TypeArgRef;
import com.belvovel.server.ctsawkwar.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's client of its backend, over HTTP. Requests run on the pool of {@link ThreadUtils} and
 * answer on the main thread. The backend answers {@code {"code": 0, "msg": "...", "data": ...}}; code 0
 * hands the data, parsed to the callback's type argument, to {@link IResponse#onSuccess}, any other
 * code, an HTTP error or a failed connection reaches {@link IResponse#onFailure}.
 */
public final class NetworkClient {
    /**
     * CODE_NETWORK_ERROR goes with a thrown IOException. CODE_PARSE_ERROR goes with a 200 body
     * whose envelope or data cannot be read or converted.
     */
    public static final String CODE_NETWORK_ERROR = "-1";
    public static final String CODE_PARSE_ERROR = "-2";

    private static String baseUrl;

    private NetworkClient() {
    }

    /** The backend's address, from the setting {@code R.string.server_base_url} unless set here. */
    public static synchronized String getBaseUrl() {
        // Read once from the setting; setBaseUrl(null) makes the next call read the setting again.
        if (baseUrl == null) {
            baseUrl = Utils.getApp().getString(R.string.server_base_url);
        }
        return baseUrl;
    }

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String buildUrl(String path) {
        String base = getBaseUrl();
        // Drops one slash only when both sides have one, and never adds a slash. Base "x/" with
        // "/app" gives "x/app"; base "x" with "app" gives "xapp".
        if (path.startsWith("/") && base.endsWith("/")) {
            path = path.substring(1);
        }
        return base + path;
    }

    public static Request newRequest(String url) {
        return new Request(url, false);
    }

    public static Request newFormRequest(String url) {
        return new Request(url, true);
    }

    public static Request post(Request request) {
        request.post = true;
        return request;
    }

    /** The header every request to the backend carries: the app's and the device's names and versions. */
    public static JSONObject getCommonHeader(Context context) {
        JSONObject header = new JSONObject();
        // pkg is put first, so if reading the package info fails, the header still carries it and
        // the exception is only printed.
        try {
            header.put("pkg", context.getPackageName());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            header.put("versionName", info.versionName);
            header.put("versionCode", info.versionCode);
            header.put("platform", "android");
            header.put("sysVersion", Build.VERSION.RELEASE);
            header.put("phoneType", Build.MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return header;
    }

    /** A request: GET with its params in the query, or POST with them as a form. */
    public static final class Request {
        private final String url;
        /**
         * Insertion order is the order params are encoded. Adding a key again replaces its value
         * but keeps its first place.
         */
        private final Map<String, String> params = new LinkedHashMap<>();
        private boolean post;

        Request(String url, boolean post) {
            this.url = url;
            this.post = post;
        }

        public Request addParam(String key, Object value) {
            // A null value is sent as "key=". Anything else is written with String.valueOf.
            params.put(key, value == null ? "" : String.valueOf(value));
            return this;
        }

        public void execute(final IResponse callback) {
            ThreadUtils.executeOnPool(new Runnable() {
                @Override
                public void run() {
                    final int status;
                    final String body;
                    int code;
                    String text;
                    try {
                        HttpURLConnection connection = open();
                        code = connection.getResponseCode();
                        // Statuses of 400 and above are read from the error stream, which may be
                        // null; a null stream gives an empty body.
                        InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
                        text = in == null ? "" : read(in);
                        connection.disconnect();
                    } catch (IOException e) {
                        // Status 0 marks a thrown IOException, timeouts included, and deliver
                        // turns it into CODE_NETWORK_ERROR. A null message becomes the text
                        // "null".
                        code = 0;
                        text = String.valueOf(e.getMessage());
                    }
                    status = code;
                    body = text;
                    ThreadUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            deliver(callback, status, body);
                        }
                    });
                }
            });
        }

        private HttpURLConnection open() throws IOException {
            String query = encode(params);
            // A POST, or a request without params, keeps the URL as it is. Otherwise the query is
            // joined with "&" when the URL already has "?": "a?x=1" plus k=v gives "a?x=1&k=v".
            String target = post || query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Header", getCommonHeader(Utils.getApp()).toString());
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(query.getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            return connection;
        }
    }

    @SuppressWarnings("unchecked")
    static void deliver(IResponse callback, int status, String body) {
        // Checks run in order: with no callback the answer is dropped, status 0 is a network
        // error, and any status but 200 fails with the status as its code. For example, 500 gives
        // onFailure("500", body).
        if (callback == null) {
            return;
        }
        if (status == 0) {
            callback.onFailure(CODE_NETWORK_ERROR, body);
            return;
        }
        if (status != HttpURLConnection.HTTP_OK) {
            callback.onFailure(String.valueOf(status), body);
            return;
        }
        Object data;
        try {
            com.alibaba.fastjson.JSONObject answer = JSON.parseObject(body);
            // The envelope's code is read as text, and a body without one gives onFailure(null,
            // msg).
            String code = answer.getString("code");
            if (!"0".equals(code)) {
                callback.onFailure(code, answer.getString("msg"));
                return;
            }
            data = parse(callback, answer.get("data"));
        } catch (RuntimeException | JSONException e) {
            callback.onFailure(CODE_PARSE_ERROR, e.getMessage());
            return;
        }
        // Called outside the try, so an exception thrown by onSuccess is not reported to the same
        // callback as a failure.
        callback.onSuccess(data);
    }

    /** Parses the answer's data to the type argument the callback gives {@link IResponse}. */
    private static Object parse(IResponse callback, Object data) throws JSONException {
        // Only interfaces that the callback's own class declares count. An anonymous new
        // IResponse<Foo>() {} is found. A lambda or an inherited IResponse gives no parameterized
        // type, so its data comes back through plain.
        Type[] interfaces = callback.getClass().getGenericInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            if (!(interfaces[i] instanceof ParameterizedType)
                    || ((ParameterizedType) interfaces[i]).getRawType() != IResponse.class) {
                continue;
            }
            Class<?> type = AppHelper.resolveGenericType(callback, i, Collections.singletonList(new TypeArgRef(0, 0)));
            if (type == null || type == Object.class) {
                return plain(data);
            }
            // Data already of the right type, such as a Boolean for IResponse<Boolean>, is
            // returned unchanged, and so is null.
            if (data == null || type.isInstance(data)) {
                return data;
            }
            if (type == JSONObject.class) {
                return new JSONObject(JSON.toJSONString(data));
            }
            // Converts through JSON text with the full type argument, so a List<Foo> gets Foo
            // items, not maps.
            return JSON.parseObject(JSON.toJSONString(data), ((ParameterizedType) interfaces[i]).getActualTypeArguments()[0]);
        }
        return plain(data);
    }

    /** Untyped data as plain Java collections: a JSON array becomes an ArrayList, and so do the arrays in it. */
    private static Object plain(Object data) {
        // Only lists are copied, recursively; maps pass through unchanged even when they hold
        // lists. [[1],{"a":[2]}] becomes an ArrayList holding an ArrayList and the original map.
        if (!(data instanceof List)) {
            return data;
        }
        ArrayList<Object> list = new ArrayList<>();
        for (Object item : (List<?>) data) {
            list.add(plain(item));
        }
        return list;
    }

    private static String encode(Map<String, String> params) throws IOException {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // Form encoding in UTF-8: {"q":"a b","n":"1"} gives "q=a+b&n=1".
            builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return builder.toString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads the whole body into memory in 8 KB chunks and decodes it as UTF-8, whatever
        // charset the response names.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
