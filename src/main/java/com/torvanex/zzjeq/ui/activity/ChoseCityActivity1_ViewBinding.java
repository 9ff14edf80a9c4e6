/*
 * Looks up the eight @BindView views of ChoseCityActivity1 in a given root view and assigns them
 * to the activity's fields, and clears those fields again on unbind. The header views, adapters
 * and lists the activity builds itself are not touched here.
 */
package com.torvanex.zzjeq.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.citypicker.view.ChoseCitySideIndexBar;

public class ChoseCityActivity1_ViewBinding implements Unbinder {
  private ChoseCityActivity1 activity;

  @UiThread
  public ChoseCityActivity1_ViewBinding(ChoseCityActivity1 activity, View source) {
    this.activity = activity;
    activity.tvGoSearch = Utils.findRequiredViewAsType(source, R.id.tv_go_search, "field 'tvGoSearch'", EditText.class);
    activity.rl_search_home = Utils.findRequiredViewAsType(source, R.id.rl_search_home, "field 'rl_search_home'", RelativeLayout.class);
    activity.rl_address_list_home = Utils.findRequiredViewAsType(source, R.id.rl_address_list_home, "field 'rl_address_list_home'", RelativeLayout.class);
    activity.rv_citys = Utils.findRequiredViewAsType(source, R.id.rv_citys, "field 'rv_citys'", RecyclerView.class);
    activity.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", RecyclerView.class);
    activity.lv_chose_city_list = Utils.findRequiredViewAsType(source, R.id.lv_chose_city_list, "field 'lv_chose_city_list'", ListView.class);
    activity.cpOverlay = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'cpOverlay'", TextView.class);
    activity.cpChoseCitySideIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_chose_city_side_index_bar, "field 'cpChoseCitySideIndexBar'", ChoseCitySideIndexBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCityActivity1 target = this.activity;
    // A second unbind throws, because the first one nulls activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, only the bound view fields are nulled; fields the activity sets itself, such as
    // the header views, keep their values.
    this.activity = null;

    target.tvGoSearch = null;
    target.rl_search_home = null;
    target.rl_address_list_home = null;
    target.rv_citys = null;
    target.rv_search_result = null;
    target.lv_chose_city_list = null;
    target.cpOverlay = null;
    target.cpChoseCitySideIndexBar = null;
  }
}
