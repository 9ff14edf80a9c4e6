/*
 * Fills the activity's start tab and start page from its intent extras.
 */
package com.torvanex.module_carpool.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarpoolMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarpoolMainActivity substitute = (CarpoolMainActivity)target;
    // A missing "indexfragment" extra leaves startTab at its current value, while a missing
    // "minefragment" extra sets startPage to null.
    substitute.startTab = substitute.getIntent().getIntExtra("indexfragment", substitute.startTab);
    substitute.startPage = substitute.getIntent().getStringExtra("minefragment");
  }
}
