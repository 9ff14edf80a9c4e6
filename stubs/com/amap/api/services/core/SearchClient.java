// Stand-in for AMap's search SDK (com.amap.api:search, replaced: its answers come from AMap's own
// servers, which can't be had): how the stand-in searches ask. A search is a GET to the app's
// server (ServerConfig.getBaseUrl(), which the start and the tests point at the stand-in server) on
// a worker thread; the answer comes back on the main thread with AMap's result code (1000: done).
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvanex.library_base.config.ServerConfig;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SearchClient {

    public static final int SUCCESS = 1000;
    /** The server could not be reached or refused the search. */
    public static final int FAILED = 1802;

    /** Receives the answer's data (null when the search failed) and the result code. */
    public interface Answer {
        void deliver(JsonObject data, int code);
    }

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "amap-search");
        t.setDaemon(true);
        return t;
    });

    private SearchClient() {
    }

    public static void get(String path, Map<String, String> params, Answer answer) {
        Handler main = new Handler(Looper.getMainLooper());
        WORKERS.execute(() -> {
            JsonObject data = null;
            try {
                data = fetch(path, params);
            } catch (Exception e) {
                android.util.Log.w("AMapSearch", "search failed: " + path, e);
            }
            JsonObject result = data;
            main.post(() -> answer.deliver(result, result != null ? SUCCESS : FAILED));
        });
    }

    /** A place as the stand-in server sends it. */
    public static PoiItem poi(JsonObject o) {
        PoiItem item = new PoiItem(text(o, "id"), new LatLonPoint(o.get("latitude").getAsDouble(),
                o.get("longitude").getAsDouble()), text(o, "title"), text(o, "snippet"));
        item.setAdCode(text(o, "adCode"));
        item.adName = text(o, "adName");
        item.cityName = text(o, "cityName");
        item.provinceName = text(o, "provinceName");
        item.distance = o.has("distance") ? o.get("distance").getAsInt() : -1;
        return item;
    }

    public static ArrayList<PoiItem> pois(JsonObject data) {
        ArrayList<PoiItem> out = new ArrayList<>();
        JsonArray list = data.has("pois") ? data.getAsJsonArray("pois") : new JsonArray();
        for (JsonElement e : list) out.add(poi(e.getAsJsonObject()));
        return out;
    }

    public static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The data of the server's {status, message, data} answer, or an exception when refused. */
    private static JsonObject fetch(String path, Map<String, String> params) throws Exception {
        String base = ServerConfig.getBaseUrl();
        StringBuilder url = new StringBuilder(base.endsWith("/") ? base : base + "/").append(path);
        char sep = '?';
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getValue() == null) continue;
            url.append(sep).append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(p.getValue(), "UTF-8"));
            sep = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(ServerConfig.timeoutMs);
        connection.setReadTimeout(ServerConfig.timeoutMs);
        try (Reader reader = new InputStreamReader(connection.getResponseCode() < 400
                ? connection.getInputStream() : connection.getErrorStream(), StandardCharsets.UTF_8)) {
            JsonObject envelope = JsonParser.parseReader(reader).getAsJsonObject();
            if (envelope.get("status").getAsInt() != 200) {
                throw new IllegalStateException(text(envelope, "message"));
            }
            return envelope.getAsJsonObject("data");
        } finally {
            connection.disconnect();
        }
    }
}
