/*
 * Shows the local promotion user center: navigation entries, a task list with an optional ad
 * header, and share dialogs for each task. getViewModel stores the ViewModel and registers this
 * fragment as its TaskCallback, so network results come back through onTaskListLoaded,
 * onUserInfoLoaded and onFinish. lazyLoad starts the ad, user info and task requests, and
 * pull-to-refresh reloads only the tasks. Sharing builds a ShareResultRequest and keeps it in a
 * field, so the poster listener and the task-recording listener both act on the request built by
 * the last share click.
 */
package com.torvanex.module_localp.usercenter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.DesUtils;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.CommissionShareDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_common.listener.RetryListener;
import com.torvanex.library_common.listener.ShareResultListener;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalAdResponse;
import com.torvanex.module_localp.bean.LocalEventbusJumpBean;
import com.torvanex.module_localp.bean.LocalUserInfo;
import com.torvanex.module_localp.bean.LocalpTaskBean;
import com.torvanex.module_localp.callback.TaskCallback;
import com.torvanex.module_localp.databinding.LocalpFragmentUsercenterBinding;
import com.torvanex.module_localp.index.adapter.RvLocalpTaskListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * des：本地推广我的
 */
public class LocalpUserCenterFragment extends BaseFragment<LocalpFragmentUsercenterBinding,LocalpUserCenterFragmentViewModel> implements TaskCallback {

    /**
     * Inflated by initAdHeader and used as the adapter's header; it stays GONE until an ad
     * arrives, and its click handler reads adResponse.
     */
    private View adHeaderView;
    private LocalpUserCenterFragmentViewModel viewModel;
    /**
     * Set only in onAdLoaded, the same callback that first makes the header visible, so a header
     * click finds an ad here.
     */
    private LocalAdResponse adResponse;
    private RvLocalpTaskListAdapter taskAdapter;
    /**
     * Holds the request of the last task shared; ShareClickListener and RetryTaskListener both
     * read it, so they act on that task.
     */
    private ShareResultRequest shareRequest;

    /**
     * 加载广告------------------------
     */
    private void loadAd() {
        // The ViewModel answers with onNoAd when the list is empty or the request fails, and with
        // onAdLoaded for one randomly picked ad otherwise.
        viewModel.loadAdvertisement(new LocalpUserCenterFragmentViewModel.AdCallback() {
            @Override
            public void onNoAd() {
                adHeaderView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(LocalAdResponse adResponse) {
                LocalpUserCenterFragment.this.adResponse = adResponse;
                adHeaderView.setVisibility(View.VISIBLE);
                ImageView imgAd = adHeaderView.findViewById(R.id.img_ad);
                // Loads the ad's images value into img_ad with 6dp rounded corners, falling back
                // to the default banner drawable.
                GlideImageLoader.loadRoundedImage(mContext,adResponse.images, R.drawable.common_default_list_banner_img,imgAd, DisplayUtils.dp2px(6));
            }
        });
    }

    /**
     *  广告头部------------------------
     */
    private void initAdHeader() {
        // Inflated against mViewGroup with attachToRoot false, so it gets that parent's layout
        // params but is attached only when the adapter adds it as the header.
        adHeaderView = LayoutInflater.from(mContext).inflate(R.layout.localp_view_usercenter_ad_header,mViewGroup,false);
        adHeaderView.setVisibility(View.GONE);
    }

    /**
     * 点击返回，结束 Activity。
     */
    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * 下拉刷新：重新加载任务列表。
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadTasks();
    }

    /**
     * 点击广告区域：根据广告配置记录点击并跳转到目标链接。
     */
    private void onAdClick(View view) {
        // Records the click against the ad's publish id before navigating, and both steps use the
        // ad stored by the last onAdLoaded.
        RouterManager.getInstance().recordAdByType("4", adResponse.advertisingPublishId).navigate(adResponse.targetUrlType, adResponse.targetUrl);
    }

    /**
     * 分享海报
     */
    class ShareClickListener implements ClickListener {
        @Override
        public void onClick() {
            // Only the first comma-separated entry of shareImage is used: "a.jpg,b.jpg" gives the
            // fixed image host followed by a.jpg. An empty shareImage gives an empty picUrl.
            shareRequest.picUrl = TextUtils.isEmpty(shareRequest.shareImage)?"":"https://img.example/"+shareRequest.shareImage.split(",")[0];
            shareRequest.isRedPromotion = true;
            // The QR code is fetched only while the request has none, so later posters for the
            // same reused request skip the network call.
            if (TextUtils.isEmpty(shareRequest.qrCodeUrl)){
                viewModel.fetchQrCode(shareRequest, new ShareResultListener() {
                    @Override
                    public void onShareResult(ShareResultRequest result) {
                        // fetchQrCode fills qrCodeUrl on the same object and hands it back. If the
                        // fetch fails, only a toast is shown and no dialog opens.
                        shareRequest = result;
                        showShareDialog();
                    }
                });
            }else{
                showShareDialog();
            }
        }
    }

    /**
     * 分享后记录任务
     *
     */
    class RetryTaskListener implements RetryListener {

        @Override
        public void onRetry() {
            // The task id is the encrypted form of "baselineId&userId". It matches the
            // localpTaskId built in the share click, but without the Uri.encode step.
            viewModel.recordTask(DesUtils.encryptDes(shareRequest.baselineId+"&"+ UserInfoUtil.getUserId()),shareRequest.baselineId);
        }
    }

    /**
     * 显示分享弹窗。
     */
    private void showShareDialog() {
        // Gives the dialog a RetryTaskListener so that it can record the task through recordTask.
        DialogManager.getInstance().showShareResultDialog(mContext,shareRequest).setShareListener(new RetryTaskListener());
    }

