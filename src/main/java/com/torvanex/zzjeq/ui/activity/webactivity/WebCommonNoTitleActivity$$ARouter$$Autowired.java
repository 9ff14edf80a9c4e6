/*
 * ARouter injector for WebCommonNoTitleActivity: inject casts the target and copies its intent's
 * "url" string extra into the url field, which stays null when the extra is missing; it also looks
 * up a SerializationService.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebCommonNoTitleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebCommonNoTitleActivity substitute = (WebCommonNoTitleActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
