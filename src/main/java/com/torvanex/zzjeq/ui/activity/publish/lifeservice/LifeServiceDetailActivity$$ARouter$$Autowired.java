/*
 * Copies the launching intent's "detailBaselineId" string extra into the target activity's
 * baselineId field when ARouter runs injection on it.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LifeServiceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only called with a LifeServiceDetailActivity; any other target
    // throws ClassCastException.
    LifeServiceDetailActivity substitute = (LifeServiceDetailActivity)target;
    substitute.baselineId = substitute.getIntent().getStringExtra("detailBaselineId");
  }
}
