/*
 * Defines the house module's HTTP calls to the estate, agent, company, shop, equity and order back
 * end as a Retrofit service, so callers get each request back as an RxJava Observable. Retrofit
 * reads each method's GET or POST annotation and relative path. It turns each Query argument into
 * one URL query pair, spreads every QueryMap entry into its own pair, and hands each Body object
 * to the Retrofit instance's converter. Paths have no leading slash, so they resolve beneath the
 * base URL's path. Nothing is stored here: each subscription makes its own call, and callers
 * choose threads and handle errors.
 */
package com.torvanex.module_house.api;

import com.torvanex.library_common.bean.BannerBean;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.MarqueeResponse;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.module_house.bean.EditUserEquityBean;
import com.torvanex.module_house.bean.FindHouseRequest;
import com.torvanex.module_house.bean.FindHouseResultListBean;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;
import com.torvanex.module_house.bean.HouseEditUserWorkInfoBean;
import com.torvanex.module_house.bean.HouseEquityCountBean;
import com.torvanex.module_house.bean.HouseIndexDataResponse;
import com.torvanex.module_house.bean.HouseMemberInfoResponse;
import com.torvanex.module_house.bean.HouseMinePushManagerBean;
import com.torvanex.module_house.bean.HouseMyOrderBean;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.bean.HouseRealtorCollectUserListBean;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.bean.HouseRealtorResponse;
import com.torvanex.module_house.bean.HouseReleaseLeftResponse;
import com.torvanex.module_house.bean.HouseShopBean;
import com.torvanex.module_house.bean.HouseStaffManageBean;
import com.torvanex.module_house.bean.HouseUseRecordBean;
import com.torvanex.module_house.bean.HouseVillageBean;
import com.torvanex.module_house.bean.PublishHouseResultResponse;
import com.torvanex.module_house.bean.RealtorEnterRequest;
import com.torvanex.module_house.bean.ReservationHouseBean;
import com.torvanex.module_house.usepack.selecthouse.bean.HouseUseSelectHouseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create builds the implementation as a proxy from these annotations. Changing a path,
 * query name or body type therefore changes the request sent over the wire. Every return type must
 * be one the installed call adapter accepts; io.reactivex Observable needs the RxJava 2 adapter.
 */
public interface HouseApi {

    /**
     * Each entry in params becomes one query pair, so the caller sets paging and filter keys by
     * what it puts in the map. Retrofit throws IllegalArgumentException for a null key or null
     * value in a QueryMap. Leave a filter out of the map rather than mapping it to null.
     */
    @GET("v1/estate/rentPurchase/rentPurchaseList")
    Observable<JeqListBean<HouseAskRentBuyListBean>> getRentPurchaseList(@QueryMap HashMap<String, String> params);

    /**
     * The query key here is lowercase keyword, while autoCompleteBuilding sends keyWord; each must
     * stay as the server reads it. A null region or keyword is left out of the URL, because
     * Retrofit drops null Query values.
     */
    @GET("v1/estate/district/autoComplete")
    Observable<List<HouseVillageBean>> autoCompleteDistrict(@Query("region") String region, @Query("keyword") String keyWord);

    /**
     * 获取帮我找房信息
     */
    @GET("v1/estate/houseList/helpList")
    Observable<FindHouseResultListBean> getHelpList(@QueryMap HashMap<String,String> params);

    /**
     * 获取出租详情
     */
    @GET("v1/estate/rent/rentDetail")
    Observable<HouseNewListBean> getRentDetail(@Query("baselineId") String id);

    /**
     * 获取出售详情
     */
    @GET("v1/estate/sell/sellDetail")
    Observable<HouseNewListBean> getSellDetail(@Query("baselineId") String baselineId);

    /**
     * Region is the only input. For region "x" the request becomes
     * v1/estate/index/indexList?region=x, with the value URL-encoded by Retrofit.
     */
    @GET("v1/estate/index/indexList")
    Observable<HouseIndexDataResponse> getIndexList(@Query("region")String region);

    /**
     * Returns the same HouseNewListBean as getRentDetail and getSellDetail, so one model parses
     * rent, sell and business details. Only the path and the Java parameter name differ; the query
     * key is baselineId in all three.
     */
    @GET("v1/estate/business/msgDetail")
    Observable<HouseNewListBean> getBusinessDetail(@Query("baselineId") String strId);

