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

import io.reactivex.k;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the house module. Paths have no leading slash, so each one is resolved
 * relative to the base URL the Retrofit instance was built with, and that base URL's own path is
 * kept.
 */
public interface HouseApi {

    /**
     * Every map entry is sent as a query parameter. Retrofit throws IllegalArgumentException if a
     * key or value is null, so callers must leave out unused filters rather than put null into the
     * map. Paging keys also travel in this map.
     */
    @GET("v1/estate/rentPurchase/rentPurchaseList")
    k<JeqListBean<HouseAskRentBuyListBean>> getRentPurchaseList(@QueryMap HashMap<String, String> params);

    /**
     * A null region or keyword leaves that parameter out of the URL. The query name here is
     * lowercase "keyword", while autoCompleteBuilding sends "keyWord", so the two names cannot be
     * shared.
     */
    @GET("v1/estate/district/autoComplete")
    k<List<HouseVillageBean>> autoCompleteDistrict(@Query("region") String region, @Query("keyword") String keyWord);

    /**
     * 获取帮我找房信息
     */
    @GET("v1/estate/houseList/helpList")
    k<FindHouseResultListBean> getHelpList(@QueryMap HashMap<String,String> params);

    /**
     * 获取出租详情
     */
    @GET("v1/estate/rent/rentDetail")
    k<HouseNewListBean> getRentDetail(@Query("baselineId") String id);

    /**
     * 获取出售详情
     */
    @GET("v1/estate/sell/sellDetail")
    k<HouseNewListBean> getSellDetail(@Query("baselineId") String baselineId);

    /**
     * Only the region is sent; if it is null, the parameter is omitted.
     */
    @GET("v1/estate/index/indexList")
    k<HouseIndexDataResponse> getIndexList(@Query("region")String region);

    /**
     * The Java parameter is named strId, but it is sent as "baselineId", the same key the rent and
     * sell detail calls use.
     */
    @GET("v1/estate/business/msgDetail")
    k<HouseNewListBean> getBusinessDetail(@Query("baselineId") String strId);

    /**
     * 发布页面剩余次数
     */
    @GET("v1/estate/member/selectEquityLeft")
    k<HouseEquityCountBean> getMemberEquityLeft(@Query("region")String region,@Query("code")String code,@Query("baselineId")String baselineId);

    /**
     * The id is sent as "bizId", not "baselineId" like the detail calls.
     */
    @GET("v1/estate/ownCustomer/getTelephone")
    k<String> getOwnCustomerTelephone(@Query("bizId") String strId);



    /**
     * This returns the same element type as getRentPurchaseList but from a different endpoint.
     * Only the path tells the two apart.
     */
    @GET("v1/estate/ownCustomer/infoList")
    k<JeqListBean<HouseAskRentBuyListBean>> getOwnCustomerInfoList(@QueryMap HashMap<String, String> params);
    /**
     * 意向客户列表
     */
    @GET("v1/estate/ownCustomer/customerList")
    k<JeqListBean<HouseRealtorCollectUserListBean>> getOwnCustomerList(@QueryMap HashMap<String, String> params);

    /**
     * The list is not paged; region is the only filter.
     */
    @GET("v1/estate/hornList/list")
    k<List<MarqueeResponse>> getHornList(@Query("region") String region);

    /**
     * This lists packets by region and typeCode. getDefaultPacket also sends equityCode and
     * returns a single packet.
     */
    @GET("v1/packet/base/memberPacketList")
    k<List<HousePackBean>> getMemberPacketList(@Query("region") String region,@Query("typeCode") String typeCode);

    /**
     * 获取默认的套餐列表
     * eg: 传入房源类型,获取现在购买该栏目所需要的套餐
     * @param typeCode
     * @return
     */
    @GET("v1/packet/base/defaultPacket")
    k<HousePackBean> getDefaultPacket(@Query("equityCode") String equityCode, @Query("region") String region, @Query("typeCode") String typeCode);

    /**
     * 创建下单信息
     */
    @POST("v2/biz/order/createReleaseOrder")
    k<CreateOrderAsPayTypeResponse> createReleaseOrder(@Body HashMap<String, Object> params);

    /**
     * moduleCode chooses which module's banners come back, within the given region.
     */
    @GET("v1/advertising/findBannerAdvertising")
    k<List<BannerBean>> getBannerAdvertising(@Query("region") String region,@Query("moduleCode") String moduleCode);


