/*
 * Connects a NormalLocalPViewHolder to the five views it reads: image, icon text, head image,
 * content and title. The constructor fills the holder's fields from the item view, and unbind sets
 * all of them back to null once.
 */
package com.torvanex.zzjeq.ui.adapter;

import com.torvanex.zzjeq.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RvIndexFragmentLocalPListAdapter$NormalLocalPViewHolder_ViewBinding implements Unbinder {
  private RvIndexFragmentLocalPListAdapter.NormalLocalPViewHolder target;

  @UiThread
  public RvIndexFragmentLocalPListAdapter$NormalLocalPViewHolder_ViewBinding(
      RvIndexFragmentLocalPListAdapter.NormalLocalPViewHolder target, View source) {
    this.target = target;

    target.iv_index_fragment_item_localp_img = Utils.findRequiredViewAsType(source, R.id.iv_index_fragment_item_localp_img, "field 'iv_index_fragment_item_localp_img'", ImageView.class);
    // The view with this id is looked up as a TextView, which matches the type of the holder
    // field. A layout with a different view type under this id would make the lookup throw.
    target.iv_index_fragment_item_localp_icon = Utils.findRequiredViewAsType(source, R.id.iv_index_fragment_item_localp_icon, "field 'iv_index_fragment_item_localp_icon'", TextView.class);
    target.iv_index_fragment_item_localp_headimg = Utils.findRequiredViewAsType(source, R.id.iv_index_fragment_item_localp_headimg, "field 'iv_index_fragment_item_localp_headimg'", ImageView.class);
    target.tv_index_fragment_item_localp_content = Utils.findRequiredViewAsType(source, R.id.tv_index_fragment_item_localp_content, "field 'tv_index_fragment_item_localp_content'", TextView.class);
    target.tv_index_fragment_item_localp_title = Utils.findRequiredViewAsType(source, R.id.tv_index_fragment_item_localp_title, "field 'tv_index_fragment_item_localp_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvIndexFragmentLocalPListAdapter.NormalLocalPViewHolder target = this.target;
    // Throws if the bindings were already cleared. Clearing target first means any later call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the holder keeps no reference to the
    // views after unbinding.
    target.iv_index_fragment_item_localp_img = null;
    target.iv_index_fragment_item_localp_icon = null;
    target.iv_index_fragment_item_localp_headimg = null;
    target.tv_index_fragment_item_localp_content = null;
    target.tv_index_fragment_item_localp_title = null;
  }
}
