/*
 * Builds the dropdown panels of a partner-search filter bar and passes each pick to a listener. As
 * a DropMenuAdapter it gives the menu titles and a panel for each tab. Tab 0 lists the first
 * filter list and reports picks through onSexSelected, and tab 1 lists the second and reports
 * through onAgeSelected. Two public builders make grid panels for address and search-type choices,
 * which report to the address or dict listener. The constructor used decides which lists and
 * listeners are set; unset listeners stay null, and every callback checks for null before it
 * fires.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.MarriageFiltrBean;
import com.torvanex.zzjeq.ui.activity.publishlist.PublishInquireListActivity;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.contentdropdownmenu.adapter.DropMenuAdapter;
import com.torvanex.zzjeq.widget.contentdropdownmenu.adapter.FilterItemAdapter;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.AddressSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DictSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.FilterItemClickListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.MarriageFilterDoneListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.typeview.SingleGridView;
import com.torvanex.zzjeq.widget.contentdropdownmenu.typeview.SingleListView;
import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;

import java.util.List;

/**
 * @description: 找搭档筛选框
 */
public class MyMarriageDropMenuAdapter<T> implements DropMenuAdapter {
    private final Context mContext;
    /**
     * Menu titles. Only the first two constructors set them, and getMenuCount and getMenuTitle
     * read them, so objects from the other constructors are fit only for the grid builders.
     */
    private String[] titles;
    private List<MarriageFiltrBean> selectList1;
    private List<MarriageFiltrBean> selectList2;

    private DictSelectListener searchTypeClickListener;
    private AddressSelectListener inquireLocationClickListener;
    private MarriageFilterDoneListener onFilterDoneListener;

