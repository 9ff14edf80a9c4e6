/*
 * Shows a full-width grid of regions for the cached request ad code and lets the user turn regions
 * on and off, with at most three selected at once. Selection lives only in the isSelect flag of
 * each AddressBean in addressList. Item taps, the preselect call and the confirm button all read
 * or write that flag. The list is loaded in initViews, which runs from onCreate on first show(),
 * so selectRegionsByCodes needs the dialog to have been shown first. Confirm reports the selected
 * codes and names to the listener, then dismisses.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.R;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.dialog.adapter.RvFindHouseChangeFilterAreaAdapter;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部区域筛选弹窗，最多可选三个区域
 */
public class ChangeFilterAreaDialog extends Dialog {

    /**
     * Kept so initViews can build the grid layout manager.
     */
    private Context context;
    private RecyclerView recyclerView;
    private TextView cancelTextView;
    private TextView confirmTextView;
    private RvFindHouseChangeFilterAreaAdapter adapter;
    /**
     * Null until initViews runs. The click handler indexes this list with the adapter position, so
     * its order must match the adapter's data.
     */
    private List<AddressBean> addressList;
    /**
     * Optional; when null, confirm only dismisses and reports nothing.
     */
    private OnRegionConfirmListener confirmListener;

    /**
     * codes and names are parallel lists. Entry i of each comes from the same region, in grid
     * order rather than tap order. Both lists are empty when nothing is selected.
     */
    public interface OnRegionConfirmListener {
        void onConfirm(List<String> codes, List<String> names);
    }

    public ChangeFilterAreaDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_bottom_change_house_filter_area);
        Window win = getWindow();
        // Width fills the screen while height follows the grid content.
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_change_house_filter_area);
        cancelTextView = findViewById(R.id.tv_dialog_cancel);
        confirmTextView = findViewById(R.id.tv_dialog_confirm);
        TextView findHouseFiveFilterAreaEdScreenArea = findViewById(R.id.tv_dialog_bottom_title);
        // Three columns, the same span count handed to the spacing decoration below, so the
        // spacing lines up with the columns.
        GridLayoutManager flexboxLayoutManager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(0, DisplayUtils.dp2px(5), 3));
        adapter = new RvFindHouseChangeFilterAreaAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Loaded once per dialog creation for the ad code cached at that moment. A later change in
        // LocationCache is not seen until a new dialog is built.
        addressList = AddressRepository.findByParentOrRegionCode(LocationCache.getRequestAdCode());
        adapter.setList(addressList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                AddressBean addressBean = addressList.get(position);
                // Deselecting is always allowed; only selecting is checked against the cap.
                if(addressBean.isSelect){
                    addressBean.isSelect = false;
                    a.notifyItemChanged(position);
                }else {
                    // Counts current selections by rescanning the whole list. With two selected,
                    // selectNum is 2 and the tap is accepted; with three it is 3 and the tap is
                    // ignored with no feedback.
                    int selectNum = 0;
                    for (AddressBean addressBean1 : addressList) {
                        if (addressBean1.isSelect) {
                            selectNum++;
                        }
                    }
                    if (selectNum < 3) {
                        addressBean.isSelect = true;
                        a.notifyItemChanged(position);
                    }
                }
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the list in order so codes and names stay index-aligned.
                if(confirmListener != null){
                    List<String> codes = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for(AddressBean addressBean: addressList){
                        if(addressBean.isSelect){
                            codes.add(addressBean.getRegioncode());
                            names.add(addressBean.getRegionname());
                        }
                    }
                    confirmListener.onConfirm(codes, names);
                }
                // Dismisses whether or not a listener was set.
                dismiss();
            }
        });
    }

    /**
     * Marks each region whose code occurs anywhere in areaCodes, and no separator is parsed. For
     * example, "310101,310104" marks regions 310101 and 310104. Existing selections are kept, and
     * the three-item cap is not applied here. Null or empty input does nothing.
     */
    public void selectRegionsByCodes(String areaCodes) {
        if (!TextUtils.isEmpty(areaCodes)) {
            for (AddressBean addressBean : addressList) {
                if (areaCodes.contains(addressBean.getRegioncode())) {
                    addressBean.isSelect = true;
                }
            }
            // Full refresh, since any number of items may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnFindHouseChangeFilterAreaDialogConfirmListener(OnRegionConfirmListener listener) {
        this.confirmListener = listener;
    }

}
