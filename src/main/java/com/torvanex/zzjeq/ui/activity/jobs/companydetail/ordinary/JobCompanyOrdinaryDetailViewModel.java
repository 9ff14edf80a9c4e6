/*
 * Fetches a company's detail over the network and delivers the result two ways: directly to the
 * callback for the hosting screen, and through three LiveData fields for bound views. A loading
 * indicator is shown before the request and hidden when it either succeeds or fails.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.zzjeq.api.RecruitApi;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.ui.activity.jobs.callback.CompanyDetailCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：招聘企业详情
 */
public class JobCompanyOrdinaryDetailViewModel extends BaseViewModel {
    /**
     * Set by the activity; each use is null-checked, so a load without a callback still updates
     * the LiveData fields.
     */
    public CompanyDetailCallback callback;
    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();//名称
    public MutableLiveData<String> industryLiveData = new MutableLiveData<>();//性质/规模/行业
    public MutableLiveData<Boolean> verifiedLiveData = new MutableLiveData<>();//是否认证

    public JobCompanyOrdinaryDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取企业详情
     */
    public void loadCompanyDetail(String companyId) {
        showLoading();
        JeqNetworkApi.getService(RecruitApi.class).getCompanyDetail(companyId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<CompanyDetailResponse>() {
            @Override
            public void onSuccess(CompanyDetailResponse data) {
                hideLoading();
                if (callback != null) callback.showDetail(data);
                nameLiveData.postValue(data.companyName);
                // True only when authState is the string "3"; null or any other value gives false.
                verifiedLiveData.postValue("3".equals(data.authState));
                // Joins the non-empty parts in nature, scale, industry order, e.g. "A", "", "C"
                // gives "A·C".
                List<String> industryList = new ArrayList<>();
                if (!TextUtils.isEmpty(data.natureText)) industryList.add(data.natureText);
                if (!TextUtils.isEmpty(data.scaleText)) industryList.add(data.scaleText);
                if (!TextUtils.isEmpty(data.industryText)) industryList.add(data.industryText);
                // If all three are empty nothing is posted, so the field keeps whatever value it
                // had before.
                if (industryList.size() > 0) {
                    industryLiveData.postValue(TextUtils.join("·", industryList));
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Base handling runs first, then loading is hidden and the failure is passed on to
                // the callback.
                super.onFail(code, msg);
                hideLoading();
                if (callback != null) callback.showError(code, msg);
            }
        });
    }
}
