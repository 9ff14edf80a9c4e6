package com.torvanex.module_house.mine.realtorcompany;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.bean.HouseRealtorResponse;

import java.util.List;

/**
 * Loads one company's detail by id and publishes display-ready text and flags as LiveData for a
 * detail screen. Until a response arrives, the join button and agent list flags are false and the
 * text fields are unset. On success, the raw response is also kept in company. Agents without
 * names are given a placeholder name, and the response is then passed to CompanyLoadListener. On
 * failure nothing changes.
 */
public class HouseRealtorCompanyViewModel extends BaseViewModel {
    public MutableLiveData<String> companyName = new MutableLiveData<>();
    public MutableLiveData<String> logoUrl = new MutableLiveData<>();
    public MutableLiveData<String> regionText = new MutableLiveData<>();
    public MutableLiveData<String> houseCountText = new MutableLiveData<>();
    public MutableLiveData<String> agentCountText = new MutableLiveData<>();
    public MutableLiveData<String> addressText = new MutableLiveData<>();
    /**
     * True when the response's joinFlag is anything other than "1", including null.
     */
    public MutableLiveData<Boolean> showJoinButton = new MutableLiveData<>();
    /**
     * Becomes true only when agentList is non-null and has at least one entry. A null agentList
     * leaves it at its current value.
     */
    public MutableLiveData<Boolean> showAgentList = new MutableLiveData<>();

    /**
     * Starts as an empty response object so readers see a non-null value before loading.
     * loadCompany replaces it on success.
     */
    public HouseRealtorCompanyResponse company = new HouseRealtorCompanyResponse();
    public CompanyLoadListener companyListener;

    public HouseRealtorCompanyViewModel(@NonNull Application application) {
        super(application);
        // Created and not kept.
        new MutableLiveData<>();

        showJoinButton.postValue(false);
        showAgentList.postValue(false);
    }

    /**
     * onFail is empty, so after a failed request every LiveData keeps its current value and the
     * listener is not called.
     */
    public void loadCompany(String companyId) {
        JeqNetworkApi.getService(HouseApi.class)
                .getCompanyShopDetail(companyId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseRealtorCompanyResponse>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSuccess(HouseRealtorCompanyResponse response) {
                        company = response;

                        companyName.postValue(response.companyName);
                        // Region code is converted to a name by AddressRepository and given a
                        // fixed label prefix.
                        regionText.postValue("所在地址：" + AddressRepository.getRegionName(response.region));
                        addressText.postValue(response.address);
                        // Builds labelled counts. For example, houseCount 12 produces "房源：12套",
                        // and agentTotal 5 produces "经纪人：5".
                        houseCountText.postValue("房源：" + response.houseCount + "套");
                        agentCountText.postValue("经纪人：" + response.agentTotal);
                        logoUrl.postValue(response.logo);

                        showJoinButton.postValue(!("1".equals(response.joinFlag)));
                        List<HouseRealtorResponse> list = response.agentList;
                        if (list != null) {
                            showAgentList.postValue(list.size() > 0);

                            for (HouseRealtorResponse agent : response.agentList) {
                                // Empty or null names are replaced in place with "暂无姓名". This
                                // happens before the listener runs, so the listener's agent list
                                // already carries the placeholder.
                                if (TextUtils.isEmpty(agent.name)) {
                                    agent.name = "暂无姓名";
                                }
                            }
                        }

                        if (companyListener != null) {
                            companyListener.onCompanyLoaded(response);
                        }
                    }
                });
    }

    public interface CompanyLoadListener {
        void onCompanyLoaded(HouseRealtorCompanyResponse company);
    }
}
