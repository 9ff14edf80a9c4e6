/*
 * Holds the shop list for one company. load() fetches a page by company id and keyword, and the
 * success path prefixes each shop's nickName with a 负责人 label. It then hands both the original
 * list and an ArrayList copy to loadSuccess. searchByKeyword and refresh both reset to page 1 and
 * reload, the first with a new keyword and the second with an empty one. deleteShop is a separate
 * request that reports back only through its listener, or through a toast on failure.
 */
package com.torvanex.module_house.mine.team;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseShopBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseShopListModel extends MvvmBaseModel<List<HouseShopBean>, ArrayList<HouseShopBean>> {

    /**
     * Null until searchByKeyword or refresh sets it, and sent as it stands to getShopList.
     */
    private String keyword;
    
    private String companyId;
    
    public HouseShopListModel(String companyId){
        super(false);
        this.companyId = companyId;
    }

    @Override
    public void onApiLoadSuccess(List<HouseShopBean> list) {
        // The beans are changed in place, so list and souce hold the same objects; a nickName of X
        // becomes 负责人： X in both.
        ArrayList<HouseShopBean> souce = new ArrayList<>();
        for(HouseShopBean bean: list){
            bean.nickName = "负责人： "+bean.nickName;
            souce.add(bean);
        }
        loadSuccess(list,souce);
    }
    
    public void searchByKeyword(String keyword){
        this.keyword = keyword;
        pageNumber = 1;
        load();
    }
    
    /**
     * position is not used by the request; it is handed back unchanged to listener.onDeleted so
     * the caller can locate the row. On failure the server message is toasted after the observer's
     * own handling. With a null listener, success has no visible effect.
     */
    public void deleteShop(String shopId,int position,OnDeleteListener listener){
        HashMap<String,String> map = new HashMap<>();
        map.put("shopId",shopId);
        JeqNetworkApi.getService(HouseApi.class)
                .deleteHouseShop(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if(listener != null)
                            listener.onDeleted(position);
                    }
                });
    }
    
    @Override
    protected void load() {
        JeqNetworkApi.getService(HouseApi.class)
                .getShopList(pageNumber,pageSize,companyId,keyword)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseShopBean>>() {

                    @Override
                    public void onSuccess(JeqListBean<HouseShopBean> bean) {
                        HouseShopListModel.this.onApiLoadSuccess(bean.list);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        HouseShopListModel.this.onApiLoadFailure(code, message);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String message) {
        loadFail(code, message);
    }

    @Override
    public void refresh() {
        keyword = "";
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {

    }

    public interface OnDeleteListener{
        void onDeleted(int position);
    }
}
