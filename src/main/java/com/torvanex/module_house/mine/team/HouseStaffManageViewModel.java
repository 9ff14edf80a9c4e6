/*
 * Forwards the staff screen's actions to StaffManageModel. initModel creates the model with
 * manageType and registers it to this view model, so every other method needs initModel to have
 * run first. onCleared unregisters the model. The activity reads companyInfo when it builds the
 * invite share text.
 */
package com.torvanex.module_house.mine.team;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.bean.HouseStaffManageBean;

public class HouseStaffManageViewModel extends MvvmBaseViewModel<StaffManageModel, HouseStaffManageBean> {

    public HouseRealtorCompanyResponse companyInfo = new HouseRealtorCompanyResponse();

    public HouseStaffManageViewModel(Application application) {
        super(application);
    }

    public void initModel(String manageType){
        model = new StaffManageModel(manageType);
        model.register(this);
    }
    
    public void auditStaff(String userId,int checkState,int position,StaffManageModel.OnStaffStateChangedListener listener){
        // The activity passes the row's id here, not its userId; checkState is 3 from the agree
        // button or 4 from the reject button.
        model.updateStaffState(userId, checkState, position, listener);
    }

    /**
     * 通过手机号添加成员
     */
    public void addMemberByPhone(String phone){
        model.inviteByTelephone(phone);
    }

    public void shareInvite(StaffManageModel.OnCompanyNameListener listener){
        model.getCompanyName(listener);
    }

    public void setCheckedFilter(boolean hasHouse){
        model.setHasHouse(hasHouse);
    }

    /**
     * 删除员工
     */
    public void deleteStaff(String userId, int position, StaffManageModel.OnJoinResultListener listener){
        // Deletion goes through the model's approveMember with the caller's listener, whose
        // callback removes the row.
        model.approveMember(userId,position,listener);
    }
    
    @Override
    protected void onCleared() {
        super.onCleared();
        model.unRegister(this);
    }
}
