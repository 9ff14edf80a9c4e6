/*
 * Lists team members in a paged list that can switch between two filters. From this screen the
 * user can audit, call, open, edit, delete or invite members. manageType from the intent picks the
 * starting filter and is passed to the model; afterwards the radio group changes the filter and
 * refreshes. Row buttons act through HouseStaffManageViewModel, and audits and deletions remove
 * the row by looking up its bean when the model reports back. Invitations are either shared as a
 * link or added by phone number, each through a dialog.
 */
package com.torvanex.module_house.mine.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.BottomPopListDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.EditInsideDialog;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.url.HouseUrlProvider;
import com.torvanex.module_house.bean.HouseStaffManageBean;
import com.torvanex.module_house.databinding.HouseActivityStaffManageBinding;
import com.torvanex.module_house.mine.team.adapter.RvHouseStaffManageListAdapter;

import java.util.ArrayList;

@Route(path = "/house/staffManageAct")
public class HouseStaffManageActivity extends MvvmBaseActivity<HouseActivityStaffManageBinding,HouseStaffManageViewModel, HouseStaffManageBean> {

    HouseStaffManageViewModel viewModel;
    
    RvHouseStaffManageListAdapter adapter;
    
    /**
     * Defaults to 0; preInit overwrites it whenever the intent has extras, with null if the
     * manageType key is missing.
     */
    private String manageType = "0";

    @Override
    public int getBindingVariable() {
        return BR.staffVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_staff_manage;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            manageType = bundle.getString("manageType");
        }
    }

    @Override
    public void initView() {
        setTitleText("成员管理");
        setStatusBarFontIsDark(this,true);
        adapter = new RvHouseStaffManageListAdapter(new ArrayList<>());
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Load-more triggers within 3 items of the end, through loadNextPage.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(this::loadNextPage);
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadNextPage(){
        viewModel.tryToNextPage();
    }

    @Override
    public void initData() {
        // Only the exact string 1 selects the checked button; 0, null or any other value selects
        // the other one.
        if("1".equals(manageType)){
            binding.rbChecked.setChecked(true);
        }else{
            binding.rbNoCheck.setChecked(true);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void afterInitView() {
        // The filter is set before tryToRefresh so the reload uses it; an id matching neither
        // button still refreshes without changing the filter.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_checked){
                    viewModel.setCheckedFilter(true);
                }else if(checkedId == R.id.rb_no_check){
                    viewModel.setCheckedFilter(false);
                }
                viewModel.tryToRefresh();
            }
        });

        binding.addMember.setOnClickListener(view ->{
            showAddMemberDialog();
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The bean is taken from the adapter's data at click time, so it matches the
                // tapped row even after earlier removals.
                HouseStaffManageBean bean = (HouseStaffManageBean) adapter.getData().get(position);
                if(view.getId() == R.id.iv_item_staff_manage_go_shop){
                    // The member's userId is sent under the detailBaselineId key.
                    ARouter.getInstance().build("/house/realtorShop")
                            .withString("detailBaselineId", bean.userId)
                            .navigation();
                }else if(view.getId() == R.id.iv_item_staff_manage_call){
                    CallUtil.call(context, bean.telephone);
                }else if(view.getId() == R.id.tv_item_staff_manage_agree){
                    // The agree button sends state 3. Either way the row is removed once the model
                    // reports the change, looked up by its bean if it is still listed.
                    viewModel.auditStaff(bean.id,3,position,new StaffManageModel.OnStaffStateChangedListener() {
                        @Override
                        public void onStateChanged(int position) {
                            // Looking up the bean rather than trusting position keeps the right
                            // row if other rows were removed while the request was pending.
                            int index = HouseStaffManageActivity.this.adapter.getData().indexOf(bean);
                            if(index >= 0){
                                HouseStaffManageActivity.this.adapter.removeAt(index);
                            }
                        }
                    });
                }else if(view.getId() == R.id.tv_item_staff_manage_reject){
                    // Reject sends state 4 and removes the row the same way as agree.
                    viewModel.auditStaff(bean.id,4,position,new StaffManageModel.OnStaffStateChangedListener() {
                        @Override
                        public void onStateChanged(int position) {
                            int index = HouseStaffManageActivity.this.adapter.getData().indexOf(bean);
                            if(index >= 0){
                                HouseStaffManageActivity.this.adapter.removeAt(index);
                            }
                        }
                    });
                }else if(view.getId() == R.id.iv_item_staff_manage_more){
                    showItemMenu(bean,position);
                }
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    protected void onReload() {
        viewModel.tryToNextPage();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseStaffManageBean> houseStaffList) {
        // Replaces the adapter's whole data set with the list the base class delivers, on every
        // change.
        adapter.setList(houseStaffList);
    }

    @Override
    public HouseStaffManageViewModel createViewModel() {
        // manageType must already be set by preInit, since the model is built with it here.
        viewModel = new ViewModelProvider(this).get(HouseStaffManageViewModel.class);
        viewModel.initModel(manageType);
        return viewModel;
    }

    /**
     * 显示添加成员的对话框
     */
    private void showAddMemberDialog() {
        // Any choice other than the exact invite text falls through to the phone dialog, which
        // includes the font-wrapped 添加成员 entry.
        DialogManager.getInstance().showListChoiceDialog(context, "取消", new String[]
                        {"微信邀请成员", "<font color=\"#40C6BF\">添加成员</font>"}, new BottomPopListDialog.BottomPopListener() {
                    @Override
                    public void onItemSelected(String menu) {
                        if ("微信邀请成员".equals(menu)) {
                            // The company name is fetched through the model first, and the share
                            // is built only once onCompanyName delivers it.
                            viewModel.shareInvite(new StaffManageModel.OnCompanyNameListener() {
                                @Override
                                public void onCompanyName(String companyName) {
                                    shareInviteLink(companyName);
                                }
                            });
                        } else {
                            showPhoneInputDialog();
                        }
                    }

                    @Override
                    public void onClickCancel() {

                    }

                    /**
                     * 分享邀请链接
                     */
                    private void shareInviteLink(String domain) {
                        ShareResultRequest share = new ShareResultRequest();
                        share.title = "邀请加入团队";
                        // The description reads viewModel.companyInfo.companyName, not the name
                        // passed in; that value only feeds getInvitedUrl.
                        share.description = viewModel.companyInfo.companyName + "邀请你加入团队";
                        share.shareImage = "";
                        share.isHideReport = true;
                        String link = HouseUrlProvider.getInstance()
                                .getInvitedUrl(domain);
                        share.url = link;
                        // the invitation goes to a WeChat chat
                        ShareHelper.getInstance()
                                .with(context)
                                .share("1", 0, share);
                    }
                });
    }

    /**
     * 展示添加成员的对话框
     */
    private void showPhoneInputDialog() {
        DialogManager.getInstance().showFieldDialog(context, "添加成员", "请完成信息验证", "手机号码",
                new EditInsideDialog.OnPhoneSubmitListener() {
                    @Override
                    public void onSubmit(String phoneNumber) {
                        // The number goes to the model as typed, with no list reload here.
                        viewModel.addMemberByPhone(phoneNumber);
                    }
                });
    }

    /**
     *显示操作菜单
     */
    private void showItemMenu(HouseStaffManageBean bean,int position){
        // 编辑 opens the member's form (StaffMenuListener); 删除 asks for delete confirmation.
        DialogManager.getInstance().showListChoiceDialog(context, "取消", new String[]{"编辑", "删除"}, new StaffMenuListener(this,bean,position));
    }
}
