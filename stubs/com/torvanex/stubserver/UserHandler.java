// Stand-in backend (the app's own server can't be had): the user centre's endpoints — the user's
// own posts by state (online "0", pending review "1", offline "2") with take down, delete and
// re-list, the posts offered to a bought refresh or promotion package, another user's online posts,
// feedback, complaints and reports, collections (marks of the common collect endpoint), the e贝
// records, the notice switches, and real-name and driver authentication (checked for complete
// input; the stand-in has no reviewer, so a complete application is passed at once).
// Posts are the shared "posts" table the publish screens add to; one with no releaseStatus is online.
package com.torvanex.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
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
        // back online on a free (or member) release count; without one the app pays an online order
        s.post("v1/concordance/release/online", c -> {
            JsonObject post = own(c, posts, Call.text(c.body().get("baselineId")));
            JsonObject user = c.user();
            String field = PackHandler.count(user, "free_releasePost") > 0 ? "free_releasePost" : "member_releasePost";
            if (PackHandler.count(user, field) < 1) throw ApiError.fail("免费上线次数已用完，请支付后上线");
            user.addProperty(field, PackHandler.count(user, field) - 1);
            store.users().touched();
            post.addProperty("releaseStatus", ONLINE);
            post.addProperty("refreshTime", StubServer.now());
            posts.touched();
            return "";
        });
        // the re-list order of a post; an e贝 order is paid at once and puts it back online, WeChat and Alipay stay unpaid
        s.post("v2/biz/order/createOnlineOrder", c -> {
            // a post this part doesn't hold (a listing, a job) is handed on: own's GONE
            JsonObject post = own(c, posts, c.require("baselineId", "缺少信息编号"));
            return PackHandler.releaseOrder(store, c, "重新上线", () -> {
                post.addProperty("releaseStatus", ONLINE);
                post.addProperty("refreshTime", StubServer.now());
                posts.touched();
            });
        });
        s.post("/v1/feedback/save", c -> {
            JsonObject row = c.body().deepCopy();
            if (Call.text(row.get("content")).isEmpty()) throw ApiError.fail("请输入反馈内容");
            row.add("userId", c.user().get("userId"));
            row.addProperty("createTime", StubServer.now());
            feedback.insert(row);
            return "";
        });
        s.get("v1/concordance/userReleaseList", c -> {
            return c.page(released(posts, c.require("userId", "缺少用户")));
        });

        // collections: the posts the user marked through v1/common/habit/addOrDeleteCollect
        Table collects = store.table("collects");
        s.get("v1/common/myCollect/getMyCollect", c -> {
            String userId = Call.text(c.user().get("userId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject mark : collects.newestFirst(m -> userId.equals(Call.text(m.get("userId"))))) {
                JsonObject post = posts.get(Call.text(mark.get("parentId")));
                if (post == null) continue;
                JsonObject row = post.deepCopy();
                row.addProperty("isCollect", true);
                row.addProperty("isFailure", !ONLINE.equals(status(post)));
                out.add(row);
            }
            return c.page(out);
        });
        s.post("v1/common/myCollect/deleteMyCollect", c -> {
            String userId = Call.text(c.user().get("userId"));
            List<String> ids = c.params("keyId");
            if (ids.isEmpty()) throw ApiError.fail("请选择要删除的收藏");
            collects.remove(m -> userId.equals(Call.text(m.get("userId"))) && ids.contains(Call.text(m.get("parentId"))));
            return "删除成功";
        });

        // the e贝 records of the user, newest first
        Table conchRecords = store.table("conchRecords");
        s.get("v1/usercenter/conchRecord/conchRecordList", c -> {
            String userId = Call.text(c.user().get("userId"));
            return c.page(conchRecords.newestFirst(r -> userId.equals(Call.text(r.get("userId")))));
        });

        // notice switches: push notices (mpNotice) and WeChat subscription messages
        s.post("v1/usercenter/user/updateNotice", c -> {
            JsonObject user = c.user();
            user.addProperty("mpNotice", c.require("mpNotice", "缺少开关状态"));
            store.users().touched();
            return "设置成功";
        });
        s.post("v1/usercenter/wechat/subscribeMessage", c -> {
            JsonObject user = c.user();
            user.add("subscribeMessage", c.body());
            store.users().touched();
            return "订阅成功";
        });

        // authentication: "2" passed (UserAuthActivity)
        s.post("v2/usercenter/authentication/addRealName", c -> {
            JsonObject user = c.user();
            String realName = c.require("realName", "请输入真实姓名");
            String idNumber = c.require("idNumber", "请输入身份证号");
            if (!idNumber.matches("\\d{17}[\\dXx]")) throw ApiError.fail("身份证号格式不正确");
            user.addProperty("realName", realName);
            user.addProperty("idNumber", idNumber);
            user.addProperty("frontImage", c.require("frontImage", "请上传身份证正面照"));
            user.addProperty("rearImage", c.require("rearImage", "请上传身份证反面照"));
            user.addProperty("identityStatus", "2");
            store.users().touched();
            return "认证成功";
        });
        s.post("v2/usercenter/authentication/addDriver", c -> {
            JsonObject user = c.user();
            user.addProperty("homepageImage", c.require("homepageImage", "请上传驾驶证正页"));
            user.addProperty("secondSheetImage", c.require("secondSheetImage", "请上传驾驶证副页"));
            user.addProperty("driverStatus", "2");
            store.users().touched();
            return "认证成功";
        });

        s.post("v1/im/complain/saveComplain", c -> {
            JsonObject row = c.body().deepCopy();
            row.add("userId", c.user().get("userId"));
            row.addProperty("createTime", StubServer.now());
            complaints.insert(row);
            return "举报成功";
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

    /** The user's online posts, newest first: the list of their page, and the count of their author strip. */
    static List<JsonObject> released(Table posts, String userId) {
        return posts.newestFirst(p -> userId.equals(Call.text(p.get("userId"))) && ONLINE.equals(status(p)));
    }

    private static String status(JsonObject post) {
        String status = Call.text(post.get("releaseStatus"));
        return status.isEmpty() ? ONLINE : status;
    }

    private static String kind(JsonObject post) {
        return Call.text(post.get("typeCode"));
    }
}
