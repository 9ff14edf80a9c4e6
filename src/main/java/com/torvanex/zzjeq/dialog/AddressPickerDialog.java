/*
 * Lets the user drill down a three-level region hierarchy loaded from LitePal AddressBean rows:
 * level "1" rows first, then the children of the chosen row, then its grandchildren, each level
 * fetched by parentCode equal to the chosen row's regioncode. A single list, currentList, backs
 * the ListView adapter and is refilled in place at each level change, followed by
 * notifyDataSetChanged. selectedPath collects the chosen names as "first-second-third", and the
 * province and city header tabs let the user jump back a level, trimming the path to match.
 * Picking a third-level row reports that row and the full path to the listener, then dismisses the
 * dialog.
 */
package com.torvanex.zzjeq.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import c.i.a.a;

/**
 * 三级联动弹框
 */
public class AddressPickerDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ListView listView;
    private ImageView closeImage;
    private TextView titleText, provinceText, cityText;
    private List<AddressBean> provinceList = new ArrayList<>();
    private List<AddressBean> cities = new ArrayList<>();
    private List<AddressBean> districts = new ArrayList<>();
    /**
     * Rows currently shown. The adapter is built over this list in initViews, and every level
     * change clears and refills it rather than replacing it.
     */
    private List<AddressBean> currentList = new ArrayList<>();
    private OnAddressSelectedListener selectListener;
    private AddressAdapter adapter;
    private String provinceName;
    /**
     * Chosen names joined by "-": "P" after the first pick, "P-C" after the second and "P-C-D"
     * before the listener call. The header taps cut it back to "" or to provinceName.
     */
    private StringBuffer selectedPath = new StringBuffer();
    AdapterView.OnItemClickListener itemClickListener;

    /**
     * Code and "-"-joined name of a preselected region. When both are non-empty, the dialog opens
     * directly on that region's third level.
     */
    private String currentAdcode = "";
    private String currentAddress = "";

    public AddressPickerDialog(Context context, String adCode, String  currentAdStr, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.currentAdcode = adCode;
        this.currentAddress = currentAdStr;
    }

    private void initViews() {
        a.b("同城圈拍摄init================currentAdcode==="+currentAdcode);
        a.b("同城圈拍摄init================currentAdStr==="+currentAddress);
        listView = findViewById(R.id.x_listview);
        closeImage = findViewById(R.id.iv_close);
        TextView headerText = findViewById(R.id.tv_address_header);
        provinceText = findViewById(R.id.tv_province);
        cityText = findViewById(R.id.tv_city);
        titleText = findViewById(R.id.tv_address_title);
        provinceText.setOnClickListener(this);
        cityText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        // First-level rows are queried once and kept, so the province tab can restore them without
        // another query.
        provinceList = LitePal.where("level=?", "1").find(AddressBean.class);

        if (!TextUtils.isEmpty(currentAddress) && !TextUtils.isEmpty(currentAdcode)) {
                // currentAddress needs at least two "-" parts and currentAdcode at least four
                // characters, or the indexing and substring calls below throw.
                String[] currentArray = currentAddress.split("-");
                provinceName = currentArray[0];
                selectedPath.append(currentArray[0]);
                provinceText.setVisibility(View.VISIBLE);
                provinceText.setText(currentArray[0]);
                selectedPath.append("-" + currentArray[1]);
                cityText.setVisibility(View.VISIBLE);
                cityText.setText(currentArray[1]);
                // Parent codes come from zero-padding a prefix of the code: for adCode "123456",
                // districts come from parentCode "123400" and cities from "120000".
                districts = LitePal.where("parentCode=?", currentAdcode.substring(0, 4) + "00").find(AddressBean.class);
                currentList.addAll(districts);
                // Cities are loaded even though districts are shown, so tapping the city tab can
                // return to the city list.
                cities = LitePal.where("parentCode=?", currentAdcode.substring(0, 2) + "0000").find(AddressBean.class);
                titleText.setText("所在区县");
        }else {
            // Without a full preset, the dialog starts at the first level with an empty path.
            currentList.addAll(provinceList);
        }
        adapter = new AddressAdapter(currentList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                titleText.setVisibility(View.VISIBLE);
                // The level of the tapped row decides the step: "1" and "2" drill down, and any
                // other level completes the choice.
                if ("1".equals(currentList.get(position).getLevel())) {
                    provinceText.setVisibility(View.VISIBLE);
                    provinceText.setText(currentList.get(position).getRegionname());
                    titleText.setText("所在城市");
                    provinceName = currentList.get(position).getRegionname();
                    // The first name gets no separator; later levels add "-" before theirs.
                    selectedPath.append(provinceName);
                    // Children are found by parentCode matching the tapped row's regioncode.
                    cities = LitePal.where("parentCode=?", currentList.get(position).getRegioncode()).find(AddressBean.class);
                    currentList.clear();
                    currentList.addAll(cities);
                    adapter.notifyDataSetChanged();
                    // Scrolls back to the top so the new level does not open at the previous
                    // level's scroll offset.
                    listView.setSelection(0);
                } else if ("2".equals(currentList.get(position).getLevel())) {
                    cityText.setVisibility(View.VISIBLE);
                    cityText.setText(currentList.get(position).getRegionname());
                    titleText.setText("所在区县");
                    selectedPath.append("-"+currentList.get(position).getRegionname());
                    districts = LitePal.where("parentCode=?", currentList.get(position).getRegioncode()).find(AddressBean.class);
                    currentList.clear();
                    currentList.addAll(districts);
                    adapter.notifyDataSetChanged();
                    listView.setSelection(0);
                } else {
                    // Only this branch reports a result. The listener gets the row itself plus the
                    // full path string, and the dialog closes even when no listener is set.
                    selectedPath.append("-"+currentList.get(position).getRegionname());
                    if (selectListener!=null){
                        selectListener.onAddressSelected(currentList.get(position),selectedPath.toString());
                    }
                    dismiss();

                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_province:
                titleText.setText("所在省份");
                a.b("三级联动view======点击了省份textview");
                // Going back to the first level discards the whole path and hides both tabs.
                selectedPath.setLength(0);
                provinceText.setVisibility(View.GONE);
                cityText.setVisibility(View.GONE);
                currentList.clear();
                currentList.addAll(provinceList);
                adapter.notifyDataSetChanged();
                listView.setSelection(0);
                break;
            case R.id.tv_city:
                // Going back to the second level keeps only the first-level name. This relies on
                // provinceName and cities from the earlier pick or preset.
                selectedPath.setLength(0);
                selectedPath.append(provinceName);
                cityText.setVisibility(View.GONE);
                titleText.setText("所在城市");
                currentList.clear();
                currentList.addAll(cities);
                adapter.notifyDataSetChanged();
                listView.setSelection(0);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because its findViewById calls only find views
        // once the layout exists. The window is then widened to full width.
        setContentView(R.layout.dialog_address);
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        initViews();
    }




    /**
     * Binds each row to a recycled item view that shows only the region name, reusing the
     * ViewHolder stored in the view's tag.
     */
    class AddressAdapter extends DefaultBaseAdapter<AddressBean> {

        public AddressAdapter(List<AddressBean> datas) {
            super(datas);
        }

        @Override
        @SuppressLint("ViewHolder")
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_address_listview, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameText.setText(datas.get(position).getRegionname());
            return convertView;
        }

        class ViewHolder {
            private TextView nameText;

            public ViewHolder(View view) {
                nameText = view.findViewById(R.id.title_text);
            }
        }
    }

    /**
     * Receives the picked third-level row and its path, such as "P-C-D".
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressBean addressBean,String fullAddress);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.selectListener = listener;
    }

    /**
     * Replaces the dialog's own drill-down listener on the list, so taps no longer change level or
     * fill selectedPath. listView exists only after onCreate has run.
     */
    public void setListOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
        listView.setOnItemClickListener(listener);
    }

    public void setSelectedPosition(int position) {
    }

}
