// Stand-in backend (the app's own server can't be had): the endpoints of the house (module_house: HouseApi)
// part, registered here beside the other parts' handlers. Listings are one table seeded from data/houses.json
// (one of each kind); lists filter and page it the way the list screens ask, details add the caller's collect
// state (collecting is the common endpoint in CircleHandler) and record a signed-in user's view of another's listing,
// and viewing reservations, find-house intentions and bought contacts are stored. A realtor's 收藏我的 and 浏览我的 list
// the users who collected or viewed the realtor's listings.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class HouseHandler {
    /** Request parameters whose comma-separated values each match one field of the listing. */
    private static final String[] ONE_OF = {"modelCode", "intermediary", "workRegion", "buildingCode", "forwardCode",
            "decorationCode", "houseType", "propertyType", "sellState"};
    /** Request parameters whose codes match any code of the listing's comma-separated field. */
    private static final String[] ANY_OF = {"labels", "houseConfig"};
    private static final String NEW_HOUSE = "0210";
    private static final List<String> ASK_RENT_BUY = Arrays.asList("0217", "0218");
    /** The counts a company allots to a member, which the staff form edits. */
    private static final String[] ALLOT_TOTALS = {"refreshAllotTotal", "urgentAllotTotal", "releaseAllotTotal"};

    private HouseHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        registerPublishAndMine(s);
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
                row.addProperty("failureState", online(r) ? "1" : "0");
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
            // the region's companies with their counts, and its realtors (by their own region or their company's)
            String region = c.param("region", "");
            JsonArray companies = new JsonArray();
            List<String> companyIds = new ArrayList<>();
            for (JsonObject r : store.table("houseCompanies", "companyId").newestFirst(r -> inRegion(r, region))) {
                companies.add(withCounts(store, r));
                companyIds.add(Call.text(r.get("companyId")));
            }
            JsonArray agents = new JsonArray();
            for (JsonObject a : store.table("houseAgents", "agentId").newestFirst(a -> inRegion(a, region)
                    || companyIds.contains(Call.text(a.get("companyId"))))) agents.add(withHouseCount(store, a));
            out.add("agentList", agents);
            out.add("companyList", companies);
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
        s.get("v1/search/getHotKeyWordList", c -> {
            // another kind's (the home search's): the app's own hot keywords answer
            if (!c.param("typeCode", "").startsWith("02")) throw new ApiError(ApiError.GONE, "非房产关键词");
            return hotWords(store, c.param("typeCode", ""));
        });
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
        // contacts of ask-rent/buy messages (type 1; bizId the message) or of visitors (type 2; bizId the user):
        // a customer card of the counts selectEquityLeft reports (only a test can grant one) unlocks a number
        s.post("v1/equity/estate/customerCard/use", c -> {
            JsonObject user = c.user();
            String baselineId = c.require("bizId", "缺少信息编号");
            if ("1".equals(c.param("type", "1"))) houses(store).require(baselineId);
            PackHandler.use(store, c, baselineId, "customerCard", 1);
            JsonObject row = new JsonObject();
            row.addProperty("userId", Call.text(user.get("userId")));
            row.addProperty("bizId", baselineId);
            store.table("ownCustomers").insert(row);
            return baselineId;
        });
        s.post("v2/biz/order/createCustomerCardOrder", c -> {
            // WeChat and Alipay orders are stored unpaid: they never pay here. An e贝 order (payMode 3) is paid at once from
            // the user's conch at the customer card's price (packPrices, which selectEquityLeft shows), and buys the contact.
            JsonObject order = c.body().deepCopy();
            JsonObject user = c.user();
            order.addProperty("userId", Call.text(user.get("userId")));
            order.addProperty("payState", "0");
            if ("3".equals(c.param("payMode", ""))) {
                String bizId = c.require("bizId", "缺少信息编号");
                if ("1".equals(c.param("type", "1"))) houses(store).require(bizId);
                PackHandler.spendConch(store, user, store.table("packPrices", "equityCode").get("customerCard").get("priceConch").getAsLong());
                order.addProperty("payState", "1");
                JsonObject row = new JsonObject();
                row.addProperty("userId", Call.text(user.get("userId")));
                row.addProperty("bizId", bizId);
                store.table("ownCustomers").insert(row);
            }
            return PackHandler.orderAnswer(Call.text(store.table("houseOrders").insert(order).get("id")));
        });
        s.get("v1/estate/ownCustomer/getTelephone", c -> {
            String bizId = c.require("bizId", "缺少信息编号");
            JsonObject row = houses(store).get(bizId);
            if (row == null) row = store.users().require(bizId); // a visitor's number, not a message's
            if (!bought(store, c.user(), bizId)) throw ApiError.fail("请先获取联系方式");
            return Call.text(row.get("telephone"));
        });
    }

    static Table houses(Store store) {
        return store.seed("houses", "baselineId");
    }

    static boolean online(JsonObject row) {
        return "1".equals(Call.text(row.get("releaseState")));
    }

    private static boolean bought(Store store, JsonObject user, String bizId) {
        String userId = Call.text(user.get("userId"));
        return store.table("ownCustomers").first(r -> Call.text(r.get("userId")).equals(userId)
                && Call.text(r.get("bizId")).equals(bizId)) != null;
    }

    /**
     * A region code matches itself and the districts under it (410100 holds 410105), as the listing's city (region)
     * or its district (workRegion); the find-house wizard sends up to three districts, comma-separated.
     */
    private static boolean inRegion(JsonObject row, String region) {
        if (region == null || region.isEmpty()) return true;
        for (String code : region.split(",")) {
            String prefix = code;
            while (prefix.endsWith("00") && prefix.length() > 2) prefix = prefix.substring(0, prefix.length() - 2);
            if (Call.text(row.get("region")).startsWith(prefix) || Call.text(row.get("workRegion")).startsWith(prefix)) return true;
        }
        return false;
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

    /**
     * The quick-search tab a listing falls under: the shop list's 1 shop to rent, 2 shop for sale, 3 office to rent,
     * 4 office for sale, 5 transfer; the factory list's 6 plant, 7 warehouse, 8 carport, 9 land (its kind's code 01-04).
     */
    private static String fastSearch(JsonObject r) {
        if (r.has("fastSearch")) return Call.text(r.get("fastSearch"));
        String type = Call.text(r.get("typeCode"));
        String kind = Call.text(r.get("houseCode"));
        boolean office = "02".equals(kind);
        switch (type) {
            case "0214": return office ? "3" : "1";
            case "0213": return office ? "4" : "2";
            case "0219": return "5";
            case "0215":
            case "0216": return kind.isEmpty() ? "" : String.valueOf(5 + Integer.parseInt(kind));
            default: return "";
        }
    }

    /** The online listings that match every filter the request sends, newest first. */
    private static List<JsonObject> find(Call c, Table houses, boolean newHouses) {
        String typeCode = c.param("typeCode", "");
        String keyword = c.param("keyword", c.param("title", ""));
        if (!keyword.isEmpty()) {
            countSearch(c.server.store, typeCode, keyword);
        }
        String fast = c.param("fastSearch", "");
        // the shop and factory lists choose among the shops' own area intervals
        boolean business = !typeCode.isEmpty() && BUSINESS_TYPES.containsAll(Arrays.asList(typeCode.split(",")));
        List<JsonObject> areas = dict(c.server.store, business ? "shopAreaInterval" : "areaInterval", c.param("spaceCode", ""));
        return houses.newestFirst(r -> {
            String type = Call.text(r.get("typeCode"));
            if (!online(r) || newHouses != NEW_HOUSE.equals(type)) return false;
            if (typeCode.isEmpty() ? ASK_RENT_BUY.contains(type) : !oneOf(typeCode, type)) return false;
            if (!inRegion(r, c.param("region", ""))) return false;
            for (String name : ONE_OF) {
                // a published listing keeps its kind's text in houseType and the code in houseCode
                String value = "houseType".equals(name) && r.has("houseCode") ? Call.text(r.get("houseCode")) : Call.text(r.get(name));
                if (!oneOf(c.param(name, ""), value)) return false;
            }
            for (String name : ANY_OF) {
                String wanted = c.param(name, "");
                if (wanted.isEmpty()) continue;
                List<String> have = Arrays.asList(Call.text(r.get(name)).split(","));
                if (Collections.disjoint(have, Arrays.asList(wanted.split(",")))) return false;
            }
            if (!fast.isEmpty() && !"0".equals(fast) && !fast.equals(fastSearch(r))) return false;
            // the new-house list's 总价 range (priceType 1, in 万) reads a house's total price ("120万起"), its 单价 range the unit price
            String priced = newHouses && "1".equals(c.param("priceType", "")) ? "totalPrice" : "standardPrice";
            if (!within(number(r.get(priced)), c.param("minStandardPrice", ""), c.param("maxStandardPrice", ""))) return false;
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
        if (NEW_HOUSE.equals(Call.text(row.get("typeCode")))) {
            // a new house without floor plans or consultants answers empty lists of them, as the detail reads them
            for (String list : new String[] {"houseModelDTOS", "houseConsultantDTOS"}) {
                if (!out.has(list)) out.add(list, new JsonArray());
            }
            // its rows add the unit to spaceText, its detail shows it as it comes
            if (out.has("spaceText")) out.addProperty("spaceText", Call.text(out.get("spaceText")) + "m²");
        } else if (out.has("space")) {
            // rows show space as stored, with its unit (as the forms send it); the detail adds the unit to the number
            out.addProperty("space", Call.text(out.has("standardSpace") ? out.get("standardSpace") : out.get("space")).replace("m²", ""));
        }
        JsonObject user = c.userOrNull();
        String userId = user == null ? "" : Call.text(user.get("userId"));
        String baselineId = Call.text(row.get("baselineId"));
        out.addProperty("isCollect", user != null && store.table("collects").first(r -> Call.text(r.get("userId")).equals(userId)
                && Call.text(r.get("parentId")).equals(baselineId)) != null);
        if (user != null && !userId.equals(Call.text(row.get("userId")))) {
            // a signed-in user's view of another's listing, for the owner's 浏览我的: one per user and listing, the last view's time
            Table browses = store.table("houseCustomerBrowses");
            browses.remove(r -> userId.equals(Call.text(r.get("userId"))) && baselineId.equals(Call.text(r.get("parentId"))));
            JsonObject view = new JsonObject();
            view.addProperty("userId", userId);
            view.addProperty("parentId", baselineId);
            browses.insert(view);
        }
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
            List<String> names = new ArrayList<>();
            for (JsonObject r : houses(store).find(r -> online(r) && oneOf(typeCode, Call.text(r.get("typeCode"))))) {
                JsonObject word = new JsonObject();
                String name = Call.text(r.get(NEW_HOUSE.equals(Call.text(r.get("typeCode"))) ? "buildingName" : "districtName"));
                String keyword = name.isEmpty() ? Call.text(r.get("title")) : name;
                // the listings of one estate give one word
                if (names.contains(keyword)) continue;
                names.add(keyword);
                word.addProperty("keyword", keyword);
                word.addProperty("searchCount", "0");
                out.add(word);
            }
        }
        return out;
    }

    // ---- Publish, my listings, packs on a listing, VIP, realtor, company and team,
    // collect. A publish spends a releasePost count (free, then member; every user starts with none, only a test's
    // StubServer.credit gives one) and goes online, else it waits unpaid for its release order; WeChat and Alipay
    // orders stay unpaid, an e贝 order is paid from the conch balance (PackHandler.pay). ----

    private static final List<String> SELL_TYPES = Arrays.asList("0211");
    private static final List<String> RENT_TYPES = Arrays.asList("0212");
    private static final List<String> BUSINESS_TYPES = Arrays.asList("0213", "0214", "0215", "0216", "0219");
    /** The manager's tabs (type 0..3) and the release states they list. */
    private static final String[] TAB_STATES = {"1", "0", "2", "3"};

    static void registerPublishAndMine(StubServer s) {
        Store store = s.store;
        s.post("v1/estate/sell/releaseSellMsg", c -> release(c, store, SELL_TYPES));
        s.post("v1/estate/rent/releaseRentMsg", c -> release(c, store, RENT_TYPES));
        s.post("v1/estate/business/releaseBusinessBuyMsg", c -> release(c, store, BUSINESS_TYPES));
        s.post("v1/estate/rentPurchase/releaseRentPurchaseMsg", c -> {
            // asking to rent or buy costs nothing: the message goes online at once
            JsonObject row = newListing(c, ASK_RENT_BUY);
            row.addProperty("releaseState", 1);
            houses(store).insert(row);
            return Call.text(row.get("baselineId"));
        });
        s.post("v1/estate/sell/updateSellMsg", c -> update(c, store));
        s.post("v1/estate/rent/updateRentMsg", c -> update(c, store));
        s.post("v1/estate/business/updateBusinessMsg", c -> update(c, store));
        s.post("v1/estate/rentPurchase/updateRentPurchaseMsg", c -> update(c, store));
        s.get("v1/estate/sell/sellReleaseDetail", c -> own(c, store, c.require("baselineId", "缺少房源编号")));
        s.get("v1/estate/rent/rentReleaseDetail", c -> own(c, store, c.require("baselineId", "缺少房源编号")));
        s.get("v1/estate/business/businessReleaseDetail", c -> own(c, store, c.require("baselineId", "缺少房源编号")));
        s.get("v1/estate/rentPurchase/rentPurchaseDetail", c -> own(c, store, c.require("baselineId", "缺少信息编号")));
        s.get("v1/estate/company/getCode", c -> CommonHandler.issueCode(c, c.require("telephone", "请输入手机号")));
        s.post("v2/biz/order/createReleaseOrder", c -> releaseOrder(c, store));
        // the manager's pay button for a listing that waits for its fee
        s.post("v2/biz/order/createOnlineOrder", c -> releaseOrder(c, store));

        // my listings
        s.get("v1/estate/houseList/getMyReleaseHouseList", c -> {
            String userId = Call.text(c.user().get("userId"));
            int tab = c.intParam("type", 0);
            String state = tab >= 0 && tab < TAB_STATES.length ? TAB_STATES[tab] : "3";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : houses(store).newestFirst(r -> userId.equals(Call.text(r.get("userId")))
                    && state.equals(Call.text(r.get("releaseState"))) && oneOf(c.param("typeCode", ""), Call.text(r.get("typeCode"))))) {
                JsonObject row = r.deepCopy();
                JsonObject marks = PackHandler.marks(store, Call.text(r.get("typeCode")), Call.text(r.get("baselineId")));
                row.addProperty("state", 0);
                row.addProperty("urgent", marks == null ? 0 : Math.min(1, PackHandler.count(marks, "urgentCard")));
                row.addProperty("refresh", marks == null ? 0 : Math.min(1, PackHandler.count(marks, "refreshPost")));
                row.addProperty("refreshTime", marks == null ? Call.text(r.get("createTime")) : Call.text(marks.get("refreshTime")));
                rows.add(row);
            }
            return c.pageWithTotal(rows);
        });
        s.post("v1/estate/houseList/updateReleaseState", c -> {
            JsonObject row = own(c, store, c.require("baselineId", "缺少房源编号"));
            String state = c.require("releaseState", "缺少状态");
            if ("1".equals(state) && "3".equals(Call.text(row.get("releaseState")))) throw ApiError.fail("请先支付发布费用");
            if (!"1".equals(state) && !"2".equals(state)) throw ApiError.fail("状态有误");
            // putting a taken-down listing back spends a releasePost count as a publish does (asking to rent or buy is free);
            // without one the manager pays its fee through createOnlineOrder
            if ("1".equals(state) && "2".equals(Call.text(row.get("releaseState"))) && !ASK_RENT_BUY.contains(Call.text(row.get("typeCode")))
                    && !spendRelease(store, c.user())) {
                throw ApiError.fail("请先支付发布费用");
            }
            row.addProperty("releaseState", Integer.parseInt(state));
            houses(store).touched();
            return "";
        });
        s.post("v1/estate/houseList/delete", c -> {
            String id = Call.text(own(c, store, c.require("baselineId", "缺少房源编号")).get("baselineId"));
            houses(store).remove(r -> id.equals(Call.text(r.get("baselineId"))));
            return "";
        });
        s.get("v1/estate/houseList/chooseHouseList", c -> {
            String userId = Call.text(c.user().get("userId"));
            return c.pageWithTotal(houses(store).newestFirst(r -> online(r) && userId.equals(Call.text(r.get("userId")))
                    && oneOf(c.param("typeCode", ""), Call.text(r.get("typeCode")))));
        });

        // packs on a listing: the pack part's rules, answered with the counts left
        s.post("v1/equity/estate/refresh/refresh", c -> useOnListing(c, store, "refreshPost"));
        s.post("v1/equity/estate/refreshTimely/createRefreshTimely", c -> {
            JsonObject used = useOnListing(c, store, "refreshPostAuto");
            PackHandler.schedule(store, c.param("typeCode", ""), c.param("baselineId", ""), c.param("startTime", ""), c.param("intervalTime", ""));
            return used;
        });
        s.post("v1/equity/estate/urgent/use", c -> useOnListing(c, store, "urgentCard"));
        s.get("v1/estate/member/selectEquityLeft", c -> equityLeft(c.user(), c.param("code", "")));
        s.post("v1/order/orderPacket/createRefreshOrder", c -> PackHandler.singleOrder(store, c, "refreshPost", "刷新"));
        s.post("v1/order/orderPacket/createUrgentOrder", c -> PackHandler.singleOrder(store, c, "urgentCard", "置顶"));
        s.post("v1/order/orderPacket/createAutoRefreshOrder", c -> PackHandler.singleOrder(store, c, "refreshPostAuto", "智能刷新"));

        // collect
        s.get("v1/estate/collect/myCollectList", c -> {
            String userId = Call.text(c.user().get("userId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject collect : store.table("collects").newestFirst(r -> userId.equals(Call.text(r.get("userId"))))) {
                JsonObject house = houses(store).get(Call.text(collect.get("parentId")));
                if (house == null || !oneOf(c.param("typeCode", ""), Call.text(house.get("typeCode")))) continue;
                JsonObject row = house.deepCopy();
                // as the app reads it: 0 lapsed, 1 live
                row.addProperty("failureState", online(house) ? 1 : 0);
                rows.add(row);
            }
            return c.pageWithTotal(rows);
        });
        s.post("v1/estate/collect/removeFailure", c -> {
            String userId = Call.text(c.user().get("userId"));
            store.table("collects").remove(r -> {
                JsonObject house = houses(store).get(Call.text(r.get("parentId")));
                return userId.equals(Call.text(r.get("userId"))) && (house == null || !online(house));
            });
            return "";
        });

        // VIP: member packages are bought like packs; nothing marks a WeChat or Alipay order paid
        store.seed("houseMemberPackets", "packetId");
        s.get("v1/packet/base/memberPacketList", c -> store.table("houseMemberPackets", "packetId").find(p -> true));
        s.get("v1/packet/base/defaultPacket", c -> {
            // the default pack of a card (refresh, top ...) on the house mall, or the default member package
            String code = c.param("equityCode", "");
            JsonObject packet = code.isEmpty() || "member".equals(code)
                    ? store.table("houseMemberPackets", "packetId").first(p -> "true".equals(Call.text(p.get("defaultPackage"))))
                    : store.table("packets", "packetId").first(p -> code.equals(Call.text(p.get("equityCode"))) && Call.text(p.get("typeCode")).startsWith("02"));
            if (packet == null) throw ApiError.fail("套餐不存在");
            return packet;
        });
        s.get("v1/estate/member/myMemberInfo", c -> memberInfo(store, c.user()));
        s.get("v1/estate/agent/myEstateInfo", c -> memberInfo(store, c.user()));

        // realtor: an application waits for the company's approval; customers are browsed, collected and bought
        s.post("v1/estate/agentApply/applyJoinAgent", c -> {
            JsonObject user = c.user();
            JsonObject apply = c.body().deepCopy();
            apply.addProperty("userId", Call.text(user.get("userId")));
            // the contact number the applicant gave, else their account's
            if (Call.text(apply.get("telephone")).isEmpty()) apply.addProperty("telephone", Call.text(user.get("telephone")));
            apply.addProperty("status", "0");
            if (!Call.text(apply.get("companyId")).isEmpty()) company(store, Call.text(apply.get("companyId")));
            store.table("houseAgentApplies").remove(r -> Call.text(r.get("userId")).equals(Call.text(user.get("userId"))));
            store.table("houseAgentApplies").insert(apply);
            return "";
        });
        s.get("v1/estate/agentApply/agentApplyInfo", c -> {
            String userId = Call.text(c.user().get("userId"));
            JsonObject apply = store.table("houseAgentApplies").first(r -> userId.equals(Call.text(r.get("userId"))));
            return apply == null ? new JsonObject() : apply;
        });
        s.get("v1/estate/agent/myAgentInfo", c -> {
            JsonObject agent = agentOf(store, c.user());
            return agent == null ? new JsonObject() : agent;
        });
        s.get("v1/estate/agent/agentInfo", c -> {
            JsonObject agent = agentOf(store, store.users().get(c.require("userId", "缺少用户")));
            if (agent == null) throw ApiError.fail("该用户不是经纪人");
            // with the counts the company allotted to the member (none until the staff form saves some)
            JsonObject out = agent.deepCopy();
            for (String f : ALLOT_TOTALS) if (!out.has(f)) out.addProperty(f, "0");
            return out;
        });
        s.post("v1/estate/agent/saveAgent", c -> {
            // becoming an agent: alone, or in the company whose invitation reached this user's telephone
            JsonObject user = c.user();
            JsonObject agent = agentOf(store, user);
            String companyId = c.param("companyId", "");
            if (companyId.isEmpty()) {
                if (agent != null) throw ApiError.fail("已是经纪人");
                agent = c.body().deepCopy();
                agent.addProperty("userId", Call.text(user.get("userId")));
                agent.addProperty("telephone", Call.text(user.get("telephone")));
                named(agent, user);
                store.table("houseAgents", "agentId").insert(agent);
                return "";
            }
            if (agent != null && !Call.text(agent.get("companyId")).isEmpty()) throw ApiError.fail("已加入公司");
            Table invites = store.table("houseInvites", "inviteId");
            if (invites.remove(r -> companyId.equals(Call.text(r.get("companyId"))) && Call.text(r.get("telephone")).equals(Call.text(user.get("telephone")))) == 0) {
                throw ApiError.fail("没有该公司的邀请");
            }
            JsonObject from = c.body().deepCopy();
            from.add("companyName", company(store, companyId).get("companyName"));
            joinCompany(store, user, from);
            return "";
        });
        s.post("v1/estate/agent/updateMyAgentInfo", c -> {
            JsonObject agent = agentOf(store, c.user());
            if (agent == null) throw ApiError.fail("请先入驻");
            for (String f : new String[] {"nickName", "name", "avatar", "telephone", "shopId", "shopName", "area", "region"}) {
                if (c.body().has(f)) agent.add(f, c.body().get(f));
            }
            store.table("houseAgents", "agentId").touched();
            return "";
        });
        s.get("v1/estate/browse/customerList", c -> visitors(c, store, "houseCustomerBrowses"));
        s.get("v1/estate/collect/customerList", c -> visitors(c, store, "collects"));
        s.get("v1/estate/ownCustomer/customerList", c -> customers(c, store, "ownCustomers"));
        s.get("v1/estate/ownCustomer/infoList", c -> customers(c, store, "ownCustomers"));
        s.post("v1/estate/ownCustomer/removeFailure", c -> {
            String userId = Call.text(c.user().get("userId"));
            store.table("ownCustomers").remove(r -> {
                JsonObject message = houses(store).get(Call.text(r.get("bizId")));
                return userId.equals(Call.text(r.get("userId"))) && (message == null || !online(message));
            });
            return "";
        });

        // companies, their shops and staff
        s.post("v1/estate/company/saveCompanyMsg", c -> {
            JsonObject user = c.user();
            if (agentOf(store, user) != null && !Call.text(agentOf(store, user).get("companyId")).isEmpty()) throw ApiError.fail("已加入公司");
            JsonObject company = c.body().deepCopy();
            c.require("companyName", "请输入公司名称");
            company.addProperty("userId", Call.text(user.get("userId")));
            // no one reviews companies here: a new company is approved (3) at once
            company.addProperty("authState", "3");
            store.table("houseCompanies", "companyId").insert(company);
            joinCompany(store, user, company);
            return "";
        });
        s.post("v1/estate/company/updateCompanyMsg", c -> {
            JsonObject company = ownCompany(store, c.user());
            for (String f : new String[] {"companyName", "region", "regionName", "address", "logo", "businessLicense"}) {
                if (c.body().has(f)) company.add(f, c.body().get(f));
            }
            store.table("houseCompanies", "companyId").touched();
            return "";
        });
        s.get("v1/estate/company/companyDetail", c -> {
            JsonObject agent = agentOf(store, c.user());
            if (agent == null || Call.text(agent.get("companyId")).isEmpty()) return new JsonObject();
            return company(store, Call.text(agent.get("companyId")));
        });
        s.get("v1/estate/company/companyList", c -> {
            String key = c.param("keyword", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.table("houseCompanies", "companyId").newestFirst(r -> Call.text(r.get("companyName")).contains(key)
                    && (c.param("region", "").isEmpty() || inRegion(r, c.param("region", ""))))) rows.add(withCounts(store, r));
            return c.pageWithTotal(rows);
        });
        s.get("v2/estate/company/companyShopDetail", c -> companyCard(store, company(store, c.require("companyId", "缺少公司编号")), c.userOrNull()));
        s.get("v2/estate/shop/myHouseShopDetail", c -> {
            JsonObject agent = agentOf(store, store.users().get(c.require("userId", "缺少用户")));
            if (agent == null) throw ApiError.fail("该用户不是经纪人");
            JsonObject out = Call.text(agent.get("companyId")).isEmpty() ? new JsonObject()
                    : companyCard(store, company(store, Call.text(agent.get("companyId"))), c.userOrNull());
            for (String f : new String[] {"userId", "avatar", "telephone", "shopName", "shopId"}) out.add(f, agent.get(f));
            out.add("name", agent.has("nickName") ? agent.get("nickName") : agent.get("name"));
            out.addProperty("houseCount", houseCount(store, Collections.singletonList(Call.text(agent.get("userId")))));
            return out;
        });
        s.post("v2/estate/company/disbandCompany", c -> {
            JsonObject company = ownCompany(store, c.user());
            String companyId = Call.text(company.get("companyId"));
            for (JsonObject agent : store.table("houseAgents", "agentId").find(a -> companyId.equals(Call.text(a.get("companyId"))))) {
                agent.addProperty("companyId", "");
                agent.addProperty("shopId", "");
            }
            store.table("houseAgents", "agentId").touched();
            store.table("houseShops", "shopId").remove(r -> companyId.equals(Call.text(r.get("companyId"))));
            store.table("houseCompanies", "companyId").remove(r -> companyId.equals(Call.text(r.get("companyId"))));
            return "";
        });
        s.post("v1/estate/agentInvite/inviteByTelephone", c -> {
            JsonObject company = ownCompany(store, c.user());
            String phone = c.require("telephone", "请输入手机号");
            JsonObject invite = new JsonObject();
            invite.addProperty("telephone", phone);
            invite.add("companyId", company.get("companyId"));
            invite.add("companyName", company.get("companyName"));
            invite.add("inviterId", c.user().get("userId"));
            store.table("houseInvites", "inviteId").insert(invite);
            StubServer.log("invitation to " + phone + " to join " + Call.text(company.get("companyName")));
            return "";
        });
        s.post("v1/estate/agentInvite/inviteByWeChatLink", c -> Call.text(ownCompany(store, c.user()).get("companyName")));
        s.get("v1/estate/company/companyInfo", c -> {
            // the invitation link names the company
            JsonObject company = company(store, c.require("inviteId", "缺少邀请"));
            JsonObject out = new JsonObject();
            for (String f : new String[] {"companyId", "companyName", "region"}) out.add(f, company.get(f));
            return out;
        });
        s.get("v1/estate/agentApply/agentNotCheckList", c -> {
            String companyId = Call.text(ownCompany(store, c.user()).get("companyId"));
            return c.pageWithTotal(store.table("houseAgentApplies").newestFirst(r -> companyId.equals(Call.text(r.get("companyId")))
                    && "0".equals(Call.text(r.get("status")))));
        });
        s.post("v1/estate/agentApply/checkAgent", c -> {
            // auditing an application to the caller's company: state 3 takes the applicant in, 4 turns it down
            String companyId = Call.text(ownCompany(store, c.user()).get("companyId"));
            String id = c.require("id", "缺少申请");
            String state = c.require("state", "缺少状态");
            JsonObject apply = store.table("houseAgentApplies").first(r -> id.equals(Call.text(r.get("id")))
                    && companyId.equals(Call.text(r.get("companyId"))) && "0".equals(Call.text(r.get("status"))));
            if (apply == null) throw ApiError.fail("申请不存在");
            if (!"3".equals(state) && !"4".equals(state)) throw ApiError.fail("状态有误");
            apply.addProperty("status", "3".equals(state) ? "1" : "2");
            store.table("houseAgentApplies").touched();
            if ("3".equals(state)) joinCompany(store, store.users().get(Call.text(apply.get("userId"))), apply);
            return "";
        });
        s.get("v2/estate/agent/agentList", c -> {
            String companyId = Call.text(ownCompany(store, c.user()).get("companyId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : store.table("houseAgents", "agentId").newestFirst(a -> companyId.equals(Call.text(a.get("companyId"))))) {
                rows.add(withHouseCount(store, a));
            }
            return c.pageWithTotal(rows);
        });
        s.get("v1/estate/agent/getAgentList", c -> {
            String key = c.param("keyword", "");
            return c.pageWithTotal(store.table("houseAgents", "agentId").newestFirst(a -> (Call.text(a.get("nickName")) + Call.text(a.get("name"))
                    + Call.text(a.get("telephone"))).contains(key)));
        });
        s.post("v1/estate/agent/updateAgent", c -> {
            // the member by its agent id, or by its user id as the staff form sends it
            JsonObject member = store.table("houseAgents", "agentId").first(a -> c.param("userId", "-").equals(Call.text(a.get("userId"))));
            JsonObject agent = staff(store, c, c.param("id", c.param("agentId", member == null ? "" : Call.text(member.get("agentId")))));
            for (String f : new String[] {"state", "shopId", "shopName", "nickName", "name", ALLOT_TOTALS[0], ALLOT_TOTALS[1], ALLOT_TOTALS[2]}) {
                if (c.param(f) != null) agent.addProperty(f, c.param(f));
            }
            if (c.param("shopId") != null) {
                // the picked shop, one of the company's, names the member's shop
                JsonObject shop = store.table("houseShops", "shopId").get(c.param("shopId"));
                if (shop == null || !Call.text(shop.get("companyId")).equals(Call.text(agent.get("companyId")))) throw ApiError.fail("门店不存在");
                agent.add("shopName", shop.get("shopName"));
            }
            store.table("houseAgents", "agentId").touched();
            return "";
        });
        s.post("v1/estate/agent/deleteAgent", c -> {
            String companyId = Call.text(ownCompany(store, c.user()).get("companyId"));
            String userId = c.require("userId", "缺少成员");
            if (userId.equals(Call.text(c.user().get("userId")))) throw ApiError.fail("创建者请解散公司");
            JsonObject agent = store.table("houseAgents", "agentId").first(r -> userId.equals(Call.text(r.get("userId")))
                    && companyId.equals(Call.text(r.get("companyId"))));
            if (agent == null) throw ApiError.fail("成员不存在");
            agent.addProperty("companyId", "");
            agent.addProperty("shopId", "");
            store.table("houseAgents", "agentId").touched();
            return "";
        });
        s.post("v1/estate/agent/agentExit", c -> {
            JsonObject agent = agentOf(store, c.user());
            if (agent == null || Call.text(agent.get("companyId")).isEmpty()) throw ApiError.fail("未加入公司");
            if (store.table("houseCompanies", "companyId").first(r -> Call.text(r.get("userId")).equals(Call.text(agent.get("userId")))) != null) {
                throw ApiError.fail("创建者请解散公司");
            }
            agent.addProperty("companyId", "");
            agent.addProperty("shopId", "");
            store.table("houseAgents", "agentId").touched();
            return "";
        });
        s.post("v1/estate/shop/saveOrUpdateHouseShopMsg", c -> {
            JsonObject company = ownCompany(store, c.user());
            Table shops = store.table("houseShops", "shopId");
            JsonObject shop = c.param("shopId", "").isEmpty() ? null : shops.get(c.param("shopId"));
            if (shop == null) {
                shop = new JsonObject();
                shops.insert(shop);
            }
            for (String f : new String[] {"shopName", "nickName", "position", "positionLatitude", "positionLongitude", "region"}) {
                if (c.body().has(f)) shop.add(f, c.body().get(f));
            }
            shop.add("companyId", company.get("companyId"));
            shops.touched();
            return "";
        });
        s.get("v1/estate/shop/shopList", c -> c.pageWithTotal(store.table("houseShops", "shopId").newestFirst(r ->
                Call.text(r.get("companyId")).equals(c.param("companyId", "")) && (Call.text(r.get("shopName")) + Call.text(r.get("position")))
                        .contains(c.param("shopNameOrPosition", "")))));
        s.get("v1/estate/shop/shopDetail", c -> store.table("houseShops", "shopId").require(c.require("shopId", "缺少店铺")));
        s.post("v1/estate/shop/delHouseShop", c -> {
            String companyId = Call.text(ownCompany(store, c.user()).get("companyId"));
            String shopId = c.require("shopId", "缺少店铺");
            if (store.table("houseShops", "shopId").remove(r -> shopId.equals(Call.text(r.get("shopId"))) && companyId.equals(Call.text(r.get("companyId")))) == 0) {
                throw ApiError.fail("店铺不存在");
            }
            return "";
        });
        s.get("v1/estate/houseList/myHouseShopList", c -> {
            String userId = c.param("userId", Call.text(c.user().get("userId")));
            return c.pageWithTotal(houses(store).newestFirst(r -> online(r) && userId.equals(Call.text(r.get("userId")))
                    && oneOf(c.param("typeCode", ""), Call.text(r.get("typeCode")))));
        });
        s.get("v1/estate/houseList/companyShopReleaseList", c -> {
            List<String> members = new ArrayList<>();
            for (JsonObject a : store.table("houseAgents", "agentId").find(a -> Call.text(a.get("companyId")).equals(c.param("companyId", "")))) {
                members.add(Call.text(a.get("userId")));
            }
            return c.pageWithTotal(houses(store).newestFirst(r -> online(r) && members.contains(Call.text(r.get("userId")))
                    && oneOf(c.param("typeCode", ""), Call.text(r.get("typeCode")))));
        });
        s.post("v1/estate/agentCollect/addOrDelete", c -> {
            String userId = Call.text(c.user().get("userId"));
            String agentUserId = c.require("userId", "缺少经纪人");
            Table collects = store.table("houseAgentCollects");
            collects.remove(r -> userId.equals(Call.text(r.get("userId"))) && agentUserId.equals(Call.text(r.get("agentUserId"))));
            if (Boolean.parseBoolean(c.param("collect", "false"))) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("agentUserId", agentUserId);
                collects.insert(row);
            }
            return "";
        });
        s.get("v1/estate/agentCollect/list", c -> {
            String userId = Call.text(c.user().get("userId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.table("houseAgentCollects").newestFirst(r -> userId.equals(Call.text(r.get("userId"))))) {
                JsonObject agent = agentOf(store, store.users().get(Call.text(r.get("agentUserId"))));
                if (agent != null) rows.add(agent);
            }
            return c.pageWithTotal(rows);
        });
    }

    /** A new listing of the caller from the request body, of one of the allowed kinds. */
    private static JsonObject newListing(Call c, List<String> types) {
        JsonObject row = c.body().deepCopy();
        if (!types.contains(c.require("typeCode", "缺少类型"))) throw ApiError.fail("类型有误");
        c.require("region", "请选择区域");
        row.remove("baselineId");
        // a blank price is no number: stored as none, as a numeric column would (the home reads it as a number)
        if (Call.text(row.get("standardPrice")).isEmpty()) row.remove("standardPrice");
        row.addProperty("userId", Call.text(c.user().get("userId")));
        row.addProperty("telephone", c.param("telephone", Call.text(c.user().get("telephone"))));
        return row;
    }

    /** Stores the listing; a releasePost count puts it online (shouldPay 2), else it waits for its order. */
    private static JsonObject release(Call c, Store store, List<String> types) {
        JsonObject row = newListing(c, types);
        withUnitPrice(row);
        boolean counted = spendRelease(store, c.user());
        row.addProperty("releaseState", counted ? 1 : 3);
        houses(store).insert(row);
        JsonObject out = new JsonObject();
        out.add("baselineId", row.get("baselineId"));
        out.addProperty("shouldPay", counted ? 2 : 1);
        return out;
    }

    /** Spends one releasePost count of the user (free, then member); false when there is none. */
    private static boolean spendRelease(Store store, JsonObject user) {
        for (String field : new String[] {"free_releasePost", "member_releasePost"}) {
            if (PackHandler.count(user, field) > 0) {
                user.addProperty(field, PackHandler.count(user, field) - 1);
                store.users().touched();
                return true;
            }
        }
        return false;
    }

    private static String update(Call c, Store store) {
        JsonObject row = own(c, store, c.require("baselineId", "缺少房源编号"));
        for (java.util.Map.Entry<String, JsonElement> e : c.body().entrySet()) {
            if (!Arrays.asList("baselineId", "userId", "releaseState", "typeCode").contains(e.getKey())) row.add(e.getKey(), e.getValue());
        }
        if (Call.text(row.get("standardPrice")).isEmpty()) row.remove("standardPrice");
        withUnitPrice(row);
        houses(store).touched();
        return "";
    }

    /** A flat's price per m² in yuan, from its price (万) and area as the forms send them; none without both. */
    private static void withUnitPrice(JsonObject row) {
        if (!SELL_TYPES.contains(Call.text(row.get("typeCode")))) return;
        double price = number(row.get("standardPrice"));
        double area = number(row.get("standardSpace"));
        row.remove("unitPrice");
        if (price > 0 && area > 0) row.addProperty("unitPrice", String.valueOf(Math.round(price * 10000 / area)));
    }

    /** The caller's own listing, or a refusal. */
    private static JsonObject own(Call c, Store store, String baselineId) {
        JsonObject row = houses(store).get(baselineId);
        if (row == null || !Call.text(row.get("userId")).equals(Call.text(c.user().get("userId")))) throw ApiError.fail("信息不存在");
        return row;
    }

    /** The fee order of the caller's listing; when it is paid (e贝) the listing goes online. */
    private static JsonObject releaseOrder(Call c, Store store) {
        String baselineId = c.require("baselineId", "缺少房源编号");
        // not a listing: the order is for another part's post (a job, a used-goods post), which answers it
        if (houses(store).get(baselineId) == null) throw new ApiError(ApiError.GONE, "信息不存在");
        JsonObject row = own(c, store, baselineId);
        return PackHandler.releaseOrder(store, c, "发布信息", () -> {
            row.addProperty("releaseState", 1);
            houses(store).touched();
        });
    }

    private static JsonObject useOnListing(Call c, Store store, String code) {
        JsonObject row = own(c, store, c.require("baselineId", "缺少房源编号"));
        if (!online(row)) throw ApiError.fail("信息未上架");
        PackHandler.use(store, c, code, c.intParam("times", c.intParam("totalCount", 1)));
        JsonObject out = equityLeft(c.user(), code);
        // status 1: the card was used on the listing
        out.addProperty("status", 1);
        return out;
    }

    private static JsonObject equityLeft(JsonObject user, String code) {
        String pool = code.startsWith("refreshPost") ? "refreshPost" : code;
        JsonObject out = new JsonObject();
        out.addProperty("freeCount", PackHandler.count(user, "free_" + pool));
        out.addProperty("memberEquityCount", PackHandler.count(user, "member_" + pool));
        out.addProperty("teamCount", 0);
        out.addProperty("status", 0);
        return out;
    }

    private static JsonObject memberInfo(Store store, JsonObject user) {
        JsonObject out = new JsonObject();
        JsonObject agent = agentOf(store, user);
        out.add("nickName", user.get("nickName"));
        out.add("avatar", user.get("avatar"));
        // a member is one with a paid member package left; no order here is paid by WeChat or Alipay
        int member = store.table("packEquities").find(e -> Call.text(e.get("userId")).equals(Call.text(user.get("userId")))
                && "member".equals(Call.text(e.get("equityCode"))) && e.get("remainingCount").getAsInt() > 0).isEmpty() ? 0 : 1;
        out.addProperty("status", member);
        out.addProperty("memberStatus", member);
        out.addProperty("releaseLeft", PackHandler.count(user, "free_releasePost") + PackHandler.count(user, "member_releasePost"));
        out.addProperty("refreshLeft", PackHandler.count(user, "member_refreshPost"));
        out.addProperty("urgentLeft", PackHandler.count(user, "member_urgentCard"));
        out.addProperty("customerCardLeft", PackHandler.count(user, "member_customerCard"));
        out.addProperty("haveAgentInfo", agent == null ? 0 : 1);
        JsonObject apply = store.table("houseAgentApplies").first(r -> Call.text(r.get("userId")).equals(Call.text(user.get("userId"))));
        // 3 in a company, 2 an application waiting, 4 an application turned down
        boolean joined = agent != null && !Call.text(agent.get("companyId")).isEmpty();
        String applied = apply == null ? "" : Call.text(apply.get("status"));
        out.addProperty("joinState", joined ? "3" : "0".equals(applied) ? "2" : "2".equals(applied) ? "4" : "");
        if (agent != null && !Call.text(agent.get("companyId")).isEmpty()) {
            JsonObject company = company(store, Call.text(agent.get("companyId")));
            out.add("companyId", company.get("companyId"));
            out.add("companyName", company.get("companyName"));
            out.add("authState", company.get("authState"));
            out.add("creatorId", company.get("userId"));
            // 1 the company's creator, 2 a member who joined it (as the 我的 and 经纪人服务 pages read it)
            out.addProperty("isCreator", Call.text(company.get("userId")).equals(Call.text(user.get("userId"))) ? 1 : 2);
            out.add("shopId", agent.get("shopId"));
            out.add("shopName", agent.get("shopName"));
            out.addProperty("memberCount", store.table("houseAgents", "agentId").find(a -> Call.text(a.get("companyId"))
                    .equals(Call.text(company.get("companyId")))).size());
        }
        return out;
    }

    static JsonObject agentOf(Store store, JsonObject user) {
        if (user == null) return null;
        String userId = Call.text(user.get("userId"));
        return store.table("houseAgents", "agentId").first(a -> userId.equals(Call.text(a.get("userId"))));
    }

    private static JsonObject company(Store store, String companyId) {
        JsonObject company = store.table("houseCompanies", "companyId").get(companyId);
        if (company == null) throw ApiError.fail("公司不存在");
        return company;
    }

    /** The company the caller created, or a refusal. */
    private static JsonObject ownCompany(Store store, JsonObject user) {
        JsonObject company = store.table("houseCompanies", "companyId").first(r -> Call.text(r.get("userId")).equals(Call.text(user.get("userId"))));
        if (company == null) throw ApiError.fail("您还没有创建公司");
        return company;
    }

    /** A member of the caller's company, by agent id. */
    private static JsonObject staff(Store store, Call c, String agentId) {
        String companyId = Call.text(ownCompany(store, c.user()).get("companyId"));
        JsonObject agent = store.table("houseAgents", "agentId").get(agentId);
        if (agent == null || !companyId.equals(Call.text(agent.get("companyId")))) throw ApiError.fail("成员不存在");
        return agent;
    }

    /** Makes the user an agent of the company (creating the agent record when there is none). */
    private static void joinCompany(Store store, JsonObject user, JsonObject from) {
        JsonObject agent = agentOf(store, user);
        if (agent == null) {
            agent = new JsonObject();
            agent.add("userId", user.get("userId"));
            // the number the application (or form) gave, else the account's
            agent.add("telephone", Call.text(from.get("telephone")).isEmpty() ? user.get("telephone") : from.get("telephone"));
            agent.add("nickName", from.get("nickName"));
            if (from.has("name")) agent.add("name", from.get("name"));
            named(agent, user);
            store.table("houseAgents", "agentId").insert(agent);
        }
        agent.add("companyId", from.get("companyId"));
        agent.add("companyName", from.get("companyName"));
        if (from.has("shopId")) agent.add("shopId", from.get("shopId"));
        store.table("houseAgents", "agentId").touched();
    }

    /** Where the agent's form gave no nickName (an application sends none): the name it gives, else the name the user has. */
    private static void named(JsonObject agent, JsonObject user) {
        if (Call.text(agent.get("nickName")).isEmpty()) agent.add("nickName", Call.text(agent.get("name")).isEmpty() ? user.get("nickName") : agent.get("name"));
        if (Call.text(agent.get("name")).isEmpty()) agent.add("name", agent.get("nickName"));
    }

    /** A company as its list shows it: with its number of agents and of their houses online. */
    private static JsonObject withCounts(Store store, JsonObject company) {
        JsonObject out = company.deepCopy();
        String companyId = Call.text(company.get("companyId"));
        List<String> agents = new ArrayList<>();
        for (JsonObject a : store.table("houseAgents", "agentId").find(a -> companyId.equals(Call.text(a.get("companyId"))))) agents.add(Call.text(a.get("userId")));
        out.addProperty("agentCount", agents.size());
        out.addProperty("houseCount", houseCount(store, agents));
        return out;
    }

    /** The users' houses online: their 求租/求购 asks aside, as the company page lists them. */
    private static int houseCount(Store store, List<String> userIds) {
        return houses(store).find(r -> online(r) && !ASK_RENT_BUY.contains(Call.text(r.get("typeCode"))) && userIds.contains(Call.text(r.get("userId")))).size();
    }

    /** An agent as the realtor rows show it: with its houses online, which a member row reads after 拥有房源:. */
    private static JsonObject withHouseCount(Store store, JsonObject agent) {
        JsonObject row = agent.deepCopy();
        row.addProperty("houseCount", houseCount(store, Collections.singletonList(Call.text(agent.get("userId")))));
        return row;
    }

    private static JsonObject companyCard(Store store, JsonObject company, JsonObject viewer) {
        // with the counts its list shows (agents, and their houses online, which the card reads as houseCount)
        JsonObject out = withCounts(store, company);
        String companyId = Call.text(company.get("companyId"));
        List<JsonObject> agents = store.table("houseAgents", "agentId").find(a -> companyId.equals(Call.text(a.get("companyId"))));
        JsonArray list = new JsonArray();
        for (JsonObject a : agents) list.add(a);
        out.add("agentList", list);
        out.addProperty("agentTotal", agents.size());
        out.addProperty("shopCount", store.table("houseShops", "shopId").find(r -> companyId.equals(Call.text(r.get("companyId")))).size());
        String viewerId = viewer == null ? "" : Call.text(viewer.get("userId"));
        out.addProperty("joinFlag", agents.stream().anyMatch(a -> viewerId.equals(Call.text(a.get("userId")))) ? 1 : 0);
        out.addProperty("isCollect", store.table("houseAgentCollects").first(r -> viewerId.equals(Call.text(r.get("userId")))
                && Call.text(company.get("userId")).equals(Call.text(r.get("agentUserId")))) != null);
        return out;
    }

    /**
     * The users who marked the caller's listings (a collect, a view), newest first: each row the listing under the user's
     * id and name, with whether the caller bought the user's number (a customer card of type 2 on the user).
     */
    private static JsonObject visitors(Call c, Store store, String marks) {
        JsonObject user = c.user();
        String userId = Call.text(user.get("userId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mark : store.table(marks).newestFirst(m -> !userId.equals(Call.text(m.get("userId"))))) {
            JsonObject house = houses(store).get(Call.text(mark.get("parentId")));
            JsonObject visitor = store.users().get(Call.text(mark.get("userId")));
            if (house == null || visitor == null || !userId.equals(Call.text(house.get("userId")))) continue;
            JsonObject row = house.deepCopy();
            for (String f : new String[] {"userId", "nickName", "telephone"}) row.add(f, visitor.get(f));
            row.add("createTime", mark.get("createTime"));
            row.add("targetUserId", visitor.get("userId"));
            rows.add(contact(row, house, bought(store, user, Call.text(visitor.get("userId")))));
        }
        return c.pageWithTotal(rows);
    }

    /** The ask-rent/buy customers of one of the realtor's lists, with whether each number is bought. */
    private static JsonObject customers(Call c, Store store, String table) {
        JsonObject user = c.user();
        String userId = Call.text(user.get("userId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.table(table).newestFirst(r -> userId.equals(Call.text(r.get("userId"))))) {
            String bizId = Call.text(r.has("baselineId") ? r.get("baselineId") : r.get("bizId"));
            JsonObject message = houses(store).get(bizId);
            if (message == null) continue;
            JsonObject row = message.deepCopy();
            row.addProperty("targetUserId", Call.text(message.get("userId")));
            rows.add(contact(row, message, bought(store, user, bizId)));
        }
        return c.pageWithTotal(rows);
    }

    /** A row of the realtor's customer lists: whether its listing is live (0 lapsed, 1 live), whether the caller bought its number, which it keeps only then. */
    private static JsonObject contact(JsonObject row, JsonObject listing, boolean bought) {
        row.addProperty("failureState", online(listing) ? 1 : 0);
        row.addProperty("haveBought", bought ? 1 : 0);
        if (!bought) row.remove("telephone");
        return row;
    }
}
