/*
 * Copies the "intent_key_hot_keyword_typecode" string extra of the launching intent into
 * IndexSearchActivity.type_code whenever ARouter.getInstance().inject is called on that activity.
 */
package com.torvanex.zzjeq.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IndexSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type.
    IndexSearchActivity substitute = (IndexSearchActivity)target;
    substitute.type_code = substitute.getIntent().getStringExtra("intent_key_hot_keyword_typecode");
  }
}
