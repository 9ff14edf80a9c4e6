/*
 * Builds one step of a progress row from an inflated layout: a dot label on top, a caption below,
 * and line images before and after the dot. The constructor inflates the layout into itself, finds
 * the four child views, reads the top text, caption and a state code from XML attributes, then
 * calls one of the state setters. The public setters restyle those same four views later. Each
 * call changes only the views it touches and leaves the rest as earlier calls set them.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.torvanex.zzjeq.R;

/**
 * 标题信息流：0开始，1完成，2进行中
 *
 */
public class AuthTitleItemView extends LinearLayout {

    @BindView(R.id.iv_auth_item_start_line)
    ImageView ivAuthItemStartLine;
    @BindView(R.id.tv_auth_item_top)
    TextView tvAuthItemTop;
    @BindView(R.id.iv_auth_item_end_line)
    ImageView ivAuthItemEndLine;
    @BindView(R.id.tv_auth_item_bottom)
    TextView tvAuthItemBottom;
    private Context context;

    public AuthTitleItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflation must come first, because the findViewById calls in applyAttributes look up the
        // children it attaches to this view.
        LayoutInflater.from(context).inflate(R.layout.view_auth_title_item, this, true);
        applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.AuthTitleItemView));
    }

    private void applyAttributes(TypedArray typedArray) {

        ivAuthItemStartLine =  findViewById(R.id.iv_auth_item_start_line);
        tvAuthItemTop = findViewById(R.id.tv_auth_item_top);
        ivAuthItemEndLine = findViewById(R.id.iv_auth_item_end_line);
        tvAuthItemBottom = findViewById(R.id.tv_auth_item_bottom);
        // Values are read by position in the styleable array, so these indices follow the order of
        // the attributes declared there. The state code defaults to 1 when unset, which gives the
        // finished look.
        String topText = typedArray.getString(2);
        String bottomText = typedArray.getString(0);
        int type = typedArray.getInteger(1, 1);
        typedArray.recycle();
        tvAuthItemTop.setText(topText);
        tvAuthItemBottom.setText(bottomText);

        // Codes 0, 1 and 2 select start, finished and in progress, and any other value selects not
        // started. Code 0 only hides the leading line, so the other views keep their layout
        // styling.
        if (type == 0) {
            setViewStart();
        } else if (type == 1) {
            setViewFinish();
        } else if (type == 2) {
            setViewInProgress();
        } else {
            setViewNotStarted();
        }
    }

    public void setBotomText(String text) {
        tvAuthItemBottom.setText(text);
    }

    public void setTopText(String text) {
        tvAuthItemTop.setText(text);
    }

    public void setViewFinish() {
        ivAuthItemStartLine.setBackgroundResource(R.drawable.auth_item_line_done);
        ivAuthItemEndLine.setBackgroundResource(R.drawable.auth_item_line_done);
        tvAuthItemTop.setBackgroundResource(R.drawable.auth_item_dot_done);
        tvAuthItemBottom.setTextColor(context.getResources().getColor(R.color.auth_item_text_done));
    }

    public void setViewNotStarted() {
        ivAuthItemStartLine.setBackgroundResource(R.drawable.auth_item_line_todo);
        // The trailing line is hidden, not restyled. The other setters change its background but
        // never its visibility.
        ivAuthItemEndLine.setVisibility(INVISIBLE);
        tvAuthItemTop.setBackgroundResource(R.drawable.auth_item_dot_todo);
        tvAuthItemBottom.setTextColor(context.getResources().getColor(R.color.auth_item_text_todo));
    }

    public void setViewStart() {
        ivAuthItemStartLine.setVisibility(INVISIBLE);
    }

    public void setViewInProgress() {
        ivAuthItemStartLine.setBackgroundResource(R.drawable.auth_item_line_done);
        ivAuthItemEndLine.setBackgroundResource(R.drawable.auth_item_line_doing);
    }
}