    @Override
    public void onUserInfoLoaded(LocalUserInfo userInfo) {
        //用户信息加载完成时使用。
    }

    @Override
    public void onTaskListLoaded(List<LocalpTaskBean> taskDataList) {
        viewDataBing.refreshLayout.B();
        // Replaces the whole list with the result of loadTasks, so a refresh does not append.
        taskAdapter.setList(taskDataList);
        // Set again on every load, replacing the previous listener. The tapped item's baselineId
        // opens the detail page with top status "2".
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LocalpTaskBean dataInfo = (LocalpTaskBean) adapter.getData().get(position);
                ARouter.getInstance().build("/localp/localRedDetail")
                        .withString("detailBaselineId", dataInfo.baselineId)

                        .withString("localp_detail_top_status","2")
                        .navigation();
            }
        });
    }

    @Override
    public void reload() {
        // Reloads tasks and user info but not the ad, so the ad header keeps its last state.
        viewModel.loadTasks();
        viewModel.loadUserInfo();
    }

    @Override
    public void onFinish() {
        viewDataBing.refreshLayout.B();
    }

    @Override
    public LocalpUserCenterFragmentViewModel getViewModel() {
        // loadAd, lazyLoad and the click handlers all use the viewModel field, so they depend on
        // this having run first.
        LocalpUserCenterFragmentViewModel model = new ViewModelProvider(this).get(LocalpUserCenterFragmentViewModel.class);
        viewModel = model;
        model.view = this;
        return model;
    }

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.userCenterViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_fragment_usercenter;
    }

    @Override
    protected void initView(View view) {
        taskAdapter = new RvLocalpTaskListAdapter();
        viewDataBing.recyclerView.setAdapter(taskAdapter);
        // Must run before setHeaderView and before initViewObservable attaches the header click
        // listener; otherwise adHeaderView is null there.
        initAdHeader();
        taskAdapter.setHeaderView(adHeaderView);
        // Keeps the ad header shown even when the task list is empty.
        taskAdapter.setHeaderWithEmptyEnable(true);
    }

    @Override
    public void initViewObservable(){
        //我的订单
        viewDataBing.orderLayout.setOnClickListener(view ->
                ARouter.getInstance().build("/local/orderList").navigation());
        //我的发布
        viewDataBing.releaseLayout.setOnClickListener(view ->
                ARouter.getInstance().build("/local/localUserPublish").navigation());
        //我的钱包
        viewDataBing.walletLayout.setOnClickListener(view ->
                ARouter.getInstance().build("/localp/localUserWallet").navigation());
        //通知主页切换页面
        viewDataBing.makeMoneyText.setOnClickListener(view ->
                EventBus.getDefault().post(new LocalEventbusJumpBean(0,1)));

        //返回
        viewDataBing.backImage.setOnClickListener(view ->
               onBackClick(view));
        //下拉刷新
        viewDataBing.refreshLayout.O(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        adHeaderView.setOnClickListener(view ->
                onAdClick(view));
        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //分享
                if (view.getId() == R.id.ll_localp_task_item_share){
                    LocalpTaskBean dataInfo = (LocalpTaskBean) adapter.getItem(position);
                    // A new request is built only when none exists or a different task is shared.
                    // Sharing the same task again reuses the old request, including its qrCodeUrl.
                    if (shareRequest == null || !TextUtils.equals(shareRequest.baselineId, dataInfo.baselineId)){
                        shareRequest = new ShareResultRequest();
                        shareRequest.id = dataInfo.baselineId;
                        shareRequest.baselineId= dataInfo.baselineId;
                        shareRequest.title = "【本地推广】"+dataInfo.title;
                        shareRequest.posterTitle = dataInfo.title;
                        shareRequest.shareImage = TextUtils.isEmpty(dataInfo.images)?"":dataInfo.images;
                        shareRequest.description = dataInfo.content;
                        shareRequest.postType = "2";
                        shareRequest.moduleCode = dataInfo.typeCode;
                        shareRequest.typeCode = dataInfo.typeCode;
                        shareRequest.typeName = "本地推广";
                        // Falls back to the cached ad region code when the task has no region.
                        shareRequest.regionCode = TextUtils.isEmpty(dataInfo.region)? LocationCache.getRequestAdCode() : dataInfo.region;
                        // Follows the same first-image rule as ShareClickListener.
                        shareRequest.picUrl = !TextUtils.isEmpty(shareRequest.shareImage)?"https://img.example/"+shareRequest.shareImage.split(",")[0]:"";
                        shareRequest.isRedPromotion = true;
                        shareRequest.canDoTask = true;
                    }
                    // Rebuilt on every click, even for a reused request, and URL-encoded before
                    // buildShareUrl reads the request on the next line.
                    shareRequest.localpTaskId = Uri.encode(DesUtils.encryptDes(dataInfo.baselineId+"&"+ UserInfoUtil.getUserId()));
                    shareRequest.url = ShareHelper.getInstance().buildShareUrl(shareRequest,"1502");
                    // The commission dialog gets two listeners: sharing records the task, and the
                    // poster option runs ShareClickListener, which may fetch a QR code first.
                    CommissionShareDialog commissionShareDialog = DialogManager.getInstance().showCommissionShareDialog(mContext, shareRequest);
                    commissionShareDialog.setShareListener(new RetryTaskListener());
                    commissionShareDialog.setPosterListener(new LocalpUserCenterFragment.ShareClickListener());
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // These are three independent requests, and their results can arrive in any order through
        // the AdCallback and TaskCallback methods.
        loadAd();
        viewModel.loadUserInfo();
        viewModel.loadTasks();
    }
}
