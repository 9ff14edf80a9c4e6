/*
 * Loads and exposes one commission item's detail screen. Each public method sends one request
 * through LocalpService, switches threads with RxUtil and ties the subscription to this view model
 * via doOnSubscribe(this). On success it turns the response into display strings posted to the
 * MutableLiveData fields. loadDetail must succeed before reportTaskView, because it stores the
 * response in detail and derives detail.taskId. Other results go out through the optional
 * detailCallback and shareCallback. Failures are ignored except in loadDetail, which reports them
 * through onLoadError.
 */
package com.torvanex.module_localp.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.DesUtils;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.DetailBannerBean;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.json.JsonUtil;
import com.torvanex.library_common.listener.ShareResultListener;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.ProgressUtils;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.DetailTaskInfoBean;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;
import com.torvanex.module_localp.callback.DetailCallback;
import com.torvanex.module_localp.store.CommissionMaskStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class CommissionDetailViewModel extends BaseViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    public MutableLiveData<String> userNickName = new MutableLiveData<>();
    public MutableLiveData<String> views = new MutableLiveData<>();
    public MutableLiveData<String> shareCount = new MutableLiveData<>();
    public MutableLiveData<String> labelsText = new MutableLiveData<>();
    public MutableLiveData<String> nickName = new MutableLiveData<>();
    public MutableLiveData<String> refreshTime = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasRemaining = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyVisible = new MutableLiveData<>();
    public MutableLiveData<String> tipText = new MutableLiveData<>();
    public MutableLiveData<String> remainingLabel = new MutableLiveData<>();
    public MutableLiveData<String> remainingAmountText = new MutableLiveData<>();
    public MutableLiveData<String> obtainAmountText = new MutableLiveData<>();
    public MutableLiveData<Boolean> peopleEarnedVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> remainingPositiveVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> viewerVisible = new MutableLiveData<>();
    public MutableLiveData<String> viewerCountText = new MutableLiveData<>();
    public MutableLiveData<String> commissionText = new MutableLiveData<>();
    public MutableLiveData<Boolean> contentVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> mainVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadedFlag = new MutableLiveData<>();
    /**
     * Set only by a successful loadDetail and null until then.
     */
    public LocalpDetailBean detail;
    public DetailCallback detailCallback;
    public ShareResultListener shareCallback;
    /**
     * Banner entries built in loadDetail from the image and video content items.
     */
    public ArrayList<DetailBannerBean> bannerList = new ArrayList<>();
    /**
     * Copy-on-write so that loadDetail can remove entries while iterating over it.
     */
    private CopyOnWriteArrayList<LocalpPublishContentBean> contentList = new CopyOnWriteArrayList<>();

    public CommissionDetailViewModel(@NonNull Application application) {
        super(application);
        // postValue lets the defaults be set from any thread, but they are applied on the main
        // thread later, so an observer can receive them after construction returns.
        loadingVisible.postValue(false);
        emptyVisible.postValue(false);
        peopleEarnedVisible.postValue(false);
        tipText.postValue("快去分享赚佣金吧~");
        remainingLabel.postValue("剩余:");
        remainingPositiveVisible.postValue(true);
        viewerVisible.postValue(false);
        viewerCountText.postValue("");
        contentVisible.postValue(true);
        mainVisible.postValue(true);
    }

    /**
     * Parses a JSON array of content objects one at a time and sets itemType from the numeric type
     * string, so type "2" gives itemType 2. On a JSONException the items parsed so far are
     * returned, which is an empty list when the text is not a JSON array.
     */
    private List<LocalpPublishContentBean> parseContent(String json){
        List<LocalpPublishContentBean> contentList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for(int i = 0 ; i < array.length() ; i++){
                LocalpPublishContentBean publishContentBean = JsonUtil.fromJson(array.optJSONObject(i).toString(), LocalpPublishContentBean.class);
                publishContentBean.itemType = Integer.parseInt(publishContentBean.type);
                contentList.add(publishContentBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return contentList;
    }

    /**
     * Reports a view of the task using detail.taskId and detail.baselineId, so detail must already
     * be set by a successful loadDetail; the server's response and any failure are ignored.
     */
    public void reportTaskView(){
        HashMap<String, String> removeMaps = new HashMap<>();
        removeMaps.put("taskId", detail.taskId);
        removeMaps.put("baselineId", detail.baselineId);

        JeqNetworkApi.getService(LocalpService.class)
                .createShareTask(removeMaps)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFail(int code, String errorMsg) {

                    }
                });
    }

    public void loadDetail(String id){
        // Called before the request so that a matching onLoadSuccess or onLoadError follows it.
        requestData();
        JeqNetworkApi.getService(LocalpService.class)
                .getSpreadDetail(id)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<LocalpDetailBean>() {
                    @Override
                    public void onSuccess(LocalpDetailBean localpPublishDetailBean) {
                        onLoadSuccess();

                        c.i.a.a.b("hideMaskHome===================="+ CommissionMaskStore.getInstance().isMasked());
                        // Both content and main visibility follow the mask store's flag as it
                        // stands when the response arrives.
                        contentVisible.postValue(CommissionMaskStore.getInstance().isMasked());
                        mainVisible.postValue(CommissionMaskStore.getInstance().isMasked());

                        loadedFlag.postValue(true);

                        // Content is parsed before detail is assigned so that the description and
                        // images lookups below can walk contentList.
                        localpPublishDetailBean.contentList = parseContent(localpPublishDetailBean.content);
                        detail = localpPublishDetailBean;
                        title.postValue(localpPublishDetailBean.title);
                        imageUrl.postValue(localpPublishDetailBean.imageUrl);
                        userNickName.postValue(localpPublishDetailBean.userNickName);
                        views.postValue(localpPublishDetailBean.views + "次");
                        shareCount.postValue(localpPublishDetailBean.shareCount + "次");
                        labelsText.postValue(localpPublishDetailBean.labelsText);
                        nickName.postValue("联系人：" + localpPublishDetailBean.nickName);
                        refreshTime.postValue(FormatUtils.formatRelativeTime(localpPublishDetailBean.refreshTime));
                        commissionText.postValue("佣金" + FormatUtils.divideAndFormat(localpPublishDetailBean.commissionAmount, "100") + "元");
                        // Amounts are compared as strings: only the exact string "0" means nothing
                        // remains, so a value such as "0.00" still counts as remaining.
                        hasRemaining.postValue(!"0".equals(localpPublishDetailBean.remainingAmount));
                        // The tip keeps its constructor default unless at least one person has
                        // earned a commission.
                        if(localpPublishDetailBean.numberOfPeopleGetCommission > 0){
                            tipText.postValue("已有" + localpPublishDetailBean.numberOfPeopleGetCommission + "人赚到佣金~");
                            peopleEarnedVisible.postValue(true);
                        }
                        if("0".equals(localpPublishDetailBean.remainingAmount)){
                            remainingLabel.postValue("佣金已领完");
                            remainingPositiveVisible.postValue(false);
                        }else{
                            remainingPositiveVisible.postValue(true);
                            // remainingAmount is passed with divisor 100, the same scale used for
                            // commissionAmount above.
                            remainingAmountText.postValue("¥" + FormatUtils.divideDecimal(localpPublishDetailBean.remainingAmount, "100").toString());
                        }
                        // description takes the text of the first type "1" item and images the
                        // text of the first type "2" item; when no such item exists, the field
                        // keeps what the response held.
                        for(LocalpPublishContentBean contentBean : localpPublishDetailBean.contentList){
                            if("1".equals(contentBean.type)){
                                detail.description = contentBean.text;
                                break;
                            }
                        }
                        for(LocalpPublishContentBean contentBean : localpPublishDetailBean.contentList){
                            if("2".equals(contentBean.type)){
                                detail.images = contentBean.text;
                                break;
                            }
                        }
                        // Text items (type "1") are dropped from the shared list; iterating a
                        // CopyOnWriteArrayList walks a snapshot, so removing inside the loop does
                        // not throw ConcurrentModificationException.
                        contentList.addAll(localpPublishDetailBean.contentList);
                        for(LocalpPublishContentBean contentBean : contentList){
                            if("1".equals(contentBean.type)){
                                contentList.remove(contentBean);
                            }
                        }
                        // Each image (type "2") or video (type "3") item becomes a banner with its
                        // 1-based position and the list size after text removal. For content types
                        // [1, 2, 3] the list is [2, 3], giving the image at 1 of 2 and the video
                        // at 2 of 2, with videoImage as the video's picture. Items of other types
                        // count toward the size but get no banner.
                        for(int i = 0 ; i < contentList.size() ; i++){
                            if("2".equals(contentList.get(i).type)){
                                bannerList.add(new DetailBannerBean(contentList.get(i).text, contentList.get(i).text, 2, i + 1, contentList.size()));
                            }else
                            if("3".equals(contentList.get(i).type)){
                                bannerList.add(new DetailBannerBean(contentList.get(i).videoImage, contentList.get(i).text, 1, i + 1, contentList.size()));
                            }
                        }
                        // taskId is built last as the DES-encrypted string of baselineId, "&" and
                        // the current user id, so baselineId 42 and user 7 encrypt "42&7";
                        // reportTaskView later sends this value.
                        localpPublishDetailBean.taskId = DesUtils.encryptDes(localpPublishDetailBean.baselineId + "&" + UserInfoUtil.getUserId());
                        // The callback receives the same object stored in detail, so any change it
                        // makes is seen here too.
                        if(detailCallback != null)
                            detailCallback.onDetailLoaded(localpPublishDetailBean);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        onLoadError(code, errorMsg);
                    }
                });

    }

    /**
     * Fetches a page of recommended items after lastId for the cached request ad code, passing an
     * empty string as the third argument. Each item's allCommissionAmount is labelled from its
     * commissionAmount with divisor 100 before the list goes to detailCallback.
     */
    public void loadCommissionList(String lastId, String userCode, String count){
        JeqNetworkApi.getService(LocalpService.class)
                .getRecommendList(lastId, LocationCache.getRequestAdCode(), "", count)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpDetailBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalpDetailBean> listJeqListBean) {
                        // The size check skips the loop for an empty page, but the empty list is
                        // still delivered to the callback.
                        if(listJeqListBean.list.size() > 0){
                            for (LocalpDetailBean recommend : listJeqListBean.list){
                                recommend.allCommissionAmount = "佣金" + FormatUtils.divideAndFormat(recommend.commissionAmount, "100") + "元";
                            }
                        }
                        if(detailCallback != null)
                            detailCallback.onListLoaded(listJeqListBean.list);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {

                    }
                });
    }

    /**
     * Shows the activity's progress bar for the request, then stores the returned URL on the same
     * request object and passes that object to shareCallback; nothing is reported on failure.
     */
    public void requestShareQrCode(ShareResultRequest shareRequest, LocalpCommissionDetailActivity activity){
        JeqNetworkApi.getService(LocalpService.class)
                .getQrCode(shareRequest)
                .doOnSubscribe(this)
                .compose(ProgressUtils.applyProgressBar(activity))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>(){
                    @Override
                    public void onSuccess(String s) {
                        shareRequest.qrCodeUrl = s;
                        if(shareCallback != null)
                            shareCallback.onShareResult(shareRequest);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {

                    }
                });
    }

    public void loadTaskInfo(String taskId){
        JeqNetworkApi.getService(LocalpService.class)
                .getViewsTaskList(taskId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<DetailTaskInfoBean>() {
                    @Override
                    public void onSuccess(DetailTaskInfoBean taskInfoBean) {
                        // obtainAmount is shown with divisor 100, and the viewer line appears only
                        // when total is above zero, so a total of 0 keeps it hidden.
                        obtainAmountText.postValue(FormatUtils.divideDecimal(taskInfoBean.obtainAmount, "100").toString());
                        viewerCountText.postValue(taskInfoBean.total + "人浏览");
                        viewerVisible.postValue(taskInfoBean.total > 0 ? true : false);
                        if(detailCallback != null)
                            detailCallback.onTaskInfoLoaded(taskInfoBean);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {

                    }
                });

    }
}
