/*
 * Wires the activity's views for this layout. It looks up nine views by id in source, casts them
 * and stores them in the activity's fields, and attaches click listeners to seven of them, each
 * forwarding to onInnerClick. ivPublish gets a listener but no field. The clickable views are also
 * kept here, so that unbind can detach their listeners and null every field; a second unbind
 * throws.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.view.View;
import android.widget.CheckBox;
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

/**
 * The target is held only between construction and unbind, and a null target marks the bindings as
 * cleared.
 */
public class UsedCarChildHuoCheListActivity_ViewBinding implements Unbinder {
  private UsedCarChildHuoCheListActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewTvGoSearch;

  private View viewCbDropOne;

  private View viewCbDropTwo;

  private View viewCbDropThree;

  private View viewCbDropFour;

  private View viewViewContentMaskView;

  private View viewIvPublish;

  /**
   * Has to run on the main thread, before the activity reads any bound field.
   */
  @UiThread
  public UsedCarChildHuoCheListActivity_ViewBinding(final UsedCarChildHuoCheListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tvGoSearch, "field 'tvGoSearch' and method 'onInnerClick'");
    target.tvGoSearch = Utils.castView(view, R.id.tvGoSearch, "field 'tvGoSearch'", TextView.class);
    viewTvGoSearch = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables clicks, so a double tap runs onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbDropOne, "field 'cbDropOne' and method 'onInnerClick'");
    // Because the box toggles before its click listener runs, onInnerClick sees the new checked
    // state.
    target.cbDropOne = Utils.castView(view, R.id.cbDropOne, "field 'cbDropOne'", CheckBox.class);
    viewCbDropOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbDropTwo, "field 'cbDropTwo' and method 'onInnerClick'");
    target.cbDropTwo = Utils.castView(view, R.id.cbDropTwo, "field 'cbDropTwo'", CheckBox.class);
    viewCbDropTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbDropThree, "field 'cbDropThree' and method 'onInnerClick'");
    target.cbDropThree = Utils.castView(view, R.id.cbDropThree, "field 'cbDropThree'", CheckBox.class);
    viewCbDropThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbDropFour, "field 'cbDropFour' and method 'onInnerClick'");
    target.cbDropFour = Utils.castView(view, R.id.cbDropFour, "field 'cbDropFour'", CheckBox.class);
    viewCbDropFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // These three views get no listener, so findRequiredViewAsType looks them up and casts them in
    // one step.
    target.llPopdownHome = Utils.findRequiredViewAsType(source, R.id.llPopdownHome, "field 'llPopdownHome'", LinearLayout.class);
    target.rvUsedcarList = Utils.findRequiredViewAsType(source, R.id.rvUsedcarList, "field 'rvUsedcarList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.viewContentMaskView, "field 'viewContentMaskView' and method 'onInnerClick'");
    // Stored as a plain View, so no cast is needed.
    target.viewContentMaskView = view;
    viewViewContentMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // A click target only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ivPublish, "method 'onInnerClick'");
    viewIvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedCarChildHuoCheListActivity target = this.target;
    // A second unbind fails at once instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views.
    target.tvGoSearch = null;
    target.cbDropOne = null;
    target.cbDropTwo = null;
    target.cbDropThree = null;
    target.cbDropFour = null;
    target.llPopdownHome = null;
    target.rvUsedcarList = null;
    target.refreshLayout = null;
    target.viewContentMaskView = null;

    // Each listener holds the target activity, so it is removed along with the stored view.
    viewTvGoSearch.setOnClickListener(null);
    viewTvGoSearch = null;
    viewCbDropOne.setOnClickListener(null);
    viewCbDropOne = null;
    viewCbDropTwo.setOnClickListener(null);
    viewCbDropTwo = null;
    viewCbDropThree.setOnClickListener(null);
    viewCbDropThree = null;
    viewCbDropFour.setOnClickListener(null);
    viewCbDropFour = null;
    viewViewContentMaskView.setOnClickListener(null);
    viewViewContentMaskView = null;
    viewIvPublish.setOnClickListener(null);
    viewIvPublish = null;
  }
}
