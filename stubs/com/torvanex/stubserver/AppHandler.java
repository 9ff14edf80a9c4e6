// Stand-in backend (the app's own server can't be had): what the app shell (zzjeq) asks at start —
// the data versions and the dictionary, region and merchant-industry lists they sync, the site a
// located region maps to, the ad lists, the message corner marks and the latest app release; and
// what its home and search screens show: the scrolling notices, the home sections of the newest
// posts, the global search over the posts and its hot keywords. Posts live in the "posts" table
// (typeCode, title, description, region, createTime); house listings, jobs and local promotions in
// their parts' tables, which the home and the search read too.
package com.torvanex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

final class AppHandler {
    /** AppAdResponse.type of each ad slot. */
    private static final int OPEN_AD = 1;
    private static final int BANNER_AD = 2;
    private static final int CARD_AD = 3;
    /** Posts shown in each home section, and hot keywords listed. */
    private static final int SECTION_SIZE = 4;
    private static final int HOT_KEYWORDS = 10;
    /** The typeCode of the search over every kind. */
    private static final String INDEX_ALL = "12";
    /**
     * The home's sections by name, in the order it lays them out (its house view routes 查看更多 by
     * the house ones' names); other kinds carry their posts' typeText.
     */
    private static final Map<String, String> HOME_SECTIONS = new LinkedHashMap<>();

    static {
        HOME_SECTIONS.put("0102", "招聘");
        HOME_SECTIONS.put("0211", "二手房");
        HOME_SECTIONS.put("0212", "租房");
        HOME_SECTIONS.put("0210", "楼盘");
        HOME_SECTIONS.put("1502", "推广");
        HOME_SECTIONS.put("04", "二手交易");
        HOME_SECTIONS.put("06", "二手车");
        HOME_SECTIONS.put("11", "生活服务");
        HOME_SECTIONS.put("07", "本地转让");
    }

    private AppHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        Table regions = store.seed("regions", "regionCode");
        Table dicts = store.seed("dicts", "dictDataId");
        Table merchants = store.seed("merchants", "merchantId");
        Table ads = store.seed("ads", "advertisingPublishId");
        Table releases = store.seed("appReleases", "id");
        Table horns = store.seed("horns", "id");
        store.seed("posts", "baselineId");
        Table searches = store.table("searches");

