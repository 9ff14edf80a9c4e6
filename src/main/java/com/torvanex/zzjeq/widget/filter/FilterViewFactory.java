/*
 * Builds the dropdown filter widgets: a popup with one wired footer button, plus single lists,
 * grids and a two-level list, each tied to a typed item adapter and a callback interface. Every
 * create method runs the same steps in order. It makes the view, installs an anonymous adapter
 * that sets row padding and background and picks the bean field used as the label, and attaches a
 * click listener that forwards position and item to the caller's listener when one was given. The
 * data goes in last. The only state the factory keeps is its lazily made shared instance, so each
 * call returns a new, independent view.
 */
package com.torvanex.zzjeq.widget.filter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_common.bean.CommonDictBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.CommonFiltterBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListCarAgeBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListCarMileageFilterBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotPriceBean;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;
import com.torvanex.zzjeq.ui.listener.MessageMenuListener;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.contentdropdownmenu.adapter.FilterItemAdapter;
import com.torvanex.zzjeq.widget.contentdropdownmenu.adapter.IndexedFilterItemAdapter;
import com.torvanex.zzjeq.widget.contentdropdownmenu.adapter.LeftFilterItemAdapter;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropMenuListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropdownItemListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropdownSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.FilterItemClickListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.MileageItemSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.OnAgeSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.OnFilterSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.PriceSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.typeview.DoubleListView;
import com.torvanex.zzjeq.widget.contentdropdownmenu.typeview.SingleGridView;
import com.torvanex.zzjeq.widget.contentdropdownmenu.typeview.SingleListView;
import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Code reaches the factory through getInstance(), and the private constructor stops other classes
 * from making more instances.
 */
public class FilterViewFactory {

    /**
     * Created on the first getInstance() call and returned by every later one.
     */
    private static FilterViewFactory instance;

    private FilterViewFactory() {
    }

    public static FilterViewFactory getInstance() {
        if (instance == null) {
            instance = new FilterViewFactory();
        }
        return instance;
    }

    public FilterPopup buildPopup(Context context, boolean isCancel, int height, MessageMenuListener listener) {
        // create() is cast to FilterPopup, so it must return that type, or the cast throws
        // ClassCastException.
        FilterPopup popup = (FilterPopup) FilterPopup.create();
        // init receives the context and height first; the outside-touch flag and the show listener
        // are set next, then apply() runs. setCancelMode is called last with the same isCancel
        // that picks the wired footer button.
        popup.init(context, height);
        popup.setOutsideTouchable(true);
        // isCancel decides which single footer button gets a click handler, and therefore whether
        // the MessageMenuListener hears onDelete or onReport.
        popup.setOnPopupShowListener(new PopupBindingListener(isCancel, listener));
        popup.apply();
        popup.setCancelMode(isCancel);
        return popup;
    }

