/*
 * Declares the chat module's HTTP endpoints for Retrofit, which builds the implementation from the
 * annotations. Each method returns an RxJava Observable carrying the parsed response. @Query
 * arguments are appended to the URL as query parameters, and @Body maps are written as the request
 * body by the configured converter. Paths that begin with "/" replace the whole path of the base
 * URL, while paths without it, such as "v1/common/notice/getCornerMark", resolve relative to the
 * base URL's path, so the two styles reach the same place only when the base URL has no path.
 * Paging arguments are passed as strings, for example currentPage "1".
 */
package com.torvanex.library_im.api;

import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_im.bean.ChatHistoryBean;
import com.torvanex.library_im.bean.ChatMessageBean;
import com.torvanex.library_im.bean.ChatMessageMarkBean;
import com.torvanex.library_im.bean.ChatUserBean;
import com.torvanex.library_im.bean.ContactListBean;
import com.torvanex.library_im.bean.JobDetailBean;
import com.torvanex.library_im.bean.ResumeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Some endpoints share one bean type: getCornerMark and getRecruitMessageDetail both return
 * ChatMessageMarkBean, so changing that bean affects both responses.
 */
public interface ImApi {


    /**
     * 查询im常用语列表
     *
     * @return
     */
    @GET("/v1/im/commonWords/getCommonWordsList")
    Observable<JeqListBean<String>> getCommonWordsList(@Query("typeCode") String typeCode, @Query("role") String role);


    /**
     * 获取im消息角标红点数量(自己用户使用)
     */
    @GET("v1/common/notice/getCornerMark")
    Observable<ChatMessageMarkBean> getCornerMark();


    /**
     * 消息已读（自己用户使用）
     *
     * @param type
     * @return
     */
    @GET("v1/common/notice/messageRead")
    Observable<String> getMessageRead(@Query("type") String type);


    /**
     * 获取系统通知,活动通知，评论通知
     *
     * @param type
     * @param currentPage
     * @param pageSize
     * @return
     */
    @GET("v1/common/notice/noticeList")
    Observable<List<ChatMessageBean>> getNoticeList(@Query("type") String type, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);


    /**
     * 查询am或mc对应用户信息列表
     *
     * @param userIds
     * @return
     */
    @GET("/v1/usercenter/user/getUserNickNameAndImageUrl")
    Observable<JeqListBean<ChatUserBean>> getUserNickNameAndImageUrl(@Query("userIds") String userIds);


    /**
     * 查询聊天记录
     *
     * @param map
     * @return
     */
    @POST("/api/msg/p2p/queryOnCount/")
    Observable<ChatHistoryBean> queryOnCount(@Body HashMap<String, String> map);


    /**
     * 投递简历
     *
     * @param map
     * @return
     */
    @POST("/v1/recruit/delivery/resumeDelivery")
    Observable<String> resumeDelivery(@Body HashMap<String, String> map);


    /**
     * 更新联系人扩展信息
     *
     * @param map
     * @return
     */
    @POST("/api/contact/p2p/extra/update")
    Observable<String> updateContactExtra(@Body HashMap<String, String> map);

    /**
     * 得到招聘消息详情的数据
     *
     * @return
     */
    @GET("v1/common/notice/recruitMessageDetail")
    Observable<ChatMessageMarkBean> getRecruitMessageDetail();

    /**
     * 获取简历信息
     *
     * @return
     */
    @GET("/v1/recruit/resume/getMyResume")
    Observable<ResumeBean> getMyResume();

    /**
     * 获取招聘详情内容
     *
     * @param baselineId
     * @return
     */
    @GET("/v1/recruit/recruit/getRecruit")
    Observable<JobDetailBean> getRecruit(@Query("baselineId") String baselineId);

    /**
     * 获取招聘详情手机号
     *
     * @param baselineId
     * @return
     */
    @GET("v1/recruit/recruit/getRecruitTelephone")
    Observable<String> getRecruitTelephone(@Query("baselineId") String baselineId);


    /**
     * 拉取联系人列表
     * @return
     */
    @GET("/api/contact/")
    Observable<List<ContactListBean>> getContactList();
}
