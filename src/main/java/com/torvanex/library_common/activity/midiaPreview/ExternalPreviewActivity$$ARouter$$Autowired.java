/*
 * Copies two extras from the target activity's launching Intent into its fields: the banner index,
 * which keeps the field's current value when absent, and the banner list, cast from a Serializable
 * extra and set to null when absent.
 */
package com.torvanex.library_common.activity.midiaPreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ExternalPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExternalPreviewActivity substitute = (ExternalPreviewActivity)target;
    substitute.bannerIndex = substitute.getIntent().getIntExtra("intent_key_big_banner_index", substitute.bannerIndex);
    substitute.bannerDatas = (java.util.ArrayList<com.torvanex.library_common.bean.DetailBannerBean>) substitute.getIntent().getSerializableExtra("intent_key_big_banner_datas");
  }
}
