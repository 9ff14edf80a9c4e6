/*
 * Copies fourteen views from the publish screen's layout into the activity's fields, and unbind
 * nulls the same fields again. It keeps no view references of its own and attaches no listeners,
 * so unbind has nothing to detach.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.ObservableScrollView;

public class OtherUserPublishActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as already cleared.
   */
  private OtherUserPublishActivity target;

  @UiThread
  public OtherUserPublishActivity_ViewBinding(OtherUserPublishActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has the wrong type, and the
    // quoted field is named in the error. Between binding and unbind, these fields therefore hold
    // views rather than null.
    target.ivOtheruserHead = Utils.findRequiredViewAsType(source, R.id.iv_otheruser_head, "field 'ivOtheruserHead'", ImageView.class);
    target.iv_user_big_blurredview = Utils.findRequiredViewAsType(source, R.id.iv_user_big_blurredview, "field 'iv_user_big_blurredview'", ImageView.class);
    target.tvOtherUserName = Utils.findRequiredViewAsType(source, R.id.tv_other_user_name, "field 'tvOtherUserName'", TextView.class);
    target.tvOtherUserPublishCount = Utils.findRequiredViewAsType(source, R.id.tv_other_user_publish_count, "field 'tvOtherUserPublishCount'", TextView.class);
    target.ivOtherUserAuth = Utils.findRequiredViewAsType(source, R.id.iv_other_user_auth, "field 'ivOtherUserAuth'", ImageView.class);
    // btnGoIm is only bound here. The activity sets its visibility, and no click handler is
    // attached to it.
    target.btnGoIm = Utils.findRequiredViewAsType(source, R.id.btn_go_im, "field 'btnGoIm'", ImageButton.class);
    target.llOscHeadHome = Utils.findRequiredViewAsType(source, R.id.ll_osc_head_home, "field 'llOscHeadHome'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llOscContentHome = Utils.findRequiredViewAsType(source, R.id.ll_osc_content_home, "field 'llOscContentHome'", LinearLayout.class);
    target.svMainContent = Utils.findRequiredViewAsType(source, R.id.sv_main_content, "field 'svMainContent'", ObservableScrollView.class);
    target.back = Utils.findRequiredViewAsType(source, androidx.camera.view.R.id.back, "field 'back'", ImageView.class);
    target.tvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'tvCircleTitle'", TextView.class);
    // Bound as a plain View, so a view of any type with this id is accepted.
    target.viewTitleDivider = Utils.findRequiredView(source, R.id.view_title_divider, "field 'viewTitleDivider'");
    target.llPromotionDetailTitleHome = Utils.findRequiredViewAsType(source, R.id.ll_promotion_detail_title_home, "field 'llPromotionDetailTitleHome'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherUserPublishActivity target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.ivOtheruserHead = null;
    target.iv_user_big_blurredview = null;
    target.tvOtherUserName = null;
    target.tvOtherUserPublishCount = null;
    target.ivOtherUserAuth = null;
    target.btnGoIm = null;
    target.llOscHeadHome = null;
    target.rvList = null;
    target.llOscContentHome = null;
    target.svMainContent = null;
    target.back = null;
    target.tvCircleTitle = null;
    target.viewTitleDivider = null;
    target.llPromotionDetailTitleHome = null;
  }
}
