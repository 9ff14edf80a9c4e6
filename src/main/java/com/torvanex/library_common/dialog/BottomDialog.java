/*
 * Shows the unit-type entries of the house dictionary as a three-column grid in which each tap
 * toggles one entry, and on confirm passes the selected codes and texts to the listener. The
 * constructor copies the dictionary list into models and clears every flag. The adapter is given
 * that same list, so toggles and setSelectedModels change what the grid draws. setSelectedModels
 * works before or after the dialog is first shown.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.dialog.adapter.RvFindHouseChangeFilterTypeAdapter;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet for picking house types (户型) from the house dictionary, any number of them.
 */
public class BottomDialog extends Dialog {

    /**
     * Null until onCreate runs, which is why setSelectedModels checks it before refreshing.
     */
    private RvFindHouseChangeFilterTypeAdapter adapter;
    private final List<HouseDictBean> models = new ArrayList<>();
    private OnTypeConfirmListener confirmListener;

    /** codes and texts are parallel lists in dictionary order. */
    public interface OnTypeConfirmListener {
        void onConfirm(List<String> codes, List<String> texts);
    }

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        // addAll copies references only, so the isSelect writes below land on the same bean
        // objects that getDictList returned.
        models.addAll(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.unitType));
        // Clears every flag so a new dialog starts with nothing selected, whatever an earlier use
        // left on the beans.
        for (HouseDictBean bean : models) {
            bean.isSelect = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_bottom_change_house_filter_area);
        // Full screen width, height fitted to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tv_dialog_bottom_title)).setText("选择户型");
        RecyclerView recyclerView = findViewById(R.id.rv_change_house_filter_area);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(0, DisplayUtils.dp2px(5), 3));
        adapter = new RvFindHouseChangeFilterTypeAdapter(models);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Flips the flag in the shared list, and notifyItemChanged redraws only that one cell.
            models.get(position).isSelect = !models.get(position).isSelect;
            a.notifyItemChanged(position);
        });
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        // Collects the selected entries in dictionary order. With nothing selected the listener
        // gets two empty lists. With no listener the dialog still closes.
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            if (confirmListener != null) {
                List<String> codes = new ArrayList<>();
                List<String> texts = new ArrayList<>();
                for (HouseDictBean bean : models) {
                    if (bean.isSelect) {
                        codes.add(bean.dictCode);
                        texts.add(bean.dictText);
                    }
                }
                confirmListener.onConfirm(codes, texts);
            }
            dismiss();
        });
    }

    /** Marks the types whose codes are in the comma-separated codes; texts only label them. */
    public void setSelectedModels(String codes, String texts) {
        // For example, codes "01,03" selects the beans whose dictCode is "01" or "03" and
        // deselects the rest. Null or empty codes deselects all. split does not trim, so codes
        // must have no spaces around the commas.
        List<String> selected = TextUtils.isEmpty(codes) ? new ArrayList<>() : Arrays.asList(codes.split(","));
        for (HouseDictBean bean : models) {
            bean.isSelect = selected.contains(bean.dictCode);
        }
        // Before onCreate only the flags change, and the adapter reads them when it is built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnFindHouseChangeFilterTypeDialogConfirmListener(OnTypeConfirmListener listener) {
        this.confirmListener = listener;
    }
}
