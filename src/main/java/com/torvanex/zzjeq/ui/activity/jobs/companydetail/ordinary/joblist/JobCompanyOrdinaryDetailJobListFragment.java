/*
 * Shows one company's open positions as a paged list and lets the user apply to a position from a
 * row. initParameters reads the company id from the arguments, and getViewModel hands it to the
 * ViewModel, which stores it on the model that pages through the company's recruit list. Results
 * come back through onListItemInserted, loadMoreNoData and loadDataError. The apply button goes
 * through the ViewModel and model to the server, and this fragment, as ApplyCallback, either shows
 * the error or marks the row delivered. The viewModel field is only assigned in getViewModel, so
 * every method using it relies on that having run first.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.joblist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.fragment.MvvmBaseListFragment;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.FragmentJobCompanyOrdinaryDetaiJobListBinding;
import com.torvanex.zzjeq.ui.activity.jobs.EditUserResumeActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsDetailActivity;
import com.torvanex.zzjeq.ui.adapter.jobs.RvJobIndexNewAdapter;
import com.torvanex.app.utils.ToastUtils;

public class JobCompanyOrdinaryDetailJobListFragment extends MvvmBaseListFragment<FragmentJobCompanyOrdinaryDetaiJobListBinding, JobCompanyOrdinaryDetailJobListViewModel, IndexItemResponse> implements OnItemChildClickListener, JobCompanyOrdinaryDetailJobListModel.ApplyCallback {
    //<------------------------------------常规定义变量类型--------------------------------------->
    private JobCompanyOrdinaryDetailJobListViewModel viewModel;
    /**
     * Created in initView; the click listeners and data callbacks below all use it, so they depend
     * on initView having run.
     */
    private RvJobIndexNewAdapter adapter;
    /**
     * Filled by initParameters from the "companyId" argument; stays null if the fragment was built
     * without arguments.
     */
    private String companyId;

    //<------------------------------------加载更多---------------------------------------------->
    private void loadNextPage() {
        // Asks the ViewModel for the following page; the result arrives through
        // onListItemInserted, or through loadMoreNoData when nothing more comes back.
        viewModel.tryToNextPage();
    }

    //<------------------------------------对外的创建Fragment---------------------------------------->
    public static JobCompanyOrdinaryDetailJobListFragment newInstance(String companyId) {
        // The id goes into the arguments Bundle rather than a constructor, so the framework can
        // recreate the fragment with it; initParameters reads it back under the same "companyId"
        // key.
        JobCompanyOrdinaryDetailJobListFragment fragment = new JobCompanyOrdinaryDetailJobListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    //<------------------------------------申请简历回调---------------------------------------->
    @Override
    public void onApplyFail(int errCode, String errMsg) {
        // Only the server message is shown; the row is left as it was.
        ToastUtils.showToastShort(errMsg);

    }

    @Override
    public void onApplySuccess(int index) {
        // index is the adapter position captured when the apply button was tapped, echoed back
        // unchanged by the model; setting delivered to 1 marks that row as applied before the
        // whole list is redrawn.
        adapter.getData().get(index).delivered=1;
        adapter.notifyDataSetChanged();
    }

    //<------------------------------------对Viewmodel注入的处理---------------------------------------->
    @Override
    public JobCompanyOrdinaryDetailJobListViewModel getViewModel() {
        // ViewModelProvider scoped to this fragment returns the same ViewModel for the fragment's
        // lifetime, so the company id is written again on each call. companyId must already be set
        // by initParameters, or the model receives null and requests the list without a company.
        viewModel = new ViewModelProvider(this).get(JobCompanyOrdinaryDetailJobListViewModel.class);
        viewModel.setCompanyId(companyId);
        return viewModel;
    }

    //<------------------------------------空白页的重试按钮---------------------------------------->
    @Override
    protected void onRetryBtnClick() {

    }

    //<------------------------------------初始化参数---------------------------------------->
    @Override
    protected void initParameters() {
        if (getArguments() != null) {
            companyId = getArguments().getString("companyId");
        }
    }

    //<------------------------------------初始化控件---------------------------------------->
    @Override
    protected void initView(View rootView) {
        // Registers the recycler view as the area the load-state service covers; loadMoreNoData
        // later calls showSuccess on that service.
        setLoadSir(viewDataBing.recyclerView);
        adapter = new RvJobIndexNewAdapter();
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // The next page is requested once the list scrolls within 3 items of its end, before the
        // user reaches the bottom.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> {
            loadNextPage();
        });
        viewDataBing.recyclerView.setAdapter(adapter);
    }

    //<------------------------------------初始化viewModel的View的回调事件---------------------------------------->
    @Override
    public void initViewObservable() {
        // A row tap opens the job detail with the row's baselineId, its position and the name the
        // detail screen receives for this list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("detailBaselineId", ((IndexItemResponse) adapter.getData().get(position)).baselineId);
                bundle.putString("intent_key_detail_activity_name", "JobsVipCompanyDetailFragmentTwo");
                bundle.putInt("intent_key_detail_list_posion", position);
                openActivity(JobsDetailActivity.class, bundle);
            }
        });
        // Child views inside a row, such as the apply button, are routed to onItemChildClick
        // below.
        adapter.setOnItemChildClickListener(this);
    }

    //<------------------------------------数据的懒加载---------------------------------------->
    @Override
    protected void lazyLoad() {
        // Restarts paging from the first page when the fragment's data is first loaded.
        viewModel.tryToRefresh();
    }


    /**
     * 加载失败的处理
     *
     * @param errorStr 错误信息
     */
    @Override
    public void loadDataError(String errorStr) {
        // Ends the load-more footer's loading state so a later scroll can trigger loading again.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * 加载完毕，没有数据。
     */
    @Override
    protected void loadMoreNoData() {
        adapter.getLoadMoreModule().loadMoreEnd();
        // Switches the load-state view to its content, then shows the empty view only when no item
        // was loaded; for example 0 items gives VISIBLE and 5 items gives GONE.
        mLoadService.showSuccess();
        viewDataBing.emptyView.setVisibility(adapter.getData().size() < 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 数据加载成功。
     *
     * @param listDatas 数据源
     */
    @Override
    public void onListItemInserted(ObservableArrayList<IndexItemResponse> listDatas) {
        // listDatas holds every loaded page, so the adapter's list is replaced rather than
        // appended to; loadMoreComplete then re-arms the footer for the next page.
        adapter.setList(listDatas);
        adapter.notifyDataSetChanged();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        //简历投递
        if (view.getId() == R.id.jobItemApply) {
            //判断登入
            if (UserInfoUtil.isLogin()) {
                // A logged-in user without a resume id is sent to the resume editor with
                // editAndApply "1" and the job's baselineId as recruitId instead of applying
                // directly.
                if (TextUtils.isEmpty(UserInfoUtil.getUserInfo().recruitInfo.resumeId)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("editAndApply","1");
                    bundle.putString("recruitId",adapter.getData().get(i).baselineId);
                    openActivity(EditUserResumeActivity.class,bundle);
                } else {
                    // With a resume on file, the apply request goes through the ViewModel;
                    // position i travels along and returns to onApplySuccess so the right row is
                    // updated.
                    viewModel.applyForResume(i, adapter.getData().get(i).baselineId, this);
                }
            } else
                //走登入
                ARouter.getInstance().build("/login/DefaultLogin").navigation();
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_company_ordinary_detai_job_list;
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }
}
