/*
 * Loads the membership packages for the current area code and prepares their display text before
 * handing them to the list screen. loadPackages marks the request as started and subscribes
 * through the shared scheduler helper. On success it marks the load done and runs convertPackages,
 * which fills each bean's text fields and resolves its region. The result then goes to the
 * listView callback if one is registered; failures go to onLoadError.
 */
package com.torvanex.module_house.vip;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;

import java.util.List;

public class HouseVipPackageViewModel extends BaseViewModel {
    public PackListCallback listView;

    public HouseVipPackageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Mutates each bean in place, so the list handed to the callback is the same one the request
     * returned.
     */
    private void convertPackages(List<HousePackBean> packages) {
        for (HousePackBean haPack : packages) {
            haPack.expiredDayText = haPack.expiredDay + "天使用期限";
            haPack.ebeiCountText = "赠送" + haPack.restoreConch + "e贝";

            // Each equity code fills its own text field; with duplicate codes the last one wins,
            // and codes that are not matched leave the fields untouched.
            for (HousePackBean.PacketEquityListBean bean : haPack.packetEquityList) {
                if ("releasePost".equals(bean.equityCode)) {
                    haPack.publishCountText = bean.equityTimes + "次发布权益";
                }
                if ("refreshPost".equals(bean.equityCode)) {
                    haPack.refreshCountText = bean.equityTimes + "次刷新权益";
                }
                if ("urgentCard".equals(bean.equityCode)) {
                    haPack.urgentCountText = bean.equityTimes + "次加急权益";
                }
                if ("customerCard".equals(bean.equityCode)) {
                    haPack.customerCountText = bean.equityTimes + "次获客权益";
                }
            }
            // The price is divided by 100 as text, so a price of 9900 gives a quotient of 99.
            haPack.packItemPrice = FormatUtils.formatQuotient(String.valueOf(haPack.price), "100");
            // Region "0" stands for the current location: its name comes from the cached district.
            // The name is resolved before region is overwritten on the next line, because that
            // line removes the "0".
            haPack.packageCityName = "0".equals(haPack.region) ? LocationCache.getRequestLocation().district :
                    AddressRepository.getRegionName(haPack.region);
            haPack.region = "0".equals(haPack.region) ? LocationCache.getRequestAdCode() : haPack.region;
        }
        // Without a registered listView the converted packages are dropped and no callback is
        // made.
        if (listView != null) {
            onLoadSuccess();
            listView.onSuccess(packages);
        }
    }

    public void loadPackages() {
        requestData();
        // The area code comes from the cached request location; "02" is passed as a fixed second
        // argument.
        JeqNetworkApi.getService(HouseApi.class).getMemberPacketList(LocationCache.getRequestAdCode(), "02")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<HousePackBean>>() {
                    @Override
                    public void onSuccess(List<HousePackBean> packages) {
                        HouseVipPackageViewModel.this.onLoadSuccess();
                        convertPackages(packages);
                    }

                    @Override
                    public void onFail(int errorCode, String reason) {
                        super.onFail(errorCode, reason);
                        HouseVipPackageViewModel.this.onLoadError(errorCode, reason);
                    }
                });
    }
}
