/*
 * Copies three string extras from HouseJoinCompanyActivity's launching Intent into its @Autowired
 * fields, using the keys named in the annotations, when ARouter.inject is called on that activity.
 * An absent extra leaves the field null.
 */
package com.torvanex.module_house.mine.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseJoinCompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseJoinCompanyActivity substitute = (HouseJoinCompanyActivity)target;
    substitute.realtorEnterStatus = substitute.getIntent().getStringExtra("intent_key_realtor_enter_status");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
  }
}
