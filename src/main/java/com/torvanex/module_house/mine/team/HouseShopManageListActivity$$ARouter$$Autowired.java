/*
 * Copies the companyId string extra from the target activity's intent into its companyId field,
 * which is left null when the extra is absent. The target must be a HouseShopManageListActivity,
 * or the cast fails.
 */
package com.torvanex.module_house.mine.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseShopManageListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseShopManageListActivity substitute = (HouseShopManageListActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
  }
}
