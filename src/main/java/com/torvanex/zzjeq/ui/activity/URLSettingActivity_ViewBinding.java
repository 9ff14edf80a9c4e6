/*
 * Wires the URL settings screen's views into its activity. The constructor looks up the confirm
 * button and three URL text fields in source and stores them in the activity's fields. It routes
 * button clicks to onInnerClick through a debouncing listener. unbind reverses this once, nulling
 * those fields and detaching the listener, and a second call throws.
 */
package com.torvanex.zzjeq.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class URLSettingActivity_ViewBinding implements Unbinder {
  private URLSettingActivity target;

  /**
   * Held apart from the activity's field so unbind can still remove the listener after that field
   * is nulled.
   */
  private View btnConfirmChangeView;

  @UiThread
  public URLSettingActivity_ViewBinding(URLSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the quoted text only feeds that error message.
    view = Utils.findRequiredView(source, R.id.btn_confirm_change, "field 'btnConfirmChange' and method 'onInnerClick'");
    target.btnConfirmChange = Utils.castView(view, R.id.btn_confirm_change, "field 'btnConfirmChange'", Button.class);
    btnConfirmChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.et8801Url = Utils.findRequiredViewAsType(source, R.id.et_8801_url, "field 'et8801Url'", EditText.class);
    target.et8802Url = Utils.findRequiredViewAsType(source, R.id.et_8802_url, "field 'et8802Url'", EditText.class);
    target.et8804Url = Utils.findRequiredViewAsType(source, R.id.et_8804_url, "field 'et8804Url'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    URLSettingActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirmChange = null;
    target.et8801Url = null;
    target.et8802Url = null;
    target.et8804Url = null;

    btnConfirmChangeView.setOnClickListener(null);
    btnConfirmChangeView = null;
  }
}
