// Stand-in backend (the app's own server can't be had): the endpoints of the recruitment (zzjeq RecruitApi)
// part. Recruit posts (table recruits, seeded from data/recruits.json, typeCode 0102), résumés (one a user), companies (one a user),
// applications, collections and views are stored; lists are filtered and paged. A post goes online
// only when a release count is spent (free, member, then bought packs) or its release order is paid;
// a résumé's telephone shows only to a recruiter who spent a download count or paid its order.
// WeChat and Alipay orders stay unpaid; e贝 (payMode 3) orders are paid from the conch balance, which
// only a test's hook credits. Field names follow the app's response beans.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class RecruitHandler {
    private static final String RECRUIT_TYPE = "0102";

    private RecruitHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        Table recruits = store.seed("recruits", "baselineId");
        Table resumes = store.table("resumes", "resumeId");
        Table companies = store.table("companies", "companyId");
        Table deliveries = store.table("recruitDeliveries");
        Table collects = store.table("recruitCollects");
        Table recruitViews = store.table("recruitBrowses");
        Table resumeViews = store.table("resumeBrowses");
        Table downloads = store.table("resumeDownloads");
        Table vips = store.seed("recruitVips", "packetId");
        java.util.concurrent.atomic.AtomicInteger postIds = new java.util.concurrent.atomic.AtomicInteger();

        // ---- job seeker ----
        s.get("v2/recruit/recruit/recruitList", c -> c.pageWithTotal(recruits.newestFirst(online(c).and(c.filter("urgent", "member", "workRegion"))
                // a category's code (its 不限) takes every position under it
                .and(r -> Call.text(r.get("positionCode")).startsWith(c.param("positionCode", "")))
                .and(r -> contains(r, c.param("keyword", ""), "positionText", "title", "companyName", "description"))
                .and(r -> contains(r, c.param("labels", ""), "labels"))
                // authState "1": certified companies only
                .and(r -> c.param("authState", "").isEmpty() || "3".equals(Call.text(company(companies, r).get("authState"))))
                .and(r -> salaryFits(r, c.param("minSalary", ""), c.param("maxSalary", ""))))));
        s.get("v1/recruit/recruit/urgentList", c -> c.pageWithTotal(recruits.newestFirst(online(c).and(r -> "1".equals(Call.text(r.get("urgent")))))));
        s.get("v1/recruit/recruit/recommendList", c -> c.page(recruits.newestFirst(online(c)
                .and(r -> !Call.text(r.get("baselineId")).equals(c.param("parentId", ""))))));
        s.get("v1/recruit/recruit/companyRecruitList", c -> c.page(recruits.newestFirst(r -> isOnline(r)
                && Call.text(r.get("companyId")).equals(c.param("companyId", "")))));
        s.get("v1/manager/hotJobs/hotJobsList", c -> {
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject r : recruits.newestFirst(RecruitHandler::isOnline)) {
                String code = Call.text(r.get("positionCode"));
                if (code.isEmpty() || seen.contains(code)) continue;
                seen.add(code);
                JsonObject name = new JsonObject();
                name.addProperty("categoryCode", code);
                name.addProperty("categoryName", Call.text(r.get("positionText")));
                out.add(name);
            }
            return out;
        });
        s.get("v1/recruit/recruit/getRecruit", c -> {
            JsonObject r = recruits.require(c.require("baselineId", "缺少信息编号"));
            JsonObject viewer = c.userOrNull();
            JsonObject out = r.deepCopy();
            // the owner's edit form fills its phone box from it; others ask getRecruitTelephone
            if (viewer == null || !owns(viewer, r)) out.remove("telephone");
            // the company card: how many positions its company has online
            out.add("positionsCount", withCounts(company(companies, r), recruits).get("positionsCount"));
            if (viewer != null && !owns(viewer, r)) {
                String userId = id(viewer);
                out.addProperty("isCollect", collects.first(k -> of(k, userId, r)) != null);
                out.addProperty("delivered", deliveries.first(d -> of(d, userId, r)) != null ? 1 : 0);
                if (recruitViews.first(v -> of(v, userId, r)) == null) recruitViews.insert(link(userId, r));
                r.addProperty("views", count(r, "views") + 1);
                recruits.touched();
            }
            return out;
        });
        s.get("v1/recruit/recruit/getRecruitTelephone", c -> {
            c.user();
            return Call.text(recruits.require(c.require("baselineId", "缺少信息编号")).get("telephone"));
        });
        s.post("v1/recruit/delivery/resumeDelivery", c -> {
            JsonObject user = c.user();
            JsonObject r = recruits.require(c.require("recruitId", "缺少职位编号"));
            JsonObject resume = resumes.first(owner(id(user)));
            if (resume == null) throw ApiError.fail("请先完善简历");
            if (owns(user, r)) throw ApiError.fail("不能投递自己发布的职位");
            if (!isOnline(r)) throw new ApiError(ApiError.GONE, "内容已失效");
            if (deliveries.first(d -> of(d, id(user), r)) != null) throw ApiError.fail("您已投递过该职位");
            JsonObject d = link(id(user), r);
            d.addProperty("resumeId", Call.text(resume.get("resumeId")));
            deliveries.insert(d);
            return "投递成功";
        });
        s.get("v2/recruit/delivery/userFindDeliveryRecord", c -> c.page(recruitsOf(recruits, deliveries, id(c.user()))));
        s.post("v1/recruit/recruitCollect/{path}", c -> {
            String userId = id(c.user());
            List<String> ids = new ArrayList<>(c.params("recruitIdArr"));
            if (ids.isEmpty()) ids.add(c.require("recruitId", "缺少职位编号"));
            for (String recruitId : ids) {
                JsonObject r = recruits.require(recruitId);
                if ("addCollect".equals(c.param("path"))) {
                    if (collects.first(k -> of(k, userId, r)) == null) collects.insert(link(userId, r));
                } else if ("cancelCollect".equals(c.param("path"))) {
                    collects.remove(k -> of(k, userId, r));
                } else {
                    throw ApiError.fail("不支持的操作");
                }
            }
            return "操作成功";
        });
        s.get("v1/recruit/recruitCollect/collectList", c -> c.page(recruitsOf(recruits, collects, id(c.user()))));
        s.get("v1/recruit/resumeBrowse/browseList", c -> {
            JsonObject resume = resumes.first(owner(id(c.user())));
            List<JsonObject> out = new ArrayList<>();
            if (resume == null) return out;
            for (JsonObject v : resumeViews.newestFirst(v -> Call.text(v.get("resumeId")).equals(Call.text(resume.get("resumeId"))))) {
                JsonObject row = companies.first(owner(Call.text(v.get("viewerId"))));
                if (row == null) continue;
                row = row.deepCopy();
                row.addProperty("createTime", Call.text(v.get("createTime")));
                out.add(row);
            }
            return c.page(out);
        });

        // ---- résumé ----
        StubServer.Endpoint saveResume = c -> {
            JsonObject user = c.user();
            JsonObject resume = resumes.first(owner(id(user)));
            if (resume == null) {
                resume = new JsonObject();
                resume.addProperty("userId", id(user));
                resume.addProperty("status", "1");
                resume.addProperty("isEnable", 1);
                resume.addProperty("typeCode", "0101");
                copy(c, resume);
                resumes.insert(resume);
            } else {
                copy(c, resume);
                resumes.touched();
            }
            // the form sends the year of birth; rows and the résumé read the age
            String born = Call.text(resume.get("birthYear"));
            if (born.matches("\\d{4}")) resume.addProperty("age", String.valueOf(number(StubServer.now().substring(0, 4)) - number(born)));
            recruitInfo(store, user).addProperty("resumeId", Call.text(resume.get("resumeId")));
            return "保存成功";
        };
        s.post("v1/recruit/resume/releaseResume", saveResume);
        s.post("v1/recruit/resume/editResume", saveResume);
        s.post("v1/recruit/meeting/releaseResume", saveResume);
        s.get("v1/recruit/resume/getMyResume", c -> {
            JsonObject resume = resumes.first(owner(id(c.user())));
            return resume == null ? new JsonObject() : resume;
        });
        s.get("v1/recruit/resume/findMyResumeCenter", c -> {
            JsonObject user = c.user();
            JsonObject resume = resumes.first(owner(id(user)));
            String resumeId = resume == null ? "" : Call.text(resume.get("resumeId"));
            JsonObject out = new JsonObject();
            out.addProperty("nickName", Call.text(resume == null ? user.get("nickName") : resume.get("nickName")));
            out.addProperty("status", resume == null ? "" : Call.text(resume.get("status")));
            out.addProperty("browseCount", String.valueOf(resumeViews.find(v -> resumeId.equals(Call.text(v.get("resumeId")))).size()));
            out.addProperty("collectCount", String.valueOf(collects.find(owner(id(user))).size()));
            out.addProperty("deliveryCount", String.valueOf(deliveries.find(owner(id(user))).size()));
            return out;
        });
        s.post("v1/recruit/resume/editResumeStatus", c -> {
            JsonObject resume = resumes.require(c.require("resumeId", "缺少简历编号"));
            if (!id(c.user()).equals(Call.text(resume.get("userId")))) throw ApiError.fail("无权操作");
            resume.addProperty("status", c.require("status", "缺少状态"));
            resumes.touched();
            return "操作成功";
        });
        s.get("v2/recruit/recruitIdentity/updateRecruitIdentity", c -> {
            c.user().addProperty("recruitIdentity", c.require("recruitIdentity", "缺少身份"));
            store.users().touched();
            return "切换成功";
        });

        // ---- companies ----
        s.get("v1/recruit/company/myCompanyDetail", c -> {
            JsonObject company = companies.first(owner(id(c.user())));
            return company == null ? new JsonObject() : company;
        });
        s.get("v1/recruit/company/companyDetail", c -> withCounts(companies.require(c.require("companyId", "缺少企业编号")), recruits));
        s.post("v1/recruit/company/saveCompany", c -> {
            JsonObject user = c.user();
            if (companies.first(owner(id(user))) != null) throw ApiError.fail("企业信息已存在");
            JsonObject company = new JsonObject();
            company.addProperty("userId", id(user));
            company.addProperty("isEnable", 1);
            copy(c, company);
            // the server's, not the form's: "3" certified (no one reviews here); member 2 ordinary, 1 once a member
            company.addProperty("authState", "3");
            company.addProperty("member", 2);
            companies.insert(company);
            recruitInfo(store, user).addProperty("companyId", Call.text(company.get("companyId")));
            return "保存成功";
        });
        s.post("v1/recruit/company/updateCompanyInfo", c -> {
            JsonObject company = myCompany(companies, c);
            copy(c, company);
            companies.touched();
            // the app keeps the answer as the company's id
            return Call.text(company.get("companyId"));
        });
        s.post("v1/recruit/companyAuth/saveCompanyAuth", c -> {
            JsonObject company = myCompany(companies, c);
            copy(c, company);
            if (Call.text(company.get("businessLicense")).isEmpty()) throw ApiError.fail("请上传营业执照");
            // "3": certified at once, no one reviews here
            company.addProperty("authState", "3");
            companies.touched();
            return "提交成功";
        });
        s.get("v1/recruit/company/companyList", c -> c.pageWithTotal(withCounts(companies.newestFirst(c.filter("region", "type", "industryCode", "natureCode", "scaleCode")), recruits)));
        s.get("v1/recruit/company/famouseCompanyList", c -> c.pageWithTotal(withCounts(companies.newestFirst(c.filter("region")
                .and(k -> count(k, "member") == 1)), recruits)));

        // ---- recruiter ----
        s.get("v1/recruit/recruit/myRecruitInfo", c -> {
            JsonObject user = c.user();
            JsonObject company = companies.first(owner(id(user)));
            JsonObject out = company == null ? new JsonObject() : withCounts(company, recruits);
            List<String> mine = idsOf(recruits.find(owner(id(user))));
            out.addProperty("recruitCounts", String.valueOf(mine.size()));
            out.addProperty("receivedResumeCounts", String.valueOf(deliveries.find(d -> mine.contains(Call.text(d.get("recruitId")))).size()));
            out.addProperty("downloadResumeCounts", String.valueOf(downloads.find(owner(id(user))).size()));
            out.addProperty("interestedInMeCounts", String.valueOf(interested(recruitViews, resumes, mine).size()));
            out.addProperty("member", isVip(user) ? 1 : 0);
            return out;
        });
        s.post("v3/recruit/recruit/releaseRecruit", c -> {
            JsonObject user = c.user();
            JsonObject r = new JsonObject();
            r.addProperty("userId", id(user));
            r.addProperty("typeCode", RECRUIT_TYPE);
            r.addProperty("typeText", "招聘");
            r.addProperty("releaseState", "1");
            r.addProperty("urgent", 0);
            r.addProperty("views", 0);
            copy(c, r);
            if (Call.text(r.get("positionText")).isEmpty()) throw ApiError.fail("请选择招聘职位");
            // list rows show a post's title: a job's is its position
            if (Call.text(r.get("title")).isEmpty()) r.addProperty("title", Call.text(r.get("positionText")));
            if (Call.text(r.get("telephone")).isEmpty()) r.addProperty("telephone", Call.text(user.get("telephone")));
            // ids of their own, so an order for any kind of post finds the right one
            r.addProperty("baselineId", RECRUIT_TYPE + "-" + postIds.incrementAndGet());
            ofCompany(r, companies.first(owner(id(user))));
            boolean paid = spend(store, user, "releasePost");
            r.addProperty("paid", paid);
            r.addProperty("refreshTime", StubServer.now());
            recruits.insert(r);
            JsonObject out = new JsonObject();
            out.addProperty("baselineId", Call.text(r.get("baselineId")));
            out.addProperty("shouldPay", paid ? 0 : 1);
            return out;
        });
        s.post("v2/recruit/recruit/updateRecruit", c -> {
            JsonObject r = myRecruit(recruits, c);
            copy(c, r);
            // the form sends its hidden company box's name, empty: the job keeps its recruiter's company, as on publish
            ofCompany(r, companies.first(owner(id(c.user()))));
            recruits.touched();
            return "保存成功";
        });
        s.get("v1/recruit/recruit/myRecruitList", c -> {
            // type 0: online, 1: waiting for payment, 2: offline
            String type = c.param("type", "0");
            String userId = id(c.user());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : recruits.newestFirst(owner(userId))) {
                String listType = !r.get("paid").getAsBoolean() ? "1" : isOnline(r) ? "0" : "2";
                if (type.equals(listType)) out.add(management(r, deliveries));
            }
            return c.page(out);
        });
        s.post("v1/recruit/recruit/updateReleaseState", c -> {
            JsonObject user = c.user();
            JsonObject r = myRecruit(recruits, c);
            String state = c.require("releaseState", "缺少状态");
            if ("1".equals(state) && !isOnline(r) && !spend(store, user, "releasePost")) throw ApiError.fail("剩余发布次数不足，请先购买");
            if ("1".equals(state)) {
                r.addProperty("paid", true);
                r.addProperty("refreshTime", StubServer.now());
            }
            r.addProperty("releaseState", state);
            recruits.touched();
            return "操作成功";
        });
        s.post("v1/recruit/recruit/delRecruit", c -> {
            JsonObject r = myRecruit(recruits, c);
            recruits.remove(x -> x == r);
            return "删除成功";
        });
        s.get("v1/recruit/recruit/myRecruitDeliveryList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : recruits.newestFirst(owner(id(c.user())))) out.add(management(r, deliveries));
            return c.page(out);
        });
        s.get("v1/recruit/delivery/companyFindDeliveryRecord", c -> {
            JsonObject r = myRecruit(recruits, c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : deliveries.newestFirst(d -> Call.text(d.get("recruitId")).equals(Call.text(r.get("baselineId"))))) {
                JsonObject resume = resumes.get(Call.text(d.get("resumeId")));
                if (resume != null) out.add(shown(resume, c, downloads));
            }
            return c.page(out);
        });
        s.get("v1/recruit/resume/resumeList", c -> {
            int minAge = c.intParam("minAge", 0);
            int maxAge = c.intParam("maxAge", Integer.MAX_VALUE);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject resume : resumes.newestFirst(c.filter("region", "gender", "workExpCode", "eduCode", "desiredPositionCode")
                    .and(x -> "1".equals(Call.text(x.get("status")))))) {
                int age = number(Call.text(resume.get("age")));
                if (age >= minAge && age <= maxAge) out.add(shown(resume, c, downloads));
            }
            return c.page(out);
        });
        s.get("v2/recruit/resume/browseResume", c -> {
            JsonObject viewer = c.user();
            JsonObject resume = resumes.require(c.require("resumeId", "缺少简历编号"));
            if (!id(viewer).equals(Call.text(resume.get("userId")))
                    && resumeViews.first(v -> id(viewer).equals(Call.text(v.get("viewerId"))) && Call.text(v.get("resumeId")).equals(Call.text(resume.get("resumeId")))) == null) {
                JsonObject v = new JsonObject();
                v.addProperty("viewerId", id(viewer));
                v.addProperty("resumeId", Call.text(resume.get("resumeId")));
                resumeViews.insert(v);
            }
            return shown(resume, c, downloads);
        });
        s.get("v1/recruit/resume/getTelphone", c -> {
            JsonObject resume = resumes.require(c.require("resumeId", "缺少简历编号"));
            if (!"2".equals(Call.text(shown(resume, c, downloads).get("isShowTelphone")))) throw ApiError.fail("请先下载简历");
            return Call.text(resume.get("telephone"));
        });
        s.post("v1/recruit/resume/downloadResume", c -> {
            JsonObject user = c.user();
            JsonObject resume = resumes.require(c.require("resumeId", "缺少简历编号"));
            if (!downloaded(downloads, id(user), resume)) {
                if (!spend(store, user, "downloadResume")) throw ApiError.fail("剩余下载次数不足，请先购买");
                download(downloads, id(user), resume);
            }
            return Call.text(resume.get("telephone"));
        });
        s.get("v1/recruit/own/ownResumeList", c -> {
            String userId = id(c.user());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : downloads.newestFirst(owner(userId))) {
                JsonObject resume = resumes.get(Call.text(d.get("resumeId")));
                if (resume != null) out.add(shown(resume, c, downloads));
            }
            return c.page(out);
        });
        s.get("v1/recruit/recruitBrowse/interestedList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject resume : interested(recruitViews, resumes, idsOf(recruits.find(owner(id(c.user())))))) out.add(shown(resume, c, downloads));
            return c.page(out);
        });

        // ---- orders, VIP and packs ----
        s.post("v2/biz/order/createReleaseOrder", c -> {
            JsonObject r = myRecruit(recruits, c);
            return order(store, c, "releasePost", "发布服务", () -> {
                r.addProperty("paid", true);
                r.addProperty("releaseState", "1");
                r.addProperty("refreshTime", StubServer.now());
                recruits.touched();
            });
        });
        s.post("v2/biz/order/createOnlineOrder", c -> {
            JsonObject r = myRecruit(recruits, c);
            return order(store, c, "releasePost", "重新上线", () -> {
                r.addProperty("paid", true);
                r.addProperty("releaseState", "1");
                r.addProperty("refreshTime", StubServer.now());
                recruits.touched();
            });
        });
        s.post("v2/biz/order/createDownLoadOrder", c -> {
            JsonObject user = c.user();
            JsonObject resume = resumes.require(c.require("resumeId", "缺少简历编号"));
            return order(store, c, "downloadResume", "下载简历", () -> download(downloads, id(user), resume));
        });
        s.post("v1/order/recruit/createPacketOrder", c -> {
            JsonObject user = c.user();
            JsonObject packet = packet(store, vips, c.require("packetId", "缺少套餐编号"));
            return order(store, c, Call.text(packet.get("equityCode")), Call.text(packet.get("name")), () -> grant(store, user, packet));
        });
        s.get("v1/packet/base/packetDetail", c -> packet(store, vips, c.require("packetId", "缺少套餐编号")));
        s.get("v1/recruit/account/selectMemberAccount", c -> {
            JsonObject user = c.user();
            JsonObject company = companies.first(owner(id(user)));
            JsonObject out = new JsonObject();
            boolean vip = isVip(user);
            // "1": a member until expiredDate; "3": not a member
            out.addProperty("status", vip ? "1" : "3");
            out.addProperty("expiredDate", vip ? Call.text(user.get("recruitVipUntil")) : "");
            out.addProperty("packageName", vip ? Call.text(user.get("recruitVipName")) : "");
            out.addProperty("companyName", company == null ? "" : Call.text(company.get("companyName")));
            for (String code : new String[] {"releasePost", "refreshPost", "downloadResume", "urgentCard", "refreshPostAuto", "sms", "wechatNotice"}) {
                out.addProperty(code, count(user, "member_" + code));
            }
            return out;
        });
        s.get("v1/usercenter/account/getConch", c -> Call.text(c.user().get("conch")));
        s.get("v1/biz/autoRefresh/remindType", c -> {
            // "1": some post of this type is on auto refresh; "0": none
            JsonObject user = c.user();
            return Call.text(user.get("autoRefresh_" + c.param("typeCode", ""))).equals("1") ? "1" : "0";
        });
    }

    // ---- helpers ----

    private static String id(JsonObject row) {
        return Call.text(row.get("userId"));
    }

    private static Predicate<JsonObject> owner(String userId) {
        return row -> userId.equals(Call.text(row.get("userId")));
    }

    private static boolean owns(JsonObject user, JsonObject row) {
        return id(user).equals(id(row));
    }

    private static boolean of(JsonObject link, String userId, JsonObject recruit) {
        return userId.equals(id(link)) && Call.text(link.get("recruitId")).equals(Call.text(recruit.get("baselineId")));
    }

    private static JsonObject link(String userId, JsonObject recruit) {
        JsonObject out = new JsonObject();
        out.addProperty("userId", userId);
        out.addProperty("recruitId", Call.text(recruit.get("baselineId")));
        out.addProperty("recruiterId", id(recruit));
        return out;
    }

    static boolean isOnline(JsonObject r) {
        return r.get("paid").getAsBoolean() && "1".equals(Call.text(r.get("releaseState")));
    }

    private static Predicate<JsonObject> online(Call c) {
        return r -> isOnline(r) && CircleHandler.inRegion(r, "region", c.param("region", ""));
    }

    private static boolean contains(JsonObject r, String text, String... fields) {
        if (text.isEmpty()) return true;
        for (String f : fields) {
            if (Call.text(r.get(f)).contains(text)) return true;
        }
        return false;
    }

    private static boolean salaryFits(JsonObject r, String min, String max) {
        double low = amount(Call.text(r.get("minSalary")), 0);
        double high = amount(Call.text(r.get("maxSalary")), Double.MAX_VALUE);
        return high >= amount(min, 0) && low <= amount(max, Double.MAX_VALUE);
    }

    private static double amount(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int count(JsonObject row, String field) {
        return number(Call.text(row.get(field)));
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Copies the request's fields (JSON body, or form) onto the record, leaving its ids and owner. */
    private static void copy(Call c, JsonObject row) {
        for (java.util.Map.Entry<String, JsonElement> e : c.body().entrySet()) {
            if (e.getValue().isJsonNull() || "userId".equals(e.getKey()) || "imageList".equals(e.getKey())) continue;
            if (e.getKey().endsWith("Id") && row.has(e.getKey()) && !Call.text(row.get(e.getKey())).isEmpty()) continue;
            row.add(e.getKey(), e.getValue());
        }
    }

    private static JsonObject recruitInfo(Store store, JsonObject user) {
        if (!user.has("recruitInfo") || !user.get("recruitInfo").isJsonObject()) user.add("recruitInfo", new JsonObject());
        store.users().touched();
        return user.getAsJsonObject("recruitInfo");
    }

    private static void ofCompany(JsonObject r, JsonObject company) {
        if (company == null) return;
        r.addProperty("companyId", Call.text(company.get("companyId")));
        r.addProperty("companyName", Call.text(company.get("companyName")));
        r.addProperty("member", count(company, "member"));
        r.addProperty("authState", count(company, "authState"));
    }

    private static JsonObject company(Table companies, JsonObject recruit) {
        JsonObject company = companies.get(Call.text(recruit.get("companyId")));
        return company == null ? new JsonObject() : company;
    }

    private static JsonObject myCompany(Table companies, Call c) {
        JsonObject company = companies.first(owner(id(c.user())));
        if (company == null) throw ApiError.fail("请先完善企业信息");
        return company;
    }

    private static JsonObject myRecruit(Table recruits, Call c) {
        JsonObject r = recruits.require(c.require("baselineId", "缺少信息编号"));
        if (!owns(c.user(), r)) throw ApiError.fail("无权操作");
        return r;
    }

    private static JsonObject withCounts(JsonObject company, Table recruits) {
        JsonObject out = company.deepCopy();
        List<JsonObject> online = recruits.newestFirst(r -> isOnline(r) && Call.text(r.get("companyId")).equals(Call.text(company.get("companyId"))));
        out.addProperty("positionsCount", String.valueOf(online.size()));
        out.addProperty("recruitingPositions", online.size());
        // the list row names one of them: "在招职位：厨师等2个职位"
        out.addProperty("positionText", online.isEmpty() ? "" : Call.text(online.get(0).get("positionText")));
        return out;
    }

    private static List<JsonObject> withCounts(List<JsonObject> companies, Table recruits) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject company : companies) out.add(withCounts(company, recruits));
        return out;
    }

    private static List<String> idsOf(List<JsonObject> recruits) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : recruits) out.add(Call.text(r.get("baselineId")));
        return out;
    }

    /** The recruits that this user's links (deliveries, collections) name, newest link first. */
    private static List<JsonObject> recruitsOf(Table recruits, Table links, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject link : links.newestFirst(owner(userId))) {
            JsonObject r = recruits.get(Call.text(link.get("recruitId")));
            if (r == null) continue;
            JsonObject row = r.deepCopy();
            row.remove("telephone");
            row.addProperty("createTime", Call.text(link.get("createTime")));
            out.add(row);
        }
        return out;
    }

    /** The résumés of users who opened one of these posts. */
    private static List<JsonObject> interested(Table views, Table resumes, List<String> recruitIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : views.newestFirst(v -> recruitIds.contains(Call.text(v.get("recruitId"))))) {
            JsonObject resume = resumes.first(owner(id(v)));
            if (resume != null && !out.contains(resume)) out.add(resume);
        }
        return out;
    }

    private static JsonObject management(JsonObject r, Table deliveries) {
        JsonObject row = r.deepCopy();
        int n = deliveries.find(d -> Call.text(d.get("recruitId")).equals(Call.text(r.get("baselineId")))).size();
        row.addProperty("deliveryCounts", String.valueOf(n));
        row.addProperty("delivered", String.valueOf(n));
        row.addProperty("title", Call.text(r.get("positionText")));
        row.addProperty("recruitStatus", isOnline(r) ? 0 : 1);
        row.addProperty("state", 1);
        return row;
    }

    private static boolean downloaded(Table downloads, String userId, JsonObject resume) {
        return downloads.first(d -> userId.equals(id(d)) && Call.text(d.get("resumeId")).equals(Call.text(resume.get("resumeId")))) != null;
    }

    private static void download(Table downloads, String userId, JsonObject resume) {
        if (downloaded(downloads, userId, resume)) return;
        JsonObject d = new JsonObject();
        d.addProperty("userId", userId);
        d.addProperty("resumeId", Call.text(resume.get("resumeId")));
        downloads.insert(d);
    }

    /** A résumé as the asking user may see it: the telephone only to its owner or a downloader. */
    private static JsonObject shown(JsonObject resume, Call c, Table downloads) {
        JsonObject viewer = c.userOrNull();
        boolean open = viewer != null && (owns(viewer, resume) || downloaded(downloads, id(viewer), resume));
        JsonObject out = resume.deepCopy();
        out.addProperty("isShowTelphone", open ? "2" : "1");
        if (!open) out.remove("telephone");
        return out;
    }

    private static boolean isVip(JsonObject user) {
        return Call.text(user.get("recruitVipUntil")).compareTo(StubServer.now()) > 0;
    }

    /** Spends one use of code: the free count, then the member count, then the oldest bought pack. */
    private static boolean spend(Store store, JsonObject user, String code) {
        for (String field : new String[] {"free_" + code, "member_" + code}) {
            if (count(user, field) > 0) {
                user.addProperty(field, count(user, field) - 1);
                store.users().touched();
                return true;
            }
        }
        JsonObject pack = store.table("packEquities").first(e -> owner(id(user)).test(e) && code.equals(Call.text(e.get("equityCode")))
                && Call.text(e.get("typeCode")).startsWith("01") && e.get("remainingCount").getAsInt() > 0);
        if (pack == null) return false;
        pack.addProperty("remainingCount", pack.get("remainingCount").getAsInt() - 1);
        store.table("packEquities").touched();
        return true;
    }

    /** A membership packet (recruitVips) or a pack of the mall (packets). */
    private static JsonObject packet(Store store, Table vips, String packetId) {
        JsonObject packet = vips.get(packetId);
        return packet != null ? packet : store.table("packets", "packetId").require(packetId);
    }

    /** What a paid packet gives: a membership (member "1") with its counts, or a pack of uses. */
    private static void grant(Store store, JsonObject user, JsonObject packet) {
        if ("1".equals(Call.text(packet.get("member")))) {
            user.addProperty("recruitVipName", Call.text(packet.get("name")));
            user.addProperty("recruitVipUntil", StubServer.at(System.currentTimeMillis() + 86400000L * count(packet, "days")));
            for (JsonElement e : packet.getAsJsonArray("packetEquityList")) {
                String field = "member_" + Call.text(e.getAsJsonObject().get("equityCode"));
                user.addProperty(field, count(user, field) + count(e.getAsJsonObject(), "equityTimes"));
            }
            store.users().touched();
            // a member's company shows as a member (famous) company
            JsonObject company = store.table("companies", "companyId").first(owner(id(user)));
            if (company != null) company.addProperty("member", 1);
            return;
        }
        JsonObject e = new JsonObject();
        e.addProperty("userId", id(user));
        e.addProperty("subject", Call.text(packet.get("name")));
        e.addProperty("equityCode", Call.text(packet.get("equityCode")));
        e.addProperty("typeCode", Call.text(packet.get("typeCode")));
        e.addProperty("remainingCount", count(packet, "times"));
        e.addProperty("payTime", StubServer.now());
        store.table("packEquities").insert(e);
    }

    /**
     * Stores an order for code at its price (packPrices, or the packet's). WeChat (1) and Alipay (2)
     * stay unpaid: the answer carries what their SDKs would take. e贝 (3) is paid from the conch
     * balance at once, or refused when short; then paid runs.
     */
    private static JsonObject order(Store store, Call c, String code, String subject, Runnable paid) {
        JsonObject user = c.user();
        String payMode = c.require("payMode", "请选择支付方式");
        if (!"1".equals(payMode) && !"2".equals(payMode) && !"3".equals(payMode)) throw ApiError.fail("不支持的支付方式");
        JsonObject price = c.param("packetId") != null ? packet(store, store.table("recruitVips", "packetId"), c.param("packetId"))
                : store.table("packPrices", "equityCode").get(code);
        if (price == null) throw ApiError.fail("暂不支持购买");
        JsonObject order = new JsonObject();
        order.addProperty("userId", id(user));
        order.addProperty("subject", subject);
        order.addProperty("equityCode", code);
        order.addProperty("typeCode", c.param("typeCode", RECRUIT_TYPE));
        order.addProperty("region", c.param("region", ""));
        order.addProperty("baselineId", c.param("baselineId", ""));
        order.addProperty("member", "1".equals(Call.text(price.get("member"))) ? 1 : 3);
        order.addProperty("payMode", payMode);
        order.addProperty("orderAmount", Call.text(price.get("price")));
        order.addProperty("payAmount", Call.text(price.get("price")));
        order.addProperty("payConch", Call.text(price.get("priceConch")));
        order.addProperty("status", "0");
        if ("3".equals(payMode)) {
            PackHandler.spendConch(store, user, count(price, "priceConch"));
            order.addProperty("status", "1");
            order.addProperty("payTime", StubServer.now());
            paid.run();
        }
        store.table("packOrders", "orderId").insert(order);
        return PackHandler.orderAnswer(Call.text(order.get("orderId")));
    }
}
