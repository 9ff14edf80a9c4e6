/*
 * Binds IndexSearchActivity's layout views to its fields and routes clicks on four of them to
 * onInnerClick; unbind undoes both. The constructor needs the activity's root view. Each required
 * lookup throws if an id is absent or of the wrong type, so layout and fields must stay in step.
 * The four clickable views are also kept here so their listeners can be detached later.
 */
package com.torvanex.zzjeq.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.taggroup.IndexSearchLogTagGroup;

public class IndexSearchActivity_ViewBinding implements Unbinder {
  private IndexSearchActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the three fields below serve the
   * same role.
   */
  private View viewSearchDownText;

  private View viewRefreshSearchHot;

  private View viewDelSearchLog;

  private View viewContentMask;

  @UiThread
  public IndexSearchActivity_ViewBinding(final IndexSearchActivity target, View source) {
    this.target = target;

    View view;
    // Views without click handling are looked up and cast in one call.
    target.ll_title_home = Utils.findRequiredViewAsType(source, R.id.ll_title_home, "field 'll_title_home'", LinearLayout.class);
    target.ll_search_hot_home = Utils.findRequiredViewAsType(source, R.id.ll_search_hot_home, "field 'll_search_hot_home'", LinearLayout.class);
    // The description string names the field and method and appears in the exception message when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_search_down_text, "field 'tv_search_down_text' and method 'onInnerClick'");
    target.tv_search_down_text = Utils.castView(view, R.id.tv_search_down_text, "field 'tv_search_down_text'", TextView.class);
    viewSearchDownText = view;
    // DebouncingOnClickListener drops clicks arriving before the main thread re-enables it after
    // the previous one, so a double tap calls onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // The refresh link and delete icon follow the same lookup, cast and listener steps.
    view = Utils.findRequiredView(source, R.id.tv_refresh_search_hot, "field 'tv_refresh_search_hot' and method 'onInnerClick'");
    target.tv_refresh_search_hot = Utils.castView(view, R.id.tv_refresh_search_hot, "field 'tv_refresh_search_hot'", TextView.class);
    viewRefreshSearchHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tvGoSearch = Utils.findRequiredViewAsType(source, R.id.tvGoSearch, "field 'tvGoSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_search_log, "field 'iv_del_search_log' and method 'onInnerClick'");
    target.iv_del_search_log = Utils.castView(view, R.id.iv_del_search_log, "field 'iv_del_search_log'", ImageView.class);
    viewDelSearchLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.btnGetStr = Utils.findRequiredViewAsType(source, R.id.btnGetStr, "field 'btnGetStr'", Button.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    target.btn_add1 = Utils.findRequiredViewAsType(source, R.id.btn_add1, "field 'btn_add1'", Button.class);
    target.etTestview = Utils.findRequiredViewAsType(source, R.id.et_testview, "field 'etTestview'", EditText.class);
    target.btnSetStr = Utils.findRequiredViewAsType(source, R.id.btnSetStr, "field 'btnSetStr'", Button.class);
    target.btn_str2uni = Utils.findRequiredViewAsType(source, R.id.btn_str2uni, "field 'btn_str2uni'", Button.class);
    target.hotKeyWorkGroup = Utils.findRequiredViewAsType(source, R.id.hotKeyworkGroup, "field 'hotKeyWorkGroup'", IndexSearchLogTagGroup.class);
    target.rv_search_log_list = Utils.findRequiredViewAsType(source, R.id.rv_search_log_list, "field 'rv_search_log_list'", RecyclerView.class);
    // viewContentMaskView is a plain View field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.viewContentMaskView, "field 'viewContentMaskView' and method 'onInnerClick'");
    target.viewContentMaskView = view;
    viewContentMask = view;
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
    IndexSearchActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no views after unbinding.
    target.ll_title_home = null;
    target.ll_search_hot_home = null;
    target.tv_search_down_text = null;
    target.tv_refresh_search_hot = null;
    target.tvGoSearch = null;
    target.iv_del_search_log = null;
    target.btnGetStr = null;
    target.btn_add = null;
    target.btn_add1 = null;
    target.etTestview = null;
    target.btnSetStr = null;
    target.btn_str2uni = null;
    target.hotKeyWorkGroup = null;
    target.rv_search_log_list = null;
    target.viewContentMaskView = null;

    // Listeners are removed so the views stop referencing the activity through them.
    viewSearchDownText.setOnClickListener(null);
    viewSearchDownText = null;
    viewRefreshSearchHot.setOnClickListener(null);
    viewRefreshSearchHot = null;
    viewDelSearchLog.setOnClickListener(null);
    viewDelSearchLog = null;
    viewContentMask.setOnClickListener(null);
    viewContentMask = null;
  }
}
