/*
 * Connects LocalPromotionMyPayDetailFragment to its layout. The constructor finds the list and the
 * refresh layout by id and stores them in the fragment's fields, and unbind clears those fields
 * again.
 */
package com.torvanex.zzjeq.ui.fragment.LocalPromotion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LocalPromotionMyPayDetailFragment_ViewBinding implements Unbinder {
  private LocalPromotionMyPayDetailFragment target;

  @UiThread
  public LocalPromotionMyPayDetailFragment_ViewBinding(LocalPromotionMyPayDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type, so the layout must
    // contain both ids.
    target.rvLocalMyPayDetail = Utils.findRequiredViewAsType(source, R.id.rv_local_my_pay_detail, "field 'rvLocalMyPayDetail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPromotionMyPayDetailFragment target = this.target;
    // A second unbind call throws, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocalMyPayDetail = null;
    target.refreshLayout = null;
  }
}