    /**
     * 查看经纪人详情
     */
    @GET("v1/estate/agent/agentInfo")
    k<EditUserEquityBean> getAgentInfo(@Query("userId") String userId);

    /**
     * 经纪人入驻
     * @param params
     * @return
     */
    @POST("v1/estate/agentApply/applyJoinAgent")
    k<String> applyJoinAgent(@Body HouseEditUserWorkInfoBean params);

    /**
     * 获取经纪人申请全部信息
     * @return
     */
    @GET("v1/estate/agentApply/agentApplyInfo")
    k<HouseEditUserWorkInfoBean> getAgentApplyInfo();

    /**
     * 获取经纪人信息
     * @return
     */
    @GET("v1/estate/agent/myAgentInfo")
    k<HouseEditUserWorkInfoBean> getMyAgentInfo();

    /**
     * 经纪人更新信息
     * @param params
     * @return
     */
    @POST("v1/estate/agent/updateMyAgentInfo")
    k<String> updateMyAgentInfo(@Body HouseEditUserWorkInfoBean params);

    /**
     * 修改经纪人信息
     */
    @POST("v1/estate/agent/updateAgent")
    k<String> updateAgent(@Body HashMap<String, String> params);

    /**
     * 查看公司信息
     * @return
     */
    @GET("v1/estate/company/companyInfo")
    k<HouseEditUserWorkInfoBean> getCompanyInfo(@Query("inviteId") String strId);

    /**
     * 创建发布求租信息
     */
    @POST("v1/estate/rentPurchase/releaseRentPurchaseMsg")
    k<String> releaseRentPurchaseMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * 修改求租求购信息
     */
    @POST("v1/estate/rentPurchase/updateRentPurchaseMsg")
    k<String> updateRentPurchaseMsg(@Body HouseNewListBean houseNewListBean);


    /**
     * This is the detail fetched for editing a rent or purchase request. It takes the same
     * baselineId key as the public detail calls.
     */
    @GET("v1/estate/rentPurchase/rentPurchaseDetail")
    k<HouseNewListBean> getRentPurchaseDetail(@Query("baselineId") String baselineId);

    /**
     * 创建发布出租信息
     */
    @POST("v1/estate/rent/releaseRentMsg")
    k<PublishHouseResultResponse> releaseRentMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * This path is separate from getRentDetail, even though both take baselineId and return
     * HouseNewListBean. The release detail feeds updateRentMsg.
     */
    @GET("v1/estate/rent/rentReleaseDetail")
    k<HouseNewListBean> getRentReleaseDetail(@Query("baselineId") String baselineId);

    /**
     * This posts the same bean type as releaseRentMsg, but the response is a plain String rather
     * than PublishHouseResultResponse.
     */
    @POST("v1/estate/rent/updateRentMsg")
    k<String> updateRentMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * 创建发布出售信息
     */
    @POST("v1/estate/sell/releaseSellMsg")
    k<PublishHouseResultResponse> releaseSellMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * This path is separate from getSellDetail, though the key and return type match. It pairs
     * with updateSellMsg.
     */
    @GET("v1/estate/sell/sellReleaseDetail")
    k<HouseNewListBean> getSellReleaseDetail(@Query("baselineId") String baselineId);

    /**
     * The body type is the same as releaseSellMsg, and the response is a String.
     */
    @POST("v1/estate/sell/updateSellMsg")
    k<String> updateSellMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * 获取经纪人列表
     * @return
     */
    @GET("v2/estate/agent/agentList")
    k<JeqListBean<HouseStaffManageBean>> getAgentList(@Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize);

