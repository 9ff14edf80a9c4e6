// Stand-in backend (the app's own server can't be had): the user centre's endpoints — the user's
// own posts by state (online "0", pending review "1", offline "2") with take down, delete and
// re-list, the posts offered to a bought refresh or promotion package, feedback and complaints.
// Posts are the shared "posts" table the publish screens add to; one with no releaseStatus is online.
package com.torvanex.stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

final class UserHandler {
    static final String ONLINE = "0";
    static final String OFFLINE = "2";

    private UserHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        Table posts = store.table("posts", "baselineId");
        Table feedback = store.table("feedback");
        Table complaints = store.table("complaints");

        // my posts of one kind (typeCode prefix) in one state
        s.get("v1/concordance/myRelease/getMyReleaseList", c -> {
            String state = c.param("type", ONLINE);
            return c.pageWithTotal(mine(c, posts, p -> state.equals(status(p)) && kind(p).startsWith(c.param("typeCode", ""))));
        });
        // my online posts, offered to a bought package
        s.get("v1/usercenter/myRelease/getMyReleaseList", c ->
                c.page(mine(c, posts, p -> ONLINE.equals(status(p)))));
        // type "1" takes the post down, "2" deletes it, "3" puts it back online
        s.post("v1/usercenter/myRelease/updateStatus", c -> {
            JsonObject post = own(c, posts, Call.text(c.body().get("keyId")));
            String type = Call.text(c.body().get("type"));
            if ("2".equals(type)) {
                posts.remove(p -> p == post);
            } else if ("1".equals(type) || "3".equals(type)) {
                post.addProperty("releaseStatus", "1".equals(type) ? OFFLINE : ONLINE);
                posts.touched();
            } else {
                throw ApiError.fail("未知的操作");
            }
            return "";
        });
        s.post("v1/concordance/release/online", c -> {
            JsonObject post = own(c, posts, Call.text(c.body().get("baselineId")));
            post.addProperty("releaseStatus", ONLINE);
            post.addProperty("refreshTime", StubServer.now());
            posts.touched();
            return "";
        });
        s.post("/v1/feedback/save", c -> {
            JsonObject row = c.body().deepCopy();
            if (Call.text(row.get("content")).isEmpty()) throw ApiError.fail("请输入反馈内容");
            row.add("userId", c.user().get("userId"));
            row.addProperty("createTime", StubServer.now());
            feedback.insert(row);
            return "";
        });
        s.post("v1/common/habit/saveComplaint", c -> {
            JsonObject row = c.body().deepCopy();
            row.add("userId", c.user().get("userId"));
            row.addProperty("createTime", StubServer.now());
            complaints.insert(row);
            return "";
        });
    }

    private static List<JsonObject> mine(Call c, Table posts, Predicate<JsonObject> more) {
        String userId = Call.text(c.user().get("userId"));
        return posts.newestFirst(p -> userId.equals(Call.text(p.get("userId"))) && more.test(p));
    }

    private static JsonObject own(Call c, Table posts, String baselineId) {
        JsonObject post = posts.require(baselineId);
        if (!Call.text(c.user().get("userId")).equals(Call.text(post.get("userId")))) {
            throw ApiError.fail("无权操作该信息");
        }
        return post;
    }

    private static String status(JsonObject post) {
        String status = Call.text(post.get("releaseStatus"));
        return status.isEmpty() ? ONLINE : status;
    }

    private static String kind(JsonObject post) {
        return Call.text(post.get("typeCode"));
    }
}
