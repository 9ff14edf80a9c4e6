package com.torvanex.zzjeq.ui.activity.publishlist.publishdetail;

import com.torvanex.zzjeq.model.bean.ItemDetailRequestApiBean;
import com.torvanex.zzjeq.ui.activity.publishlist.PublishBaseListAct;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Base of the detail screens of used goods, used cars, transfers and life services: the detail and
 * recommend endpoints of each type code; collecting and opening a recommended item come from the
 * list base.
 */
public abstract class PublishItemDetailBaseActivity extends PublishBaseListAct {

    protected HashMap<String, ItemDetailRequestApiBean> itemDetailRequests = new HashMap<>();

    {
        for (String code : new String[]{"0601", "0602", "0603", "0604"}) {
            itemDetailRequests.put(code, new ItemDetailRequestApiBean("usedcar", "getUsedCar", "recommendList", "", Arrays.asList("0601")));
        }
        itemDetailRequests.put("0605", new ItemDetailRequestApiBean("usedcar", "getUsedCar", "recommendList", "", Arrays.asList("0605")));
        for (String code : new String[]{"0401", "0402"}) {
            itemDetailRequests.put(code, new ItemDetailRequestApiBean("trading", "getTrading", "tradingList", "", Arrays.asList(code)));
        }
        for (String code : new String[]{"0701", "0702"}) {
            itemDetailRequests.put(code, new ItemDetailRequestApiBean("transfer", "getTransfer", "transferList", "", Arrays.asList(code)));
        }
        itemDetailRequests.put("11", new ItemDetailRequestApiBean("lifeService", "findLifeServiceDetail", "", "", Arrays.asList("11")));
    }

    @Override
    public void initView() {
    }
}
