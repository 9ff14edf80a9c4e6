/*
 * Connects PublishUsedBuyListActivity to its layout. The constructor finds each required view in
 * source, casts it, stores it in the activity's field, and gives five of the views a debounced
 * click listener that forwards to onInnerClick. Those clicked views are kept here so unbind can
 * remove their listeners later. unbind clears the activity's fields and these references, and a
 * second call throws because target is already null.
 */
package com.torvanex.zzjeq.ui.activity.publish.used;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublishUsedBuyListActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null to mark the binding as cleared.
   */
  private PublishUsedBuyListActivity target;

  /**
   * Views that carry click listeners are kept so unbind can remove them.
   */
  private View cbDropTwoView;

  private View cbDropFourView;

  private View tvGoSearchView;

  private View viewContentMaskView;

  /**
   * The title-bar button, which gets a click listener but has no field in the activity.
   */
  private View view;

  /**
   * Must run on the UI thread. Each findRequired call raises an error carrying its description
   * string when the id is absent from source, so the layout must contain every id listed.
   */
  @UiThread
  public PublishUsedBuyListActivity_ViewBinding(final PublishUsedBuyListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cb_drop_two, "field 'cbDropTwo' and method 'onInnerClick'");
    target.cbDropTwo = Utils.castView(view, R.id.cb_drop_two, "field 'cbDropTwo'", CheckBox.class);
    cbDropTwoView = view;
    // Clicks arriving too soon after a previous one are dropped; the rest pass the view to
    // onInnerClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_four, "field 'cbDropFour' and method 'onInnerClick'");
    target.cbDropFour = Utils.castView(view, R.id.cb_drop_four, "field 'cbDropFour'", CheckBox.class);
    cbDropFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // Views without click handlers are only looked up and cast to their field type.
    target.llPopdownHome = Utils.findRequiredViewAsType(source, R.id.ll_popdown_home, "field 'llPopdownHome'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tvGoSearch' and method 'onInnerClick'");
    target.tvGoSearch = Utils.castView(view, R.id.tv_go_search, "field 'tvGoSearch'", TextView.class);
    tvGoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.rvUserCollectNewsList = Utils.findRequiredViewAsType(source, R.id.rv_user_collect_news_list, "field 'rvUserCollectNewsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'viewContentMaskView' and method 'onInnerClick'");
    // The mask field is a plain View, so no cast is needed.
    target.viewContentMaskView = view;
    viewContentMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // This button is looked up only so it can receive the click listener.
    view = Utils.findRequiredView(source, R.id.title_right_txt_btn, "method 'onInnerClick'");
    this.view = view;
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
    PublishUsedBuyListActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds these views.
    target.cbDropTwo = null;
    target.cbDropFour = null;
    target.llPopdownHome = null;
    target.back = null;
    target.tvGoSearch = null;
    target.rvUserCollectNewsList = null;
    target.refreshLayout = null;
    target.viewContentMaskView = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    cbDropTwoView.setOnClickListener(null);
    cbDropTwoView = null;
    cbDropFourView.setOnClickListener(null);
    cbDropFourView = null;
    tvGoSearchView.setOnClickListener(null);
    tvGoSearchView = null;
    viewContentMaskView.setOnClickListener(null);
    viewContentMaskView = null;
    view.setOnClickListener(null);
    view = null;
  }
}
