/*
 * Declares the Retrofit endpoints of the local-post module. Each method maps to one HTTP call and
 * returns an RxJava Observable, so a request is made only when a caller subscribes. GET methods
 * send their arguments as query parameters, and POST methods send a bean or a string map as the
 * body. The baselineId parameter identifies one post and is shared by the detail, edit,
 * task-progress and commission-record calls. The paged lists take currentPage and pageSize, which
 * callers pass through unchanged.
 */
package com.torvanex.module_localp.api;

import com.torvanex.library_common.bean.CommissionPacketList;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.LocalpPackageListBean;
import com.torvanex.library_common.bean.LocalpPublishTopicBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.module_localp.bean.CommissionRecordBean;
import com.torvanex.module_localp.bean.DetailTaskInfoBean;
import com.torvanex.module_localp.bean.LocalAdResponse;
import com.torvanex.module_localp.bean.LocalUserInfo;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.bean.LocalpDrawalFeeBean;
import com.torvanex.module_localp.bean.LocalpIndexMarQueeBean;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.bean.LocalpTaskBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Instances come from Retrofit's create call. The paths have no leading slash, so each one
 * resolves against that Retrofit instance's base URL.
 */
public interface LocalpService {

    /**
     * 获取banner广告
     */
    @GET("v1/advertising/findBannerAdvertising")
    Observable<List<LocalAdResponse>> getBannerAds(@Query("region") String region, @Query("moduleCode") String moduleCode);

    /**
     * 获取我的福利列表 v2接口
     */
    @GET("v2/spread/spreadPlus/spreadList")
    Observable<JeqListBean<LocalpDetailBean>> getSpreadList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("postType") String postType,
            @Query("region") String region,
            @Query("labelsCode") String labelsCode,
            @Query("labelsText") String labelsText);

    /**
     * 获取本地福帖信息列表
     */
    @GET("v1/spread/spreadPlus/recommendList")
    Observable<JeqListBean<LocalpDetailBean>> getRecommendList(
            @Query("baselineId") String baseLineId,
            @Query("region") String region,
            @Query("labelsCode") String labelsCode,
            @Query("labelsText") String labelsText);

    /**
     * 获取该模块的手续费
     */
    @GET("v1/usercenter/dib/handlingFee")
    Observable<LocalpDrawalFeeBean> getHandlingFee();

    /**
     * 编辑福帖信息
     */
    @POST("v1/spread/spreadPlus/updateSpread")
    Observable<String> updateSpread(@Body LocalpPublishBaseBean bean);

    /**
     * 获取我的福帖信息
     */
    @GET("v1/spread/spreadPlus/mySpreadDetail")
    Observable<LocalpPublishBaseBean> getMySpreadDetail(@Query("baselineId") String baseLineId);

    /**
     * 获取商城红包列表
     */
    @GET("v1/packet/base/mallPacketListForSpread")
    Observable<List<LocalpPackageListBean>> getMallPackets(@Query("region") String region,
                                                              @Query("equityCode") String equityCode,
                                                              @Query("typeCode") String typeCode);

    /**
     * 福帖分享任务入口
     */
    @POST("v1/spread/task/createShareTask")
    Observable<String> createShareTask(@Body HashMap<String, String> params);

    /**
     * 获取福帖详情
     */
    @GET("v1/spread/spreadPlus/spreadDetail")
    Observable<LocalpDetailBean> getSpreadDetail(@Query("baselineId") String baseLineId);

    /**
     * 获取佣金模板
     */
    @GET("v2/spread/template/commissionTemplateAndPacketList")
    Observable<CommissionPacketList> getCommissionTemplate(@Query("region") String region);

    /**
     * 听听福利列表
     */
    @GET("v1/spread/task/hornList")
    Observable<JeqListBean<LocalpIndexMarQueeBean>> getHornList();

    /**
     * 创建福帖订单
     */
    @POST("v2/spread/order/createReleaseOrder")
    Observable<CreateOrderAsPayTypeResponse> createReleaseOrder(@Body LocalpPublishBaseBean bean);

    /**
     * 我的任务佣金列表
     */
    @GET("v1/spread/task/commissionRecordList")
    Observable<JeqListBean<CommissionRecordBean>> getCommissionRecords(@Query("currentPage") int currentPage,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("baselineId") String baseLineId);

    /**
     * Sends no query parameters or body. The reply is decoded into LocalUserInfo, the same type
     * that TaskCallback.onUserInfoLoaded receives.
     */
    @GET("v1/spread/spreadPlus/mySpreadInfo")
    Observable<LocalUserInfo> getMySpreadInfo();

    /**
     * 获取广告进度
     */
    @GET("v1/spread/task/viewsTaskList")
    Observable<DetailTaskInfoBean> getViewsTaskList(@Query("baselineId") String baseLineId);

    /**
     * 福帖转发列表
     */
    @GET("v1/spread/task/shareTaskList")
    Observable<JeqListBean<LocalpTaskBean>> getShareTaskList(@Query("currentPage") int currentPage,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("status") int status);

    /**
     * 发布贴子类别和标签
     */
    @GET("v1/spread/template/categoryLabelsList")
    Observable<JeqListBean<LocalpPublishTopicBean>> getCategoryLabels();

    /**
     * The body is a plain string map, so its keys are not checked at compile time and must match
     * the names the server reads. The reply is handed back as a raw String rather than a decoded
     * bean.
     */
    @POST("v2/usercenter/dib/appEntPay")
    Observable<String> payDibWithApp(@Body HashMap<String, String> params);

    /**
     * Posts a ShareResultRequest body and returns the reply as a String, leaving any parsing to
     * the subscriber.
     */
    @POST("v1/common/qrCodeShare/getQrCode")
    Observable<String> getQrCode(@Body ShareResultRequest request);

}
