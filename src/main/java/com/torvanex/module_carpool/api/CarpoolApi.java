/*
 * Declares the carpool HTTP endpoints as a Retrofit interface. Each method maps to one relative
 * path and sends its arguments either as query parameters (@Query) or as a converted request body
 * (@Body). Each returns an RxJava Observable that performs the request when it is subscribed.
 * Callers get an implementation from the network layer, as CarpoolRelationRepository does through
 * JeqNetworkApi.getService, then apply schedulers and subscribe. Publishing and updating share the
 * CarpoolPushRequest body, and the paged lists take currentPage and pageSize. A List passed to
 * @Query, as in the banner call, is sent as the same parameter repeated once per element.
 */
package com.torvanex.module_carpool.api;

import com.torvanex.library_common.bean.AppAdResponse;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.PushResultResponse;
import com.torvanex.library_common.bean.UserCenterAutoMessageBean;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.module_carpool.bean.CarpoolCarMessageBean;
import com.torvanex.module_carpool.bean.CarpoolCityHistoryBean;
import com.torvanex.module_carpool.bean.CarpoolDetailBean;
import com.torvanex.module_carpool.bean.CarpoolListBean;
import com.torvanex.module_carpool.bean.CarpoolPushRequest;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 拼车模块Api
 */
public interface CarpoolApi {

    /**
     * 获取banner广告
     *
     * @param region 区域市code,全局
     * @return 广告
     */
    @GET("v1/advertising/findBannerAdvertising")
    Observable<List<AppAdResponse>> getBannerAdvertising(@Query("region") String region,
                                                          @Query("moduleCode") List<String> moduleCode);

    /**
     * Takes no parameters and returns the response body as a list of strings. Like every call
     * here, nothing is sent until the Observable is subscribed.
     */
    @GET("v1/windmillV2/heightRegion")
    Observable<List<String>> getHeightRegion();

    /**
     * 拼车 车找人发布只针对司机
     */
    @POST("v2/windmillV2/saveWindmillOwnerMsg")
    Observable<PushResultResponse> saveWindmillOwnerMsg(@Body CarpoolPushRequest request);
    /**
     * 拼车 乘客发布
     */
    @POST("v2/windmillV2/saveWindmillPassengerMsg")
    Observable<PushResultResponse> saveWindmillPassengerMsg(@Body CarpoolPushRequest request);
    /**
     * 更新拼车信息
     */
    @POST("v2/windmillV2/updateWindmillMsg")
    Observable<String> updateWindmillMsg(@Body CarpoolPushRequest request);
    /**
     * 创建车找人预支付
     */
    @POST("v2/biz/order/createReleaseOrder")
    Observable<CreateOrderAsPayTypeResponse> createReleaseOrder(@Body HashMap<String, Object> params);



    /**
     * 获取拼车城市历史记录
     */
    @GET("v2/windmillV2/citySelectList")
    Observable<JeqListBean<CarpoolCityHistoryBean>> getCitySelectList(@Query("key") String key);
    /**
     * 删除拼车城市历史记录
     *
     */
    @POST("v2/windmillV2/clearAllRoute")
    Observable<String> clearAllRoute(@Body HashMap<String, String> params);

    /**
     * 保存拼车城市选择记录
     */
    @POST("v2/windmillV2/saveCitySelect")
    Observable<String> saveCitySelect(@Body HashMap<String, String> params);
    /**
     * 保存拼车路线记录
     */
    @POST("v2/windmillV2/saveRoute")
    Observable<String> saveRoute(@Body HashMap<String, String> params);

    /**
     * 获取拼车路线历史记录
     *
     */
    @GET("v2/windmillV2/routeList")
    Observable<JeqListBean<CarpoolCityHistoryBean>> getRouteList(@Query("typeCode") String typeCode, @Query("key") String key);


    /**
     * 获取拼车推荐列表
     * parentId baselineId
     */
    @GET("v3/windmillV2/windmillRecommendList")
    Observable<JeqListBean<CarpoolListBean>> getRecommendList(@Query("parentId") String parentId, @Query("departureCode") String departureCode, @Query("destinationCode") String destinationCode, @Query("typeCode") String typeCode);

    /**
     * 添加拼车关系
     */
    @POST("v2/windmillV2/windmillRelation")
    Observable<String> addWindmillRelation(@Body HashMap<String, String> params);

    /**
     * 获取拼车记录列表
     */
    @GET("v2/windmillV2/windmillRelationList")
    Observable<JeqListBean<CarpoolListBean>> getWindmillRelationList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("typeCode") String typeCode);

    /**
     * 更新拼车状态
     */
    @POST("v2/windmillV2/updateStatus")
    Observable<String> updateStatus(@Body HashMap<String, String> params);

    /**
     * 获取本人的风车列表
     */
    @GET("v2/windmillV2/myWindmillList")
    Observable<JeqListBean<CarpoolListBean>> getMyWindmillList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("typeCode") String typeCode,@Query("type") String type );

    /**
     * 获取拼车列表
     */
    @GET("v3/windmillV2/windmillList")
    Observable<JeqListBean<CarpoolListBean>> getWindmillList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("departureCode") String departureCode, @Query("destinationCode") String destinationCode, @Query("typeCode") String typeCode);


    /**
     * 拼车首页 进入首页弹窗
     */
    @GET("v1/windmillV2/popUpSwitch")
    Observable<String> getPopUpSwitch();


    /**
     * 获取认证详情
     */
    @GET("v2/usercenter/authentication/getAuthDetail")
    Observable<UserCenterAutoMessageBean> getAuthDetail();


    /**
     * 删除拼车记录
     */
    @POST("v2/windmillV2/windmillRelationDelete")
    Observable<String> deleteWindmillRelation(@Body HashMap<String, String> params);

    /**
     * 拼车删除车辆信息
     */
    @POST("v2/windmillV2/myCarManager")
    Observable<String> manageMyCar(@Body HashMap<String, String> params);

    /**
     * 拼车获取车辆信息
     */
    @GET("v2/windmillV2/myCarMsg")
    Observable<CarpoolCarMessageBean> getMyCarMsg();


    /**
     * 拼车详情最近一次同类信息
     */
    @GET("v3/windmillV2/windmillDetailLast")
    Observable<CarpoolDetailBean> getWindmillDetailLast(@Query("typeCode") String typeCode);

    /**
     * 拼车详情
     */
    @GET("v3/windmillV2/windmillDetail")
    Observable<CarpoolDetailBean> getWindmillDetail(@Query("baselineId") String baselineId);


    /**
     * 获取用户信息
     */
    @GET("v2/usercenter/user/getUserInfo")
    Observable<UserInfoResponse> getUserInfo();
}
