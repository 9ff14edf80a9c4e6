// Stand-in backend (the app's own server can't be had): the endpoints of the local promotion (module_localp: LocalpService; zzjeq LocalPromotionApi)
// part, registered here beside the other parts' handlers. Posts (seeded from data/localpPosts.json)
// are listed and paged from the store; a publish stores its post and order unpaid and is paid only
// from the author's wallet ("dib", in fen, pay type 3), which starts at zero; each user earns a commission
// post's unit commission once, by sharing it; the wallet shows the balance and its records, and a
// withdrawal takes the handling fee and never more than the balance. The author edits a post, takes it
// down (out of the feed, into 我的发布's 已下线 tab) or deletes it.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

final class LocalpHandler {
    /** Per-share commission (fen), the commission choices, and the city / nationwide publish fees. */
    static final long UNIT_PRICE = 100;
    static final long CITY_PRICE = 200;
    static final long NATION_PRICE = 1000;
    /** Withdrawal handling fee, in percent. */
    static final String HANDLING_FEE = "1";
    static final long MIN_WITHDRAWAL = 200;
    /** The region of a post published nationwide, shown in every region's feed. */
    static final String NATIONWIDE = "0";
    /** The pay dialog's pay type that spends a balance (1 WeChat, 2 Alipay, 3 balance). */
    static final String BALANCE_PAY = "3";

    private LocalpHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        Table posts = store.seed("localpPosts", "baselineId");
        Table labels = store.seed("localpLabels", "labelsCode");
        Table packets = store.seed("localpPackets", "packetId");
        Table orders = store.table("localpOrders", "orderNo");
        Table records = store.table("localpCommissionRecords");

        // feed and details
        s.get("v2/spread/spreadPlus/spreadList", c -> c.pageWithTotal(
                posts.newestFirst(p -> published(p) && c.filter("postType", "labelsCode").test(p) && inRegion(c, p))));
        s.get("v1/spread/spreadPlus/recommendList", c -> {
            String id = c.param("baselineId", "");
            List<JsonObject> rows = posts.newestFirst(p -> published(p) && !id.equals(Call.text(p.get("baselineId")))
                    && c.filter("labelsCode").test(p));
            JsonObject out = new JsonObject();
            out.addProperty("total", Math.min(rows.size(), 10));
            JsonArray list = new JsonArray();
            for (JsonObject row : rows.subList(0, Math.min(rows.size(), 10))) list.add(row);
            out.add("list", list);
            return out;
        });
        s.get("v1/spread/spreadPlus/spreadDetail", c -> {
            JsonObject post = posts.require(c.param("baselineId"));
            JsonObject user = c.userOrNull();
            if (!published(post) && (user == null || !owns(user, post))) throw new ApiError(ApiError.GONE, "内容已失效");
            post.addProperty("views", post.get("views").getAsLong() + 1);
            posts.touched();
            JsonObject out = post.deepCopy();
            // the detail screens read the blocks as one JSON text and the author as userNickName
            out.addProperty("content", post.get("contentList").toString());
            out.add("userNickName", post.get("nickName"));
            out.addProperty("canCreateTask", intField(post, "postType") == 2 ? "2" : "1");
            out.addProperty("numberOfPeopleGetCommission", earners(records, post).size());
            out.addProperty("getCommissionAmount", user == null ? "0" : String.valueOf(sum(records.find(
                    r -> same(r, "baselineId", post) && same(r, "userId", user)))));
            return out;
        });
        s.get("v1/spread/template/categoryLabelsList", c -> c.pageWithTotal(labels.all()));
        s.get("v1/spread/task/hornList", c -> c.pageWithTotal(records.newestFirst(r -> amount(r) > 0)));
        s.get("v1/spread/task/viewsTaskList", c -> {
            JsonObject post = posts.require(c.param("baselineId"));
            List<JsonObject> earned = earners(records, post);
            JsonObject out = new JsonObject();
            out.addProperty("total", earned.size());
            JsonArray list = new JsonArray();
            for (JsonObject r : earned) list.add(taskUser(r));
            out.add("list", list);
            out.addProperty("obtainAmount", String.valueOf(sum(earned)));
            return out;
        });

