/*
 * Connects InquireDetailActivity's layout to its fields and its click handler. The constructor
 * assigns twelve view fields, each found by id and cast to its declared type; a missing view
 * throws an error that names the field. Four views, the topic label and three views bound only for
 * clicks, all call onInnerClick with the clicked view, through listeners that drop rapid repeated
 * clicks. unbind nulls every field, detaches the four listeners and clears the target, after which
 * a further call throws.
 */
package com.torvanex.zzjeq.ui.activity.publishlist.publishdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.widget.ninegridview.NineGridView;

public class InquireDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks this binding as cleared.
   */
  private InquireDetailActivity target;

  /**
   * Each click view is kept so unbind can detach the listener it was given.
   */
  private View viewTvCircleInquireTopic;

  /**
   * Click-only view for iv_menu_action; no activity field refers to it.
   */
  private View viewClick2131300057;

  /**
   * Click-only view for iv_title_right_img.
   */
  private View viewClick2131297489;

  /**
   * Click-only view for ll_user_circle.
   */
  private View viewClick2131296713;

  @UiThread
  public InquireDetailActivity_ViewBinding(final InquireDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the view is absent from the
    // layout.
    target.ivSingleView = Utils.findRequiredViewAsType(source, R.id.iv_single_view, "field 'ivSingleView'", ImageView.class);
    target.ll_inquire_hot_home = Utils.findRequiredViewAsType(source, R.id.ll_inquire_hot_home, "field 'll_inquire_hot_home'", LinearLayout.class);
    target.ll_circle_inquire_hot_home = Utils.findRequiredViewAsType(source, R.id.ll_circle_inquire_hot_home, "field 'll_circle_inquire_hot_home'", LinearLayout.class);
    target.ivSingleViewPlayicon = Utils.findRequiredViewAsType(source, R.id.iv_single_view_playicon, "field 'ivSingleViewPlayicon'", ImageView.class);
    target.tvCircleInquireLocation = Utils.findRequiredViewAsType(source, R.id.tv_circle_inquire_location, "field 'tvCircleInquireLocation'", TextView.class);
    // The topic label is both a field and a click source, so it is found once and then cast
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_circle_inquire_topic, "field 'tvCircleInquireTopic' and method 'onInnerClick'");
    target.tvCircleInquireTopic = Utils.castView(view, R.id.tv_circle_inquire_topic, "field 'tvCircleInquireTopic'", TextView.class);
    viewTvCircleInquireTopic = view;
    // Debouncing ignores a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    target.tvCircleInquireHot = Utils.findRequiredViewAsType(source, R.id.tv_circle_inquire_hot, "field 'tvCircleInquireHot'", TextView.class);
    target.rv_item_love_images = Utils.findRequiredViewAsType(source, R.id.rv_item_love_images, "field 'rv_item_love_images'", NineGridView.class);
    target.tv_item_love_rv_text_content = Utils.findRequiredViewAsType(source, R.id.tv_item_love_rv_text_content, "field 'tv_item_love_rv_text_content'", TextView.class);
    target.tv_comments_title = Utils.findRequiredViewAsType(source, R.id.tv_comments_title, "field 'tv_comments_title'", TextView.class);
    target.btn_inquire_detail_do_send_comment_or_reply = Utils.findRequiredViewAsType(source, R.id.btn_inquire_detail_do_send_comment_or_reply, "field 'btn_inquire_detail_do_send_comment_or_reply'", Button.class);
    target.rv_inquire_detail_list = Utils.findRequiredViewAsType(source, R.id.rv_inquire_detail_list, "field 'rv_inquire_detail_list'", RecyclerView.class);
    // The next three views have no field; they are found only to attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.iv_menu_action, "method 'onInnerClick'");
    viewClick2131300057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right_img, "method 'onInnerClick'");
    viewClick2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_circle, "method 'onInnerClick'");
    viewClick2131296713 = view;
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
    InquireDetailActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer points at views from the unbound layout.
    target.ivSingleView = null;
    target.ll_inquire_hot_home = null;
    target.ll_circle_inquire_hot_home = null;
    target.ivSingleViewPlayicon = null;
    target.tvCircleInquireLocation = null;
    target.tvCircleInquireTopic = null;
    target.tvCircleInquireHot = null;
    target.rv_item_love_images = null;
    target.tv_item_love_rv_text_content = null;
    target.tv_comments_title = null;
    target.btn_inquire_detail_do_send_comment_or_reply = null;
    target.rv_inquire_detail_list = null;

    // Each anonymous listener captures the activity, so removing them lets the views drop that
    // reference.
    viewTvCircleInquireTopic.setOnClickListener(null);
    viewTvCircleInquireTopic = null;
    viewClick2131300057.setOnClickListener(null);
    viewClick2131300057 = null;
    viewClick2131297489.setOnClickListener(null);
    viewClick2131297489 = null;
    viewClick2131296713.setOnClickListener(null);
    viewClick2131296713 = null;
  }
}
