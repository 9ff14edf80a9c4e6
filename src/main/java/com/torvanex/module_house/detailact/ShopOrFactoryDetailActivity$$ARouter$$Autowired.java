/*
 * Fills ShopOrFactoryDetailActivity's baselineId from the launching intent's "detailBaselineId"
 * string extra when ARouter calls inject. It casts the target directly, so the target must be that
 * activity. It also fetches ARouter's SerializationService into a field.
 */
package com.torvanex.module_house.detailact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopOrFactoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopOrFactoryDetailActivity substitute = (ShopOrFactoryDetailActivity)target;
    substitute.baselineId = substitute.getIntent().getStringExtra("detailBaselineId");
  }
}
