/*
 * Declares the app's main backend HTTP endpoints for Retrofit, which generates the implementation:
 * sign-in and account binding, publishing, list and detail queries, comments, collections, orders
 * and notices. Each method returns an RxJava Observable that sends its request on subscription and
 * emits the converted body or an error. GET methods carry their arguments as query or path values,
 * and POST methods send at most one @Body object through the configured converter. Publishing
 * methods take a PublishBaseRequestBean and, except releaseInquireMsg, return a
 * PublishResultResponse. Some paths are shared: getCommentNoticeList and getSystemNoticeList both
 * call notice/noticeList and differ only in the type value sent and the class the body is parsed
 * into.
 */
package com.torvanex.zzjeq.api;

import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.bean.UserCenterAutoMessageBean;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.zzjeq.model.bean.AddressBean;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.FeedBackBean;
import com.torvanex.zzjeq.model.bean.InquireTopicBean;
import com.torvanex.zzjeq.model.bean.MiPushEvent;
import com.torvanex.zzjeq.model.bean.UserCenterPushManageListBean;
import com.torvanex.zzjeq.model.bean.searchlog.IndexSearchLogBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotSearchBean;
import com.torvanex.zzjeq.model.request.AddCollectRequest;
import com.torvanex.zzjeq.model.request.AddLikeRequest;
import com.torvanex.zzjeq.model.request.BuyPushOrRefrshPackageRequest;
import com.torvanex.zzjeq.model.request.CommentOrReplyRequest;
import com.torvanex.zzjeq.model.request.CreateAndPayPublishOrder;
import com.torvanex.zzjeq.model.request.DelCollectRequest;
import com.torvanex.zzjeq.model.request.DeleteMsgRequest;
import com.torvanex.zzjeq.model.request.DoFastPushRequest;
import com.torvanex.zzjeq.model.request.LoginRequest;
import com.torvanex.zzjeq.model.request.PublishBaseRequestBean;
import com.torvanex.zzjeq.model.request.RefreshPublishMsgRequest;
import com.torvanex.zzjeq.model.request.RemoveWxOrQqBindRequest;
import com.torvanex.zzjeq.model.request.ReportMsgRequest;
import com.torvanex.zzjeq.model.request.UpdatePublishMsgRequest;
import com.torvanex.zzjeq.model.request.UpdateUserInfoRequest;
import com.torvanex.zzjeq.model.response.BuyedServiceBillResponse;
import com.torvanex.zzjeq.model.response.CheckReleaseStateResponse;
import com.torvanex.zzjeq.model.response.CheckUpdateResponse;
import com.torvanex.zzjeq.model.response.CommentListResponse;
import com.torvanex.zzjeq.model.response.CommentReplyListResponse;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.zzjeq.model.response.DictVersionResponse;
import com.torvanex.zzjeq.model.response.EbeiRecordResponse;
import com.torvanex.zzjeq.model.response.FastPushServicePageResponse;
import com.torvanex.zzjeq.model.response.HotfixToggleResponse;
import com.torvanex.zzjeq.model.response.IndexSectionResponse;
import com.torvanex.zzjeq.model.response.MarqueeResponse;
import com.torvanex.zzjeq.model.response.MessageMarkResponse;
import com.torvanex.zzjeq.model.response.MsgCommentNotifiResponse;
import com.torvanex.zzjeq.model.response.MsgSystemNotifiResponse;
import com.torvanex.zzjeq.model.response.PublishResultResponse;
import com.torvanex.zzjeq.model.response.RefreshPublishMsgResponse;
import com.torvanex.zzjeq.model.response.SellServiceResponse;
import com.torvanex.zzjeq.model.response.UserBuyServiceResponse;
import com.torvanex.zzjeq.model.response.UserPublishResponse;
import com.torvanex.zzjeq.model.response.UserUsedRefreshListResponse;
import com.torvanex.zzjeq.model.response.WeChatLoginResponse;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPublishPriceResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {


    /**
     * Takes no arguments, so nothing the caller passes shapes the result, and the price arrives as
     * one LocalPublishPriceResponse rather than a list. It shares the equity naming with
     * selectEquityLeft, but it lives under v1/spread rather than v1/biz and, unlike that call,
     * sends no code, typeCode or region.
     */
    @GET("v1/spread/equity/selectPrice")
    Observable<LocalPublishPriceResponse> getLocalPublishPrice();

    /**
     * 添加认证-实名认证 addRealName
     */
    @POST("v2/usercenter/authentication/addRealName")
    Observable<String> addRealName(@Body HashMap<String,String> params);

    /**
     * 转让列表 transferList
     */
    @GET("v1/transfer/transferList")
    Observable<List<IndexItemResponse>> getTransferList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("region") String region,
            @Query("typeCode") String typeCode,
            @Query("shopType") String shopType,
            @Query("labels") List<String> labels,
            @Query("maxPrice") String maxPrice,
            @Query("minPrice") String minPrice,
            @Query("shopRegion") String shopRegion
    );

    /**
     * 点赞/取消点赞 habit/addOrCancelLike
     */
    @POST("v1/common/habit/addOrCancelLike")
    Observable<String> addOrCancelLike(@Body AddLikeRequest request);

    /**
     * 获取广告商家列表 findAdShopList
     */
    @GET("v1/advertising/shop/findAdShopList")
    Observable<List<SellServiceResponse>> getAdShopList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );

    /**
     * 账号注销前校验 verifyBeforeDeleteAccount
     */
    @GET("v1/biz/user/verifyBeforeDeleteAccount")
    Observable<String> verifyBeforeDeleteAccount();

    /**
     * 评论回复列表 commentReplyList
     */
    @GET("v1/commentReply/commentReplyList")
    Observable<CommentReplyListResponse> getCommentReplyList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("commentId") String commentId
    );

    /**
     * 安卓热修开关
     */
    @GET("v1/manager/audit/androidHotfixCheck")
    Observable<HotfixToggleResponse> getAndroidHotfixCheck(@Query("version")String version,@Query("code")String code);

    /**
     * 保存评论回复 commentReply
     */
    @POST("v1/commentReply/saveCommentReply")
    Observable<String> saveCommentReply(@Body CommentOrReplyRequest request);

    /** 获取全部站点列表 **/
    @GET("v1/common/site/getAllSiteList")
    Observable<List<AddressBean>> getAllSiteList();

    /**
     * 删除本人朋友圈信息
     */
    @POST("v1/usercenter/circle/delete")
    Observable<String> deleteCircleMsg(@Body DeleteMsgRequest request);

    /**
     * 获取城圈话题
     */
    @GET("v1/manager/subject/findCircleSubject")
    Observable<List<InquireTopicBean>> findCircleSubject();

    /**
     * 获取评论类消息通知列表
     */
    @GET("v1/common/notice/noticeList")
    Observable<List<MsgCommentNotifiResponse>> getCommentNoticeList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("type") int type
    );

    /**
     * 添加认证-司机认证
     */
    @POST("v2/usercenter/authentication/addDriver")
    Observable<String> addDriver(@Body HashMap<String,String> map);

    /**
     * 更新隐私协议/免责声明
     */
    @POST("v1/usercenter/user/updateNotice")
    Observable<String> updateNotice(@Body HashMap<String,String> map);

    /**
     * 获取详情接口
     */
    @GET("v1/{type}/{typeApi}")
    Observable<IndexItemResponse> getTypeDetail(
            @Path("type")String type,
            @Path("typeApi")String typeApi,
            @Query("baselineId")String baselineId
    );



    /**
     * 获取通用列表接口
     */
    @GET("v1/{type}/{typeListApi}")
    Observable<List<IndexItemResponse>> getTypeList(
            @Path("type")String type,
            @Path("typeListApi")String typeListApi,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("region") String region,
            @Query("typeCode") String typeCode,
            @Query("parentId") String parentId
            );


    /**
     * 解绑微信或QQ
     */
    @POST("v1/usercenter/personalData/removeWeixinOrQqBind")
    Observable<String> removeWeixinOrQqBind(@Body RemoveWxOrQqBindRequest request);

    /**
     * Takes the same UpdatePublishMsgRequest body as updateSpreadPlusStatus. The two differ only
     * in path (usercenter/myRelease versus spread/spreadPlus), so the same request object can be
     * sent to either, and only the method chosen decides which service handles it.
     */
    @POST("v1/usercenter/myRelease/updateStatus")
    Observable<String> updateMyReleaseStatus(@Body UpdatePublishMsgRequest request);

    /**
     * v2 询价详情
     */
    @GET("v2/inquire/getInquire")
    Observable<IndexItemResponse> getInquire(@Query("baselineId") String baselineId);

    /**
     * 发布生活服务信息
     */
    @POST("v4/lifeService/releaseLifeServiceMsg")
    Observable<PublishResultResponse> releaseLifeServiceMsg(@Body PublishBaseRequestBean requestBean);

    /**
     * 刷新已发布信息
     */
    @POST("v1/advertising/userAccount/refresh")
    Observable<RefreshPublishMsgResponse> refreshPublishMsg(@Body RefreshPublishMsgRequest request);

    /**
     * 获取我的收藏列表集
     */
    @GET("v1/common/myCollect/getMyCollect")
    Observable<List<IndexItemResponse>> getMyCollectList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("type") String type
    );

    /**
     * 获取已购服务 服务账单
     */
    @GET("v1/order/orderAdvertising/buyServiceOrderList")
    Observable<List<BuyedServiceBillResponse>> getBuyedServiceBillList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );

    /**
     * 搜索信息列表 searchList
     */
    @GET("v1/search/searchList")
    Observable<List<IndexItemResponse>> searchList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("keyWord") String keyWord,
            @Query("typeCode") String typeCode,
            @Query("region") String region
    );
    /**
     * 获取消息角标
     */
    @GET("v1/common/notice/getCornerMark")
    Observable<MessageMarkResponse> getCornerMark();

    /**
     * 删除我的收藏
     */
    @POST("v1/common/myCollect/deleteMyCollect")
    Observable<String> deleteMyCollect(@Body DelCollectRequest request);


    /**
     * 创建便民服务订单
     */
    @POST("v1/order/orderAdvertising/createSpareOrder")
    Observable<CreateOrderAsPayTypeResponse> createSpareOrder(@Body DoFastPushRequest request);

    /**
     * 上报推送标识
     */
    @POST("v1/common/push/pushIdentity")
    Observable<String> pushIdentity(@Body MiPushEvent event);

    /**
     * 获取转让详情 getTransfer
     */
    @GET("v1/transfer/getTransfer")
    Observable<IndexItemResponse> getTransfer(@Query("baselineId") String baselineId);

    /**
     * 获取验证码v3
     */
    @POST("v3/usercenter/auth/verificationCode")
    Observable<String> sendVerificationCode(@Body HashMap<String,String> params);

    /**
     * 更新推广信息状态
     */
    @POST("v1/spread/spreadPlus/updateStatus")
    Observable<String> updateSpreadPlusStatus(@Body UpdatePublishMsgRequest request);


    /***
     * 发布车辆-乘用车信息
     */
    @POST("v3/usedcar/releasePassengerCarMsg")
    Observable<PublishResultResponse>  releasePassengerCarMsg( @Body PublishBaseRequestBean requestBean);

    /***
     * 登录V2（验证码登录）
     */
    @POST("v2/usercenter/auth/loginBySMS")
    Observable<String> loginBySMS(@Body LoginRequest data);

    /***
     * 发布车辆-工程车信息
     */
    @POST("v3/usedcar/releaseEngineeringCarMsg")
    Observable<PublishResultResponse>  releaseEngineeringCarMsg(@Body PublishBaseRequestBean requestBean);

    /**
     * 获取基础数据版本号
     */
    @GET("v2/manager/version/getVersion")
    Observable<DictVersionResponse> getDictVersion();

    /***
     * 发布车辆-家用车信息
     */
    @POST("v3/usedcar/releaseFamilyCarMsg")
    Observable<PublishResultResponse>  releaseFamilyCarMsg(@Body PublishBaseRequestBean requestBean);

    /**
     * 服务使用列表
     */
    @GET("v1/advertising/userAccount/findUseList")
    Observable<List<UserUsedRefreshListResponse>> getUserUsedRefreshList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("adType") String adType
    );

    /**
     * 登录V2-找回密码
     */
    @POST("v2/usercenter/auth/findPassword")
    Observable<String> findPassword(@Body LoginRequest data);

    /**
     * Sends a free-form String map as the request body. Key names and values are not checked at
     * compile time and must match what the server reads, so a misspelt key still compiles.
     * sendVerificationCode (v3/usercenter/auth) and verifyCode (v2/usercenter/auth) take the same
     * map type under different paths. The three cannot be told apart by signature and are chosen
     * only by name.
     */
    @POST("v2/usercenter/personalData/getCode")
    Observable<String> getPersonalCode(@Body HashMap<String,String> map);


    /****
     * 获取同行信息列表
     */
    @GET("v1/concordance/userReleaseList")
    Observable<List<IndexItemResponse>> getUserReleaseList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("userId") String userId
    );
    /**
     * Filters trading items by one typeCode, one category, repeated labels and a priceDesc value.
     * With labels [a, b] the query holds labels=a&labels=b, and a null list or null string drops
     * that key. getTradingListByType calls the same path but sends typeCode and category as
     * repeated lists and adds isRecommend. Use that method when several type codes or categories
     * must be sent in one request.
     */
    @GET("v1/trading/tradingList")
    Observable<List<IndexItemResponse>> getTradingList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("region") String region,
            @Query("typeCode") String typeCode,
            @Query("category") String category,
            @Query("labels") List<String> labels,
            @Query("priceDesc") String priceDesc
    );

    /**
     * 三方账号登录V3（绑定手机号）
     */
    @POST("v3/usercenter/auth/binding")
    Observable<String> bindAuth(@Body LoginRequest data);

    /**
     * 获取城圈信息列表
     */
    @GET("v2/usercenter/circle/circleList")
    Observable<List<IndexItemResponse>> getCircleList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("userId") String userId
    );


    /**
     * 根据用户idList获取其相对应的用户信息
     */
    @GET("v1/usercenter/user/findListUserInfoByUserIds")
    Observable<List<UserInfoResponse>> getUserInfosByIds(@Query("userIds") List<String> userIds);


    /**
     * 获取询价列表
     */
    @GET("v2/inquire/inquireList")
    Observable<List<IndexItemResponse>> getInquireList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("inquireCode") String inquireCode,
            @Query("region") String region,
            @Query("typeCode") String typeCode,
            @Query("isRecommend") String isRecommend);

    /**
     * Builds exactly the same request as searchList: the same path, the same five query keys in
     * the same order and the same response type. For equal arguments the two send identical
     * requests. A null keyWord, typeCode or region is omitted from the URL rather than sent as an
     * empty value.
     */
    @GET("v1/search/searchList")
    Observable<List<IndexItemResponse>> getSearchList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("keyWord") String keyWord,
            @Query("typeCode") String typeCode,
            @Query("region") String region);

    /**
     * The other detail calls key on baselineId (getTransfer, getInquire, getMarriage, getUsedCar,
     * getTypeDetail), but this one sends newsId. getTypeDetail cannot stand in for it, because
     * that method's query key is fixed as baselineId.
     */
    @GET("v1/news/getNewsDetail")
    Observable<IndexItemResponse> getNewsDetail(@Query("newsId") String newsId);

    /**
     * 阿里号码认证登录V1
     */
    @POST("v1/usercenter/auth/loginByAliPhoneNumVerifyToken")
    Observable<String> loginByAliPhoneVerifyToken(@Body LoginRequest data);


    /**
     * 获取筛选条件
     */
    @GET("v1/manager/carScreen/getAllScreen")
    Observable<CarListHotSearchBean> getAllCarScreen();

    /***
     * 发布车辆-求购车辆信息
     */
    @POST("v3/usedcar/releaseUsedCarBuyMsg")
    Observable<PublishResultResponse>  releaseUsedCarBuyMsg(@Body PublishBaseRequestBean requestBean);

    /**
     * 忘记密码-设置新密码
     */
    @POST("v1/usercenter/personalData/setPassword")
    Observable<String> setPassword(@Body LoginRequest data);


    /**
     * 举报
     */
    @POST("v1/common/habit/saveComplaint")
    Observable<String> saveComplaint(@Body ReportMsgRequest request);

    /**
     * 添加/删除收藏
     */
    @POST("v1/common/habit/addOrDeleteCollect")
    Observable<String> addOrDeleteCollect(@Body AddCollectRequest requestBody);

    /**
     * 保存询价
     */
    @POST("v1/inquire/releaseInquireMsg")
    Observable<String> releaseInquireMsg(@Body PublishBaseRequestBean requestBean);

    /**
     * 获取认证信息
     */
    @GET("v2/usercenter/authentication/getAuthDetail")
    Observable<UserCenterAutoMessageBean> getAuthDetail();

    /**
     * QQ-绑定
     */
    @POST("v1/usercenter/qq/qqBind")
    Observable<String> qqBind(@Body Map body);


    /**
     * 保存意见反馈信息 v1/feedback/save
     */
    @POST("/v1/feedback/save")
    Observable<String> saveFeedback(@Body FeedBackBean requestBody);
    /**
     * 获取分享二维码
     */
    @POST("v1/common/qrCodeShare/getQrCode")
    Observable<String> getQrCode(@Body ShareResultRequest request);

    /**
     * 绑定微信
     */
    @POST("v3/usercenter/wechat/weChartBind")
    Observable<String> weChatBind(@Body LoginRequest data);

    /**
     * 转让推荐列表 recommendList
     */
    @GET("v1/transfer/recommendList")
    Observable<List<IndexItemResponse>> getTransferRecommendList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("region") String region,
            @Query("typeCode") String typeCode,
            @Query("parentId") String parentId);


    /**
     * 搜索热门关键字列表 getHotKeyWordList
     */
    @GET("v1/search/getHotKeyWordList")
    Observable<List<IndexSearchLogBean>> getHotKeyWordList(@Query("typeCode") String typeCode);

    /**
     * 发布车辆-货车信息
     */
    @POST("v3/usedcar/releaseTruckCarCarMsg")
    Observable<PublishResultResponse>  releaseTruckCarMsg(@Body PublishBaseRequestBean requestBean);

    /**
     * 分享结果
     */
    @POST("v1/common/habit/saveShareRecord")
    Observable<String> saveShareRecord(@Body ShareResultRequest request);

    /**
     * 我的发布
     */
    @GET("v1/usercenter/myRelease/getMyReleaseList")
    Observable<List<UserPublishResponse>> getMyReleaseList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("type") String type
    );

    /**
     * 发布交易-出售信息
     */
    @POST("v3/trading/releaseTradingSellMsg")
    Observable<PublishResultResponse>  releaseTradingSellMsg(@Body PublishBaseRequestBean requestBean);

    /***
     * 获取用户信息
     */
    @GET("v2/usercenter/user/getUserInfo")
    Observable<UserInfoResponse> getUserInfo();

    /**
     * 获取首页列表
     */
    @GET("v4/index/indexList")
    Observable<List<IndexSectionResponse>> getIndexList(@Query("region")String region);

    /**
     * 生活服务 根据评论ID获取评论详情
     */
    @GET("v1/lifeServiceComment/lifeServiceCommentDetail")
    Observable<InquireCommentBean> getLifeServiceCommentDetail(@Query("commentId") String commentId);

    /**
     * QQ登录
     */
    @POST("v1/usercenter/qq/qqLogin")
    Observable<WeChatLoginResponse> qqLogin(@Body Map body);

    /**
     * 二手车信息列表
     */
    @GET("v1/usedcar/usedCarList")
    Observable<List<IndexItemResponse>> getUsedCarList(
            @Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
            @Query("region") String region, @Query("typeCode") String typeCode,
            @Query("brand") String brand, @Query("series") String series,
            @Query("vehicleType") String vehicleType, @Query("gearbox") String gearbox,
            @Query("boardingTime") String boardingTime, @Query("labels") String labels,
            @Query("maxPrice") String maxPrice, @Query("minPrice") String minPrice,
            @Query("maxAge") String maxAge, @Query("minAge") String minAge,
            @Query("maxMileage") String maxMileage, @Query("minMileage") String minMileage
    );


    /**
     * 验证验证码
     */
    @POST("v2/usercenter/auth/verificationHasCode")
    Observable<String> verifyCode(@Body HashMap<String,String> map);

    //v1/concordance/release/online 发布同行信息
    @POST("v1/concordance/release/online")
    Observable<String> releaseOnline(@Body HashMap<String,String> map);

    /***
     * 获取推广套餐列表
     */
    @GET("v1/advertising/userAccount/packageDetail")
    Observable<FastPushServicePageResponse> getPackageDetail();

    /**
     * 获取评论详情
     */
    @GET("v1/comment/getComment")
    Observable<InquireCommentBean> getComment(@Query("commentId") String commentId);

    /**
     * 获取全部字典数据
     */
    @GET("v1/manager/dictData/findAllDictByCode")
    Observable<List<DictBean>> findAllDictByCode();

    /**
     * writeOffMyAccount 注销账号
     *
     * @param map
     * @return Observable<String>
     */
    @POST("v1/biz/user/writeOffMyAccount")
    Observable<String> writeOffMyAccount(@Body HashMap<String,String> map);

    /**
     * 删除评论-评论
     */
    @GET("v1/comment/deleteComment")
    Observable<String> deleteComment(@Query("commentId") String commentId);

    /**
     * 微信登录
     */
    @POST("v1/usercenter/wechat/wxLogin")
    Observable<WeChatLoginResponse> wxLogin(@Body Map body);

    /**
     * 检查升级
     **/
    @GET("v1/manager/appPublish/checkNewVersion")
    Observable<CheckUpdateResponse> checkNewVersion();



    /**
     * 公告横档
     */
    @GET("v1/advertising/findHornList")
    Observable<List<MarqueeResponse>> getHornList(@Query("type")int type,@Query("region")String region);

    /**
     * 获取地区开通状态
     */
    @GET("v1/common/site/getOpenUp")
    Observable<String> getOpenUp(@Query("region") String region);

    /**
     * 删除评论-评论回复
     */
    @GET("v1/commentReply/deleteCommentReply")
    Observable<String> deleteCommentReply(@Query("replyId") String replyId);

    /**
     * 修改绑定手机号
     */
    @POST("v1/usercenter/personalData/updateTelephoneBind")
    Observable<String> updateTelephoneBind(@Body LoginRequest data);


    /**
     * 生成快刷订单
     */
    @POST("v1/order/orderAdvertising/createOrder")
    Observable<UserBuyServiceResponse> createOrder(@Body BuyPushOrRefrshPackageRequest requestBean);

    /**
     * 用户购买的推广套餐及刷新套餐（包括免费的赠送刷新和优惠套餐）
     */
    @GET("v1/advertising/userAccount/userAccountDetail")
    Observable<List<UserBuyServiceResponse>> getUserAccountDetail();

    /**
     * Takes the same CommentOrReplyRequest body as saveComment, saveCommentReply and
     * saveLifeServiceComment. The path alone selects both the section (general or life service)
     * and whether the text is stored as a comment or a reply, so one request object can be built
     * once and routed by calling the matching method. Among these methods, deletes exist only for
     * the general section (deleteComment, deleteCommentReply), and both are GETs that pass the id
     * as a query value.
     */
    @POST("v1/lifeServiceCommentReply/saveLifeServiceCommentReply")
    Observable<String> saveLifeServiceCommentReply(@Body CommentOrReplyRequest request);

    /**
     * This is not the same call as saveComplaint. That method posts a typed ReportMsgRequest to
     * v1/common/habit, while this one posts a String map under v1/im. saveImChatRecord also takes
     * a String map but lives under v1/recruit/im. With a map body, the compiler cannot check which
     * keys are present.
     */
    @POST("v1/im/complain/saveComplain")
    Observable<String> saveComplain(@Body HashMap<String,String> map);

    /**
     * 创建发布订单
     */
    @POST("v2/biz/order/createReleaseOrder")
    Observable<CreateOrderAsPayTypeResponse> createReleaseOrder(@Body CreateAndPayPublishOrder order);

    /**
     * 根据订单购买刷新或者购买推广套餐
     */
    @POST("v1/order/orderAdvertising/payOrder")
    Observable<CreateOrderAsPayTypeResponse> payOrder(@Body BuyPushOrRefrshPackageRequest requestBean);

    /**
     * 修改密码
     */
    @POST("v1/usercenter/personalData/updatePassword")
    Observable<String> updatePassword(@Body LoginRequest data);

    /***
     * 根据地区获取地址
     */
    @GET("v1/common/site/getSiteMapping")
    Observable<com.torvanex.library_base.bean.AddressBean> getSiteMapping(@Query("region") String region);

    /**
     * Reads life-service comments for one parentId and returns the same CommentListResponse as
     * getCommentList. It sends no isShowReply, so reply inclusion cannot be requested here. A
     * single life-service comment comes from getLifeServiceCommentDetail by commentId, and general
     * replies come from getCommentReplyList.
     */
    @GET("v1/lifeServiceComment/lifeServiceCommentList")
    Observable<CommentListResponse> getLifeServiceCommentList(
            @Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
            @Query("parentId") String parentId);
    /**
     * 二手车推荐信息列表
     */
    @GET("v1/usedcar/recommendList")
    Observable<List<IndexItemResponse>> getUsedRecommendList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("region") String region,
            @Query("typeCode") String typeCode,
            @Query("parentId") String parentId
    );


    /**
     * 交易信息列表
     */
    @GET("v1/trading/tradingList")
    Observable<List<IndexItemResponse>> getTradingListByType(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("isRecommend") String isRecommend,
            @Query("region") String region,
            @Query("typeCode") List<String> typeCode,
            @Query("category") List<String> category
    );

    /**
     * 密码登录V1
     */
    @POST("v1/usercenter/auth/loginByPassword")
    Observable<String> loginByPassword(@Body LoginRequest data);

    /**
     * 退出登录
     */
    @POST("v1/usercenter/auth/logout")
    Observable<String> logout();

    /**
     * 查询二手车详情接口
     *
     * @param id id
     * @return
     */
    @GET("v1/usedcar/getUsedCar")
    Observable<IndexItemResponse> getUsedCar(@Query("baselineId") String id);

    /**
     * 查询生活服务详情
     */
    @GET("v1/lifeService/findLifeServiceDetail")
    Observable<IndexItemResponse> getLifeServiceDetail(@Query("lifeServiceId") String lifeServiceId);

    /**
     * 获取海贝兑换记录
     */
    @GET("v1/usercenter/conchRecord/conchRecordList")
    Observable<List<EbeiRecordResponse>> getConchRecordList(
            @Query("currentPage") int currentPage, @Query("pageSize") int pageSize
    );

    /**
     * 订阅消息
     */
    @POST("v1/usercenter/wechat/subscribeMessage")
    Observable<String> subscribeMessage(@Body HashMap<String,Object> data);

    /**
     * 获取系统通知列表
     */
    @GET("v1/common/notice/noticeList")
    Observable<List<MsgSystemNotifiResponse>> getSystemNoticeList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("type") int type

    );

    /**
     * 获取评论及回复列表
     */
    @GET("v1/comment/commentList")
    Observable<CommentListResponse> getCommentList(
            @Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
            @Query("isShowReply") String isShowReply, @Query("parentId") String parentId);

    /**
     * 获取发布剩余服务或次数
     */
    @GET("v1/biz/equity/selectEquityLeft")
    Observable<CheckReleaseStateResponse> selectEquityLeft(
            @Query("code") String code,
            @Query("typeCode") String typeCode,
            @Query("region")String region
    );

    /**
     * 生活服务添加评论
     */
    @POST("v1/lifeServiceComment/saveLifeServiceComment")
    Observable<String> saveLifeServiceComment(@Body CommentOrReplyRequest request);

    /**
     * 三方账号登录V3（绑定手机号）
     */
    @POST("v3/usercenter/auth/binding")
    Observable<String> bindAccount(@Body LoginRequest data);

    /**
     * 保存聊天信息
     */
    @POST("v1/recruit/im/saveImChatRecord")
    Observable<String> saveImChatRecord(@Body HashMap<String,String> map);

    /***
     * 发布转让-商业转让信息
     */
    @POST("v3/transfer/releaseTransferBusinessMsg")
    Observable<PublishResultResponse>  releaseTransferBusinessMsg(@Body PublishBaseRequestBean requestBean);

    /***
     * 发布交易-求购信息
     */
    @POST("v3/trading/releaseTradingBuyMsg")
    Observable<PublishResultResponse>  releaseTradingBuyMsg(@Body PublishBaseRequestBean requestBean);

    /**
     * 二手车推荐信息列表（不传parentId）
     */
    @GET("v1/usedcar/recommendList")
    Observable<List<IndexItemResponse>> getUsedRecommendListByRegion(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("region") String region,
            @Query("typeCode") String typeCode
    );

    /**
     * 获取婚恋详情接口
     */
    @GET("v1/marriage/getMarriage")
    Observable<IndexItemResponse> getMarriage(@Query("baselineId") String baselineId);

    /**
     * 获取生活服务列表
     */
    @GET("v1/lifeService/lifeServiceList")
    Observable<List<IndexItemResponse>> getLifeServiceList(
            @Query("currentPage") int currentPage,@Query("pageSize") int pageSize,
            @Query("isRecommend") String isRecommend,@Query("region") List<String> region,
            @Query("typeCode") List<String> typeCode,@Query("sortType") String sortType
    );

    /**
     * 获取我发布的同行信息列表
     */
    @GET("v1/concordance/myRelease/getMyReleaseList")
    Observable<JeqListBean<UserCenterPushManageListBean>> getMyReleaseConcordanceList(
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("type") String type,
            @Query("typeCode") String typeCode
    );

    /***
     * 发布转让-店铺转让信息
     */
    @POST("v3/transfer/releaseTransferShopMsg")
    Observable<PublishResultResponse>  releaseTransferShopMsg(@Body PublishBaseRequestBean requestBean);

    /**
     * 修改用户信息
     */
    @POST("v1/usercenter/personalData/updatePersonalInfo")
    Observable<String> updatePersonalInfo(@Body UpdateUserInfoRequest bean);

    /**
     * 保存评论
     */
    @POST("v1/comment/saveComment")
    Observable<String> saveComment(@Body CommentOrReplyRequest request);


    /**
     * 获取生活服务-推荐列表
     */
    @GET("v1/lifeService/recommendList")
    Observable<List<IndexItemResponse>> getLifeServiceRecommendList(
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize,
            @Query("typeCode") String typeCode,
            @Query("parentId") String parentId,
            @Query("region") String region
    );}
