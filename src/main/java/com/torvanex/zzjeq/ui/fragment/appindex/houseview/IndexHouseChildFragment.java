/*
 * Shows one page of house listings inside IndexHouseView's pager. newInstance stores a JSON item
 * list in the arguments. initParameters parses it and fills display fields on each
 * IndexItemResponse in place: first image, region name, subtitle, up to three labels, unit-price
 * visibility, sale-state text and colors, and a price placeholder. initView gives the resulting
 * items list to IndexHouseListAdapter and routes item taps to a detail screen chosen by typeCode,
 * with baselineId as the detail key. The adapter and the click handler read the same items list,
 * so its order defines adapter positions.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.houseview;

import com.torvanex.library_base.util.FormatUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.GsonUtils;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.indexitem.house.IndexHouseListAdapter;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.FragmentIndexHouseChildBinding;

import java.util.ArrayList;
import java.util.List;

public class IndexHouseChildFragment extends BaseFragment<FragmentIndexHouseChildBinding, IndexHouseChildViewModel> {

    private IndexHouseChildViewModel viewModel;
    private String houseType;
    private IndexHouseListAdapter adapter;
    /**
     * The same list object is handed to the adapter, so onItemClick's position indexes into it
     * directly.
     */
    private List<IndexItemResponse> items = new ArrayList<>();

    /**
     * IndexHouseView passes the JSON of one section's item list here; initParameters parses the
     * value stored under house_type_code back into IndexItemResponse objects.
     */
    public static IndexHouseChildFragment newInstance(String typeCode) {
        IndexHouseChildFragment fragment = new IndexHouseChildFragment();
        Bundle args = new Bundle();
        args.putString("house_type_code", typeCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_house_child;
    }

    @Override
    public IndexHouseChildViewModel getViewModel() {
        // Scoped to this fragment through ViewModelProvider, and kept in the field as well as
        // returned.
        viewModel = new ViewModelProvider(this).get(IndexHouseChildViewModel.class);
        return viewModel;
    }

    @Override
    protected void initParameters() {
        // Without arguments nothing is parsed and items stays empty, so the page shows an empty
        // list.
        if (getArguments() != null) {
            houseType = getArguments().getString("house_type_code");
            List<IndexItemResponse> list = GsonUtils.fromJson(houseType, new TypeToken<List<IndexItemResponse>>() {
            }.getType());
            // Cleared first so that running this again replaces the items instead of appending
            // duplicates.
            items.clear();
            for (IndexItemResponse response : list) {
                if (!TextUtils.isEmpty(response.images)) {
                    // Only the first entry of a comma-separated image string is kept, e.g.
                    // "a.jpg,b.jpg" becomes "a.jpg".
                    String[] images = response.images.split(",");
                    response.images = images[0];
                }
                if (!TextUtils.isEmpty(response.region)) {
                    response.regionName = AddressRepository.getRegionName(response.region);
                }
                /**0210 楼盘*/
                if (response.typeCode.equals("0210")) {
                    // Building items reuse the generic fields: title and baselineId take the
                    // building name and id, so the adapter and the click handler need no 0210
                    // special case for them.
                    response.title = response.buildingName;
                    response.baselineId = response.buildingId;
                    List<String> subs = new ArrayList<>();
                    if (!TextUtils.isEmpty(response.region)) {
                        subs.add(AddressRepository.getRegionName(response.region));
                    }
                    if (!TextUtils.isEmpty(response.spaceText)) {
                        subs.add("建筑面积" + response.spaceText + "m²");
                    }
                    if (subs.size() > 0) {
                        // Example: region name "X" and spaceText "89" give "X | 建筑面积89m²"; with
                        // neither field set, the subtitle is "暂无".
                        response.subText = TextUtils.join(" | ", subs);
                    } else {
                        response.subText = "暂无";
                    }
                } else {
                    // Other items join modelText, space and forwardText with " | "; when none is
                    // set, subText is an empty string rather than "暂无".
                    List<String> subs = new ArrayList<>();
                    if (!TextUtils.isEmpty(response.modelText)) {
                        subs.add(response.modelText);
                    }
                    if (!TextUtils.isEmpty(response.space)) {
                        subs.add(response.space);
                    }
                    if (!TextUtils.isEmpty(response.forwardText)) {
                        subs.add(response.forwardText);
                    }
                    response.subText = TextUtils.join(" | ", subs);
                }

                /**"0211"二手房 "0212"租房 "0210"楼盘*/

                if (!TextUtils.isEmpty(response.labels)) {
                    String[] arr = response.labels.split(",");
                    // At most three labels are kept: "a,b,c,d" gives [a, b, c], while "a,b" stays
                    // [a, b].
                    if (arr.length > 3) {
                        response.labelList = new String[]{arr[0], arr[1], arr[2]};
                    } else {
                        response.labelList = arr;
                    }
                }

                // Only 0211 items can show a unit price. A value containing "元" is shown as is,
                // and any other value must pass FormatUtils.isPositiveNumber, so 0212 and 0210
                // items never show one.
                if (TextUtils.isEmpty(response.unitPrice)) {
                    response.isShowUnitPrice = false;
                } else {
                    if (response.unitPrice.contains("元")) {
                        response.isShowUnitPrice = response.typeCode.equals("0211");
                    } else {
                        response.isShowUnitPrice = response.typeCode.equals("0211") && FormatUtils.isPositiveNumber(response.unitPrice);
                    }
                }

                // Runs after the visibility check, so that check sees the raw server value; it
                // applies to every item whether or not its price is shown.
                response.unitPrice = FormatUtils.withSquareMetreUnit(response.unitPrice);
                // Sale states 1 to 3 set text, background drawable and text color together; any
                // other state leaves all three at their defaults.
                switch (response.sellState) {
                    case 1: {
                        response.sellText = "待售";
                        response.sellColor = R.drawable.bg_ae22;
                        response.sellTextColor = Color.parseColor("#FF10C48F");
                        break;
                    }
                    case 2: {
                        response.sellText = "在售";
                        response.sellColor = R.drawable.bg_ae16;
                        response.sellTextColor = Color.parseColor("#FFFF4F4E");
                        break;
                    }
                    case 3: {
                        response.sellText = "售罄";
                        response.sellColor = R.drawable.bg_ae23;
                        response.sellTextColor = Color.parseColor("#FFFABF00");
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // An empty price is replaced by the "暂无" placeholder for display.
                if (TextUtils.isEmpty(response.price)) {
                    response.price = "暂无";
                }
            }
            // The parsed objects were modified in place, so those same objects are what the
            // adapter shows.
            items.addAll(list);
        }
    }

    @Override
    protected void initView(View rootView) {
        c.i.a.a.d("创建IndexHouseChildFragment成功");

        /**房产-列表*/
        viewDataBing.houseList.setNestedScrollingEnabled(false);
        viewDataBing.houseList.setHasFixedSize(true);
        adapter = new IndexHouseListAdapter(items);
        viewDataBing.houseList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IndexItemResponse response = items.get(position);
                // 0210 opens the new-building detail and 0211 the resold detail; every other code,
                // 0212 included, opens the rent-out detail and records the event with "0212". Each
                // route passes baselineId as detailBaselineId.
                if (response.typeCode.equals("0210")) {
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item", "0210", ""));
                    ARouter.getInstance().build("/house/newDetail")
                            .withString("detailBaselineId", response.baselineId)
                            .navigation();
                } else if (response.typeCode.equals("0211")) {
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item", "0211", ""));
                    ARouter.getInstance().build("/house/resoldDetail")
                            .withString("detailBaselineId", response.baselineId)
                            .navigation();
                } else {
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_list_item", "0212", ""));
                    ARouter.getInstance().build("/house/rentOutDetail")
                            .withString("detailBaselineId", response.baselineId)
                            .navigation();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {

    }
}
