// Stand-in backend (the app's own server can't be had): the account and common endpoints —
// verification codes (the "SMS" is printed on the server console and the code is the answer, as the
// publish forms read it; tests read it through StubServer.issuedCode), login by code, password or a bound third-party id, the user's profile and
// bindings, logout, closing the account, the e贝 balance, push identities, usage events and file upload
// (a picture is stored under a name that starts with its size, "<width>x<height>_").
// WeChat and QQ sign-in are not rebuilt: the id their stand-ins hand over is taken as the account id.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

final class CommonHandler {
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** updatePersonalInfo's type -> the profile field it sets (UpdateUserInfoRequest.TYPE_*). */
    private static final Map<String, String> PROFILE_FIELDS = new HashMap<>();

    static {
        PROFILE_FIELDS.put("1", "imageUrl");
        PROFILE_FIELDS.put("2", "nickName");
        PROFILE_FIELDS.put("3", "gender");
        PROFILE_FIELDS.put("4", "birthday");
        PROFILE_FIELDS.put("5", "regionCode");
        PROFILE_FIELDS.put("6", "backgroundWall");
    }

    private CommonHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        // verification codes
        s.post("v3/usercenter/auth/verificationCode", c -> issueCode(c, c.param("telephone")));
        s.post("v2/usercenter/personalData/getCode",
                c -> issueCode(c, c.param("telephone", Call.text(c.user().get("telephone")))));
        s.post("v2/usercenter/auth/verificationHasCode", c -> {
            checkCode(store, c.param("telephone"), c.param("code"), false);
            return "验证成功";
        });

        // login and logout
        s.post("v2/usercenter/auth/loginBySMS", c -> {
            String telephone = phone(c.param("telephone"));
            checkCode(store, telephone, c.param("code"), true);
            JsonObject user = store.userByPhone(telephone);
            return login(store, user != null ? user : newUser(store, telephone));
        });
        s.post("v1/usercenter/auth/loginByPassword", c -> {
            String name = c.require("userName", "请输入手机号");
            String password = c.require("password", "请输入密码");
            JsonObject user = store.users().first(u -> name.equals(Call.text(u.get("telephone")))
                    || name.equals(Call.text(u.get("userName"))));
            if (user == null || !password.equals(Call.text(user.get("password")))) {
                throw ApiError.fail("账号或密码错误");
            }
            return login(store, user);
        });
        s.post("v1/usercenter/wechat/wxLogin", c -> thirdPartyLogin(store, "weixinUuid", c.require("code", "微信授权失败")));
        s.post("v1/usercenter/qq/qqLogin", c -> thirdPartyLogin(store, "qqUuid", c.require("qqUuid", "QQ授权失败")));
        s.post("v3/usercenter/auth/binding", c -> {
            String telephone = phone(c.param("telephone"));
            String field = "2".equals(c.param("type")) ? "qqUuid" : "weixinUuid";
            String uuid = c.require("uuid", "缺少第三方账号");
            checkCode(store, telephone, c.param("code"), true);
            JsonObject user = store.userByPhone(telephone);
            if (user == null) user = newUser(store, telephone);
            bind(store, user, field, uuid);
            for (String f : Arrays.asList("nickName", "imageUrl", "gender")) {
                if (Call.text(user.get(f)).isEmpty() && c.param(f) != null) user.addProperty(f, c.param(f));
            }
            return login(store, user);
        });
        s.post("v1/usercenter/auth/logout", c -> {
            c.user();
            store.tokens.remove(c.token());
            return "退出成功";
        });

        // password
        s.post("v2/usercenter/auth/findPassword", c -> {
            String telephone = phone(c.param("telephone"));
            JsonObject user = store.userByPhone(telephone);
            if (user == null) throw ApiError.fail("该手机号未注册");
            String password = newPassword(c.param("newPassword"));
            checkCode(store, telephone, c.param("code"), true);
            return setField(store, user, "password", password, "密码重置成功");
        });
        s.post("v1/usercenter/personalData/setPassword",
                c -> setField(store, c.user(), "password", newPassword(c.param("password")), "密码设置成功"));
        s.post("v1/usercenter/personalData/updatePassword", c -> {
            JsonObject user = c.user();
            if (!Call.text(user.get("password")).equals(c.param("oldPassword", ""))) throw ApiError.fail("原密码错误");
            return setField(store, user, "password", newPassword(c.param("newPassword")), "密码修改成功");
        });

