/*
 * Copies the detailBaselineId string extra from the target activity's intent into its field and
 * looks up the router's serialization service, both on every inject call.
 */
package com.torvanex.module_house.detailact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewHouseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewHouseDetailActivity substitute = (NewHouseDetailActivity)target;
    // If the launcher did not set the extra, the field becomes null.
    substitute.detailBaselineId = substitute.getIntent().getStringExtra("detailBaselineId");
  }
}
