/*
 * Abstract base for the realtor company list screen's binding. Its protected constructor receives
 * eight views and keeps four of them as public final fields: the search text view, the loading
 * container, the refresh layout and the list. The GIF view, back image, title bar and title text
 * are accepted but not stored, and no bindable variable is declared.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class HouseActivityRealtorCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchInput;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected HouseActivityRealtorCompanyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView et_search_key, LinearLayout fl_load_home, GifImageView
      gifView, ImageView imgCommonBack, SmartRefreshLayout refreshLayout, RelativeLayout
      rl_title_home, RecyclerView rvList, TextView tvCommonTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = et_search_key;
    this.loadLayout = fl_load_home;
    this.refreshLayout = refreshLayout;
    this.recyclerView = rvList;
  }
}
