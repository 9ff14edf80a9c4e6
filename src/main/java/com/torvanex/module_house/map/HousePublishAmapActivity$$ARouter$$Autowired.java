/*
 * Fills a HousePublishAmapActivity's actTitle from the launching Intent's string extra when
 * ARouter injects it, after first resolving the SerializationService.
 */
package com.torvanex.module_house.map;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HousePublishAmapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    HousePublishAmapActivity substitute = (HousePublishAmapActivity)target;
    substitute.actTitle = substitute.getIntent().getStringExtra("intent_key_act_title");
  }
}
