/*
 * Binds the views of the resume edit screen into the fields of EditUserResumeActivity and routes
 * every clickable view to its onInnerClick method. The constructor looks each view up by id in the
 * source hierarchy, casts it to the field's widget type, and sets a debouncing click listener
 * where a click target is declared. Each clickable view is also kept in a private field on this
 * binding. unbind later uses those fields to detach the listeners, after it has nulled every
 * activity field. The binding supports exactly one bind followed by at most one unbind.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.EditTextWithScrollView;
import com.torvanex.zzjeq.widget.PublishBottomOnlyPhoneAuthView;

public class EditUserResumeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private EditUserResumeActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener. The ten fields below follow
   * the same pattern for the other click targets.
   */
  private View wantedCityView;

  private View saveView;

  private View choseWorkHintView;

  private View doChoseWorkView;

  private View workName1View;

  private View removeWorkName1View;

  private View workName2View;

  private View removeWorkName2View;

  /**
   * These three rows have no field on the activity, so these binding fields are the only
   * references through which unbind can reach them.
   */
  private View innerClickView1;

  private View innerClickView2;

  private View innerClickView3;

  @UiThread
  public EditUserResumeActivity_ViewBinding(EditUserResumeActivity target, View source) {
    this.target = target;

    target.fl_root_home = Utils.findRequiredViewAsType(source, R.id.fl_root_home, "field 'fl_root_home'", 
        FrameLayout.class);
    target.etResumeEditName = Utils.findRequiredViewAsType(source, R.id.et_resume_edit_name, "field 'etResumeEditName'", 
        EditText.class);
    target.rbSexBoy = Utils.findRequiredViewAsType(source, R.id.rb_sex_boy, "field 'rbSexBoy'", 
        RadioButton.class);
    target.rbSexGirl = Utils.findRequiredViewAsType(source, R.id.rb_sex_girl, "field 'rbSexGirl'", 
        RadioButton.class);
    target.rgSexChooser = Utils.findRequiredViewAsType(source, R.id.rg_sex_chooser, "field 'rgSexChooser'", 
        RadioGroup.class);
    target.tvResumeEditBirthday = Utils.findRequiredViewAsType(source, R.id.tv_resume_edit_birthday, "field 'tvResumeEditBirthday'", 
        TextView.class);
    target.tvResumeEditEdu = Utils.findRequiredViewAsType(source, R.id.tv_resume_edit_edu, "field 'tvResumeEditEdu'", 
        TextView.class);
    target.tvResumeEditWorkexp = Utils.findRequiredViewAsType(source, R.id.tv_resume_edit_workexp, "field 'tvResumeEditWorkexp'", 
        TextView.class);
    target.psdPhoneNum = Utils.findRequiredViewAsType(source, R.id.psd_phone_num, "field 'psdPhoneNum'", 
        PublishBottomOnlyPhoneAuthView.class);
    View view;
    // For a view that is both a field and a click target, the view is found once as a plain View
    // and then cast for the field. The same instance is reused for the listener, so the field and
    // the listener always refer to the same widget.
    view = Utils.findRequiredView(source, R.id.tv_resume_edit_wanted_city, "field 'tvResumeEditWantedCity' and method 'onInnerClick'");
    target.tvResumeEditWantedCity = Utils.castView(view, R.id.tv_resume_edit_wanted_city, "field 'tvResumeEditWantedCity'", 
        TextView.class);
    wantedCityView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous bound
    // click has finished its frame, across all bound views, so a fast double tap reaches
    // onInnerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes the clicked view through unchanged.
        // onInnerClick must therefore tell the sources apart by view id.
        target.onInnerClick(p0);
      }
    });
    target.etResumeEditSelfInfo = Utils.findRequiredViewAsType(source, R.id.et_resume_edit_selfinfo, "field 'etResumeEditSelfInfo'", 
        EditTextWithScrollView.class);
    target.tv_resume_description_length = Utils.findRequiredViewAsType(source, R.id.tv_resume_description_length, "field 'tv_resume_description_length'", 
        TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resume_do_save, "field 'tvResumeDoSave' and method 'onInnerClick'");
    target.tvResumeDoSave = Utils.castView(view, R.id.tv_resume_do_save, "field 'tvResumeDoSave'", 
        TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chose_work_hint, "field 'tvChoseWorkHint' and method 'onInnerClick'");
    target.tvChoseWorkHint = Utils.castView(view, R.id.tv_chose_work_hint, "field 'tvChoseWorkHint'", 
        TextView.class);
    choseWorkHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // Bound as a field only. Taps on this container are not routed to onInnerClick.
    target.llChoseWorkHome = Utils.findRequiredViewAsType(source, R.id.ll_chose_work_home, "field 'llChoseWorkHome'", 
        LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_do_chose_work_action, "field 'ivDoChoseWorkAction' and method 'onInnerClick'");
    target.ivDoChoseWorkAction = Utils.castView(view, R.id.iv_do_chose_work_action, "field 'ivDoChoseWorkAction'", 
        ImageView.class);
    doChoseWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // The first of two work-name slots. Each slot has a name text and a remove icon, and both are
    // bound as clickable fields.
    view = Utils.findRequiredView(source, R.id.tv_chose_work_name1, "field 'tvChoseWorkName1' and method 'onInnerClick'");
    target.tvChoseWorkName1 = Utils.castView(view, R.id.tv_chose_work_name1, "field 'tvChoseWorkName1'", 
        TextView.class);
    workName1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove_workname1, "field 'ivRemoveWorkname1' and method 'onInnerClick'");
    target.ivRemoveWorkname1 = Utils.castView(view, R.id.iv_remove_workname1, "field 'ivRemoveWorkname1'", 
        ImageView.class);
    removeWorkName1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chose_work_name2, "field 'tvChoseWorkName2' and method 'onInnerClick'");
    target.tvChoseWorkName2 = Utils.castView(view, R.id.tv_chose_work_name2, "field 'tvChoseWorkName2'", 
        TextView.class);
    workName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove_workname2, "field 'ivRemoveWorkname2' and method 'onInnerClick'");
    target.ivRemoveWorkname2 = Utils.castView(view, R.id.iv_remove_workname2, "field 'ivRemoveWorkname2'", 
        ImageView.class);
    removeWorkName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    // The rows holding the two work-name slots are bound only as fields and carry no click
    // handling.
    target.ll_chose_work_home1 = Utils.findRequiredViewAsType(source, R.id.ll_chose_work_home1, "field 'll_chose_work_home1'", 
        LinearLayout.class);
    target.ll_chose_work_home2 = Utils.findRequiredViewAsType(source, R.id.ll_chose_work_home2, "field 'll_chose_work_home2'", 
        LinearLayout.class);
    // The description names only the method, because this row has no activity field. The listener
    // is still stored so that unbind can remove it.
    view = Utils.findRequiredView(source, R.id.ll_resume_edit_birthday, "method 'onInnerClick'");
    innerClickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resume_edit_edu, "method 'onInnerClick'");
    innerClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInnerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resume_edit_workexp, "method 'onInnerClick'");
    innerClickView3 = view;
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
    // Reads target into a local first. The null check then decides between proceeding and throwing
    // IllegalStateException before any field of the activity is touched.
    EditUserResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets marks the binding as used. Any later unbind call
    // fails fast instead of writing into an activity that was already released.
    this.target = null;

    // Nulling the activity's fields drops its references into the view hierarchy. Activity code
    // that runs after unbind sees null in all of these fields.
    target.fl_root_home = null;
    target.etResumeEditName = null;
    target.rbSexBoy = null;
    target.rbSexGirl = null;
    target.rgSexChooser = null;
    target.tvResumeEditBirthday = null;
    target.tvResumeEditEdu = null;
    target.tvResumeEditWorkexp = null;
    target.psdPhoneNum = null;
    target.tvResumeEditWantedCity = null;
    target.etResumeEditSelfInfo = null;
    target.tv_resume_description_length = null;
    target.tvResumeDoSave = null;
    target.tvChoseWorkHint = null;
    target.llChoseWorkHome = null;
    target.ivDoChoseWorkAction = null;
    target.tvChoseWorkName1 = null;
    target.ivRemoveWorkname1 = null;
    target.tvChoseWorkName2 = null;
    target.ivRemoveWorkname2 = null;
    target.ll_chose_work_home1 = null;
    target.ll_chose_work_home2 = null;

    // Each listener is removed before its reference is dropped. A later click on a view that is
    // still attached then no longer calls into the unbound activity.
    wantedCityView.setOnClickListener(null);
    wantedCityView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    choseWorkHintView.setOnClickListener(null);
    choseWorkHintView = null;
    doChoseWorkView.setOnClickListener(null);
    doChoseWorkView = null;
    workName1View.setOnClickListener(null);
    workName1View = null;
    removeWorkName1View.setOnClickListener(null);
    removeWorkName1View = null;
    workName2View.setOnClickListener(null);
    workName2View = null;
    removeWorkName2View.setOnClickListener(null);
    removeWorkName2View = null;
    innerClickView1.setOnClickListener(null);
    innerClickView1 = null;
    innerClickView2.setOnClickListener(null);
    innerClickView2 = null;
    innerClickView3.setOnClickListener(null);
    innerClickView3 = null;
  }
}
