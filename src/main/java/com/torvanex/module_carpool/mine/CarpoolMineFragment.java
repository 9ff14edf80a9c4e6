/*
 * Drives the carpool "mine" screen, which shows the user's profile and a menu of rows that open
 * other screens. Each row click first records a tracking event through BuriedPointManager and then
 * opens its target activity. The authentication label mirrors the view model's driverStatus and
 * opens the auth route when tapped. getViewModel stores the instance in the inherited viewModel
 * field, which initViewObservable and lazyLoad read later, so it must run before them. Profile
 * data is fetched from the server only when the user is logged in, both on lazy load and on
 * reload.
 */
package com.torvanex.module_carpool.mine;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.module_carpool.BindingVariable;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.databinding.CarpoolFragmentMineBinding;
import com.torvanex.module_carpool.mine.carmanager.CarpoolCarManagerActivity;
import com.torvanex.module_carpool.mine.contactrecord.CarpoolContactRecordActivity;
import com.torvanex.module_carpool.mine.routemanager.CarpoolRouteManagerActivity;
import com.torvanex.module_pack.packorderrecord.PackOrderRecordListActivity;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.torvanex.module_pack.packuserecord.PackUseRecordListActivity;
import com.torvanex.module_pack.purchasedpack.PackPurchasedMainActivity;

public class CarpoolMineFragment extends BaseFragment<CarpoolFragmentMineBinding, CarpoolMineViewModel> {

    private void onPathManagerClick(View view){
        // Each menu handler logs its own event name before navigating, so the event is recorded
        // even if the activity fails to open.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_mine_path_manager"));
        openActivity(CarpoolRouteManagerActivity.class);
    }

    private void onCarManagerClick(View view){
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_mine_car_manager"));
        openActivity(CarpoolCarManagerActivity.class);
    }

    private void onContactRecordClick(View view){
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_mine_contact_record"));
        openActivity(CarpoolContactRecordActivity.class);
    }

    private void onBackClick(View view){
        getActivity().finish();
    }

    /**
     * A null or empty status returns early and leaves the label showing whatever it showed before.
     */
    private void updateDriverStatus(String driverStatus){
        if(driverStatus == null || driverStatus.length() < 1)
            return;

        // "2" marks a certified driver
        if(driverStatus.equals("2")){
            viewDataBing.authStatusText.setStatus("已认证", "#999999");
        }else{
            viewDataBing.authStatusText.setStatus("去认证", "#333333");
        }
    }

    private void onStoreClick(View view){
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_mine_store"));
        // PackShopListActivity receives the pack type and type code as bundle extras under these
        // two keys, which select the "urgentCard" listing with code "03".
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "urgentCard");
        bundle.putString("intentTypeCode", "03");
        openActivity(PackShopListActivity.class, bundle);
    }
    private void onOrderClick(View view){
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_mine_order"));
        openActivity(PackOrderRecordListActivity.class);
    }
    private void onRecordClick(View view){
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_mine_record"));
        openActivity(PackUseRecordListActivity.class);
    }
    private void onPurchasedClick(View view){
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_mine_purchased"));
        openActivity(PackPurchasedMainActivity.class);
    }

    @Override
    public CarpoolMineViewModel getViewModel() {
        // Assigning the field here is what makes viewModel usable in the other methods;
        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes.
        return viewModel = new ViewModelProvider(this).get(CarpoolMineViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        // Data-binding variable id that the layout receives the view model under.
        return BindingVariable.mineViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_fragment_mine;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void initViewObservable() {
        viewDataBing.pathManagerItem.setOnClickListener(this::onPathManagerClick);
        viewDataBing.carManagerItem.setOnClickListener(this::onCarManagerClick);
        viewDataBing.contactRecordItem.setOnClickListener(this::onContactRecordClick);
        viewDataBing.backButton.setOnClickListener(this::onBackClick);

        // Unlike the other rows, the auth screen is reached through an ARouter path instead of
        // openActivity.
        viewDataBing.authStatusText.setOnClickListener( view -> {
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_mine_auto"));
            ARouter.getInstance().build("/mine/auth").navigation();
        });
        // Observing with the fragment as lifecycle owner delivers updates only while it is active;
        // the value posted in the view model constructor is delivered once observation starts.
        viewModel.driverStatus.observe(this, this::updateDriverStatus);

        viewDataBing.storeItem.setOnClickListener( this::onStoreClick);
        viewDataBing.orderItem.setOnClickListener(this::onOrderClick);
        viewDataBing.recordItem.setOnClickListener(this::onRecordClick);
        viewDataBing.purchasedItem.setOnClickListener(this::onPurchasedClick);
    }

    @Override
    protected void lazyLoad() {
        // When logged out no request is made, so the labels keep only what the constructor set,
        // which is nothing.
        if(UserInfoUtil.isLogin())
            viewModel.loadUserInfo();
    }

    @Override
    public void reload() {
        // Same login-guarded refresh as lazyLoad, for when the host asks the fragment to reload.
        if(UserInfoUtil.isLogin())
            viewModel.loadUserInfo();
    }
}
