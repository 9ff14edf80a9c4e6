// Stand-in backend (the app's own server can't be had): what the app shell (zzjeq) asks at start —
// the data versions and the dictionary, region and merchant-industry lists they sync, the site a
// located region maps to, the ad lists, the message corner marks and the latest app release.
package com.torvanex.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AppHandler {
    /** AppAdResponse.type of each ad slot. */
    private static final int OPEN_AD = 1;
    private static final int BANNER_AD = 2;
    private static final int CARD_AD = 3;

    private AppHandler() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        Table regions = store.seed("regions", "regionCode");
        Table dicts = store.seed("dicts", "dictDataId");
        Table merchants = store.seed("merchants", "merchantId");
        Table ads = store.seed("ads", "advertisingPublishId");
        Table releases = store.seed("appReleases", "id");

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

    /** The region and every region above it, nearest first. */
    private static List<JsonObject> chain(Table regions, String regionCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r = regions.get(regionCode); r != null && !out.contains(r); r = regions.get(Call.text(r.get("parentCode")))) {
            out.add(r);
        }
        return out;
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
