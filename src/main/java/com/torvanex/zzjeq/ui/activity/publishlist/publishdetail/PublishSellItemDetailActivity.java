/*
 * Gives the sell detail layout id and declares fields for its views. There is a container and text
 * fields for each item kind (house, job, transfer, used car), plus the banner, share, report and
 * back icons, and the recommend list. The lifecycle hooks and click handler do nothing here.
 */
package com.torvanex.zzjeq.ui.activity.publishlist.publishdetail;

import com.torvanex.zzjeq.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvanex.zzjeq.widget.CollectOrContactView;
import com.torvanex.zzjeq.widget.ExpandableTextView;
import com.torvanex.zzjeq.widget.ObservableScrollView;

/**
 * The older sell detail screen: only the views its view binding wires; nothing opens it.
 */
public class PublishSellItemDetailActivity extends PublishItemDetailBaseActivity {
    /**
     * Package-private and not assigned in this class; only a binding can fill them in from
     * activity_publish_detail_used_sell.
     */
    BGABanner bannerDetail;
    CollectOrContactView ccv_publish_item_detail;
    ExpandableTextView etvDetailItemInfo;
    ImageView ivDetailShare;
    ImageView iv_detail_back;
    ImageView iv_detail_tousu;
    ImageView iv_sell_card_ad;
    LinearLayout ll_item_detail_title_home;
    LinearLayout ll_pid_item_house_home;
    LinearLayout ll_pid_item_job_home;
    LinearLayout ll_pid_item_transfer_home;
    FrameLayout ll_pid_item_type_home;
    LinearLayout ll_pid_item_usedcar_home;
    TextView pidItemHouseLocation;
    TextView pidItemHouseSpace;
    TextView pidItemHouseType;
    TextView pid_item_job_company;
    TextView pid_item_job_positionname;
    TextView pid_item_transfer_price;
    TextView pid_item_transfer_space;
    RecyclerView rvPublishItemDetailList;
    ObservableScrollView svMainContent;
    TextView tv_pid_item_bottom_list_home;
    TextView tv_pid_item_detail_info_title;
    TextView tv_pid_item_usedcar_bindtime;
    TextView tv_pid_item_usedcar_brand;
    TextView tv_pid_item_usedcar_gearbox;
    TextView tv_pid_item_usedcar_mileage;
    TextView tv_pid_item_usedcar_vehicleType;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_detail_used_sell;
    }

    /**
     * Overrides the base's initView with another empty one, so no views are set up at this level.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onInnerClick(View v) {
    }
}
