// Stand-in backend for AMap's search service (AMap's own servers can't be had): the place search
// and the position-to-address lookup that the AMap search stand-in (com.amap.api.services) asks
// for, over the places seeded from data/pois.json. Distances are great-circle metres.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AmapHandler {
    private static final double EARTH_RADIUS_M = 6371000;
    /** How far the nearest known place may lie for a point to count as in that place's district. */
    private static final double DISTRICT_REACH_M = 20000;

    private AmapHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        // keywords in the title or address, type codes ("|" between several; 050000 takes every
        // 05xxxx), the city (ad code or name) when cityLimit is true, and a radius (metres) around
        // latitude / longitude, nearest first unless sortByDistance is false
        s.get("amap/place/search", c -> {
            String keywords = c.param("keywords", "").trim();
            String types = c.param("types", "");
            String city = "true".equals(c.param("cityLimit")) ? c.param("city", "") : "";
            boolean located = c.param("latitude") != null && c.param("longitude") != null;
            int radius = c.intParam("radius", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : places(store, c)) {
                if (!keywords.isEmpty() && !Call.text(place.get("title")).contains(keywords)
                        && !Call.text(place.get("snippet")).contains(keywords)) continue;
                if (!types.isEmpty() && !ofType(Call.text(place.get("typeCode")), types)) continue;
                if (!city.isEmpty() && !inCity(place, city)) continue;
                if (located && radius > 0 && place.get("distance").getAsInt() > radius) continue;
                found.add(place);
            }
            if (located && !"false".equals(c.param("sortByDistance"))) {
                found.sort(Comparator.comparingInt(p -> p.get("distance").getAsInt()));
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", found.size());
            out.add("pois", array(c.page(found)));
            return out;
        });
        // the address at latitude / longitude: the district of the nearest known place (when one
        // lies within reach), and the places within radius metres, nearest first
        s.get("amap/geocode/regeo", c -> {
            if (c.param("latitude") == null || c.param("longitude") == null) throw ApiError.fail("缺少坐标");
            int radius = c.intParam("radius", 1000);
            List<JsonObject> around = places(store, c);
            around.sort(Comparator.comparingInt(p -> p.get("distance").getAsInt()));
            JsonObject out = new JsonObject();
            JsonObject nearest = around.isEmpty() ? null : around.get(0);
            if (nearest != null && nearest.get("distance").getAsInt() <= DISTRICT_REACH_M) {
                boolean close = nearest.get("distance").getAsInt() <= radius;
                out.addProperty("formatAddress", Call.text(nearest.get("provinceName"))
                        + Call.text(nearest.get("cityName")) + Call.text(nearest.get("adName"))
                        + (close ? Call.text(nearest.get("snippet")) : ""));
                out.addProperty("adCode", Call.text(nearest.get("adCode")));
            } else {
                out.addProperty("formatAddress", "");
                out.addProperty("adCode", "");
            }
            List<JsonObject> within = new ArrayList<>();
            for (JsonObject place : around) {
                if (place.get("distance").getAsInt() <= radius) within.add(place);
            }
            out.add("pois", array(within));
            return out;
        });
    }

    /** Copies of every place, each with its distance from the call's latitude / longitude if sent. */
    private static List<JsonObject> places(Store store, Call c) {
        List<JsonObject> out = new ArrayList<>();
        String lat = c.param("latitude");
        String lng = c.param("longitude");
        for (JsonObject place : store.seed("pois", "id").all()) {
            JsonObject copy = place.deepCopy();
            if (lat != null && lng != null) {
                copy.addProperty("distance", Math.round(distance(Double.parseDouble(lat), Double.parseDouble(lng),
                        place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble())));
            }
            out.add(copy);
        }
        return out;
    }

    private static boolean ofType(String typeCode, String types) {
        for (String type : types.split("\\|")) {
            String prefix = type.trim();
            while (prefix.length() > 2 && prefix.endsWith("00")) prefix = prefix.substring(0, prefix.length() - 2);
            if (!prefix.isEmpty() && typeCode.startsWith(prefix)) return true;
        }
        return false;
    }

    private static boolean inCity(JsonObject place, String city) {
        String name = Call.text(place.get("cityName"));
        return city.equals(Call.text(place.get("cityAdCode"))) || city.equals(Call.text(place.get("adCode")))
                || name.startsWith(city) || city.startsWith(name);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) out.add(row);
        return out;
    }
}
