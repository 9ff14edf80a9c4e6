/*
 * Connects PublishWithKeCheActivity's annotated fields to views in the inflated layout. It also
 * routes clicks on the binding-time, mileage, price and publish-button views to onInnerClick. The
 * constructor looks up each required view and casts it to its field's type, and keeps the four
 * clickable views so unbind can detach their listeners. unbind may be called only once; afterwards
 * all of the activity's bound fields are null.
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

public class PublishWithKeCheActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private PublishWithKeCheActivity target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View viewBindingTime;

  private View viewMileage;

  private View viewPrice;

  private View viewGoPublish;

  @UiThread
  public PublishWithKeCheActivity_ViewBinding(final PublishWithKeCheActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of a different type, fails here with the quoted field
    // name in the error.
    target.etFabuInfoText = Utils.findRequiredViewAsType(source, R.id.et_fabu_info_text, "field 'etFabuInfoText'", EditText.class);
    target.rvSeletePhotoView = Utils.findRequiredViewAsType(source, R.id.rv_select_photo_view, "field 'rvSeletePhotoView'", RecyclerView.class);
    target.stePublishCarBrand = Utils.findRequiredViewAsType(source, R.id.ste_publish_car_brand, "field 'stePublishCarBrand'", SuperTextEditItem.class);
    // A clickable view is looked up once and then cast, so the same instance serves both as the
    // field and as the listener's source.
    view = Utils.findRequiredView(source, R.id.ste_publish_car_binding_time, "field 'stePublishCarBindingTime' and method 'onInnerClick'");
    target.stePublishCarBindingTime = Utils.castView(view, R.id.ste_publish_car_binding_time, "field 'stePublishCarBindingTime'", SuperTextEditItem.class);
    viewBindingTime = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ste_publish_car_mileage, "field 'stePublishCarMileage' and method 'onInnerClick'");
    target.stePublishCarMileage = Utils.castView(view, R.id.ste_publish_car_mileage, "field 'stePublishCarMileage'", SuperTextEditItem.class);
    viewMileage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ste_publish_car_price, "field 'stePublishCarPrice' and method 'onInnerClick'");
    target.stePublishCarPrice = Utils.castView(view, R.id.ste_publish_car_price, "field 'stePublishCarPrice'", SuperTextEditItem.class);
    viewPrice = view;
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
    // The publish button goes through onInnerClick like the other items, where validation runs
    // before any upload or payment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tvPublishTitleTopTips = Utils.findRequiredViewAsType(source, R.id.tvPublishTitleTopTips, "field 'tvPublishTitleTopTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishWithKeCheActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFabuInfoText = null;
    target.rvSeletePhotoView = null;
    target.stePublishCarBrand = null;
    target.stePublishCarBindingTime = null;
    target.stePublishCarMileage = null;
    target.stePublishCarPrice = null;
    target.tagGridview = null;
    target.publishContactView = null;
    target.btnGoPublsh = null;
    target.tvPublishTitleTopTips = null;

    // Listeners are removed before the references are dropped, so these views no longer point back
    // to the activity.
    viewBindingTime.setOnClickListener(null);
    viewBindingTime = null;
    viewMileage.setOnClickListener(null);
    viewMileage = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewGoPublish.setOnClickListener(null);
    viewGoPublish = null;
  }
}
