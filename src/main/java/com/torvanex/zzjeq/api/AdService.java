/*
 * Declares the advertising and shop HTTP endpoints for Retrofit, which generates the
 * implementation. Each method returns an RxJava Observable that sends its GET request when
 * subscribed and emits the converted body or an error.
 */
package com.torvanex.zzjeq.api;

import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;
import com.torvanex.zzjeq.model.response.ShopInfoResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both banner methods call the same path. The List overload repeats moduleCode once per element
 * (moduleCode=a&moduleCode=b), so one request can cover several modules. getCardAdvertising emits
 * a single object rather than a list.
 */
public interface AdService {

    /**
     * 获取横幅广告
     */
    @GET("v1/advertising/findBannerAdvertising")
    Observable<List<AppAdResponse>> getBannerAdvertising(
            @Query("region") String cityName,
            @Query("moduleCode") String moduleCode
    );

    /**
     * 获取多个模块的横幅广告
     */
    @GET("v1/advertising/findBannerAdvertising")
    Observable<List<AppAdResponse>> getBannerAdvertisingByModules(
            @Query("region") String cityName,
            @Query("moduleCode") List<String> moduleCode
    );

    /**
     * 获取开屏广告
     */
    @GET("v1/advertising/findOpenAdvertising")
    Observable<List<AppAdResponse>> getOpenAdvertising(
            @Query("region") String cityName
    );


    /**
     * 获取卡片广告
     */
    @GET("v1/advertising/findCardAdvertising")
    Observable<AppAdResponse> getCardAdvertising(
            @Query("region") String region,
            @Query("moduleCode") String moduleCode
    );

    /**
     * 获取商家行业列表
     */
    @GET("v1/manager/merchant/generateMerchantList")
    Observable<List<ShopIndustryResponse>> getMerchantIndustryList();

    /**
     * 获取当前用户的店铺信息
     */
    @GET("v1/shop/getShopMsgByUserId")
    Observable<ShopInfoResponse> getShopInfo();


}