        // profile and bindings
        s.get("v2/usercenter/user/getUserInfo", c -> info(c.user()));
        s.get("v1/usercenter/user/findListUserInfoByUserIds", c -> {
            List<String> ids = c.params("userIds");
            JsonArray out = new JsonArray();
            // others see the public part of a profile only
            for (JsonObject user : store.users().find(u -> ids.contains(Call.text(u.get("userId"))))) {
                JsonObject card = new JsonObject();
                for (String f : Arrays.asList("userId", "nickName", "imageUrl", "gender", "imId", "backgroundWall")) {
                    card.add(f, user.get(f));
                }
                out.add(card);
            }
            return out;
        });
        s.post("v1/usercenter/personalData/updatePersonalInfo", c -> {
            JsonObject user = c.user();
            String field = PROFILE_FIELDS.get(c.param("type", ""));
            if (field == null) throw ApiError.fail("不支持的修改类型");
            String value = c.require("keyValue", "内容不能为空");
            if ("regionCode".equals(field)) {
                JsonObject region = store.table("regions", "regionCode").get(value);
                user.addProperty("regionName", c.param("regionName",
                        region == null ? "" : Call.text(region.get("regionName"))));
            }
            return setField(store, user, field, value, "修改成功");
        });
        s.post("v1/usercenter/personalData/updateTelephoneBind", c -> {
            JsonObject user = c.user();
            String telephone = phone(c.param("telephone"));
            JsonObject holder = store.userByPhone(telephone);
            if (holder != null && holder != user) throw ApiError.fail("该手机号已被其他账号绑定");
            checkCode(store, telephone, c.param("code"), true);
            user.addProperty("userName", telephone);
            return setField(store, user, "telephone", telephone, "绑定成功");
        });
        s.post("v1/usercenter/qq/qqBind", c -> {
            bind(store, c.user(), "qqUuid", c.require("uuid", "QQ授权失败"));
            return "绑定成功";
        });
        // WeChat's code stands for its account id, as at wxLogin
        s.post("v3/usercenter/wechat/weChartBind", c -> {
            bind(store, c.user(), "weixinUuid", c.require("code", "微信授权失败"));
            return "绑定成功";
        });
        s.post("v1/usercenter/personalData/removeWeixinOrQqBind", c -> {
            JsonObject user = c.user();
            String field = "2".equals(c.param("type")) ? "qqUuid" : "weixinUuid";
            if (Call.text(user.get(field)).isEmpty()) throw ApiError.fail("未绑定该账号");
            return setField(store, user, field, "", "解绑成功");
        });
        // "3": the user owns a realtor company (to disband first), "2": a realtor in another's company (to leave
        // first), "1": nothing stands in the way of closing the account
        s.get("v1/biz/user/verifyBeforeDeleteAccount", c -> {
            JsonObject user = c.user();
            String userId = Call.text(user.get("userId"));
            if (store.table("houseCompanies", "companyId").first(r -> userId.equals(Call.text(r.get("userId")))) != null) return "3";
            JsonObject agent = HouseHandler.agentOf(store, user);
            return agent == null || Call.text(agent.get("companyId")).isEmpty() ? "1" : "2";
        });
        s.post("v1/biz/user/writeOffMyAccount", c -> {
            JsonObject user = c.user();
            String userId = Call.text(user.get("userId"));
            checkCode(store, Call.text(user.get("telephone")), c.param("code"), true);
            store.users().remove(u -> u == user);
            store.tokens.values().removeIf(userId::equals);
            return "注销成功";
        });
        s.get("v1/usercenter/user/getConch", c -> Call.text(c.user().get("conch")));

