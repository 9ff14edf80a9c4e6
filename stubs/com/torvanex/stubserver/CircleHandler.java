// Stand-in backend (the app's own server can't be had): the endpoints of the circle (问吧, 0501), used
// cars (06), used goods (04), transfers (07) and life services (11). A publish stores its post in the
// shared "posts" table (the home and the search read it too) under the logged-in author, and costs
// nothing itself; lists return the stored posts of the asked kinds, region and filters, newest
// first and paged; a detail returns the stored post. Likes are one per user and item and are
// counted on it; comments and their replies are stored, counted on their post or comment, and only
// their author may delete them, as only its author may delete a post. The old local-promotion
// screens read the local-promotion part's tables (localpPosts, localpOrders, localpCommissionRecords).
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class CircleHandler {
    /** AddLikeRequest.type of a like on a comment; every other type likes a post. */
    private static final String LIKE_COMMENT = "99";
    /** Replies listed under each comment of a comment list. */
    private static final int REPLIES_SHOWN = 3;

    private CircleHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        Table posts = store.table("posts", "baselineId");
        Table likes = store.table("likes");
        Table comments = store.table("comments", "commentId");
        Table replies = store.table("replies", "replyId");
        Table topics = store.seed("circleTopics", "subjectId");
        Table carPrices = store.seed("carPrices", "priceId");
        // the hot brands and series the used-car screen offers are the operator's choice, not the posts'
        Table hotBrands = store.seed("carHotBrands", "hotBrandId");
        Table hotSeries = store.seed("carHotSeries", "hotSeriesId");

        // publishing: the body is the post; its typeCode is the kind
        String[] releases = {"v1/inquire/releaseInquireMsg", "v3/usedcar/releaseFamilyCarMsg", "v3/usedcar/releaseEngineeringCarMsg",
                "v3/usedcar/releaseTruckCarCarMsg", "v3/usedcar/releasePassengerCarMsg", "v3/usedcar/releaseUsedCarBuyMsg",
                "v3/trading/releaseTradingSellMsg", "v3/trading/releaseTradingBuyMsg", "v3/transfer/releaseTransferShopMsg",
                "v3/transfer/releaseTransferBusinessMsg", "v4/lifeService/releaseLifeServiceMsg"};
        for (String path : releases) {
            s.post(path, c -> {
                JsonObject post = publish(c, posts);
                if (path.startsWith("v1/inquire")) return Call.text(post.get("baselineId"));
                JsonObject out = new JsonObject();
                out.add("baselineId", post.get("baselineId"));
                out.addProperty("shouldPay", 0);
                return out;
            });
        }

        // lists (prices and mileages compared as the posts' standard numbers)
        s.get("v2/inquire/inquireList", c -> withComments(list(c, posts, "0501", p -> {
            String topic = c.param("inquireCode", "");
            return topic.isEmpty() || topic.equals(Call.text(p.get("inquireCode")));
        }), comments));
        s.get("v1/usedcar/usedCarList", c -> list(c, posts, "06", c.filter("vehicleType", "gearbox").and(named(c, "brand", "brandCode")).and(named(c, "series", "seriesCode"))
                .and(range(c, "standardPrice", "minPrice", "maxPrice")).and(range(c, "standardMileage", "minMileage", "maxMileage"))
                .and(p -> labelled(c, p)).and(p -> aged(c, p))
                // a year picked on the list: the cars first registered that year
                .and(p -> Call.text(p.get("boardingTime")).startsWith(c.param("boardingTime", "")))));
        for (String path : new String[]{"v1/usedcar/recommendList", "v1/transfer/recommendList", "v1/lifeService/recommendList"}) {
            s.get(path, c -> list(c, posts, path.split("/")[1].equals("lifeService") ? "11" : "", p -> true));
        }
        s.get("v1/trading/tradingList", c -> list(c, posts, "04", c.filter("category").and(p -> labelled(c, p))));
        s.get("v1/transfer/transferList", c -> list(c, posts, "07", c.filter("shopType")
                // a city's code (the list's first ask) holds the shops of its districts
                .and(p -> inRegion(p, "shopRegion", c.param("shopRegion", "")))
                .and(range(c, "standardPrice", "minPrice", "maxPrice")).and(p -> labelled(c, p))));
        s.get("v1/lifeService/lifeServiceList", c -> list(c, posts, "11", p -> true));
        s.get("v2/usercenter/circle/circleList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : c.page(posts.newestFirst(p -> kind(p).startsWith("05")
                    && c.param("userId", "").equals(Call.text(p.get("userId")))))) rows.add(liked(c, p));
            return withComments(rows, comments);
        });
        s.get("v1/manager/subject/findCircleSubject", c -> topics.all());
        s.get("v1/manager/carScreen/getAllScreen", c -> {
            JsonObject out = new JsonObject();
            List<JsonObject> cars = posts.newestFirst(p -> kind(p).startsWith("06"));
            out.add("hotBrandList", StubServer.GSON.toJsonTree(hotBrands.all()));
            out.add("carHotSeriesList", StubServer.GSON.toJsonTree(hotSeries.all()));
            out.add("labelList", distinct(cars, "labels", "labelId", "label"));
            out.add("priceList", StubServer.GSON.toJsonTree(carPrices.all()));
            return out;
        });

        // details
        for (String path : new String[]{"v2/inquire/getInquire", "v1/usedcar/getUsedCar", "v1/trading/getTrading", "v1/transfer/getTransfer"}) {
            s.get(path, c -> detail(c, posts, c.require("baselineId", "缺少信息编号")));
        }
        s.get("v1/lifeService/findLifeServiceDetail", c -> detail(c, posts, c.require("lifeServiceId", "缺少信息编号")));
        s.post("v1/usercenter/circle/delete", c -> {
            JsonObject post = posts.require(Call.text(c.body().get("keyId")));
            owner(c, post, "userId");
            posts.remove(p -> p == post);
            comments.remove(m -> Call.text(post.get("baselineId")).equals(Call.text(m.get("parentId"))));
            return "删除成功";
        });

        // likes, on a post or (type 99) a comment
        s.post("v1/common/habit/addOrCancelLike", c -> {
            JsonObject body = c.body();
            String userId = Call.text(c.user().get("userId"));
            String infoId = Call.text(body.get("infoId"));
            JsonObject target = LIKE_COMMENT.equals(Call.text(body.get("type"))) ? comments.require(infoId) : posts.require(infoId);
            boolean add = body.has("addLike") && body.get("addLike").getAsBoolean();
            Predicate<JsonObject> mine = l -> userId.equals(Call.text(l.get("userId"))) && infoId.equals(Call.text(l.get("infoId")));
            boolean liked = likes.first(mine) != null;
            if (add && !liked) {
                JsonObject like = new JsonObject();
                like.addProperty("userId", userId);
                like.addProperty("infoId", infoId);
                likes.insert(like);
                count(target, "likeCount", 1);
            } else if (!add && liked) {
                likes.remove(mine);
                count(target, "likeCount", -1);
            }
            posts.touched();
            comments.touched();
            return add ? "点赞成功" : "取消点赞";
        });

        // collecting a post, or any other module's content (a house listing): one mark per user and content
        s.post("v1/common/habit/addOrDeleteCollect", c -> {
            String userId = Call.text(c.user().get("userId"));
            JsonObject body = c.body();
            String parentId = Call.text(body.get("parentId"));
            JsonObject post = posts.get(parentId);
            String postId = post != null ? Call.text(post.get("baselineId"))
                    : Call.text(HouseHandler.houses(store).require(parentId).get("baselineId"));
            Table collects = store.table("collects");
            Predicate<JsonObject> mine = m -> userId.equals(Call.text(m.get("userId"))) && postId.equals(Call.text(m.get("parentId")));
            collects.remove(mine);
            if (body.has("addCollect") && body.get("addCollect").getAsBoolean()) {
                JsonObject mark = new JsonObject();
                mark.addProperty("userId", userId);
                mark.addProperty("parentId", postId);
                mark.add("moduleCode", body.get("moduleCode"));
                collects.insert(mark);
                return "收藏成功";
            }
            return "取消收藏";
        });

        // comments on a post (circle) or a life service, and their replies
        s.post("v1/comment/saveComment", c -> comment(c, posts, comments, "parentId"));
        s.post("v1/lifeServiceComment/saveLifeServiceComment", c -> comment(c, posts, comments, "liveServiceId"));
        s.get("v1/comment/commentList", c -> commentPage(c, comments, replies));
        s.get("v1/lifeServiceComment/lifeServiceCommentList", c -> commentPage(c, comments, replies));
        s.get("v1/comment/getComment", c -> withReplies(c, replies, comments.require(c.require("commentId", "缺少评论编号")), Integer.MAX_VALUE));
        s.get("v1/lifeServiceComment/lifeServiceCommentDetail", c -> withReplies(c, replies, comments.require(c.require("commentId", "缺少评论编号")), Integer.MAX_VALUE));
        s.get("v1/comment/deleteComment", c -> {
            JsonObject comment = comments.require(c.require("commentId", "缺少评论编号"));
            owner(c, comment, "ownerUserId");
            comments.remove(m -> m == comment);
            replies.remove(r -> Call.text(comment.get("commentId")).equals(Call.text(r.get("commentId"))));
            JsonObject post = posts.get(Call.text(comment.get("parentId")));
            if (post != null) count(post, "commentCount", -1);
            posts.touched();
            return "删除成功";
        });
        s.post("v1/commentReply/saveCommentReply", c -> reply(c, store, comments, replies));
        s.post("v1/lifeServiceCommentReply/saveLifeServiceCommentReply", c -> reply(c, store, comments, replies));
        s.get("v1/commentReply/commentReplyList", c -> {
            String commentId = c.require("commentId", "缺少评论编号");
            return c.pageWithTotal(open(store, replies.find(r -> commentId.equals(Call.text(r.get("commentId"))))));
        });
        s.get("v1/commentReply/deleteCommentReply", c -> {
            JsonObject reply = replies.require(c.require("replyId", "缺少回复编号"));
            owner(c, reply, "ownerUserId");
            replies.remove(r -> r == reply);
            JsonObject comment = comments.get(Call.text(reply.get("commentId")));
            if (comment != null) count(comment, "replyCount", -1);
            comments.touched();
            return "删除成功";
        });
        registerLocal(s);
    }

    /** The old local-promotion screens (LocalPromotionApi) over the local-promotion part's posts,
     *  orders and wallet records: my posts by state (0 online, 1 waiting, 2 offline), my orders,
     *  wallet records (type 1 income, 2 expense) and an urgent top-up order, created unpaid. */
    private static void registerLocal(StubServer s) {
        Store store = s.store;
        Table posts = store.table("localpPosts", "baselineId");
        Table orders = store.table("localpOrders", "orderNo");
        Table records = store.table("localpCommissionRecords");
        s.get("v2/spread/spreadPlus/myReleaseList", c -> {
            String userId = Call.text(c.user().get("userId"));
            String state = c.param("type", "0");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : posts.newestFirst(p -> userId.equals(Call.text(p.get("userId"))))) {
                String status = Call.text(p.get("status"));
                JsonObject row = p.deepCopy();
                row.addProperty("state", "published".equals(status) ? "0" : "unpaid".equals(status) ? "1" : "2");
                if (state.equals(Call.text(row.get("state")))) mine.add(row);
            }
            return c.pageWithTotal(mine);
        });
        s.get("v1/spread/order/orderList", c -> {
            String userId = Call.text(c.user().get("userId"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : orders.newestFirst(o -> userId.equals(Call.text(o.get("userId"))))) {
                JsonObject row = o.deepCopy();
                row.add("orderId", o.get("orderNo"));
                mine.add(row);
            }
            return c.pageWithTotal(mine);
        });
        s.get("v1/usercenter/dib/dibList", c -> {
            String userId = Call.text(c.user().get("userId"));
            String type = c.param("type", "0");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject r : records.newestFirst(r -> userId.equals(Call.text(r.get("userId"))))) {
                JsonObject row = walletRow(r);
                if ("0".equals(type) || type.equals(Call.text(row.get("type")))) mine.add(row);
            }
            return c.page(mine);
        });
        s.get("v1/usercenter/dib/dibRecordDetail", c -> {
            JsonObject r = records.require(c.require("id", "缺少记录编号"));
            if (!Call.text(c.user().get("userId")).equals(Call.text(r.get("userId")))) throw ApiError.fail("记录不存在");
            return walletRow(r);
        });
        s.post("v1/spread/order/createUrgentOrder", c -> {
            JsonObject user = c.user();
            JsonObject post = posts.require(c.require("baselineId", "缺少信息编号"));
            owner(c, post, "userId");
            JsonObject packet = store.table("packets", "packetId").get(c.require("packetId", "请选择套餐"));
            if (packet == null) throw ApiError.fail("套餐不存在");
            JsonObject order = new JsonObject();
            String orderNo = "LU" + System.currentTimeMillis() + orders.size();
            order.addProperty("orderNo", orderNo);
            order.add("baselineId", post.get("baselineId"));
            order.add("userId", user.get("userId"));
            order.add("amount", packet.get("price"));
            order.add("subject", post.get("title"));
            // the top card's price, which the row shows for an urgentCard order
            order.add("postPrice", packet.get("price"));
            order.addProperty("equityCode", "urgentCard");
            order.addProperty("payMode", c.param("payMode", ""));
            order.addProperty("status", "unpaid");
            order.addProperty("payTime", "");
            orders.insert(order);
            // WeChat and Alipay, the pay modes offered here, stay unpaid on their stand-ins
            JsonObject out = new JsonObject();
            JsonObject wx = new JsonObject();
            wx.addProperty("prepayId", orderNo);
            wx.addProperty("packageValue", "Sign=WXPay");
            out.add("weChartPay", wx);
            out.addProperty("aliPay", "out_trade_no=" + orderNo + "&total_amount=" + Call.text(packet.get("price")));
            return out;
        });
    }

    private static JsonObject walletRow(JsonObject r) {
        JsonObject row = new JsonObject();
        row.add("id", r.get("id"));
        row.add("amount", r.get("amount"));
        row.add("realAmount", r.get("amount"));
        row.addProperty("type", number(Call.text(r.get("amount"))) >= 0 ? "1" : "2");
        row.add("subjectName", r.get("text"));
        row.add("remark", r.get("text"));
        row.add("createTime", r.get("createTime"));
        return row;
    }

    /** Stores the body as the author's post; a body naming the author's own post replaces it. */
    private static JsonObject publish(Call c, Table posts) {
        JsonObject user = c.user();
        JsonObject post = c.body().deepCopy();
        if (kind(post).isEmpty()) throw ApiError.fail("缺少发布类型");
        String id = Call.text(post.get("baselineId"));
        JsonObject old = id.isEmpty() ? null : posts.get(id);
        if (old != null) {
            owner(c, old, "userId");
            posts.remove(p -> p == old);
        } else {
            post.remove("baselineId");
        }
        for (String f : new String[]{"userId", "imageUrl"}) post.add(f, user.get(f));
        for (String f : new String[]{"nickName", "telephone"}) if (Call.text(post.get(f)).isEmpty()) post.add(f, user.get(f));
        post.addProperty("likeCount", old == null ? 0 : old.get("likeCount").getAsInt());
        post.addProperty("commentCount", old == null ? 0 : old.get("commentCount").getAsInt());
        post.addProperty("views", 0);
        post.addProperty("state", "1");
        post.addProperty("refreshTime", StubServer.now());
        posts.insert(post);
        post.add("lifeServiceId", post.get("baselineId"));
        return post;
    }

    /** Stored posts of the asked typeCodes (else of the kind given), in the region, but the one
     *  named by parentId (a detail's own post), newest first (priceDesc 1 or desc: dearest first,
     *  any other: cheapest first; sortType 0: most viewed first), then paged. */
    private static List<JsonObject> list(Call c, Table posts, String kind, Predicate<JsonObject> more) {
        List<String> types = new ArrayList<>();
        for (String t : c.params("typeCode")) types.addAll(Arrays.asList(t.split(",")));
        types.removeIf(String::isEmpty);
        if (types.isEmpty()) types.add(kind);
        List<String> regions = new ArrayList<>(c.params("region"));
        regions.removeIf(String::isEmpty);
        String parentId = c.param("parentId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts.newestFirst(p -> types.stream().anyMatch(kind(p)::startsWith)
                && (regions.isEmpty() || regions.stream().anyMatch(r -> inRegion(p, "region", r)))
                && !parentId.equals(Call.text(p.get("baselineId"))) && more.test(p))) {
            out.add(liked(c, p));
        }
        String desc = c.param("priceDesc", "");
        if (!desc.isEmpty()) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> number(Call.text(p.get("standardPrice"))));
            out.sort("1".equals(desc) || "desc".equals(desc) ? byPrice.reversed() : byPrice);
        }
        if ("0".equals(c.param("sortType", ""))) out.sort(Comparator.comparingDouble((JsonObject p) -> number(Call.text(p.get("views")))).reversed());
        return c.page(out);
    }

    /** Circle rows carry their post's comments, newest first (the feed shows the first three). */
    private static List<JsonObject> withComments(List<JsonObject> rows, Table comments) {
        for (JsonObject row : rows) {
            String id = Call.text(row.get("baselineId"));
            row.add("commentList", StubServer.GSON.toJsonTree(comments.newestFirst(m -> id.equals(Call.text(m.get("parentId"))))));
        }
        return rows;
    }

    /** The post with the asker's like, its view counted. */
    private static JsonObject detail(Call c, Table posts, String id) {
        JsonObject post = posts.require(id);
        count(post, "views", 1);
        posts.touched();
        return liked(c, post);
    }

    /** A copy of the post or comment with isLike for the asker, a post with its author as user (with the count of the author's online posts;
     *  a seeded post's author, who has no account, as the post names it), a comment with uIsEnable 1 while its author's account is open. */
    private static JsonObject liked(Call c, JsonObject item) {
        JsonObject out = item.deepCopy();
        if (item.has("userId")) {
            JsonObject account = c.server.store.users().get(Call.text(item.get("userId")));
            JsonObject author = account != null ? account : item;
            JsonObject user = new JsonObject();
            for (String f : new String[]{"userId", "nickName", "imageUrl", "identityStatus"}) user.addProperty(f, Call.text(author.get(f)));
            Table posts = c.server.store.table("posts", "baselineId");
            user.addProperty("releaseCounts", String.valueOf(UserHandler.released(posts, Call.text(author.get("userId"))).size()));
            out.add("user", user);
        }
        if (item.has("commentId")) out.addProperty("uIsEnable", open(c.server.store, item, "ownerUserId"));
        String userId = c.userOrNull() == null ? "" : Call.text(c.userOrNull().get("userId"));
        Table likes = c.server.store.table("likes");
        String id = Call.text(item.has("commentId") ? item.get("commentId") : item.get("baselineId"));
        out.addProperty("isLike", !userId.isEmpty() && likes.first(l -> userId.equals(Call.text(l.get("userId")))
                && id.equals(Call.text(l.get("infoId")))) != null);
        return out;
    }

    private static String comment(Call c, Table posts, Table comments, String postField) {
        JsonObject user = c.user();
        JsonObject body = c.body();
        String content = Call.text(body.get("content")).trim();
        if (content.isEmpty()) throw ApiError.fail("请输入评论内容");
        String postId = Call.text(body.get(postField));
        if (postId.isEmpty()) postId = Call.text(body.get("parentId"));
        JsonObject post = posts.require(postId);
        JsonObject comment = new JsonObject();
        comment.addProperty("parentId", postId);
        comment.addProperty("baselineId", postId);
        comment.add("typeCode", post.get("typeCode"));
        comment.addProperty("content", content);
        for (String f : new String[]{"images", "isAnonymous", "targetUserId"}) comment.add(f, body.get(f));
        comment.add("ownerUserId", user.get("userId"));
        comment.add("nickName", user.get("nickName"));
        comment.add("imageUrl", user.get("imageUrl"));
        comment.addProperty("likeCount", 0);
        comment.addProperty("replyCount", 0);
        comments.insert(comment);
        count(post, "commentCount", 1);
        posts.touched();
        return "评论成功";
    }

    private static JsonObject commentPage(Call c, Table comments, Table replies) {
        String parentId = c.require("parentId", "缺少信息编号");
        List<JsonObject> found = comments.newestFirst(m -> parentId.equals(Call.text(m.get("parentId"))));
        List<JsonObject> shown = new ArrayList<>();
        int replyCount = "0".equals(c.param("isShowReply")) ? 0 : REPLIES_SHOWN;
        for (JsonObject m : c.page(found)) shown.add(withReplies(c, replies, m, replyCount));
        JsonObject out = new JsonObject();
        out.addProperty("total", found.size());
        out.add("list", StubServer.GSON.toJsonTree(shown));
        return out;
    }

    private static JsonObject withReplies(Call c, Table replies, JsonObject comment, int max) {
        JsonObject out = liked(c, comment);
        List<JsonObject> found = replies.find(r -> Call.text(comment.get("commentId")).equals(Call.text(r.get("commentId"))));
        JsonElement list = StubServer.GSON.toJsonTree(open(c.server.store, found.subList(0, Math.min(max, found.size()))));
        out.add("replyList", list);
        out.add("lifeServiceReply", list);
        return out;
    }

    /** Copies of the replies, each with ownerIsEnable and targetIsEnable 1 while that user's account is open. */
    private static List<JsonObject> open(Store store, List<JsonObject> replies) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : replies) {
            JsonObject row = r.deepCopy();
            row.addProperty("ownerIsEnable", open(store, r, "ownerUserId"));
            row.addProperty("targetIsEnable", open(store, r, "targetUserId"));
            out.add(row);
        }
        return out;
    }

    /** 1 while the account the item names in the field is open (the server holds it), else 0. */
    private static int open(Store store, JsonObject item, String field) {
        return store.users().get(Call.text(item.get(field))) != null ? 1 : 0;
    }

    private static String reply(Call c, Store store, Table comments, Table replies) {
        JsonObject user = c.user();
        JsonObject body = c.body();
        String content = Call.text(body.get("content")).trim();
        if (content.isEmpty()) throw ApiError.fail("请输入回复内容");
        JsonObject comment = comments.require(Call.text(body.get("commentId")));
        String targetId = Call.text(body.get("targetUserId"));
        JsonObject target = store.users().get(targetId.isEmpty() ? Call.text(comment.get("ownerUserId")) : targetId);
        JsonObject reply = new JsonObject();
        reply.add("commentId", comment.get("commentId"));
        reply.add("baselineId", comment.get("parentId"));
        reply.add("parentId", comment.get("parentId"));
        reply.addProperty("content", content);
        reply.addProperty("isShow", Call.text(body.get("isShow")));
        reply.add("ownerUserId", user.get("userId"));
        reply.add("ownerNickName", user.get("nickName"));
        reply.add("ownerImageUrl", user.get("imageUrl"));
        if (target != null) {
            reply.add("targetUserId", target.get("userId"));
            reply.add("targetNickName", target.get("nickName"));
            reply.add("targetImageUrl", target.get("imageUrl"));
        }
        replies.insert(reply);
        count(comment, "replyCount", 1);
        comments.touched();
        return "回复成功";
    }

    private static void owner(Call c, JsonObject item, String field) {
        if (!Call.text(c.user().get("userId")).equals(Call.text(item.get(field)))) throw ApiError.fail("只能删除自己发布的内容");
    }

    private static void count(JsonObject item, String field, int by) {
        int before = item.has(field) && !item.get(field).isJsonNull() ? item.get(field).getAsInt() : 0;
        item.addProperty(field, Math.max(0, before + by));
    }

    private static String kind(JsonObject post) {
        return Call.text(post.get("typeCode"));
    }

    /** A region code covers the codes below it: 370000 the province, 370100 its city, 370102 one district. */
    static boolean inRegion(JsonObject post, String field, String region) {
        String prefix = region;
        while (prefix.length() > 2 && prefix.endsWith("00")) prefix = prefix.substring(0, prefix.length() - 2);
        return Call.text(post.get(field)).startsWith(prefix);
    }

    private static Predicate<JsonObject> range(Call c, String field, String minName, String maxName) {
        return p -> {
            double value = number(Call.text(p.get(field)));
            String min = c.param(minName, "");
            String max = c.param(maxName, "");
            return (min.isEmpty() || value >= number(min)) && (max.isEmpty() || value <= number(max));
        };
    }

    /** The asked value (a list sends the code, a search the name) is the post's name or its code. */
    private static Predicate<JsonObject> named(Call c, String name, String code) {
        return p -> {
            String asked = c.param(name, "");
            return asked.isEmpty() || asked.equals(Call.text(p.get(name))) || asked.equals(Call.text(p.get(code)));
        };
    }

    /** Car age in years from its boarding time (yyyy...), against minAge / maxAge. */
    private static boolean aged(Call c, JsonObject p) {
        String boarding = Call.text(p.get("boardingTime"));
        if (boarding.length() < 4 || c.param("minAge", "").isEmpty() && c.param("maxAge", "").isEmpty()) return true;
        JsonObject age = new JsonObject();
        age.addProperty("age", Integer.parseInt(StubServer.now().substring(0, 4)) - Integer.parseInt(boarding.substring(0, 4)));
        return range(c, "age", "minAge", "maxAge").test(age);
    }

    /** Each asked label is among the post's comma-separated labels. */
    private static boolean labelled(Call c, JsonObject p) {
        List<String> own = Arrays.asList(Call.text(p.get("labels")).split(","));
        for (String asked : c.params("labels")) {
            for (String label : asked.split(",")) {
                if (!label.isEmpty() && !own.contains(label)) return false;
            }
        }
        return true;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The distinct values of a (comma-separated) field, each as {idField: n, nameFields...: value}. */
    private static JsonArray distinct(List<JsonObject> posts, String field, String idField, String... nameFields) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonObject p : posts) {
            for (String v : Call.text(p.get(field)).split(",")) if (!v.trim().isEmpty()) values.add(v.trim());
        }
        JsonArray out = new JsonArray();
        int n = 0;
        for (String v : values) {
            JsonObject row = new JsonObject();
            row.addProperty(idField, String.valueOf(++n));
            for (String name : nameFields) row.addProperty(name, v);
            out.add(row);
        }
        return out;
    }
}
