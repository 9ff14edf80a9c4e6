/*
 * Attaches the feedback screen's photo list, text field, phone item and save button to the
 * activity's fields, each looked up by id as a required view of the stated type. The save button's
 * taps are routed to the activity's onInnerClick. unbind nulls those four fields, removes the
 * click listener and marks the binding as cleared.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.widget.SuperTextEditItem;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewSave;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, R.id.rv_selete_photo_view_feedback, "field 'rvSeletePhotoView'", RecyclerView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text_feedback, "field 'etText'", EditText.class);
    target.setPhone = Utils.findRequiredViewAsType(source, R.id.set_phone_feedback, "field 'setPhone'", SuperTextEditItem.class);
    // One lookup serves as both the btnSave field and the click target, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.btn_save_feedback, "field 'btnSave' and method 'onInnerClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save_feedback, "field 'btnSave'", Button.class);
    viewSave = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap sends one submit.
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
    FeedbackActivity target = this.target;
    // Because this.target is nulled just below, a second call to unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeletePhotoView = null;
    target.etText = null;
    target.setPhone = null;
    target.btnSave = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