    /**
     * 发布页面剩余次数
     */
    @GET("v1/estate/member/selectEquityLeft")
    Observable<HouseEquityCountBean> getMemberEquityLeft(@Query("region")String region,@Query("code")String code,@Query("baselineId")String baselineId);

    /**
     * Only the annotation name bizId goes on the wire; the Java name strId has no effect on the
     * request.
     */
    @GET("v1/estate/ownCustomer/getTelephone")
    Observable<String> getOwnCustomerTelephone(@Query("bizId") String strId);



    /**
     * Same HouseAskRentBuyListBean page wrapper as getRentPurchaseList, but on the own-customer
     * path. The map goes out as query pairs exactly as the caller builds it.
     */
    @GET("v1/estate/ownCustomer/infoList")
    Observable<JeqListBean<HouseAskRentBuyListBean>> getOwnCustomerInfoList(@QueryMap HashMap<String, String> params);
    /**
     * 意向客户列表
     */
    @GET("v1/estate/ownCustomer/customerList")
    Observable<JeqListBean<HouseRealtorCollectUserListBean>> getOwnCustomerList(@QueryMap HashMap<String, String> params);

    /**
     * Returns a plain list rather than a JeqListBean page, so there is no paging input; region
     * alone scopes the result.
     */
    @GET("v1/estate/hornList/list")
    Observable<List<MarqueeResponse>> getHornList(@Query("region") String region);

    /**
     * Returns every matching package for a region and type code. getDefaultPacket returns a single
     * HousePackBean instead and also sends an equityCode.
     */
    @GET("v1/packet/base/memberPacketList")
    Observable<List<HousePackBean>> getMemberPacketList(@Query("region") String region,@Query("typeCode") String typeCode);

    /**
     * 获取默认的套餐列表
     * eg: 传入房源类型,获取现在购买该栏目所需要的套餐
     * @param typeCode
     * @return
     */
    @GET("v1/packet/base/defaultPacket")
    Observable<HousePackBean> getDefaultPacket(@Query("equityCode") String equityCode, @Query("region") String region, @Query("typeCode") String typeCode);

    /**
     * 创建下单信息
     */
    @POST("v2/biz/order/createReleaseOrder")
    Observable<CreateOrderAsPayTypeResponse> createReleaseOrder(@Body HashMap<String, Object> params);

    /**
     * Both region and moduleCode are query pairs. A null one is omitted from the URL rather than
     * sent as an empty value.
     */
    @GET("v1/advertising/findBannerAdvertising")
    Observable<List<BannerBean>> getBannerAdvertising(@Query("region") String region,@Query("moduleCode") String moduleCode);


    /**
     * 查看经纪人详情
     */
    @GET("v1/estate/agent/agentInfo")
    Observable<EditUserEquityBean> getAgentInfo(@Query("userId") String userId);

    /**
     * 经纪人入驻
     * @param params
     * @return
     */
    @POST("v1/estate/agentApply/applyJoinAgent")
    Observable<String> applyJoinAgent(@Body HouseEditUserWorkInfoBean params);

    /**
     * 获取经纪人申请全部信息
     * @return
     */
    @GET("v1/estate/agentApply/agentApplyInfo")
    Observable<HouseEditUserWorkInfoBean> getAgentApplyInfo();

    /**
     * 获取经纪人信息
     * @return
     */
    @GET("v1/estate/agent/myAgentInfo")
    Observable<HouseEditUserWorkInfoBean> getMyAgentInfo();

    /**
     * 经纪人更新信息
     * @param params
     * @return
     */
    @POST("v1/estate/agent/updateMyAgentInfo")
    Observable<String> updateMyAgentInfo(@Body HouseEditUserWorkInfoBean params);

    /**
     * 修改经纪人信息
     */
    @POST("v1/estate/agent/updateAgent")
    Observable<String> updateAgent(@Body HashMap<String, String> params);

    /**
     * 查看公司信息
     * @return
     */
    @GET("v1/estate/company/companyInfo")
    Observable<HouseEditUserWorkInfoBean> getCompanyInfo(@Query("inviteId") String strId);

    /**
     * 创建发布求租信息
     */
    @POST("v1/estate/rentPurchase/releaseRentPurchaseMsg")
    Observable<String> releaseRentPurchaseMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * 修改求租求购信息
     */
    @POST("v1/estate/rentPurchase/updateRentPurchaseMsg")
    Observable<String> updateRentPurchaseMsg(@Body HouseNewListBean houseNewListBean);


