/*
 * Fills a category grid with icon-and-label cells using the item_gv_classify_name layout. Labels
 * come from the given list and icons from a fixed resList of ten drawables, paired by position.
 * Cells are recycled through a ViewHolder stored in the view's tag.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.Arrays;
import java.util.List;

/**
 * 首页分类gridview
 */
public class GvShopIndexListAdapter extends DefaultBaseAdapter<String> {
    private Context mContext;
    /**
     * Same list reference as the one handed to the base class.
     */
    private List<String> textList;

    // 图片
    List<Integer> resList = Arrays.asList(R.drawable.ic_fl_all, R.drawable.ic_fl_phone,
            R.drawable.ic_fl_tv, R.drawable.ic_fl_refrigerator, R.drawable.ic_fl_panel, R.drawable.ic_fl_pc,
            R.drawable.ls_paidan, R.drawable.ls_nlq, R.drawable.ic_t1, R.drawable.quanbucpfl);

    public GvShopIndexListAdapter(Context context, List<String> list) {
        super(list);
        this.mContext = context;
        this.textList = list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflate and find the tvName and ivIcon views only for a fresh cell; a recycled one
            // brings its holder in the tag.
            view = View.inflate(mContext, R.layout.item_gv_classify_name, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The icon is picked by index, so label i gets drawable i and positions must stay within
        // resList's ten entries.
        GlideImageLoader.loadResource(mContext, resList.get(i), holder.imageView);
        holder.textView.setText(textList.get(i));

        return view;
    }

    class ViewHolder {
        private TextView textView;
        private ImageView imageView;

        public ViewHolder(View view) {
            textView = view.findViewById(R.id.tvName);
            imageView = view.findViewById(R.id.ivIcon);
        }
    }

}
