/*
 * One page of the route manager. The type argument from newInstance is passed to the view model in
 * getViewModel, and rows the view model loads arrive in onListItemInserted, which replaces the
 * local items list that the adapter renders. Pull-to-refresh, lazyLoad and retry all call
 * tryToRefresh, while scrolling near the end calls tryToNextPage. Row-button taps are routed by
 * the button's visible text to top-card, offline, delete, reason, edit, republish or more-menu
 * handlers, each reading the bean at the tapped position. The top-card screen is started with
 * request code 1, and the baseline id it returns marks the matching row as urgent.
 */
package com.torvanex.module_carpool.mine.routemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.fragment.MvvmBaseListFragment;
import com.torvanex.library_base.loadsir.EmptyCallback;
import com.torvanex.library_common.dialog.BottomPopListDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolListBean;
import com.torvanex.module_carpool.databinding.CarpoolFragmentRouteManagerListBinding;
import com.torvanex.module_carpool.detail.car.CarpoolCarDetailActivity;
import com.torvanex.module_carpool.detail.people.CarpoolPeopleDetailActivity;
import com.torvanex.module_carpool.mine.routemanager.adapter.RvCarpoolRouteManagerListAdapter;
import com.torvanex.module_carpool.mine.routemanager.model.RouteManagerListModel;
import com.torvanex.module_carpool.mine.routemanager.viewmodel.CarpoolRouteManagerListViewModel;
import com.torvanex.module_carpool.push.CarpoolDriverPushActivity;
import com.torvanex.module_carpool.push.CarpoolPassengerPushActivity;
import com.torvanex.module_pack.topcard.PackTopCardActivity;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CarpoolRouteManagerListFragment extends MvvmBaseListFragment<CarpoolFragmentRouteManagerListBinding, CarpoolRouteManagerListViewModel, CarpoolListBean> {


    /**
     * Status type "0", "1" or "2" from the arguments; null if the fragment was created without
     * arguments.
     */
    private String type;

    private RvCarpoolRouteManagerListAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged to reach the screen.
     */
    private List<CarpoolListBean> items = new ArrayList<>();



    @Override
    protected String getmFragmentTag() {
        return null;
    }

    /**
     * Items with typeCode "0303" reopen the driver form, all other items the passenger form, each
     * with is_again set so the form loads this item.
     */
    private void republish(int index){
        CarpoolListBean bean = items.get(index);
        if (bean.typeCode.equals("0303")){
            Bundle bundle = new Bundle();
            bundle.putString("detailBaselineId",bean.baselineId);
            bundle.putBoolean("is_again",true);
            openActivity(CarpoolDriverPushActivity.class,bundle);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("detailBaselineId",bean.baselineId);
            bundle.putBoolean("is_again",true);
            openActivity(CarpoolPassengerPushActivity.class,bundle);
        }
    }

    /**
     * 下线、删除
     */
    private void confirmOfflineOrDelete(int index,String cardNumber){
        // A cardNumber of "1" uses the take-offline wording and any other value uses the delete
        // wording. When urgent is 1 the prompt warns that the active top placement will be voided.
        // For example, index 0 with cardNumber "2" and urgent 1 shows the delete-voids-top prompt
        // with the "删除" button. The same cardNumber is passed unchanged to sendRouteAction.
        CarpoolListBean bean = items.get(index);
        String content = "";
        String rightStr = "";
        if (cardNumber.equals("1")){
            content = "确定要下架吗？";
            rightStr = "立即下架";
            if (bean.urgent == 1){
                content = "置顶中，下架将视为主动作废";
            }
        }else {
            content = "确定要删除吗？";
            rightStr = "删除";
            if (bean.urgent == 1){
                content = "置顶中，删除将视为主动作废";
            }
        }
        DialogManager.getInstance().showMultiFieldDialog(mContext,
                content, "", "", "取消", rightStr, new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        //确定下架
                        viewModel.sendRouteAction(bean.baselineId, cardNumber, new RouteManagerListModel.RouteManagerCallback() {
                            @Override
                            public void onSuccess() {
                                // On success the row is removed locally at the captured index
                                // instead of reloading the page.
                                items.remove(index);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                // On failure the server message is shown and the list is left
                                // unchanged.
                                ToastUtils.showShort(errorMsg);
                            }
                        });
                    }

                    @Override
                    public void onClickCancel() {

                    }
                },"#333333");
    }


    /**
     * Driver items ("0303") open their form with is_edit set; passenger items open the passenger
     * form with only the baseline id and no edit flag.
     */
    private void openEdit(int index) {
        CarpoolListBean bean = items.get(index);
        if (bean.typeCode.equals("0303")){
            Bundle bundle = new Bundle();
            bundle.putString("detailBaselineId",bean.baselineId);
            bundle.putBoolean("is_edit",true);
            openActivity(CarpoolDriverPushActivity.class,bundle);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("detailBaselineId",bean.baselineId);
            openActivity(CarpoolPassengerPushActivity.class,bundle);
        }

    }

    private void loadNextPage(){
        viewModel.tryToNextPage();
    }

    /**
     * The refresh layout argument is unused; the refresh state is finished later in the list
     * result callbacks.
     */
    private void refreshData(RefreshLayout refreshLayout){
        viewModel.tryToRefresh();
    }


    /**
     * The type is stored in the arguments bundle so it survives fragment recreation;
     * initParameters reads it back.
     */
    public static CarpoolRouteManagerListFragment newInstance(String type) {
        CarpoolRouteManagerListFragment fragment = new CarpoolRouteManagerListFragment();
        Bundle args = new Bundle();
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_fragment_route_manager_list;
    }

    @Override
    protected void initParameters() {
        if (getArguments() != null ){
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initView(View view) {
        // The load-state service wraps the recycler view, and the empty-state callback below
        // restyles its layout for this list.
        setLoadSir(viewDataBing.recyclerView);
        mLoadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                // These views are looked up by module_pack ids, so the empty layout must contain
                // text_empty, img_empty and tv_empty_sub.
                TextView textView = (TextView) view.findViewById(com.torvanex.module_pack.R.id.text_empty);
                textView.setText("暂无路线");
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTextSize(16);
                ImageView imageView = (ImageView) view.findViewById(com.torvanex.module_pack.R.id.img_empty);
                imageView.setImageDrawable(mContext.getDrawable(R.drawable.carpool_list_default_icon));
                TextView subTextView = (TextView) view.findViewById(com.torvanex.module_pack.R.id.tv_empty_sub);
                subTextView.setVisibility(View.VISIBLE);
            }
        });
        adapter = new RvCarpoolRouteManagerListAdapter(items);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // The next page is requested once the user scrolls within 3 rows of the end, rather than
        // waiting for the last row.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        viewDataBing.recyclerView.setAdapter(adapter);
    }

    private void openTopCard(int index) {
        CarpoolListBean bean = items.get(index);
        // A row that is already on top cannot buy another placement, so the screen is not opened.
        if (bean.urgent == 1){
            ToastUtils.showShort("置顶中，暂不可使用");
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("intentTypeCode",bean.typeCode);
            bundle.putString("intent_key_detail_baseline_id",bean.baselineId);
            // The region falls back to departureCode when source is null or empty; for example,
            // source "" with departureCode "A" sends "A".
            bundle.putString("intent_key_detail_region_code",TextUtils.isEmpty(bean.source) ? bean.departureCode : bean.source);
            // Request code 1 is the case that onActivityResult handles to mark the row urgent.
            openActivityForResult(PackTopCardActivity.class,bundle, 1);
        }
    }

    /**
     * The sheet offers two choices; any selection other than "再发一条" goes to the delete path with
     * cardNumber "2".
     */
    private void showMoreMenu(int index){
        DialogManager.getInstance().showListChoiceDialog(mContext, "取消", new String[]{"再发一条", "删除"},
                new BottomPopListDialog.BottomPopListener() {
                    @Override
                    public void onItemSelected(String data) {
                        if (data.equals("再发一条")){
                            republish(index);
                        }else {
                            confirmOfflineOrDelete(index, "2");
                        }
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
    }

    private void showReason(String reason){
        // A null or empty rejection reason opens no dialog.
        if (TextUtils.isEmpty(reason)){
            return;
        }
        DialogManager.getInstance().showTipDialog(mContext,reason );
    }


    @Override
    public void initViewObservable() {
        viewDataBing.refreshLayout.O(refreshLayout -> refreshData(refreshLayout));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the row body opens the driver detail for typeCode "0303" and the
                // passenger detail otherwise, using the same split as edit and republish.
                CarpoolListBean bean = items.get(position);
                if (bean.typeCode.equals("0303")){
                    //进入车主详情
                    Bundle bundle = new Bundle();
                    bundle.putString("detailBaselineId",bean.baselineId);
                    openActivity(CarpoolCarDetailActivity.class,bundle);
                }else {
                    //进入乘客详情
                    Bundle bundle = new Bundle();
                    bundle.putString("detailBaselineId",bean.baselineId);
                    openActivity(CarpoolPeopleDetailActivity.class,bundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Buttons are matched by their displayed text, so renaming a label in the row
                // layout or adapter silently disables its action. Child views that are not
                // TextViews are ignored.
                if (view instanceof TextView){
                    TextView container = (TextView)view;
                    c.i.a.a.e("---------------",container.getText().toString());
                    if (container.getText().toString().equals("置顶")){
                        //跳置顶
                        openTopCard(position);
                    }else if (container.getText().toString().equals("下架")){
                        //下架
                        confirmOfflineOrDelete(position,"1");
                    }else if (container.getText().toString().equals("删除")){
                        //删除
                        confirmOfflineOrDelete(position,"2");
                    }else if (container.getText().toString().equals("驳回原因")){
                        //查看驳回原因
                        showReason(items.get(position).reason);
                    }else if (container.getText().toString().equals("编辑")){
                        //编辑
                        openEdit(position);
                    }else if (container.getText().toString().equals("再发一条")){
                        //再发一条
                        republish(position);
                    }else if (container.getText().toString().equals("···")){
                        //更多
                        showMoreMenu(position);
                    }
                }
            }
        });

    }

    @Override
    public CarpoolRouteManagerListViewModel getViewModel() {
        viewModel = new ViewModelProvider(this).get(CarpoolRouteManagerListViewModel.class);
        // The provider returns the fragment-scoped instance, so the type is set on the same view
        // model each time this runs.
        viewModel.setRouteType(type);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void lazyLoad() {
        // The first data load happens here rather than in initView.
        viewModel.tryToRefresh();
    }

    @Override
    protected void onRetryBtnClick() {
        viewModel.tryToRefresh();
    }

    @Override
    public void onListItemInserted(ObservableArrayList<CarpoolListBean> l) {
        // items becomes an exact copy of the observed list, so each callback replaces the rows
        // rather than appending to them.
        items.clear();
        items.addAll(l);
        adapter.notifyDataSetChanged();
        viewDataBing.refreshLayout.B();
        // Completing load-more lets the adapter trigger tryToNextPage again at the next scroll.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.refreshLayout.B();
        // loadMoreEnd stops further next-page requests until the adapter's load-more state is
        // reset.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void loadDataError(String errorMsg) {
        viewDataBing.refreshLayout.B();
        // After an error the load-more state is reset so scrolling can retry; errorMsg is not
        // shown.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent, for example when the top-card screen is closed without a
        // result, is ignored.
        if (data == null) return;
        switch (requestCode) {
            case 1:
                //置顶
                if (data.getExtras() != null) {
                    String baselineId = data.getExtras().getString("intent_key_detail_baseline_id");
                    for (int i = 0; i < items.size(); i++) {
                        CarpoolListBean bean = items.get(i);
                        // Only the first row with the returned id is updated. Once urgent is 1,
                        // openTopCard refuses that row and the offline and delete prompts show the
                        // voiding warning.
                        if (bean.baselineId.equals(baselineId)) {
                            bean.urgent = 1;
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
