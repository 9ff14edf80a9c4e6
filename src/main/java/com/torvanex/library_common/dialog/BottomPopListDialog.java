/*
 * Bottom action sheet that lists the given strings in a RecyclerView above a cancel button. The
 * chosen text, or the cancel, is reported through a BottomPopListener. The constructor copies the
 * item array into its own list. onCreate inflates the layout and builds the adapter over that
 * list. Each click calls the listener first and then dismisses.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_common.R;
import com.torvanex.library_common.dialog.adapter.RvCommonBottomPopAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 底部操作弹窗
 */
public class BottomPopListDialog extends Dialog {
    /**
     * Owned copy of the constructor's array; the adapter and the click handler both index into it,
     * so positions line up.
     */
    private List<String> items = new ArrayList<>();
    private TextView cancelView;
    private String cancelText;
    private RecyclerView recyclerView;
    private RvCommonBottomPopAdapter adapter;
    private BottomPopListener listener;

    /**
     * 构造
     *
     * @param context
     * @param theme
     */
    public BottomPopListDialog(@NonNull Context context, int theme, String[] itemArray, String cancelText, BottomPopListener listener) {
        super(context, theme);
        this.items.clear();
        // A null itemArray makes Collections.addAll throw NullPointerException here.
        Collections.addAll(items, itemArray);
        this.cancelText = cancelText;
        this.listener = listener;
    }

    /**
     * 初始化view
     */
    private void initViews() {
        cancelView = findViewById(R.id.tv_bottom_pop_cancel);
        recyclerView = findViewById(R.id.rv_bottom_pop_list);

        adapter = new RvCommonBottomPopAdapter(items);
        recyclerView.setAdapter(adapter);

        // The cancel label comes from the constructor, not from the layout.
        cancelView.setText(cancelText);

        cancelView.setOnClickListener(this::onCancelClick);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dismissal sits inside the null check, so without a listener a row tap leaves the
                // dialog open.
                if (listener != null) {
                    // position comes from the adapter built on items: position 1 of
                    // {"Edit","Delete"} reports "Delete".
                    listener.onItemSelected(items.get(position));
                    dismiss();
                }
            }
        });
    }


    /**
     * 点击取消
     *
     * @param view
     */
    private void onCancelClick(View view) {
        // Like a row click, cancel dismisses only when a listener is set.
        if (listener != null) {
            listener.onClickCancel();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_bottom_pop_view);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * The callback pair for the sheet: one method fires for each click that closes the dialog.
     */
    public interface BottomPopListener {
        void onItemSelected(String itemText);

        void onClickCancel();
    }
}
