/*
 * Builds the dropdown panels of a shop-list filter bar. Tab 0 is a two-level industry picker. Its
 * left column lists the given top-level industries, and its right column lists each one's
 * sub-industries, read from the local LitePal database and led by a "全部" entry. Tabs 1 and 2 are
 * single lists of strings whose picks are reported through onSecondFilterSelected and
 * onThirdFilterSelected. Every pick goes, after a null check, to the ShopFilterDoneListener given
 * to the constructor.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torvanex.zzjeq.model.response.ShopIndustryResponse;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.contentdropdownmenu.adapter.DropMenuAdapter;
import com.torvanex.zzjeq.widget.contentdropdownmenu.adapter.FilterItemAdapter;
import com.torvanex.zzjeq.widget.contentdropdownmenu.adapter.LeftFilterItemAdapter;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.FilterItemClickListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.ShopFilterDoneListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.typeview.DoubleListView;
import com.torvanex.zzjeq.widget.contentdropdownmenu.typeview.SingleListView;
import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * @description: 商家列表筛选框
 */
public class MyShopListDropMenuAdapter<T> implements DropMenuAdapter {
    private final Context mContext;
    private String[] titles;
    private List<ShopIndustryResponse> selectList0;
    private List<String> selectList1;
    private List<String> selectList2;
    private ShopFilterDoneListener onFilterDoneListener;
    /**
     * Index into selectList0 that is chosen on the left when tab 0 is built. It is also used to
     * read the right-hand lists, so it must be a valid index.
     */
    private int defaultPosition;

    public MyShopListDropMenuAdapter(Context context, String[] titles, List<ShopIndustryResponse> selectList0,
                                     int defaultPosition, List<String> selectList1, List<String> selectList2,
                                     ShopFilterDoneListener onFilterDoneListener) {
        this.mContext = context;
        this.titles = titles;
        this.selectList0 = selectList0;
        this.defaultPosition = defaultPosition;
        this.selectList1 = selectList1;
        this.selectList2 = selectList2;
        this.onFilterDoneListener = onFilterDoneListener;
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
        // Tab 3 gets no bottom margin; the other tabs leave 140dp, as pixels, below their panel.
        if (position == 3) {
            return 0;
        }
        return ScreenUtils2.dipToPixels(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Tabs beyond 2 keep the container's existing child at that index, or null if it has none.
        // Tabs 0 to 2 are rebuilt on every call, so tab 0 reruns its database queries each time.
        View view = parentContainer.getChildAt(position);
        if (position == 0) {
            view = createLifeServerDoubleListView(selectList0, defaultPosition);//行业数据筛选

        } else if (position == 1) {
            view = createSingleListViewAsSex(selectList1);
        } else if (position == 2) {
            view = createSingleListViewAsAge(selectList2);
        }
        return view;
    }

    private View createSingleListViewAsSex(List<String> datas) {
        SingleListView<String> view = new SingleListView<>(mContext);
        view.setFilterAdapter(new FilterItemAdapter<String>(null, mContext) {
            @Override
            public String provideText(String data) {
                return data;
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = ScreenUtils2.dipToPixels(mContext, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }
        });
        view.setOnFilterItemClickListener(new FilterItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String data) {
                if (onFilterDoneListener != null) onFilterDoneListener.onSecondFilterSelected(position, data);
            }
        });
        view.setList(datas, -1);
        return view;
    }

