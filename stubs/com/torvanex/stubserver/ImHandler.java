// Stand-in backend (the app's own server can't be had): the endpoints of the messages (library_im: ImApi)
// part, registered here beside the other parts' handlers. Notices (system "0", account "7", recruit "8",
// comment "06", like "03") are kept per user with a read flag; listing a page of them reads them. The chat
// transport stand-in (MIMCHub) is replaced by one that also keeps every chat message here, so the IM
// service's endpoints (contacts with their unread flags, history) answer from what users really sent.
// Those endpoints take the token MIMC issued at login in a "token" header.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xiaomi.mimc.MIMCHub;
import com.xiaomi.mimc.MIMCUser;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import c.m.e.a;

public final class ImHandler {
    /** The chat message types that the IM service keeps (pings and pongs only test presence). */
    private static final List<String> KEPT = Arrays.asList("TEXT", "IMAGE", "RESUME", "TIPS");
    /** Common phrases of the chat screen by role: 1 the publisher, 2 the other side. */
    private static final String[][] WORDS = {
            {"您好，请问您什么时候方便沟通？", "方便留个联系方式吗？", "感谢关注，稍后回复您"},
            {"您好，请问还在招吗？", "我对这个职位很感兴趣", "方便发个详细地址吗？"}};

    private ImHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        Map<String, String> imTokens = new ConcurrentHashMap<>();
        MIMCHub.set(new MIMCHub() {
            @Override
            public synchronized String login(MIMCUser user) {
                String token = super.login(user);
                imTokens.put(token, user.getAppAccount());
                return token;
            }

            @Override
            public a send(String fromAccount, String toAccount, byte[] payload, String bizType) {
                a ack = super.send(fromAccount, toAccount, payload, bizType);
                if (KEPT.contains(bizType)) keep(store, fromAccount, toAccount, payload, bizType, ack);
                return ack;
            }
        });

        // notices and their marks
        s.get("v1/common/notice/getCornerMark", c -> marks(store, id(c.user())));
        s.get("v1/common/notice/recruitMessageDetail", c -> marks(store, id(c.user())));
        s.get("v1/common/notice/messageRead", c -> {
            String userId = id(c.user());
            String type = c.param("type", "0");
            // "0" is the messages tab's read-all: every notice; any other code reads that category
            for (JsonObject n : notices(store, userId, "0".equals(type) ? null : type)) n.addProperty("read", true);
            store.table("imNotices").touched();
            return "标记成功";
        });
        s.get("v1/common/notice/noticeList", c -> {
            String userId = id(c.user());
            List<JsonObject> page = c.page(notices(store, userId, c.require("type", "缺少消息类型")));
            JsonArray out = new JsonArray();
            for (JsonObject n : page) {
                n.addProperty("read", true);
                JsonObject row = n.deepCopy();
                row.remove("userId");
                out.add(row);
            }
            store.table("imNotices").touched();
            return out;
        });

        // chat users and common phrases
        s.get("v1/usercenter/user/getUserNickNameAndImageUrl", c -> {
            List<String> ids = Arrays.asList(c.param("userIds", "").split(","));
            JsonArray list = new JsonArray();
            for (JsonObject user : store.users().find(u -> ids.contains(Call.text(u.get("userId"))))) {
                JsonObject card = new JsonObject();
                for (String f : Arrays.asList("userId", "nickName", "imageUrl", "companyName")) {
                    card.addProperty(f, Call.text(user.get(f)));
                }
                list.add(card);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", list.size());
            out.add("list", list);
            return out;
        });
        s.get("v1/im/commonWords/getCommonWordsList", c -> {
            JsonArray list = new JsonArray();
            for (String w : WORDS["1".equals(c.param("role")) ? 0 : 1]) list.add(w);
            JsonObject out = new JsonObject();
            out.addProperty("total", list.size());
            out.add("list", list);
            return out;
        });

        // the IM service: contacts, their extra (read / deleted flags) and history
        s.get("api/contact", c -> {
            String account = imAccount(c, imTokens);
            JsonArray out = new JsonArray();
            for (JsonObject contact : store.table("imContacts").find(r -> account.equals(Call.text(r.get("owner"))))) {
                JsonObject row = contact.deepCopy();
                row.remove("owner");
                out.add(row);
            }
            return out;
        });
        s.post("api/contact/p2p/extra/update", c -> {
            String account = imAccount(c, imTokens);
            JsonObject contact = contact(store, account, c.require("toAccount", "缺少联系人"));
            if (contact == null) throw ApiError.fail("联系人不存在");
            contact.addProperty("extra", c.require("extra", "缺少extra"));
            store.table("imContacts").touched();
            return "更新成功";
        });
        s.post("api/msg/p2p/queryOnCount", c -> {
            String account = imAccount(c, imTokens);
            String peer = c.require("toAccount", "缺少聊天对象");
            long before = Long.parseLong(c.param("utcToTime", String.valueOf(Long.MAX_VALUE)));
            int count = c.intParam("count", 20);
            List<JsonObject> rows = store.table("imMessages").find(m -> Long.parseLong(Call.text(m.get("ts"))) < before
                    && (account.equals(Call.text(m.get("fromAccount"))) && peer.equals(Call.text(m.get("toAccount")))
                    || peer.equals(Call.text(m.get("fromAccount"))) && account.equals(Call.text(m.get("toAccount")))));
            JsonArray messages = new JsonArray();
            for (JsonObject m : rows.subList(Math.max(0, rows.size() - count), rows.size())) messages.add(m);
            JsonObject out = new JsonObject();
            out.addProperty("appId", "stand-in");
            out.addProperty("row", messages.size());
            out.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
            out.add("messages", messages);
            return out;
        });
    }

