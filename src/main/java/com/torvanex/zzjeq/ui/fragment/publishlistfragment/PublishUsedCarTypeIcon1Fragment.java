/*
 * Shows five used-car type buttons; a click clears six cached filter positions and opens a list
 * screen for the chosen type. Two buttons also store a vehicle-type position and pass a
 * vehicleType string, while the other three open their screen with no extras.
 */
package com.torvanex.zzjeq.ui.fragment.publishlistfragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishBuyUserCarListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildGongChengCheListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildHuoCheListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildJiaYongCheListActivity;
import com.torvanex.zzjeq.ui.base.BaseFragment;

public class PublishUsedCarTypeIcon1Fragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish_used_car_type_icon1;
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
    @OnClick({R.id.tv_car_type_1, R.id.tv_car_type_2, R.id.tv_car_type_3, R.id.tv_car_type_4, R.id.tv_car_type_5})
    @Override
    public void onInnerClick(View view) {
        // The reset comes before the switch so the per-type put below overrides the 0 and every
        // other filter starts at its first position.
        cache.put("usedcar_filter_vehicletype_position", 0);
        cache.put("usedcar_filter_atormt_position", 0);
        cache.put("usedcar_filter_brand_position", 0);
        cache.put("usedcar_filter_price_position", 0);
        cache.put("usedcar_filter_carage_position", 0);
        cache.put("usedcar_filter_mileage_position", 0);

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // E.g. tv_car_type_1 stores position 1 and vehicleType "轿车"; tv_car_type_4 opens the
            // same screen with 2 and "SUV".
            case R.id.tv_car_type_1://家用车
                cache.put("usedcar_filter_vehicletype_position", 1);
                bundle.putString("vehicleType", "轿车");
                openActivity(UsedCarChildJiaYongCheListActivity.class, bundle);
                break;
            case R.id.tv_car_type_2://货车
                // No bundle here, and the vehicle-type position keeps the 0 from the reset.
                openActivity(UsedCarChildHuoCheListActivity.class);
                break;
            case R.id.tv_car_type_3://工程车
                openActivity(UsedCarChildGongChengCheListActivity.class);
                break;
            case R.id.tv_car_type_4://suv
                cache.put("usedcar_filter_vehicletype_position", 2);
                bundle.putString("vehicleType", "SUV");
                openActivity(UsedCarChildJiaYongCheListActivity.class, bundle);
                break;
            case R.id.tv_car_type_5:
                openActivity(PublishBuyUserCarListActivity.class);
                break;
            default:
               break;
        }
    }
}
