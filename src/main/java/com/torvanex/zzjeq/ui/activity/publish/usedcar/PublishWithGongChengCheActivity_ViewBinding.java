/*
 * Binds the activity's view fields and click handling to its layout. The constructor finds each
 * view by id, assigns it into the activity, and gives the four clickable views a
 * DebouncingOnClickListener that forwards to onInnerClick. unbind reverses this by clearing the
 * fields and listeners; it may run only once.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.PublishContactsAuthView;
import com.torvanex.zzjeq.widget.PublishTagGridView;
import com.torvanex.zzjeq.widget.SuperTextEditItem;

public class PublishWithGongChengCheActivity_ViewBinding implements Unbinder {

  /**
   * The activity being bound; it is nulled in unbind, which is how a second unbind is detected.
   */
  private PublishWithGongChengCheActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View viewCarType;

  private View viewBindingTime;

  private View viewCarPrice;

  private View viewGoPublish;

  /**
   * Must run on the UI thread. source is the root searched for every id, and each lookup passes a
   * field description that is used in its error text.
   */
  @UiThread
  public PublishWithGongChengCheActivity_ViewBinding(PublishWithGongChengCheActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // has a different type, so a layout missing any of these ids fails at bind time.
    target.etFabuInfoText = Utils.findRequiredViewAsType(source, R.id.et_fabu_info_text, "field 'etFabuInfoText'", EditText.class);
    target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, R.id.rvSelete_photo_view, "field 'rvSeletePhotoView'", RecyclerView.class);
    // Clickable views are fetched and cast in two steps so that the same View can be stored in the
    // activity field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.ste_publish_car_type, "field 'stePublishCarType' and method 'onInnerClick'");
    target.stePublishCarType = Utils.castView(view, R.id.ste_publish_car_type, "field 'stePublishCarType'", SuperTextEditItem.class);
    viewCarType = view;
    // DebouncingOnClickListener drops a click that arrives right after another one. It does this
    // across all four views, which limits repeated publish taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.stePublishCarBrand = Utils.findRequiredViewAsType(source, R.id.ste_publish_car_brand, "field 'stePublishCarBrand'", SuperTextEditItem.class);
    view = Utils.findRequiredView(source, R.id.ste_publish_car_binding_time, "field 'stePublishCarBindingTime' and method 'onInnerClick'");
    target.stePublishCarBindingTime = Utils.castView(view, R.id.ste_publish_car_binding_time, "field 'stePublishCarBindingTime'", SuperTextEditItem.class);
    viewBindingTime = view;
    // Same forwarding as for the type item; onInnerClick distinguishes the views by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ste_publish_car_price, "field 'stePublishCarPrice' and method 'onInnerClick'");
    target.stePublishCarPrice = Utils.castView(view, R.id.ste_publish_car_price, "field 'stePublishCarPrice'", SuperTextEditItem.class);
    viewCarPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tagGridview = Utils.findRequiredViewAsType(source, R.id.tag_gridview, "field 'tagGridview'", PublishTagGridView.class);
    target.publishContactView = Utils.findRequiredViewAsType(source, R.id.publishContactView, "field 'publishContactView'", PublishContactsAuthView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_publsh, "field 'btnGoPublsh' and method 'onInnerClick'");
    target.btnGoPublsh = Utils.castView(view, R.id.btn_go_publsh, "field 'btnGoPublsh'", Button.class);
    viewGoPublish = view;
    // The publish button forwards through the same path; onInnerClick runs validation before any
    // upload or payment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tvPublishTitleTopTips = Utils.findRequiredViewAsType(source, R.id.tvPublishTitleTopTips, "field 'tvPublishTitleTopTips'", TextView.class);
  }

  /**
   * Clears the activity's fields first, then detaches and drops the four listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishWithGongChengCheActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFabuInfoText = null;
    target.rvSeletePhotoView = null;
    target.stePublishCarType = null;
    target.stePublishCarBrand = null;
    target.stePublishCarBindingTime = null;
    target.stePublishCarPrice = null;
    target.tagGridview = null;
    target.publishContactView = null;
    target.btnGoPublsh = null;
    target.tvPublishTitleTopTips = null;

    // Removing each listener stops clicks from reaching the activity after unbinding.
    viewCarType.setOnClickListener(null);
    viewCarType = null;
    viewBindingTime.setOnClickListener(null);
    viewBindingTime = null;
    viewCarPrice.setOnClickListener(null);
    viewCarPrice = null;
    viewGoPublish.setOnClickListener(null);
    viewGoPublish = null;
  }
}
