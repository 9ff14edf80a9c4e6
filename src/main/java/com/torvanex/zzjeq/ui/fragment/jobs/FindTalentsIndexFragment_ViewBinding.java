/*
 * Binds the fragment's views from its layout, routes their clicks to onInnerClick, and undoes both
 * in unbind. The constructor looks up each view by id and casts it into the fragment's field. For
 * clickable views it also keeps a private reference and attaches a listener that forwards to
 * target.onInnerClick. unbind nulls the fragment's fields, then uses the kept references to remove
 * every listener. It works once: a second call throws IllegalStateException.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindTalentsIndexFragment_ViewBinding implements Unbinder {
  private FindTalentsIndexFragment target;

  /**
   * Private references to the clickable views, so unbind can detach their listeners after it has
   * nulled the fragment's fields.
   */
  private View cbDropOneView;
  private View cbDropTwoView;
  private View cbDropThreeView;
  private View cbDropFourView;
  private View viewContentMaskView;
  private View ivResumeListDownload;
  private View backView;

  @UiThread
  public FindTalentsIndexFragment_ViewBinding(final FindTalentsIndexFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.cb_drop_one, "field 'cbDropOne' and method 'onInnerClick'");
    target.cbDropOne = Utils.castView(view, R.id.cb_drop_one, "field 'cbDropOne'", CheckBox.class);
    cbDropOneView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive too close together, so a double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_two, "field 'cbDropTwo' and method 'onInnerClick'");
    target.cbDropTwo = Utils.castView(view, R.id.cb_drop_two, "field 'cbDropTwo'", TextView.class);
    cbDropTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_three, "field 'cbDropThree' and method 'onInnerClick'");
    target.cbDropThree = Utils.castView(view, R.id.cb_drop_three, "field 'cbDropThree'", CheckBox.class);
    cbDropThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_four, "field 'cbDropFour' and method 'onInnerClick'");
    target.cbDropFour = Utils.castView(view, R.id.cb_drop_four, "field 'cbDropFour'", TextView.class);
    cbDropFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // These two views get no click listener, so each is found and cast in one step.
    target.llPopdownHome = Utils.findRequiredViewAsType(source, R.id.ll_popdown_home, "field 'llPopdownHome'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_talents_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'viewContentMaskView' and method 'onInnerClick'");
    // The mask field is typed as a plain View, so no cast is needed.
    target.viewContentMaskView = view;
    viewContentMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_resume_list_download, "field 'ivResumeListDownload' and method 'onInnerClick'");
    target.ivResumeListDownload = Utils.castView(view, R.id.iv_resume_list_download, "field 'ivResumeListDownload'", ImageView.class);
    ivResumeListDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // The back button has no field on the fragment; it is looked up only so its click can be
    // routed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onInnerClick'");
    backView = view;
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
    FindTalentsIndexFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of acting on stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbDropOne = null;
    target.cbDropTwo = null;
    target.cbDropThree = null;
    target.cbDropFour = null;
    target.llPopdownHome = null;
    target.rvList = null;
    target.viewContentMaskView = null;
    target.refreshLayout = null;
    target.ivResumeListDownload = null;

    // Removing each listener drops the view's hold on the anonymous listener, which refers back to
    // the fragment.
    cbDropOneView.setOnClickListener(null);
    cbDropOneView = null;
    cbDropTwoView.setOnClickListener(null);
    cbDropTwoView = null;
    cbDropThreeView.setOnClickListener(null);
    cbDropThreeView = null;
    cbDropFourView.setOnClickListener(null);
    cbDropFourView = null;
    viewContentMaskView.setOnClickListener(null);
    viewContentMaskView = null;
    ivResumeListDownload.setOnClickListener(null);
    ivResumeListDownload = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
