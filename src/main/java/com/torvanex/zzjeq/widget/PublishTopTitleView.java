/*
 * A composite header for a publish form. It holds an editable title, a scrollable info field, a
 * read-only title text, tag and tips labels, and a two-option work-type radio group. Callers fill
 * it with the setters and read it back with getters that return trimmed text. The blank checks run
 * DateTimeUtils.isBlank on the trimmed text. The radio group is set to the ad option before its
 * listener is attached, so that first check does not notify; later selection changes go to
 * WorkTypeListener. Tapping the voice image only asks for the record-audio permission. Touches on
 * the info field stop the parent from intercepting while the field can scroll.
 */
package com.torvanex.zzjeq.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.library_base.util.ACache;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.history.EmojiFilterWatcher;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 自定义组合控件，用于发布页顶部，主要用来布局标题与内容输入
 */
public class PublishTopTitleView extends LinearLayout
        implements View.OnClickListener, EasyPermissions.PermissionCallbacks, View.OnTouchListener, RadioGroup.OnCheckedChangeListener {
    private TextView titleTipsView, titleTextView, titleTagView;
    private EditText titleEdit, infoEdit;
    private RelativeLayout titleContainer;
    private RadioGroup workTypeGroup;
    private View divider;
    private LinearLayout workTypeLayout;
    private Context context;
    private ACache userCache;

    public PublishTopTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // In the editor preview it returns before inflation, so every view field stays null.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.view_public_top_title, this, true);
        userCache = ACache.get(context);
        initViews();
    }

    private void initViews() {
        workTypeLayout = findViewById(R.id.layout_type_ad);
        workTypeGroup = findViewById(R.id.radio_group_work_type);
        titleTipsView = findViewById(R.id.issue_top_content_text_view);
        titleTextView = findViewById(R.id.issue_center_title_center_text_view);
        titleTagView = findViewById(R.id.issue_top_title_tag_text_view);
        titleEdit = findViewById(R.id.issue_top_title_edit);
        infoEdit = findViewById(R.id.issue_auto_info_edit_view);
        titleContainer = findViewById(R.id.issue_top_title_relativeLayout);
        divider = findViewById(R.id.divider_view);
        // The voice image is the only view here that has this class as its click listener, so
        // onClick always means a voice tap.
        findViewById(R.id.voice_img_view).setOnClickListener(this);
        infoEdit.setOnTouchListener(this);
        titleEdit.addTextChangedListener(new EmojiFilterWatcher(context));
        UserInfoResponse userInfo = (UserInfoResponse) userCache.getAsObject("acache_user_info");
        // This runs before the listener is set, so the default selection triggers no
        // onPrimaryChecked call.
        workTypeGroup.check(R.id.rb_recruit_worktype_ad);
        workTypeGroup.setOnCheckedChangeListener(this);
    }

    /**
     * onPrimaryChecked maps to rb_recruit_worktype_ad and onSecondaryChecked maps to
     * rb_recruit_worktype_stall.
     */
    public interface WorkTypeListener {
        /**
         * 选中第一种类型
         */
        void onPrimaryChecked();

        /**
         * 选中第二种类型
         */
        void onSecondaryChecked();
    }

    public WorkTypeListener workTypeListener;

    public void setOnWorkTypeRgCheckListener(WorkTypeListener listener) {
        workTypeListener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup calls this only when the checked id actually changes. Unknown ids are
        // ignored, and without a listener nothing happens.
        switch (checkedId) {
            case R.id.rb_recruit_worktype_stall:
                if (workTypeListener != null) {
                    workTypeListener.onSecondaryChecked();
                }
                break;
            case R.id.rb_recruit_worktype_ad:
                if (workTypeListener != null) {
                    workTypeListener.onPrimaryChecked();
                }
                break;
            default:
                break;
        }
    }

    public String getEditTitle() {
        return titleEdit.getText().toString().trim().trim();
    }

    public EditText getTitleTipView() {
        return titleEdit;
    }

    public String getTextTitle() {
        return titleTextView.getText().toString().trim().trim();
    }

    public void setTitleHint(String hint) {
        titleEdit.setHint(hint);
    }

    public void setTitleTextHint(String hint) {
        titleTextView.setHint(hint);
    }

    public void setTitle(String title) {
        titleEdit.setText(title);
    }

    public void setTitleTextStr(String str) {
        titleTextView.setText(str);
    }

    public void setTitleTipsStr(String str) {
        titleTipsView.setText(str);
    }

    /**
     * The title container and its divider are always shown or hidden together.
     */
    public void setTitleVisibility(int visibility) {
        titleContainer.setVisibility(visibility);
        divider.setVisibility(visibility);
    }

    public void setTitleTagIsGone(boolean isGone) {
        if (isGone) {
            titleTagView.setVisibility(GONE);
        } else {
            titleTagView.setVisibility(VISIBLE);
        }
    }

    /**
     * This can only show the work-type row; no method here hides it again.
     */
    public void setWorkTypeViewVisiable() {
        workTypeLayout.setVisibility(VISIBLE);
    }

    public boolean isTitleBlank() {
        return DateTimeUtils.isBlank(titleEdit.getText().toString().trim());
    }

    /**
     * "1" selects the ad option. Any other value, including null, selects the stall option. The
     * listener fires only if this changes the current selection.
     */
    public void setWrokType(String type) {
        if ("1".equals(type)) {
            workTypeGroup.check(R.id.rb_recruit_worktype_ad);
        } else {
            workTypeGroup.check(R.id.rb_recruit_worktype_stall);
        }
    }

    public void setInfo(String info) {
        infoEdit.setText(info);
    }

    public void setInfoHint(String hint) {
        infoEdit.setHint(hint);
    }

    public String getInfo() {
        return infoEdit.getText().toString().trim().trim();
    }

    public boolean isInfoBlank() {
        return DateTimeUtils.isBlank(infoEdit.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        checkPerm();
    }

    /**
     * EasyPermissions ties request code 1 to this method. When RECORD_AUDIO is already granted,
     * the method does nothing else.
     */
    @AfterPermissionGranted(1)
    private void checkPerm() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (!EasyPermissions.hasPermissions(context, perms)) {
            // 没有录音权限，现在去申请
            EasyPermissions.requestPermissions((Activity) context, context.getString(R.string.rationale_read),
                    1, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
    }

    /**
     * While the info text can scroll, the parent is told not to intercept, so a vertical drag
     * scrolls the text rather than the page. ACTION_UP releases that lock. Returning false lets
     * the EditText still handle the touch for cursor and scrolling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.issue_auto_info_edit_view) {
            if (canScroll(infoEdit)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * scrollRange is the text layout height minus the visible content height (view height minus
     * compound top and bottom padding). Example: layout 600, view 300, paddings 20 and 20 gives
     * visible 260 and range 340. With scrollY 0, 0 < 339 holds, so it returns true.
     */
    private boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() -
                (editText.getHeight() - editText.getCompoundPaddingTop() -
                        editText.getCompoundPaddingBottom());
        // A range of 0 means the text exactly fits. When the text is shorter the range is
        // negative, and both tests below fail.
        if (scrollRange == 0) {
            return false;
        } else {
            return scrollY > 0 || scrollY < scrollRange - 1;
        }
    }
}
