/*
 * Copies the "intent_key_local_main_index" int extra into LocalPMainActivity.mainIndex and keeps
 * the field's current value when the extra is absent. It also fetches ARouter's
 * SerializationService first.
 */
package com.torvanex.module_localp.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocalPMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a LocalPMainActivity.
    LocalPMainActivity substitute = (LocalPMainActivity)target;
    substitute.mainIndex = substitute.getIntent().getIntExtra("intent_key_local_main_index", substitute.mainIndex);
  }
}
