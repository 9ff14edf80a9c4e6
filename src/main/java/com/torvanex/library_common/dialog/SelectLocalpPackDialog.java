/*
 * Shows a full-width dialog listing HousePackBean packs and passes the one the user confirms to a
 * listener. onCreate sets the layout and calls initViews, which wires the cancel, submit and
 * row-click handlers. setPacks formats each bean's display strings and fills the adapter, so it
 * must run after onCreate or recyclerView is still null. Row taps keep selectedPack, selectedIndex
 * and the beans' isSelect flags in step for submit to read.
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
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.dialog.adapter.RvLocalpPackAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectLocalpPackDialog extends Dialog {
    private TextView cancelButton, submitButton;
    private RecyclerView recyclerView;
    private RvLocalpPackAdapter adapter;
    public OnPackSelectListener listener;
    List<HousePackBean> itemList = new ArrayList<>();
    private HousePackBean selectedPack;
    /**
     * Position of the row last tapped, or of the last recommended pack after setPacks; -1 means
     * there is no row to clear.
     */
    int selectedIndex = -1;
    public interface OnPackSelectListener {
        void onPackSelected(HousePackBean pack);
    }

    public SelectLocalpPackDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    // 手动关联布局控件的方法
    private void initViews() {
        cancelButton = findViewById(R.id.tv_house_cancel);
        submitButton = findViewById(R.id.tv_house_submit);
        recyclerView = findViewById(R.id.rv_localp_pack);
        adapter = new RvLocalpPackAdapter();
        recyclerView.setAdapter(adapter);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit does nothing but show a toast until a row has been tapped.
                if (selectedPack == null) {
                    ToastUtils.showShort("请选择套餐");
                    return;
                }
                if (listener != null) {
                    listener.onPackSelected(selectedPack);
                }
                dismiss();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                selectedPack = (HousePackBean) adapter1.getItem(position);
                selectedPack.isSelect = !selectedPack.isSelect;

                // Clears only the previous row; e.g. with selectedIndex 0, a tap on row 2 clears
                // 0, toggles 2 and stores 2. Tapping the same row twice toggles it off.
                if (selectedIndex != -1 && position != selectedIndex) {
                    HousePackBean packBean = (HousePackBean) adapter1.getItem(selectedIndex);
                    packBean.isSelect = false;
                }
                adapter1.notifyDataSetChanged();
                selectedIndex = position;
            }
        });
    }

    public void setPacks(List<HousePackBean> packs) {
        // Null or empty input hides the list and leaves the adapter's data as it was.
        if(packs == null || packs.size() <1){
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        for(int i=0;i<packs.size();i++){
            HousePackBean item = packs.get(i);
            if (item.recommended == 1) {
                selectedIndex = i;
            }
            // Builds the sub label from the "show" equity's times only when getEquityTimesAsKey
            // does not return -1.
            if (item.getEquityTimesAsKey("show") != -1) {
                item.subText = "延长上线" + item.packetEquityMap.get("show").equityTimes + "天";
            }
            // The original price string is built only when it differs from price; both amounts go
            // to FormatUtils.formatQuotient with "100".
            if(item.originalPrice != item.price) {
                item.showOriginalPrice = "¥" + FormatUtils.formatQuotient(String.valueOf(item.originalPrice), "100");
            }
            item.showPrice = FormatUtils.formatQuotient(String.valueOf(item.price), "100");
        }
        adapter.setList(packs);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, whose findViewById lookups need this layout.
        setContentView(R.layout.common_dialog_select_localp_pack);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }
}
