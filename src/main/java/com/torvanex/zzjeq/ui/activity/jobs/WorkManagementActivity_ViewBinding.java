/*
 * Binds WorkManagementActivity's indicator and view pager from the given source view into the
 * activity's fields, and unbind clears them again. A binding can be unbound only once.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WorkManagementActivity_ViewBinding implements Unbinder {
  private WorkManagementActivity target;

  @UiThread
  public WorkManagementActivity_ViewBinding(WorkManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // mismatched layout fails here rather than later.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpCarpool = Utils.findRequiredViewAsType(source, R.id.vp_carpool, "field 'vpCarpool'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkManagementActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.vpCarpool = null;
  }
}
