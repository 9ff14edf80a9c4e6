/*
 * Looks up the detail activity's RecyclerView in the inflated layout and stores it in the
 * activity's field, then nulls the field on unbind. Each binding can be unbound once.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class LocalPromotionMyIncomeDetailActivity_ViewBinding implements Unbinder {
  private LocalPromotionMyIncomeDetailActivity target;

  @UiThread
  public LocalPromotionMyIncomeDetailActivity_ViewBinding(
      LocalPromotionMyIncomeDetailActivity target, View source) {
    this.target = target;

    // The lookup is by id with a cast to RecyclerView; the quoted field description is used in the
    // failure message.
    target.rvLocalMyIncomeDetail = Utils.findRequiredViewAsType(source, R.id.rv_local_my_income_detail, "field 'rvLocalMyIncomeDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPromotionMyIncomeDetailActivity target = this.target;
    // The reference is cleared just below, so a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocalMyIncomeDetail = null;
  }
}
