/*
 * Fetches one user's housing listings page by page and turns each raw bean into a display item for
 * the list. The constructor puts userId and typeCode into a shared query map, and load adds the
 * page number and page size to that same map before calling getMyHouseShopList. On success,
 * onApiLoadSuccess builds the items and hands both the raw and the built lists to loadSuccess; on
 * failure, the observer goes through onApiLoadFailure to loadFail. refresh resets to page 1 before
 * loading, while toNextPage loads with whatever page number the base class holds.
 */
package com.torvanex.module_house.mine.realtorshop;

import android.text.TextUtils;

import c.i.a.a;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseNewListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseShopListModel extends MvvmBaseModel<List<HouseNewListBean>, ArrayList<HouseSecondItemViewModel>> {
    /**
     * Reused across requests, so currentPage and pageSize are overwritten on each load while
     * typeCode and userId keep their constructor values.
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    public HouseShopListModel(String userId, String houseType) {
        super(true, 1);
        queryParams.put("typeCode", houseType);
        queryParams.put("userId", userId);
    }

    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> houseNewListBeans) {
        ArrayList<HouseSecondItemViewModel> itemModels = new ArrayList<>();

        for (HouseNewListBean item : houseNewListBeans) {
            HouseSecondItemViewModel itemViewModel = new HouseSecondItemViewModel();
            itemViewModel.baselineId = item.baselineId;
            itemViewModel.title = item.title;

            if (TextUtils.isEmpty(item.images)) {
                //图片为空 不加载
            } else {
                // Keeps only the first comma-separated image, so "a.jpg,b.jpg" becomes "a.jpg";
                // when the field is empty, images keeps its default.
                itemViewModel.images = item.images.split(",")[0];
            }

            // Non-empty parts are joined with " | " below. For "0211" with modelText "3室", space
            // "90m²" and no forwardText, the result is "3室 | 90m²". A code the switch does not
            // list adds nothing and gives an empty subText.
            List<String> text = new ArrayList<>();
            switch (item.typeCode) {
                case "0211": //二手房
                case "0212": //二手租
                    if (!TextUtils.isEmpty(item.modelText)) text.add(item.modelText);
                    if (!TextUtils.isEmpty(item.space)) text.add(item.space);
                    if (!TextUtils.isEmpty(item.forwardText)) text.add(item.forwardText);
                    break;
                case "0213":
                case "0215":
                    // Sale codes get "出售 | " in front of the title, and the rent codes below get
                    // "出租 | ".
                    itemViewModel.title = "出售 | " + item.title;
                    if (!TextUtils.isEmpty(item.space)) text.add(item.space);
                    if (!TextUtils.isEmpty(item.position)) text.add(item.position);
                    break;
                case "0214":
                case "0216":
                    itemViewModel.title = "出租 | " + item.title;
                    if (!TextUtils.isEmpty(item.space)) text.add(item.space);
                    if (!TextUtils.isEmpty(item.position)) text.add(item.position);
                    break;
            }
            itemViewModel.subText = TextUtils.join(" | ", text);
            // The item is added before its labels and prices are set; the later assignments still
            // show because the list holds the same object.
            itemModels.add(itemViewModel);

            String labels = item.labels;
            if (!TextUtils.isEmpty(labels)) {
                String[] labelList = labels.split(",");
                // Caps labels at three: "a,b,c,d" keeps a, b and c, while "a,b" is kept whole.
                if (item.labels.split(",").length > 3) {
                    itemViewModel.labelList = new String[]{labelList[0], labelList[1], labelList[2]};
                } else {
                    itemViewModel.labelList = labelList;
                }
            }

            if (TextUtils.isEmpty(item.unitPrice)) {
                itemViewModel.isShowUnitPrice = false;
            } else {
                // The unit price is shown only for "0211" when FormatUtils accepts it as positive,
                // but the text gets the 元/m² suffix even when it stays hidden.
                itemViewModel.isShowUnitPrice = item.typeCode.equals("0211") && FormatUtils.isPositiveNumber(item.unitPrice);
                itemViewModel.unitPrice = item.unitPrice + "元/m²";
            }

            itemViewModel.price = item.price;
            itemViewModel.typeCode = item.typeCode;
            // Applies the "0211" check again, so the flag is false for any other code whichever
            // branch ran above.
            itemViewModel.isShowUnitPrice = itemViewModel.isShowUnitPrice && item.typeCode.equals("0211");

            itemViewModel.space = item.space;
            itemViewModel.urgent = item.urgent;
            itemViewModel.intermediary = item.intermediary;
        }
        loadSuccess(houseNewListBeans, itemModels);
    }

    @Override
    protected void load() {
        queryParams.put("currentPage", String.valueOf(pageNumber));
        queryParams.put("pageSize", String.valueOf(pageSize));
        // doOnSubscribe takes this model as the consumer of the subscription's Disposable.
        JeqNetworkApi.getService(HouseApi.class).getMyHouseShopList(queryParams).doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> data) {
                        onApiLoadSuccess(data.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        a.b("getHouseList===onFail=====" + msg);
                        onApiLoadFailure(code, msg);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String msg) {
        loadFail(code, msg);
    }

    @Override
    public void refresh() {
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        load();
    }
}
