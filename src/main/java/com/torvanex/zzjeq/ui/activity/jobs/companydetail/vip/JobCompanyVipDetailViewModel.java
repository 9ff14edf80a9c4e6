/*
 * Loads one company's detail from the recruit API and passes it both to the registered view
 * callback and into LiveData fields: the company name, whether the company is verified, and a tag
 * line built from the nature, scale and industry texts. The loading indicator is shown before the
 * request and hidden on both success and failure.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip;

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

//招聘VIP企业详情
public class JobCompanyVipDetailViewModel extends BaseViewModel {
    /**
     * Set by the owning activity; each result handler checks it for null, so results reach no view
     * when none is registered.
     */
    public CompanyDetailCallback view;
    public MutableLiveData<String> companyName = new MutableLiveData<>();
    public MutableLiveData<String> companyTags = new MutableLiveData<>();
    public MutableLiveData<Boolean> authenticated = new MutableLiveData<>();

    public JobCompanyVipDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * companyId is passed to the API as is; a null id is not checked here.
     */
    public void loadCompanyDetail(String companyId) {
        showLoading();
        JeqNetworkApi.getService(RecruitApi.class).getCompanyDetail(companyId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CompanyDetailResponse>() {
                    @Override
                    public void onSuccess(CompanyDetailResponse data) {
                        hideLoading();
                        //交给view填充数据
                        if (view != null) {
                            // The view gets the raw response before any LiveData field is posted.
                            view.showDetail(data);
                        }

                        //解析数据
                        companyName.postValue(data.companyName);
                        // equals is called on the constant, so a null authState gives false rather
                        // than an exception.
                        authenticated.postValue("3".equals(data.authState));//3代表已认证

                        // Only non-empty texts join the tag line, in the order nature, scale,
                        // industry; with nature "A", an empty scale and industry "C" the line is
                        // "A·C".
                        List<String> tags = new ArrayList<>();
                        if (!TextUtils.isEmpty(data.natureText)) {
                            tags.add(data.natureText);
                        }
                        if (!TextUtils.isEmpty(data.scaleText)) {
                            tags.add(data.scaleText);
                        }
                        if (!TextUtils.isEmpty(data.industryText)) {
                            tags.add(data.industryText);
                        }

                        // With all three texts empty nothing is posted, so companyTags keeps
                        // whatever value it held before.
                        if (tags.size() > 0) {
                            companyTags.postValue(TextUtils.join("·", tags));
                        }

                    }
                    @Override
                    public void onFail(int code, String msg) {
                        // The base observer handles the failure first; then loading is hidden and
                        // the view shows its error state.
                        super.onFail(code, msg);
                        hideLoading();
                        if (view != null) {
                            view.showError(code, msg);
                        }
                    }
                });
    }
}
