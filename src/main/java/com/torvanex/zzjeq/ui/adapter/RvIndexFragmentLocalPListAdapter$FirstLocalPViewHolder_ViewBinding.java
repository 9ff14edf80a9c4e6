/*
 * Connects a FirstLocalPViewHolder to its views. The constructor looks up the image and content
 * views in the item view and stores them in the holder's fields. unbind clears those fields again,
 * and a second call to unbind is an error.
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

public class RvIndexFragmentLocalPListAdapter$FirstLocalPViewHolder_ViewBinding implements Unbinder {
  private RvIndexFragmentLocalPListAdapter.FirstLocalPViewHolder target;

  @UiThread
  public RvIndexFragmentLocalPListAdapter$FirstLocalPViewHolder_ViewBinding(
      RvIndexFragmentLocalPListAdapter.FirstLocalPViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing from source or has a
    // different type. The quoted field name is used in that error message.
    target.iv_index_fragment_item_localp_img = Utils.findRequiredViewAsType(source, R.id.iv_index_fragment_item_localp_img, "field 'iv_index_fragment_item_localp_img'", ImageView.class);
    target.tv_index_fragment_item_localp_content = Utils.findRequiredViewAsType(source, R.id.tv_index_fragment_item_localp_content, "field 'tv_index_fragment_item_localp_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvIndexFragmentLocalPListAdapter.FirstLocalPViewHolder target = this.target;
    // target is set to null after the first unbind, so calling unbind again throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_index_fragment_item_localp_img = null;
    target.tv_index_fragment_item_localp_content = null;
  }
}