    /**
     * Full form for the filter bar: the two lists feed tabs 0 and 1, and picks from them and from
     * the address grid go to onFilterDoneListener.
     */
    public MyMarriageDropMenuAdapter(Context context, String[] titles, List<MarriageFiltrBean> selectList1, List<MarriageFiltrBean> selectList2, MarriageFilterDoneListener onFilterDoneListener) {
        this.mContext = context;
        this.titles = titles;
        this.selectList1 = selectList1;
        this.selectList2 = selectList2;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    /**
     * Stores the titles and both lists only. No listener field is set, so taps on the tab 0 and
     * tab 1 panels notify nobody.
     */
    public MyMarriageDropMenuAdapter(Context context, String[] titles, List<MarriageFiltrBean> selectList1, List<MarriageFiltrBean> selectList2, PublishInquireListActivity listener) {
        this.mContext = context;
        this.titles = titles;
        this.selectList1 = selectList1;
        this.selectList2 = selectList2;
    }

    /**
     * For search-type grids made by createSearchTypeGridView; the titles and lists stay null.
     */
    public MyMarriageDropMenuAdapter(Context context, DictSelectListener searchTypeListener) {
        this.mContext = context;
        this.searchTypeClickListener = searchTypeListener;
    }

    /**
     * For address grids made by createSingleGridView; picks there go to this listener.
     */
    public MyMarriageDropMenuAdapter(Context context, AddressSelectListener inquireLocationClickListener) {
        this.mContext = context;
        this.inquireLocationClickListener = inquireLocationClickListener;
    }


    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Tab 3 gets no bottom margin; every other tab leaves 140dp, converted to pixels, below
        // its panel.
        if (position == 3) {
            return 0;
        }
        return ScreenUtils2.dipToPixels(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Tabs other than 0 and 1 fall back to the child the container already holds at that
        // index, which is null if it has fewer children. Tabs 0 and 1 get a newly built panel on
        // every call.
        View view = parentContainer.getChildAt(position);
        if (position == 0) {
            view = createSingleListViewAsSex(selectList1);
        } else if (position == 1) {
            view = createSingleListViewAsAge(selectList2);
        }
        return view;
    }

    private View createSingleListViewAsSex(List<MarriageFiltrBean> datas) {
        SingleListView<MarriageFiltrBean> view = new SingleListView<>(mContext);
        view.setFilterAdapter(new FilterItemAdapter<MarriageFiltrBean>(null, mContext) {
            @Override
            public String provideText(MarriageFiltrBean data) {
                return data.select_str;
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                // 15dp of padding on the left, top and bottom, and none on the right.
                int padding = ScreenUtils2.dipToPixels(mContext, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }
        });
        view.setOnFilterItemClickListener(new FilterItemClickListener<MarriageFiltrBean>() {
            @Override
            public void onItemClick(int position, MarriageFiltrBean data) {
                // Sends only the picked item; the list index is dropped.
                if (onFilterDoneListener != null) onFilterDoneListener.onSexSelected(data);
            }
        });
        view.setList(datas, -1);
        return view;
    }

    /**
     * Built the same way as the tab 0 panel; the only difference is the callback, which here is
     * onAgeSelected.
     */
    private View createSingleListViewAsAge(List<MarriageFiltrBean> datas) {
        SingleListView<MarriageFiltrBean> view = new SingleListView<>(mContext);
        view.setFilterAdapter(new FilterItemAdapter<MarriageFiltrBean>(null, mContext) {
            @Override
            public String provideText(MarriageFiltrBean data) {
                return data.select_str;
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = ScreenUtils2.dipToPixels(mContext, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }
        });
        view.setOnFilterItemClickListener(new FilterItemClickListener<MarriageFiltrBean>() {
            @Override
            public void onItemClick(int position, MarriageFiltrBean data) {
                if (onFilterDoneListener != null) onFilterDoneListener.onAgeSelected(data);
            }
        });
        view.setList(datas, -1);
        return view;
    }

    /**
     * 查询地区适配器
     */
    public View createSingleGridView(List<AddressBean> datas) {
        SingleGridView<AddressBean> view = new SingleGridView<>(mContext);
        view.setFilterAdapter(new FilterItemAdapter<AddressBean>(null, mContext) {
            @Override
            public String provideText(AddressBean data) {
                return data.getRegionname();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                // Grid cells get 3dp of padding above and below, centered text and a selector
                // background, unlike the list rows above.
                int padding = ScreenUtils2.dipToPixels(context, 3);
                checkedTextView.setPadding(0, padding, 0, padding);
                checkedTextView.setGravity(Gravity.CENTER);
                checkedTextView.setBackgroundResource(R.drawable.bg_filterview_item_selector);

            }
        });
        view.setOnFilterItemClickListener(new FilterItemClickListener<AddressBean>() {
            @Override
            public void onItemClick(int position, AddressBean data) {
                // Both listeners hear of each pick when both are set; which ones are set depends
                // on the constructor used.
                if (inquireLocationClickListener != null) {
                    inquireLocationClickListener.onAddressSelected(position, data);
                }
                if (onFilterDoneListener != null) {
                    onFilterDoneListener.onAddressSelected(position, data);
                }
            }
        });
        view.setList(datas, -1);
        return view;
    }


    /**
     * Grid of dictionary entries labelled by their dict value; picks go only to
     * searchTypeClickListener, with their position.
     */
    public View createSearchTypeGridView(List<DictBean> datas) {
        SingleGridView<DictBean> view = new SingleGridView<>(mContext);
        view.setFilterAdapter(new FilterItemAdapter<DictBean>(null, mContext) {
            @Override
            public String provideText(DictBean data) {
                return data.getDictValue();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = ScreenUtils2.dipToPixels(context, 3);
                checkedTextView.setPadding(0, padding, 0, padding);
                checkedTextView.setGravity(Gravity.CENTER);
                checkedTextView.setBackgroundResource(R.drawable.bg_filterview_item_selector);
            }
        });
        view.setOnFilterItemClickListener(new FilterItemClickListener<DictBean>() {
            @Override
            public void onItemClick(int position, DictBean data) {
                if (searchTypeClickListener != null)
                    searchTypeClickListener.onDictSelected(position, data);
            }
        });
        view.setList(datas, -1);
        return view;
    }
}
