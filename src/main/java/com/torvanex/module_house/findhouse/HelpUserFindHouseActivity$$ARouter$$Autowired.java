/*
 * Fills the activity's find-house type from the launch intent extra "intent_key_find_house_type".
 * If the extra is absent, the field keeps its current value. The activity runs this injection from
 * preInit, before the type is read anywhere else in the activity.
 */
package com.torvanex.module_house.findhouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HelpUserFindHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HelpUserFindHouseActivity substitute = (HelpUserFindHouseActivity)target;
    substitute.findHouseType = substitute.getIntent().getIntExtra("intent_key_find_house_type", substitute.findHouseType);
  }
}
