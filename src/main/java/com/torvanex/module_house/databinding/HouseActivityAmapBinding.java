/*
 * Abstract data-binding class for the map screen layout. It exposes the layout's views as public
 * final fields so activity code can reach them without looking them up by id. The generated
 * subclass finds the views and passes them up through the constructor, which must run before any
 * field is read.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public abstract class HouseActivityAmapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final LinearLayout searchHomeLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView searchButton;

  /**
   * The subclass calls this with views already found in the inflated layout, so every field below
   * is set once here and stays non-null. centerMarkButton is one of the parameters but is kept in
   * no field of this class.
   */
  protected HouseActivityAmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText searchEdit, ImageView centerMarkButton,
      ImageView locationButton, LinearLayout searchHomeLayout, LinearLayout titleLayout,
      MapView mapView, LinearLayout homeLayout, RecyclerView listRecycler,
      RecyclerView searchRecycler, TextView cancelButton, TextView searchButton) {
    // Passes the component, root and a local field count of zero to ViewDataBinding, which sets up
    // the shared binding state before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchEdit = searchEdit;
    this.locationButton = locationButton;
    this.searchHomeLayout = searchHomeLayout;
    this.titleLayout = titleLayout;
    this.mapView = mapView;
    this.homeLayout = homeLayout;
    this.listRecycler = listRecycler;
    this.searchRecycler = searchRecycler;
    this.cancelButton = cancelButton;
    this.searchButton = searchButton;
  }
}
