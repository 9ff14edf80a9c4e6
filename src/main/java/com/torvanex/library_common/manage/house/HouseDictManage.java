/*
 * Holds the house dictionary as a JSON string and hands out typed lists from it. The first
 * getInstance call asks the server for the current dictionary version. If that version matches the
 * stored one and a cached dictionary exists, the cache is used. Otherwise the dictionary is
 * downloaded and cached in shared preferences, and only then is the new version stored. When a
 * request fails, the stored dictionary is used, or the bundled houseDict.json asset if nothing is
 * stored. Until one of the callbacks has set dictJson, getDictList returns empty lists.
 */
package com.torvanex.library_common.manage.house;

import android.text.TextUtils;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.GsonUtils;
import com.torvanex.library_base.util.StorageUtils;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.DictVersionResponse;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源字典项管理类
 */
public class HouseDictManage {
    /**
     * Created lazily by getInstance, and the first creation also starts the version check. Later
     * calls reuse this instance without checking again.
     */
    public static HouseDictManage instance;

    /**
     * The dictionary JSON in use. It is null until a callback sets it from the server, the
     * preferences cache or the bundled asset.
     */
    private String dictJson;

    /**
     * Re-parsed from dictJson on every getDictList call, so it holds whatever dictJson contained
     * at the last such call.
     */
    private HouseManageData houseData;

    /**
     * Version reported by the server, recorded only once its dictionary has been fetched.
     */
    private Integer pendingHouseVersion;

    private void init() {
        checkVersionAndLoad();
    }

    public static HouseDictManage getInstance() {
        if (instance == null) {
            instance = new HouseDictManage();
            instance.init();
        }
        return instance;
    }

