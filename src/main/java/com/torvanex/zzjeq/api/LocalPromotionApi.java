/*
 * Declares the local-promotion endpoints: package lists, income detail and detail lists,
 * urgent-order creation, the user's orders, and the user's promotion-plus releases.
 * ApiFactory.getLocalPromotionApi builds the implementation against ServerConfig.getBaseUrl().
 * Every path here has no leading slash, so Retrofit appends it to the base URL's own path. Each
 * method returns an RxJava Observable that, under Retrofit's Rx adapter, sends its request only
 * when subscribed.
 */
package com.torvanex.zzjeq.api;

import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.zzjeq.model.bean.localpromotion.LocalPromotionMyOrderBean;
import com.torvanex.zzjeq.model.bean.localpromotion.LocalPromotionMyPayDetailListBean;
import com.torvanex.zzjeq.model.bean.localpromotion.LocalPromtionMyIncomeDetailBean;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paged calls always send currentPage and pageSize because they are ints, while any String
 * query passed as null is left out of the URL. createUrgentOrder sends a caller-filled HashMap
 * body, so the compiler checks none of its key names or values.
 */
public interface LocalPromotionApi {


    /**
     * 获取套餐信息列表
     */
    @GET("v2/packet/base/mallPacketList")
    Observable<List<HousePackBean>> getMallPacketList(@Query("region") String region, @Query("equityCode") String equityCode, @Query("typeCode") String typeCode);

    /**
     * 获取收入明细
     */
    @GET("v1/usercenter/dib/dibRecordDetail")
    Observable<LocalPromtionMyIncomeDetailBean> getDibRecordDetail(@Query("id") String id);

    /**
     * 获取明细列表
     */
    @GET("v1/usercenter/dib/dibList")
    Observable<List<LocalPromotionMyPayDetailListBean>> getDibList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("type") String type);

    /**
     * 创建加急订单
     */
    @POST("v1/spread/order/createUrgentOrder")
    Observable<CreateOrderAsPayTypeResponse> createUrgentOrder(@Body HashMap<String, String> requestBean);

    /**
     * 我的订单
     */
    @GET("v1/spread/order/orderList")
    Observable<JeqListBean<LocalPromotionMyOrderBean>> getOrderList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 本地推广plus，我的发布
     */
    @GET("v2/spread/spreadPlus/myReleaseList")
    Observable<JeqListBean<LocalPromotionBaseBean>> getMyReleaseList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("type") String type);
}
