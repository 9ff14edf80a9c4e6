/*
 * Bottom-sheet dialog for picking one shop from a paged, searchable server list. Text typed in the
 * search field goes through a debounced Observable that resets the keyword and reloads page one.
 * Scrolling near the end triggers the adapter's load-more, which fetches the next page. loadShops
 * and onShopsLoaded share pageIndex, which is reset to 1 on a fresh load and incremented after
 * each successful page. Row taps keep one checked item in selectedShop/selectedPosition, and
 * confirm hands that shop to the listener.
 */
package com.torvanex.module_house.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.listener.SimpleTextWatcher;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.R;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseShopBean;
import com.torvanex.module_house.dialog.adapter.RvHouseStaffShopListAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class StaffShopDialog extends Dialog {
    private RvHouseStaffShopListAdapter adapter;
    private HouseShopBean selectedShop;
    /**
     * -1 means no row has been picked yet.
     */
    private int selectedPosition = -1;

    private RecyclerView recyclerView;
    private TextView cancelButton;
    private TextView confirmButton;
    private LinearLayout emptyView;
    private ImageView clearButton;
    private EditText searchEdit;

    private ShopSelectListener listener;
    private String shopCategory;

    /**
     * Sent with every request. An empty keyword asks for the unfiltered list.
     */
    private String keyword = "";
    /**
     * The page to request next. It is 1-based and set only by loadShops and onShopsLoaded.
     */
    private int pageIndex;
    private int pageSize = 20;

    public StaffShopDialog(@NonNull Context context, int themeResId, String shopCategory, ShopSelectListener listener) {
        super(context, themeResId);
        this.shopCategory = shopCategory;
        this.listener = listener;
    }

    @SuppressLint("CheckResult")
    private void initViews() {
        clearButton = findViewById(R.id.iv_clear);
        emptyView = findViewById(R.id.ll_nodata_home);
        searchEdit = findViewById(R.id.et_search_text);
        cancelButton = findViewById(R.id.tv_dialog_cancel);
        confirmButton = findViewById(R.id.tv_dialog_confirm);
        recyclerView = findViewById(R.id.rv_list);
        clearButton.setOnClickListener(view -> onClearClick(view));

        searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the field has text.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });

        adapter = new RvHouseStaffShopListAdapter();
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Starts load-more once the list is within 3 items of its end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> onLoadMore());
        recyclerView.setAdapter(adapter);

        // subscribeSearch adds a second text watcher that emits every change. debounce(500 ms)
        // lets through only the last value after half a second without typing, so typing "abc"
        // quickly sends one request. The debounced value is brought back to the main thread before
        // it touches the adapter.
        Observable.<String>create(emitter -> subscribeSearch(emitter))
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                        // Both branches give the same keyword as the text itself, including "" for
                        // an empty field.
                        if (value.length() > 0) {
                            keyword = value;
                        } else {
                            keyword = "";
                        }
                        loadShops(true);
                    }
                });

        cancelButton.setOnClickListener(view -> onCancelClick(view));
        confirmButton.setOnClickListener(view -> onConfirmClick(view));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the already-selected row, still holding the same object, does nothing,
                // so it is not unchecked.
                if (position == selectedPosition && adapter.getData().get(position) == selectedShop) {
                    return;
                }
                // Unchecks the previous row only while its index still fits the current data,
                // because a new search may have replaced the list with a shorter one.
                if (selectedPosition != -1 && selectedPosition < adapter.getData().size()) {
                    ((HouseShopBean) adapter.getData().get(selectedPosition)).isChecked = false;
                    StaffShopDialog.this.adapter.notifyItemChanged(selectedPosition);
                }
                selectedShop = (HouseShopBean) adapter.getData().get(position);
                // Flips the tapped row's checked state, and only the previous and new rows are
                // redrawn.
                selectedShop.isChecked = !selectedShop.isChecked;
                selectedPosition = position;
                StaffShopDialog.this.adapter.notifyItemChanged(position);
            }
        });
        // First load, before the user has typed anything.
        loadShops(true);
    }

    private void onClearClick(View view) {
        // Clearing the text fires both watchers: the clear button hides, and after the debounce
        // the list reloads with an empty keyword.
        searchEdit.setText("");
    }

    private void onLoadMore() {
        loadShops(false);
    }

    private void subscribeSearch(ObservableEmitter<String> emitter) throws Exception {
        searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each change is pushed into the Observable, and debounce decides which value
                // reaches loadShops.
                emitter.onNext(s.toString()); //发射最新的字符串
            }
        });
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Without a selection a toast is shown and the dialog stays open.
        if (selectedShop == null) {
            com.torvanex.library_base.util.ToastUtils.showShort("请选择一个店铺");
            return;
        }
        // The dialog closes only when a listener exists to receive the shop.
        if (listener != null) {
            listener.onShopSelected(selectedShop);
            dismiss();
        }
    }

    private void loadShops(final boolean clear) {
        // A fresh load restarts at page 1. Load-more keeps the pageIndex left by the last success.
        if (clear) {
            pageIndex = 1;
        }
        JeqNetworkApi.getService(HouseApi.class)
                .getShopList(pageIndex, pageSize, shopCategory, keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseShopBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseShopBean> response) {
                        for (HouseShopBean shopBean : response.list) {
                            // Prefixes each nickName with a label before display. This changes the
                            // beans that are passed on and later selected.
                            shopBean.nickName = "负责人： " + shopBean.nickName;
                        }
                        onShopsLoaded(response.list, clear);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // A failed first page leaves the current list as it is. A failed page
                        // during load-more is reported to the load-more module so it can be
                        // retried.
                        if (!clear) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_dialog_edit_staff_shop_view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    protected void onShopsLoaded(List<HouseShopBean> beans, boolean clear) {
        // Guards against results arriving before initViews has created the adapter.
        if (adapter == null) {
            return;
        }
        // Advances the page after every reply that gets this far. For example, page 1 loads and
        // pageIndex becomes 2, and the next load-more asks for page 2.
        pageIndex++;
        int size = 0;
        if (beans != null) {
            size = beans.size();
        }
        if (clear) {
            // A fresh load replaces the whole list, and the empty view shows only when that page
            // has no items.
            adapter.setList(beans);
            if (size == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            if (size > 0) {
                adapter.addData(beans);
            }
        }
        // A short page ends paging. For example, 12 items are fewer than pageSize 20, so
        // loadMoreEnd is called, while exactly 20 calls loadMoreComplete and allows another
        // request.
        if (size < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public interface ShopSelectListener {
        void onShopSelected(HouseShopBean bean);
    }
}