    // ---- test hook: static, called only by tests, never by the app or the start ----

    /** Sends the user (by userId) a notice of that type, as the server's own events do. */
    public static void notice(String userId, String type, String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("userId", userId);
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("ts", String.valueOf(System.currentTimeMillis()));
        n.addProperty("read", false);
        StubServer.current().store.table("imNotices").insert(n);
    }

    private static String id(JsonObject user) {
        return Call.text(user.get("userId"));
    }

    /** The IM account whose MIMC token came in the "token" header, or a 401 refusal. */
    private static String imAccount(Call c, Map<String, String> imTokens) {
        String token = c.header("token").trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        String account = token.isEmpty() ? null : imTokens.get(token);
        if (account == null) throw new ApiError(ApiError.NO_LOGIN, "登录失效");
        return account;
    }

    /** Stores a chat message and moves both sides' conversation to it: unread for the receiver. */
    private static void keep(Store store, String from, String to, byte[] payload, String bizType, a ack) {
        JsonObject m = new JsonObject();
        m.addProperty("sequence", String.valueOf(ack.getSequence()));
        m.addProperty("bizType", bizType);
        m.addProperty("payload", Base64.getEncoder().encodeToString(payload));
        m.addProperty("extra", "");
        m.addProperty("fromAccount", from);
        m.addProperty("toAccount", to);
        m.addProperty("ts", String.valueOf(ack.getTimestamp()));
        store.table("imMessages").insert(m);
        converse(store, to, from, m, false);
        converse(store, from, to, m, true);
    }

    private static synchronized void converse(Store store, String owner, String peer, JsonObject m, boolean read) {
        Table contacts = store.table("imContacts");
        JsonObject contact = contact(store, owner, peer);
        if (contact == null) {
            contact = new JsonObject();
            contact.addProperty("owner", owner);
            contact.addProperty("name", peer);
            contact.addProperty("userType", "user");
            contacts.insert(contact);
        }
        contact.addProperty("timestamp", Call.text(m.get("ts")));
        contact.addProperty("extra", "{\"isRead\":" + read + ",\"isDelete\":false}");
        JsonObject last = m.deepCopy();
        last.addProperty("msgExtra", "");
        contact.add("lastMessage", last);
        contacts.touched();
    }

    private static JsonObject contact(Store store, String owner, String peer) {
        return store.table("imContacts").first(r -> owner.equals(Call.text(r.get("owner")))
                && peer.equals(Call.text(r.get("name"))));
    }

    /** The user's notices of a type (all types when null), newest first. */
    private static List<JsonObject> notices(Store store, String userId, String type) {
        return store.table("imNotices").newestFirst(n -> userId.equals(Call.text(n.get("userId")))
                && (type == null || type.equals(Call.text(n.get("type")))));
    }

    /** ChatMessageMarkBean: per category the count of unread notices and the newest title. */
    private static JsonObject marks(Store store, String userId) {
        JsonObject out = new JsonObject();
        String[][] categories = {{"0", "systemInformCornerMark", "systemInfoTitle"},
                {"7", "accountsCornerMark", "accountsTitle"}, {"8", "recruitCornerMark", "recruitTitle"},
                {"06", "messageCommentCornerMark", "messageCommentTitle"}, {"03", "messageCommentCornerMark", null}};
        for (String[] cat : categories) {
            List<JsonObject> list = notices(store, userId, cat[0]);
            int unread = 0;
            for (JsonObject n : list) if (!n.get("read").getAsBoolean()) unread++;
            int before = out.has(cat[1]) ? out.get(cat[1]).getAsInt() : 0;
            out.addProperty(cat[1], before + unread);
            if (cat[2] != null) out.addProperty(cat[2], list.isEmpty() ? "" : Call.text(list.get(0).get("title")));
            if ("8".equals(cat[0]) && !list.isEmpty()) out.addProperty("lastTime", Call.text(list.get(0).get("ts")));
        }
        out.addProperty("nickName", "");
        return out;
    }
}
