/*
 * Lists the user's own job postings of one publishType in a paged RecyclerView and handles the
 * actions on each item: delete, take down, re-list, edit, refresh menus, top and super-urgent
 * promotion, and showing an item's reason text. loadList fetches the pages; lazyLoad, F0,
 * refreshList, onRefreshData and later success paths call it for page one, and the load-more
 * listener calls it with refresh false. State changes pass through showConfirmDialog, which picks
 * deleteRecruit, takeOffShelf or checkReleaseEquity by releaseState. Re-listing without equity
 * goes through ReleaseEquityObserver and PayTypeListener to submitPayment, and onbus reacts to
 * payment result events. Results from the promotion screens update the matching item in place by
 * baselineId instead of reloading.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.dialog.BottomPopListDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.TitleTipsDialog;
import com.torvanex.module_pack.autorefresh.PackAutoRefreshActivity;
import com.torvanex.module_pack.handlerefresh.PackHandleRefreshActivity;
import com.torvanex.module_pack.topcard.PackTopCardActivity;
import com.torvanex.module_pack.topcard.UseSuperUrgentActivity;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.OptionsDialog2;
import com.torvanex.zzjeq.history.PayManager;
import com.torvanex.zzjeq.history.RecruitWarningHelper;
import com.torvanex.zzjeq.model.request.CreateJobOnLineAactionRequest;
import com.torvanex.zzjeq.model.request.jobs.UpdateRecruitStateRequest;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.zzjeq.model.response.jobs.RecruitManagementResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.jobs.JobsDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.NewPublishWithRecruitmentActivity;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.jobs.RvRecruitManagementListAdapter;
import com.torvanex.zzjeq.ui.base.BaseDialog;
import com.torvanex.zzjeq.ui.base.BaseDialogFragment;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.app.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.List;

import c.i.a.a;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工作管理（招聘管理）界面
 *
 */
