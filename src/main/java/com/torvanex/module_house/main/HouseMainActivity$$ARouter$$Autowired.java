/*
 * Fills HouseMainActivity's @Autowired fields from its launching Intent when ARouter injects the
 * activity. indexTab keeps its current value when its extra is absent, while vipTabKey and
 * mineTabKey simply take the string extras, which may be missing.
 */
package com.torvanex.module_house.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseMainActivity substitute = (HouseMainActivity)target;
    substitute.indexTab = substitute.getIntent().getIntExtra("intent_key_house_main_index", substitute.indexTab);
    substitute.vipTabKey = substitute.getIntent().getStringExtra("vipfragment");
    substitute.mineTabKey = substitute.getIntent().getStringExtra("minefragment");
  }
}
