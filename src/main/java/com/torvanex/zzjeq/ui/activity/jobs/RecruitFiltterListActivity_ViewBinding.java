package com.torvanex.zzjeq.ui.activity.jobs;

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

/**
 * Wires the activity's view fields and its onInnerClick handler to views under source; unbind()
 * reverses both.
 */
public class RecruitFiltterListActivity_ViewBinding implements Unbinder {
  private RecruitFiltterListActivity target;

  /**
   * Clickable views are kept here as well as on target so unbind() can still remove their
   * listeners after target's fields are nulled.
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
    // findRequiredView throws if the view is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, 2131296525, "field 'cbDropOne' and method 'onInnerClick'");
    target.cbDropOne = Utils.castView(view, 2131296525, "field 'cbDropOne'", CheckBox.class);
    cbDropOneView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // posting, so rapid taps run onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share onInnerClick, so it must tell them apart by v.
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296527, "field 'cbDropTwo' and method 'onInnerClick'");
    target.cbDropTwo = Utils.castView(view, 2131296527, "field 'cbDropTwo'", TextView.class);
    cbDropTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296526, "field 'cbDropThree' and method 'onInnerClick'");
    target.cbDropThree = Utils.castView(view, 2131296526, "field 'cbDropThree'", CheckBox.class);
    cbDropThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296524, "field 'cbDropFour' and method 'onInnerClick'");
    target.cbDropFour = Utils.castView(view, 2131296524, "field 'cbDropFour'", TextView.class);
    cbDropFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.gifView = Utils.findRequiredViewAsType(source, 2131296820, "field 'gifView'", GifImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131298337, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131300049, "field 'viewContentMaskView' and method 'onInnerClick'");
    target.viewContentMaskView = view;
    viewContentMaskViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131298150, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivListToUserjob = Utils.findRequiredViewAsType(source, 2131297383, "field 'ivListToUserjob'", ImageView.class);
    target.llPopdownHome = Utils.findRequiredViewAsType(source, 2131297704, "field 'llPopdownHome'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitFiltterListActivity target = this.target;
    // A second unbind() throws instead of passing silently.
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

    // Each listener captures target, so removing the listeners stops the views from keeping the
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
