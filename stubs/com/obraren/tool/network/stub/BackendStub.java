// Stand-in for the app's backend (its server is not available): a small HTTP server on 127.0.0.1 that
// answers from the data files in stubs/backend/ and answers every other request with an error.
package com.obraren.tool.network.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Path P is answered from {@code P-<type>.json} when the request has a {@code type} param, else from
 * {@code P.json}. An array file is answered as a page {@code {current, size, total, pages, records}}
 * chosen by the {@code page} (from 1) and {@code size} (20) params; an object file is the data as it is.
 */
public final class BackendStub {
    private final HttpServer server;
    private final File dataDir;

    private BackendStub(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts the server on the given port (0: a free one), serving the files of {@code dataDir}. */
    public static BackendStub start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final BackendStub stub = new BackendStub(server, dataDir);
        server.createContext("/", exchange -> stub.answer(exchange));
        server.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        JSONObject answer = new JSONObject();
        File file = new File(dataDir, path + (params.containsKey("type") ? "-" + params.get("type") : "") + ".json");
        if (path.isEmpty() || path.contains("..") || !file.isFile()) {
            answer.put("code", 404);
            answer.put("msg", "no data for " + path);
        } else {
            Object data = JSON.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (data instanceof JSONArray) {
                data = page((JSONArray) data, number(params.get("page"), 1), number(params.get("size"), 20));
            }
            answer.put("code", 0);
            answer.put("msg", "ok");
            answer.put("data", data);
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JSONObject page(JSONArray all, int page, int size) {
        JSONObject result = new JSONObject();
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        result.put("current", page);
        result.put("size", size);
        result.put("total", all.size());
        result.put("pages", (all.size() + size - 1) / size);
        result.put("records", new JSONArray(all.subList(from, Math.min(all.size(), from + size))));
        return result;
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Map<String, String> params(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }
}