    private View createSingleListViewAsAge(List<String> datas) {
        SingleListView<String> view = new SingleListView<>(mContext);
        view.setFilterAdapter(new FilterItemAdapter<String>(null, mContext) {
            @Override
            public String provideText(String data) {
                return data;
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = ScreenUtils2.dipToPixels(mContext, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }
        });
        view.setOnFilterItemClickListener(new FilterItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String data) {
                if (onFilterDoneListener != null) onFilterDoneListener.onThirdFilterSelected(position, data);
            }
        });
        view.setList(datas, -1);
        return view;
    }

    //服务行业数据
    public View createLifeServerDoubleListView(final List<ShopIndustryResponse> leftList, int defaultPosition) {
        // allRightList.get(i) holds the right-hand entries for leftList.get(i), so the two lists
        // must stay aligned by index. Example: left items with codes "10" and "20", and stored
        // rows X and Y whose merchantParentCode is "20", give [[全部(10)], [全部(20), X, Y]].
        final List<List<ShopIndustryResponse>> allRightList = new ArrayList<>();//设置右边数据
        for (ShopIndustryResponse shopIndustryResponse : leftList) {
            List<ShopIndustryResponse> shopIndustryResponseList = new ArrayList<>();
            // The leading "全部" row carries the parent's own merchantCode, so that code is what a
            // pick of it passes on.
            shopIndustryResponseList.add(0, new ShopIndustryResponse(shopIndustryResponse.merchantCode, "全部"));
            // Rows in the LitePal table whose merchantParentCode equals this item's code, in the
            // order the query returns them.
            shopIndustryResponseList.addAll(LitePal.where("merchantParentCode=?",shopIndustryResponse.merchantCode).find(ShopIndustryResponse.class));
            allRightList.add(shopIndustryResponseList);
        }
        DoubleListView<ShopIndustryResponse, ShopIndustryResponse> view = new DoubleListView<>(mContext);
        view.setLeftAdapter(new LeftFilterItemAdapter<ShopIndustryResponse>(null, mContext) {

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = ScreenUtils2.dipToPixels(mContext, 15);
                // Left cells indent 44dp; right cells indent 30dp on a white background, which
                // sets the two columns apart.
                checkedTextView.setPadding(ScreenUtils2.dipToPixels(mContext, 44), padding, 0, padding);
            }

            @Override
            public String provideText(ShopIndustryResponse data) {
                return data.merchantName;
            }
        });
        view.setRightAdapter(new FilterItemAdapter<ShopIndustryResponse>(null, mContext) {


            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = ScreenUtils2.dipToPixels(mContext, 15);
                checkedTextView.setPadding(ScreenUtils2.dipToPixels(mContext, 30), padding, 0, padding);
                checkedTextView.setBackgroundResource(android.R.color.white);
            }

            @Override
            public String provideText(ShopIndustryResponse data) {
                return data.merchantName;
            }
        });
        //给右边list设置list
        view.setRightListProvider(new DoubleListView.RightListProvider<ShopIndustryResponse, ShopIndustryResponse>() {
            @Override
            public List<ShopIndustryResponse> provideRightList(ShopIndustryResponse item, int position) {
                // Left item 0 gets a new one-entry list whose "全部" has an empty code. It is not
                // given the prebuilt allRightList entry 0, which holds that item's code and
                // children.
                if (position == 0) {
                    List<ShopIndustryResponse> shopIndustryResponseList=new ArrayList<>();
                    shopIndustryResponseList.add(new ShopIndustryResponse("","全部"));
                    return shopIndustryResponseList;
                }
                return allRightList.get(position);
            }
        });

        view.setOnRightItemClickListener(new DoubleListView.OnRightItemClickListener<ShopIndustryResponse, ShopIndustryResponse>() {
            @Override
            public void onRightItemClick(ShopIndustryResponse item, ShopIndustryResponse secondItem) {
                // Passes the left-column item and the picked right-column item together.
                if (onFilterDoneListener != null)
                    onFilterDoneListener.onIndustrySelected(item, secondItem);
            }
        });
        view.setLeftList(leftList, defaultPosition);
        // The right column starts on the list for defaultPosition, with 0 passed as its index. An
        // empty leftList or an out-of-range defaultPosition makes this get throw
        // IndexOutOfBoundsException.
        view.setRightList(allRightList.get(defaultPosition), 0);
        return view;
    }

}
