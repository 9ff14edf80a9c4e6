/*
 * Shows five more used-car type buttons; each click clears six cached filter positions and opens a
 * list screen. Four buttons open the same screen, differing only in the vehicle-type position
 * stored and the vehicleType string passed, while the fourth button opens its own screen with no
 * extras.
 */
package com.torvanex.zzjeq.ui.fragment.publishlistfragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildJiaYongCheListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildKeCheListActivity;
import com.torvanex.zzjeq.ui.base.BaseFragment;

public class PublishUsedCarTypeIcon2Fragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish_used_car_type_icon2;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * The generated binding routes clicks on these five ids here.
     */
    @OnClick({R.id.cb_car_state_icon_1, R.id.cb_car_state_icon_2, R.id.cb_car_state_icon_3, R.id.cb_car_state_icon_4, R.id.cb_car_state_icon_5})
    @Override
    public void onInnerClick(View view) {
        // Cleared before the switch so the per-type value below wins and the other filters start
        // at their first position; each case sets the position and the vehicleType string as a
        // pair.
        cache.put("usedcar_filter_vehicletype_position", 0);
        cache.put("usedcar_filter_atormt_position", 0);
        cache.put("usedcar_filter_brand_position", 0);
        cache.put("usedcar_filter_price_position", 0);
        cache.put("usedcar_filter_carage_position", 0);
        cache.put("usedcar_filter_mileage_position", 0);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.cb_car_state_icon_1://面包车=4
                cache.put("usedcar_filter_vehicletype_position", 4);
                bundle.putString("vehicleType", "面包车");
                // E.g. after cb_car_state_icon_1 the cache holds 4 for vehicle type and 0 for the
                // other five keys.
                openActivity(UsedCarChildJiaYongCheListActivity.class, bundle);
                break;
            case R.id.cb_car_state_icon_2://皮卡=5
                cache.put("usedcar_filter_vehicletype_position", 5);
                bundle.putString("vehicleType", "皮卡");
                openActivity(UsedCarChildJiaYongCheListActivity.class, bundle);
                break;
            case R.id.cb_car_state_icon_3://MPV=3
                cache.put("usedcar_filter_vehicletype_position", 3);
                bundle.putString("vehicleType", "MPV");
                openActivity(UsedCarChildJiaYongCheListActivity.class, bundle);
                break;
            // No bundle, and the vehicle-type position keeps the 0 from the reset.
            case R.id.cb_car_state_icon_4://客车
                openActivity(UsedCarChildKeCheListActivity.class);
                break;
            case R.id.cb_car_state_icon_5://跑车=6
                cache.put("usedcar_filter_vehicletype_position", 6);
                bundle.putString("vehicleType", "跑车");
                openActivity(UsedCarChildJiaYongCheListActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
