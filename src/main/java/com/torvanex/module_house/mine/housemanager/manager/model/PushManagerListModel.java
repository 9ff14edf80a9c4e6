/*
 * Loads one page of the user's published listings and turns each listing into an item view model
 * with display text and button flags. The list is filtered by pushType and searchKey. load fetches
 * the page, onApiLoadSuccess maps it, and the base model receives the result through loadSuccess
 * or loadFail. refresh resets pageNumber to 1 first; toNextPage reloads with whatever pageNumber
 * holds. Delete, order creation, release-state change and remaining-quota requests run outside the
 * list pipeline and report through the small callback interfaces below.
 */
package com.torvanex.module_house.mine.housemanager.manager.model;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseMinePushManagerBean;
import com.torvanex.module_house.bean.HouseReleaseLeftResponse;
import com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Takes raw HouseMinePushManagerBean pages from the API and produces ArrayLists of item view
 * models for the list.
 */
public class PushManagerListModel extends MvvmBaseModel<List<HouseMinePushManagerBean>,ArrayList<HouseMinePushManagerChirdItemViewModel>> {

    /**
     * Serves twice: it is sent as the list filter, and it is parsed as an int into every item's
     * type, which picks the button set. It must be a decimal integer string.
     */
    private String pushType;
    /**
     * Passed unchanged to the list request on every page.
     */
    private String searchKey;

    public PushManagerListModel(String pushType, String searchKey) {
        super(true,1);
        this.pushType = pushType;
        this.searchKey = searchKey;
    }

