// Stand-in backend (the app's own server can't be had): the endpoints of the pack (module_pack: PackService)
// part. The mall lists the packs of data/packets.json; an order is created unpaid, and only an e贝
// (payMode 3) order is paid at once, from the user's conch balance. A paid pack order gives its
// counts to the user; a paid single order (createUrgentOrder, ...) applies to its post at once.
// Using a card spends the free count (user field free_<code>), then the member count
// (member_<code>), then the counts of bought packs, and marks the post. Every user starts with
// none of these: only a test's own hook (grantPack, StubServer.credit) gives any.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class PackHandler {
    private static final java.util.Map<String, String> NAMES = new java.util.HashMap<>();

    static {
        NAMES.put("refreshPost", "刷新");
        NAMES.put("refreshPostAuto", "智能刷新");
        NAMES.put("urgentCard", "置顶");
        NAMES.put("superUrgentCard", "超级急招");
    }

    private PackHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        store.seed("packets", "packetId");
        store.seed("packPrices", "equityCode");

        s.get("v2/packet/base/mallPacketList", c -> {
            JsonArray out = new JsonArray();
            String typeCode = c.param("typeCode", "");
            for (JsonObject p : store.table("packets", "packetId").find(c.filter("equityCode"))) {
                if (typeCode.startsWith(Call.text(p.get("typeCode")))) out.add(p);
            }
            return out;
        });
        s.post("v2/biz/order/createPacketOrder", c -> {
            JsonObject packet = store.table("packets", "packetId").first(p -> Call.text(p.get("packetId")).equals(c.param("packetId")));
            // the house part's member packages are bought here too
            if (packet == null) packet = store.table("houseMemberPackets", "packetId").get(c.param("packetId", ""));
            if (packet == null) throw ApiError.fail("套餐不存在");
            JsonObject order = newOrder(c, Call.text(packet.get("name")), packet.get("equityCode").getAsString(), 2,
                    1, packet.get("price").getAsLong(), packet.get("priceConch").getAsLong());
            order.addProperty("packetId", Call.text(packet.get("packetId")));
            order.addProperty("times", packet.get("times").getAsInt());
            return pay(store, c, order);
        });
        s.post("v2/biz/order/createUrgentOrder", c -> singleOrder(store, c, "urgentCard", "加急卡"));
        s.post("v1/biz/order/createSuperUrgentOrder", c -> singleOrder(store, c, "superUrgentCard", "超级急招卡"));
        s.post("v2/biz/order/createRefreshOrder", c -> singleOrder(store, c, "refreshPost", "刷新"));
        s.post("v2/biz/order/createAutoRefreshOrder", c -> singleOrder(store, c, "refreshPostAuto", "智能刷新"));

        s.post("v1/biz/equity/urgent/use", c -> use(store, c, "urgentCard", times(c)));
        s.post("v1/biz/equity/superUrgent/use", c -> use(store, c, "superUrgentCard", times(c)));
        s.post("v1/biz/equity/refresh/useRefresh", c -> use(store, c, "refreshPost", 1));
        s.post("v1/biz/equity/refreshTimely/createRefreshTimely", c -> {
            String used = use(store, c, "refreshPostAuto", times(c));
            schedule(store, c.param("typeCode", ""), c.param("baselineId", ""), c.param("startTime", ""), c.param("intervalTime", ""));
            return used;
        });

        s.get("v1/biz/equity/selectEquityLeft", c -> {
            JsonObject user = c.user();
            String code = c.param("code", "");
            JsonObject price = store.table("packPrices", "equityCode").get(pool(code));
            JsonObject out = new JsonObject();
            out.addProperty("creatorId", Call.text(user.get("userId")));
            out.addProperty("price", price == null ? "0" : Call.text(price.get("price")));
            out.addProperty("priceConch", price == null ? "0" : Call.text(price.get("priceConch")));
            out.addProperty("freeCount", count(user, "free_" + pool(code)));
            out.addProperty("memberEquityCount", count(user, "member_" + pool(code)));
            int packs = 0;
            for (JsonObject e : equities(store, user, code, c.param("typeCode", ""))) packs += e.get("remainingCount").getAsInt();
            out.addProperty("accountEquityCount", packs);
            // all the uses the user holds, and the period the free count is given for
            out.addProperty("totalCount", count(user, "free_" + pool(code)) + count(user, "member_" + pool(code)) + packs);
            out.addProperty("timeCycle", price == null ? "" : Call.text(price.get("timeCycle")));
            return out;
        });
        s.get("v2/equity/order/buyOrderPacketList", c -> {
            String userId = Call.text(c.user().get("userId"));
            String typeCode = c.param("typeCode", "");
            String equityCode = c.param("equityCode", "");
            // type 1: packs with counts left; 2: packs used up
            boolean usedUp = "2".equals(c.param("type"));
            return c.pageWithTotal(store.table("packEquities").newestFirst(e -> userId.equals(Call.text(e.get("userId")))
                    && Call.text(e.get("typeCode")).startsWith(typeCode)
                    && (equityCode.isEmpty() || equityCode.equals(Call.text(e.get("equityCode"))) || equityCode.equals(Call.text(e.get("region"))))
                    && (e.get("remainingCount").getAsInt() == 0) == usedUp));
        });
        s.get("v2/equity/order/orderList", c -> {
            String userId = Call.text(c.user().get("userId"));
            String typeCode = c.param("typeCode", "");
            return c.pageWithTotal(store.table("packOrders", "orderId").newestFirst(o -> userId.equals(Call.text(o.get("userId")))
                    && Call.text(o.get("typeCode")).startsWith(typeCode) && c.filter("member").test(o)));
        });
        s.get("v2/equity/record/list", c -> {
            String userId = Call.text(c.user().get("userId"));
            String typeCode = c.param("typeCode", "");
            return c.pageWithTotal(store.table("packUses").newestFirst(u -> userId.equals(Call.text(u.get("userId")))
                    && Call.text(u.get("typeCode")).startsWith(typeCode)));
        });

        s.get("v1/biz/autoRefresh/autoRefreshStatus", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", Call.text(c.user().get("autoRefresh_" + c.param("typeCode", ""))).isEmpty()
                    ? "0" : Call.text(c.user().get("autoRefresh_" + c.param("typeCode", ""))));
            return out;
        });
        s.post("v1/biz/autoRefresh/updateStatus", c -> {
            c.user().addProperty("autoRefresh_" + c.param("typeCode", ""), c.require("status", "缺少状态"));
            store.users().touched();
            return "设置成功";
        });
        s.get("v1/recruit/recruit/onLineList", c -> {
            JsonObject user = c.user();
            String userId = Call.text(user.get("userId"));
            JsonObject group = new JsonObject();
            group.addProperty("region", c.param("region", ""));
            int left = 0;
            for (JsonObject e : equities(store, user, "refreshPostAuto", "01")) left += e.get("remainingCount").getAsInt();
            group.addProperty("equityLeft", left);
            JsonArray list = new JsonArray();
            for (JsonObject r : store.table("recruits").find(r -> userId.equals(Call.text(r.get("userId"))))) {
                JsonObject mark = marks(store, Call.text(r.get("typeCode")), Call.text(r.get("baselineId")));
                JsonObject row = new JsonObject();
                row.addProperty("positionText", Call.text(r.get("positionText")));
                row.addProperty("refresh", mark == null ? 0 : count(mark, "refreshPost"));
                row.addProperty("refreshDate", mark == null ? "" : Call.text(mark.get("refreshTime")));
                row.addProperty("urgent", mark == null ? 0 : count(mark, "urgentCard"));
                row.addProperty("superUrgent", mark == null ? 0 : count(mark, "superUrgentCard"));
                list.add(row);
            }
            group.add("recruitList", list);
            JsonArray out = new JsonArray();
            out.add(group);
            return out;
        });
        s.get("v2/windmillV2/windmillDetail", c -> store.table("windmills", "baselineId").require(c.require("baselineId", "缺少信息编号")));
    }

    // ---- test hooks: static, called only by tests, never by the app or the start ----

    /** Gives the user with this telephone a bought pack of count uses of equityCode for typeCode in region. */
    public static void grantPack(String telephone, String equityCode, String typeCode, String region, int count) {
        Store store = StubServer.current().store;
        JsonObject user = store.userByPhone(telephone);
        if (user == null) throw new IllegalArgumentException("no user with telephone " + telephone);
        JsonObject e = new JsonObject();
        e.addProperty("userId", Call.text(user.get("userId")));
        e.addProperty("subject", equityCode + " x" + count);
        e.addProperty("equityCode", equityCode);
        e.addProperty("typeCode", typeCode);
        e.addProperty("region", region);
        e.addProperty("remainingCount", count);
        e.addProperty("payTime", StubServer.now());
        store.table("packEquities").insert(e);
    }

    /** What the cards used on this post have done to it (counts per equity code, last refresh), or null. */
    public static JsonObject postMarks(String typeCode, String baselineId) {
        return marks(StubServer.current().store, typeCode, baselineId);
    }

    /** A post's marks, under its type code and id: each part's table numbers its own posts. */
    static JsonObject marks(Store store, String typeCode, String baselineId) {
        return store.table("packPosts", "post").get(typeCode + "/" + baselineId);
    }

    // ---- helpers ----

    /** Auto refresh spends the same counts as a refresh card. */
    private static String pool(String code) {
        return code.startsWith("refreshPost") ? "refreshPost" : code;
    }

    static int count(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsInt() : 0;
    }

    private static int times(Call c) {
        int times = c.intParam("times", c.intParam("equityTimes", c.intParam("totalCount", 1)));
        if (times < 1) throw ApiError.fail("使用次数有误");
        return times;
    }

    /** The user's bought packs with counts left for this code and the category of typeCode. */
    private static List<JsonObject> equities(Store store, JsonObject user, String code, String typeCode) {
        String userId = Call.text(user.get("userId"));
        String category = typeCode.length() < 2 ? typeCode : typeCode.substring(0, 2);
        return store.table("packEquities").find(e -> userId.equals(Call.text(e.get("userId")))
                && pool(code).equals(Call.text(e.get("equityCode"))) && Call.text(e.get("typeCode")).startsWith(category)
                && e.get("remainingCount").getAsInt() > 0);
    }

    static JsonObject newOrder(Call c, String subject, String equityCode, int member, int count, long price, long conch) {
        JsonObject order = new JsonObject();
        order.addProperty("userId", Call.text(c.user().get("userId")));
        order.addProperty("subject", subject);
        order.addProperty("equityCode", equityCode);
        order.addProperty("member", member);
        order.addProperty("goodsCount", count);
        order.addProperty("typeCode", c.param("typeCode", ""));
        order.addProperty("region", c.param("region", ""));
        order.addProperty("baselineId", c.param("baselineId", ""));
        order.addProperty("payMode", c.require("payMode", "请选择支付方式"));
        order.addProperty("orderAmount", String.valueOf(price * count));
        order.addProperty("payAmount", String.valueOf(price * count));
        order.addProperty("payConch", String.valueOf(conch * count));
        order.addProperty("status", "0");
        return order;
    }

    /** The fee order that puts one post (back) online; paid at once only in e贝, and then online runs. */
    static JsonObject releaseOrder(Store store, Call c, String subject, Runnable online) {
        JsonObject price = store.table("packPrices", "equityCode").get("releasePost");
        JsonObject order = newOrder(c, subject, "releasePost", 3, 1, price.get("price").getAsLong(), price.get("priceConch").getAsLong());
        order.addProperty("times", 1);
        JsonObject out = pay(store, c, order);
        if ("1".equals(Call.text(order.get("status")))) online.run();
        return out;
    }

    /** An order to buy count uses of one card for one post, at the unit price of packPrices. */
    static JsonObject singleOrder(Store store, Call c, String code, String name) {
        JsonObject price = store.table("packPrices", "equityCode").get(pool(code));
        int times = times(c);
        JsonObject order = newOrder(c, name, code, 3, times, price.get("price").getAsLong(), price.get("priceConch").getAsLong());
        order.addProperty("times", times);
        // an auto refresh order keeps the schedule it is bought for, which applies once it is paid
        for (String field : new String[] {"startTime", "intervalTime"}) {
            if (c.param(field) != null) order.addProperty(field, c.param(field));
        }
        return pay(store, c, order);
    }

    /**
     * Stores the order. WeChat (1) and Alipay (2) orders stay unpaid: the answer carries what their
     * SDKs would take, and nothing here ever marks them paid. An e贝 order (3) is paid from the
     * user's conch balance at once, or refused when it is short.
     */
    static JsonObject pay(Store store, Call c, JsonObject order) {
        String payMode = Call.text(order.get("payMode"));
        if (!"1".equals(payMode) && !"2".equals(payMode) && !"3".equals(payMode)) throw ApiError.fail("不支持的支付方式");
        JsonObject user = c.user();
        if ("3".equals(payMode)) {
            spendConch(store, user, order.get("payConch").getAsLong());
            order.addProperty("status", "1");
            order.addProperty("payTime", StubServer.now());
        }
        store.table("packOrders", "orderId").insert(order);
        String orderId = Call.text(order.get("orderId"));
        order.addProperty("orderId", orderId);
        if ("1".equals(Call.text(order.get("status")))) {
            if (order.has("packetId")) {
                JsonObject e = new JsonObject();
                for (String f : new String[] {"userId", "subject", "equityCode", "typeCode", "region", "payTime", "orderId"}) {
                    e.add(f, order.get(f));
                }
                e.addProperty("remainingCount", order.get("times").getAsInt());
                store.table("packEquities").insert(e);
            } else {
                mark(store, Call.text(order.get("baselineId")), Call.text(order.get("typeCode")),
                        pool(Call.text(order.get("equityCode"))), order.get("times").getAsInt());
                if (order.has("startTime")) {
                    schedule(store, Call.text(order.get("typeCode")), Call.text(order.get("baselineId")), Call.text(order.get("startTime")), Call.text(order.get("intervalTime")));
                }
            }
        }
        return orderAnswer(orderId);
    }

    /** Takes conch e贝 from the user's balance, or refuses when it is short. */
    static void spendConch(Store store, JsonObject user, long conch) {
        if (count(user, "conch") < conch) throw ApiError.fail("e贝余额不足");
        user.addProperty("conch", count(user, "conch") - conch);
        store.users().touched();
    }

    /** What the app's pay step reads of an order: its id, and what the WeChat and Alipay SDKs would take. */
    static JsonObject orderAnswer(String orderId) {
        JsonObject out = new JsonObject();
        out.addProperty("orderId", orderId);
        JsonObject weChat = new JsonObject();
        weChat.addProperty("prepayId", orderId);
        weChat.addProperty("nonceStr", orderId);
        weChat.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        weChat.addProperty("packageValue", "Sign=WXPay");
        out.add("weChartPay", weChat);
        out.addProperty("aliPay", "out_trade_no=" + orderId);
        return out;
    }

    /**
     * Spends times uses of code on the post: free count first, then member count, then bought
     * packs (oldest first); refused when all of them together fall short.
     */
    static String use(Store store, Call c, String code, int times) {
        return use(store, c, c.require("baselineId", "缺少信息编号"), code, times);
    }

    static String use(Store store, Call c, String baselineId, String code, int times) {
        JsonObject user = c.user();
        String typeCode = c.param("typeCode", "");
        List<JsonObject> packs = equities(store, user, code, typeCode);
        int available = count(user, "free_" + pool(code)) + count(user, "member_" + pool(code));
        for (JsonObject e : packs) available += e.get("remainingCount").getAsInt();
        if (available < times) throw ApiError.fail("剩余次数不足，请先购买");
        int left = times;
        for (String field : new String[] {"free_" + pool(code), "member_" + pool(code)}) {
            int spend = Math.min(left, count(user, field));
            if (spend > 0) user.addProperty(field, count(user, field) - spend);
            left -= spend;
        }
        store.users().touched();
        for (JsonObject e : packs) {
            int spend = Math.min(left, e.get("remainingCount").getAsInt());
            e.addProperty("remainingCount", e.get("remainingCount").getAsInt() - spend);
            left -= spend;
        }
        store.table("packEquities").touched();
        mark(store, baselineId, typeCode, pool(code), times);
        JsonObject record = new JsonObject();
        record.addProperty("userId", Call.text(user.get("userId")));
        record.addProperty("equityCode", code);
        record.addProperty("equityCodeName", NAMES.getOrDefault(code, ""));
        record.addProperty("useCount", String.valueOf(times));
        // what is left of the effect on the post: it has just started
        record.addProperty("equityLeft", String.valueOf(times));
        record.addProperty("baselineId", baselineId);
        record.addProperty("typeCode", typeCode);
        record.addProperty("content", c.param("title", ""));
        store.table("packUses").insert(record);
        return "使用成功";
    }

    /** The schedule an auto refresh runs on for the post: from startTime, every intervalTime hours. */
    static void schedule(Store store, String typeCode, String baselineId, String startTime, String intervalTime) {
        JsonObject post = marks(store, typeCode, baselineId);
        post.addProperty("startTime", startTime);
        post.addProperty("intervalTime", intervalTime);
        store.table("packPosts", "post").touched();
    }

    private static void mark(Store store, String baselineId, String typeCode, String code, int times) {
        Table posts = store.table("packPosts", "post");
        JsonObject post = marks(store, typeCode, baselineId);
        if (post == null) {
            post = new JsonObject();
            post.addProperty("post", typeCode + "/" + baselineId);
            post.addProperty("baselineId", baselineId);
            post.addProperty("typeCode", typeCode);
            posts.insert(post);
        }
        post.addProperty(code, count(post, code) + times);
        if ("refreshPost".equals(code)) post.addProperty("refreshTime", StubServer.now());
        posts.touched();
        // a job's rows show its urgent cards (急, 超级急招) from its own urgent / superUrgent
        JsonObject job = store.table("recruits", "baselineId").get(baselineId);
        if (job != null && typeCode.equals(Call.text(job.get("typeCode"))) && code.endsWith("rgentCard")) {
            job.addProperty("urgentCard".equals(code) ? "urgent" : "superUrgent", 1);
            store.table("recruits", "baselineId").touched();
        }
    }
}