        // push identity, file upload
        s.post("v1/common/push/pushIdentity", c -> {
            String regId = c.require("regId", "缺少推送标识");
            JsonObject user = c.userOrNull();
            JsonObject row = new JsonObject();
            row.addProperty("regId", regId);
            row.addProperty("userId", user != null ? Call.text(user.get("userId")) : c.param("userId", ""));
            for (String f : Arrays.asList("alias", "userAccount", "mTopic")) row.addProperty(f, c.param(f, ""));
            Table table = store.table("pushIdentity", "regId");
            table.remove(r -> regId.equals(Call.text(r.get("regId"))));
            table.insert(row);
            return "上报成功";
        });
        // the app's usage events, uploaded in batches (eventContent: a JSON array of events)
        s.post("v1/common/buriedPoint/trackEvent", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("eventContent", c.require("eventContent", "缺少埋点内容"));
            row.addProperty("receivedTime", StubServer.now());
            store.table("trackEvents").insert(row);
            return "";
        });
        s.post("v1/common/file/upload", c -> {
            List<Call.Part> parts = c.parts();
            Call.Part part = c.part("file") != null ? c.part("file") : parts.isEmpty() ? null : parts.get(0);
            byte[] bytes = part != null ? part.bytes : c.rawBody();
            String name = part != null ? part.fileName : c.param("fileName", "file");
            if (bytes.length == 0) throw ApiError.fail("文件为空");
            int dot = name.lastIndexOf('.');
            String key = c.param("dir", "upload").replaceAll("[^A-Za-z0-9_-]", "") + "/" + pictureSize(bytes)
                    + UUID.randomUUID().toString().replace("-", "")
                    + (dot >= 0 ? name.substring(dot).replaceAll("[^A-Za-z0-9.]", "") : "");
            store.files.put(key, bytes);
            return s.fileUrl(key);
        });
    }

    /**
     * "<width>x<height>_" of an uploaded picture, the name's start the circle's lists and detail size a single
     * picture from (their comments give "a/400x300_b.jpg"); "" when the bytes are no picture ImageIO reads.
     */
    private static String pictureSize(byte[] bytes) {
        try {
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
            return picture == null ? "" : picture.getWidth() + "x" + picture.getHeight() + "_";
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    /**
     * Issues a fresh six-digit code for the telephone; the SMS is the server console's log line. The
     * answer is the code: the publish forms compare what the user types with it (the login screens
     * send it back to be checked here).
     */
    static String issueCode(Call c, String telephone) {
        String phone = phone(telephone);
        // type 4 is the reset-password code, which only a registered number may get
        if ("4".equals(c.param("type")) && c.server.store.userByPhone(phone) == null) throw ApiError.fail("该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.server.store.codes.put(phone, new Store.Code(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        StubServer.log("SMS to " + phone + ": verification code " + code);
        return code;
    }

    /** Refuses unless code is the one last issued to the telephone and still valid; use spends it. */
    private static void checkCode(Store store, String telephone, String code, boolean use) {
        Store.Code issued = telephone == null ? null : store.codes.get(telephone);
        if (code == null || code.trim().isEmpty()) throw ApiError.fail("请输入验证码");
        if (issued == null || issued.expires < System.currentTimeMillis() || !issued.code.equals(code.trim())) {
            throw ApiError.fail("验证码错误或已过期");
        }
        if (use) store.codes.remove(telephone);
    }

    private static String phone(String telephone) {
        String t = telephone == null ? "" : telephone.replace(" ", "");
        if (!t.matches("1\\d{10}")) throw ApiError.fail("请输入正确的手机号");
        return t;
    }

    private static String newPassword(String password) {
        if (password == null || password.trim().length() < 6) throw ApiError.fail("密码至少6位");
        return password.trim();
    }

    /** A new account: no balance, coins, membership or bindings. */
    private static JsonObject newUser(Store store, String telephone) {
        JsonObject user = new JsonObject();
        user.addProperty("telephone", telephone);
        user.addProperty("userName", telephone);
        user.addProperty("nickName", "用户" + telephone.substring(7));
        user.addProperty("registerTime", StubServer.now());
        for (String f : Arrays.asList("imageUrl", "gender", "birthday", "regionCode", "regionName",
                "weixinUuid", "qqUuid", "backgroundWall", "password")) {
            user.addProperty(f, "");
        }
        for (String f : Arrays.asList("identityStatus", "driverStatus", "merchantStatus", "mpNotice")) {
            user.addProperty(f, "0");
        }
        for (String f : Arrays.asList("coin", "conch", "dib", "signStatus", "reportedCounts", "recruitIdentity")) {
            user.addProperty(f, 0);
        }
        store.users().insert(user);
        user.addProperty("imId", Call.text(user.get("userId")));
        return user;
    }

    /** Hands out a new token for the user; the app sends it back as "Authorization: Bearer <token>". */
    private static String login(Store store, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, Call.text(user.get("userId")));
        user.addProperty("lastLoginTime", StubServer.now());
        return token;
    }

    /** WeChatLoginResponse: code 0 with a token when the id is bound to a user, else 1 (bind first). */
    private static JsonObject thirdPartyLogin(Store store, String field, String uuid) {
        JsonObject user = store.users().first(u -> uuid.equals(Call.text(u.get(field))));
        JsonObject out = new JsonObject();
        out.addProperty("code", user != null ? 0 : 1);
        if (user != null) {
            out.addProperty("token", login(store, user));
        } else {
            JsonObject account = new JsonObject();
            account.addProperty("openId", uuid);
            // WeChat's account id, which the bind screen sends back as the uuid (QQ's is its openId)
            if ("weixinUuid".equals(field)) account.addProperty("unionId", uuid);
            account.addProperty("type", "qqUuid".equals(field) ? "2" : "1");
            out.add("wxMpUser", account);
        }
        return out;
    }

    private static void bind(Store store, JsonObject user, String field, String uuid) {
        JsonObject holder = store.users().first(u -> uuid.equals(Call.text(u.get(field))));
        if (holder != null && holder != user) throw ApiError.fail("该账号已绑定其他手机号");
        setField(store, user, field, uuid, "");
    }

    private static String setField(Store store, JsonObject user, String field, String value, String reply) {
        user.addProperty(field, value);
        store.users().touched();
        return reply;
    }

    /** The profile as UserInfoResponse reads it: the stored fields, the password only as hasPassword. */
    static JsonObject info(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.addProperty("hasPassword", Call.text(user.get("password")).isEmpty() ? "0" : "1");
        // the recruitment part's ids (résumé, company) come as an object even before either exists
        if (!out.has("recruitInfo")) out.add("recruitInfo", new JsonObject());
        return out;
    }
}
