/*
 * Connects PublishInquireListActivity's layout views to its fields and click handler. The
 * constructor looks up four views, throwing if any is missing, and routes clicks on tv_location
 * and iv_title_mid through debouncing listeners to onInnerClick. unbind reverses this, nulling the
 * fields and detaching both listeners, and can succeed only once.
 */
package com.torvanex.zzjeq.ui.activity.publishlist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PublishInquireListActivity_ViewBinding implements Unbinder {
  private PublishInquireListActivity target;

  /**
   * Both click views are kept so unbind can remove the listeners attached to them.
   */
  private View viewTvLocation;

  private View viewIvTitleMid;

  @UiThread
  public PublishInquireListActivity_ViewBinding(final PublishInquireListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rl_title_home = Utils.findRequiredViewAsType(source, R.id.rl_title_home, "field 'rl_title_home'", RelativeLayout.class);
    // tv_location is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onInnerClick'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    viewTvLocation = view;
    // Debouncing drops a repeated click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpBaselistHome = Utils.findRequiredViewAsType(source, R.id.vp_baselist_home, "field 'vpBaselistHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_title_mid, "method 'onInnerClick'");
    viewIvTitleMid = view;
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
    PublishInquireListActivity target = this.target;
    // target was nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title_home = null;
    target.tv_location = null;
    target.magicIndicator = null;
    target.vpBaselistHome = null;

    // Removing the listeners stops the views holding the activity, which each anonymous listener
    // captures.
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewIvTitleMid.setOnClickListener(null);
    viewIvTitleMid = null;
  }
}
