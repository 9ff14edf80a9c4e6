/*
 * A form row that shows a title, an info text with a hint and a red required mark, all filled from
 * XML attributes at construction. It takes every touch for itself, so the inner text view never
 * receives input. The row behaves as one tappable item whose value is changed only through
 * setInfoText. setNoEdit turns it into a read-only display.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

public class PublishShowDialogItem extends LinearLayout {

    private TextView tagView; //用来放置红点的视图
    private TextView titleView;
    private TextView infoEditText;
    /**
     * Overlay view that is shown only by setNoEdit.
     */
    private View noEditView;

    public PublishShowDialogItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_public_show_item, this, true);

        // The attributes are read once here, and the TypedArray must be recycled after use.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublishShowDialogItem);
        initAttributes(typedArray);
        typedArray.recycle();

    }

    /**
     * Returning true sends every touch gesture to this view's own handling, so the inner info view
     * never gets focus or clicks.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    private void initAttributes(TypedArray typedArray) {
        tagView = this.findViewById(R.id.tag_view);
        titleView = this.findViewById(R.id.title_view);

        infoEditText = this.findViewById(R.id.info_text);
        noEditView = this.findViewById(R.id.no_edit_view);

        // Attributes are read by index in the R.styleable.PublishShowDialogItem array, so these
        // indices must match that array's order.
        String title = typedArray.getString(2);
        String info = typedArray.getString(1);
        String hint = typedArray.getString(0);
        // The required mark is shown unless the attribute is explicitly false.
        boolean isMast = typedArray.getBoolean(3, true);
        // Info text takes priority. The hint is applied only when no info attribute is given or it
        // is empty.
        if (TextUtils.isEmpty(info)) {
            infoEditText.setHint(hint);
        } else {
            infoEditText.setText(info);
        }
        titleView.setText(title);
        tagView.setVisibility(isMast ? VISIBLE : GONE);
    }

    public void clearDrawables() {
        // Removes all four compound drawables, such as an arrow, from the info view.
        infoEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public String getInfoText() {
        // Returns the displayed text with surrounding whitespace trimmed.
        return infoEditText.getText().toString().trim();
    }

    public TextView getInfoView() {
        return infoEditText;
    }

    public void setInfoHint(String hint) {
        infoEditText.setHint(hint);
    }

    public void setInfoText(String info) {
        infoEditText.setText(info);
    }

    /**
     * Hides the required mark, shows the overlay view and strips the info view's drawables.
     */
    public void setNoEdit() {
        tagView.setVisibility(GONE);
        noEditView.setVisibility(VISIBLE);
        infoEditText.setCompoundDrawables(null, null, null, null);

    }


    /**
     * 设置是否由红点显示
     *
     * @param isShow
     */
    public void setTagVisible(boolean isShow) {
        if (isShow) {
            tagView.setVisibility(VISIBLE);
        } else {
            tagView.setVisibility(GONE);
        }
    }
}
