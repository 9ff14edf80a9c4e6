/*
 * Shows the user's application records as a paged list. Tapping a record opens its job detail, and
 * tapping the empty view closes the screen with result code 1025. initView inflates the empty view
 * and builds the adapter, and initListener then attaches handlers to both, so initListener depends
 * on initView having run. initData requests the first page. Later pages are requested by the
 * adapter's load-more callback through the same loadRecords method. currentPage, pageSize, setData
 * and notDataView are inherited from BaseActivity and shared with it.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.R2;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.jobs.RvRecruitCollectListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class JobApplyRecordActivity extends BaseActivity {

  @BindView(R2.id.rl_title_home)
  RelativeLayout rlTitleHome;
  @BindView(R2.id.tv_title_right)
  TextView tv_title_right;
  @BindView(R2.id.rv_list)
  RecyclerView rvList;
  private TextView emptyTextView;
  /**
   * The backing list handed to the adapter at construction, so the adapter starts with this list
   * as its data.
   */
  private List<IndexItemResponse> recordList = new ArrayList<>();

  private RvRecruitCollectListAdapter adapter;

  @Override
  public int getLayoutResID() {
    return R.layout.activity_interview_invited_job_list;
  }

  @Override
  public void initData() {
    loadRecords(true);
  }

  /**
   * With isRefresh true the request starts again from page 1. Otherwise it asks for whatever
   * currentPage already holds. The same flag tells setData whether to replace or append.
   */
  private void loadRecords(boolean isRefresh) {
    if (isRefresh) {
      currentPage = 1;
    }
    // bindToLifecycle ties the request to the activity's lifecycle. ioMain runs the call off the
    // main thread and delivers the result back on it.
    ApiFactory.getRecruitApi()
        .getUserDeliveryRecords(currentPage, pageSize)
        .compose(bindToLifecycle())
        .compose(RxSchedulers.ioMain())
        .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
          @Override
          public void onSuccess(List<IndexItemResponse> data) {
            setData(data, adapter, isRefresh);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // Only a load-more failure is marked on the footer. A failed refresh leaves the
            // load-more state alone.
            if (!isRefresh) {
              adapter.getLoadMoreModule().loadMoreFail();
            }
          }
        });
  }

  @Override
  public void initView() {
    setTitleText("申请记录");
    // Inflated with no parent. The inherited notDataView field keeps it for use as the adapter's
    // empty view.
    notDataView = LayoutInflater.from(mContext).inflate(R.layout.view_empty_layout, null, false);
    emptyTextView = notDataView.findViewById(R.id.tv_empty);
    adapter = new RvRecruitCollectListAdapter(recordList);
    adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    // Starts the next page request once the list is scrolled to within 4 items of its end.
    adapter.getLoadMoreModule().setPreLoadNumber(4);
    rvList.setAdapter(adapter);
  }

  @Override
  public void initListener() {
    emptyTextView.setOnClickListener(v -> {
      // Result code 1025 tells the caller that the user left through the empty view.
      setResult(1025);
      finish();
    });
    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        loadRecords(false);
      }
    });
    adapter.setOnItemClickListener(new OnItemClickListener() {

      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter's current data at the tapped position. This is the
        // page-merged list, not necessarily the initial recordList.
        IndexItemResponse indexItemResponse = (IndexItemResponse) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The detail screen reads the job id under the key "detailBaselineId".
        bundle.putString("detailBaselineId", indexItemResponse.baselineId);
        openActivity(JobsDetailActivity.class, bundle);
      }
    });
  }


  @OnClick({R2.id.tv_title_right})
  @Override
  public void onInnerClick(View v) {
    // Asks the user to confirm clearing all application records.
    if (v.getId() == R.id.tv_title_right) {
      //确认弹框
      DialogHelper.getInstance().showAlertDialog(mContext, "", "确定要清空所有申请记录吗？", "", "", new DialogCallback() {
        @Override
        public void onConfirm() {

        }

        @Override
        public void onCancel() {

        }
      });

    }
  }
}
