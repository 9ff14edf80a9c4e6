/*
 * Fills the home grid with icon-and-label cells: labels come from the given list and icons from a
 * fixed resList of eight drawables paired with the labels by position. Cells are recycled through
 * a ViewHolder kept in the view's tag.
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
 * 这是首页的Adapter
 */
public class GvFragmentIndexAdapter extends DefaultBaseAdapter<String> {

    private Context mContext;
    /**
     * Same list reference as the one handed to the base class.
     */
    private List<String> textList;
    // 图片
    List<Integer> resList = Arrays.asList(R.drawable.gv_fragment_index_logo_1, R.drawable.gv_fragment_index_logo_2, R.drawable.gv_fragment_index_logo_3, R.drawable.gv_fragment_index_logo_4, R.drawable.gv_fragment_index_logo_5, R.drawable.gv_fragment_index_logo_6, R.drawable.gv_fragment_index_logo_7, R.drawable.gv_fragment_index_logo_8);


    public GvFragmentIndexAdapter(Context context, List<String> list) {
        super(list);
        this.mContext = context;
        this.textList = list;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflate and find the child views only for a fresh cell; a recycled one brings its
            // holder in the tag.
            view = View.inflate(mContext, R.layout.item_gv_item_index_gv, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The icon is chosen by index into resList, so label i always gets drawable i and
        // positions must stay within its eight entries.
        GlideImageLoader.loadResource(mContext, resList.get(i), holder.imageView);
        holder.textView.setText(textList.get(i));

        return view;
    }

    class ViewHolder {
        private TextView textView;
        private ImageView imageView;

        public ViewHolder(View view) {
            textView = view.findViewById(R.id.tv_item_index_gv);
            imageView = view.findViewById(R.id.iv_item_index_gv);
        }
    }
}
