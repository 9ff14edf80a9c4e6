/*
 * Binds WebNewsDetailActivity's views through ButterKnife. The constructor looks up four required
 * views in source, casts them into the activity's fields, and routes clicks on the share icon to
 * onInnerClick through a debouncing listener. unbind reverses this exactly once: it nulls the
 * fields and detaches the click listener, and a second call throws IllegalStateException.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class WebNewsDetailActivity_ViewBinding implements Unbinder {
  private WebNewsDetailActivity target;

  /**
   * Keeps the share icon so unbind can still remove its click listener after the activity's field
   * is cleared.
   */
  private View view2131297408;

  @UiThread
  public WebNewsDetailActivity_ViewBinding(final WebNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mAgentWebParent = Utils.findRequiredViewAsType(source, R.id.mAgentWebParent, "field 'mAgentWebParent'", LinearLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitleText, "field 'tvTitleText'", TextView.class);
    target.cbNewsDetailShoucang = Utils.findRequiredViewAsType(source, R.id.cb_news_detail_shoucang, "field 'cbNewsDetailShoucang'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_news_detail_share, "field 'ivNewsDetailShare' and method 'onInnerClick'");
    target.ivNewsDetailShare = Utils.castView(view, R.id.iv_news_detail_share, "field 'ivNewsDetailShare'", ImageView.class);
    view2131297408 = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick.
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
    WebNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the null check above.
    this.target = null;

    target.mAgentWebParent = null;
    target.tvTitleText = null;
    target.cbNewsDetailShoucang = null;
    target.ivNewsDetailShare = null;

    view2131297408.setOnClickListener(null);
    view2131297408 = null;
  }
}
