/*
 * Binds the purchased-package fragment's RecyclerView and SmartRefreshLayout fields from its root
 * view and nulls them in unbind. The constructor throws if either id is missing or the view has
 * another type. unbind throws on a second call, and the fragment's null checks on refreshLayout
 * keep late network responses off the cleared field.
 */
package com.torvanex.zzjeq.ui.fragment.usercenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserBuyServiceListFragment_ViewBinding implements Unbinder {
  private UserBuyServiceListFragment target;

  @UiThread
  public UserBuyServiceListFragment_ViewBinding(UserBuyServiceListFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the error message.
    target.rvContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rvContentList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBuyServiceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContentList = null;
    target.refreshLayout = null;
  }
}
