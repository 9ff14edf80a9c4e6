/*
 * Binds the views of a RecruitFiltterListActivity layout to that activity's fields, wires its
 * clicks, and later undoes both. The constructor finds each required view under source by id,
 * casts it to the field's type and stores it on target. Five clickable views, the four drop
 * controls and the content mask, also get a debouncing listener that forwards to
 * target.onInnerClick, and their references are kept here. unbind clears target's fields, detaches
 * those five listeners and drops the references, and a second call throws.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import com.torvanex.zzjeq.R;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class RecruitFiltterListActivity_ViewBinding implements Unbinder {
  private RecruitFiltterListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other three drop
   * fields and the mask reference serve the same purpose.
   */
  private View cbDropOneView;

  private View cbDropTwoView;

  private View cbDropThreeView;

  private View cbDropFourView;

  private View viewContentMaskViewRef;

  @UiThread
  public RecruitFiltterListActivity_ViewBinding(RecruitFiltterListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cb_drop_one, "field 'cbDropOne' and method 'onInnerClick'");
    target.cbDropOne = Utils.castView(view, R.id.cb_drop_one, "field 'cbDropOne'", CheckBox.class);
    cbDropOneView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // reaches onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_two, "field 'cbDropTwo' and method 'onInnerClick'");
    // Slots two and four are cast to TextView, while slots one and three are cast to CheckBox.
    target.cbDropTwo = Utils.castView(view, R.id.cb_drop_two, "field 'cbDropTwo'", TextView.class);
    cbDropTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_three, "field 'cbDropThree' and method 'onInnerClick'");
    target.cbDropThree = Utils.castView(view, R.id.cb_drop_three, "field 'cbDropThree'", CheckBox.class);
    cbDropThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_drop_four, "field 'cbDropFour' and method 'onInnerClick'");
    target.cbDropFour = Utils.castView(view, R.id.cb_drop_four, "field 'cbDropFour'", TextView.class);
    cbDropFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference is kept for
    // them.
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gifView, "field 'gifView'", GifImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_content_mask_view, "field 'viewContentMaskView' and method 'onInnerClick'");
    // The mask is stored as a plain View, so no cast is needed.
    target.viewContentMaskView = view;
    viewContentMaskViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivListToUserjob = Utils.findRequiredViewAsType(source, R.id.iv_list_to_userjob, "field 'ivListToUserjob'", ImageView.class);
    target.llPopdownHome = Utils.findRequiredViewAsType(source, R.id.ll_popdown_home, "field 'llPopdownHome'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitFiltterListActivity target = this.target;
    // Once target has been nulled, a repeat call fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbDropOne = null;
    target.cbDropTwo = null;
    target.cbDropThree = null;
    target.cbDropFour = null;
    target.gifView = null;
    target.rvList = null;
    target.viewContentMaskView = null;
    target.refreshLayout = null;
    target.ivListToUserjob = null;
    target.llPopdownHome = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    cbDropOneView.setOnClickListener(null);
    cbDropOneView = null;
    cbDropTwoView.setOnClickListener(null);
    cbDropTwoView = null;
    cbDropThreeView.setOnClickListener(null);
    cbDropThreeView = null;
    cbDropFourView.setOnClickListener(null);
    cbDropFourView = null;
    viewContentMaskViewRef.setOnClickListener(null);
    viewContentMaskViewRef = null;
  }
}
