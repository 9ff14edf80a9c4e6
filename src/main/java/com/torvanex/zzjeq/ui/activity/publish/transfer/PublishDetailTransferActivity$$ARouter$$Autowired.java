/*
 * Looks up ARouter's SerializationService, then copies the launching Intent's "detailBaselineId"
 * string extra into the activity's detailBaselineId field. The injected object has to be a
 * PublishDetailTransferActivity, or the cast fails.
 */
package com.torvanex.zzjeq.ui.activity.publish.transfer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishDetailTransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishDetailTransferActivity substitute = (PublishDetailTransferActivity)target;
    substitute.detailBaselineId = substitute.getIntent().getStringExtra("detailBaselineId");
  }
}
