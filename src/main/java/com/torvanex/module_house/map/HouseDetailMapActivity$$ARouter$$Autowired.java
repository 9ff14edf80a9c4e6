/*
 * Copies the four route extras from a HouseDetailMapActivity's launch intent into its matching
 * fields when inject is called with that activity.
 */
package com.torvanex.module_house.map;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseDetailMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseDetailMapActivity substitute = (HouseDetailMapActivity)target;
    // The double extras fall back to the field's current value when the intent lacks them, while a
    // missing string extra leaves the field null.
    substitute.longitude = substitute.getIntent().getDoubleExtra("intent_key_detail_map_view_amap_lot", substitute.longitude);
    substitute.latitude = substitute.getIntent().getDoubleExtra("intent_key_detail_map_view_amap_lat", substitute.latitude);
    substitute.poiCode = substitute.getIntent().getStringExtra("intent_key_amap_search_poicode");
    substitute.searchName = substitute.getIntent().getStringExtra("intent_key_amap_search_name");
  }
}