    /**
     * @return单数据源的表格类型数据源
     */
    public View createHotPriceGridView(Context context, List<CarListHotPriceBean> content, final PriceSelectListener listener) {
        // Grid of price cells, each centred with 3dp above and below, labelled with the bean's
        // price string. A tap hands the grid position and bean to onPriceSelected; with a null
        // listener, taps do nothing.
        SingleGridView<CarListHotPriceBean> goodsNumberGridView = new SingleGridView<>(context);
        goodsNumberGridView.setAdapter(new FilterItemAdapter<CarListHotPriceBean>(null, context) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setPadding(0, ScreenUtils2.dipToPixels(context, 3), 0, ScreenUtils2.dipToPixels(context, 3));
                checkedTextView.setGravity(Gravity.CENTER);
                checkedTextView.setBackgroundResource(R.drawable.selector_dropdown_filter_item_bg);
            }

            @Override
            public String provideText(CarListHotPriceBean carListHotPriceBean) {
                return carListHotPriceBean.price;
            }
        });
        goodsNumberGridView.setOnItemClickListener(new FilterItemClickListener<CarListHotPriceBean>() {
            @Override
            public void onItemClick(int position, CarListHotPriceBean item) {
                if (listener != null) {
                    listener.onPriceSelected(position, item);
                }
            }
        });
        // The data goes in only after the adapter that renders it is installed. The second
        // argument is -1, as in every other builder except createDictListView.
        goodsNumberGridView.setList(content, -1);
        return goodsNumberGridView;
    }

    /**
     * @return单数据类型的列表数据类型
     */
    public View createStringListView(Context context, List<String> content, final DropdownItemListener listener) {
        // Rows show each string as it is, with 15dp of padding on the left, top and bottom and
        // none on the right. Taps reach DropdownItemListener.onItemSelected.
        SingleListView<String> goodsNumberListView = new SingleListView<>(context);
        goodsNumberListView.setAdapter(new FilterItemAdapter<String>(null, context) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setPadding(ScreenUtils2.dipToPixels(context, 15),
                        ScreenUtils2.dipToPixels(context, 15),
                        0,
                        ScreenUtils2.dipToPixels(context, 15));
            }

            @Override
            public String provideText(String bean) {
                return bean;
            }
        });
        goodsNumberListView.setOnItemClickListener(new FilterItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String item) {
                if (listener != null) {
                    listener.onItemSelected(position, item);
                }
            }
        });
        goodsNumberListView.setList(content, -1);
        return goodsNumberListView;
    }

    /**
     * @return单数据类型的有选中状态的表格数据
     */
    public View createIndexedAddressGridView(Context context, List<AddressBean> datas, int currentSelectIndex, final DropMenuListener listener) {
        // Differs from createAddressGridView in two ways: it uses IndexedFilterItemAdapter, which
        // is given currentSelectIndex, and it uses the spinner item background instead of the
        // dropdown filter one. Both report taps through onAddressSelected.
        SingleGridView<AddressBean> gridView = new SingleGridView<>(context);
        gridView.setAdapter(new IndexedFilterItemAdapter<AddressBean>(null, context, currentSelectIndex) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setPadding(0, ScreenUtils2.dipToPixels(context, 3),
                        0, ScreenUtils2.dipToPixels(context, 3));
                checkedTextView.setGravity(Gravity.CENTER);
                checkedTextView.setBackgroundResource(R.drawable.selector_spinner_item_bg);
            }

            @Override
            public String provideText(AddressBean bean) {
                return bean.getRegionname();
            }
        });
        gridView.setOnItemClickListener(new FilterItemClickListener<AddressBean>() {
            @Override
            public void onItemClick(int position, AddressBean item) {
                if (listener != null) {
                    listener.onAddressSelected(position, item);
                }
            }
        });
        // The index given to the adapter above is separate from the -1 passed to setList here.
        gridView.setList(datas, -1);
        return gridView;
    }

    /**
     * @return单数据类型的表格类型数据源
     */
    public View createAddressGridView(Context context, List<AddressBean> content, final DropMenuListener listener) {
        // Same cell layout and background as the hot price grid, but labels come from
        // getRegionname() and taps go to DropMenuListener.onAddressSelected.
        SingleGridView<AddressBean> goodsNumberGridView = new SingleGridView<>(context);
        goodsNumberGridView.setAdapter(new FilterItemAdapter<AddressBean>(null, context) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setPadding(0, ScreenUtils2.dipToPixels(context, 3),
                        0, ScreenUtils2.dipToPixels(context, 3));
                checkedTextView.setGravity(Gravity.CENTER);
                checkedTextView.setBackgroundResource(R.drawable.selector_dropdown_filter_item_bg);
            }

            @Override
            public String provideText(AddressBean bean) {
                return bean.getRegionname();
            }
        });
        goodsNumberGridView.setOnItemClickListener(new FilterItemClickListener<AddressBean>() {
            @Override
            public void onItemClick(int position, AddressBean item) {
                if (listener != null) {
                    listener.onAddressSelected(position, item);
                }
            }
        });
        goodsNumberGridView.setList(content, -1);
        return goodsNumberGridView;
    }

    public View createMileageListView(Context context, List<CarListCarMileageFilterBean> content, final MileageItemSelectListener listener) {
        // A list row per mileage bean, labelled with mileageStr, using the 15/15/0/15 dp padding
        // shared by the list builders. A tap reaches onMileageSelected with the row position.
        SingleListView<CarListCarMileageFilterBean> goodsNumberListView = new SingleListView<>(context);
        goodsNumberListView.setAdapter(new FilterItemAdapter<CarListCarMileageFilterBean>(null, context) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setPadding(ScreenUtils2.dipToPixels(context, 15),
                        ScreenUtils2.dipToPixels(context, 15),
                        0,
                        ScreenUtils2.dipToPixels(context, 15));
            }

            @Override
            public String provideText(CarListCarMileageFilterBean bean) {
                return bean.mileageStr;
            }
        });
        goodsNumberListView.setOnItemClickListener(new FilterItemClickListener<CarListCarMileageFilterBean>() {
            @Override
            public void onItemClick(int position, CarListCarMileageFilterBean item) {
                if (listener != null) {
                    listener.onMileageSelected(position, item);
                }
            }
        });
        goodsNumberListView.setList(content, -1);
        return goodsNumberListView;
    }

    public View createAgeListView(Context context, List<CarListCarAgeBean> content, final OnAgeSelectListener listener) {
        // Labels come from ageStr. The padding is the same 15/15/0/15 dp as the mileage list, with
        // the pixel value computed once and reused for all three sides.
        SingleListView<CarListCarAgeBean> goodsNumberListView = new SingleListView<>(context);
        goodsNumberListView.setAdapter(new FilterItemAdapter<CarListCarAgeBean>(null, context) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int dip15 = ScreenUtils2.dipToPixels(context, 15);
                checkedTextView.setPadding(dip15, dip15, 0, dip15);
            }

            @Override
            public String provideText(CarListCarAgeBean bean) {
                return bean.ageStr;
            }
        });
        goodsNumberListView.setOnItemClickListener(new FilterItemClickListener<CarListCarAgeBean>() {
            @Override
            public void onItemClick(int position, CarListCarAgeBean item) {
                if (listener != null) {
                    // A null listener makes taps a no-op; the list still draws and the row still
                    // responds to the touch.
                    listener.onAgeSelected(position, item);
                }
            }
        });
        goodsNumberListView.setList(content, -1);
        return goodsNumberListView;
    }


    /**
     * @return单数据类型的有选中状态的列表数据
     */
    public View createFilterListView(Context context, List<CommonFiltterBean> datas, int currentSelectIndex, final OnFilterSelectListener listener) {
        // Labels come from showStr. IndexedFilterItemAdapter receives currentSelectIndex, while
        // setList below still gets -1.
        SingleListView<CommonFiltterBean> filterListView = new SingleListView<>(context);
        filterListView.setAdapter(new IndexedFilterItemAdapter<CommonFiltterBean>(null, context, currentSelectIndex) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int dip15 = ScreenUtils2.dipToPixels(context, 15);
                checkedTextView.setPadding(dip15, dip15, 0, dip15);
            }

            @Override
            public String provideText(CommonFiltterBean commonFiltterBean) {
                return commonFiltterBean.showStr;
            }
        });
        filterListView.setOnItemClickListener(new FilterItemClickListener<CommonFiltterBean>() {
            @Override
            public void onItemClick(int position, CommonFiltterBean item) {
                if (listener != null) {
                    listener.onFilterSelected(position, item);
                }
            }
        });
        filterListView.setList(datas, -1);
        return filterListView;
    }

    /**
     * @return单数据类型的列表数据类型
     */
    public View createDictListView(Context context, List<CommonDictBean> content, int currentSelectIndex, final DropdownSelectListener listener) {
        // Labels come from dictValue, and taps go to onDictSelected. Like the filter list, its
        // adapter is given currentSelectIndex.
        SingleListView<CommonDictBean> goodsNumberListView = new SingleListView<>(context);
        goodsNumberListView.setAdapter(new IndexedFilterItemAdapter<CommonDictBean>(null, context, currentSelectIndex) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int dip15 = ScreenUtils2.dipToPixels(context, 15);
                checkedTextView.setPadding(dip15, dip15, 0, dip15);
            }

            @Override
            public String provideText(CommonDictBean bean) {
                return bean.dictValue;
            }
        });
        goodsNumberListView.setOnItemClickListener(new FilterItemClickListener<CommonDictBean>() {
            @Override
            public void onItemClick(int position, CommonDictBean item) {
                if (listener != null) {
                    listener.onDictSelected(position, item);
                }
            }
        });
        // The only builder that passes 0 rather than -1 as the second setList argument.
        goodsNumberListView.setList(content, 0);
        return goodsNumberListView;
    }

    /**
     * @return双数据类型的列表数据类型
     */
    public View createIndustryDoubleListView(Context context, List<ShopIndustryResponse> content, final DropMenuListener listener) {

        // One right-hand list per left item, built before any view exists, so index i in
        // rightLists belongs to index i in content.
        final List<List<ShopIndustryResponse>> rightLists = new ArrayList<>();

        // content must not be null, because the for-each loop would throw NullPointerException. An
        // empty list leaves rightLists empty and runs no queries.
        for (ShopIndustryResponse industryResponse : content) {
            List<ShopIndustryResponse> rightList = new ArrayList<>();
            // Each right list starts with a 全部 entry that carries the parent's own merchantCode.
            // For example, a parent with code 02 gets [(02, 全部)] followed by every stored row
            // whose merchantParentCode is 02.
            rightList.add(0, new ShopIndustryResponse(industryResponse.merchantCode, "全部"));
            // LitePal runs one query per left item, synchronously on the calling thread, so a long
            // content list means as many queries before this method returns. Rows are appended in
            // the order the query returns them.
            rightList.addAll(LitePal.where("merchantParentCode=?", industryResponse.merchantCode).find(ShopIndustryResponse.class));
            rightLists.add(rightList);
        }

        DoubleListView<ShopIndustryResponse, ShopIndustryResponse> double_list_view = new DoubleListView<>(context);
        // Left rows are indented 34dp and right rows 30dp with a white background. Both sides show
        // merchantName.
        double_list_view.setLeftAdapter(new LeftFilterItemAdapter<ShopIndustryResponse>(null, context) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int dip15 = ScreenUtils2.dipToPixels(context, 15);
                checkedTextView.setPadding(ScreenUtils2.dipToPixels(context, 34), dip15, 0, dip15);
            }

            @Override
            public String provideText(ShopIndustryResponse serviceTypeResponse) {
                return serviceTypeResponse.merchantName;
            }

        });
        double_list_view.setRightAdapter(new FilterItemAdapter<ShopIndustryResponse>(null, context) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int dip15 = ScreenUtils2.dipToPixels(context, 15);
                checkedTextView.setPadding(ScreenUtils2.dipToPixels(context, 30), dip15, 0, dip15);
                checkedTextView.setBackgroundResource(android.R.color.white);
            }

            @Override
            public String provideText(ShopIndustryResponse serviceTypeResponse) {
                return serviceTypeResponse.merchantName;
            }
        });
        double_list_view.setRightListProvider(new DoubleListView.RightListProvider<ShopIndustryResponse, ShopIndustryResponse>() {
            @Override
            public List<ShopIndustryResponse> provideRightList(ShopIndustryResponse item, int position) {
                List<ShopIndustryResponse> right_list;
                // the first left item only offers a single "all" entry on the right
                if (position == 0) {
                    // A new single-entry list is made on every call. Its entry's code is an empty
                    // string rather than the parent's merchantCode that rightLists[0] would hold.
                    right_list = new ArrayList<>();
                    right_list.add(new ShopIndustryResponse("", "全部"));
                } else {
                    // Hands back the stored list itself, not a copy, so any change to it also
                    // changes what later calls return.
                    right_list = rightLists.get(position);
                }
                return right_list;
            }
        });

        double_list_view.setOnRightItemClickListener(new DoubleListView.OnRightItemClickListener<ShopIndustryResponse, ShopIndustryResponse>() {
            @Override
            public void onRightItemClick(ShopIndustryResponse item, ShopIndustryResponse item2) {
                c.i.a.a.b("onServiceTypeListener       leftItem======" + item);
                c.i.a.a.b("onServiceTypeListener       rightItem======" + item2);
                if (listener != null) {
                    listener.onIndustrySelected(item, item2);
                }
            }

        });
        // Only the left list is filled here. Right lists come on demand from the provider above,
        // and the right click listener needs both adapters and the provider set first.
        double_list_view.setLeftList(content, -1);
        return double_list_view;
    }

    /**
     * @return单数据类型的列表数据类型
     */
    public View createStringCallbackListView(Context context, List<String> content, final DropMenuListener listener) {
        // Rows look like those of createStringListView, but taps go to
        // DropMenuListener.onStringSelected instead of DropdownItemListener.onItemSelected.
        SingleListView<String> goodsNumberListView = new SingleListView<>(context);
        goodsNumberListView.setAdapter(new FilterItemAdapter<String>(null, context) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int dip15 = ScreenUtils2.dipToPixels(context, 15);
                checkedTextView.setPadding(dip15, dip15, 0, dip15);
            }

            @Override
            public String provideText(String bean) {
                return bean;
            }
        });
        goodsNumberListView.setOnItemClickListener(new FilterItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String item) {
                if (listener != null) {
                    listener.onStringSelected(position, item);
                }
            }
        });
        goodsNumberListView.setList(content, -1);
        return goodsNumberListView;
    }

    /**
     * Holds one popup's isCancel flag and menu listener. The click listeners read the menu
     * listener through this object rather than keeping their own reference.
     */
    private static class PopupBindingListener implements FilterPopup.OnPopupShowListener {
        final boolean isCancel;
        /**
         * Not checked for null here or in the click listeners, so a popup built with a null
         * listener fails when its wired button is tapped.
         */
        final MessageMenuListener listener;

        PopupBindingListener(boolean isCancel, MessageMenuListener listener) {
            this.isCancel = isCancel;
            this.listener = listener;
        }

        @Override
        public void bindView(View view, FilterPopup popupWindow) {
            // Only one of the two footer views gets a handler. With isCancel true it is
            // tv_filter_selected, leading to onDelete. Otherwise it is tv_filter_cancel, leading
            // to onReport.
            if (isCancel) {
                view.findViewById(R.id.tv_filter_selected).setOnClickListener(new ConfirmClickListener(this, popupWindow));
            } else {
                view.findViewById(R.id.tv_filter_cancel).setOnClickListener(new CancelClickListener(this, popupWindow));
            }
        }
    }

    /**
     * Attached to tv_filter_selected, and only when isCancel is true.
     */
    private static class ConfirmClickListener implements View.OnClickListener {
        final PopupBindingListener bindingListener;
        final FilterPopup popup;

        ConfirmClickListener(PopupBindingListener bindingListener, FilterPopup popup) {
            this.bindingListener = bindingListener;
            this.popup = popup;
        }

        @Override
        public void onClick(View v) {
            // The popup is dismissed first and onDelete is called after, so the callback always
            // follows the dismiss request.
            popup.dismiss();
            bindingListener.listener.onDelete();
        }
    }

    /**
     * Attached to tv_filter_cancel, and only when isCancel is false.
     */
    private static class CancelClickListener implements View.OnClickListener {
        final PopupBindingListener bindingListener;
        final FilterPopup popup;

        CancelClickListener(PopupBindingListener bindingListener, FilterPopup popup) {
            this.bindingListener = bindingListener;
            this.popup = popup;
        }

        @Override
        public void onClick(View v) {
            // Same order as the confirm handler: dismiss first, then onReport on the shared menu
            // listener.
            popup.dismiss();
            bindingListener.listener.onReport();
        }
    }
}
