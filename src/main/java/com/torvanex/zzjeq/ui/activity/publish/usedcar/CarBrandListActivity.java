/*
 * Shows every car brand from the bundled carbrand.json asset in a list headed by a five-column
 * grid of brands flagged hot, with a side letter bar for jumping by initial. Tapping a brand in
 * either place fills the shared seriesList and opens a right-hand drawer of that brand's series.
 * Tapping a series copies its fields onto the selected brand, posts that brand on the default
 * EventBus and finishes. initView must run before initData and initListener, since both use the
 * parsed lists and adapters it builds.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.converter.GsonUtils;
import com.torvanex.zzjeq.model.bean.usedcar.CarBrandBean;
import com.torvanex.zzjeq.ui.adapter.LvCarBrandpickerAdapter;
import com.torvanex.zzjeq.ui.adapter.RvBrandDrawerRightAdapter;
import com.torvanex.zzjeq.ui.adapter.RvHotBrandAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.FileStorage;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.citypicker.view.CarBrandSideIndexBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class CarBrandListActivity extends BaseActivity implements CarBrandSideIndexBar.CarBrandLetterListener
{

    /**
     * Inflated in initView and added as the ListView's header, so list positions are shifted by
     * one relative to allBrands.
     */
    private View hotBrandHeaderView; //热门品牌头部
    private RecyclerView hotBrandRecyclerView;
    @BindView(R.id.lv_brand_list) ListView lvBrandList;
    @BindView(R.id.cp_overlay) TextView cpOverlay;
    @BindView(R.id.cp_chose_city_side_index_bar) CarBrandSideIndexBar cpChoseCitySideIndexBar;
    //全部品牌列表的adapter
    private LvCarBrandpickerAdapter allBrandAdapter;

    @BindView(R.id.tv_chose_car_brand_img) ImageView tvChoseCarBrandImg;
    @BindView(R.id.tv_chose_car_brand_name) TextView tvChoseCarBrandName;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.ll_right_drawer) LinearLayout ll_right_drawer;
    @BindView(R.id.rv_right) RecyclerView rv_right;

    private RvHotBrandAdapter hotBrandAdapter; //热门品牌
    /**
     * Subset of allBrands whose hot field equals "1", in the same order; its indices match the hot
     * grid adapter's positions.
     */
    private List<CarBrandBean> hotBrands = new ArrayList<>();//热门品牌集合
    /**
     * Reassigned in initView to the parsed asset, and the all-brands adapter is built on that
     * list, so replacing this field later would leave the adapter on the old list.
     */
    private List<CarBrandBean> allBrands = new ArrayList<>();//全部品牌集合

    private RvBrandDrawerRightAdapter brandDrawerRightAdapter;
    /**
     * Backing list of the drawer adapter; showBrandSeries clears and refills this same list before
     * handing it to setList.
     */
    private List<CarBrandBean.ChildrenListBean> seriesList = new ArrayList<>();  //侧滑栏的车系
    /**
     * Set on each brand tap; series taps write carSeries, vehicleType and carSeriesId onto this
     * object before posting it, so receivers get this very instance.
     */
    private CarBrandBean selectedBrand; //选择的品牌对象

    /**
     * Non-null only when the launching intent had extras; that alone decides whether placeholder
     * series are inserted and whether a back press may post the brand.
     */
    private Bundle intentExtras; //传递bundle

    @Override
    public int getLayoutResID()
    {
        return R.layout.activity_car_brand_list;
    }

    /**
     * 快速选择品牌
     * @param s 品牌首字母
     */
    @Override
    public void onLetterChanged(String s, int i) {
        scrollToInitial(s);
    }

    @Override
    @OnClick
    public void onInnerClick(View v)
    {
        switch (v.getId())
        {
            default:
                break;
        }
    }

    /**
     * 跳转到对应字母开头的品牌
     * @param s 品牌首字母
     */
    public void scrollToInitial(String s ){
        //防止allBrands没拿到数据或者没数据，导致返回空指针。
        if (allBrands == null || allBrands.isEmpty() || TextUtils.isEmpty(s)){
            // Returns without scrolling when brands are not loaded or the letter is null or empty,
            // so the side bar does nothing before initView has parsed the asset.
            return;
        }
        if ("".equals(s)){
            lvBrandList.setSelection(0);
        }else {
            int size = allBrands.size();
            // Linear scan that stops at the first brand whose initial equals s exactly; with no
            // match the list does not move. Example: if index 3 holds the first brand with that
            // initial, setSelection(4) is called.
            for (int i = 0; i < size; i++) {
                String initial = allBrands.get(i).initial;
                if (s.equals(initial)){
                    //列表有头部，位置需加1
                    lvBrandList.setSelection(i+1);
                    break;
                }
            }
        }

    }


    @Override
    public void initView() {
        setTitleText("");

        // The whole asset is read as one string; parseBrandList turns a parse failure into an
        // empty or partial list instead of an exception.
        String str_carbrand = FileStorage.getInstance().readAssetFile(this, "carbrand.json");

        allBrands = parseBrandList(str_carbrand);
        for (CarBrandBean carBrandBean : allBrands) {
            // Only a hot value of exactly "1" puts a brand in the hot grid; null or any other
            // value leaves it out.
            if ("1".equals(carBrandBean.hot)){
                hotBrands.add(carBrandBean);
            }
        }

        // Locked closed, so a swipe cannot open the series drawer; openDrawer calls in code still
        // open it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setFocusableInTouchMode(false);

        //热门品牌
        hotBrandHeaderView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_brandpicker, null);
        hotBrandRecyclerView  = (RecyclerView) hotBrandHeaderView.findViewById(R.id.id_cp_hot_city_rv);
        GridLayoutManager gridManager = new GridLayoutManager(mContext, 5);
        hotBrandRecyclerView.setLayoutManager(gridManager);
        hotBrandAdapter = new RvHotBrandAdapter(hotBrands);
        hotBrandRecyclerView.setAdapter(hotBrandAdapter);


        // The header is added before setAdapter, which older platform versions require for
        // ListView headers.
        lvBrandList.addHeaderView(hotBrandHeaderView);
        allBrandAdapter = new LvCarBrandpickerAdapter(mContext,allBrands);
        lvBrandList.setAdapter(allBrandAdapter);


        // The drawer adapter starts on the empty seriesList and shows rows only after
        // showBrandSeries fills it.
        brandDrawerRightAdapter = new RvBrandDrawerRightAdapter(seriesList);
        rv_right.setAdapter(brandDrawerRightAdapter);
    }

    /**
     * 解析品牌、车系
     * @return 品牌列表
     */
    private List<CarBrandBean> parseBrandList(String jsonStr) {
        List<CarBrandBean> list = new ArrayList<>();
        try {
            // Each array element is turned back into a string and mapped to CarBrandBean by Gson;
            // a JSONException stops the loop and returns the brands added so far.
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                CarBrandBean carBrandBean = GsonUtils.fromJson(jsonArray.optJSONObject(i).toString(),CarBrandBean.class);
                list.add(carBrandBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void initData() {
        intentExtras = getIntent().getExtras();
        // Without extras nothing is preselected and intentExtras stays null.
        if (intentExtras != null) {
            String clickBrandName = intentExtras.getString("click_brand");
            if ("".equals(clickBrandName)) {

                return;
            }
            // Relies on allBrands already filled by initView. Every brand whose name equals
            // click_brand is selected in turn, so with duplicate names the last match ends as
            // selectedBrand; each match gets a placeholder series at index 0 of its childrenList
            // and the drawer is shown.
            for (CarBrandBean carBrandBean : allBrands) {
                if (clickBrandName.equals(carBrandBean.brand)) {
                    selectedBrand = carBrandBean;
                    drawerLayout.openDrawer(Gravity.END);
                    CarBrandBean.ChildrenListBean childBean1 = new CarBrandBean.ChildrenListBean();
                    childBean1.carSeries = "";
                    carBrandBean.childrenList.add(0, childBean1);
                    showBrandSeries(carBrandBean);
                }
            }
        }
    }
    /**
     * Opens the drawer, shows the brand's name and logo (the default drawable stands in while
     * loading or on failure), then copies childrenList into seriesList in the same order, so
     * drawer row n is childrenList index n, as the series click handler expects.
     */
    private void showBrandSeries(CarBrandBean b){
        drawerLayout.openDrawer(Gravity.END);
        tvChoseCarBrandName.setText(b.brand);
        GlideImageLoader.loadUrlWithPlaceholder(mContext, b.logo,
                R.drawable.ic_car_brand_default,
                tvChoseCarBrandImg);
        seriesList.clear();
        List<CarBrandBean.ChildrenListBean> childBeanList = b.childrenList;
        // A null childrenList leaves the drawer empty instead of failing.
        if (childBeanList != null) {
            seriesList.addAll(childBeanList);
        }
        brandDrawerRightAdapter.setList(seriesList);
    }
    @Override
    public void initListener()
    {
        // The overlay TextView becomes the side bar's letter hint; letter changes come back
        // through onLetterChanged.
        cpChoseCitySideIndexBar.setHintView(cpOverlay);
        cpChoseCitySideIndexBar.setOnLetterChangeListener(this);
        allBrandAdapter.setOnAllBrandLvClickListener(new LvCarBrandpickerAdapter.AllBrandLvClickListener() {
            @Override
            public void onCityLvClickListener(int pos, CarBrandBean carBrandBean) {

                // Indexes allBrands by the adapter position, so the adapter's rows must stay in
                // allBrands order.
                selectedBrand = allBrands.get(pos);
                // With extras, a placeholder series is put at the head of the brand's own
                // childrenList before the drawer is shown.
                if (intentExtras != null) {
                    CarBrandBean.ChildrenListBean childBean1 = new CarBrandBean.ChildrenListBean();
                    childBean1.carSeries = "";
                    selectedBrand.childrenList.add(0, childBean1);
                }
                showBrandSeries(selectedBrand);
            }
        });

        hotBrandAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Grid positions index hotBrands directly, as the grid has no header.
            selectedBrand = hotBrands.get(position);
            if (intentExtras != null) {
                CarBrandBean.ChildrenListBean childBean1 = new CarBrandBean.ChildrenListBean();
                childBean1.carSeries = "";
                selectedBrand.childrenList.add(0, childBean1);
            }

            showBrandSeries(selectedBrand);
        });
        brandDrawerRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes selectedBrand.childrenList, which lines up with the drawer rows
                // because showBrandSeries copied that list into seriesList in order.
                selectedBrand.carSeries = selectedBrand.childrenList.get(position).carSeries;
                selectedBrand.vehicleType = selectedBrand.childrenList.get(position).vehicleType;
                selectedBrand.carSeriesId = selectedBrand.childrenList.get(position).carSeriesId;
                // Posted before finish, so subscribers such as the filter screen's onbus receive
                // the brand carrying the chosen series fields.
                EventBus.getDefault().post(selectedBrand);
                finish();
                a.b(""+ selectedBrand.toString());
            }
        });
    }

    @Override
    public void onBackPressed(){
        // With extras and a brand selected, the brand is posted here when its carSeries equals the
        // literal below, whether this press then closes the drawer or leaves the screen.
        if (intentExtras != null) {
            if (selectedBrand != null) {
                if("".equals(selectedBrand.carSeries)){
                    EventBus.getDefault().post(selectedBrand);
                }
            }
        }
        // Back first closes an open drawer and stays on the list; only with the drawer closed does
        // it leave the activity.
        if (drawerLayout.isDrawerOpen(ll_right_drawer)) {
            drawerLayout.closeDrawers();
        }else {
            super.onBackPressed();
        }
    }
}
