/*
 * Full-width dialog that walks a three-level merchant category tree. The caller supplies the top
 * level with setItems, and each tap loads the children of the tapped entry from the LitePal
 * database by merchantParentCode and shows them in the same list. position tracks the current
 * level, path collects the chosen names joined by '-', and two labels act as breadcrumbs that jump
 * back to level 1 or level 2. The listener hears about the top-level choice and about the final
 * selection, after which the dialog closes.
 */
package com.torvanex.zzjeq.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ShopIndustryDialog extends Dialog implements View.OnClickListener{

    private ListView mListView;
    private TextView titleTv;
    private ImageView imgClose;
    private TextView tvLabel0,tvLabel1;
    private Context context;
    private OnIndustrySelectedListener listener;
    private ShopIndustryAdapter adapter;
    /**
     * mItems holds the top level, and two_mItems and three_mItems hold the last loaded second and
     * third levels. mItems_show is the list the adapter shows, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<ShopIndustryResponse> mItems=new ArrayList<>();
    private List<ShopIndustryResponse> two_mItems=new ArrayList<>();
    private List<ShopIndustryResponse> three_mItems=new ArrayList<>();
    private List<ShopIndustryResponse> mItems_show=new ArrayList<>();
    private StringBuffer path;
    /**
     * Current level, from 1 to 3; starts at the top level.
     */
    private int position = 1;
    /**
     * Name chosen at level 1, reused to rebuild path when the user returns to level 2.
     */
    private String begin;

    public ShopIndustryDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        path = new StringBuffer();
    }

    /**
     * 服务标签关键字的获取
     */
    private String getServiceLabelsKey(String merchantCode) {
        String serviceLabelsKey = null;
        switch (merchantCode) {
            case "1101":
                serviceLabelsKey = "homemaking_service_labels";
                break;

            case "1102":
                serviceLabelsKey = "maintain_service_labels";
                break;

            case "1103":
                serviceLabelsKey = "fitment_service_labels";
                break;

            case "1104":
                serviceLabelsKey = "wedding_service_labels";
                break;

            case "1105":
                serviceLabelsKey = "other_service_labels";
                break;
        }
        return serviceLabelsKey;
    }

    private void initViews() {
        mListView = findViewById(R.id.listView);
        imgClose = findViewById(R.id.img_close);
        tvLabel0 = findViewById(R.id.tv_label0);
        tvLabel1 = findViewById(R.id.tv_label1);
        titleTv = findViewById(R.id.tv_title_label);
        tvLabel0.setOnClickListener(this);
        tvLabel1.setOnClickListener(this);
        imgClose.setOnClickListener(this);

        // The adapter is given mItems_show, the list that every branch below edits before calling
        // notifyDataSetChanged.
        adapter = new ShopIndustryAdapter(mItems_show);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (position == 1) {
                    tvLabel0.setVisibility(View.VISIBLE);
                    tvLabel0.setText(mItems_show.get(i).merchantName);
                    titleTv.setText("所属行业");
                    begin = mItems_show.get(i).merchantName;
                    // Example: tapping a level-1 entry named A makes path "A-"; a level-2 entry B
                    // then gives "A-B-", and a level-3 entry C gives "A-B-C".
                    path.append(begin + "-");
                    if (null != listener) {
                        listener.onParentSelected(getServiceLabelsKey(mItems_show.get(i).merchantCode));
                    }
                    // The query reads the tapped item's code before mItems_show is cleared;
                    // clearing first would lose the item at index i.
                    two_mItems = LitePal.where("merchantParentCode=?", mItems_show.get(i).merchantCode).find(ShopIndustryResponse.class);
                    mItems_show.clear();
                    mItems_show.addAll(two_mItems);
                    adapter.notifyDataSetChanged();
                    position = 2;
                } else if (position == 2) {
                    tvLabel1.setVisibility(View.VISIBLE);
                    tvLabel1.setText(mItems_show.get(i).merchantName);
                    titleTv.setText("经营类型");
                    path.append(mItems_show.get(i).merchantName + "-");
                    three_mItems = LitePal.where("merchantParentCode=?", mItems_show.get(i).merchantCode).find(ShopIndustryResponse.class);
                    // A level-2 entry with no children ends the choice here, reporting that
                    // entry's own name and code rather than the collected path.
                    if(three_mItems.size()==0 && null != listener){
                        listener.onFinalSelected(mItems_show.get(i).merchantName, mItems_show.get(i).merchantCode);
                        ShopIndustryDialog.this.dismiss();
                    }
                    mItems_show.clear();
                    mItems_show.addAll(three_mItems);
                    adapter.notifyDataSetChanged();
                    position = 3;
                } else {//最后一层
                    // The last name is added without a trailing '-', so the reported path has no
                    // dangling separator.
                    path.append(mItems_show.get(i).merchantName);
                    if (null != listener) {
                        listener.onFinalSelected(path.toString(), mItems_show.get(i).merchantCode);
                    }
                    ShopIndustryDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                ShopIndustryDialog.this.dismiss();
                break;
            // The first breadcrumb resets to level 1: it empties path, hides both breadcrumbs and
            // shows the top level again from mItems.
            case R.id.tv_label0:
                position = 1;
                path.setLength(0);
                tvLabel0.setVisibility(View.GONE);
                tvLabel1.setVisibility(View.GONE);
                titleTv.setText("所属门类");
                mItems_show.clear();
                mItems_show.addAll(mItems);
                adapter.notifyDataSetChanged();
                break;
            // The second breadcrumb returns to level 2 using two_mItems, the children loaded last,
            // and rebuilds path from begin so it again reads like "A-".
            case R.id.tv_label1:
                position = 2;
                path.setLength(0);
                path.append(begin + "-");
                tvLabel1.setVisibility(View.GONE);
                titleTv.setText("所属行业");
                mItems_show.clear();
                mItems_show.addAll(two_mItems);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_shop_industry_layout);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    AdapterView.OnItemClickListener itemClickListener;
    /**
     * Replaces the drill-down listener set in initViews, because a ListView holds a single item
     * click listener; like the other setters, this needs onCreate to have run.
     */
    public void setListOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener=listener;
        mListView.setOnItemClickListener(listener);
    }

    /**
     * Keeps the caller's list as mItems for the level-1 breadcrumb and copies its entries into
     * mItems_show; the adapter is created in initViews, so this must be called after onCreate.
     */
    public void setItems(List<ShopIndustryResponse> items) {
        mItems_show.clear();
        mItems=items;
        mItems_show.addAll(items);
        adapter.notifyDataSetChanged();
    }

    class ShopIndustryAdapter extends DefaultBaseAdapter<ShopIndustryResponse> {

        public ShopIndustryAdapter(List<ShopIndustryResponse> datas) {
            super(datas);
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShopIndustryViewHolder vh;
            if (convertView == null) {
                // Inflated without a parent; the holder is stored in the tag, so recycled rows
                // skip findViewById.
                convertView = View.inflate(context, R.layout.item_shop_industry_layout, null);
                vh = new ShopIndustryViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ShopIndustryViewHolder) convertView.getTag();
            }
            vh.tvName.setText(datas.get(position).merchantName);
            return convertView;
        }

        class ShopIndustryViewHolder {
            TextView tvName;

            public ShopIndustryViewHolder(View view) {
                tvName = view.findViewById(R.id.tv_title);
            }
        }
    }


    /**
     * onParentSelected fires on each level-1 tap, before the next level is loaded; onFinalSelected
     * fires when a choice is completed, just before the dialog is dismissed.
     */
    public interface OnIndustrySelectedListener {
        void onParentSelected(String serviceLabelsKey);

        void onFinalSelected(String path, String merchantCode);
    }

    // 设置监听
    public void setListener(OnIndustrySelectedListener listener) {
        this.listener = listener;
    }
}
