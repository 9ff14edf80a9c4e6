// Stand-in backend (the app's own server can't be had): the endpoints of the carpool (module_carpool: CarpoolApi)
// part. Trips ("windmills", seeded from data/windmills.json) are listed, searched and paged from what is
// stored; a passenger trip goes online when published, a driver trip once its publish is paid for: a
// free or member count of releasePost (user fields, which only a test's hook gives), else an order at
// the releasePost price of packPrices, paid at once only in e贝 (payMode 3) from the user's conch
// balance; WeChat and Alipay orders stay unpaid. A trip waiting for its payment is listed under review (state 0) on
// 待上线, an online one as passed (state 3). Routes searched and cities chosen are kept per device
// key; a call from a list or a detail stores a contact record; my car is kept on the user.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

final class CarpoolHandler {
    static final String DRIVER = "0303";
    static final String PASSENGER = "0304";
    /** releaseState: online, waiting for its publish to be paid, taken offline */
    static final String ONLINE = "1";
    static final String UNPAID = "0";
    static final String OFFLINE = "2";
    /** state, as 路线管理's 待上线 reads it: a trip waiting for its payment is under review (审核中), an online one passed */
    static final int UNDER_REVIEW = 0;
    static final int PASSED = 3;
    private static final List<String> TRIP_FIELDS = Arrays.asList("departure", "departureCode", "destination",
            "destinationCode", "getOffLocation", "passengerLocation", "pathway", "remarks", "telephone", "nickName",
            "brand", "carNumber", "source", "latitude", "longitude");

    private CarpoolHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        Table trips = store.seed("windmills", "baselineId");

