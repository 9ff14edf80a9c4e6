package com.torvanex.zzjeq.api;

import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.zzjeq.model.request.CreateJobOnLineAactionRequest;
import com.torvanex.zzjeq.model.request.JobsSmartRefreshRequest;
import com.torvanex.zzjeq.model.request.PublishBaseRequestBean;
import com.torvanex.zzjeq.model.request.jobs.ApplyResumeRequest;
import com.torvanex.zzjeq.model.request.jobs.RecruitCollectRequest;
import com.torvanex.zzjeq.model.request.jobs.UpdateRecruitStateRequest;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.zzjeq.model.response.PublishResultResponse;
import com.torvanex.zzjeq.model.response.ReleaseEquityResponse;
import com.torvanex.zzjeq.model.response.ResumeViewsResponse;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.model.response.jobs.JobsMineVipResponse;
import com.torvanex.zzjeq.model.response.jobs.JobsPackageResponse;
import com.torvanex.zzjeq.model.response.jobs.JobsResumeCenterResponse;
import com.torvanex.zzjeq.model.response.jobs.JobsUserEquityCountResponse;
import com.torvanex.zzjeq.model.response.jobs.RecruitManagementResponse;
import com.torvanex.zzjeq.model.response.jobs.UserResumeDetailResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RecruitApi {

    /**
     * 提交简历
     */
    @POST("v1/recruit/meeting/releaseResume")
    Observable<String> releaseMeetingResume(@Body PublishBaseRequestBean api);

    /**
     * 浏览简历
     */
    @GET("/v2/recruit/resume/browseResume")
    Observable<UserResumeDetailResponse> browseResume(@Query("resumeId") String resumeId);

    /**
     * 名企列表
     */
    @GET("v1/recruit/company/famouseCompanyList")
    Observable<JeqListBean<CompanyDetailResponse>> getFamousCompanyList(@Query("region") String region);


    /**
     * 获取收藏记录
     *
     */
    @GET("v1/recruit/recruitCollect/collectList")
    Observable<List<IndexItemResponse>> getCollectList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 企业列表
     */
    @GET("v1/recruit/company/companyList")
    Observable<JeqListBean<CompanyDetailResponse>> getCompanyList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("region") String region, @Query("type") String type, @Query("industryCode") String industryCode, @Query("natureCode") String natureCode, @Query("scaleCode") String scaleCode);


    /**
     * 套餐详情
     */
    @GET("/v1/packet/base/packetDetail")
    Observable<JobsPackageResponse> getPacketDetail(@Query("packetId") String packetId);


    /**
     * 编辑招聘
     */
    @POST("v2/recruit/recruit/updateRecruit")
    Observable<String> updateRecruit(@Body PublishBaseRequestBean api);

    /**
     * 简历操作，path 为操作名
     */
    @POST("v1/recruit/resume/{path}")
    Observable<String> postResumeAction(@Path("path") String type, @Body PublishBaseRequestBean api);

    /**
     * 热门职业
     */
    @GET("v1/manager/hotJobs/hotJobsList")
    Observable<List<WorkFullTimeName>> getHotJobsList();



    /**
     * 收藏操作，path 为操作名
     */
    @POST("v1/recruit/recruitCollect/{path}")
    Observable<String> postRecruitCollectAction(@Path("path") String path, @Body RecruitCollectRequest api);

    /**
     * 用户投递记录
     */
    @GET("v2/recruit/delivery/userFindDeliveryRecord")
    Observable<List<IndexItemResponse>> getUserDeliveryRecords(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);



    /**
     * 获取企业招聘信息
     */
    @GET("v1/recruit/recruit/myRecruitInfo")
    Observable<CompanyDetailResponse> getMyRecruitInfo(@Query("region") String region);

    /**
     * 查询剩余权益
     */
    @GET("/v1/biz/equity/selectEquityLeft")
    Observable<JobsUserEquityCountResponse> getEquityLeft(@Query("region") String region, @Query("code") String code, @Query("typeCode") String typeCode);

    /**
     * 创建线上订单
     */
    @POST("v2/biz/order/createOnlineOrder")
    Observable<CreateOrderAsPayTypeResponse> createOnlineOrder(@Body CreateJobOnLineAactionRequest api);


    /**
     * 推荐职位，默认搜索
     */
    @GET("v2/recruit/recruit/recruitList")
    Observable<JeqListBean<IndexItemResponse>> getRecruitList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("region") String region);

    /**
     * 搜索职位
     */
    @GET("v2/recruit/recruit/recruitList")
    Observable<JeqListBean<IndexItemResponse>> searchRecruitList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("region") String region, @Query("keyword") String keyword, @Query("positionCode") String positionCode, @Query("maxSalary") String maxSalary, @Query("minSalary") String minSalary, @Query("labels") String labels, @Query("urgent") String urgent, @Query("member") String member, @Query("authState") String authState,@Query("workRegion") String workRegion);

    /**
     *  投递简历
     */
    @POST("v1/recruit/delivery/resumeDelivery")
    Observable<String> submitResumeDelivery(@Body ApplyResumeRequest applyResumeRequest);

    /**
     *  获取简历电话
     */
    @GET("/v1/recruit/resume/getTelphone")
    Observable<String> getResumeTelephone(@Query("resumeId") String resumeId);



    /**
     * 更新企业信息（不是第一次）
     */
    @POST("v1/recruit/company/updateCompanyInfo")
    Observable<String> updateCompanyInfo(@Body CompanyDetailResponse api);


    /**
     * 创建发布订单
     *
     */
    @POST("v2/biz/order/createReleaseOrder")
    Observable<CreateOrderAsPayTypeResponse> createReleaseOrder(@Body HashMap<String, String> params);

    /**
     * 获取自动刷新提醒类型
     */
    @GET("v1/biz/autoRefresh/remindType")
    Observable<String> getRemindType(@Query("typeCode") String typeCode);

    /**
     * 获取会员账户信息
     *
     */
    @GET("/v1/recruit/account/selectMemberAccount")
    Observable<JobsMineVipResponse> getMemberAccount(@Query("region") String region);

    /**
     * 相关推荐
     *
     * @param type 作为 parentId 传入
     */
    @GET("v1/recruit/recruit/recommendList")
    Observable<List<IndexItemResponse>> getRecommendList(@Query("region") String region,@Query("parentId") String type, @Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    /**
     * 更多招聘
     */
    @GET("v1/recruit/recruit/companyRecruitList")
    Observable<List<IndexItemResponse>> getCompanyRecruitList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("companyId") String companyId);

    /**
     * 获取我的简历
     */
    @GET("/v1/recruit/resume/getMyResume")
    Observable<UserResumeDetailResponse> getMyResume();

    /**
     *  获取招聘信息的电话号
     */
    @GET("v1/recruit/recruit/getRecruitTelephone")
    Observable<String> getRecruitTelephone(@Query("baselineId") String baselineId);

    /**
     * 创建刷新订单
     */
    @POST("v1/order/recruit/createPacketOrder")
    Observable<CreateOrderAsPayTypeResponse> createPacketOrder(@Body JobsSmartRefreshRequest api);

    /**
     * 保存企业信息（第一次）
     */
    @POST("v1/recruit/company/saveCompany")
    Observable<String> saveCompany(@Body CompanyDetailResponse api);

    /**
     * 保存企业认证信息
     */
    @POST("v1/recruit/companyAuth/saveCompanyAuth")
    Observable<String> saveCompanyAuth(@Body CompanyDetailResponse api);

    /**
     * 获取自有简历列表
     */
    @GET("v1/recruit/own/ownResumeList")
    Observable<List<IndexItemResponse>> getOwnResumeList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 获取我的招聘
     */
    @GET("v1/recruit/recruit/myRecruitList")
    Observable<List<RecruitManagementResponse>> getMyRecruitList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("type") String type);

    /**
     * 获取简历列表
     */
    @GET("/v1/recruit/resume/resumeList")
    Observable<List<IndexItemResponse>> getResumeList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("region") String region, @Query("typeCode") String typeCode, @Query("gender") String gender, @Query("minAge") String minAge, @Query("maxAge") String maxAge, @Query("workExpCode") String workExpCode, @Query("eduCode") String eduCode, @Query("desiredPositionCode") String desiredPositionCode);

    /**
     * 简历管理，投递记录
     */
    @GET("v1/recruit/recruit/myRecruitDeliveryList")
    Observable<List<RecruitManagementResponse>> getMyRecruitDeliveryList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);



    /**
     *   创建下载简历订单
     */
    @POST("/v2/biz/order/createDownLoadOrder")
    Observable<CreateOrderAsPayTypeResponse> createDownloadOrder(@Body HashMap<String, String> param);


    /**
     * 查看简历记录
     *
     */
    @GET("v1/recruit/resumeBrowse/browseList")
    Observable<List<ResumeViewsResponse>> getResumeBrowseList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("region") String region);



    /**
     * 企业查看投递记录
     */
    @GET("v1/recruit/delivery/companyFindDeliveryRecord")
    Observable<List<IndexItemResponse>> getCompanyDeliveryRecords(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("baselineId") String jobsId);

    /**
     * 保存自有简历
     */
    @POST("/v1/recruit/own/saveOwnResume")
    Observable<String> saveOwnResume(@Body HashMap<String, String> api);

    /**
     * 更新发布状态
     */
    @POST("v1/recruit/recruit/updateReleaseState")
    Observable<String> updateReleaseState(@Body UpdateRecruitStateRequest updaterequest);

    /**
     * 获取我的企业信息
     */
    @GET("v1/recruit/company/myCompanyDetail")
    Observable<CompanyDetailResponse> getMyCompanyDetail();

    /**
     *  更新招聘角色
     */
    @GET("v2/recruit/recruitIdentity/updateRecruitIdentity")
    Observable<String> updateRecruitIdentity(@Query("recruitIdentity") int recruitIdentity);

    /**
     * 获取详情信息（招聘详情）
     */
    @GET("v1/recruit/recruit/getRecruit")
    Observable<IndexItemResponse> getRecruit(@Query("baselineId") String baselineId);
    
    /**
     * 获取企业信息（企业详情）
     */
    @GET("v1/recruit/company/companyDetail")
    Observable<CompanyDetailResponse> getCompanyDetail(@Query("companyId") String companyId);

    /**
     * 查询招聘剩余权益
     */
    @GET("v1/biz/equity/selectEquityLeft")
    Observable<ReleaseEquityResponse> getEquityLeftByBaseline(@Query("region") String region, @Query("code") String code, @Query("baselineId") String baselineId, @Query("typeCode") String typeCode);

    /**
     *   删除招聘
     */
    @POST("v1/recruit/recruit/delRecruit")
    Observable<String> deleteRecruit(@Body UpdateRecruitStateRequest updaterequest);

    /**
     * 获取积分
     */
    @GET("v1/usercenter/account/getConch")
    Observable<String> getConch();

    /**
     * Fetches the resume center for the current account. It takes no arguments, and its path has
     * no leading slash, so it resolves relative to the base URL, unlike getMyResume, which uses a
     * root path.
     */
    @GET("v1/recruit/resume/findMyResumeCenter")
    Observable<JobsResumeCenterResponse> getMyResumeCenter();

    /**
     * 感兴趣列表
     *
     */
    @GET("v1/recruit/recruitBrowse/interestedList")
    Observable<List<IndexItemResponse>> getInterestedList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 急聘列表
     */
    @GET("v1/recruit/recruit/urgentList")
    Observable<JeqListBean<IndexItemResponse>> getUrgentList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("region") String region);

    /**
     * 更新简历状态
     */
    @POST("/v1/recruit/resume/editResumeStatus")
    Observable<String> editResumeStatus(@Body HashMap<String, String> api);



    /**
     * 发布招聘
     */
    @POST("v3/recruit/recruit/releaseRecruit")
    Observable<PublishResultResponse> releaseRecruit(@Body PublishBaseRequestBean api);
}
