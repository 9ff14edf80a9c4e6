/*
 * Fills WebCommonActivity's url, title and isShare fields from the "url", "title" and "isShare"
 * extras of its launch Intent when ARouter injects it.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebCommonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a WebCommonActivity, or the cast throws ClassCastException.
    WebCommonActivity substitute = (WebCommonActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // If the extra is absent, isShare keeps its current value, which is false from its
    // initialiser.
    substitute.isShare = substitute.getIntent().getBooleanExtra("isShare", substitute.isShare);
  }
}
