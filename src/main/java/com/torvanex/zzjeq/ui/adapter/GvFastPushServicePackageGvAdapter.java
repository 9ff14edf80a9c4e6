/*
 * Shows a grid of package options whose string entries are base amounts, with the last entry
 * acting as a custom slot. Tapping an ordinary tile selects it and posts an
 * EventbusFastPushItemCountBean through EventBus; tapping the last tile opens an AmountInputDialog
 * and, on confirm, replaces the last entry with the typed amount, selects it and posts the same
 * event. yxCount holds the selected entry's value, and isSource records whether the last entry is
 * still the one supplied at construction.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.i.a.a;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.dialog.AmountInputDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.model.bean.EventbusFastPushItemCountBean;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GvFastPushServicePackageGvAdapter extends DefaultBaseAdapter<String> {
    private Context mContext;
    /**
     * True until a custom amount has been confirmed; while true the last entry is shown as its raw
     * text with no price line.
     */
    private boolean isSource = true;
    /**
     * Selection is matched by string value, so it starts empty and two entries with equal text
     * would both highlight.
     */
    public String yxCount = "";
    /**
     * Price per derived count; it is multiplied by the count for both the price label and the
     * posted event, and passed to the amount dialog.
     */
    public String defaultPrice;

    public GvFastPushServicePackageGvAdapter(Context context, List<String> datas, String defaultPrice) {
        super(datas);
        this.mContext = context;
        this.defaultPrice = defaultPrice;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View v, ViewGroup viewGroup) {
        ViewHolder vh;
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_girdview_fastpush_tag, null);
            vh = new ViewHolder(v);
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }

        //这里需要做判断
        if (position == datas.size() - 1 && isSource) {
            vh.tv_fast_push_service_count.setText(datas.get(position));
            vh.tv_fast_push_service_price.setVisibility(View.GONE);
        } else {
            // After a custom amount replaces it, the last tile shows a derived count like the
            // others but still hides its price line.
            if (position == datas.size() - 1) {
                vh.tv_fast_push_service_price.setVisibility(View.GONE);
            } else {
                vh.tv_fast_push_service_price.setVisibility(View.VISIBLE);
            }
            // The count label comes from multiplyDecimal with "100" followed by stripDecimalZeros,
            // and the price label multiplies that derived count by defaultPrice. postChosenCount
            // repeats both steps, so the posted values match what the tile shows.
            String max = DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(datas.get(position), "100").toString());
            vh.tv_fast_push_service_count.setText(max + "人次");
            vh.tv_fast_push_service_price.setText("售价：" + DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(max, defaultPrice).toString()) + "元");
        }

        if (yxCount.equals(datas.get(position))) {
            a.b("lables ===== vh.setCheckable(true)");
            vh.setCheckable(true);
        } else {
            a.b("lables ===== vh.setCheckable(false)");
            vh.setCheckable(false);
        }

        vh.ll_item_grid_view_tag_home.setOnClickListener(new View.OnClickListener() { // 选中条目
            @Override
            public void onClick(View v) {
                // The last tile always opens the dialog, even after a custom amount was entered,
                // so the user can replace it again.
                if (position == datas.size() - 1) {
                    AmountInputDialog amountInputDialog = DialogHelper.getInstance().showAmountInputDialog(mContext, defaultPrice);
                    amountInputDialog.setOnConfirmClickListener(new AmountInputDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String payMoney) {
                            // Removing and re-adding keeps the list size unchanged; since position
                            // is the last index, yxCount then becomes the typed amount.
                            datas.remove(datas.size() - 1);
                            datas.add(payMoney);
                            yxCount = datas.get(position);
                            // From now on getView shows the last entry as a derived count instead
                            // of raw text.
                            isSource = false;
                            notifyDataSetChanged();
                            postChosenCount();
                        }
                    });
                    amountInputDialog.show();
                } else {
                    // Refresh so the previously selected tile loses its highlight, then publish
                    // the new choice.
                    yxCount = datas.get(position);
                    notifyDataSetChanged();
                    //发送保存一下
                    postChosenCount();
                }
            }
        });
        return v;
    }


    class ViewHolder {
        // 标签
        TextView tv_fast_push_service_price, tv_fast_push_service_count;
        LinearLayout ll_item_grid_view_tag_home;

        public ViewHolder(View view) {
            this.tv_fast_push_service_price = view.findViewById(R.id.tv_fast_push_service_price);
            this.tv_fast_push_service_count = view.findViewById(R.id.tv_fast_push_service_count);
            this.ll_item_grid_view_tag_home = view.findViewById(R.id.ll_item_grid_view_tag_home);
        }

        /**
         * Only the background changes between selected and unselected; text is left as is.
         */
        public void setCheckable(boolean check) {
            if (check) {
                ll_item_grid_view_tag_home.setBackgroundResource(R.drawable.ls_layout_half_select_style);
            } else {
                ll_item_grid_view_tag_home.setBackgroundResource(R.drawable.ls_layout_half_style);
            }
        }

    }

    /** Posts yxCount times 100 as the count, and that count times defaultPrice as the price. */
    private void postChosenCount() {
        // yxCount holds the row's raw entry, so this is the same derivation getView uses for the
        // label on the selected tile.
        String count = DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(yxCount, "100").toString());
        EventBus.getDefault().post(new EventbusFastPushItemCountBean(count, DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(count, defaultPrice).toString())));
    }
}
