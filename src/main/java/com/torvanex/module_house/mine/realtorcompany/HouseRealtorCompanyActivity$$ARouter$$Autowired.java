/*
 * ARouter's injector for HouseRealtorCompanyActivity. inject copies the detailBaselineId string
 * extra from the activity's launch intent into the field of the same name.
 */
package com.torvanex.module_house.mine.realtorcompany;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseRealtorCompanyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HouseRealtorCompanyActivity substitute = (HouseRealtorCompanyActivity)target;
        // getStringExtra returns null when the extra is absent, which leaves detailBaselineId
        // null.
        substitute.detailBaselineId = substitute.getIntent().getStringExtra("detailBaselineId");
    }
}