    /**
     * 从服务器拉取字典数据
     */
    private void fetchDictFromServer() {
        // Read before the request, so the failure path can fall back to whatever was cached at
        // that moment.
        String houseDictDataCache = (String) SharedPrefsStore.getInstance().get(BaseApplication.getGlobalContext(), "HouseDictDataCache", "");
        // The response is mapped straight onto HouseManageData, and the same object is serialized
        // for both dictJson and the cache.
        JeqNetworkApi.getService(ApiService.class)
                .selectDictByCodes("02", "")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseManageData>() {
                    @Override
                    public void onSuccess(HouseManageData houseManageData) {
                        dictJson = GsonUtils.toJson(houseManageData);
                        SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(), "HouseDictDataCache", GsonUtils.toJson(houseManageData));
                        // The version is written only after the data. A failed download therefore
                        // leaves the old version stored, and the next check fetches again. When
                        // this fetch was started only because the cache was empty,
                        // pendingHouseVersion is null and no version is written.
                        if (pendingHouseVersion != null) {
                            SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(), "HouseVersionCache", pendingHouseVersion);
                            pendingHouseVersion = null;
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // The fallback order is the cached JSON read before the request, then the
                        // bundled houseDict.json asset.
                        if (TextUtils.isEmpty(houseDictDataCache)) {
                            dictJson = StorageUtils.getInstance().readAssetText(BaseApplication.getGlobalContext(), "houseDict.json");
                        } else {
                            dictJson = houseDictDataCache;
                        }
                    }
                });
    }

    /**
     * 获取已有版本信息并检查更新
     */
    private void checkVersionAndLoad() {
        // A missing version reads as 0, which only matches a server version of 0; any other server
        // value forces a download.
        Integer houseVersionCache = (Integer) SharedPrefsStore.getInstance().get(BaseApplication.getGlobalContext(), "HouseVersionCache", 0);
        String houseDictDataCache = (String) SharedPrefsStore.getInstance().get(BaseApplication.getGlobalContext(), "HouseDictDataCache", "");
        JeqNetworkApi.getService(ApiService.class)
                .getVersion()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<DictVersionResponse>() {
                    @Override
                    public void onSuccess(DictVersionResponse dictVersionResponse) {
                        // For example, stored 3 and server 3 with cached JSON present uses the
                        // cache without a download. Stored 3 and server 4 downloads the data and
                        // stores 4 once it arrives.
                        if (houseVersionCache.intValue() == dictVersionResponse.commonHouseDict) {
                            // The same version with nothing cached still needs a download, and
                            // pendingHouseVersion stays null because the stored version is already
                            // current.
                            if (TextUtils.isEmpty(houseDictDataCache)) {
                                fetchDictFromServer();
                            } else {
                                dictJson = houseDictDataCache;
                            }
                        } else {
                            // New version: fetch the matching dictionary, and record the version once it arrives.
                            pendingHouseVersion = dictVersionResponse.commonHouseDict;
                            fetchDictFromServer();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // If the version check fails, no download is attempted: the cached JSON is
                        // used even if it is older, or the bundled asset when nothing is cached.
                        if (TextUtils.isEmpty(houseDictDataCache)) {
                            dictJson = StorageUtils.getInstance().readAssetText(BaseApplication.getGlobalContext(), "houseDict.json");
                        } else {
                            dictJson = houseDictDataCache;
                        }
                    }
                });
    }

    /**
     * Each constant has a list field of the same name in HouseManageData, which getDictList copies
     * out. Adding a type needs a new field, a new constant and a new case.
     */
    public enum HouseDictType {
        /**
         * 剩余年限
         */
        rightYear,
        /**
         * 标签(出售)
         */
        houseSaleLabel,
        /**
         * 朝向
         */
        facing,
        /**
         * 出售标签
         */
        saleLabel,
        /**
         * 户型
         */
        unitType,
        /**
         * 标签(出租)
         */
        houseRentConfLabel,
        /**
         * 物业类型
         */
        propertyType,
        /**
         * 产权性质
         */
        rightNature,
        /**
         * 燃气
         */
        gas,
        /**
         * 建筑类型
         */
        archType,
        /**
         * 面积区间
         */
        areaInterval,
        /**
         * 装修
         */
        decoration,
        /**
         * 售价区间
         */
        totalPriceInterval,
        /**
         * 租价区间
         */
        rentPriceInterval,
        /**
         * 楼盘单价范围
         */
        unitPriceInterval,
        /**
         * 电
         */
        electricity,
        /**
         * 销售状态
         */
        saleStatus,
        /**
         * 水
         */
        water,
        /**
         * 暖气
         */
        warm,
        /**
         * 标签(出租)
         */
        houseRentLabel,
        /**
         * 厂房户型
         */
        factoryType,

        /**
         * 商铺户型
         */
        shopType,
        /**
         * 租售类型
         */
        rentOrPurchaseType,

        /**
         * 建筑类型
         */
        buildingType,
        /**
         * 厂房标签
         */
        factoryLabel,
        /**
         * 商铺标签
         */
        shopLabel,
        /**
         * 售价区间(商铺)
         */
        shopSalePriceInterval,
        /**
         * 租价区间(商铺)
         */
        shopRentPriceInterval,
        /**
         * 面积区间(商铺)
         */
        shopAreaInterval
    }

    /**
     * Returns a fresh list the caller may change without touching houseData. While dictJson is
     * null or empty, the list is empty.
     */
    public List<HouseDictBean> getDictList(HouseDictType data) {
        if (TextUtils.isEmpty(dictJson)) {
            return new ArrayList<>();
        }
        // The whole JSON is parsed on every call, so a caller reading several types pays for one
        // parse each.
        houseData = GsonUtils.fromJson(dictJson, HouseManageData.class);
        List<HouseDictBean> resultList = new ArrayList<>();
        // Every constant has a case here. A constant added without one would reach the end of the
        // switch and give an empty list.
        switch (data) {
            case rightYear:
                resultList.addAll(houseData.rightYear);
                break;
            case houseSaleLabel:
                resultList.addAll(houseData.houseSaleLabel);
                break;
            case facing:
                resultList.addAll(houseData.facing);
                break;
            case saleLabel:
                resultList.addAll(houseData.saleLabel);
                break;
            case unitType:
                resultList.addAll(houseData.unitType);
                break;
            case houseRentConfLabel:
                resultList.addAll(houseData.houseRentConfLabel);
                break;
            case propertyType:
                resultList.addAll(houseData.propertyType);
                break;
            case rightNature:
                resultList.addAll(houseData.rightNature);
                break;
            case gas:
                resultList.addAll(houseData.gas);
                break;
            case archType:
                resultList.addAll(houseData.archType);
                break;
            case areaInterval:
                resultList.addAll(houseData.areaInterval);
                break;
            case decoration:
                resultList.addAll(houseData.decoration);
                break;
            case totalPriceInterval:
                resultList.addAll(houseData.totalPriceInterval);
                break;
            case rentPriceInterval:
                resultList.addAll(houseData.rentPriceInterval);
                break;
            case unitPriceInterval:
                resultList.addAll(houseData.unitPriceInterval);
                break;
            case electricity:
                resultList.addAll(houseData.electricity);
                break;
            case saleStatus:
                resultList.addAll(houseData.saleStatus);
                break;
            case water:
                resultList.addAll(houseData.water);
                break;
            case warm:
                resultList.addAll(houseData.warm);
                break;
            case houseRentLabel:
                resultList.addAll(houseData.houseRentLabel);
                break;
            case factoryType:
                resultList.addAll(houseData.factoryType);
                break;
            case shopType:
                resultList.addAll(houseData.shopType);
                break;
            case rentOrPurchaseType:
                resultList.addAll(houseData.rentOrPurchaseType);
                break;
            case buildingType:
                resultList.addAll(houseData.buildingType);
                break;
            case factoryLabel:
                resultList.addAll(houseData.factoryLabel);
                break;
            case shopLabel:
                resultList.addAll(houseData.shopLabel);
                break;
            case shopSalePriceInterval:
                resultList.addAll(houseData.shopSalePriceInterval);
                break;
            case shopRentPriceInterval:
                resultList.addAll(houseData.shopRentPriceInterval);
                break;
            case shopAreaInterval:
                resultList.addAll(houseData.shopAreaInterval);
                break;
        }
        return resultList;
    }
}