        // each number moves on when its table changes, so the app re-syncs only what changed
        s.get("v2/manager/version/getVersion", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("dict", dicts.version());
            out.addProperty("region", regions.version());
            out.addProperty("merchant", merchants.version());
            out.addProperty("layout", store.table("layout").version());
            out.addProperty("commonHouseDict", store.table("houseDict").version());
            return out;
        });
        s.get("v1/manager/dictData/findAllDictByCode", c -> dicts.all());
        s.get("v1/common/site/getAllSiteList", c -> regions.all());
        s.get("v1/manager/merchant/generateMerchantList", c -> merchants.all());
        s.get("v1/common/site/getSiteMapping", c -> {
            JsonObject site = site(regions, c.require("region", "缺少地区"));
            if (site == null) throw ApiError.fail("该地区暂未开通");
            return site;
        });
        s.get("v1/common/site/getOpenUp", c -> site(regions, c.require("region", "缺少地区")) == null ? "0" : "1");

        s.get("v1/advertising/findOpenAdvertising", c -> liveAds(c, ads, regions, OPEN_AD));
        s.get("v1/advertising/findBannerAdvertising", c -> liveAds(c, ads, regions, BANNER_AD));
        s.get("v1/advertising/findCardAdvertising", c -> {
            List<JsonObject> found = liveAds(c, ads, regions, CARD_AD);
            if (found.isEmpty()) throw ApiError.fail("暂无广告");
            return found.get(0);
        });

        // scrolling notices of a kind (type) for the asked region and the regions above it
        s.get("v1/advertising/findHornList", c -> {
            List<String> places = places(regions, c.param("region", ""));
            String type = c.param("type", "");
            return horns.find(h -> (type.isEmpty() || type.equals(Call.text(h.get("type"))))
                    && (Call.text(h.get("region")).isEmpty() || places.contains(Call.text(h.get("region")))));
        });
        // the home screen: one section per kind of post (the first two digits of its typeCode; jobs,
        // house and promotion sections by the whole typeCode, as the home reads them), each with the
        // newest posts of the region and the regions below it; every section the home reads is
        // there, empty where the region has none, as the home refills only the sections it is given
        s.get("v4/index/indexList", c -> {
            String region = c.param("region", "");
            Map<String, JsonObject> sections = new LinkedHashMap<>();
            HOME_SECTIONS.forEach((kind, name) -> sections.put(kind, section(kind, name)));
            for (JsonObject post : online(store)) {
                if (!inRegion(regions, post, region)) continue;
                String kind = Call.text(post.get("typeCode"));
                // a promotion of either kind sits in the home's one promotion section
                kind = kind.startsWith("15") ? "1502" : kind.length() > 2 && !kind.matches("01.*|02.*") ? kind.substring(0, 2) : kind;
                JsonArray list = sections.computeIfAbsent(kind, k -> section(k, Call.text(post.get("typeText")))).getAsJsonArray("list");
                if (list.size() < SECTION_SIZE) list.add(post);
            }
            return new ArrayList<>(sections.values());
        });
        // posts whose title or text holds the keyword, of the kind asked (a typeCode prefix), in
        // the region; each search is counted for the hot keywords
        s.get("v1/search/searchList", c -> {
            String keyWord = c.param("keyWord", "").trim();
            String typeCode = c.param("typeCode", "");
            String region = c.param("region", "");
            if (!keyWord.isEmpty()) {
                JsonObject search = new JsonObject();
                search.addProperty("keyword", keyWord);
                search.addProperty("typeCode", typeCode);
                searches.insert(search);
            }
            String wanted = keyWord.toLowerCase(Locale.ROOT);
            // 12: all kinds (the search's 全部)
            String kind = INDEX_ALL.equals(typeCode) ? "" : typeCode;
            return c.page(online(store).stream().filter(p -> Call.text(p.get("typeCode")).startsWith(kind)
                    && inRegion(regions, p, region)
                    && (Call.text(p.get("title")) + " " + Call.text(p.get("description")) + " " + Call.text(p.get("content")))
                    .toLowerCase(Locale.ROOT).contains(wanted)).collect(Collectors.toList()));
        });
        // the keywords searched most often for the kind, most searched first
        s.get("v1/search/getHotKeyWordList", c -> {
            String typeCode = c.param("typeCode", "");
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject search : searches.find(x -> typeCode.isEmpty() || typeCode.equals(Call.text(x.get("typeCode"))))) {
                counts.merge(Call.text(search.get("keyword")), 1, Integer::sum);
            }
            List<JsonObject> out = new ArrayList<>();
            counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(HOT_KEYWORDS).forEach(e -> {
                JsonObject word = new JsonObject();
                word.addProperty("keyword", e.getKey());
                word.addProperty("searchLogStr", e.getKey());
                word.addProperty("currentType", typeCode);
                word.addProperty("searchCount", String.valueOf(e.getValue()));
                out.add(word);
            });
            return out;
        });

        // unread notices of the user, by kind (1 comment, 2 system, 3 shop, 4 activity)
        s.get("v1/common/notice/getCornerMark", c -> {
            String userId = Call.text(c.user().get("userId"));
            JsonObject out = new JsonObject();
            String[] fields = {"messageCommentCornerMark", "systemInformCornerMark", "shopInformCornerMark", "activityNotice"};
            for (int type = 1; type <= fields.length; type++) {
                String t = String.valueOf(type);
                out.addProperty(fields[type - 1], store.table("notices").find(n -> userId.equals(Call.text(n.get("userId")))
                        && t.equals(Call.text(n.get("type"))) && !"1".equals(Call.text(n.get("isRead")))).size());
            }
            return out;
        });
        s.get("v1/manager/appPublish/checkNewVersion", c -> {
            List<JsonObject> all = releases.all();
            if (all.isEmpty()) throw ApiError.fail("暂无版本信息");
            return all.stream().max(Comparator.comparingInt(r -> r.get("code").getAsInt())).get();
        });
    }

    /**
     * What is online of every part, newest first: the posts (not taken down), the house listings, the
     * paid jobs and the published local promotions.
     */
    private static List<JsonObject> online(Store store) {
        List<JsonObject> out = new ArrayList<>(store.table("posts", "baselineId").find(p -> Call.text(p.get("releaseStatus")).isEmpty()
                || UserHandler.ONLINE.equals(Call.text(p.get("releaseStatus")))));
        out.addAll(store.seed("houses", "baselineId").find(HouseHandler::online));
        out.addAll(store.table("recruits", "baselineId").find(RecruitHandler::isOnline));
        out.addAll(store.table("localpPosts", "baselineId").find(LocalpHandler::published));
        out.sort(Comparator.comparing((JsonObject p) -> Call.text(p.get(p.has("refreshTime") ? "refreshTime" : "createTime"))).reversed());
        return out;
    }

    /** A home section of the kind, with no posts yet. */
    private static JsonObject section(String typeCode, String typeName) {
        JsonObject section = new JsonObject();
        section.addProperty("typeCode", typeCode);
        section.addProperty("typeName", typeName);
        section.add("list", new JsonArray());
        return section;
    }

    /** The region and every region above it, nearest first. */
    private static List<JsonObject> chain(Table regions, String regionCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r = regions.get(regionCode); r != null && !out.contains(r); r = regions.get(Call.text(r.get("parentCode")))) {
            out.add(r);
        }
        return out;
    }

    /** The region code and the codes of the regions above it. */
    private static List<String> places(Table regions, String regionCode) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : chain(regions, regionCode)) out.add(Call.text(r.get("regionCode")));
        return out;
    }

    /** Whether the post lies in the region or below it (any post when no region is asked). */
    private static boolean inRegion(Table regions, JsonObject post, String regionCode) {
        return regionCode.isEmpty() || places(regions, Call.text(post.get("region"))).contains(regionCode);
    }

    /** The nearest open site (isSite "1") at or above the region, or null. */
    private static JsonObject site(Table regions, String regionCode) {
        for (JsonObject r : chain(regions, regionCode)) {
            if ("1".equals(Call.text(r.get("isSite")))) return r;
        }
        return null;
    }

    /**
     * Enabled ads of the slot, running now, for the asked region (an ad for a city or province also
     * shows in the regions below it; one with no region shows everywhere) and, when the request names
     * modules (moduleCode, repeated for several), for those modules; ordered by grade.
     */
    private static List<JsonObject> liveAds(Call c, Table ads, Table regions, int type) {
        List<String> places = new ArrayList<>();
        for (JsonObject r : chain(regions, c.param("region", ""))) places.add(Call.text(r.get("regionCode")));
        String now = StubServer.now();
        List<JsonObject> found = ads.find(c.filter("moduleCode").and(ad -> ad.get("type").getAsInt() == type
                && "1".equals(Call.text(ad.get("isEnable")))
                && Call.text(ad.get("beginTime")).compareTo(now) <= 0
                && (Call.text(ad.get("endTime")).isEmpty() || Call.text(ad.get("endTime")).compareTo(now) >= 0)
                && (Call.text(ad.get("region")).isEmpty() || places.contains(Call.text(ad.get("region"))))));
        found.sort(Comparator.comparingInt(ad -> Integer.parseInt(Call.text(ad.get("grade")).isEmpty() ? "0" : Call.text(ad.get("grade")))));
        return found;
    }
}
