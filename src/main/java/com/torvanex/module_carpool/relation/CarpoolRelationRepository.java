/*
 * Keeps one shared instance that sends the add-relation request for a post. addRelation puts the
 * two ids into a map, gets the CarpoolApi service, applies the shared scheduler transformer and
 * subscribes at once. Success is ignored and failure goes to DefaultObserver's own handling, so
 * callers get no result back.
 */
package com.torvanex.module_carpool.relation;

import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;

import java.util.HashMap;

/**
 * 拼车关系数据管理
 */
public class CarpoolRelationRepository {

    /**
     * 私有化Repository
     */
    private CarpoolRelationRepository() {
    }

    /**
     * 持有CarpoolRelationRepository类的引用
     */
    private static final CarpoolRelationRepository instance = new CarpoolRelationRepository();

    /**
     * 获取CarpoolRelationRepository类的实例对象
     *
     * @return CarpoolRelationRepository
     */
    public static CarpoolRelationRepository getInstance() {
        // The instance is built when the class initializes, so every call returns the same object
        // without locking.
        return instance;
    }


    /**
     * 通过typeCode和baselineId添加拼车关系
     */
    public void addRelation(String baselineId , String typeCode) {
        HashMap<String, String> params = new HashMap<>();
        // HashMap accepts null values, so a null id is still put into the request body as given.
        params.put("baselineId", baselineId);
        params.put("typeCode", typeCode);
        // The request is only sent when subscribe runs at the end of this chain. The method
        // returns before the response arrives.
        JeqNetworkApi.getService(CarpoolApi.class)
                .addWindmillRelation(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onSuccess(String info) {

                    }

                    @Override
                    public void onFail(int ret, String msg) {
                        // Delegating to super keeps whatever failure handling DefaultObserver
                        // provides; nothing else reacts to the error here.
                        super.onFail(ret, msg);

                    }

                });
    }

}
