/*
 * Shows a paged list of carpool routes between two regions for one route type, all three read from
 * the launching intent's extras. preInit stores from, to and typeCode, and createViewModel passes
 * them to the view model along with this activity as the callback for the server's total count.
 * Loaded items arrive in onListChanged, which refills the local beans list the adapter was built
 * on, so item and child clicks index into the same list the adapter shows. Pull-to-refresh, reload
 * and the initial load all call tryToRefresh, while scrolling near the end calls tryToNextPage.
 */
package com.torvanex.module_carpool.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.library_base.loadsir.EmptyCallback;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.TitleTipsDialog;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolListBean;
import com.torvanex.module_carpool.databinding.CarpoolActivityListBinding;
import com.torvanex.module_carpool.detail.car.CarpoolCarDetailActivity;
import com.torvanex.module_carpool.detail.people.CarpoolPeopleDetailActivity;
import com.torvanex.module_carpool.publicadapter.RvCarpoolListAdapter;
import com.torvanex.module_carpool.relation.CarpoolRelationRepository;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/carpool/list")
public class CarpoolListActivity extends MvvmBaseListActivity<CarpoolActivityListBinding, CarpoolListViewModel, CarpoolListBean> implements CarpoolListModel.CarpoolListCallback {

    private String from;
    private String to;
    private String typeCode;
    /**
     * The adapter is constructed with this same instance and the click handlers read it by
     * position, so onListChanged refills it in place with clear and addAll instead of assigning a
     * new list.
     */
    private List<CarpoolListBean> beans = new ArrayList<>();
    private RvCarpoolListAdapter adapter;
    /**
     * Label found inside llHorn during initView; it must be assigned before the updateHornText(0)
     * call at the end of initView, which writes into it.
     */
    private TextView hornText;
    @Override
    protected void onEmpty() {
        // Besides calling B() on the refresh layout, this marks load-more as ended, so the
        // adapter's load-more module stops calling loadMore for this list.
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_activity_list;
    }

