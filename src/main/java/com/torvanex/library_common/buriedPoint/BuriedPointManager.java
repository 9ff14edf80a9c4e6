package com.torvanex.library_common.buriedPoint;

import com.google.gson.Gson;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;

import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class BuriedPointManager {

    private static BuriedPointManager instance;

    private boolean uploading;

    private BuriedPointManager() {
    }

    public static BuriedPointManager getInstance() {
        if (instance == null) {
            instance = new BuriedPointManager();
        }

        return instance;
    }

    /**
     * Records one event, stamping the current user id, telephone and time onto the given bean.
     */
    public void savaBuriedPointEvent(BuriedPointBean buriedPointBean) {
        BuriedPointBean buriedPointBean1 = LitePal.findLast(BuriedPointBean.class);
        // An event within 800 ms of the newest stored row is dropped. For example, two taps 500 ms
        // apart keep only the first. Only rows already saved count here.
        if (buriedPointBean1 != null && System.currentTimeMillis()-buriedPointBean1.eventTime<800){
            return;
        }
        // A null argument still records a row, with no eventId.
        if (buriedPointBean == null) {
            buriedPointBean = new BuriedPointBean();
        }
        buriedPointBean.userId = UserInfoUtil.getUserId();
        buriedPointBean.telephone = UserInfoUtil.getTelephone();
        buriedPointBean.eventTime = System.currentTimeMillis();

        // At 20 or more stored rows, every row is uploaded as one JSON array. The current event is
        // not included. It is saved after the upload finishes, once the uploaded rows are deleted on
        // success. While an upload is pending, events are saved directly.
        if (!uploading && LitePal.count(BuriedPointBean.class) >= 20) {
            List<BuriedPointBean> buriedPointBeans = LitePal.findAll(BuriedPointBean.class);
            String buriedPointBeanJson = new Gson().toJson(buriedPointBeans);
            doShareSuccessAction(buriedPointBean,buriedPointBeanJson);
        }else {
            buriedPointBean.save();
        }
    }

    private void doShareSuccessAction(BuriedPointBean buriedPointBean, String buriedPointBeanJson) {
        HashMap<String, String> map = new HashMap<>();
        map.put("eventContent", buriedPointBeanJson);
        uploading = true;
        final long maxId = LitePal.max(BuriedPointBean.class, "id", long.class);
        JeqNetworkApi.getService(ApiService.class)
                .trackEvent(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String t) {
                        //发送埋点消息成功后删除数据库已上传的埋点，再保存当前埋点
                        LitePal.deleteAllAsync(BuriedPointBean.class, "id <= ?", String.valueOf(maxId))
                                .listen(rowsAffected -> {
                                    buriedPointBean.save();
                                    uploading = false;
                                });
                    }

                    // On failure the stored rows remain and the current event is saved with them,
                    // so the next recorded event triggers another upload.
                    @Override
                    public void onError(Throwable e) {
                        buriedPointBean.save();
                        uploading = false;
                    }
                });
    }


}
