/*
 * Connects the rlTitleHome and rvList fields of JobResumeViewsRecordActivity to their views in the
 * source view, and nulls both on unbind.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

public class JobResumeViewsRecordActivity_ViewBinding implements Unbinder {
  private JobResumeViewsRecordActivity target;

  @UiThread
  public JobResumeViewsRecordActivity_ViewBinding(JobResumeViewsRecordActivity target,
      View source) {
    this.target = target;

    // Throws, naming the field, if R.id.rl_title_home is absent or is not a RelativeLayout.
    target.rlTitleHome = Utils.findRequiredViewAsType(source, R.id.rl_title_home, "field 'rlTitleHome'", RelativeLayout.class);
    // The fully qualified R here is the same class as the imported one, so this id matches the
    // other screens' rv_list.
    target.rvList = Utils.findRequiredViewAsType(source, com.torvanex.library_network.R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobResumeViewsRecordActivity target = this.target;
    // The null check turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleHome = null;
    // Both fields are cleared, so the activity keeps no bound view references after unbinding.
    target.rvList = null;
  }
}
