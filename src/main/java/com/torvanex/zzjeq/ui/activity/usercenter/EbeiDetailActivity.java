/*
 * Shows a paged record list under a header. initView builds the adapter with a header and an empty
 * view, and initListener hooks up load-more and pull-to-refresh. initData loads the header
 * description and the first page. Refresh and load-more both go through loadRecords, which resets
 * currentPage to 1 only for a refresh and hands results to setData along with the refresh flag.
 * After a failure, the load-more module is marked failed only on the load-more path.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.model.response.EbeiRecordResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvUserEbeiDetailAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/eBeiDetail")
public class EbeiDetailActivity extends BaseActivity {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private RvUserEbeiDetailAdapter ebeiRecordAdapter;

    private TextView ebeiDescriptionView;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_ebei_detail;
    }

    @Override
    public void initView() {
        // notDataView is inherited from BaseActivity; inflating it here makes it ready before any
        // data returns.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_list_empty_horizontal, null, false);
        View headView = LayoutInflater.from(mContext).inflate(R.layout.header_ebei_detail, null);
        // The header's text view is kept so loadDescription can fill it when the request returns.
        ebeiDescriptionView = headView.findViewById(R.id.tv_ebei_description);

        ebeiRecordAdapter = new RvUserEbeiDetailAdapter(new ArrayList<>());
        ebeiRecordAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // With a preload number of 4, load-more fires once the list is scrolled to within four
        // items of its end.
        ebeiRecordAdapter.getLoadMoreModule().setPreLoadNumber(4);
        ebeiRecordAdapter.addHeaderView(headView);
        // Keeps the header visible when the list is empty, so the description still shows next to
        // the empty view.
        ebeiRecordAdapter.setHeaderWithEmptyEnable(true);
        rvList.setAdapter(ebeiRecordAdapter);
        rvList.addItemDecoration(new MyItemDecoration(mContext, 1, 12, 12));
    }

    @Override
    public void initListener() {
        // Load-more and refresh both end in loadRecords and differ only in the refresh flag.
        ebeiRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        refreshLayout.O(this::refreshRecords);
    }

    private void loadDescription() {
        ApiFactory.getRecruitApi()
                .getConch()
                .compose(((BaseActivity) mContext).bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String ebeiDescription) {
                        ebeiDescriptionView.setText(ebeiDescription);
                    }

                    // Errors are ignored, so the header keeps the text from its layout.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void initData() {
        loadDescription();
        loadRecords(true);
    }

    private void loadRecords(boolean refresh) {
        if (refresh) {
            // Only a refresh resets the page. The load-more path sends currentPage as it stands,
            // and this method never advances it.
            currentPage = 1;
        }
        ApiFactory
                .getBaseApi()
                .getConchRecordList(currentPage, pageSize)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<EbeiRecordResponse>>() {
                    @Override
                    public void onSuccess(List<EbeiRecordResponse> records) {
                        // The same refresh flag that chose the page is passed on to setData.
                        setData(records, ebeiRecordAdapter, refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The binding's unbind nulls this field, so an error that arrives after
                        // release skips the call.
                        if (refreshLayout != null) {
                            refreshLayout.B();
                        }
                        // A failed refresh leaves the load-more state alone; only a failed page
                        // load marks it failed.
                        if (!refresh) {
                            ebeiRecordAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void loadNextPage() {
        loadRecords(false);
    }

    /**
     * The parameter is ignored; every refresh restarts from page 1.
     */
    private void refreshRecords(j refreshLayout) {
        loadRecords(true);
    }

    @OnClick
    @Override
    public void onInnerClick(View view) {
        // Only the intro view is bound to this handler.
        switch (view.getId()) {
            case R.id.tv_ebei_intro:
                openCommonWebActivity("e贝介绍", UrlConfig.coinIntroUrl, false);
                break;
        }
    }
}
