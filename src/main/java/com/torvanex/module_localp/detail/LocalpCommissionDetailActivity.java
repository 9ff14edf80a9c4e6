/*
 * Shows one red-packet commission post, chosen by a baseline id read from the launching Intent,
 * and handles the actions on it. The view model reports back through the DetailCallback methods.
 * onDetailLoaded fills the progress bar and media list, then requests the commission list and,
 * when allowed, task info. Those results arrive in onListLoaded and onTaskInfoLoaded.
 * createViewModel registers this activity as both the detail callback and the share callback.
 * initData relies on preInit having injected detailBaselineId. Share clicks build one
 * ShareResultRequest the first time and reuse it for every later share dialog.
 */
package com.torvanex.module_localp.detail;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.DesUtils;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.CommissionShareDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.PosterShareDialog;
import com.torvanex.library_common.dialog.base.BaseDialog;
import com.torvanex.library_common.dialog.base.CommonBaseDialogFragment;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_common.listener.RetryListener;
import com.torvanex.library_common.listener.ShareResultListener;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.DetailTaskInfoBean;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;
import com.torvanex.module_localp.bean.TaskUserBean;
import com.torvanex.module_localp.callback.DetailCallback;
import com.torvanex.module_localp.databinding.LocalpActivityCommissionDetailBinding;
import com.torvanex.module_localp.detail.adapter.RvDetailTaskInfoListAdapter;
import com.torvanex.module_localp.detail.adapter.RvLocalpDetailRecommendListAdapter;
import com.torvanex.module_localp.publish.adapter.RvLocalpPreViewAdapter;
import com.torvanex.module_localp.store.CommissionMaskStore;

import java.util.List;

import common.util.log.Logger;

/**
 * onListLoaded uses this same path for recommendations that are not postType 1, so tapping one
 * opens another instance of this screen.
 */
