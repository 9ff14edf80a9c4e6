/*
 * Holds the state of the member purchase screen: a title, an auth state, a member flag and whether
 * the user is the creator. The constructor seeds the title and member flag, and loadMemberInfo
 * fills the rest from one network call. The result is then handed to an optional callback.
 */
package com.torvanex.module_house.vip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseMemberInfoResponse;

public class HouseVipViewModel extends BaseViewModel {
    /**
     * Written only when the response's authState is "3"; true when the response's isCreator is
     * "1".
     */
    public boolean isCreator;
    /**
     * Optional hook called after each successful load, whatever the auth state; leave it null to
     * skip it.
     */
    public MemberInfoCallback listener;

    public MutableLiveData<String> authState = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> isMember = new MutableLiveData<>();

    public HouseVipViewModel(@NonNull Application application) {
        super(application);
        title.postValue("开通会员");
        // Starts false so views bound to it have a value before any response arrives.
        isMember.postValue(false);
    }

    /**
     * Requests the member info for the cached area code and ties the subscription to this view
     * model through doOnSubscribe. A failure hits the empty onFail, so every field keeps its
     * earlier value.
     */
    public void loadMemberInfo() {
        JeqNetworkApi.getService(HouseApi.class)
                .getMyMemberInfo(LocationCache.getRequestAdCode())
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseMemberInfoResponse>() {
                    @Override
                    public void onSuccess(HouseMemberInfoResponse houseMemberInfoResponse) {
                        // Only state "3" reads the creator and status fields; any other value,
                        // including null, collapses authState to "1".
                        if ("3".equals(houseMemberInfoResponse.authState)) {
                            authState.setValue("3");
                            isCreator = "1".equals(houseMemberInfoResponse.isCreator);
                            boolean status = "1".equals(houseMemberInfoResponse.status);

                            // Unlike authState, which is set at once, this value is posted, so
                            // observers may see the new authState before the new member flag.
                            isMember.postValue(status);
                        } else {
                            authState.setValue("1");

                        }
                        if (listener != null) {
                            listener.onMemberInfoLoaded(houseMemberInfoResponse);
                        }
                    }

                    @Override
                    public void onFail(int i, String err) {

                    }
                });
    }

    public interface MemberInfoCallback {
        void onMemberInfoLoaded(HouseMemberInfoResponse response);
    }
}
