/*
 * Shows a paged list of contact records for one of two type codes ("0304" or "0303") and lets the
 * user switch type, delete one record, clear all records of the current type, dial a contact or
 * open a detail screen. Pages are loaded by the view model's model, and each result reaches
 * onListChanged, which copies it into `records`. The adapter is built over that same `records`
 * list. Deletions go through viewModel.deleteRecord, and on success the local list is edited
 * directly. The type code must be set on the view model before tryToRefresh, and both tab handlers
 * do this in that order.
 */
package com.torvanex.module_carpool.mine.contactrecord;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.library_base.loadsir.EmptyCallback;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.dialog.BottomPopListDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolListBean;
import com.torvanex.module_carpool.databinding.CarpoolActivityContactRecordBinding;
import com.torvanex.module_carpool.detail.car.CarpoolCarDetailActivity;
import com.torvanex.module_carpool.detail.people.CarpoolPeopleDetailActivity;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.a.j;

import java.util.ArrayList;
import java.util.List;

public class CarpoolContactRecordActivity extends MvvmBaseListActivity<CarpoolActivityContactRecordBinding, CarpoolContactRecordViewModel, CarpoolListBean> {
    /**
     * The adapter is given this exact list instance in initView, so it is only ever mutated in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    private List<CarpoolListBean> records = new ArrayList<>();
    private RvCarpoolContactRecordAdapter adapter;
    // "0303" = car owner records, "0304" = passenger records
    private String typeCode;

    /**
     * Asks for confirmation, then deletes every record of the type currently held in `typeCode`,
     * not a single row.
     */
    private void showClearDialog(){
        DialogManager.getInstance().showMultiFieldDialog(context, "您确定要清空全部记录吗？", "", "", "取消", "清空", new DialogClickListener() {
            @Override
            public void onClickSubmit() {
                // A null recordId makes the model leave out windmillRelationId, so the request
                // carries only the type code, e.g. {typeCode=0304}.
                viewModel.deleteRecord(typeCode, null, new CarpoolContactRecordModel.RequestCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort("清空成功");
                        records.clear();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }

            @Override
            public void onClickCancel() {
            }
        }, "#333333");
    }

    /**
     * Opens a bottom list with a single entry, so onItemSelected does not inspect `content`; any
     * selection means delete.
     */
    private void showItemMenu(int position){
        String[] items = {"删除"};
        DialogManager.getInstance().showListChoiceDialog(context, "取消", items, new BottomPopListDialog.BottomPopListener() {
            @Override
            public void onItemSelected(String content) {
                // `position` is the one captured when the menu was opened, and the bean is read
                // from `records` at selection time.
                CarpoolListBean bean = records.get(position);
                viewModel.deleteRecord(bean.typeCode, bean.windmillRelationId, new CarpoolContactRecordModel.RequestCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort("删除成功");
                        // The record is removed both from the adapter's list and from the view
                        // model's dataList, so the two copies hold the same rows after a delete.
                        records.remove(position);
                        viewModel.dataList.getValue().remove(bean);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }

            @Override
            public void onClickCancel() {

            }
        });
    }

    private void loadNextPage(){
        viewModel.tryToNextPage();
    }

    /**
     * The refresh layout argument is not used; the view model restarts paging with the type code
     * already set.
     */
    private void refreshList(j refreshLayout){
        viewModel.tryToRefresh();
    }

    /**
     * The two check boxes act as a pair: checking one unchecks the other. The code is stored
     * locally for clear-all and on the model for loading, and then the list is emptied before the
     * refresh reloads it.
     */
    private void onPeopleTabClick(View v){
        binding.passengerCheckBox.setChecked(true);
        binding.carCheckBox.setChecked(false);
        typeCode = "0304";
        viewModel.setTypeCode(typeCode);
        records.clear();
        viewModel.tryToRefresh();
    }

    private void onCarTabClick(View v){
        binding.carCheckBox.setChecked(true);
        binding.passengerCheckBox.setChecked(false);
        typeCode = "0303";
        viewModel.setTypeCode(typeCode);
        records.clear();
        viewModel.tryToRefresh();
    }

    private void onClearClick(View v){
        showClearDialog();
    }

    /**
     * Marks load-more as ended, so scrolling to the bottom stops asking for further pages once a
     * load comes back empty.
     */
    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_activity_contact_record;
    }

    @Override
    public void afterInitView() {
        binding.refreshLayout.O(refreshLayout -> refreshList(refreshLayout));
        binding.passengerCheckBox.setOnClickListener(v -> onPeopleTabClick(v));
        binding.carCheckBox.setOnClickListener(v -> onCarTabClick(v));
        binding.titleRightText.setOnClickListener(v -> onClearClick(v));
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only tv_phone and img_more reach this listener, because those are the ids the
                // adapter registers with addChildClickViewIds.
                if (view.getId() == R.id.tv_phone) {
                    CarpoolListBean bean = records.get(position);
                    CallUtil.callPhone(context, bean.targetTelephone);
                } else if (view.getId() == R.id.img_more) {
                    showItemMenu(position);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CarpoolListBean bean = records.get(position);
                Bundle bundle = new Bundle();
                // Example: a bean with typeCode "0303" opens CarpoolCarDetailActivity, and any
                // other value, including "0304", opens CarpoolPeopleDetailActivity. Both pass
                // baselineId under the key "detailBaselineId".
                if(bean.typeCode.equals("0303")) {
                    bundle.putString("detailBaselineId", bean.baselineId);
                    openActivity(CarpoolCarDetailActivity.class, bundle);
                } else {
                    bundle.putString("detailBaselineId", bean.baselineId);
                    openActivity(CarpoolPeopleDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Unlike onEmpty, this calls loadMoreComplete rather than loadMoreEnd, so a later scroll can
     * try the next page again.
     */
    @Override
    public void showError(String error) {
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * The local list is replaced with the whole list it receives, not appended to, so the list
     * passed in must hold every page loaded so far; notifyDataSetChanged then redraws all rows.
     */
    @Override
    public void onListChanged(ObservableArrayList<CarpoolListBean> list) {
        records.clear();
        records.addAll(list);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        viewModel.tryToRefresh();
    }

    @Override
    public CarpoolContactRecordViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(CarpoolContactRecordViewModel.class);
        // This matches the "0304" that initView stores in `typeCode`, so the first load and the
        // clear-all action use the same type until a tab is clicked.
        viewModel.setTypeCode("0304");
        return viewModel;
    }

    @Override
    public void initData() {
        viewModel.tryToRefresh();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void initView() {
        typeCode = "0304";
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.recyclerView);
        // Customises the shared empty-state view for this screen: its text, a #333333 colour, a
        // size of 16 and this module's default list icon.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView textView = ((TextView)view.findViewById(com.torvanex.module_pack.R.id.text_empty));
                textView.setText("暂无路线");
                textView.setTextColor(Color.parseColor("#333333"));
                textView. setTextSize(16);
                ((ImageView)view.findViewById(com.torvanex.module_pack.R.id.img_empty)).setImageDrawable(CarpoolContactRecordActivity.this.context.getDrawable(R.drawable.carpool_list_default_icon));
            }
        });
        // The adapter wraps `records` itself, which is why the handlers above edit that list and
        // then notify.
        adapter = new RvCarpoolContactRecordAdapter(records);
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Load-more fires when the list is scrolled to within 3 items of its end, and loadNextPage
        // asks the view model for the next page.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        binding.recyclerView.setAdapter(adapter);
    }
}