    /**
     * 获取待审核——经纪人列表
     * @return
     */
    @GET("v1/estate/agentApply/agentNotCheckList")
    k<JeqListBean<HouseStaffManageBean>> getAgentNotCheckList(@Query("currentPage") int currentPage,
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
    k<JeqListBean<HouseRealtorResponse>> searchAgents(@Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("keyword") String keyword,
                                                             @Query("region") String region);

    /**
     * 确认审核——经纪人申请
     */
    @POST("v1/estate/agentApply/checkAgent")
    k<String> checkAgent(@Body HashMap<String, Object> params);

    /**
     * 获取认证信息
     */
    @GET("v1/estate/member/myMemberInfo")
    k<HouseMemberInfoResponse> getMyMemberInfo(@Query("region")String region);

    /**
     * 获取经纪人认证信息
     */
    @GET("v1/estate/agent/myEstateInfo")
    k<HouseMemberInfoResponse> getMyEstateInfo();

    /**
     * 获取验证码
     */
    @GET("v1/estate/company/getCode")
    k<String> getVerificationCode(@Query("telephone") String telephone, @Query("type") String type);

    /**
     * 删除经纪人
     */
    @POST("v1/estate/agent/deleteAgent")
    k<String> deleteAgent(@Body HashMap<String, String> params);

    /**
     * 发布楼盘分页查询
     */
    @GET("v1/estate/building/msgList")
    k<JeqListBean<HouseNewListBean>> getBuildingMsgList(@QueryMap HashMap<String, String> params);

    /**
     * 发布楼盘查看详情
     */
    @GET("v1/estate/building/msgDetail")
    k<HouseNewListBean> getBuildingDetail(@Query("buildingId") String buildingId);

    /**
     * 获取我的套餐列表
     */
    @GET("v2/equity/order/orderList")
    k<JeqListBean<HouseMyOrderBean>> getOrderList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("typeCode") String typeCode, @Query("member") String member);

    /**
     * 创建下单信息
     */
    @POST("v2/biz/order/createOnlineOrder")
    k<CreateOrderAsPayTypeResponse> createOnlineOrder(@Body HashMap<String, String> params);

    /**
     * This posts the same bean type as applyJoinAgent and updateMyAgentInfo, but to a different
     * path.
     */
    @POST("v1/estate/agent/saveAgent")
    k<String> saveAgent(@Body HouseEditUserWorkInfoBean params);

    /**
     * 使用紧急刷新权益
     * @param params
     * @return
     */
    @POST("v1/equity/estate/urgent/use")
    k<HouseEquityCountBean> useUrgentEquity(@Body HashMap<String, String> params);

