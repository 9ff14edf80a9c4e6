/*
 * Binds the activity's views once its layout is set. The constructor looks up required views by id
 * and stores the publish button, the list and the refresh layout in the activity's fields. It also
 * sends clicks on the publish button and the search input to onInnerClick. unbind undoes this
 * once, clearing the fields and both listeners; a second call throws because target is already
 * null.
 */
package com.torvanex.zzjeq.ui.activity.publish.used;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublishUsedNewIndexListActivity_ViewBinding implements Unbinder {
  private PublishUsedNewIndexListActivity target;

  private View tvDoPublishView;

  private View tvSearchInputView;

  @UiThread
  public PublishUsedNewIndexListActivity_ViewBinding(final PublishUsedNewIndexListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_do_publish, "field 'tvDoPublish' and method 'onInnerClick'");
    target.tvDoPublish = Utils.castView(view, R.id.tv_do_publish, "field 'tvDoPublish'", TextView.class);
    tvDoPublishView = view;
    // A debouncing listener ignores a click that comes right after another, so a double tap does
    // not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.rv_used_v_list = Utils.findRequiredViewAsType(source, R.id.rv_used_v_list, "field 'rv_used_v_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search input is looked up only to attach its click listener; the activity gets its own
    // reference to it in initView.
    view = Utils.findRequiredView(source, R.id.tv_search_input, "method 'onInnerClick'");
    tvSearchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishUsedNewIndexListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoPublish = null;
    target.rv_used_v_list = null;
    target.refreshLayout = null;

    tvDoPublishView.setOnClickListener(null);
    tvDoPublishView = null;
    tvSearchInputView.setOnClickListener(null);
    tvSearchInputView = null;
  }
}
