/*
 * Looks up the order list and its refresh layout in the inflated layout and stores them in the
 * activity's fields. unbind nulls both fields again, and each binding can be unbound once.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LocalPromotionMyOrderActivity_ViewBinding implements Unbinder {
  private LocalPromotionMyOrderActivity target;

  @UiThread
  public LocalPromotionMyOrderActivity_ViewBinding(LocalPromotionMyOrderActivity target,
      View source) {
    this.target = target;

    target.rvLocalMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_local_my_order, "field 'rvLocalMyOrder'", RecyclerView.class);
    // Both ids must be in the layout. A required lookup that finds nothing fails at bind time and
    // names the field in its message, instead of leaving the field null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPromotionMyOrderActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocalMyOrder = null;
    target.refreshLayout = null;
  }
}
