/*
 * Supplies the village picker's data without a network call. load builds 20 entries that all share
 * the same name and address and passes them to onApiLoadSuccess, which hands a copy on to the base
 * loadSuccess. refresh resets pageNumber to 1 before loading. toNextPage loads the same 20 entries
 * again without changing pageNumber.
 */
package com.torvanex.module_house.selectvillage;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.module_house.bean.HouseVillageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区model
 */
public class HouseVillageModel extends MvvmBaseModel<List<HouseVillageBean>, ArrayList<HouseVillageBean>> {

    public HouseVillageModel(String keyword){
        super(true, 1);
    }

    @Override
    public void onApiLoadSuccess(List<HouseVillageBean> data) {
        // 保证数据状态不改变
        ArrayList<HouseVillageBean> egs = new ArrayList<>();
        // The copy is a separate list, so later changes to the list passed as data do not alter
        // the one given as the second argument.
        egs.addAll(data);

        loadSuccess(data, egs);
    }

    @Override
    protected void load() {
        // 模拟网络请求
        List<HouseVillageBean> aa = new ArrayList<>();
        for (int i=0;i<20;i++){
            HouseVillageBean eg = new HouseVillageBean();
            eg.districtName = "翰林雅苑";
            eg.position = "中牟中牟城区平安大道100米";
            aa.add(eg);
        }
        onApiLoadSuccess(aa);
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
