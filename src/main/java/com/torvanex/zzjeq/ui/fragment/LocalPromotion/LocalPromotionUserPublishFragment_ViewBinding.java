/*
 * Connects LocalPromotionUserPublishFragment to its layout. The constructor looks up the list and
 * the refresh layout by id into the fragment's fields, and unbind nulls them again.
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

public class LocalPromotionUserPublishFragment_ViewBinding implements Unbinder {
  private LocalPromotionUserPublishFragment target;

  @UiThread
  public LocalPromotionUserPublishFragment_ViewBinding(LocalPromotionUserPublishFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.rvLocalMyPush = Utils.findRequiredViewAsType(source, R.id.rv_local_my_push, "field 'rvLocalMyPush'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPromotionUserPublishFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocalMyPush = null;
    target.refreshLayout = null;
  }
}