public class WorkManagementFragment extends LazyLoadFragment
        implements d_2, OnItemChildClickListener {

    @BindView(R.id.rv_user_publish_list)
    RecyclerView rvUserPublishList;
    /**
     * Both bound fields are set by WorkManagementFragment_ViewBinding and set back to null by its
     * unbind, which is why the list callbacks check refreshLayout for null.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView and holding the loaded postings; the click handlers and onActivityResult
     * read items from its data by position or baselineId.
     */
    private RvRecruitManagementListAdapter listAdapter;
    /**
     * Read from the arguments in onCreate, sent with every list request, given to the adapter and
     * passed to the editor as its edit type.
     */
    private String publishType;

    /**
     * Set true once a list response has been applied to the adapter.
     */
    boolean loaded;
    /**
     * When false, onRefreshData skips its reload; the top-card and super-urgent handlers clear it
     * before opening their screens, whose results are then applied in place by onActivityResult.
     */
    boolean reloadEnabled = true;

    /**
     * The new-publish button inside emptyView, found in initView; its click listener is attached
     * in onFirstVisible.
     */
    private TextView publishButton;

    /**
     * Deletes the posting on the server, then removes the row at position locally instead of
     * reloading, so position must still point at the same item when the response arrives.
     */
    private void deleteRecruit(UpdateRecruitStateRequest request, int position) {
        ApiFactory.getRecruitApi().deleteRecruit(request).compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(getActivity()))
                .compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showToastShort("删除成功");
                listAdapter.remove(position);
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Creates the online order and, by the payMode that PayTypeListener set, hands the returned
     * WeChat or Alipay payload to PayManager. Any other mode is treated as already paid, showing a
     * toast and the publish-success dialog at once. For WeChat and Alipay this method shows no
     * result itself; onbus reacts to PayResultEventBus events.
     */
    final void submitPayment(CreateJobOnLineAactionRequest request) {
        ApiFactory.getRecruitApi().createOnlineOrder(request).compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(getActivity()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        if ("1".equals(request.payMode)) {
                            //微信支付
                            PayManager.getInstance().initWithActivity(getActivity())
                                    .payWithWechat(response.weChartPay);
                        } else if ("2".equals(request.payMode)) {
                            //支付宝支付
                            PayManager.getInstance().initWithActivity(getActivity())
                                    .payWithAlipay(response.aliPay);
                        } else {
                            ToastUtils.showToastShort("支付完成");
                            showPublishSuccessDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Offers manual or smart refresh for one posting. Smart refresh is refused while autoRefresh
     * is 1; otherwise it opens PackAutoRefreshActivity with request code 2, whose result marks the
     * item in onActivityResult. The manual choice opens PackHandleRefreshActivity without waiting
     * for a result.
     */
    private void showRefreshMenu(final RecruitManagementResponse response) {
        DialogManager.getInstance().showListChoiceDialog(mContext, "取消", new String[]{"手动刷新", "智能刷新"}, new BottomPopListDialog.BottomPopListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onItemSelected(String s) {
                // The chosen label is compared as text, so it must match the array entry exactly;
                // any other label falls into the manual branch.
                if (s.equals("智能刷新")) {
                    if (response.autoRefresh==1){
                        com.torvanex.library_base.util.ToastUtils.showShort("智能刷新中，暂不可使用");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("intentTypeCode", "0102");
                    bundle.putString("intent_key_detail_baseline_id", response.baselineId);
                    bundle.putString("intent_key_detail_region_code", response.region);
                    openActivityForResult(PackAutoRefreshActivity.class, bundle, 2);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("intentTypeCode", "0102");
                    bundle.putString("intent_key_detail_baseline_id", response.baselineId);
                    bundle.putString("intent_key_detail_region_code", response.region);
                    openActivity(PackHandleRefreshActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Loads one page of postings for publishType. With refresh true it first resets pageNum to 1;
     * with refresh false it requests whatever pageNum currently holds. Unlike the item actions,
     * this request uses neither bindToLifecycle nor the loading transformer.
     */
    private void loadList(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        ApiFactory.getRecruitApi().getMyRecruitList(pageNum, pageSize, publishType)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<RecruitManagementResponse>>() {
                    @Override
                    public void onSuccess(List<RecruitManagementResponse> jobs) {
                        if (listAdapter != null) {
                            // An empty first page clears the list and shows emptyView; an empty
                            // later page goes to bindListData like any other page.
                            if (refresh&&jobs.size()==0){
                                listAdapter.setList(jobs);
                                listAdapter.setEmptyView(emptyView);
                                // refreshLayout may already be null here if unbind ran before the
                                // response arrived.
                                if (refreshLayout!=null){
                                    refreshLayout.B();
                                }
                            }else {
                                bindListData(jobs, listAdapter, refresh);
                            }
                            loaded = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page only calls refreshLayout.B(); a failed later page
                        // marks the load-more module as failed instead.
                        if (refresh) {
                            if (refreshLayout != null) {
                                refreshLayout.B();
                            }
                        } else if (listAdapter != null) {
                            listAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Asks the server how many releasePost equities remain for the posting's region, with type
     * code 0102. ReleaseEquityObserver then either re-lists the posting or starts payment,
     * carrying request, position and the posting along.
     */
    private void checkReleaseEquity(RecruitManagementResponse response,
                                    UpdateRecruitStateRequest request, int position) {
        ApiFactory.getRecruitApi().getEquityLeftByBaseline(response.region, "releasePost", "", "0102")
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(getActivity()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ReleaseEquityObserver(this, request, position, response));
    }

    private void loadNextPage() {
        // 获取下一页列表
        loadList(false);
    }

    private void openNewPublish(View v) {
        openActivity(NewPublishWithRecruitmentActivity.class);
    }

    /**
     * Stores publishType in the arguments, and onCreate reads it back from there. A fragment built
     * any other way has null arguments, and onCreate would fail on them.
     */
    public final static WorkManagementFragment newInstance(String publishType) {
        WorkManagementFragment fragment = new WorkManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("publishType", publishType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the request's releaseState to the server; it serves both directions despite its name.
     * State 1 shows the publish-success dialog and any other state a take-down toast. Either way
     * page one is then reloaded, so the position argument is not needed for the update.
     */
    final void takeOffShelf(final UpdateRecruitStateRequest request, int position) {
        ApiFactory.getRecruitApi().updateReleaseState(request).compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(getActivity()))
                .compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String s) {
                if (request.releaseState == 1) {
                    showPublishSuccessDialog();
                } else {
                    ToastUtils.showToastShort("下架成功");
                }
                loadList(true);
            }
        });
    }

    /**
     * Builds a dialog that can be closed neither by back nor by touching outside, so its
     * understand button is the way out. That button reloads page one and then dismisses the
     * dialog.
     */
    private void showPublishSuccessDialog() {
        BaseDialog.Builder builder = new BaseDialogFragment.Builder<>(getActivity());
        builder.setAnimStyle(0);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setContentView(R.layout.dialog_jobs_on_line_success);
        builder.setOnClickListener(R.id.tv_understand, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                loadList(true);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Asks the user to confirm a state change and dispatches on submit by request.releaseState: 3
     * opens the editor, 0 deletes, 2 takes down and 1 checks release equity before re-listing. The
     * confirm label follows the same state; for example state 2 gives 立即下架, state 0 gives 删除, and
     * 1 or 3 keep 确定.
     */
    private void showConfirmDialog(RecruitManagementResponse response, String message,
                                   final UpdateRecruitStateRequest request, final int position) {
        int state = request.releaseState;
        String buttonConfirm = "确定";
        if (state == 0) {
            // 删除
            buttonConfirm = "删除";
        } else if (state == 2) {
            // 立即下架
            buttonConfirm = "立即下架";
        }

        DialogManager.getInstance().showSevenFieldDialog(mContext, "提示",
                message, message, "#666666", "取消", buttonConfirm,
                new TitleTipsDialog.TitleTipsListener() {
                    @Override
                    public void onClickCancel() {

                    }

                    @Override
                    public void onClickSubmit() {
                        if (request.releaseState == 3) {
                            // 编辑
                            Bundle b = new Bundle();
                            b.putString("detailBaselineId", request.baselineId);
                            openActivity(NewPublishWithRecruitmentActivity.class, b);
                        }
                        else {
                            if (request.releaseState == 0) {
                                // 删除
                                deleteRecruit(request, position);
                            }else if (request.releaseState == 2) {
                                takeOffShelf(request, position);
                            }else if (request.releaseState==1){
                                checkReleaseEquity(response, request, position);
                            }
                            // For states other than 3 the rows are redrawn right away, before the
                            // request just started has answered.
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }, "#333333");
    }

    /**
     * 显示状态选项弹窗
     */
    private void showStateOptions(BaseQuickAdapter adapter, final int position) {
        // The picker's first option opens the editor with edit type 1. The second and third
        // options confirm a take-down (state 2) or a delete (state 0), each with the warning text
        // RecruitWarningHelper builds for the posting.
        final RecruitManagementResponse response = (RecruitManagementResponse) adapter.getData()
                .get(position);
        DialogHelper.getInstance().showBottomPicker(mContext)
                .setListener(new OptionsDialog2.OptionsListener() {
                    @Override
                    public void onFirstClick() {
                        Bundle b = new Bundle();
                        b.putString("detailBaselineId", response.baselineId);
                        b.putString("intent_key_workmanagement_edit_type", "1");
                        openActivity(NewPublishWithRecruitmentActivity.class, b);
                    }

                    @Override
                    public void onSecondClick() {
                        showConfirmDialog(response,
                                RecruitWarningHelper.getInstance().getActionWarning(response, 2),
                                new UpdateRecruitStateRequest(response.baselineId, 2), 0);
                    }

                    @Override
                    public void onThirdClick() {
                        showConfirmDialog(response,
                                RecruitWarningHelper.getInstance().getActionWarning(response, 0),
                                new UpdateRecruitStateRequest(response.baselineId, 0), position);
                    }
                });
    }

    /**
     * F0 reloads from page one; onFirstVisible passes this fragment to refreshLayout.O.
     */
    @Override
    public void F0(@NonNull j layout) {
        loadList(true);
    }

    /**
     * Reloads page one on demand; unlike onRefreshData it ignores reloadEnabled.
     */
    public void refreshList() {
        loadList(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_management;
    }

    /**
     * Inflates emptyView against the RecyclerView's parent without attaching it, then creates the
     * adapter with publishType. With a preload number of 3, the load-more module asks for the next
     * page while 3 items still remain below the visible ones.
     */
    @Override
    public void initView(View mRootView) {
        emptyView = getLayoutInflater().inflate((R.layout.layout_empty_view),
                (ViewGroup) rvUserPublishList.getParent(), false);
        listAdapter = new RvRecruitManagementListAdapter(new ArrayList<>(), publishType);
        listAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        listAdapter.getLoadMoreModule().setPreLoadNumber(3);
        rvUserPublishList.setAdapter(listAdapter);
        publishButton = emptyView.findViewById(R.id.tv_new_publish);
    }

    /**
     * Reloads page one unless a promotion action has cleared reloadEnabled.
     */
    @Override
    public void onRefreshData() {
        if (reloadEnabled) {
            loadList(true);
        }
    }

    /**
     * Shows placeholderView as the empty view until the first response either fills the list or
     * replaces it with emptyView.
     */
    @Override
    protected void lazyLoad() {
        listAdapter.setEmptyView(placeholderView);
        loadList(true);
    }

    /**
     * Applies results from the promotion screens without reloading. Request code 1 sets urgent, 2
     * sets autoRefresh and 3 sets superUrgent to 1 on the first item whose baselineId matches the
     * returned one. A null intent, missing extras or no match leave the list unchanged. For
     * example, code 3 with baselineId "x" marks only the first item with "x" as super urgent and
     * redraws the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            if (data.getExtras() != null) {
                String baselineId = data.getExtras().getString("intent_key_detail_baseline_id");
                List<RecruitManagementResponse> items = listAdapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    RecruitManagementResponse response = items.get(i);
                    // The break stops at the first match, so later items with the same baselineId
                    // stay unchanged.
                    if (response.baselineId.equals(baselineId)) {
                        response.urgent = 1;
                        listAdapter.notifyDataSetChanged();

                        break;
                    }
                }

            }
        }
        else if (requestCode == 2) {
            if (data.getExtras() != null) {
                String baselineId = data.getExtras().getString("intent_key_detail_baseline_id");
                List<RecruitManagementResponse> items = listAdapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    RecruitManagementResponse response = items.get(i);
                    if (response.baselineId.equals(baselineId)) {
                        response.autoRefresh = 1;
                        listAdapter.notifyDataSetChanged();

                        break;
                    }
                }
            }
        }
        else if (requestCode == 3) {
            if (data.getExtras() != null) {
                String baselineId = data.getExtras().getString("intent_key_detail_baseline_id");
                List<RecruitManagementResponse> items = listAdapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    RecruitManagementResponse response = items.get(i);
                    if (response.baselineId.equals(baselineId)) {
                        response.superUrgent = 1;
                        listAdapter.notifyDataSetChanged();

                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onInnerClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads publishType from the arguments set by newInstance; getArguments() must not be null
        // here.
        publishType = getArguments().getString("publishType");
    }

    /**
     * Handles payment result events on the main thread. A success shows a toast and the
     * publish-success dialog, which reloads page one when closed; a failure only shows a toast.
     * The payType check affects only the extra log line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        if ("3".equals(event.payType)) {
            a.b("微信支付结果发送的eventbus===" + event);
        }

        a.b("支付宝微信支付结果发送的eventbus===" + event);
        if (event.isSuccess) {
            ToastUtils.showToastShort("支付完成");
            showPublishSuccessDialog();

        } else {
            ToastUtils.showToastShort("支付失败");
        }
    }

    /**
     * Attaches the listeners once the fragment first becomes visible. Item clicks open the job
     * detail, child clicks go to onItemChildClick, load-more calls loadNextPage and the empty
     * view's button opens a new publish screen. It uses listAdapter and publishButton, so initView
     * must have run first.
     */
    @Override
    public void onFirstVisible() {
        refreshLayout.O(this);
        listAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b = new Bundle();
                RecruitManagementResponse response = (RecruitManagementResponse) adapter.getData()
                        .get(position);
                b.putString("detailBaselineId", response.baselineId);
                openActivity(JobsDetailActivity.class, b);
            }
        });
        listAdapter.setOnItemChildClickListener(this);
        listAdapter.getLoadMoreModule()
                .setOnLoadMoreListener(() -> loadNextPage());
        publishButton.setOnClickListener(v -> openNewPublish(v));
    }

    /**
     * Routes clicks on an item's child views by view id, each branch working on the posting at
     * position in the adapter's data.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View v, final int position) {
        final RecruitManagementResponse response = (RecruitManagementResponse) adapter.getData()
                .get(position);
        switch (v.getId()) {
            case R.id.iv_jobs_management_menu:
                // 更多选项
                showStateOptions(adapter, position);
                break;
            // The edit and delete ids share one branch that opens the editor with this fragment's
            // publishType as the edit type.
            case R.id.tv_recruit_item_edit:
            case R.id.tv_recruit_item_delete:
                Bundle b = new Bundle();
                b.putString("intent_key_workmanagement_edit_type", this.publishType);
                b.putString("detailBaselineId",
                        ((RecruitManagementResponse) adapter.getData().get(position)).baselineId);
                openActivity(NewPublishWithRecruitmentActivity.class, b);
                break;
            // Re-listing is confirmed with state 1, which leads to the equity check and, when no
            // equity is left, to payment.
            case R.id.tv_recruit_item_state_action_one:
                showConfirmDialog(response,
                        "重新上架将消耗一次发布次数， "
                                + "是否发布？",
                        new UpdateRecruitStateRequest(response.baselineId, 1), 0);
                break;
            case R.id.tv_recruit_item_state_action_second:
                showConfirmDialog(response, RecruitWarningHelper.getInstance()
                                .getActionWarning(response, 0),
                        new UpdateRecruitStateRequest(response.baselineId, 0), position);
                break;
            case R.id.tv_jobs_ad_setting_tip_recruit_item://超级加急
                // A posting already super urgent is refused; otherwise reloads are held off and
                // the result returns with request code 3.
                if (response.superUrgent == 1) {
                    ToastUtils.showToastShort("超级加急中，暂不可使用");
                } else {
                    reloadEnabled = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("intentTypeCode", "0102");
                    bundle.putString("intent_key_detail_baseline_id", response.baselineId);
                    bundle.putString("intent_key_detail_region_code", response.region);
                    openActivityForResult(UseSuperUrgentActivity.class, bundle, 3);
                }
                break;
            case R.id.iv_jobs_ad_setting_recruit_item_menu://刷新按钮
                showRefreshMenu(response);
                break;
            case R.id.tv_jobs_ad_setting_recruit_item://置顶加急
                // Top card is refused while either super urgent or urgent is set; each check
                // leaves the method at once.
                if (response.superUrgent == 1) {
                    ToastUtils.showToastShort("超级加急中，暂不可使用");
                    return;
                }
                if (response.urgent==1){
                    ToastUtils.showToastShort("加急中，暂不可使用");
                    return;
                }
                reloadEnabled = false;
                Bundle bundle = new Bundle();
                bundle.putString("intentTypeCode", "0102");
                bundle.putString("intent_key_detail_baseline_id", response.baselineId);
                bundle.putString("intent_key_detail_region_code", response.region);
                openActivityForResult(PackTopCardActivity.class, bundle, 1);
                break;
            case R.id.tv_recruit_opinion:
                // Shows the posting's reason text in a dialog whose only button dismisses it.
                BaseDialog.Builder builder = new BaseDialogFragment.Builder<>(getActivity());
                builder.setAnimStyle(0);
                builder.setContentView(R.layout.dialog_recruit_management_opinion);
                builder.setText(R.id.tv_opinion, response.reason);
                builder.setOnClickListener(R.id.tv_opinion_know, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
            default:
                break;
        }
    }
}
