// Stand-in backend (the app's own server can't be had): the endpoints of the house (module_house: HouseApi)
// part, registered here beside the other parts' handlers. Listings are one table seeded from data/houses.json
// (one of each kind); lists filter and page it the way the list screens ask, details add the caller's collect
// state, and collects, viewing reservations, find-house intentions and bought contacts are stored.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

final class HouseHandler {
    /** Request parameters whose comma-separated values each match one field of the listing. */
    private static final String[] ONE_OF = {"modelCode", "intermediary", "workRegion", "buildingCode", "forwardCode",
            "decorationCode", "houseType", "propertyType", "sellState"};
    /** Request parameters whose codes match any code of the listing's comma-separated field. */
    private static final String[] ANY_OF = {"labels", "houseConfig"};
    private static final String NEW_HOUSE = "0210";
    private static final List<String> ASK_RENT_BUY = Arrays.asList("0217", "0218");

    private HouseHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.get("v1/estate/dict/selectDictByCodes", c -> Store.readData("houseDict").get(0));
        s.get("v1/estate/houseList/houseList", c -> c.pageWithTotal(find(c, houses(store), false)));
        s.get("v1/estate/building/msgList", c -> {
            String existing = c.param("existingId", "");
            List<JsonObject> rows = find(c, houses(store), true);
            rows.removeIf(r -> Call.text(r.get("buildingId")).equals(existing));
            return c.pageWithTotal(rows);
        });
        s.get("v1/estate/district/autoComplete", c -> {
            String key = c.param("keyword", "");
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject r : houses(store).find(r -> inRegion(r, c.param("region", "")) && !Call.text(r.get("districtName")).isEmpty()
                    && Call.text(r.get("districtName")).contains(key))) {
                String name = Call.text(r.get("districtName"));
                if (seen.contains(name)) continue;
                seen.add(name);
                JsonObject district = new JsonObject();
                district.addProperty("districtName", name);
                district.addProperty("districtId", Call.text(r.get("districtId")));
                district.addProperty("position", Call.text(r.get("position")));
                district.addProperty("region", Call.text(r.get("region")));
                district.addProperty("regionName", Call.text(r.get("regionName")));
                JsonArray location = new JsonArray();
                location.add(Call.text(r.get("positionLongitude")));
                location.add(Call.text(r.get("positionLatitude")));
                district.add("location", location);
                out.add(district);
            }
            return out;
        });
        s.get("v1/estate/rentPurchase/rentPurchaseList", c -> {
            JsonObject user = c.userOrNull();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : find(c, houses(store), false)) {
                JsonObject row = r.deepCopy();
                row.addProperty("haveBought", user != null && bought(store, user, Call.text(r.get("baselineId"))) ? "1" : "0");
                rows.add(row);
            }
            return c.pageWithTotal(rows);
        });
        s.get("v1/estate/houseList/recommendList", c -> {
            String exclude = c.param("parentId", "");
            List<JsonObject> rows = find(c, houses(store), false);
            rows.removeIf(r -> Call.text(r.get("baselineId")).equals(exclude));
            return c.pageWithTotal(rows);
        });
        s.get("v1/estate/index/indexList", c -> {
            JsonObject out = new JsonObject();
            out.add("sellList", typed(c, store, "0211"));
            out.add("rentList", typed(c, store, "0212"));
            out.add("shopList", typed(c, store, "0213", "0214"));
            out.add("buildingList", typed(c, store, NEW_HOUSE));
            out.add("factoryList", typed(c, store, "0215", "0216"));
            out.add("agentList", new JsonArray());
            out.add("companyList", new JsonArray());
            return out;
        });
        s.get("v1/estate/hornList/list", c -> new JsonArray());
        s.get("v1/estate/building/msgDetail", c -> detail(c, store, c.require("buildingId", "缺少楼盘编号"), NEW_HOUSE));
        s.get("v1/estate/sell/sellDetail", c -> detail(c, store, c.require("baselineId", "缺少房源编号"), "0211"));
        s.get("v1/estate/rent/rentDetail", c -> detail(c, store, c.require("baselineId", "缺少房源编号"), "0212"));
        s.get("v1/estate/business/msgDetail", c -> detail(c, store, c.require("baselineId", "缺少房源编号"), "0213", "0214", "0215", "0216", "0219"));
        s.get("v1/estate/building/buildingAutoComplete", c -> {
            String key = c.param("keyWord", "");
            List<JsonObject> rows = houses(store).find(r -> NEW_HOUSE.equals(Call.text(r.get("typeCode")))
                    && inRegion(r, c.param("region", "")) && Call.text(r.get("buildingName")).contains(key));
            return c.pageWithTotal(rows);
        });
        s.get("v1/search/getHotKeyWordList", c -> hotWords(store, c.param("typeCode", "")));
        s.get("v1/estate/houseList/helpList", c -> {
            List<JsonObject> rows = find(c, houses(store), false);
            JsonObject out = new JsonObject();
            out.addProperty("resultType", rows.isEmpty() ? "2" : "1");
            if (rows.isEmpty()) {
                // nothing matches: the listings of the asked kinds in the region, as suggestions
                rows = houses(store).newestFirst(r -> online(r) && inRegion(r, c.param("region", ""))
                        && oneOf(c.param("typeCode", ""), Call.text(r.get("typeCode"))));
            }
            out.add("list", c.pageWithTotal(rows).get("list"));
            return out;
        });
        s.post("v1/estate/intention/saveIntention", c -> {
            JsonObject intention = c.body().deepCopy();
            intention.addProperty("userId", Call.text(c.user().get("userId")));
            store.table("houseIntentions").insert(intention);
            return "";
        });
        s.post("v1/common/habit/addOrDeleteCollect", c -> {
            String userId = Call.text(c.user().get("userId"));
            String parentId = c.require("parentId", "缺少收藏对象");
            boolean add = Boolean.parseBoolean(c.param("addCollect", "false"));
            Table collects = store.table("collects");
            Predicate<JsonObject> mine = r -> Call.text(r.get("userId")).equals(userId) && Call.text(r.get("parentId")).equals(parentId);
            collects.remove(mine);
            if (add) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("parentId", parentId);
                row.addProperty("moduleCode", c.param("moduleCode", ""));
                collects.insert(row);
            }
            return "";
        });
        s.post("v1/estate/visitors/saveMsg", c -> {
            JsonObject reservation = c.body().deepCopy();
            c.require("telephone", "请输入手机号");
            JsonObject building = houses(store).require(c.require("buildingId", "缺少楼盘编号"));
            reservation.addProperty("userId", Call.text(c.user().get("userId")));
            store.table("houseReservations").insert(reservation);
            building.addProperty("visitorsCount", building.has("visitorsCount") ? building.get("visitorsCount").getAsInt() + 1 : 1);
            houses(store).touched();
            return "";
        });
        // contacts of ask-rent/buy messages: a customer card (only a test can grant one) unlocks a number
        s.post("v1/equity/estate/customerCard/use", c -> {
            JsonObject user = c.user();
            String baselineId = c.require("region", "缺少信息编号");
            houses(store).require(baselineId);
            long cards = user.has("customerCard") ? user.get("customerCard").getAsLong() : 0;
            if (cards <= 0) throw ApiError.fail("客户卡不足");
            user.addProperty("customerCard", cards - 1);
            store.users().touched();
            JsonObject row = new JsonObject();
            row.addProperty("userId", Call.text(user.get("userId")));
            row.addProperty("bizId", baselineId);
            store.table("ownCustomers").insert(row);
            return baselineId;
        });
        s.post("v2/biz/order/createCustomerCardOrder", c -> {
            // the order is stored unpaid: WeChat and Alipay never pay here
            JsonObject order = c.body().deepCopy();
            order.addProperty("userId", Call.text(c.user().get("userId")));
            order.addProperty("payState", "0");
            store.table("houseOrders").insert(order);
            JsonObject out = new JsonObject();
            out.addProperty("aliPay", "");
            return out;
        });
        s.get("v1/estate/ownCustomer/getTelephone", c -> {
            String bizId = c.require("bizId", "缺少信息编号");
            JsonObject row = houses(store).require(bizId);
            if (!bought(store, c.user(), bizId)) throw ApiError.fail("请先获取联系方式");
            return Call.text(row.get("telephone"));
        });
    }

    static Table houses(Store store) {
        return store.seed("houses", "baselineId");
    }

    private static boolean online(JsonObject row) {
        return "1".equals(Call.text(row.get("releaseState")));
    }

    private static boolean bought(Store store, JsonObject user, String bizId) {
        String userId = Call.text(user.get("userId"));
        return store.table("ownCustomers").first(r -> Call.text(r.get("userId")).equals(userId)
                && Call.text(r.get("bizId")).equals(bizId)) != null;
    }

    /** A region code matches itself and the districts under it (410100 holds 410105). */
    private static boolean inRegion(JsonObject row, String region) {
        if (region == null || region.isEmpty()) return true;
        String prefix = region;
        while (prefix.endsWith("00") && prefix.length() > 2) prefix = prefix.substring(0, prefix.length() - 2);
        return Call.text(row.get("region")).startsWith(prefix);
    }

    private static boolean oneOf(String wanted, String value) {
        if (wanted == null || wanted.isEmpty()) return true;
        return Arrays.asList(wanted.split(",")).contains(value);
    }

    private static double number(JsonElement e) {
        try {
            return Double.parseDouble(Call.text(e).replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static boolean within(double value, String min, String max) {
        if (min != null && !min.isEmpty() && value < Double.parseDouble(min)) return false;
        return max == null || max.isEmpty() || value <= Double.parseDouble(max);
    }

    /** The online listings that match every filter the request sends, newest first. */
    private static List<JsonObject> find(Call c, Table houses, boolean newHouses) {
        String typeCode = c.param("typeCode", "");
        String keyword = c.param("keyword", c.param("title", ""));
        if (!keyword.isEmpty()) {
            countSearch(c.server.store, typeCode, keyword);
        }
        String fast = c.param("fastSearch", "");
        List<JsonObject> areas = dict(c.server.store, "areaInterval", c.param("spaceCode", ""));
        return houses.newestFirst(r -> {
            String type = Call.text(r.get("typeCode"));
            if (!online(r) || newHouses != NEW_HOUSE.equals(type)) return false;
            if (typeCode.isEmpty() ? ASK_RENT_BUY.contains(type) : !oneOf(typeCode, type)) return false;
            if (!inRegion(r, c.param("region", ""))) return false;
            for (String name : ONE_OF) {
                if (!oneOf(c.param(name, ""), Call.text(r.get(name)))) return false;
            }
            for (String name : ANY_OF) {
                String wanted = c.param(name, "");
                if (wanted.isEmpty()) continue;
                List<String> have = Arrays.asList(Call.text(r.get(name)).split(","));
                if (Collections.disjoint(have, Arrays.asList(wanted.split(",")))) return false;
            }
            if (!fast.isEmpty() && !"0".equals(fast) && !fast.equals(Call.text(r.get("fastSearch")))) return false;
            if (!within(number(r.get("standardPrice")), c.param("minStandardPrice", ""), c.param("maxStandardPrice", ""))) return false;
            if (!within(number(r.get("standardPrice")), c.param("minPrice", ""), c.param("maxPrice", ""))) return false;
            if (!areas.isEmpty() && areas.stream().noneMatch(a -> within(number(r.get("space")),
                    Call.text(a.get("dictMin")), Call.text(a.get("dictMax"))))) return false;
            return keyword.isEmpty() || (Call.text(r.get("title")) + Call.text(r.get("buildingName"))
                    + Call.text(r.get("districtName"))).contains(keyword);
        });
    }

    /** The entries of a house dict type whose codes are listed (comma-separated); none for an empty list. */
    private static List<JsonObject> dict(Store store, String type, String codes) {
        List<JsonObject> out = new ArrayList<>();
        if (codes.isEmpty()) return out;
        List<String> wanted = Arrays.asList(codes.split(","));
        for (JsonElement e : Store.readData("houseDict").get(0).getAsJsonObject().getAsJsonArray(type)) {
            if (wanted.contains(Call.text(e.getAsJsonObject().get("dictCode")))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray typed(Call c, Store store, String... typeCodes) {
        JsonArray out = new JsonArray();
        List<String> types = Arrays.asList(typeCodes);
        for (JsonObject r : houses(store).newestFirst(r -> online(r) && types.contains(Call.text(r.get("typeCode")))
                && inRegion(r, c.param("region", "")))) {
            out.add(r);
        }
        return out;
    }

    private static JsonObject detail(Call c, Store store, String id, String... typeCodes) {
        Table houses = houses(store);
        JsonObject row = houses.first(r -> id.equals(Call.text(r.get("baselineId"))) || id.equals(Call.text(r.get("buildingId"))));
        if (row == null || !Arrays.asList(typeCodes).contains(Call.text(row.get("typeCode")))) {
            throw new ApiError(ApiError.GONE, "内容已失效");
        }
        JsonObject out = row.deepCopy();
        JsonObject user = c.userOrNull();
        String userId = user == null ? "" : Call.text(user.get("userId"));
        String baselineId = Call.text(row.get("baselineId"));
        out.addProperty("isCollect", user != null && store.table("collects").first(r -> Call.text(r.get("userId")).equals(userId)
                && Call.text(r.get("parentId")).equals(baselineId)) != null);
        return out;
    }

    private static void countSearch(Store store, String typeCode, String keyword) {
        Table words = store.table("houseSearchWords");
        JsonObject row = words.first(r -> Call.text(r.get("typeCode")).equals(typeCode) && Call.text(r.get("keyword")).equals(keyword));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("typeCode", typeCode);
            row.addProperty("keyword", keyword);
            row.addProperty("searchCount", 0);
            words.insert(row);
        }
        row.addProperty("searchCount", row.get("searchCount").getAsInt() + 1);
        words.touched();
    }

    /** The words searched most for this kind; before any search, the names of its listings. */
    private static JsonArray hotWords(Store store, String typeCode) {
        JsonArray out = new JsonArray();
        List<JsonObject> counted = store.table("houseSearchWords").find(r -> Call.text(r.get("typeCode")).equals(typeCode));
        counted.sort((a, b) -> b.get("searchCount").getAsInt() - a.get("searchCount").getAsInt());
        for (JsonObject word : counted) out.add(word);
        if (out.size() == 0) {
            for (JsonObject r : houses(store).find(r -> online(r) && oneOf(typeCode, Call.text(r.get("typeCode"))))) {
                JsonObject word = new JsonObject();
                String name = Call.text(r.get(NEW_HOUSE.equals(Call.text(r.get("typeCode"))) ? "buildingName" : "districtName"));
                word.addProperty("keyword", name.isEmpty() ? Call.text(r.get("title")) : name);
                word.addProperty("searchCount", "0");
                out.add(word);
            }
        }
        return out;
    }
}
