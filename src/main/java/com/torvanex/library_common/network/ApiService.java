package com.torvanex.library_common.network;

import com.torvanex.library_common.bean.DictVersionResponse;
import com.torvanex.library_common.bean.RecordAdRequest;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.manage.house.HouseManageData;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints shared by every module, obtained through JeqNetworkApi.getService.
 */
public interface ApiService {

    /** 发送短信验证码 */
    @POST("v3/usercenter/auth/verificationCode")
    Observable<String> getVerifyCode(@Query("telephone") String telephone);

    /** 发送短信验证码 (发布页) */
    @POST("v3/usercenter/auth/verificationCode")
    Observable<String> checkVerificationCode(@Query("telephone") String telephone);

    /** 当前用户e贝余额 */
    @GET("v1/usercenter/user/getConch")
    Observable<String> getConch();

    /** 分享二维码图片地址 */
    @POST("v1/common/qrCodeShare/getQrCode")
    Observable<String> fetchQrCode(@Body ShareResultRequest request);

    /** 公众号关注状态，"2" 为已关注 */
    @GET("v1/usercenter/wechat/getWxAuthInfo")
    Observable<String> getWxAuthInfo();

    /** 上传文件，返回文件地址 */
    @POST("v1/common/file/upload")
    Observable<String> uploadFile(@Query("path") String path);

    /** 广告点击记录 */
    @POST("v1/common/ad/recordClickCount")
    Observable<String> recordClickCount(@Body RecordAdRequest request);

    /** 广告曝光记录 */
    @POST("v1/common/ad/recordFeedCount")
    Observable<String> recordFeedCount(@Body RecordAdRequest request);

    /** 埋点 */
    @POST("v1/common/buriedPoint/trackEvent")
    Observable<String> trackEvent(@Body HashMap<String, String> map);

    /** 房产字典 */
    @GET("v1/estate/dict/selectDictByCodes")
    Observable<HouseManageData> selectDictByCodes(@Query("moduleCode") String moduleCode, @Query("dictCodes") String dictCodes);

    /** 字典版本 */
    @GET("v2/manager/version/getVersion")
    Observable<DictVersionResponse> getVersion();

    /** 城市列表 */
    @GET("v1/common/region/getCityList")
    Observable<String> getCityList(@Query("label") String label);
}
