/*
 * Fills the detail activity's baselineId from the launching intent's "detailBaselineId" string
 * extra when ARouter injects that activity.
 */
package com.torvanex.module_localp.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocalpNormalDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalpNormalDetailActivity substitute = (LocalpNormalDetailActivity)target;
    // A missing extra leaves baselineId null, and that null is later passed on to loadDetail.
    substitute.baselineId = substitute.getIntent().getStringExtra("detailBaselineId");
  }
}