    @Override
    protected void preInit() {
        super.preInit();
       // When there are no extras, from, to and typeCode stay null: updateHornText then returns
       // early and the empty view uses the passenger subtitle.
       Bundle bundle = getIntent().getExtras();
       if(null != bundle){
           this.from = bundle.getString("from");
           this.to = bundle.getString("to");
           this.typeCode = bundle.getString("typeCode");
       }
    }
    @Override
    public void afterInitView() {
        binding.refreshLayout.O(refreshLayout -> onRefresh(refreshLayout));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // beans and the adapter share one list, so the clicked position picks the same
                // bean the row displays.
                CarpoolListBean bean = beans.get(position);
                // "0303" is the driver route type
                if(bean.typeCode.equals("0303")){
                    Bundle bundle = new Bundle();
                    // Both branches pass only the bean's baselineId; the type decides just which
                    // detail screen opens, and every code other than the driver one goes to the
                    // passenger screen.
                    bundle.putString("detailBaselineId",bean.baselineId);
                    openActivity(CarpoolCarDetailActivity.class,bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("detailBaselineId",bean.baselineId);
                    openActivity(CarpoolPeopleDetailActivity.class,bundle);
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId() == R.id.tv_phone){
                    // Calling requires login; a logged-out user is sent to the login page and no
                    // relation is recorded and no call is placed.
                    if(!UserInfoUtil.isLogin()){
                        UserInfoUtil.openLoginPage();
                        return;
                    }
                    // The relation is recorded with the route's baselineId and typeCode before the
                    // dialer is opened with the row's telephone.
                    CarpoolRelationRepository.getInstance().addRelation(beans.get(position).baselineId,beans.get(position).typeCode);
                    CallUtil.callPhone(context,beans.get(position).telephone);
                }else if(view.getId() == R.id.img_car){
                    showTipDialog("已进行车主认证");
                }else if(view.getId() == R.id.img_real_name){
                    showTipDialog("车主已实名认证");
                }
            }
        });
    }

    /**
     * Writes a summary built from the type label and count, then passes the current region name
     * and the count text to FormatUtils.highlightColors with #FE9C01; for a count of 12 the string
     * "12" is the value passed. With an empty typeCode the label is left unchanged.
     */
    private void updateHornText(int count){
        if(TextUtils.isEmpty(typeCode))
            return;
        // The driver label is chosen only for "0303"; any other non-empty code gets the passenger
        // label.
        String typeLabel = typeCode.equals("0303")? "车主":"乘客";
        hornText.setText("全部信息：共有" + typeLabel +"线路" + count +"条");
        FormatUtils.highlightColors(hornText,"#FE9C01",AddressRepository.getRegionName(LocationCache.getRequestAdCode()),count + "");
    }
    @Override
    public void showError(String errMsg) {
        // Unlike onEmpty, load-more is marked complete rather than ended, so reaching the bottom
        // again can trigger another loadMore after a failure; beans keeps what was already shown.
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<CarpoolListBean> models) {
        // The given list replaces beans entirely rather than being appended, then every row is
        // redrawn and load-more is re-enabled.
        beans.clear();
        beans.addAll(models);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        viewModel.tryToRefresh();
    }

    @Override
    public CarpoolListViewModel createViewModel() {
        // setParams and setCallback write straight into the view model's model, so from, to and
        // typeCode must already hold the values read in preInit.
        viewModel = new ViewModelProvider(this).get(CarpoolListViewModel.class);
        viewModel.setParams(typeCode,from,to);
        viewModel.setCallback(this);
        return viewModel;
    }

    @Override
    public void initData() {
        viewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
         // The recycler view is wrapped for load states; the empty callback registered below
         // restyles that empty page.
         setLoadSir(binding.rvList);
         hornText = (TextView)binding.llHorn.findViewById(R.id.tv_horn);
        // Fills the empty layout's views: fixed grey #333333 text at size 16, this module's
        // default icon, and a subtitle made visible whose wording asks for a driver route when
        // typeCode is "0303" and a passenger route otherwise, including when typeCode is empty.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView text_empty = (TextView) view.findViewById(com.torvanex.module_pack.R.id.text_empty);
                text_empty.setText("暂无路线");
                text_empty.setTextColor(Color.parseColor("#333333"));
                text_empty.setTextSize(16);
                ImageView imageView = view.findViewById(com.torvanex.module_pack.R.id.img_empty);
                imageView.setImageDrawable(CarpoolListActivity.this.context.getDrawable(R.drawable.carpool_list_default_icon));
                TextView tv_empty_sub = view.findViewById(com.torvanex.module_pack.R.id.tv_empty_sub);
                tv_empty_sub.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(typeCode) && typeCode.equals("0303")){
                    tv_empty_sub.setText("快去发布车主路线吧");
                }else {
                    tv_empty_sub.setText("快去发布乘客路线吧");
                }
            }
        });

        // With a preload number of 3, the load-more module calls loadMore once the list scrolls
        // within three items of its end.
        adapter = new RvCarpoolListAdapter(beans);
        BaseLoadMoreModule module = adapter.getLoadMoreModule();
        module.setPreLoadNumber(3);
        module.setOnLoadMoreListener(() -> loadMore());

        binding.rvList.setAdapter(adapter);
        binding.tvTitleStartCity.setText(AddressRepository.getRegionName(from));
        binding.tvTitleEndCity.setText(AddressRepository.getRegionName(to));
        // The header shows 0 until onTotalLoaded delivers the server total.
        updateHornText(0);
    }

    private void loadMore() {
        viewModel.tryToNextPage();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onTotalLoaded(int total) {
        updateHornText(total);
    }

    /**
     * Both listener callbacks are empty, so the dialog only informs and closing it triggers
     * nothing else.
     */
    private void showTipDialog(String content) {
        DialogManager.getInstance().showSevenFieldDialog(context, "提示", content, null, null, null, "知道了", new TitleTipsDialog.TitleTipsListener() {
            @Override
            public void onClickSubmit() {

            }

            @Override
            public void onClickCancel() {

            }
        });
    }
}
