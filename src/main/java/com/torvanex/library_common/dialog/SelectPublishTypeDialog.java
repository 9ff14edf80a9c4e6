/*
 * A list dialog whose rows, subtitle, bottom title and title icon are supplied by the caller
 * through setters. The cancel icon calls cancel, so any OnCancelListener fires as the dialog
 * closes. Every setter writes to views bound in initViews, so callers must show the dialog before
 * calling them.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvanex.library_common.R;

/**
 * 信息发布页选择方式Dialog
 */

public class SelectPublishTypeDialog extends Dialog {
    private ListView lvItems;
    private ImageView ivCancel;

    private TextView tvSubText;
    private TextView tvBottomTitle;
    private ImageView ivTitleIcon;
    /**
     * A package-private copy of the item listener passed to setListOnItemClickListener; the
     * ListView holds the same instance.
     */
    AdapterView.OnItemClickListener listener;

    public SelectPublishTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_select_publish_type);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    private void initViews() {
        lvItems = findViewById(R.id.dialog_lv);
        ivCancel = findViewById(R.id.tv_dialog_cancle);
        tvSubText = findViewById(R.id.tv_dialog_publish_sub_text);
        tvBottomTitle = findViewById(R.id.tv_dialog_bottom_title);
        ivTitleIcon = findViewById(R.id.iv_dialog_title_icon);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * The adapter supplies both the rows and the positions handed to the item click listener.
     */
    public void setAdapter(BaseAdapter adapter) {
        lvItems.setAdapter(adapter);
    }

    public void setSubText(String text) {
        tvSubText.setText(text);
    }

    public void setBottomTitle(String text) {
        tvBottomTitle.setText(text);
    }

    /**
     * Sets the drawable as the view's background rather than its image source, so it stretches to
     * the ImageView's bounds.
     */
    public void setTitleIcon(int resId) {
        ivTitleIcon.setBackgroundResource(resId);
    }

    public void setListOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        listener = itemClickListener;
        lvItems.setOnItemClickListener(itemClickListener);
    }

}
