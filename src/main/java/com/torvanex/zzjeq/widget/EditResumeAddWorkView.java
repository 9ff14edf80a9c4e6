/*
 * A resume-editing row inflated from a layout, with a "choose work" text view and a delete image
 * whose clicks go to one OnChoseWorkClickListener. Only the two-argument constructor inflates the
 * layout and runs applyAttributes, so the views exist only when the row comes from XML or that
 * constructor. setCanRemove and the click handlers depend on the views that applyAttributes looks
 * up.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

public class EditResumeAddWorkView extends LinearLayout {

    public EditResumeAddWorkView(Context context) {
        super(context);
    }

    public EditResumeAddWorkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_edit_resume_add_work, this, true);
        applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.EditResumeAddWorkView));
    }

    private TextView chooseView;

    private ImageView deleteButton;

    public interface OnChoseWorkClickListener {
        void onChoseWork();

        void onRemove();
    }

    private void applyAttributes(TypedArray typedArray) {

        // The first styleable attribute defaults to true. A true value makes the delete image
        // visible, but false leaves whatever visibility the layout gives it, because nothing here
        // hides it.
        boolean canRemove = typedArray.getBoolean(0, true);
        typedArray.recycle();

        chooseView = findViewById(R.id.tvw_chose_work_title);
        deleteButton = findViewById(R.id.imv_delete);

        if (canRemove) {
            deleteButton.setVisibility(VISIBLE);
        }

        chooseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choseWorkListener != null) {
                    choseWorkListener.onChoseWork();
                }
            }
        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row first detaches itself from its parent and only then calls onRemove, so
                // the listener runs after the view is gone from the hierarchy.
                ViewGroup viewGroup = (ViewGroup) getParent();
                if (viewGroup != null) {
                    if (viewGroup instanceof ViewGroup) {
                        viewGroup.removeView(EditResumeAddWorkView.this);
                    }
                }
                if (choseWorkListener != null) {
                    choseWorkListener.onRemove();
                }
            }
        });


    }

    public void setCanRemove(boolean canRemove) {
        if (canRemove) {
            deleteButton.setVisibility(VISIBLE);
        } else {
            deleteButton.setVisibility(GONE);
        }
    }

    /**
     * This field is public, so it can also be assigned directly; while it is null, delete still
     * removes the row and the choose click does nothing.
     */
    public OnChoseWorkClickListener choseWorkListener;

    public void setOnChoseWorkClickListener(OnChoseWorkClickListener onClickListener) {
        this.choseWorkListener = onClickListener;
    }


}
