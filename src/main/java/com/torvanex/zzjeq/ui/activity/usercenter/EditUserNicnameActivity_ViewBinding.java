/*
 * Attaches the nickname editor's input field and save button to the activity's fields and sends
 * save taps to the activity's onInnerClick through a debouncing listener. unbind clears both
 * fields and the button's listener. It also nulls its own reference to the activity, so a second
 * unbind throws IllegalStateException instead of running twice.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

public class EditUserNicnameActivity_ViewBinding implements Unbinder {
  private EditUserNicnameActivity target;

  private View viewSaveNicname;

  @UiThread
  public EditUserNicnameActivity_ViewBinding(final EditUserNicnameActivity target, View source) {
    this.target = target;

    View view;
    target.etNewNicname = Utils.findRequiredViewAsType(source, R.id.et_new_nicname, "field 'etNewNicname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_nicname, "field 'btnSaveNicname' and method 'onInnerClick'");
    target.btnSaveNicname = Utils.castView(view, R.id.btn_save_nicname, "field 'btnSaveNicname'", Button.class);
    // The button view is kept here so that unbind can detach the click listener after the
    // activity's own field has been nulled.
    viewSaveNicname = view;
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
    EditUserNicnameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewNicname = null;
    target.btnSaveNicname = null;

    viewSaveNicname.setOnClickListener(null);
    viewSaveNicname = null;
  }
}
