/*
 * Loads one house type's listing pages for a keyword and region, and maps each returned bean into
 * a HouseSecondItemViewModel for a list row. refresh resets to page 1, and setKeyword stores a new
 * keyword and then refreshes. load sends the current page, the page size, the type, the region and
 * the keyword as request parameters. The network result is converted in onApiLoadSuccess and
 * passed to loadSuccess together with the raw beans, while failures go to loadFail.
 */
package com.torvanex.module_house.search.otherhouse.result;

import com.torvanex.library_base.util.FormatUtils;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseModel;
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

public class SearchResultModel extends MvvmBaseModel<List<HouseNewListBean>, ArrayList<HouseSecondItemViewModel>> {

    private String typeCode;
    private String region;
    /**
     * Starts empty, so a load before setKeyword sends an empty keyword.
     */
    private String keyword = "";

    public SearchResultModel(String typeCode, String region) {
        super(true, 1);
        this.typeCode = typeCode;
        this.region = region;
    }

    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> beans) {
        ArrayList<HouseSecondItemViewModel> viewModels = new ArrayList<>();
        for (HouseNewListBean bean : beans) {
            HouseSecondItemViewModel model = new HouseSecondItemViewModel();
            model.baselineId = bean.baselineId;
            model.title = bean.title;
            // Only the first of the comma-separated images is kept; for example, "a.jpg,b.jpg"
            // gives "a.jpg".
            if (!TextUtils.isEmpty(bean.images)) {
                model.images = bean.images.split(",")[0];
            }
            List<String> texts = new ArrayList<>();
            // The fields that form the subtitle depend on this model's typeCode. "0211" and "0212"
            // use modelText, space and forwardText, and every other type uses space and
            // districtDes. Empty fields are skipped.
            if (typeCode.equals("0211") || typeCode.equals("0212")) {
                if (!TextUtils.isEmpty(bean.modelText)) {
                    texts.add(bean.modelText);
                }
                if (!TextUtils.isEmpty(bean.space)) {
                    texts.add(bean.space);
                }
                if (!TextUtils.isEmpty(bean.forwardText)) {
                    texts.add(bean.forwardText);
                }
            } else {
                if (!TextUtils.isEmpty(bean.space)) {
                    texts.add(bean.space);
                }
                if (!TextUtils.isEmpty(bean.districtDes)) {
                    texts.add(bean.districtDes);
                }
            }

            // For example, modelText "A", an empty space and forwardText "C" give "A | C"; if no
            // field is set, the result is an empty string.
            model.subText = TextUtils.join(" | ", texts);

            if (!TextUtils.isEmpty(bean.labels)) {
                String[] labels = bean.labels.split(",");
                // At most three labels are kept; for example, "a,b,c,d" gives a, b and c.
                if (labels.length > 3) {
                    model.labelList = new String[]{labels[0], labels[1], labels[2]};
                } else {
                    model.labelList = labels;
                }
            }
            // The unit price is shown only for items whose own typeCode is "0211". It must either
            // contain "元" or parse as a number above 0. Any other text hides it.
            if (TextUtils.isEmpty(bean.unitPrice)) {
                model.isShowUnitPrice = false;
            } else {
                if (!TextUtils.isEmpty(bean.unitPrice) && bean.unitPrice.contains("元")) {
                    if (bean.typeCode.equals("0211")) {
                        model.isShowUnitPrice = true;
                    } else {
                        model.isShowUnitPrice = false;
                    }
                } else {
                    if (bean.typeCode.equals("0211") && FormatUtils.isPositiveNumber(bean.unitPrice)) {
                        model.isShowUnitPrice = true;
                    } else {
                        model.isShowUnitPrice = false;
                    }
                }
            }
            // The formatted price is set even when isShowUnitPrice is false.
            model.unitPrice = FormatUtils.withSquareMetreUnit(bean.unitPrice);
            model.typeCode = bean.typeCode;
            model.price = bean.price;
            model.space = bean.space;
            model.urgent = bean.urgent;
            model.intermediary = bean.intermediary;
            viewModels.add(model);
        }
        loadSuccess(beans, viewModels);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        refresh();
    }

    @Override
    protected void load() {
        HashMap<String, String> params = new HashMap<>();
        // pageNumber is sent as it currently stands; in this class only refresh changes it,
        // resetting it to 1.
        params.put("currentPage", String.valueOf(this.pageNumber));
        params.put("pageSize", String.valueOf(this.pageSize));
        params.put("typeCode", typeCode);
        params.put("region", region);
        params.put("keyword", keyword);
        // doOnSubscribe(this) hands the subscription's Disposable to this model.
        JeqNetworkApi.getService(HouseApi.class).getHouseList(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> result) {
                        // Only the list field of the paged response is mapped into rows.
                        onApiLoadSuccess(result.list);
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        // The base observer's failure handling runs first, and then the model
                        // reports the failure.
                        super.onFail(code, desc);
                        onApiLoadFailure(code, desc);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String desc) {
        loadFail(code, desc);
    }

    @Override
    public void refresh() {
        pageNumber = 1;
        // Always restarts from the first page, so a new keyword never continues an old page count.
        load();
    }

    @Override
    public void toNextPage() {
        // Loads without changing pageNumber in this class.
        load();
    }
}
