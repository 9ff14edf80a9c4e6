/*
 * Loads a local promotion post's detail, its recommended posts and a share QR code. Detail fields
 * are exposed as LiveData strings, and results go to the DetailCallback in view and to
 * shareListener. loadDetail parses the JSON content into items and picks the first text and the
 * first image for sharing. It then builds bannerList from the image and video items before calling
 * onDetailLoaded, which in turn starts loadRecommend. generateQrCode stores the URL on the given
 * request before notifying shareListener.
 */
package com.torvanex.module_localp.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.DetailBannerBean;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.json.JsonUtil;
import com.torvanex.library_common.listener.ShareResultListener;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.ProgressUtils;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;
import com.torvanex.module_localp.callback.DetailCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NormalDetailViewModel extends BaseViewModel {
    public MutableLiveData<String> titleLive = new MutableLiveData<>();
    public MutableLiveData<String> imageLive = new MutableLiveData<>();
    public MutableLiveData<String> nickLive = new MutableLiveData<>();
    public MutableLiveData<String> viewsLive = new MutableLiveData<>();
    public MutableLiveData<String> shareCountLive = new MutableLiveData<>();
    public MutableLiveData<String> labelsLive = new MutableLiveData<>();
    public MutableLiveData<String> contactLive = new MutableLiveData<>();
    public MutableLiveData<String> refreshTimeLive = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    /**
     * Starts false and is set true by the activity when recommendations arrive.
     */
    public MutableLiveData<Boolean> loadedLive = new MutableLiveData<>();

    /**
     * Read by the activity for the preview screen; its indices follow the content with text items
     * removed.
     */
    public ArrayList<DetailBannerBean> bannerList = new ArrayList<>();

    /**
     * A copy-on-write list lets the loop in loadDetail remove text items while iterating over a
     * snapshot, without a concurrent modification error.
     */
    private CopyOnWriteArrayList<LocalpPublishContentBean> contentList = new CopyOnWriteArrayList<>();

    /**
     * Stays null until a detail request succeeds; the activity's handlers check for that.
     */
    public LocalpDetailBean detail;
    public DetailCallback view;

    /**
     * 分享结果监听
     */
    public ShareResultListener shareListener;

    public NormalDetailViewModel(@NonNull Application application) {
        super(application);
        // postValue delivers these starting values on the main thread later, not right away.
        loadingLive.postValue(false);
        loadedLive.postValue(false);
    }

    public void loadDetail(String baselineId) {
        requestData();
        JeqNetworkApi.getService(LocalpService.class)
                .getSpreadDetail(baselineId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<LocalpDetailBean>() {
                    @Override
                    public void onSuccess(LocalpDetailBean data) {
                        onLoadSuccess();
                        detail = data;
                        // content is a JSON array string; the parsed items replace contentList on
                        // the bean.
                        data.contentList = parseContent(data.content);

                        titleLive.postValue(data.title);
                        imageLive.postValue(data.imageUrl);
                        nickLive.postValue(data.userNickName);
                        // A view count of 12 is shown as "12次".
                        viewsLive.postValue(data.views + "次");
                        shareCountLive.postValue(data.shareCount + "次");
                        labelsLive.postValue(data.labelsText);
                        contactLive.postValue("联系人：" + data.nickName);
                        refreshTimeLive.postValue(FormatUtils.formatRelativeTime(data.refreshTime));

                        //获取第一条文字内容用于分享
                        for (LocalpPublishContentBean text : data.contentList) {
                            // The first text item becomes the share description; with no text item
                            // the description stays as received.
                            if ("1".equals(text.type)) {
                                detail.description = text.text;
                                break;
                            }
                        }
                        //获取第一张轮播图片图用于分享
                        for (LocalpPublishContentBean text : data.contentList) {
                            // The first image item's text becomes the share image; with no image,
                            // images stays as received.
                            if ("2".equals(text.type)) {
                                detail.images = text.text;
                                break;
                            }
                        }

                        //处理包含文本内容的轮播图列表和Item的数据总集
                        contentList.addAll(data.contentList);

                        /**
                         * 去掉文本内容
                         * 先Item类型区分 1表示文本 2表示图 3表示视频
                         */
                        for (LocalpPublishContentBean detailBannerBean : contentList) {
                            // Removing the text items leaves only images (type "2") and videos
                            // (type "3").
                            if ("1".equals(detailBannerBean.type)) {
                                contentList.remove(detailBannerBean);
                            }
                        }

                        // Each banner gets its 1-based position and the count after text removal.
                        // For [image, video] this gives (image, image, 2, 1, 2) and (cover, video,
                        // 1, 2, 2). An image uses its text twice; a video uses videoImage and then
                        // its text.
                        for (int i = 0; i < contentList.size(); i++) {
                            if ("2".equals(contentList.get(i).type)) {
                                bannerList.add(new DetailBannerBean(contentList.get(i).text, contentList.get(i).text, 2,
                                        i + 1,
                                        contentList.size()));
                            } else if ("3".equals(contentList.get(i).type)) {
                                bannerList.add(new DetailBannerBean(contentList.get(i).videoImage, contentList.get(i).text, 1,
                                        i + 1,
                                        contentList.size()));
                            }
                        }

                        // Parsing and LiveData updates still happen when no view is attached; only
                        // the callback is skipped.
                        if (null != view) {
                            view.onDetailLoaded(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        onLoadError(errorCode, message);
                    }
                });
    }

    /**
     * 加载推荐列表
     */
    public void loadRecommend(String baseLineId, String labelsCode, String labelsText) {
        JeqNetworkApi.getService(LocalpService.class)
                .getRecommendList(baseLineId, LocationCache.getRequestAdCode(), "", labelsText)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpDetailBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalpDetailBean> data) {
                        if (data.list.size() > 0) {
                            for (LocalpDetailBean bean : data.list) {
                                // The commission is divided by 100 and formatted, so 250 gives 2.5
                                // between "佣金" and "元".
                                bean.allCommissionAmount = "佣金" + FormatUtils.divideAndFormat(bean.commissionAmount,"100") + "元";

                            }
                        }
                        if (null != view) {
                            view.onListLoaded(data.list);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String message) {

                    }
                });
    }

    /**
     * 获取二维码，展示海报分享弹框
     */
    public void generateQrCode(ShareResultRequest shareRequest, LocalpNormalDetailActivity activity) {
        JeqNetworkApi.getService(LocalpService.class)
                .getQrCode(shareRequest)
                .doOnSubscribe(this)
                .compose(ProgressUtils.applyProgressBar(activity))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String qrCodeUrl) {
                        // The URL is stored on the caller's request object, so the activity's
                        // qrCodeUrl check skips a second fetch.
                        shareRequest.qrCodeUrl = qrCodeUrl;
                        if (null != shareListener) {
                            shareListener.onShareResult(shareRequest);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                    }
                });
    }

    /**
     * =======================私有方法=========================
     */

    /**
     * 解析详情内容
     */
    private List<LocalpPublishContentBean> parseContent(String content) {
        List<LocalpPublishContentBean> contentList = new ArrayList<>();
        try {
            // Bad JSON is caught below; any items parsed before the error are kept, so the result
            // may be partial or empty.
            JSONArray array = new JSONArray(content);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                LocalpPublishContentBean bean = JsonUtil.fromJson(obj.toString(), LocalpPublishContentBean.class);
                // itemType is the numeric form of type, so "3" becomes 3.
                bean.itemType = Integer.parseInt(bean.type);
                contentList.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return contentList;
    }
}