@Route(path = "/localp/localRedDetail")
public class LocalpCommissionDetailActivity extends BaseActivity<LocalpActivityCommissionDetailBinding,
        CommissionDetailViewModel> implements DetailCallback, View.OnClickListener, ShareResultListener {
    /**
     * Filled by ARouter injection from the extra of the same name and passed unchanged to
     * loadDetail.
     */
    @Autowired(name = "detailBaselineId")
    String detailBaselineId;

    /**
     * initView posts loadingVisible false only when this is "2". Any other value, including null,
     * posts true.
     */
    @Autowired(name = "localp_detail_top_status")
    String topStatus;

    private RvLocalpPreViewAdapter previewAdapter;
    /**
     * Null until the first share click. Its fixed fields are not rebuilt on later clicks, but
     * localpTaskId and url are recomputed on each click.
     */
    private ShareResultRequest shareRequest;
    /**
     * The same instance that createViewModel returns. Handlers here guard against its detail field
     * being null before acting.
     */
    private CommissionDetailViewModel commissionViewModel;
    /**
     * Set in onDetailLoaded. The chat buttons read this copy, while the other actions read
     * commissionViewModel.detail.
     */
    private LocalpDetailBean detailBean;

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.viewModelId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_commission_detail;
    }

    @Override
    protected void preInit() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void afterInitView() {
        binding.backImage.setOnClickListener(this);
        binding.resetText.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.tv_local_detail_chat).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.tv_local_red_detail_chat).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.ll_bottom_normal_share).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.ll_bottom_task_share).setOnClickListener(this);
        binding.countText.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
        binding.confirmImage.setOnClickListener(this);

        // The phone, commission-list, max and min views use dedicated handlers instead of the
        // shared onClick.
        binding.getRoot().findViewById(R.id.iv_call_phone).setOnClickListener(this::callPhone);
        binding.filterLayout.setOnClickListener(this::openCommissionList);
        // An empty listener still makes the footer clickable, so taps on it are consumed instead
        // of reaching views beneath it.
        binding.footerLayout.setOnClickListener((v -> {
        }));

        binding.maxText.setOnClickListener(this::onCommissionTabClick);
        binding.minText.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Does nothing until the detail is present. Otherwise it dials the post's telephone value
     * through CallUtil.
     */
    private void callPhone(View v) {
        if (commissionViewModel.detail == null) return;
        CallUtil.dialPhone(context, commissionViewModel.detail.telephone);
    }

    /**
     * Passes the total amount, remaining amount and baseline id as string extras. A tap is ignored
     * while the detail is null.
     */
    private void openCommissionList(View v) {
        if (commissionViewModel.detail == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("commissionAmount", commissionViewModel.detail.commissionAmount);
        bundle.putString("remainingAmount", commissionViewModel.detail.remainingAmount);
        bundle.putString("baselineId", commissionViewModel.detail.baselineId);
        openActivity(DetailCommissionListActivity.class, bundle);
    }

    /**
     * postValue applies both updates later on the main thread, so observers see them after this
     * method returns.
     */
    private void onCommissionTabClick(View v) {
        commissionViewModel.mainVisible.postValue(true);
        commissionViewModel.loadedFlag.postValue(false);
    }

    /**
     * The mask flag is stored synchronously, before the posted visibility change reaches
     * observers.
     */
    private void onConfirmClick(View v) {
        CommissionMaskStore.getInstance().setMasked(true);
        commissionViewModel.contentVisible.postValue(true);
    }

    @Override
    public void initData() {
        // detailBaselineId is null here if the launching Intent carried no such extra.
        commissionViewModel.loadDetail(detailBaselineId);
    }

    @Override
    public void initView() {
        // Setting this flag replaces any other system UI visibility flags, leaving only the light
        // status bar, which gives dark status icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setLoadSir(binding.headerLayout);
        // For example, a topStatus of "2" makes completed true and posts false. A topStatus of "1"
        // or null posts true.
        boolean completed = "2".equals(topStatus);
        commissionViewModel.loadingVisible.postValue(!completed);

        // The seek bar only displays a value, so it is disabled. onDetailLoaded sets the real
        // progress.
        binding.rangeSeekBar.setProgress(0);
        binding.rangeSeekBar.setEnabled(false);
    }

    @Override
    public CommissionDetailViewModel createViewModel() {
        // ViewModelProvider keeps returning the same instance across configuration changes, so
        // both callbacks are reassigned to the current activity each time this runs.
        commissionViewModel = new ViewModelProvider(this).get(CommissionDetailViewModel.class);
        commissionViewModel.detailCallback = this;
        commissionViewModel.shareCallback = this;
        return commissionViewModel;
    }

    @Override
    public void onDetailLoaded(LocalpDetailBean data) {
        detailBean = data;

        // The comparison is on the raw strings, so "10" and "10.00" are not equal and take the
        // arithmetic branch.
        if (data.remainingAmount.equals(data.commissionAmount)) {
            binding.rangeSeekBar.setProgress(0);
        } else {
            // Chains three string-based FormatUtils calls over the commission and remaining
            // amounts and the constant "100". Float.parseFloat throws NumberFormatException if the
            // final string is not numeric.
            String divide = FormatUtils.subtractDecimal(data.commissionAmount, data.remainingAmount);
            divide = FormatUtils.formatQuotient(divide, data.commissionAmount);
            binding.rangeSeekBar.setProgress(Float.parseFloat(FormatUtils.formatProduct(divide, "100")));
        }

        // A new adapter is created on each load, and the click listener below is attached to that
        // instance.
        previewAdapter = new RvLocalpPreViewAdapter(data.contentList);
        binding.listView.setAdapter(previewAdapter);

        // These requests are issued only after the detail arrives because they need its
        // baselineId.
        commissionViewModel.loadCommissionList(data.baselineId, data.labelsCode, data.labelsText);

        // Task info is requested only when canCreateTask is exactly "2" and a user is logged in.
        // Otherwise no request is made.
        if ("2".equals(data.canCreateTask) && UserInfoUtil.isLogin()) {
            commissionViewModel.loadTaskInfo(data.baselineId);
        }

        previewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 类型为1的条目不处理
                LocalpPublishContentBean entity = (LocalpPublishContentBean) adapter.getData().get(position);
                if ("1".equals(entity.type)) {
                    return;
                }
                // For example, with types [1, 2, 1, 2] and a tap at position 3, positions 0 and 2
                // are type "1". That makes gap 2, so preview index 1 is sent.
                int gap = 0;
                for (int i = 0; i < position; i++) {
                    LocalpPublishContentBean temp = (LocalpPublishContentBean) adapter.getData().get(i);
                    if ("1".equals(temp.type)) {
                        gap++;
                    }
                }
                // 减去前面类型为1的条目数量作为预览位置
                Logger.debug("detail=========onItemClick==position=======" + position);
                // The whole bannerList goes to the preview screen, and the adjusted index selects
                // the first item shown.
                ARouter.getInstance().build("/PreView/externalPreView")
                        .withParcelableArrayList("intent_key_big_banner_datas", commissionViewModel.bannerList)
                        .withInt("intent_key_big_banner_index", position - gap)
                        .navigation();
            }
        });
    }

    @Override
    public void onTaskInfoLoaded(DetailTaskInfoBean data) {
        // Each call installs a fresh adapter on rankView, replacing any earlier one.
        BaseQuickAdapter<TaskUserBean, BaseViewHolder> adapter = new RvDetailTaskInfoListAdapter();
        binding.rankView.setAdapter(adapter);
        adapter.setList(data.list);
    }

    @Override
    public void onListLoaded(List<LocalpDetailBean> data) {
        Logger.debug("detail=========RecommendList=========" + data.size());
        // An empty list leaves tagView and emptyVisible untouched.
        if (data.size() > 0) {
            commissionViewModel.emptyVisible.postValue(true);
            // The two-column vertical grid matches the span count of 2 given to the spacing
            // decoration below.
            binding.tagView.setLayoutManager(new FullyGridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
            BaseQuickAdapter<LocalpDetailBean, BaseViewHolder> adapter = new RvLocalpDetailRecommendListAdapter();
            binding.tagView.setAdapter(adapter);
            binding.tagView.addItemDecoration(new GridManagerSpaceItemDecoration(0, DisplayUtils.dp2px(9), 2));

            adapter.setList(data);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    LocalpDetailBean data = (LocalpDetailBean) adapter.getData().get(position);
                    // Any postType other than 1 opens the red-packet route. Both routes receive
                    // the tapped item's baseline id.
                    if (data.postType == 1) {//普通
                        ARouter.getInstance().build("/localp/localNormalDetail")
                                .withString("detailBaselineId", data.baselineId)
                                .navigation();
                    } else {//红包
                        ARouter.getInstance().build("/localp/localRedDetail")
                                .withString("detailBaselineId", data.baselineId)
                                .navigation();
                    }
                }
            });
        }
    }

    // 显示分享弹窗
    @Override
    public void onShareResult(ShareResultRequest result) {
        // The incoming result is not read. The dialog uses the activity's shareRequest field
        // instead.
        showShareDialog();
    }

    private void showShareDialog() {
        // The dialog gets a ShareDismissListener, whose callback asks the view model to report a
        // task view.
        DialogManager.getInstance().showShareResultDialog(context, shareRequest)
                .setDismissListener(new ShareDismissListener());
    }

    @Override
    public void onClick(View v) {
        // Each branch matches the clicked view's id. An id that matches no branch has no effect.
        if (v.getId() == R.id.tv_title_report) {
            if (commissionViewModel.detail == null) return;
            ARouter.getInstance().build("/common/reportAct")
                    .withString("parentId", commissionViewModel.detail.baselineId)
                    .withString("moduleCode", commissionViewModel.detail.typeCode)
                    .navigation();
        } else if (v.getId() == R.id.tv_local_detail_chat
                || v.getId() == R.id.tv_local_red_detail_chat) {
            // Chat requires login. A guest is sent to the login page and the click ends there.
            if (!UserInfoUtil.isLogin()) {
                UserInfoUtil.openLoginPage();
                return;
            }
            // Chat clicks are ignored until onDetailLoaded has set detailBean, and also when the
            // poster has no userId.
            if (detailBean == null || TextUtils.isEmpty(detailBean.userId)) {
                return;
            }
            // A user cannot open a chat with their own post's author account.
            if (detailBean.userId.equals(UserInfoUtil.getUserId())) {
                ToastUtils.showShort("不能与自己聊天");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", detailBean.userId);
            bundle.putString("baseline_id", detailBean.baselineId);
            bundle.putString("type_code", detailBean.typeCode);
            bundle.putString("sub_id", detailBean.userId);
            openActivity(MIMCChatActivity.class, bundle);
        } else if (v.getId() == R.id.ll_bottom_normal_share
                || v.getId() == R.id.ll_bottom_task_share
                || v.getId() == R.id.tv_title_right
                || v.getId() == R.id.iv_create_share_poster
                || v.getId() == R.id.tv_title_share) {
            if (commissionViewModel.detail == null) return;

            // Only localpTaskId, url, isHideReport, picUrl and isRedPromotion are written again
            // later in this class. The other fields keep their first values.
            if (shareRequest == null) {
                shareRequest = new ShareResultRequest();
                shareRequest.baselineId = shareRequest.id = commissionViewModel.detail.baselineId;
                shareRequest.title = "【本地推广】" + commissionViewModel.detail.title;
                shareRequest.posterTitle = commissionViewModel.detail.title;
                shareRequest.shareImage = TextUtils.isEmpty(commissionViewModel.detail.images) ?
                        "" : commissionViewModel.detail.images;
                shareRequest.description = commissionViewModel.detail.description;
                shareRequest.postType = "2"; // 红包任务
                shareRequest.typeCode = shareRequest.moduleCode = commissionViewModel.detail.typeCode;
                shareRequest.typeName = "本地推广";
                // Falls back to the cached location ad code when the post has no region.
                shareRequest.regionCode = TextUtils.isEmpty(commissionViewModel.detail.region) ?
                        LocationCache.getRequestAdCode() : commissionViewModel.detail.region;
                // Only the first entry of the comma-separated images string is used. For example,
                // "a.jpg,b.jpg" gives a URL ending in a.jpg.
                shareRequest.picUrl = TextUtils.isEmpty(shareRequest.shareImage)
                        ? "" : "https://image.example/" + shareRequest.shareImage.split(",")[0];
                shareRequest.isRedPromotion = true;
                // Any remainingAmount other than the exact string "0" counts as task-capable,
                // including "0.00" and null.
                shareRequest.canDoTask = !"0".equals(commissionViewModel.detail.remainingAmount);
            }

            // The login check runs on every click, even though shareRequest is cached.
            if (shareRequest.canDoTask) {
                if (!UserInfoUtil.isLogin()) {
                    UserInfoUtil.openLoginPage();
                    return;
                }
                // The task id comes from encryptDes over baselineId, "&" and the current user id.
                // It is rebuilt on each click, so it follows whichever user is logged in, and it
                // is URI-encoded before being stored on the request.
                commissionViewModel.detail.taskId = DesUtils.encryptDes(commissionViewModel.detail.baselineId + "&" + UserInfoUtil.getUserId());
                shareRequest.localpTaskId = Uri.encode(commissionViewModel.detail.taskId);
            }

            // Rebuilt after localpTaskId is set, so buildShareUrl sees the current value on every
            // click.
            shareRequest.url = ShareHelper.getInstance().buildShareUrl(shareRequest, "1502");

            // The poster button needs a QR code. If none is cached, it is requested with this
            // activity as the listener. Otherwise the share dialog opens directly.
            if (v.getId() == R.id.iv_create_share_poster) {
                if (TextUtils.isEmpty(shareRequest.qrCodeUrl)) {
                    commissionViewModel.requestShareQrCode(shareRequest, this);
                } else {
                    showShareDialog();
                }
                return;
            }

            // Task shares use the commission dialog and return before reaching the poster-dialog
            // path.
            if (v.getId() == R.id.ll_bottom_task_share) {
                CommissionShareDialog dialog = DialogManager.getInstance()
                        .showCommissionShareDialog(context, shareRequest);
                dialog.setShareListener(new ShareDismissListener());
                dialog.setPosterListener(new SharePrepareListener());
                return;
            }

            // Once set to true, this stays true for later clicks because shareRequest is reused
            // and nothing here resets it.
            if (v.getId() == R.id.ll_bottom_normal_share || v.getId() == R.id.tv_title_share) {
                shareRequest.isHideReport = true;
            }

            // The remaining share ids open the generic poster dialog.
            PosterShareDialog dialog = DialogManager.getInstance()
                    .showPosterShareDialog(context, shareRequest);
            dialog.setShareListener(new ShareDismissListener());
            dialog.setPosterListener(new SharePrepareListener());
        } else if (v.getId() == R.id.tv_detail_task_rule) {
            showTaskRuleDialog();
        }
    }

    /**
     * Refreshes picUrl and isRedPromotion, then shows the share dialog, first fetching a QR code
     * if none is cached. shareRequest is non-null here because only onClick attaches this
     * listener, and it does so after building the request.
     */
    class SharePrepareListener implements ClickListener {
        @Override
        public void onClick() {
            shareRequest.picUrl = TextUtils.isEmpty(shareRequest.shareImage)
                    ? "" : "https://image.example/" + shareRequest.shareImage.split(",")[0];
            shareRequest.isRedPromotion = true;
            if (TextUtils.isEmpty(shareRequest.qrCodeUrl)) {
                commissionViewModel.requestShareQrCode(shareRequest, LocalpCommissionDetailActivity.this);
            } else {
                showShareDialog();
            }
        }
    }

    /**
     * Used as the share listener on both dialogs and as the dismiss listener on the result dialog.
     * Each callback reports a task view.
     */
    class ShareDismissListener implements RetryListener {
        @Override
        public void onRetry() {
            commissionViewModel.reportTaskView();
        }
    }

    /**
     * Both cancelable and cancel-on-touch-outside are off, so the agree button's handler is the
     * only dismissal path this code provides.
     */
    private void showTaskRuleDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.localp_dialog_task_rule, null);
        BaseDialog.Builder builder = new CommonBaseDialogFragment.Builder<>(this);
        builder.setGravity(Gravity.NO_GRAVITY);
        builder.setContentView(view);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.addClickListener(R.id.btn_agree, new BaseDialog.ViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