    @Override
    protected void load() {
        // Asks for page pageNumber with 20 items. doOnSubscribe(this) hands each request's
        // Disposable to this model, and RxUtil.rxSchedulerHelper sets the threads the request and
        // its callbacks run on.
        JeqNetworkApi.getService(HouseApi.class)
                .getMyReleaseHouseList(pageNumber,20, pushType,searchKey)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseMinePushManagerBean>>(){
                    @Override
                    public void onSuccess(JeqListBean<HouseMinePushManagerBean> response) {
                        // The loop in onApiLoadSuccess iterates response.list directly, so the
                        // server must send a non-null list, even an empty one.
                        onApiLoadSuccess(response.list);
                    }
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Calling super keeps DefaultObserver's own failure handling before the
                        // failure reaches the base model through onApiLoadFailure.
                        super.onFail(errorCode, errorMsg);
                        onApiLoadFailure(errorCode,errorMsg);
                    }
                });
    }

    @Override
    public void onApiLoadSuccess(List<HouseMinePushManagerBean> response) {
        ArrayList<HouseMinePushManagerChirdItemViewModel>  houseMinePushManagerChirdItemViewModels = new ArrayList<>();

        // A fresh item view model is built for each bean, so every isShow flag starts false and
        // only the branches below turn flags on.
        for (HouseMinePushManagerBean item: response){
            HouseMinePushManagerChirdItemViewModel chirdItemViewModel = new HouseMinePushManagerChirdItemViewModel();
            chirdItemViewModel.baselineId = item.baselineId;
            // Every item in a page gets the same type, because it comes from pushType and not from
            // the bean. The type decides the flag block further down.
            chirdItemViewModel.type = Integer.parseInt(pushType);
            chirdItemViewModel.typeCode = item.typeCode;
            chirdItemViewModel.region = item.region;
            chirdItemViewModel.reason = item.reason;
            chirdItemViewModel.time = item.refreshTime;

            chirdItemViewModel.description = item.description;


            // typeCode must be non-null here. The later checks read the copy on the item view
            // model, which holds the same value set a few lines above.
            if (item.typeCode.equals("0217")){
                // 求租
                chirdItemViewModel.title = "[求租" + item.houseType +"] "+ item.title;

            }else if(chirdItemViewModel.typeCode.equals("0218")){
                // 求购
                ArrayList<String> subItems = new ArrayList<>();
                if (!TextUtils.isEmpty(item.price)){
                    subItems.add(item.price);
                }

                if (!TextUtils.isEmpty(item.space)){
                    subItems.add(item.space);
                }

                if (!TextUtils.isEmpty(item.houseType)){
                    subItems.add(item.houseType);
                }


                // The title uses the same pattern as the 0217 branch. For example, houseType "两室"
                // and title "A" give "[求购两室] A".
                chirdItemViewModel.title = "[求购" + item.houseType +"] "+ item.title;

            }else
                if (chirdItemViewModel.typeCode.equals("0211")  || chirdItemViewModel.typeCode.equals("0212")){
                // For 0211 and 0212 the listing title becomes the name and the district becomes
                // the title, with a detail line built underneath.
                chirdItemViewModel.name = item.title;
                chirdItemViewModel.title = item.districtName;

                ArrayList<String> subItems = new ArrayList<>();

                if (!TextUtils.isEmpty(item.modelText)){
                    subItems.add( item.modelText);
                }
                if (!TextUtils.isEmpty(item.space)){
                    subItems.add( item.space);
                }
                if (!TextUtils.isEmpty(item.forwardText)){
                    subItems.add( item.forwardText);
                }

                // Empty parts are skipped, so no separator doubles up. For example, modelText
                // "3室", space "" and forwardText "南" give "3室 | 南", and all three empty give "".
                chirdItemViewModel.subText = TextUtils.join(" | ",subItems);


            }else{
                // Every other typeCode keeps the title as the name and builds a detail line from
                // space and the region's name.
                chirdItemViewModel.name = item.title;

                ArrayList<String> subItems = new ArrayList<>();

                if (!TextUtils.isEmpty(item.space)){
                    subItems.add( item.space);
                }

                if (!TextUtils.isEmpty(item.region)){
                    // The stored region code is turned into a readable name through
                    // AddressRepository; the raw code is still kept in region.
                    subItems.add( AddressRepository.getRegionName(item.region));
                }

                chirdItemViewModel.subText = TextUtils.join(" | ",subItems);

                // 0219 gets the transfer label, 0213 and 0215 get the sale label, and every other
                // code that reaches here gets the rent label.
                if (chirdItemViewModel.typeCode.equals("0219")){
                    chirdItemViewModel.title = "生意转让";
                }else if (chirdItemViewModel.typeCode.equals("0213")  || chirdItemViewModel.typeCode.equals("0215")){
                    chirdItemViewModel.title = "出售";
                }else {
                    chirdItemViewModel.title = "出租";
                }
            }

            chirdItemViewModel.state  = item.state;

            if(!TextUtils.isEmpty(item.images)){
                // Only the first of the comma-separated URLs is shown. For example, "a.jpg,b.jpg"
                // gives "a.jpg". The isEmpty check also skips null.
                chirdItemViewModel.imageUrl = item.images.split(",")[0];
            }

            chirdItemViewModel.urgent = item.urgent;
            chirdItemViewModel.refresh = item.refresh;

            chirdItemViewModel.price = item.price;




            // Type 0 shows off, refresh, urgent and more for every listing, whatever its typeCode
            // or state.
            if (chirdItemViewModel.type == 0){
                chirdItemViewModel.isShowOff = true;
                chirdItemViewModel.isShowRefresh = true;
                chirdItemViewModel.isShowUrgent = true;
                chirdItemViewModel.isShowMore = true;


            }else if (chirdItemViewModel.type == 1){
                //待审核

                if (chirdItemViewModel.typeCode.equals("0217") || chirdItemViewModel.typeCode.equals("0218")){
                    chirdItemViewModel.isShowMore = true;
                }

                // Only states 0, 1, 5 and 2, 4 are handled. Any other state leaves stateText null,
                // and the only flag that can be on is isShowMore.
                switch (chirdItemViewModel.state){
                    case 0:
                    case 1:
                    case 5:
                        chirdItemViewModel.stateText = "审核中";
                        chirdItemViewModel.isShowSet = true;
                        chirdItemViewModel.isShowDelete = true;
                        break;
                    case 2:
                    case 4:
                        chirdItemViewModel.stateText = "被驳回";
                        chirdItemViewModel.isShowReject = true;
                        chirdItemViewModel.isShowSet = true;
                        chirdItemViewModel.isShowDelete = true;
                        break;
                }

            }else if (chirdItemViewModel.type == 2){

                if (chirdItemViewModel.typeCode.equals("0217") || chirdItemViewModel.typeCode.equals("0218")){
                    chirdItemViewModel.isShowMore = true;
                }

                // Type 2 and any type above 2 get the same flags: up, set and delete, plus more
                // for 0217 and 0218.
                chirdItemViewModel.isShowUp = true;
                chirdItemViewModel.isShowSet = true;
                chirdItemViewModel.isShowDelete = true;

            }else {

                if (chirdItemViewModel.typeCode.equals("0217") || chirdItemViewModel.typeCode.equals("0218")){
                    chirdItemViewModel.isShowMore = true;
                }

                chirdItemViewModel.isShowUp = true;
                chirdItemViewModel.isShowSet = true;
                chirdItemViewModel.isShowDelete = true;

            }

            houseMinePushManagerChirdItemViewModels.add(chirdItemViewModel);
        }


        // The raw beans go to the base model together with the mapped items.
        loadSuccess(response,houseMinePushManagerChirdItemViewModels);
    }

    /**
     * Sends baselineId and typeCode as a map. The server's string response is ignored; the
     * request's result is reported only through callback.
     */
    public void deletePush(String  baselineId, String typeCode, DeleteCallback  callback){

        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId",baselineId);
        params.put("typeCode",typeCode);
        JeqNetworkApi.getService(HouseApi.class)
                .deleteHouseList(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>(){
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);

                        // callback may be null, so a caller can fire the request without waiting
                        // for its outcome.
                        if (callback!=null){
                            callback.onFail(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {

                        if (callback!=null){
                            callback.onSuccess();
                        }

                    }
                });
    }

    /**
     * payby is sent as payMode and distChildId as region. tradeType and os are fixed, and the
     * server's order response goes to callback unchanged.
     */
    public void createOrder(String payby, String  baselineId, String distChildId, String typeCode, OrderPayCallback  callback){
        HashMap<String, String> params = new HashMap<>();

        params.put("payMode",payby);
        params.put("baselineId",baselineId);
        params.put("region",distChildId);
        params.put("tradeType","APP");
        params.put("os","android");
        params.put("typeCode",typeCode);

        JeqNetworkApi.getService(HouseApi.class)
                .createOnlineOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>(){
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {

                        if (callback!=null){
                            callback.onSuccess(response);
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);

                        if (callback!=null){
                            callback.onFail(errorMsg);
                        }

                    }
                });
    }

    public void  changeReleaseState(String  baselineId, String  typeCode ,String releaseState, ReleaseStateCallback  callback){
        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId",baselineId);
        params.put("typeCode",typeCode);
        params.put("releaseState",releaseState);

        JeqNetworkApi.getService(HouseApi.class)
                .updateReleaseState(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>(){
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);

                        if (callback!=null){
                            callback.onFail(errorMsg);
                        }

                    }

                    @Override
                    public void onSuccess(String response) {

                        // The success callback gets the releaseState this call sent, not a value
                        // read from the response, which is ignored.
                        if (callback!=null){
                            callback.onSuccess(releaseState);
                        }

                    }
                });
    }

    public interface DeleteCallback{
        void onSuccess();
        void onFail(String errorMsg);
    }

    public interface OrderPayCallback {
        void onSuccess(CreateOrderAsPayTypeResponse response);
        void onFail(String errorMsg);
    }

    public interface ReleaseStateCallback {
        void onSuccess(String ingReleaseState);
        void onFail(String errorMsg);
    }

    public void  loadReleaseLeft(String typeCode,String distChildId,ReleaseLeftCallback callback){
        // Asks for the remaining release quota of typeCode in the region distChildId, with the two
        // middle arguments fixed.
        JeqNetworkApi.getService(HouseApi.class)
                .getEquityLeft(typeCode,"releasePost","",distChildId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseReleaseLeftResponse>(){
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        if (callback !=null)
                        callback.onFail(errorMsg);
                    }

                    @Override
                    public void onSuccess(HouseReleaseLeftResponse bean) {

                        if (callback !=null){
                            // If either count is positive, the counts are reported. For example,
                            // free 0 and member 2 call onCountsLoaded. Both zero or below call
                            // onPriceLoaded with the price to pay instead.
                            if (bean.freeCount>0 || bean.memberEquityCount>0){
                                callback.onCountsLoaded(bean.freeCount,bean.memberEquityCount);
                            }else {
                                callback.onPriceLoaded(bean.price,bean.priceConch);
                            }

                        }

                    }
                });
    }

    /**
     * Exactly one of the three methods is called per request: counts, price or failure.
     */
    public interface ReleaseLeftCallback{

        void onPriceLoaded(String price, String priceConch);
        void onCountsLoaded(int freeCount, int memberEquityCount);
        void onFail(String errorMsg);
    }


    @Override
    public void onApiLoadFailure(int errorCode, String errorMsg) {
        loadFail(errorCode,errorMsg);
    }

    @Override
    public void refresh() {
        // Setting pageNumber back to 1 before load makes a refresh always fetch the first page.
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        // Reloads with the current pageNumber and does not change it here.
        load();
    }
}