        // share tasks: sharing a paid commission post earns its unit commission once per user
        s.post("v1/spread/task/createShareTask", c -> {
            JsonObject user = c.user();
            JsonObject post = posts.require(c.param("baselineId"));
            if (!published(post) || intField(post, "postType") != 2) throw ApiError.fail("该帖子没有赏金任务");
            if (owns(user, post)) throw ApiError.fail("不能领取自己发布的赏金");
            synchronized (records) {
                return share(store, records, posts, user, post);
            }
        });
        s.get("v1/spread/task/shareTaskList", c -> {
            JsonObject user = c.user();
            List<JsonObject> tasks = new java.util.ArrayList<>();
            for (JsonObject r : records.newestFirst(r -> same(r, "userId", user) && r.has("baselineId"))) {
                JsonObject post = posts.get(Call.text(r.get("baselineId")));
                if (post == null) continue;
                JsonObject task = new JsonObject();
                for (String f : new String[]{"baselineId", "title", "content", "region", "typeCode", "images", "commissionAmount"}) {
                    task.add(f, post.get(f));
                }
                task.addProperty("isValid", longField(post, "remainingAmount") > 0 ? 0 : 1);
                task.addProperty("obtainAmount", Call.text(r.get("amount")));
                task.addProperty("commissionPrice", String.valueOf(UNIT_PRICE));
                JsonArray helpers = new JsonArray();
                for (JsonObject e : earners(records, post)) helpers.add(taskUser(e));
                task.add("taskDetail", helpers);
                tasks.add(task);
            }
            String status = c.param("status", "");
            // status 0 asks for the valid tasks only (查看有效任务), 1 for all of them (查看全部任务, and 我的's list)
            tasks.removeIf(t -> "0".equals(status) && !"0".equals(Call.text(t.get("isValid"))));
            return c.pageWithTotal(tasks);
        });
        // the share URL drawn as a QR code, a PNG picture that the poster shows
        s.post("v1/common/qrCodeShare/getQrCode", c -> {
            String key = "qrcode/" + UUID.randomUUID().toString().replace("-", "") + ".png";
            store.files.put(key, qrCode(c.require("url", "缺少分享链接")));
            return s.fileUrl(key);
        });

