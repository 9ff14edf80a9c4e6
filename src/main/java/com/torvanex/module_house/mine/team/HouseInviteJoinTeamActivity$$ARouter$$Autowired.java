/*
 * Fills the companyId field of HouseInviteJoinTeamActivity from the "companyId" string extra of
 * its launching intent whenever ARouter's inject is called on that activity, so the field cannot
 * be private.
 */
package com.torvanex.module_house.mine.team;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class HouseInviteJoinTeamActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseInviteJoinTeamActivity substitute = (HouseInviteJoinTeamActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
  }
}
