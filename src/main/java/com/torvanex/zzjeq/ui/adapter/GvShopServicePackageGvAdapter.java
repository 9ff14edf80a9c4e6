/*
 * Shows ShopServicePackageResponse items as grid cells with a badge, title and price, and
 * highlights at most one cell. The highlighted index lives in checkPosition and is changed from
 * outside through setCheckPosition, which refreshes the whole grid; this adapter installs no click
 * handling of its own.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.ShopServicePackageResponse;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;

import java.util.List;

public class GvShopServicePackageGvAdapter extends DefaultBaseAdapter<ShopServicePackageResponse> {
    private Context mContext;
    /**
     * -1 matches no position, so nothing is highlighted until setCheckPosition is called.
     */
    private int checkPosition = -1;
    /**
     * Four badge drawables, picked directly by row position.
     */
    private int[] badgeArr = {R.drawable.base_bg_seckill_hot_badge, R.drawable.base_bg_seckill_cold_badge, R.drawable.base_bg_seckill_new_badge, R.drawable.base_bg_seckill_luxury_badge};


    public GvShopServicePackageGvAdapter(Context context, List<ShopServicePackageResponse> datas) {
        super(datas);
        this.mContext = context;

    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View v, ViewGroup viewGroup) {
        ViewHolder vh;
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_gv_shop_service_package, null);
            vh = new ViewHolder(v);
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }

        // Highlight is re-applied on every bind because a recycled cell keeps the background of
        // its previous row.
        if (checkPosition == position) {
            vh.setCheckable(true);
        } else {
            vh.setCheckable(false);
        }


        // Row 0 gets the first badge, row 1 the second and so on, so positions must stay within
        // the array's four entries.
        vh.iv_shop_service_package_badge.setBackgroundResource(badgeArr[position]);
        vh.tv_shop_service_package_title.setText(datas.get(position).title);
        vh.tv_shop_service_package_price.setText(datas.get(position).price);

        return v;
    }

    /**
     * Stores the new index and refreshes every cell, which clears the old highlight and sets the
     * new one; passing -1 clears the selection.
     */
    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }

    class ViewHolder {
        // 标签
        ImageView iv_shop_service_package_badge;
        TextView tv_shop_service_package_title, tv_shop_service_package_price;
        RelativeLayout ll_item_grid_view_tag_home;

        public ViewHolder(View view) {
            this.iv_shop_service_package_badge = view.findViewById(R.id.iv_shop_service_package_badge);
            this.tv_shop_service_package_title = view.findViewById(R.id.tv_shop_service_package_title);
            this.tv_shop_service_package_price = view.findViewById(R.id.tv_shop_service_package_price);
            this.ll_item_grid_view_tag_home = view.findViewById(R.id.ll_item_grid_view_tag_home);
        }

        /**
         * Only the container background changes; badge, title and price are untouched.
         */
        public void setCheckable(boolean check) {
            if (check) {
                ll_item_grid_view_tag_home.setBackgroundResource(R.drawable.ls_layout_half_select_style);
            } else {
                ll_item_grid_view_tag_home.setBackgroundResource(R.drawable.ls_layout_half_style);
            }
        }
    }

}
