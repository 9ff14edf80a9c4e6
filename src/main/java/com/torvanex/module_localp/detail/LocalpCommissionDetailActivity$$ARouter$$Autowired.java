/*
 * Copies the detail activity's two string Intent extras into its fields. The activity triggers
 * this through ARouter's inject call in preInit.
 */
package com.torvanex.module_localp.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocalpCommissionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalpCommissionDetailActivity substitute = (LocalpCommissionDetailActivity)target;
    // A missing extra leaves the field null.
    substitute.detailBaselineId = substitute.getIntent().getStringExtra("detailBaselineId");
    substitute.topStatus = substitute.getIntent().getStringExtra("localp_detail_top_status");
  }
}