        // publish: template, packs, order, the author's own post
        s.get("v2/spread/template/commissionTemplateAndPacketList", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("unitPrice", String.valueOf(UNIT_PRICE));
            JsonArray choices = new JsonArray();
            for (String v : new String[]{"500", "1000", "2000"}) choices.add(v);
            out.add("commissionTemplateList", choices);
            out.addProperty("defultShowTime", 3);
            out.addProperty("cityShowTime", 3);
            out.addProperty("nationShowTime", 7);
            out.addProperty("cityPrice", String.valueOf(CITY_PRICE));
            out.addProperty("nationPrice", String.valueOf(NATION_PRICE));
            return out;
        });
        // the publish hub's prices: a post in the city, and one share of its red packet
        s.get("v1/spread/equity/selectPrice", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("postPrice", String.valueOf(CITY_PRICE));
            out.addProperty("redPaperPrice", String.valueOf(UNIT_PRICE));
            return out;
        });
        s.get("v1/packet/base/mallPacketListForSpread", c -> packets.find(c.filter("typeCode", "equityCode")));
        s.post("v2/spread/order/createReleaseOrder", c -> {
            JsonObject user = c.user();
            JsonObject post = newPost(c, user);
            long total = NATIONWIDE.equals(c.param("region", "")) ? NATION_PRICE : CITY_PRICE;
            post.addProperty("postPrice", String.valueOf(total));
            if (intField(post, "postType") == 2) total += longField(post, "commissionAmount");
            String packetId = c.param("packetId", "");
            if (!packetId.isEmpty()) {
                JsonObject packet = packets.get(packetId);
                if (packet == null) throw ApiError.fail("套餐不存在");
                total += longField(packet, "price");
                post.addProperty("urgent", 1);
            }
            posts.insert(post);
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "LP" + System.currentTimeMillis() + orders.size());
            order.addProperty("baselineId", Call.text(post.get("baselineId")));
            order.addProperty("userId", Call.text(user.get("userId")));
            order.addProperty("amount", String.valueOf(total));
            order.addProperty("payMode", c.param("payMode", ""));
            // what 我的订单's row reads: the post's title, the kind of order, the post's price and commission
            order.add("subject", post.get("title"));
            order.addProperty("equityCode", "releasePost");
            for (String f : new String[]{"postType", "postPrice", "commissionAmount"}) order.add(f, post.get(f));
            long dib = longField(user, "dib");
            // the wallet pays only when the balance pay type was chosen and covers the order; with
            // WeChat or Alipay the order waits for them, and their stand-ins never pay
            boolean paid = BALANCE_PAY.equals(c.param("payMode", "")) && dib >= total;
            order.addProperty("status", paid ? "paid" : "unpaid");
            order.addProperty("payTime", paid ? StubServer.now() : "");
            orders.insert(order);
            JsonObject out = new JsonObject();
            if (paid) {
                user.addProperty("dib", dib - total);
                store.users().touched();
                record(records, user, null, -total, "发布推广");
                post.addProperty("status", "published");
                post.addProperty("refreshTime", StubServer.now());
                posts.touched();
                return out;
            }
            String orderNo = Call.text(order.get("orderNo"));
            // These WeChat pay fields are fixed placeholders: appId and partnerId are "stub" and
            // sign is empty. WeChat's APP payment needs the merchant's real ids and a valid
            // signature, so the WeChat SDK cannot start a payment from this answer, and the order
            // stays unpaid.
            JsonObject wx = new JsonObject();
            wx.addProperty("appId", "stub");
            wx.addProperty("partnerId", "stub");
            wx.addProperty("prepayId", orderNo);
            wx.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("packageValue", "Sign=WXPay");
            wx.addProperty("sign", "");
            out.add("weChartPay", wx);
            // This string holds only out_trade_no and total_amount. Alipay's app payment expects a
            // signed order string that also carries the app id and method, so the Alipay SDK
            // cannot pay from it either.
            out.addProperty("aliPay", "out_trade_no=" + orderNo + "&total_amount=" + total);
            return out;
        });
        // the edit screen reads the blocks as one JSON text, as the detail screens do
        s.get("v1/spread/spreadPlus/mySpreadDetail", c -> {
            JsonObject out = mine(c, posts, c.param("baselineId")).deepCopy();
            out.addProperty("content", out.get("contentList").toString());
            return out;
        });
        s.post("v1/spread/spreadPlus/updateSpread", c -> {
            JsonObject post = mine(c, posts, c.param("baselineId"));
            post.addProperty("title", c.require("title", "请输入标题"));
            for (String f : new String[]{"labelsCode", "labelsText"}) post.addProperty(f, c.param(f, Call.text(post.get(f))));
            JsonElement content = c.body().get("contentList");
            if (content != null && content.isJsonArray() && content.getAsJsonArray().size() > 0) post.add("contentList", content);
            pictures(post);
            post.addProperty("refreshTime", StubServer.now());
            posts.touched();
            return "修改成功";
        });
        // 我的发布's row buttons: type 1 takes the post down (the 已下线 tab), type 2 deletes it
        s.post("v1/spread/spreadPlus/updateStatus", c -> {
            JsonObject post = mine(c, posts, c.require("keyId", "缺少信息编号"));
            String type = c.param("type", "");
            if ("2".equals(type)) {
                posts.remove(p -> p == post);
            } else if ("1".equals(type)) {
                post.addProperty("status", "offline");
                posts.touched();
            } else {
                throw ApiError.fail("未知的操作");
            }
            return "";
        });

        // wallet
        s.get("v1/spread/spreadPlus/mySpreadInfo", c -> {
            JsonObject user = c.user();
            JsonObject out = new JsonObject();
            for (String f : new String[]{"userId", "nickName", "telephone", "imageUrl"}) out.add(f, user.get(f));
            out.addProperty("dib", String.valueOf(longField(user, "dib")));
            out.addProperty("releaseCount", String.valueOf(posts.find(p -> owns(user, p)).size()));
            out.addProperty("orderCount", String.valueOf(orders.find(o -> same(o, "userId", user)).size()));
            return out;
        });
        s.get("v1/usercenter/dib/handlingFee", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("handlingFee", HANDLING_FEE);
            return out;
        });
        s.get("v1/spread/task/commissionRecordList", c -> {
            String id = c.param("baselineId", "");
            if (!id.isEmpty()) return c.pageWithTotal(earners(records, posts.require(id)));
            JsonObject user = c.user();
            return c.pageWithTotal(records.newestFirst(r -> same(r, "userId", user)));
        });
        s.post("v2/usercenter/dib/appEntPay", c -> {
            JsonObject user = c.user();
            c.require("code", "请先授权微信");
            long amount;
            try {
                amount = Long.parseLong(c.require("amount", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw ApiError.fail("提现金额不正确");
            }
            if (amount < MIN_WITHDRAWAL) throw ApiError.fail("提现金额不能少于2元");
            long dib = longField(user, "dib");
            if (amount > dib) throw ApiError.fail("余额不足");
            user.addProperty("dib", dib - amount);
            store.users().touched();
            long fee = amount * Long.parseLong(HANDLING_FEE) / 100;
            record(records, user, null, -amount, "提现（手续费" + fee + "分）");
            return "提现成功";
        });
    }

    /** One share of a commission post: the first share by a user earns the unit commission. */
    private static String share(Store store, Table records, Table posts, JsonObject user, JsonObject post) {
        post.addProperty("shareCount", post.get("shareCount").getAsLong() + 1);
        posts.touched();
        if (records.first(r -> same(r, "baselineId", post) && same(r, "userId", user)) != null) return "已分享";
        long remaining = longField(post, "remainingAmount");
        if (remaining <= 0) throw ApiError.fail("赏金已领完");
        long earned = Math.min(UNIT_PRICE, remaining);
        post.addProperty("remainingAmount", String.valueOf(remaining - earned));
        record(records, user, post, earned, "分享赏金");
        user.addProperty("dib", longField(user, "dib") + earned);
        store.users().touched();
        return "分享成功";
    }

    /** The post the request's body describes, checked, as the author's unpaid post. */
    private static JsonObject newPost(Call c, JsonObject user) {
        String title = c.require("title", "请输入标题");
        JsonElement content = c.body().get("contentList");
        if (content == null || !content.isJsonArray() || content.getAsJsonArray().size() == 0) throw ApiError.fail("请添加内容");
        int postType = c.intParam("postType", 1);
        long commission = 0;
        if (postType == 2) {
            try {
                commission = Long.parseLong(c.param("commissionAmount", "0"));
            } catch (NumberFormatException e) {
                commission = 0;
            }
            if (commission <= 0) throw ApiError.fail("请选择赏金金额");
        }
        JsonObject post = new JsonObject();
        post.addProperty("postType", postType);
        post.addProperty("status", "unpaid");
        post.addProperty("title", title);
        post.add("contentList", content);
        for (String f : new String[]{"labelsCode", "labelsText", "region"}) post.addProperty(f, c.param(f, ""));
        post.addProperty("commissionAmount", String.valueOf(commission));
        // what one share earns, which the edit screen shows per person
        post.addProperty("commissionPrice", String.valueOf(postType == 2 ? UNIT_PRICE : 0));
        post.addProperty("remainingAmount", String.valueOf(commission));
        post.addProperty("userId", Call.text(user.get("userId")));
        post.addProperty("nickName", c.param("nickName", Call.text(user.get("nickName"))));
        post.addProperty("telephone", c.param("telephone", Call.text(user.get("telephone"))));
        post.addProperty("imageUrl", Call.text(user.get("imageUrl")));
        pictures(post);
        post.addProperty("views", 0);
        post.addProperty("shareCount", 0);
        post.addProperty("urgent", 0);
        post.addProperty("typeCode", "15");
        post.addProperty("refreshTime", StubServer.now());
        return post;
    }

    /** The addresses of the post's picture blocks (type "2"), comma-joined as its images, the first as its frontImage. */
    private static void pictures(JsonObject post) {
        List<String> addresses = new java.util.ArrayList<>();
        for (JsonElement block : post.getAsJsonArray("contentList")) {
            if ("2".equals(Call.text(block.getAsJsonObject().get("type")))) addresses.add(Call.text(block.getAsJsonObject().get("text")));
        }
        post.addProperty("images", String.join(",", addresses));
        post.addProperty("frontImage", addresses.isEmpty() ? "" : addresses.get(0));
    }

    private static JsonObject mine(Call c, Table posts, String baselineId) {
        JsonObject user = c.user();
        JsonObject post = posts.require(baselineId);
        if (!owns(user, post)) throw ApiError.fail("只能修改自己发布的内容");
        return post;
    }

    private static void record(Table records, JsonObject user, JsonObject post, long amount, String reason) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", Call.text(user.get("userId")));
        r.addProperty("nickName", Call.text(user.get("nickName")));
        r.addProperty("imageUrl", Call.text(user.get("imageUrl")));
        if (post != null) r.addProperty("baselineId", Call.text(post.get("baselineId")));
        r.addProperty("amount", String.valueOf(amount));
        r.addProperty("obtainAmount", String.valueOf(amount));
        r.addProperty("showAmount", (amount > 0 ? "+" : "") + amount / 100.0);
        r.addProperty("text", reason);
        records.insert(r);
    }

    private static List<JsonObject> earners(Table records, JsonObject post) {
        return records.newestFirst(r -> same(r, "baselineId", post) && amount(r) > 0);
    }

    private static JsonObject taskUser(JsonObject record) {
        JsonObject u = new JsonObject();
        u.add("nickName", record.get("nickName"));
        u.add("headImage", record.get("imageUrl"));
        return u;
    }

    private static boolean inRegion(Call c, JsonObject post) {
        String region = c.param("region", "");
        String own = Call.text(post.get("region"));
        return region.isEmpty() || region.equals(own) || NATIONWIDE.equals(own);
    }

    static boolean published(JsonObject post) {
        return "published".equals(Call.text(post.get("status")));
    }

    private static boolean owns(JsonObject user, JsonObject post) {
        return same(post, "userId", user);
    }

    private static boolean same(JsonObject row, String field, JsonObject other) {
        String key = "baselineId".equals(field) ? "baselineId" : "userId";
        return Call.text(other.get(key)).equals(Call.text(row.get(field)));
    }

    private static long amount(JsonObject record) {
        return longField(record, "amount");
    }

    private static long sum(List<JsonObject> rows) {
        long total = 0;
        for (JsonObject r : rows) total += amount(r);
        return total;
    }

    private static int intField(JsonObject row, String field) {
        return (int) longField(row, field);
    }

    private static long longField(JsonObject row, String field) {
        try {
            return Long.parseLong(Call.text(row.get(field)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A PNG of the text as a QR code, black on white. */
    private static byte[] qrCode(String text) {
        try {
            com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) picture.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(picture, "png", png);
            return png.toByteArray();
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