    /**
     * Returns HouseNewListBean, the same type that releaseRentPurchaseMsg and
     * updateRentPurchaseMsg take as their body. A fetched detail can be edited and posted back
     * through either without conversion.
     */
    @GET("v1/estate/rentPurchase/rentPurchaseDetail")
    Observable<HouseNewListBean> getRentPurchaseDetail(@Query("baselineId") String baselineId);

    /**
     * 创建发布出租信息
     */
    @POST("v1/estate/rent/releaseRentMsg")
    Observable<PublishHouseResultResponse> releaseRentMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * Returns the HouseNewListBean that updateRentMsg accepts. Releasing a rent listing answers
     * with PublishHouseResultResponse, but updating one answers with only a String.
     */
    @GET("v1/estate/rent/rentReleaseDetail")
    Observable<HouseNewListBean> getRentReleaseDetail(@Query("baselineId") String baselineId);

    /**
     * The whole HouseNewListBean is serialized, so every field set on it is sent. A null argument
     * makes Retrofit throw IllegalArgumentException, since a Body parameter may not be null.
     */
    @POST("v1/estate/rent/updateRentMsg")
    Observable<String> updateRentMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * 创建发布出售信息
     */
    @POST("v1/estate/sell/releaseSellMsg")
    Observable<PublishHouseResultResponse> releaseSellMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * Sell counterpart of getRentReleaseDetail, keyed by baselineId. Its result is the body type
     * updateSellMsg posts.
     */
    @GET("v1/estate/sell/sellReleaseDetail")
    Observable<HouseNewListBean> getSellReleaseDetail(@Query("baselineId") String baselineId);

    /**
     * Like updateRentMsg, this returns a String rather than the PublishHouseResultResponse that
     * releaseSellMsg gives.
     */
    @POST("v1/estate/sell/updateSellMsg")
    Observable<String> updateSellMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * 获取经纪人列表
     * @return
     */
    @GET("v2/estate/agent/agentList")
    Observable<JeqListBean<HouseStaffManageBean>> getAgentList(@Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize);

    /**
     * 获取待审核——经纪人列表
     * @return
     */
    @GET("v1/estate/agentApply/agentNotCheckList")
    Observable<JeqListBean<HouseStaffManageBean>> getAgentNotCheckList(@Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize);

    /**
     * 模糊条件筛选带经纪人
     * @param currentPage 当前页
     * @param pageSize 每页条目数
     * @param keyword 筛选关键字
     * @param region
     * @return
     */
    @GET("v1/estate/agent/getAgentList")
    Observable<JeqListBean<HouseRealtorResponse>> searchAgents(@Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("keyword") String keyword,
                                                             @Query("region") String region);

    /**
     * 确认审核——经纪人申请
     */
    @POST("v1/estate/agentApply/checkAgent")
    Observable<String> checkAgent(@Body HashMap<String, Object> params);

    /**
     * 获取认证信息
     */
    @GET("v1/estate/member/myMemberInfo")
    Observable<HouseMemberInfoResponse> getMyMemberInfo(@Query("region")String region);

    /**
     * 获取经纪人认证信息
     */
    @GET("v1/estate/agent/myEstateInfo")
    Observable<HouseMemberInfoResponse> getMyEstateInfo();

    /**
     * 获取验证码
     */
    @GET("v1/estate/company/getCode")
    Observable<String> getVerificationCode(@Query("telephone") String telephone, @Query("type") String type);

    /**
     * 删除经纪人
     */
    @POST("v1/estate/agent/deleteAgent")
    Observable<String> deleteAgent(@Body HashMap<String, String> params);

    /**
     * 发布楼盘分页查询
     */
    @GET("v1/estate/building/msgList")
    Observable<JeqListBean<HouseNewListBean>> getBuildingMsgList(@QueryMap HashMap<String, String> params);

    /**
     * 发布楼盘查看详情
     */
    @GET("v1/estate/building/msgDetail")
    Observable<HouseNewListBean> getBuildingDetail(@Query("buildingId") String buildingId);

