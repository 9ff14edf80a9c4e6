/*
 * Abstract binding base for a contact list screen. Its constructor receives a button, a GIF view,
 * a refresh layout and a list but keeps none of them, passing only the component, root and field
 * count upward.
 */
package com.torvanex.library_im.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityContactListBinding extends ViewDataBinding {
  protected ActivityContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeUserButton, GifImageView gifView, SmartRefreshLayout refreshLayout,
      RecyclerView contactList) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
