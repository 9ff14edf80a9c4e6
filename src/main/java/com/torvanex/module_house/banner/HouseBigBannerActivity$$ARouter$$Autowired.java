/*
 * Fills HouseBigBannerActivity's index and datas fields from its launching Intent when ARouter
 * injects the activity. index keeps its current value if the "intent_key_big_banner_index" extra
 * is absent. datas is cast from the serializable extra and becomes null if that extra is missing.
 */
package com.torvanex.module_house.banner;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseBigBannerActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseBigBannerActivity substitute = (HouseBigBannerActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("intent_key_big_banner_index", substitute.index);
    substitute.datas = (java.util.ArrayList<com.torvanex.library_common.bean.DetailBannerBean>) substitute.getIntent().getSerializableExtra("intent_key_big_banner_datas");
  }
}