    /**
     * 获取我的套餐列表
     */
    @GET("v2/equity/order/orderList")
    Observable<JeqListBean<HouseMyOrderBean>> getOrderList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("typeCode") String typeCode, @Query("member") String member);

    /**
     * 创建下单信息
     */
    @POST("v2/biz/order/createOnlineOrder")
    Observable<CreateOrderAsPayTypeResponse> createOnlineOrder(@Body HashMap<String, String> params);

    /**
     * Posts the same HouseEditUserWorkInfoBean body type as applyJoinAgent and updateMyAgentInfo,
     * but to the saveAgent path.
     */
    @POST("v1/estate/agent/saveAgent")
    Observable<String> saveAgent(@Body HouseEditUserWorkInfoBean params);

    /**
     * 使用紧急刷新权益
     * @param params
     * @return
     */
    @POST("v1/equity/estate/urgent/use")
    Observable<HouseEquityCountBean> useUrgentEquity(@Body HashMap<String, String> params);

    /**
     * 使用记录
     */
    @GET("v2/equity/record/list")
    Observable<JeqListBean<HouseUseRecordBean>> getUseRecordList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("typeCode") String typeCode);

    /**
     * 热门搜索词
     *
     * @param typeCode
     * @return
     */
    @GET("v1/search/getHotKeyWordList")
    Observable<List<IndexSearchLogBean>> getHotKeyWordList(@Query("typeCode") String typeCode);


    /**
     * 保存公司信息
     */
    @POST("v1/estate/company/saveCompanyMsg")
    Observable<String> saveCompany(@Body RealtorEnterRequest request);


    /**
     *  获取我的收藏
     */
    @GET("v1/estate/collect/myCollectList")
    Observable<JeqListBean<HouseNewListBean>> getMyCollectList(@QueryMap HashMap<String, String> params);

    /**
     *  意向客户列表
     */
    @GET("v1/estate/browse/customerList")
    Observable<JeqListBean<HouseRealtorCollectUserListBean>> getBrowseCustomerList(@QueryMap HashMap<String, String> params);

    /**
     *  收藏客户列表
     */
    @GET("v1/estate/collect/customerList")
    Observable<JeqListBean<HouseRealtorCollectUserListBean>> getCollectCustomerList(@QueryMap HashMap<String, String> params);

    /**
     * Takes no arguments and returns RealtorEnterRequest, the body type saveCompany and
     * updateCompany post. A loaded company detail can be edited and sent back to either.
     */
    @GET("v1/estate/company/companyDetail")
    Observable<RealtorEnterRequest> getCompanyDetail();

    /**
     * 精准客户——入场券使用
     * @return
     */
    @POST("v1/equity/estate/customerCard/use")
    Observable<String> useCustomerCard(@Body HashMap<String, Object> params);

    /**
     * 精准客户——入场券下单
     */
    @POST("v2/biz/order/createCustomerCardOrder")
    Observable<CreateOrderAsPayTypeResponse> createCustomerCardOrder(@Body HashMap<String, Object> params);

    /**
     * Takes a String-valued map. createUrgentOrder and createAutoRefreshOrder share the
     * orderPacket path prefix but take Object-valued maps, whose values may be numbers or nested
     * objects when serialized.
     */
    @POST("v1/order/orderPacket/createRefreshOrder")
    Observable<CreateOrderAsPayTypeResponse> createRefreshOrder(@Body HashMap<String, String> params);


    /**
     * Answers with HouseEquityCountBean, the same type getMemberEquityLeft and useUrgentEquity
     * return, so callers read one shape from all of them.
     */
    @POST("v1/equity/estate/refresh/refresh")
    Observable<HouseEquityCountBean> refreshEquity(@Body HashMap<String, String> params);

    /**
     * Posts a String-valued map and, like refreshEquity, answers with HouseEquityCountBean.
     */
    @POST("v1/equity/estate/refreshTimely/createRefreshTimely")
    Observable<HouseEquityCountBean> createTimelyRefresh(@Body HashMap<String, String> params);

    /**
     * 更新发布状态
     */
    @POST("v1/estate/houseList/updateReleaseState")
    Observable<String> updateReleaseState(@Body HashMap<String, String> params);

    /**
     * 紧急刷新下单接口
     */
    @POST("v1/order/orderPacket/createUrgentOrder")
    Observable<CreateOrderAsPayTypeResponse> createUrgentOrder(@Body HashMap<String, Object> params);


    /**
     * The Object-valued map is handed to the converter as is, so the Java type of each value
     * decides how it is written in the body.
     */
    @POST("v1/order/orderPacket/createAutoRefreshOrder")
    Observable<CreateOrderAsPayTypeResponse> createAutoRefreshOrder(@Body HashMap<String, Object> params);


    /**
     * POST with no Body. Retrofit sends an empty request body, since OkHttp requires one for POST.
     */
    @POST("v1/estate/ownCustomer/removeFailure")
    Observable<String> removeOwnCustomerFailure();

    /**
     * Same empty-body POST as removeOwnCustomerFailure, sent to the collect path instead.
     */
    @POST("v1/estate/collect/removeFailure")
    Observable<String> removeCollectFailure();


    //--------------中介管理-------------------

    @POST("v1/estate/company/updateCompanyMsg")
    Observable<String> updateCompany(@Body RealtorEnterRequest request);

    /**
     * Takes nothing and returns a String; like exitAgent it goes out as an empty-body POST.
     */
    @POST("v1/estate/agentInvite/inviteByWeChatLink")
    Observable<String> inviteAgentByWeChat();

    @POST("v1/estate/agentInvite/inviteByTelephone")
    Observable<String> inviteAgentByTelephone(@Body HashMap<String, String> params);

    /**
     * 退出经纪人身份
     * @return
     */
    @POST("v1/estate/agent/agentExit")
    Observable<String> exitAgent();

    /**
     * Sends strId as companyId. Returns HouseRealtorCompanyResponse, the same type
     * getMyHouseShopDetail returns for a userId.
     */
    @GET("v2/estate/company/companyShopDetail")
    Observable<HouseRealtorCompanyResponse> getCompanyShopDetail(@Query("companyId") String strId);


    /**
     * Unlike the parameterless POSTs above, this one posts its params map as the body, so the map
     * must not be null.
     */
    @POST("v2/estate/company/disbandCompany")
    Observable<String> disbandCompany(@Body HashMap<String, String> params);

    /**
     * The int paging values become query text. getCompanyList(1, 20, "abc", "r") sends
     * currentPage=1&pageSize=20&keyword=abc&region=r; a null keyword or region is left out.
     */
    @GET("v1/estate/company/companyList")
    Observable<JeqListBean<HouseRealtorCompanyResponse>> getCompanyList(@Query("currentPage") int currentPage,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("keyword") String keyword,
                                                                      @Query("region") String region);


    /**
     *  删除授权经纪点
     */
    @POST("v1/estate/shop/delHouseShop")
    Observable<String> deleteHouseShop(@Body HashMap<String, String> params);

    /**
     * 店铺统一创建/更新
     * @param params
     * @return
     */
    @POST("v1/estate/shop/saveOrUpdateHouseShopMsg")
    Observable<String> saveOrUpdateHouseShop(@Body HouseShopBean params);

    /**
     * Returns HouseShopBean, the type saveOrUpdateHouseShop posts, so one model serves both
     * reading and saving a shop.
     */
    @GET("v1/estate/shop/shopDetail")
    Observable<HouseShopBean> getShopDetail(@Query("shopId") String strId);

    /**
     * 分页获取授权经纪点信息
     * @return
     */
    @GET("v1/estate/shop/shopList")
    Observable<JeqListBean<HouseShopBean>> getShopList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("companyId") String companyId, @Query("shopNameOrPosition") String shopNameOrPosition);

    /**
     * 查看授权经纪点
     * @return
     */
    @GET("v2/estate/shop/myHouseShopDetail")
    Observable<HouseRealtorCompanyResponse> getMyHouseShopDetail(@Query("userId") String strId);

    /**
     * 获取我的店铺房源列表
     */
    @GET("v1/estate/houseList/myHouseShopList")
    Observable<JeqListBean<HouseNewListBean>> getMyHouseShopList(@QueryMap HashMap<String, String> params);

    /**
     * 获取我的房源/推广列表
     * @return
     */
    @GET("v1/estate/houseList/getMyReleaseHouseList")
    Observable<JeqListBean<HouseMinePushManagerBean>> getMyReleaseHouseList(@Query("currentPage") int currentPage,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Query("type") String type,
                                                                          @Query("typeCode") String typeCode);

    /**
     * 查看所有房源列表
     * @return
     */
    @GET("v1/estate/houseList/houseList")
    Observable<JeqListBean<HouseNewListBean>> getHouseList(@QueryMap HashMap<String, String> params);

    /**
     * 推荐房源列表
     */
    @GET("v1/estate/houseList/recommendList")
    Observable<JeqListBean<HouseNewListBean>> getRecommendList(@Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("typeCode") String typeCode,
                                                             @Query("parentId") String parentId,
                                                             @Query("region") String region,
                                                             @Query("workRegion") String workRegion);


    /**
     * 删除房源
     * @return
     */
    @POST("v1/estate/houseList/delete")
    Observable<String> deleteHouseList(@Body HashMap<String, String> params);

    /**
     * 楼盘搜索
     * @param region
     * @param keyword
     * @return
     */
    @GET("v1/estate/building/buildingAutoComplete")
    Observable<JeqListBean<HouseNewListBean>> autoCompleteBuilding(@Query("region") String region, @Query("keyWord") String keyword);

    /**
     * 获取栏目剩余次数
     *
     * @return
     */
    @GET("v1/biz/equity/selectEquityLeft")
    Observable<HouseReleaseLeftResponse> getEquityLeft(@Query("region") String region, @Query("code") String code,
                                                     @Query("baselineId") String baselineId, @Query("typeCode") String typeCode);

    /**
     * 获取店铺分页信息
     * @param params
     * @return
     */
    @GET("v1/estate/houseList/companyShopReleaseList")
    Observable<JeqListBean<HouseNewListBean>> getCompanyShopReleaseList(@QueryMap HashMap<String, String> params);

    /**
     * Returns PublishHouseResultResponse, as releaseRentMsg and releaseSellMsg do, while
     * updateBusinessMsg returns a String.
     */
    @POST("v1/estate/business/releaseBusinessBuyMsg")
    Observable<PublishHouseResultResponse> releaseBusinessBuyMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * Reads the businessReleaseDetail path. getBusinessDetail reads msgDetail, yet both return
     * HouseNewListBean keyed by baselineId.
     */
    @GET("v1/estate/business/businessReleaseDetail")
    Observable<HouseNewListBean> getBusinessReleaseDetail(@Query("baselineId") String baselineId);

    /**
     * Takes as its body the HouseNewListBean that getBusinessReleaseDetail returns.
     */
    @POST("v1/estate/business/updateBusinessMsg")
    Observable<String> updateBusinessMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * All five parameters are Strings, paging included. Passing "1" and "10" gives
     * currentPage=1&pageSize=10, the same query text that int-typed paging methods such as
     * getAgentList produce.
     */
    @GET("v1/estate/houseList/chooseHouseList")
    Observable<JeqListBean<HouseUseSelectHouseBean>> getChooseHouseList(@Query("currentPage") String currentPage,@Query("pageSize") String pageSize,@Query("typeCode") String typeCode,@Query("region") String region,@Query("urgentOrRefresh") String urgentOrRefresh);

    /**
     * 创建套餐订单
     *
     * @param params
     * @return
     */
    @POST("v2/biz/order/createPacketOrder")
    Observable<CreateOrderAsPayTypeResponse> createPacketOrder(@Body HashMap<String, String> params);

    /**
     * 添加或删除收藏
     * @param params
     * @return
     */
    @POST("v1/common/habit/addOrDeleteCollect")
    Observable<String> addOrDeleteCollect(@Body HashMap<String, Object> params);


    /**
     * 预约看房
     * @param request
     * @return
     */
    @POST("v1/estate/visitors/saveMsg")
    Observable<String> saveVisitorReservation(@Body ReservationHouseBean request);

    /**
     * 保存找房意向
     */
    @POST("v1/estate/intention/saveIntention")
    Observable<String> saveIntention(@Body FindHouseRequest request);

    //--------------------------------收藏经纪人-----------------------------------------
    @POST("v1/estate/agentCollect/addOrDelete")
    Observable<String> addOrDeleteAgentCollect(@Body HashMap<String, Object> params);

    /**
     * Returns the same HouseRealtorResponse page type as searchAgents. Paging and filters come
     * only from the map, and addOrDeleteAgentCollect above changes which agents appear.
     */
    @GET("v1/estate/agentCollect/list")
    Observable<JeqListBean<HouseRealtorResponse>> getAgentCollectList(@QueryMap HashMap<String, String> params);

}
