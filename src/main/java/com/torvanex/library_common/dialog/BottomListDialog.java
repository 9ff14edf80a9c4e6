/*
 * Shows a full-width, content-high dialog holding a title, a ListView and a close icon. Callers
 * fill the list through setAdapter and react to rows through setListOnItemClickListener. The views
 * are looked up only in onCreate, so every setter works only after the dialog has been shown. The
 * close icon just dismisses the dialog.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvanex.library_common.R;

/**
 * 底部ListView弹窗
 *
 */
public class BottomListDialog extends Dialog {

    private ListView listView;
    private ImageView cancelView;
    /**
     * Holds the last listener passed to setListOnItemClickListener; it is package-visible, unlike
     * the view fields.
     */
    AdapterView.OnItemClickListener itemClickListener;
    private TextView titleView;

    /**
     * 构造
     *
     * @param context
     * @param theme
     */
    public BottomListDialog(Context context, int theme) {
        super(context, theme);

    }

    /**
     * 初始化view
     */
    private void initViews() {
        listView = findViewById(R.id.dialog_lv);
        cancelView = findViewById(R.id.iv_dialog_cancle);
        titleView = findViewById(R.id.tv_dialog_bottom_title);

        // The close icon dismisses without notifying any listener.
        cancelView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });

    }

    /**
     * 为底部ListDialog提供适配器
     *
     * @param adapter
     */
    public void setAdapter(BaseAdapter adapter) {
        // listView is null until onCreate runs, so calling this before show() throws
        // NullPointerException.
        listView.setAdapter(adapter);
    }

    /**
     * 修改标题
     *
     * @param text
     */
    public void setTitleText(String text) {
        titleView.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_bottom_lv);
        // Runs after setContentView so the window spans the screen width and wraps its content
        // height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * 设置ListView每项item的点击事件
     *
     * @param listener
     */
    public void setListOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
        // Replaces any earlier row listener on the ListView; passing null removes it.
        listView.setOnItemClickListener(listener);
    }

}
