/*
 * Advanced used-car filter screen with six three-column option grids: vehicle type, brand, price,
 * age, atOrMt and mileage. Each grid tap stores its position in aCache under a per-grid key,
 * highlights it, and copies the option's values into the shared filterData. initData reads the
 * same keys back, so earlier picks reappear highlighted and already fill filterData. Brand picks
 * go through CarBrandListActivity, whose posted CarBrandBean arrives in onbus and sets the brand
 * and series fields. Confirm posts filterData on the default EventBus and finishes; reset zeroes
 * positions and cache and starts a fresh filterData.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.usedcar.CarBrandBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListCarAgeBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListCarMileageFilterBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotPriceBean;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.ui.adapter.usercarfilteradapter.RvCarAgeFilterAdapter;
import com.torvanex.zzjeq.ui.adapter.usercarfilteradapter.RvCarFilterCommonAdapter;
import com.torvanex.zzjeq.ui.adapter.usercarfilteradapter.RvCarMileageFilterAdapter;
import com.torvanex.zzjeq.ui.adapter.usercarfilteradapter.RvCarPriceFilterAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiaYongCheAdvancedFilterActivity extends BaseActivity
{
    @BindView(R.id.rvCarVehicleType) RecyclerView rvCarVehicleType;
    @BindView(R.id.rvCarBrand) RecyclerView rvCarBrand;
    @BindView(R.id.tv_chose_brand) TextView tv_chose_brand;
    @BindView(R.id.rvCarPrice) RecyclerView rvCarPrice;
    @BindView(R.id.rvCarAge) RecyclerView rvCarAge;
    @BindView(R.id.rvCarAtormt) RecyclerView rvCarAtormt;
    @BindView(R.id.rvCarMileage) RecyclerView rvCarMileage;

    private RvCarFilterCommonAdapter vehicleTypeAdapter; //车辆类型适配器
    private RvCarFilterCommonAdapter atOrMtAdapter;
    private RvCarFilterCommonAdapter brandAdapter; //品牌适配器
    private RvCarPriceFilterAdapter priceAdapter; //价格
    private RvCarAgeFilterAdapter ageAdapter; //车龄
    private RvCarMileageFilterAdapter mileageAdapter; //里程

    /**
     * Single object collecting all picks; reset replaces it, and confirm posts whichever instance
     * is current at that moment.
     */
    private PublishListFilterDataBean filterData = new PublishListFilterDataBean();//全局过滤对象
    /**
     * Last brand received by onbus; it is read only there, for the label.
     */
    private CarBrandBean brandBean;//得到车系bean

    /**
     * Position i in each names list is the label at grid position i and the value copied into
     * filterData on tap, so list order and cached positions must stay in step.
     */
    private List<String> vehicleTypeNames = Arrays.asList("", "", "", "", "", "", "");
    private List<String> brandNames = Arrays.asList("", "", "", "", "", "", "", "", "");
    private List<String> atOrMtNames = Arrays.asList("", "", "");
    /**
     * Filled in setupRecyclerViews and handed to the adapters, so grid position and list index
     * agree for the handlers and for initData.
     */
    private List<CarListHotPriceBean> priceOptions = new ArrayList<>();
    private List<CarListCarAgeBean> ageOptions = new ArrayList<>();
    private List<CarListCarMileageFilterBean> mileageOptions = new ArrayList<>();

    @Override
    public int getLayoutResID()
    {
        return R.layout.activity_jia_yong_che_advanced_filter;
    }

    private void setupRecyclerViews() {
        rvCarVehicleType.setHasFixedSize(true);
        rvCarVehicleType.setNestedScrollingEnabled(false);
        rvCarBrand.setHasFixedSize(true);
        rvCarBrand.setNestedScrollingEnabled(false);
        rvCarPrice.setHasFixedSize(true);
        rvCarPrice.setNestedScrollingEnabled(false);
        rvCarAge.setHasFixedSize(true);
        rvCarAge.setNestedScrollingEnabled(false);
        rvCarAtormt.setHasFixedSize(true);
        rvCarAtormt.setNestedScrollingEnabled(false);
        rvCarMileage.setHasFixedSize(true);
        rvCarMileage.setNestedScrollingEnabled(false);

        // Despite its name this manager drives the vehicle-type grid; the atOrMt grid gets its own
        // manager further down.
        GridLayoutManager atormtManager=new GridLayoutManager(mContext,3);
        rvCarVehicleType.setLayoutManager(atormtManager);
        // dpToPx converts 10 and 13 dp to pixels for the current density; the trailing 3 equals
        // the manager's span count.
        rvCarVehicleType.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(10),ScreenUtils2.dpToPx(13),3));
        vehicleTypeAdapter=new RvCarFilterCommonAdapter(vehicleTypeNames);
        rvCarVehicleType.setAdapter(vehicleTypeAdapter);


        GridLayoutManager brandManager=new GridLayoutManager(mContext,3);
        rvCarBrand.setLayoutManager(brandManager);
        rvCarBrand.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(10),ScreenUtils2.dpToPx(13),3));
        brandAdapter=new RvCarFilterCommonAdapter(brandNames);
        rvCarBrand.setAdapter(brandAdapter);


        priceOptions.add(new CarListHotPriceBean("", "", ""));
        // Positions 1 to 4 hold the bounds 0–40000, 40000–60000 and 60000–80000, then one starting
        // at 80000; a tap copies the chosen bean's price, minPrice and maxPrice into filterData.
        priceOptions.add(new CarListHotPriceBean("", "0", "40000"));
        priceOptions.add(new CarListHotPriceBean("", "40000", "60000"));
        priceOptions.add(new CarListHotPriceBean("", "60000", "80000"));
        priceOptions.add(new CarListHotPriceBean("", "80000", ""));
        GridLayoutManager priceManager=new GridLayoutManager(mContext,3);
        rvCarPrice.setLayoutManager(priceManager);
        rvCarPrice.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(10),ScreenUtils2.dpToPx(13),3));
        priceAdapter=new RvCarPriceFilterAdapter(priceOptions);
        rvCarPrice.setAdapter(priceAdapter);


        ageOptions.add(new CarListCarAgeBean("", "", ""));
        // Age options follow the same pattern: adjacent ranges 0–1, 1–3, 3–5, 5–8 and 8–10 at
        // positions 1 to 5, then one starting at 10 at position 6.
        ageOptions.add(new CarListCarAgeBean("", "0", "1"));
        ageOptions.add(new CarListCarAgeBean("", "1", "3"));
        ageOptions.add(new CarListCarAgeBean("", "3", "5"));
        ageOptions.add(new CarListCarAgeBean("", "5", "8"));
        ageOptions.add(new CarListCarAgeBean("", "8", "10"));
        ageOptions.add(new CarListCarAgeBean("", "10", ""));
        GridLayoutManager ageManager=new GridLayoutManager(mContext,3);
        rvCarAge.setLayoutManager(ageManager);
        rvCarAge.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(10),ScreenUtils2.dpToPx(13),3));
        ageAdapter=new RvCarAgeFilterAdapter(ageOptions);
        rvCarAge.setAdapter(ageAdapter);


        mileageOptions.add(new CarListCarMileageFilterBean("", "", ""));
        // Mileage options mirror the age ranges up to 8–12, then one starting at 12.
        mileageOptions.add(new CarListCarMileageFilterBean("", "0", "1"));
        mileageOptions.add(new CarListCarMileageFilterBean("", "1", "3"));
        mileageOptions.add(new CarListCarMileageFilterBean("", "3", "5"));
        mileageOptions.add(new CarListCarMileageFilterBean("", "5", "8"));
        mileageOptions.add(new CarListCarMileageFilterBean("", "8", "12"));
        mileageOptions.add(new CarListCarMileageFilterBean("", "12", ""));
        GridLayoutManager mileageManager=new GridLayoutManager(mContext,3);
        rvCarMileage.setLayoutManager(mileageManager);
        rvCarMileage.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(10),ScreenUtils2.dpToPx(13),3));
        mileageAdapter=new RvCarMileageFilterAdapter(mileageOptions);
        rvCarMileage.setAdapter(mileageAdapter);


        GridLayoutManager atOrMtManager=new GridLayoutManager(mContext,3);
        rvCarAtormt.setLayoutManager(atOrMtManager);
        rvCarAtormt.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(10),ScreenUtils2.dpToPx(13),3));
        atOrMtAdapter=new RvCarFilterCommonAdapter(atOrMtNames);
        rvCarAtormt.setAdapter(atOrMtAdapter);
    }

    @Override
    public void initData() {
        // Expects the launch intent to carry extras; carBrandStr only seeds the brand label and is
        // not copied into filterData here.
        String carbrandStr = this.getIntent().getExtras().getString("carBrandStr");
        tv_chose_brand.setText(carbrandStr);
        // Highlights are restored from the cached positions of all six grids, brand included.
        vehicleTypeAdapter.setClickPosition(aCache.getAsInt("usedcar_filter_vehicletype_position"));
        atOrMtAdapter.setClickPosition(aCache.getAsInt("usedcar_filter_atormt_position"));
        brandAdapter.setClickPosition(aCache.getAsInt("usedcar_filter_brand_position"));
        priceAdapter.setClickPosition(aCache.getAsInt("usedcar_filter_price_position"));
        ageAdapter.setClickPosition(aCache.getAsInt("usedcar_filter_carage_position"));
        mileageAdapter.setClickPosition(aCache.getAsInt("usedcar_filter_mileage_position"));
        // The cached picks fill the filter as well as the highlights, so confirming them unchanged applies them.
        int position = aCache.getAsInt("usedcar_filter_vehicletype_position");
        // Only positions above 0 are applied, so a cached 0 (as after reset) leaves these fields
        // as a fresh PublishListFilterDataBean has them. Example: a cached price position 2
        // refills priceStr and both bounds from the 40000–60000 option. Brand fields are not
        // restored here; they come only from onbus.
        if (position > 0) {
            filterData.vehicleType = vehicleTypeNames.get(position);
        }
        position = aCache.getAsInt("usedcar_filter_atormt_position");
        if (position > 0) {
            filterData.atOrMt = atOrMtNames.get(position);
        }
        position = aCache.getAsInt("usedcar_filter_price_position");
        if (position > 0) {
            filterData.priceStr = priceOptions.get(position).price;
            filterData.maxPrice = priceOptions.get(position).maxPrice;
            filterData.minPrice = priceOptions.get(position).minPrice;
        }
        position = aCache.getAsInt("usedcar_filter_carage_position");
        if (position > 0) {
            filterData.maxAge = ageOptions.get(position).maxAge;
            filterData.minAge = ageOptions.get(position).minAge;
        }
        position = aCache.getAsInt("usedcar_filter_mileage_position");
        if (position > 0) {
            filterData.maxMileage = mileageOptions.get(position).maxMileage;
            filterData.minMileage = mileageOptions.get(position).minMileage;
        }
    }

    @Override
    public void initListener() {
        // Each tap updates the cached position, the highlight and filterData together, so a later
        // initData restores both the highlight and the values.
        vehicleTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            aCache.put("usedcar_filter_vehicletype_position",position);
            vehicleTypeAdapter.setClickPosition(position);
            filterData.vehicleType=vehicleTypeNames.get(position);
        });

        atOrMtAdapter.setOnItemClickListener((adapter, view, position) -> {
            aCache.put("usedcar_filter_atormt_position",position);
            atOrMtAdapter.setClickPosition(position);
            filterData.atOrMt=atOrMtNames.get(position);
        });

        brandAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            aCache.put("usedcar_filter_brand_position",position);
            brandAdapter.setClickPosition(position);
            // Position 0 is only cached and highlighted; it neither opens the brand list nor
            // changes filterData, so brand fields set earlier stay.
            if (position == 0) return;
            Bundle bundle = new Bundle();
            // Any other position opens CarBrandListActivity with the tapped name as click_brand,
            // where a matching brand's series drawer opens at once; the result comes back through
            // onbus.
            bundle.putString("click_brand", brandNames.get(position));
            openActivity(CarBrandListActivity.class, bundle);
        });

        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            aCache.put("usedcar_filter_price_position",position);
            priceAdapter.setClickPosition(position);
            filterData.priceStr = priceOptions.get(position).price;
            filterData.priceStr = priceOptions.get(position).price;
            filterData.maxPrice = priceOptions.get(position).maxPrice;
            filterData.minPrice = priceOptions.get(position).minPrice;
        });
        ageAdapter.setOnItemClickListener((adapter, view, position) -> {
            aCache.put("usedcar_filter_carage_position",position);
            ageAdapter.setClickPosition(position);
            // Both bounds are always copied from the tapped option, so any pick replaces the
            // previous range entirely.
            filterData.maxAge = ageOptions.get(position).maxAge;
            filterData.minAge = ageOptions.get(position).minAge;
        });
        mileageAdapter.setOnItemClickListener((adapter, view, position) -> {
            aCache.put("usedcar_filter_mileage_position",position);
            mileageAdapter.setClickPosition(position);
            filterData.maxMileage = mileageOptions.get(position).maxMileage;
            filterData.minMileage = mileageOptions.get(position).minMileage;
        });

    }

    @Override
    public void initView() {
        setTitleText("");
        setupRecyclerViews();

    }

    @Override
    @OnClick
    public void onInnerClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tvReset:
                // Highlights, cached positions and filterData are all cleared, keeping the three
                // in agreement for the next initData.
                vehicleTypeAdapter.setClickPosition(0);
                atOrMtAdapter.setClickPosition(0);
                brandAdapter.setClickPosition(0);
                priceAdapter.setClickPosition(0);
                ageAdapter.setClickPosition(0);
                mileageAdapter.setClickPosition(0);

                aCache.put("usedcar_filter_vehicletype_position",0);
                aCache.put("usedcar_filter_atormt_position",0);
                aCache.put("usedcar_filter_brand_position",0);
                aCache.put("usedcar_filter_price_position",0);
                aCache.put("usedcar_filter_carage_position",0);
                aCache.put("usedcar_filter_mileage_position",0);

                // A new instance rather than cleared fields, so brand and series values set by
                // onbus are dropped as well.
                filterData = new PublishListFilterDataBean();
                break;
            case R.id.tvConfirm:
                // Subscribers to PublishListFilterDataBean receive this exact instance; reset
                // posts nothing.
                EventBus.getDefault().post(filterData);
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Delivered on the main thread, so updating tv_chose_brand here is allowed. It receives
     * CarBrandBean posts from CarBrandListActivity's series tap or back press while this screen is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CarBrandBean modle)
    {
        this.brandBean = modle;
        a.b(brandBean.toString()+"");
        // The label shows the brand alone when carSeries equals the literal checked, otherwise
        // brand and series joined by a slash, e.g. brand A with series B gives "A/B".
        if ("".equals(brandBean.carSeries))
        {
            tv_chose_brand.setText(modle.brand + "");
        }
        else
        {
            tv_chose_brand.setText(modle.brand + "/" + modle.carSeries);
        }

        // Ids and display names are kept separately: carBrand and carSeries take the ids,
        // carBrandStr and carSeriesStr the names.
        filterData.carBrand=modle.brandId;
        filterData.carSeries=modle.carSeriesId;
        filterData.carBrandStr=modle.brand;
        filterData.carSeriesStr=modle.carSeries;

    }
}
