/*
 * Looks up the tab strip and the ViewPager in the inflated layout, casts each to its declared type
 * and stores it in the pay-detail activity's fields. unbind clears both fields again and throws if
 * it is called a second time.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LocalPromotionMyPayDetailActivity_ViewBinding implements Unbinder {
  private LocalPromotionMyPayDetailActivity target;

  @UiThread
  public LocalPromotionMyPayDetailActivity_ViewBinding(
      LocalPromotionMyPayDetailActivity target, View source) {
    this.target = target;

    // Both views are required; each lookup is by id and carries the field description for its
    // failure message.
    target.localMyPayDetailIndicator = Utils.findRequiredViewAsType(source, R.id.local_my_pay_detail_indicator, "field 'localMyPayDetailIndicator'", MagicIndicator.class);
    target.vpLocalMyPayDetail = Utils.findRequiredViewAsType(source, R.id.vp_local_my_pay_detail, "field 'vpLocalMyPayDetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPromotionMyPayDetailActivity target = this.target;
    // A null target means unbind already ran, because the reference is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to both views.
    target.localMyPayDetailIndicator = null;
    target.vpLocalMyPayDetail = null;
  }
}
