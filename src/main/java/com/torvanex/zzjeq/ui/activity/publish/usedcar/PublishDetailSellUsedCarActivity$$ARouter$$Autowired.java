/*
 * Injects the route argument into the used-car detail activity. When ARouter runs injection, the
 * target is cast to that activity and its detailBaselineId field is set from the launching
 * intent's "detailBaselineId" string extra.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishDetailSellUsedCarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishDetailSellUsedCarActivity substitute = (PublishDetailSellUsedCarActivity)target;
    substitute.detailBaselineId = substitute.getIntent().getStringExtra("detailBaselineId");
  }
}
