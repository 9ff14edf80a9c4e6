/*
 * Binds MiPushSettingActivity's views: the constructor looks up nine buttons and a log TextView
 * under a source view, stores each in the activity's fields, and routes every button's clicks to
 * the activity's single onInnerClick, which must tell them apart by view id. The clicked views are
 * also kept in this object's own fields so that unbind can detach their listeners after the
 * activity fields are cleared. Construct once per activity and call unbind at most once, since a
 * second call throws.
 */
package com.torvanex.zzjeq.sdkpackage.mipush;

import com.torvanex.zzjeq.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MiPushSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MiPushSettingActivity target;

  /**
   * Each viewXxx field keeps a view that received a click listener, because unbind has already
   * cleared the activity's own fields by the time it removes the listeners.
   */
  private View viewSetAlias;

  private View viewSetAccount;

  private View viewSubscribeTopic;

  private View viewUnsetAlias;

  private View viewUnsetAccount;

  private View viewUnsubscribeTopic;

  private View viewPausePush;

  private View viewResumePush;

  private View viewSetAcceptTime;

  /**
   * Binds against the window's decor view, so every id must be found somewhere in the activity's
   * whole view tree.
   */
  @UiThread
  public MiPushSettingActivity_ViewBinding(MiPushSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source, and castView throws if the view
   * is not a Button. A layout change that drops or retypes one of these views therefore fails
   * here, at bind time, rather than on first click.
   */
  @UiThread
  public MiPushSettingActivity_ViewBinding(final MiPushSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.set_alias, "field 'setAlias' and method 'onInnerClick'");
    target.setAlias = Utils.castView(view, R.id.set_alias, "field 'setAlias'", Button.class);
    viewSetAlias = view;
    // The debouncing listener ignores clicks on any debounced view until a reset it posts to the
    // main thread has run. The anonymous class captures the final target parameter, not
    // this.target, so it keeps the activity reachable until its listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_account, "field 'setAccount' and method 'onInnerClick'");
    target.setAccount = Utils.castView(view, R.id.set_account, "field 'setAccount'", Button.class);
    viewSetAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe_topic, "field 'subscribeTopic' and method 'onInnerClick'");
    target.subscribeTopic = Utils.castView(view, R.id.subscribe_topic, "field 'subscribeTopic'", Button.class);
    viewSubscribeTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unset_alias, "field 'unsetAlias' and method 'onInnerClick'");
    target.unsetAlias = Utils.castView(view, R.id.unset_alias, "field 'unsetAlias'", Button.class);
    viewUnsetAlias = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unset_account, "field 'unsetAccount' and method 'onInnerClick'");
    target.unsetAccount = Utils.castView(view, R.id.unset_account, "field 'unsetAccount'", Button.class);
    viewUnsetAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unsubscribe_topic, "field 'unsubscribeTopic' and method 'onInnerClick'");
    target.unsubscribeTopic = Utils.castView(view, R.id.unsubscribe_topic, "field 'unsubscribeTopic'", Button.class);
    viewUnsubscribeTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_push, "field 'pausePush' and method 'onInnerClick'");
    target.pausePush = Utils.castView(view, R.id.pause_push, "field 'pausePush'", Button.class);
    viewPausePush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_push, "field 'resumePush' and method 'onInnerClick'");
    target.resumePush = Utils.castView(view, R.id.resume_push, "field 'resumePush'", Button.class);
    viewResumePush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_accept_time, "field 'setAcceptTime' and method 'onInnerClick'");
    target.setAcceptTime = Utils.castView(view, R.id.set_accept_time, "field 'setAcceptTime'", Button.class);
    viewSetAcceptTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnerClick(v);
      }
    });
    // The log view only gets an activity field and no listener, so no viewXxx field is kept for
    // it.
    target.log = Utils.findRequiredViewAsType(source, R.id.log, "field 'log'", TextView.class);
  }

  /**
   * Reading and nulling this.target first makes a second call throw instead of reaching view
   * fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MiPushSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setAlias = null;
    target.setAccount = null;
    target.subscribeTopic = null;
    target.unsetAlias = null;
    target.unsetAccount = null;
    target.unsubscribeTopic = null;
    target.pausePush = null;
    target.resumePush = null;
    target.setAcceptTime = null;
    target.log = null;

    // Removing the listeners is what releases the activity, because each anonymous listener still
    // holds the target captured in the constructor.
    viewSetAlias.setOnClickListener(null);
    viewSetAlias = null;
    viewSetAccount.setOnClickListener(null);
    viewSetAccount = null;
    viewSubscribeTopic.setOnClickListener(null);
    viewSubscribeTopic = null;
    viewUnsetAlias.setOnClickListener(null);
    viewUnsetAlias = null;
    viewUnsetAccount.setOnClickListener(null);
    viewUnsetAccount = null;
    viewUnsubscribeTopic.setOnClickListener(null);
    viewUnsubscribeTopic = null;
    viewPausePush.setOnClickListener(null);
    viewPausePush = null;
    viewResumePush.setOnClickListener(null);
    viewResumePush = null;
    viewSetAcceptTime.setOnClickListener(null);
    viewSetAcceptTime = null;
  }
}
