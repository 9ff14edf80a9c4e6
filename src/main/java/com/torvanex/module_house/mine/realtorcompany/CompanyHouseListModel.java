/*
 * Fetches one company's released house listings page by page, filtered by a type code and company
 * id, and maps each returned bean into a HouseSecondItemViewModel row. load() writes the current
 * page and page size into the shared params map, then calls getCompanyShopReleaseList. On success,
 * onApiLoadSuccess builds the rows and passes both the raw and mapped lists to loadSuccess; on
 * failure, onApiLoadFailure passes the error to loadFail. refresh() sets pageNumber to 1 before
 * loading, while toNextPage() loads with whatever pageNumber holds at that moment.
 */
package com.torvanex.module_house.mine.realtorcompany;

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

public class CompanyHouseListModel extends MvvmBaseModel<List<HouseNewListBean>, ArrayList<HouseSecondItemViewModel>> {
    /**
     * Shared by every request: the constructor sets typeCode and companyId once, and each load()
     * overwrites currentPage and pageSize, so the filters carry over to every page.
     */
    private HashMap<String, String> params = new HashMap<>();

    public CompanyHouseListModel(String companyId, String type) {
        super(true, 1);
        params.put("typeCode", type);
        params.put("companyId", companyId);
    }

    @Override
    public void onApiLoadSuccess(List<HouseNewListBean> baseLineModelList) {
        ArrayList<HouseSecondItemViewModel> viewModels = new ArrayList<>();
        for (HouseNewListBean newHouseListBean : baseLineModelList) {
            HouseSecondItemViewModel itemViewModel = new HouseSecondItemViewModel();
            itemViewModel.baselineId = newHouseListBean.baselineId;
            itemViewModel.title       = newHouseListBean.title   ;
            // Only the first comma-separated image is used, e.g. "a.jpg,b.jpg" gives "a.jpg"; an
            // empty or null value leaves images unset.
            if(!TextUtils.isEmpty(newHouseListBean.images)){
                itemViewModel.images =  newHouseListBean.images.split(",")[0];
            }
            //description
            a.b("onApiLoadSuccess================="+itemViewModel.typeCode );
            List<String> desc = new ArrayList<>();
            // The type code picks the subtitle parts: "0211" and "0212" use modelText, space and
            // forwardText; "0213" and "0215" prefix the title with a sale label and use space and
            // position; "0214" and "0216" prefix it with a rent label and use the same parts; any
            // other code leaves desc empty.
            switch (newHouseListBean.typeCode){
                case "0211":
                case "0212":
                    if( !TextUtils.isEmpty(newHouseListBean.modelText) )desc.add(newHouseListBean.modelText);
                    if( !TextUtils.isEmpty(newHouseListBean.space) )    desc.add(newHouseListBean.space);
                    if( !TextUtils.isEmpty(newHouseListBean.forwardText) )desc.add(newHouseListBean.forwardText);
                    break;
                case "0213":
                case "0215":
                    itemViewModel.title = "出售 | "+newHouseListBean.title;
                    if( !TextUtils.isEmpty(newHouseListBean.space) )    desc.add(newHouseListBean.space);
                    if( !TextUtils.isEmpty(newHouseListBean.position) ) desc.add(newHouseListBean.position);
                    break;
                case "0214":
                case "0216":
                    itemViewModel.title = "出租 | "+newHouseListBean.title;
                    if( !TextUtils.isEmpty(newHouseListBean.space) )    desc.add(newHouseListBean.space);
                    if( !TextUtils.isEmpty(newHouseListBean.position) ) desc.add(newHouseListBean.position);
                    break;
            }
            // Non-empty parts are joined with " | ", e.g. modelText "A", space "89" and an empty
            // forwardText give "A | 89"; an empty desc yields an empty string.
            itemViewModel.subText = TextUtils.join( " | ",desc );
            // The row is added before its labels and prices are filled in; the later assignments
            // still show because the list holds this same object.
            viewModels.add(itemViewModel);
            //labelList
            if (!TextUtils.isEmpty(newHouseListBean.labels)) {
                String[] labels;
                // At most three labels are kept, e.g. "a,b,c,d" becomes {"a","b","c"}.
                labels = newHouseListBean.labels.split(",");
                if (newHouseListBean.labels.split(",").length > 3){
                    labels = new String[]{labels[0], labels[1], labels[2]};
                }
                itemViewModel.labelList = labels;
            }
            // Any non-empty unit price gets the "元/m²" suffix, but the flag that shows it is true
            // only for type "0211" with a positive number.
            if (TextUtils.isEmpty(newHouseListBean.unitPrice)) {
                itemViewModel.isShowUnitPrice = false;
            } else {
                itemViewModel.isShowUnitPrice = newHouseListBean.typeCode.equals("0211")&&FormatUtils.isPositiveNumber(newHouseListBean.unitPrice);
                itemViewModel.unitPrice = newHouseListBean.unitPrice + "元/m²";
            }
            itemViewModel.price = newHouseListBean.price;
            itemViewModel.typeCode   = newHouseListBean.typeCode  ;
            // Checks the flag again against the copied typeCode, so it can be true only for
            // "0211".
            itemViewModel.isShowUnitPrice   = itemViewModel.isShowUnitPrice && itemViewModel.typeCode.equals("0211");
            itemViewModel.space   = newHouseListBean.space  ;
            itemViewModel.urgent   = newHouseListBean.urgent;
            itemViewModel.intermediary   = newHouseListBean.intermediary  ;
        }
        loadSuccess(baseLineModelList, viewModels);
    }

    @Override
    protected void load() {
        // Rewritten on each call so the request carries the page number current at call time.
        params.put("currentPage", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        JeqNetworkApi.getService(HouseApi.class).getCompanyShopReleaseList(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> result) {
                        onApiLoadSuccess(result.list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The base observer handles the failure first, then the model reports it
                        // through onApiLoadFailure.
                        super.onFail(code, msg);
                        a.b("getHouseList===onFail====="+ msg);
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
        // Does not change pageNumber itself; the request uses its value as it stands when this is
        // called.
        load();
    }
}
