/*
 * Binds UserTrackActivity's RecyclerView field and sends taps on the title's right image to
 * onInnerClick; unbind undoes both.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class UserTrackActivity_ViewBinding implements Unbinder {
  private UserTrackActivity target;

  private View titleRightImgView;

  @UiThread
  public UserTrackActivity_ViewBinding(final UserTrackActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw at bind time if the layout lacks the id.
    target.rvUserTrackList = Utils.findRequiredViewAsType(source, R.id.rv_user_track_list, "field 'rvUserTrackList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onInnerClick'");
    titleRightImgView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTrackActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserTrackList = null;

    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
  }
}