    /**
     * 使用记录
     */
    @GET("v2/equity/record/list")
    k<JeqListBean<HouseUseRecordBean>> getUseRecordList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("typeCode") String typeCode);

    /**
     * 热门搜索词
     *
     * @param typeCode
     * @return
     */
    @GET("v1/search/getHotKeyWordList")
    k<List<IndexSearchLogBean>> getHotKeyWordList(@Query("typeCode") String typeCode);


    /**
     * 保存公司信息
     */
    @POST("v1/estate/company/saveCompanyMsg")
    k<String> saveCompany(@Body RealtorEnterRequest request);


    /**
     *  获取我的收藏
     */
    @GET("v1/estate/collect/myCollectList")
    k<JeqListBean<HouseNewListBean>> getMyCollectList(@QueryMap HashMap<String, String> params);

    /**
     *  意向客户列表
     */
    @GET("v1/estate/browse/customerList")
    k<JeqListBean<HouseRealtorCollectUserListBean>> getBrowseCustomerList(@QueryMap HashMap<String, String> params);

    /**
     *  收藏客户列表
     */
    @GET("v1/estate/collect/customerList")
    k<JeqListBean<HouseRealtorCollectUserListBean>> getCollectCustomerList(@QueryMap HashMap<String, String> params);

    /**
     * Takes no parameters. It returns the type that saveCompany and updateCompany post, so a
     * fetched value can be edited and sent back.
     */
    @GET("v1/estate/company/companyDetail")
    k<RealtorEnterRequest> getCompanyDetail();

    /**
     * 精准客户——入场券使用
     * @return
     */
    @POST("v1/equity/estate/customerCard/use")
    k<String> useCustomerCard(@Body HashMap<String, Object> params);

    /**
     * 精准客户——入场券下单
     */
    @POST("v2/biz/order/createCustomerCardOrder")
    k<CreateOrderAsPayTypeResponse> createCustomerCardOrder(@Body HashMap<String, Object> params);

    /**
     * This order call lives under v1/order/orderPacket, while most order calls use v2/biz/order.
     * Its map is String-to-String, so every value must be converted to text before it is put in.
     */
    @POST("v1/order/orderPacket/createRefreshOrder")
    k<CreateOrderAsPayTypeResponse> createRefreshOrder(@Body HashMap<String, String> params);


    /**
     * The body map is String-to-String, and the response carries equity counts, like
     * useUrgentEquity.
     */
    @POST("v1/equity/estate/refresh/refresh")
    k<HouseEquityCountBean> refreshEquity(@Body HashMap<String, String> params);

    /**
     * The request and response types are the same as refreshEquity, but the path is different.
     */
    @POST("v1/equity/estate/refreshTimely/createRefreshTimely")
    k<HouseEquityCountBean> createTimelyRefresh(@Body HashMap<String, String> params);

    /**
     * 更新发布状态
     */
    @POST("v1/estate/houseList/updateReleaseState")
    k<String> updateReleaseState(@Body HashMap<String, String> params);

    /**
     * 紧急刷新下单接口
     */
    @POST("v1/order/orderPacket/createUrgentOrder")
    k<CreateOrderAsPayTypeResponse> createUrgentOrder(@Body HashMap<String, Object> params);


    /**
     * The map values are Object, so each value is serialized by the converter according to its
     * runtime type. A number put in here may be sent differently from the same number put in as a
     * string.
     */
    @POST("v1/order/orderPacket/createAutoRefreshOrder")
    k<CreateOrderAsPayTypeResponse> createAutoRefreshOrder(@Body HashMap<String, Object> params);


    @POST("v1/estate/ownCustomer/removeFailure")
    k<String> removeOwnCustomerFailure();

    /**
     * This is the same shape as removeOwnCustomerFailure, but it acts on the collect list.
     */
    @POST("v1/estate/collect/removeFailure")
    k<String> removeCollectFailure();


    //--------------中介管理-------------------

    @POST("v1/estate/company/updateCompanyMsg")
    k<String> updateCompany(@Body RealtorEnterRequest request);

    @POST("v1/estate/agentInvite/inviteByWeChatLink")
    k<String> inviteAgentByWeChat();

    /**
     * The map is sent as the request body, not as query parameters.
     */
    @POST("v1/estate/agentInvite/inviteByTelephone")
    k<String> inviteAgentByTelephone(@Body HashMap<String, String> params);

    /**
     * 退出经纪人身份
     * @return
     */
    @POST("v1/estate/agent/agentExit")
    k<String> exitAgent();

    /**
     * The Java parameter is named strId, but it is sent as "companyId".
     */
    @GET("v2/estate/company/companyShopDetail")
    k<HouseRealtorCompanyResponse> getCompanyShopDetail(@Query("companyId") String strId);


    /**
     * This call is on a v2 path, unlike most company calls in this interface.
     */
    @POST("v2/estate/company/disbandCompany")
    k<String> disbandCompany(@Body HashMap<String, String> params);

    /**
     * currentPage and pageSize are primitive ints, so they are always sent. A null keyword or
     * region is left out of the URL.
     */
    @GET("v1/estate/company/companyList")
    k<JeqListBean<HouseRealtorCompanyResponse>> getCompanyList(@Query("currentPage") int currentPage,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("keyword") String keyword,
                                                                      @Query("region") String region);


    /**
     *  删除授权经纪点
     */
    @POST("v1/estate/shop/delHouseShop")
    k<String> deleteHouseShop(@Body HashMap<String, String> params);

    /**
     * 店铺统一创建/更新
     * @param params
     * @return
     */
    @POST("v1/estate/shop/saveOrUpdateHouseShopMsg")
    k<String> saveOrUpdateHouseShop(@Body HouseShopBean params);

    /**
     * The Java parameter is named strId, but it is sent as "shopId".
     */
    @GET("v1/estate/shop/shopDetail")
    k<HouseShopBean> getShopDetail(@Query("shopId") String strId);

    /**
     * 分页获取授权经纪点信息
     * @return
     */
    @GET("v1/estate/shop/shopList")
    k<JeqListBean<HouseShopBean>> getShopList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("companyId") String companyId, @Query("shopNameOrPosition") String shopNameOrPosition);

    /**
     * 查看授权经纪点
     * @return
     */
    @GET("v2/estate/shop/myHouseShopDetail")
    k<HouseRealtorCompanyResponse> getMyHouseShopDetail(@Query("userId") String strId);

    /**
     * 获取我的店铺房源列表
     */
    @GET("v1/estate/houseList/myHouseShopList")
    k<JeqListBean<HouseNewListBean>> getMyHouseShopList(@QueryMap HashMap<String, String> params);

    /**
     * 获取我的房源/推广列表
     * @return
     */
    @GET("v1/estate/houseList/getMyReleaseHouseList")
    k<JeqListBean<HouseMinePushManagerBean>> getMyReleaseHouseList(@Query("currentPage") int currentPage,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Query("type") String type,
                                                                          @Query("typeCode") String typeCode);

    /**
     * 查看所有房源列表
     * @return
     */
    @GET("v1/estate/houseList/houseList")
    k<JeqListBean<HouseNewListBean>> getHouseList(@QueryMap HashMap<String, String> params);

    /**
     * 推荐房源列表
     */
    @GET("v1/estate/houseList/recommendList")
    k<JeqListBean<HouseNewListBean>> getRecommendList(@Query("currentPage") int currentPage,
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
    k<String> deleteHouseList(@Body HashMap<String, String> params);

    /**
     * 楼盘搜索
     * @param region
     * @param keyword
     * @return
     */
    @GET("v1/estate/building/buildingAutoComplete")
    k<JeqListBean<HouseNewListBean>> autoCompleteBuilding(@Query("region") String region, @Query("keyWord") String keyword);

    /**
     * 获取栏目剩余次数
     *
     * @return
     */
    @GET("v1/biz/equity/selectEquityLeft")
    k<HouseReleaseLeftResponse> getEquityLeft(@Query("region") String region, @Query("code") String code,
                                                     @Query("baselineId") String baselineId, @Query("typeCode") String typeCode);

    /**
     * 获取店铺分页信息
     * @param params
     * @return
     */
    @GET("v1/estate/houseList/companyShopReleaseList")
    k<JeqListBean<HouseNewListBean>> getCompanyShopReleaseList(@QueryMap HashMap<String, String> params);

    /**
     * Like releaseRentMsg and releaseSellMsg, this returns PublishHouseResultResponse rather than
     * a String.
     */
    @POST("v1/estate/business/releaseBusinessBuyMsg")
    k<PublishHouseResultResponse> releaseBusinessBuyMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * This is the editing-side detail and pairs with updateBusinessMsg. getBusinessDetail reads a
     * different path.
     */
    @GET("v1/estate/business/businessReleaseDetail")
    k<HouseNewListBean> getBusinessReleaseDetail(@Query("baselineId") String baselineId);

    /**
     * The body type is the same as releaseBusinessBuyMsg, and the response is a String.
     */
    @POST("v1/estate/business/updateBusinessMsg")
    k<String> updateBusinessMsg(@Body HouseNewListBean houseNewListBean);

    /**
     * The paging values are Strings here, so a null currentPage or pageSize drops that parameter.
     * With the int-paged calls these parameters are always sent.
     */
    @GET("v1/estate/houseList/chooseHouseList")
    k<JeqListBean<HouseUseSelectHouseBean>> getChooseHouseList(@Query("currentPage") String currentPage,@Query("pageSize") String pageSize,@Query("typeCode") String typeCode,@Query("region") String region,@Query("urgentOrRefresh") String urgentOrRefresh);

    /**
     * 创建套餐订单
     *
     * @param params
     * @return
     */
    @POST("v2/biz/order/createPacketOrder")
    k<CreateOrderAsPayTypeResponse> createPacketOrder(@Body HashMap<String, String> params);

    /**
     * 添加或删除收藏
     * @param params
     * @return
     */
    @POST("v1/common/habit/addOrDeleteCollect")
    k<String> addOrDeleteCollect(@Body HashMap<String, Object> params);


    /**
     * 预约看房
     * @param request
     * @return
     */
    @POST("v1/estate/visitors/saveMsg")
    k<String> saveVisitorReservation(@Body ReservationHouseBean request);

    /**
     * 保存找房意向
     */
    @POST("v1/estate/intention/saveIntention")
    k<String> saveIntention(@Body FindHouseRequest request);

    //--------------------------------收藏经纪人-----------------------------------------
    @POST("v1/estate/agentCollect/addOrDelete")
    k<String> addOrDeleteAgentCollect(@Body HashMap<String, Object> params);

    /**
     * A null key or value in the map makes Retrofit throw before any request is made.
     */
    @GET("v1/estate/agentCollect/list")
    k<JeqListBean<HouseRealtorResponse>> getAgentCollectList(@QueryMap HashMap<String, String> params);

}
