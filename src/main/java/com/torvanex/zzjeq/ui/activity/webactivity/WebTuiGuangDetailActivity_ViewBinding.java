/*
 * Binds WebTuiGuangDetailActivity's views. It fills the six fields from source as required views.
 * For the minus, plus and pay buttons it also stores the view and attaches a debouncing click
 * listener that forwards to onInnerClick, where the view id selects the action. unbind runs once:
 * it nulls every field and removes the three listeners, and a second call throws
 * IllegalStateException.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class WebTuiGuangDetailActivity_ViewBinding implements Unbinder {
  private WebTuiGuangDetailActivity target;

  /**
   * Holds the minus button so unbind can detach its listener.
   */
  private View view2131296468;

  /**
   * Holds the plus button for the same listener cleanup in unbind.
   */
  private View view2131296413;

  /**
   * Holds the pay button for the same listener cleanup in unbind.
   */
  private View view2131296442;

  @UiThread
  public WebTuiGuangDetailActivity_ViewBinding(final WebTuiGuangDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPriceCount = Utils.findRequiredViewAsType(source, R.id.tvPriceCount, "field 'tvPriceCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubNum, "field 'btnSubNum' and method 'onInnerClick'");
    target.btnSubNum = Utils.castView(view, R.id.btnSubNum, "field 'btnSubNum'", Button.class);
    view2131296468 = view;
    // All three buttons share onInnerClick, so that method must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.etBuyCount = Utils.findRequiredViewAsType(source, R.id.et_buy_count, "field 'etBuyCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAddNum, "field 'btnAddNum' and method 'onInnerClick'");
    target.btnAddNum = Utils.castView(view, R.id.btnAddNum, "field 'btnAddNum'", Button.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_pay_action, "field 'btnGoPayAction' and method 'onInnerClick'");
    target.btnGoPayAction = Utils.castView(view, R.id.btn_go_pay_action, "field 'btnGoPayAction'", Button.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.mAgentWebParent = Utils.findRequiredViewAsType(source, R.id.mAgentWebParent, "field 'mAgentWebParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebTuiGuangDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceCount = null;
    target.btnSubNum = null;
    target.etBuyCount = null;
    target.btnAddNum = null;
    target.btnGoPayAction = null;
    target.mAgentWebParent = null;

    // Listeners are removed through these stored views because the target's fields were already
    // nulled above.
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
