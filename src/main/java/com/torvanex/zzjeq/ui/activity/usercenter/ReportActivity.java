/*
 * Lets the signed-in user pick a complaint reason from a three-column grid, write a description
 * and submit both. initData fills a ReportMsgRequest from the intent extras. The button handler
 * adds the reason and text and checks them. submitReport then sends either a flat map or the
 * request object, depending on the "type" extra. A successful submit shows a toast and closes the
 * screen.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.request.ReportMsgRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.login.DefaultLoginActivity;
import com.torvanex.zzjeq.ui.adapter.RvReportListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 举报投诉页面
 */
@Route(path = "/common/reportAct")
public class ReportActivity extends BaseActivity {
    @BindView(R.id.rv_report_list)
    RecyclerView rvReportList;
    @BindView(R.id.et_report_str)
    EditText etReportStr;
    @BindView(R.id.btn_post_report)
    Button btnPostReport;
    private List<String> reasonList;
    private RvReportListAdapter reasonAdapter;
    /**
     * Built in initData from the extras and completed by the button handler before submitReport
     * reads it.
     */
    private ReportMsgRequest reportRequest;
    private String reportType;

    /**
     * 提交投诉信息
     */
    private void submitReport() {
        // The emptiness check also covers null, since equals is then called on reportType. The
        // chat path sends moduleCode as typeCode, adds the cached region code and leaves parentId
        // out.
        if (!TextUtils.isEmpty(this.reportType) && this.reportType.equals("chat")) {
            HashMap<String, String> requestBody = new HashMap<>();
            requestBody.put("typeCode", reportRequest.moduleCode);
            requestBody.put("region", LocationCache.getRequestAdCode());
            requestBody.put("reasonType", this.reportRequest.reasonType);
            requestBody.put("description", this.reportRequest.description);
            requestBody.put("targetUserId", this.reportRequest.targetUserId);
            ApiFactory.getBaseApi()
                    .saveComplain(requestBody)
                    .compose(this.bindToLifecycle())
                    .compose(LoadingTransformer.applyLoading(this))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String t) {
                            ToastUtils.showToastShort("您的投诉已提交。");
                            finish();
                        }
                    });
        } else {
            // Any other type, or none, posts the whole request object, parentId included.
            ApiFactory.getBaseApi()
                    .saveComplaint(this.reportRequest)
                    .compose(this.bindToLifecycle())
                    .compose(LoadingTransformer.applyLoading(this))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String t) {
                            ToastUtils.showToastShort("您的投诉已提交。");
                            finish();
                        }
                    });
        }
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        reportRequest = new ReportMsgRequest();
        // parentId, moduleCode and targetUserId identify what is being reported. None of them is
        // checked here.
        reportRequest.parentId = extras.getString("parentId");
        reportRequest.moduleCode = extras.getString("moduleCode");
        reportRequest.targetUserId = extras.getString("targetUserId");
        reportType = extras.getString("type");
    }

    @Override
    public void initView() {
        setTitleText("投诉");
        // Reasons come from a string array resource, one grid cell per reason.
        reasonList = Arrays.asList(mContext.getResources().getStringArray(R.array.report_reasons));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        rvReportList.setLayoutManager(layoutManager);
        reasonAdapter = new RvReportListAdapter(reasonList);
        rvReportList.setAdapter(reasonAdapter);
        // Without a signed-in user, the login screen opens and this one closes before any report
        // can be entered.
        if (userInfo == null) {
            this.openActivity(DefaultLoginActivity.class);
            finish();
        }
    }

    @Override
    @OnClick({R.id.btn_post_report})
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.btn_post_report:
                // The reason is read from the adapter's selection at click time. An empty reason
                // or an empty trimmed description shows a toast and stops before any request is
                // sent; for example, a description of only spaces trims to empty and is rejected.
                reportRequest.reasonType = reasonAdapter.getYxTag();
                reportRequest.description = etReportStr.getText().toString().trim();
                if (TextUtils.isEmpty(reportRequest.reasonType)) {
                    ToastUtils.showToastShort("请选择投诉原因。");
                    return;
                }
                if (TextUtils.isEmpty(reportRequest.description)) {
                    ToastUtils.showToastShort("请填写具体投诉内容。");
                    return;
                }
                submitReport();
                break;
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_report;
    }
}
