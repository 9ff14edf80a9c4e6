/*
 * Fills HouseRealtorShopActivity's baselineId and isUserSelf from the launching intent when
 * ARouter injection runs. A missing detailBaselineId extra gives null, and a missing boolean extra
 * keeps the field's current value.
 */
package com.torvanex.module_house.mine.realtorshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseRealtorShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseRealtorShopActivity substitute = (HouseRealtorShopActivity)target;
    substitute.baselineId = substitute.getIntent().getStringExtra("detailBaselineId");
    substitute.isUserSelf = substitute.getIntent().getBooleanExtra("intent_key_is_user_self", substitute.isUserSelf);
  }
}
