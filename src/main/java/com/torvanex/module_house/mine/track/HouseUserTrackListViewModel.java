/*
 * Turns locally stored HouseNewListBean records into HouseSecondItemViewModel rows for the
 * browsing-history list and reports them to one listener set by the fragment. loadHouseList builds
 * the display fields for each record. It then either forwards the page to the listener and marks
 * the load successful, or posts the EMPTY view status for an empty first page.
 */
package com.torvanex.module_house.mine.track;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_base.viewModel.ViewStatus;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.bean.HouseNewListBean;

import java.util.ArrayList;
import java.util.List;

public class HouseUserTrackListViewModel extends BaseViewModel {

    /**
     * Set by the owning fragment; since it is a single public field, the last assignment wins.
     */
    public OnHouseListLoadedListener listener;

    public HouseUserTrackListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadHouseList(List<HouseNewListBean> modelList, boolean isFirstPage) {
        requestData();
        ArrayList<HouseSecondItemViewModel> viewModelList = new ArrayList<>();
        HouseSecondItemViewModel vModel;
        List<String> subText;
        for (HouseNewListBean model : modelList) {
            vModel = new HouseSecondItemViewModel();
            vModel.baselineId = model.baselineId;
            vModel.title = model.title;
            if (!TextUtils.isEmpty(model.images)) {
                // Only the first of the comma-separated images is kept: "a.jpg,b.jpg" shows a.jpg.
                vModel.images = model.images.split(",")[0];
            }
            subText = new ArrayList<>();
            // A null typeCode throws here; codes not listed keep the plain title and get an empty
            // subtext.
            switch (model.typeCode) {
                case "0211":
                case "0212":
                    // Blank fields are skipped, so no empty segment appears between separators.
                    if (!TextUtils.isEmpty(model.modelText)) {
                        subText.add(model.modelText);
                    }
                    if (!TextUtils.isEmpty(model.space)) {
                        subText.add(model.space);
                    }
                    if (!TextUtils.isEmpty(model.forwardText)) {
                        subText.add(model.forwardText);
                    }
                    break;
                case "0213":
                case "0215":
                    // Sale codes get a 出售 prefix, so title "A" becomes "出售 | A"; the rental codes
                    // below get 出租 the same way.
                    vModel.title = "出售" + " | " + model.title;
                    if (!TextUtils.isEmpty(model.space)) {
                        subText.add(model.space);
                    }
                    if (!TextUtils.isEmpty(model.position)) {
                        subText.add(model.position);
                    }
                    break;
                case "0214":
                case "0216":
                    vModel.title = "出租" + " | " + model.title;
                    if (!TextUtils.isEmpty(model.space)) {
                        subText.add(model.space);
                    }
                    if (!TextUtils.isEmpty(model.position)) {
                        subText.add(model.position);
                    }
                    break;
                default:
                    break;
            }
            // For example, modelText "3室", space "90㎡" and an empty forwardText join to "3室 |
            // 90㎡".
            vModel.subText = TextUtils.join(" | ", subText);
            viewModelList.add(vModel);
            if (!TextUtils.isEmpty(model.labels)) {
                String[] labelArr = model.labels.split(",");
                // At most three labels are kept: "a,b,c,d" becomes [a, b, c], while "a,b" is used
                // as split.
                if (model.labels.split(",").length > 3) {
                    vModel.labelList = new String[]{labelArr[0], labelArr[1], labelArr[2]};
                } else {
                    vModel.labelList = labelArr;
                }
            }
            vModel.price = model.price;
            vModel.space = model.space;
            vModel.urgent = model.urgent;
            vModel.intermediary = model.intermediary;
            vModel.typeCode = model.typeCode;
        }
        // With a null listener the page is dropped and onLoadSuccess is not called. An empty first
        // page posts EMPTY without calling the listener; an empty later page goes to the listener,
        // which ends load-more, and the rows already shown stay.
        if (viewModelList.size() > 0 || !isFirstPage) {
            if (listener != null) {
                listener.onHouseListLoaded(viewModelList);
                onLoadSuccess();
            }
        } else {
            viewStatusLiveData.postValue(ViewStatus.EMPTY);
        }

    }

    public interface OnHouseListLoadedListener {
        void onHouseListLoaded(ArrayList<HouseSecondItemViewModel> data);
    }
}
