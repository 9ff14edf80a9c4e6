/*
 * A layout-only view: each of the three constructors stores the context and inflates
 * view_chat_complaint under this RelativeLayout, so it looks the same whether built in code or
 * from XML.
 */
package com.torvanex.library_im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.torvanex.library_im.R;

/**
 * 聊天举报
 */
public class ChatComplaintView extends RelativeLayout {

    private Context context;

    public ChatComplaintView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        // With attachToRoot true, the inflated layout is added here rather than returned detached.
        LayoutInflater.from(context).inflate(R.layout.view_chat_complaint, this, true);
    }

    public ChatComplaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    public ChatComplaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout();
    }
}
