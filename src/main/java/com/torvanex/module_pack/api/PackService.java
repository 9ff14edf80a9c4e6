/*
 * Declares the Retrofit HTTP calls for equity packs and refresh products: the mall packet list,
 * order creation for urgent, super urgent, immediate, auto-refresh and packet purchases, and the
 * matching use calls. It also covers auto-refresh status and its update, timed refresh creation,
 * remaining equity counts, three paged lists, the online recruit list and a carpool detail. Paths
 * are relative and resolve against the base URL of the Retrofit instance that builds this
 * interface. Each method returns an RxJava Observable, so no request is sent until something
 * subscribes, and each new subscription sends it again.
 */
package com.torvanex.module_pack.api;

import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.module_pack.bean.AutoRefreshStatusBean;
import com.torvanex.module_pack.bean.PackCarpoolDetailBean;
import com.torvanex.module_pack.bean.PackOrderListBean;
import com.torvanex.module_pack.bean.PackPurchasedListBean;
import com.torvanex.module_pack.bean.PackUseRecordBean;
import com.torvanex.module_pack.bean.PackUserSurplusBean;
import com.torvanex.module_pack.bean.RecruitAutoRefreshResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * GET methods pass every argument as a String query parameter. Retrofit leaves out a parameter
 * whose argument is null, so passing null for a value such as equityCode drops it from the URL.
 * currentPage and pageSize are Strings as well, so callers format the numbers themselves. POST
 * methods send the whole HashMap as the request body through the configured converter; the keys
 * each endpoint expects are not defined here. Order-creating calls decode into
 * CreateOrderAsPayTypeResponse, while the use and status-update calls emit the body as a plain
 * String.
 */
public interface PackService {

    /**
     * 获取权益包列表
     */
    @GET("v2/packet/base/mallPacketList")
    Observable<List<HousePackBean>> getMallPacketList(@Query("region") String region, @Query("equityCode") String equityCode,
                                             @Query("typeCode") String typeCode);

    /**
     * 购买紧急刷新
     */
    @POST("v2/biz/order/createUrgentOrder")
    Observable<CreateOrderAsPayTypeResponse> createUrgentOrder(@Body HashMap<String, String> map);

    /**
     * 使用紧急刷新
     */
    @POST("v1/biz/equity/urgent/use")
    Observable<String> useUrgent(@Body HashMap<String, String> map);

    /**
     * 购买超级紧急
     */
    @POST("v1/biz/order/createSuperUrgentOrder")
    Observable<CreateOrderAsPayTypeResponse> createSuperUrgentOrder(@Body HashMap<String, String> map);

    /**
     * 使用超级紧急
     */
    @POST("v1/biz/equity/superUrgent/use")
    Observable<String> useSuperUrgent(@Body HashMap<String, String> map);

    /**
     * 购买立即刷新
     */
    @POST("v2/biz/order/createRefreshOrder")
    Observable<CreateOrderAsPayTypeResponse> createRefreshOrder(@Body HashMap<String, String> map);

    /**
     * 使用立即刷新
     */
    @POST("v1/biz/equity/refresh/useRefresh")
    Observable<String> useRefresh(@Body HashMap<String, String> map);

    /**
     * 购买智能刷新
     */
    @POST("v2/biz/order/createAutoRefreshOrder")
    Observable<CreateOrderAsPayTypeResponse> createAutoRefreshOrder(@Body HashMap<String, String> map);

    /**
     * 更新智能刷新状态
     */
    @POST("v1/biz/autoRefresh/updateStatus")
    Observable<String> updateAutoRefreshStatus(@Body HashMap<String, String> map);

    /**
     * 获取在线招聘信息列表数据
     */
    @GET("v1/recruit/recruit/onLineList")
    Observable<List<RecruitAutoRefreshResponse>> getRecruitOnLineList(@Query("region") String region);

    /**
     * 获取智能刷新状态
     */
    @GET("v1/biz/autoRefresh/autoRefreshStatus")
    Observable<AutoRefreshStatusBean> getAutoRefreshStatus(@Query("typeCode") String typeCode);

    /**
     * 创建定时刷新
     */
    @POST("v1/biz/equity/refreshTimely/createRefreshTimely")
    Observable<String> createRefreshTimely(@Body HashMap<String, String> map);

    /**
     * 权益中心 剩余权益数
     */
    @GET("v1/biz/equity/selectEquityLeft")
    Observable<PackUserSurplusBean> getEquityLeft(@Query("region") String region, @Query("code") String code,
                                         @Query("baselineId") String baselineId, @Query("typeCode") String typeCode);

    /**
     * 权益中心 获取权益使用记录列表
     */
    @GET("v2/equity/record/list")
    Observable<JeqListBean<PackUseRecordBean>> getUseRecordList(@Query("currentPage") String currentPage,
                                                       @Query("pageSize") String pageSize, @Query("typeCode") String typeCode);

    /**
     * 权益中心 获取权益订单列表
     */
    @GET("v2/equity/order/orderList")
    Observable<JeqListBean<PackOrderListBean>> getOrderList(@Query("currentPage") String currentPage,
                                                   @Query("pageSize") String pageSize, @Query("member") String member, @Query("typeCode") String typeCode);

    /**
     * 权益中心 获取已购权益列表
     */
    @GET("v2/equity/order/buyOrderPacketList")
    Observable<JeqListBean<PackPurchasedListBean>> getBuyOrderPacketList(@Query("currentPage") String currentPage,
                                                                @Query("pageSize") String pageSize, @Query("typeCode") String typeCode,
                                                                @Query("type") String type, @Query("equityCode") String equityCode);

    /**
     * 权益中心 创建权益包订单
     */
    @POST("v2/biz/order/createPacketOrder")
    Observable<CreateOrderAsPayTypeResponse> createPacketOrder(@Body HashMap<String, String> map);

    /**
     * 获取拼车详情数据
     */
    @GET("v2/windmillV2/windmillDetail")
    Observable<PackCarpoolDetailBean> getWindmillDetail(@Query("baselineId") String baselineId);

}