        s.get("v3/windmillV2/windmillList", c -> c.pageWithTotal(rows(store,
                trips.newestFirst(online().and(c.filter("departureCode", "destinationCode", "typeCode"))))));
        s.get("v3/windmillV2/windmillRecommendList", c -> {
            String parentId = c.param("parentId", "");
            return c.pageWithTotal(rows(store, trips.newestFirst(online().and(c.filter("departureCode", "typeCode"))
                    .and(t -> !parentId.equals(Call.text(t.get("baselineId")))))));
        });
        s.get("v3/windmillV2/windmillDetail", c -> detail(store, trips.require(c.require("baselineId", "缺少信息编号"))));
        s.get("v3/windmillV2/windmillDetailLast", c -> {
            String userId = Call.text(c.user().get("userId"));
            List<JsonObject> mine = trips.newestFirst(t -> userId.equals(Call.text(t.get("userId"))) && c.filter("typeCode").test(t));
            if (mine.isEmpty()) throw ApiError.fail("暂无发布记录");
            return detail(store, mine.get(0));
        });
        s.get("v1/windmillV2/popUpSwitch", c -> "1");
        s.get("v1/windmillV2/heightRegion", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : store.table("carpoolRiskRegions", "regionCode").all()) out.add(Call.text(r.get("regionCode")));
            return out;
        });

        // publishing and my trips
        s.post("v2/windmillV2/saveWindmillPassengerMsg", c -> publish(store, c, PASSENGER));
        s.post("v2/windmillV2/saveWindmillOwnerMsg", c -> publish(store, c, DRIVER));
        s.post("v2/windmillV2/updateWindmillMsg", c -> {
            JsonObject trip = own(trips, c);
            fill(trip, c);
            trips.touched();
            return "修改成功";
        });
        s.post("v2/biz/order/createReleaseOrder", c -> payRelease(store, c, own(trips, c)));
        s.get("v2/windmillV2/myWindmillList", c -> {
            String userId = Call.text(c.user().get("userId"));
            // type: 0 online, 1 waiting to go online, 2 offline
            String state = "1".equals(c.param("type")) ? UNPAID : "2".equals(c.param("type")) ? OFFLINE : ONLINE;
            return c.pageWithTotal(rows(store, trips.newestFirst(t -> userId.equals(Call.text(t.get("userId")))
                    && state.equals(Call.text(t.get("releaseState"))) && c.filter("typeCode").test(t))));
        });
        s.post("v2/windmillV2/updateStatus", c -> {
            JsonObject trip = own(trips, c);
            // type 1 takes the trip offline, 2 deletes it
            if ("2".equals(c.param("type"))) {
                trips.remove(t -> t == trip);
                return "删除成功";
            }
            if (!"1".equals(c.param("type"))) throw ApiError.fail("不支持的操作");
            trip.addProperty("releaseState", OFFLINE);
            trips.touched();
            return "下架成功";
        });

        // routes searched and cities chosen, per device key
        Table routes = store.table("carpoolRoutes");
        s.post("v2/windmillV2/saveRoute", c -> {
            String key = c.require("key", "缺少设备标识");
            String from = c.require("departureCode", "请选择出发城市");
            String to = c.require("destinationCode", "请选择目的城市");
            String typeCode = c.param("typeCode", "");
            routes.remove(r -> key.equals(Call.text(r.get("key"))) && typeCode.equals(Call.text(r.get("typeCode")))
                    && from.equals(Call.text(r.get("departureCode"))) && to.equals(Call.text(r.get("destinationCode"))));
            JsonObject route = new JsonObject();
            route.addProperty("key", key);
            route.addProperty("typeCode", typeCode);
            route.addProperty("departureCode", from);
            route.addProperty("destinationCode", to);
            routes.insert(route);
            return "保存成功";
        });
        s.get("v2/windmillV2/routeList", c -> c.pageWithTotal(routes.newestFirst(c.filter("key", "typeCode"))));
        s.post("v2/windmillV2/clearAllRoute", c -> {
            String key = c.require("key", "缺少设备标识");
            routes.remove(r -> key.equals(Call.text(r.get("key"))) && c.filter("typeCode").test(r));
            return "清空成功";
        });
        Table cities = store.table("carpoolCities");
        s.post("v2/windmillV2/saveCitySelect", c -> {
            String key = c.require("key", "缺少设备标识");
            String region = c.require("region", "请选择城市");
            cities.remove(r -> key.equals(Call.text(r.get("key"))) && region.equals(Call.text(r.get("region"))));
            JsonObject city = new JsonObject();
            city.addProperty("key", key);
            city.addProperty("region", region);
            cities.insert(city);
            return "保存成功";
        });
        s.get("v2/windmillV2/citySelectList", c -> c.pageWithTotal(cities.newestFirst(c.filter("key"))));

        // contact records: who called which trip
        Table relations = store.table("windmillRelations", "windmillRelationId");
        s.post("v2/windmillV2/windmillRelation", c -> {
            JsonObject user = c.user();
            JsonObject trip = trips.require(c.require("baselineId", "缺少信息编号"));
            String userId = Call.text(user.get("userId"));
            relations.remove(r -> userId.equals(Call.text(r.get("userId"))) && trip.get("baselineId").equals(r.get("baselineId")));
            JsonObject relation = new JsonObject();
            relation.addProperty("userId", userId);
            relation.add("baselineId", trip.get("baselineId"));
            relation.add("typeCode", trip.get("typeCode"));
            relations.insert(relation);
            return "记录成功";
        });
        s.get("v2/windmillV2/windmillRelationList", c -> {
            String userId = Call.text(c.user().get("userId"));
            JsonArray out = new JsonArray();
            List<JsonObject> mine = relations.newestFirst(r -> userId.equals(Call.text(r.get("userId"))) && c.filter("typeCode").test(r));
            JsonObject page = c.pageWithTotal(mine);
            for (com.google.gson.JsonElement e : page.getAsJsonArray("list")) {
                JsonObject relation = e.getAsJsonObject();
                JsonObject trip = trips.get(Call.text(relation.get("baselineId")));
                // a deleted trip still shows in the record, as no longer valid
                JsonObject row = trip == null ? new JsonObject() : row(store, trip);
                if (trip == null) row.addProperty("releaseState", OFFLINE);
                row.add("baselineId", relation.get("baselineId"));
                row.add("typeCode", relation.get("typeCode"));
                row.add("windmillRelationId", relation.get("windmillRelationId"));
                row.add("createTime", relation.get("createTime"));
                row.addProperty("targetNickName", trip == null ? "" : Call.text(trip.get("nickName")));
                row.addProperty("targetTelephone", trip == null ? "" : Call.text(trip.get("telephone")));
                out.add(row);
            }
            page.add("list", out);
            return page;
        });
        s.post("v2/windmillV2/windmillRelationDelete", c -> {
            String userId = Call.text(c.user().get("userId"));
            String id = c.param("windmillRelationId", "");
            relations.remove(r -> userId.equals(Call.text(r.get("userId")))
                    && (id.isEmpty() ? c.filter("typeCode").test(r) : id.equals(Call.text(r.get("windmillRelationId")))));
            return "删除成功";
        });

        // my car, and the auth record the driver form takes its name from (认证成功 its driver state)
        s.get("v2/windmillV2/myCarMsg", c -> {
            JsonObject user = c.user();
            JsonObject car = new JsonObject();
            for (String f : Arrays.asList("brand", "carNumber")) car.addProperty(f, Call.text(user.get("car_" + f)));
            car.addProperty("createTime", Call.text(user.get("car_createTime")));
            return car;
        });
        s.post("v2/windmillV2/myCarManager", c -> {
            JsonObject user = c.user();
            user.addProperty("car_brand", c.param("brand", ""));
            user.addProperty("car_carNumber", c.param("carNumber", ""));
            user.addProperty("car_createTime", StubServer.now());
            store.users().touched();
            return "保存成功";
        });
        s.get("v2/usercenter/authentication/getAuthDetail", c -> {
            JsonObject user = c.user();
            JsonObject out = new JsonObject();
            if (!Call.text(user.get("realName")).isEmpty()) {
                JsonObject realName = new JsonObject();
                realName.add("userId", user.get("userId"));
                realName.add("realName", user.get("realName"));
                realName.add("checkState", user.get("identityStatus"));
                // the auth screens read the state as realNameCheckState, and prefill the number and photos
                realName.add("realNameCheckState", user.get("identityStatus"));
                for (String f : new String[]{"idNumber", "frontImage", "rearImage"}) realName.add(f, user.get(f));
                out.add("realNameAuthentication", realName);
            }
            if (!Call.text(user.get("driverStatus")).isEmpty()) {
                // 认证成功 reads the driver's state as driverCheckState ("2" passed)
                JsonObject driver = new JsonObject();
                driver.add("userId", user.get("userId"));
                driver.add("checkState", user.get("driverStatus"));
                driver.add("driverCheckState", user.get("driverStatus"));
                out.add("driverAuthentication", driver);
            }
            return out;
        });
    }

    private static Predicate<JsonObject> online() {
        return t -> ONLINE.equals(Call.text(t.get("releaseState")));
    }

    /** The trip with the request's baselineId, which must belong to the caller. */
    private static JsonObject own(Table trips, Call c) {
        JsonObject user = c.user();
        JsonObject trip = trips.require(c.require("baselineId", "缺少信息编号"));
        if (!user.get("userId").equals(trip.get("userId"))) throw ApiError.fail("无权操作该信息");
        return trip;
    }

    private static JsonObject publish(Store store, Call c, String typeCode) {
        JsonObject user = c.user();
        if (DRIVER.equals(typeCode) && !"2".equals(Call.text(user.get("driverStatus")))) throw ApiError.fail("请先完成车主认证");
        JsonObject trip = new JsonObject();
        trip.add("userId", user.get("userId"));
        trip.addProperty("typeCode", typeCode);
        trip.add("imageUrl", user.get("imageUrl"));
        trip.addProperty("urgent", 2); // 1 pinned, 2 not: the route list hides its pin mark on 2
        fill(trip, c);
        // a driver's publish is paid for: a free or member count first, else an order
        String paidWith = DRIVER.equals(typeCode) ? spendCount(store, user) : "free";
        trip.addProperty("releaseState", paidWith == null ? UNPAID : ONLINE);
        trip.addProperty("windmillId", String.valueOf(System.nanoTime()));
        store.table("windmills", "baselineId").insert(trip);
        JsonObject out = new JsonObject();
        out.add("baselineId", trip.get("baselineId"));
        out.addProperty("shouldPay", paidWith == null ? 1 : 2);
        return out;
    }

    /** Copies the trip fields the request carries, after checking the ones a trip can't go without. */
    private static void fill(JsonObject trip, Call c) {
        c.require("departureCode", "请选择出发城市");
        c.require("destinationCode", "请选择到达城市");
        if (c.intParam("peopleCounts", 0) < 1) throw ApiError.fail("请选择人数");
        long departureTime;
        try {
            departureTime = Long.parseLong(c.param("departureTime", "0"));
        } catch (NumberFormatException e) {
            departureTime = 0;
        }
        if (departureTime <= 0) throw ApiError.fail("请选择出发时间");
        c.require("telephone", "请填写联系电话");
        for (String f : TRIP_FIELDS) {
            if (c.param(f) != null) trip.addProperty(f, c.param(f));
        }
        trip.addProperty("departureTime", departureTime);
        trip.addProperty("peopleCounts", String.valueOf(c.intParam("peopleCounts", 0)));
    }

    /** Spends one free, else one member count of releasePost; null when the user has neither. */
    private static String spendCount(Store store, JsonObject user) {
        for (String field : Arrays.asList("free_releasePost", "member_releasePost")) {
            int left = user.has(field) ? user.get(field).getAsInt() : 0;
            if (left > 0) {
                user.addProperty(field, left - 1);
                store.users().touched();
                return field;
            }
        }
        return null;
    }

    /**
     * The order for a driver trip waiting for payment, at the releasePost price. Only an e贝 order
     * (payMode 3) is paid at once, from the conch balance, and puts the trip online; WeChat (1) and
     * Alipay (2) orders are stored unpaid with what their SDKs would take.
     */
    private static JsonObject payRelease(Store store, Call c, JsonObject trip) {
        if (!UNPAID.equals(Call.text(trip.get("releaseState")))) throw ApiError.fail("该信息无需支付");
        String payMode = c.require("payMode", "请选择支付方式");
        if (!Arrays.asList("1", "2", "3").contains(payMode)) throw ApiError.fail("不支持的支付方式");
        JsonObject price = store.table("packPrices", "equityCode").require("releasePost");
        JsonObject user = c.user();
        JsonObject order = new JsonObject();
        order.add("userId", user.get("userId"));
        order.addProperty("subject", "车主路线发布");
        order.addProperty("equityCode", "releasePost");
        order.addProperty("typeCode", DRIVER);
        order.add("baselineId", trip.get("baselineId"));
        order.addProperty("region", c.param("region", ""));
        order.addProperty("payMode", payMode);
        order.add("payAmount", price.get("price"));
        order.add("payConch", price.get("priceConch"));
        order.addProperty("status", "0");
        if ("3".equals(payMode)) {
            PackHandler.spendConch(store, user, price.get("priceConch").getAsLong());
            order.addProperty("status", "1");
            order.addProperty("payTime", StubServer.now());
            trip.addProperty("releaseState", ONLINE);
            store.table("windmills", "baselineId").touched();
        }
        store.table("packOrders", "orderId").insert(order);
        return PackHandler.orderAnswer(Call.text(order.get("orderId")));
    }

    private static List<JsonObject> rows(Store store, List<JsonObject> trips) {
        trips.replaceAll(t -> row(store, t));
        return trips;
    }

    /** A trip as the lists read it: with its publisher's auth states, urgent mark and review state (from its release state). */
    private static JsonObject row(Store store, JsonObject trip) {
        JsonObject row = trip.deepCopy();
        JsonObject owner = store.users().get(Call.text(trip.get("userId")));
        JsonObject user = new JsonObject();
        for (String f : Arrays.asList("userId", "nickName", "imageUrl", "identityStatus", "driverStatus")) {
            user.addProperty(f, owner != null ? Call.text(owner.get(f)) : Call.text(trip.get(f)));
        }
        row.add("user", user);
        JsonObject marks = PackHandler.marks(store, Call.text(trip.get("typeCode")), Call.text(trip.get("baselineId")));
        if (marks != null && marks.has("urgentCard")) row.addProperty("urgent", 1);
        row.addProperty("state", UNPAID.equals(Call.text(trip.get("releaseState"))) ? UNDER_REVIEW : PASSED);
        return row;
    }

    private static JsonObject detail(Store store, JsonObject trip) {
        JsonObject out = row(store, trip);
        JsonObject user = out.getAsJsonObject("user");
        out.remove("user");
        for (String f : Arrays.asList("identityStatus", "driverStatus", "imageUrl")) out.add(f, user.get(f));
        return out;
    }
}
