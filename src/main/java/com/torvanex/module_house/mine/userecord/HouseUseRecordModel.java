/*
 * Fetches the user's equity use records one page at a time from HouseApi and turns each
 * HouseUseRecordBean into a HouseUseRecordItemViewModel with display text. refresh resets
 * pageNumber to 1 and loads, while toNextPage loads with the current pageNumber. The request's
 * outcome goes to onApiLoadSuccess or onApiLoadFailure, which report to the base class through
 * loadSuccess or loadFail.
 */
package com.torvanex.module_house.mine.userecord;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseUseRecordBean;
import com.torvanex.module_house.url.HouseTypeUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseUseRecordModel extends MvvmBaseModel<List<HouseUseRecordBean>, ArrayList<HouseUseRecordItemViewModel>> {

    public HouseUseRecordModel() {
        super(true, 1);
    }

    @Override
    protected void load() {
        // pageNumber and pageSize are sent as strings. This model is passed to doOnSubscribe as
        // the consumer that receives the subscription's Disposable.
        JeqNetworkApi.getService(HouseApi.class)
                .getUseRecordList(String.valueOf(pageNumber), String.valueOf(pageSize), "02")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseUseRecordBean>>(){

                    @Override
                    public void onSuccess(JeqListBean<HouseUseRecordBean> response) {
                        onApiLoadSuccess(response.list);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // The base observer's handling runs first, then the failure is reported
                        // through loadFail.
                        super.onFail(code, message);
                        onApiLoadFailure(code, message);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseUseRecordBean> response) {
        ArrayList<HouseUseRecordItemViewModel> items = new ArrayList<>();

        for (HouseUseRecordBean bean : response) {
            HouseUseRecordItemViewModel model = new HouseUseRecordItemViewModel();
            model.typeCode=bean.typeCode;
            model.baselineId=bean.baselineId;
            // A missing equityLeft is read as "0", so the branches that show a remaining amount
            // treat it as ended.
            if (bean.equityLeft==null){
                bean.equityLeft="0";
            }

            // equityCode must not be null, or equals throws. Refresh and release records get only
            // a title. Urgent-card records and every code not matched here, which are shown as
            // smart refresh, also get a subtitle.
            if (bean.equityCode.equals("refreshPost")){
                //刷新
                model.equityTitle="刷新"+bean.useCount+"次";
                model.allCount=bean.useCount;
            }else if (bean.equityCode.equals("urgentCard")){
                //加急推广
                model.equityTitle="加急推广"+bean.useCount+"天";
                model.allCount=bean.useCount;
                // With useCount 7 and equityLeft 3, the title reads 加急推广7天, the subtitle reads
                // （剩余3天） and surplusCount is 3. With equityLeft 0 the subtitle is （已结束） and
                // surplusCount stays empty.
                if (bean.equityLeft.equals("0")){
                    model.equitySubTitle="（已结束）";
                    model.surplusCount="";
                }else {
                    model.equitySubTitle="（剩余"+bean.equityLeft+"天）";
                    model.surplusCount=bean.equityLeft;
                }
            }else if (bean.equityCode.equals("releasePost")){
                //发布
                model.equityTitle="发布"+bean.useCount+"次";
                model.allCount=bean.useCount;
            }else {
                //智能刷新
                model.equityTitle="智能刷新"+bean.useCount+"次";
                model.allCount=bean.useCount;
                if (bean.equityLeft.equals("0")){
                    model.equitySubTitle="（已结束）";
                    model.surplusCount="";
                }else {
                    model.equitySubTitle="（剩余"+bean.equityLeft+"次）";
                    model.surplusCount=bean.equityLeft;
                }
            }


            model.typeName= HouseTypeUtil.getTypeName(bean.typeCode);
            //标题
            model.title=bean.content;
            model.useTime=bean.createTime;
            items.add(model);
        }

        // The converted items go as the second argument; an empty list stands in the first.
        loadSuccess(new ArrayList<>(), items);
    }

    @Override
    public void onApiLoadFailure(int errorCode, String errorMsg) {
        loadFail(errorCode, errorMsg);
    }

    @Override
    public void refresh() {
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        // Loads with whatever pageNumber currently holds; in this class only refresh resets it.
        load();
    }

}
