// Stand-in backend (the app's own server can't be had): one request as a handler sees it. Parameters
// are read by name from the path, the query, a form body or a JSON body alike, so a Retrofit method
// may send a value as @Query, @Field or inside its @Body.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Call {

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final StubServer server;
    public final String method;
    public final String path;
    final HttpExchange exchange;
    final Map<String, String> vars = new LinkedHashMap<>();
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, Part> parts = new LinkedHashMap<>();
    private JsonElement json;
    private byte[] raw = new byte[0];

    Call(StubServer server, HttpExchange exchange, String path) throws IOException {
        this.server = server;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        addPairs(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            raw = out.toByteArray();
        }
        String type = header("Content-Type").toLowerCase();
        if (raw.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            addPairs(new String(raw, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            readMultipart(header("Content-Type"));
        } else if (type.contains("json") || raw[0] == '{' || raw[0] == '[') {
            try {
                json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw ApiError.fail("请求体不是合法的JSON");
            }
        }
    }

    public String header(String name) {
        String v = exchange.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    /** The token of the Authorization header, with or without its "Bearer " prefix. */
    public String token() {
        String auth = header("Authorization").trim();
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7).trim();
        return auth;
    }

    /** The logged-in user, or a 401 refusal when the token is missing or unknown. */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) throw new ApiError(ApiError.NO_LOGIN, "登录失效");
        return user;
    }

    public JsonObject userOrNull() {
        return server.store.userByToken(token());
    }

    /** First value of a parameter, or null when it is absent. */
    public String param(String name) {
        List<String> values = params(name);
        return values.isEmpty() ? null : values.get(0);
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** A parameter that must be present and non-blank; else the request is refused with message. */
    public String require(String name, String message) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw ApiError.fail(message);
        return v.trim();
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Every value of a parameter: repeated query or form pairs, or a JSON array field. */
    public List<String> params(String name) {
        List<String> out = new ArrayList<>();
        if (vars.containsKey(name)) out.add(vars.get(name));
        if (params.containsKey(name)) out.addAll(params.get(name));
        JsonElement field = body().get(name);
        if (field != null && !field.isJsonNull()) {
            if (field.isJsonArray()) {
                for (JsonElement e : field.getAsJsonArray()) out.add(text(e));
            } else {
                out.add(text(field));
            }
        }
        return out;
    }

    /** The JSON object body, or an empty object. */
    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The JSON array body, or an empty array. */
    public JsonArray bodyArray() {
        return json != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
    }

    public byte[] rawBody() {
        return raw;
    }

    public Part part(String name) {
        return parts.get(name);
    }

    public List<Part> parts() {
        return new ArrayList<>(parts.values());
    }

    /**
     * Keeps the rows whose fields equal the request's value of each named parameter (any of its
     * values when repeated). A parameter the request leaves out or empty does not filter.
     */
    public Predicate<JsonObject> filter(String... names) {
        return row -> {
            for (String name : names) {
                List<String> wanted = new ArrayList<>(params(name));
                wanted.removeIf(v -> v == null || v.isEmpty());
                if (!wanted.isEmpty() && !wanted.contains(text(row.get(name)))) return false;
            }
            return true;
        };
    }

    /** The page of rows named by currentPage (from 1) and pageSize (10 unless sent). */
    public <T> List<T> page(List<T> rows) {
        int size = Math.max(1, intParam("pageSize", 10));
        int from = (Math.max(1, intParam("currentPage", 1)) - 1) * size;
        if (from >= rows.size()) return Collections.emptyList();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** A page in the {total, list} form that JeqListBean reads. */
    public JsonObject pageWithTotal(List<JsonObject> rows) {
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        JsonArray list = new JsonArray();
        for (JsonObject row : page(rows)) list.add(row);
        out.add("list", list);
        return out;
    }

    /** A field as text: strings as they are, numbers and booleans printed, null or absent as "". */
    public static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private void addPairs(String query) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private void readMultipart(String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) throw ApiError.fail("multipart请求缺少boundary");
        String boundary = contentType.substring(at + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delimiter, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] bytes = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
            System.arraycopy(raw, headerEnd + 4, bytes, 0, bytes.length);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            String type = "";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (name != null) {
                if (fileName == null) {
                    params.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
                } else {
                    parts.put(name, new Part(name, fileName, type, bytes));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        for (String piece : headers.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "").split("\r\n")[0];
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
