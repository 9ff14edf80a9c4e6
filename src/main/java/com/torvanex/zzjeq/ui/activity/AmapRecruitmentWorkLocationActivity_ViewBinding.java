/*
 * Binds the map screen's views: the MapView, back icon, title text and address field are looked up
 * under the source view and stored in the activity's fields. Only the submit view gets a listener,
 * which forwards debounced clicks to onInnerClick. unbind clears those fields and that listener,
 * and throws if it is called twice.
 */
package com.torvanex.zzjeq.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

public class AmapRecruitmentWorkLocationActivity_ViewBinding implements Unbinder {
  private AmapRecruitmentWorkLocationActivity target;

  private View viewSubmit;

  @UiThread
  public AmapRecruitmentWorkLocationActivity_ViewBinding(
      final AmapRecruitmentWorkLocationActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or if the view has another type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_amap, "field 'mMapView'", MapView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.et_company_location = Utils.findRequiredViewAsType(source, R.id.et_company_location, "field 'et_company_location'",
        EditText.class);
    View view;
    // The submit view has no activity field, so it is kept in viewSubmit so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_amap_recruitment_work_location_2, "method 'onInnerClick'");
    viewSubmit = view;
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
    AmapRecruitmentWorkLocationActivity target = this.target;
    // Nulling target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.back = null;
    target.tvTitleText = null;
    target.et_company_location = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
