/*
 * Presents DictBean options in a three-column grid where each tap flips the item's checked flag in
 * place, so the list passed in carries the selection. Confirm only notifies OnConfirmClickListener
 * and leaves the dialog open, while the cancel text closes it through cancel(). setData, setTitle
 * and the grid adapter need the views built by onCreate, so they work only after the dialog has
 * been shown.
 */
package com.torvanex.zzjeq.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.i.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.ui.adapter.jobsfiltteradapter.RvDialogGridViewAdapter;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格多选筛选弹框
 */
public class GridFilterDialog extends Dialog {
    private Context context;
    private List<DictBean> dictList = new ArrayList<>();
    /**
     * Values of the items already checked when setData runs. Each call appends to it without
     * clearing it first.
     */
    private List<String> selectedValues = new ArrayList<>();
    private RvDialogGridViewAdapter gridAdapter;
    private OnConfirmClickListener confirmListener;
    TextView titleText;

    public GridFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void initViews() {
        TextView cancelText = findViewById(R.id.tv_cancel);
        titleText = findViewById(R.id.tv_title);
        TextView confirmText = findViewById(com.torvanex.library_network.R.id.tv_confirm);
        RecyclerView gridView = findViewById(R.id.rv_grid_view);
        // Uses three spans, matching the column count given to the spacing decoration below, which
        // has 10dp and 13dp gaps.
        gridView.setLayoutManager(new GridLayoutManager(context,3));
        gridView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(10), ScreenUtils2.dpToPx(13),3));
        gridAdapter = new RvDialogGridViewAdapter(dictList);
        gridView.setAdapter(gridAdapter);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses cancel() rather than dismiss(), so any OnCancelListener set on the dialog
                // also runs.
                cancel();
            }
        });

        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped DictBean is changed directly and the whole grid is redrawn; the
                // toggle is recorded nowhere else.
                DictBean dictBean = gridAdapter.getData().get(position);
                dictBean.setChecked(!dictBean.isChecked());
                gridAdapter.notifyDataSetChanged();

            }
        });

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not dismiss. The listener decides whether to close the dialog and reads the
                // checked flags itself.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }


    /**
     * dictList must hold at least one item, because the log line reads element 0. The list is then
     * handed to the adapter through setList.
     */
    public void setData(List<DictBean> dictList) {
        a.b("setNewData=重新添加了数据================="+dictList.get(0).isChecked());
        for (int i = 0; i < dictList.size(); i++) {
            if (dictList.get(i).isChecked()) {
                selectedValues.add(dictList.get(i).getDictValue());
            }
        }
        gridAdapter.setList(dictList);
    }

    /**
     * Overloads Dialog.setTitle with a String parameter and writes to the layout's own title view,
     * which is null before onCreate.
     */
    public void setTitle(String title) {
        this.titleText.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_grid_view);
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        initViews();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }
}
