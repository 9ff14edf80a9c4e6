/*
 * Shows a publisher card on a house detail page, filled from one HouseNewListBean by setData. An
 * intermediary value of 1 selects the agent form, which needs a user nickname, a shop name and an
 * image URL. Any other value selects the contact form, with a fixed hint line and no shop arrow.
 * Taps on the shop arrow go to an OnRealtorShopClickListener that the caller registers.
 */
package com.torvanex.module_house.widget.detailview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;

/**
 * 房源详情里房源发布者卡片
 */
public class HouseDetailPublisherCardView extends LinearLayout {

    private Context context;

    public HouseDetailPublisherCardView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.house_detail_common_publisher_card_view,this,true);
        initViews();
    }

    private TextView publisherTypeView;
    private ImageView imageView;
    private TextView nameView;
    private TextView shopView;
    private ImageView goShopView;

    private void initViews() {
        publisherTypeView = findViewById(R.id.tv_publisher_type);
        imageView = findViewById(R.id.house_detail_publisher_card_imgurl);
        nameView = findViewById(R.id.house_detail_publisher_card_name);
        shopView = findViewById(R.id.house_detail_publisher_card_shop);
        goShopView = findViewById(R.id.house_detail_publisher_go_shop);
    }

    private void onGoShopClick(View view) {
        if (null != onRealtorShopClickListener) {
            onRealtorShopClickListener.onClick();
        }
    }

    public void setData(HouseNewListBean houseDetailInfoBean) {
        // The type label is written before the checks below, so it is updated even when the card
        // ends up hidden.
        publisherTypeView.setText(houseDetailInfoBean.intermediary == 1 ? "经纪人" : "联系人");
        // Agent form: if userNickName, shopName or imageUrl is empty, the whole card is set GONE
        // and the method returns before the avatar load and click binding; this method never sets
        // the card back to VISIBLE.
        if (houseDetailInfoBean.intermediary == 1) {
            if (TextUtils.isEmpty(houseDetailInfoBean.userNickName)) {
                setVisibility(GONE);
                return;
            }
            if (TextUtils.isEmpty(houseDetailInfoBean.shopName)) {
                setVisibility(GONE);
                return;
            }
            if (TextUtils.isEmpty(houseDetailInfoBean.imageUrl)) {
                setVisibility(GONE);
                return;
            }
            goShopView.setVisibility(VISIBLE);
            nameView.setText(houseDetailInfoBean.userNickName);
            shopView.setText(houseDetailInfoBean.shopName);
        } else {
            // Contact form uses nickName rather than userNickName, and imageUrl is not checked
            // before the avatar load below.
            nameView.setText(houseDetailInfoBean.nickName);
            goShopView.setVisibility(GONE);
            shopView.setText("联系我时，请说是在安居汇看到的，谢谢～");
            FormatUtils.highlightColor(shopView, "安居汇", "#FFC300");
        }
        // 头像
        GlideImageLoader.loadCropImageSized(context,houseDetailInfoBean.imageUrl,imageView, R.drawable.common_head_default_img);
        // The listener field is read at click time, so setOnRealtorShopClick may be called before
        // or after setData.
        goShopView.setOnClickListener(this::onGoShopClick);
    }

    /**
     * Null until setOnRealtorShopClick is called; clicks on the shop arrow do nothing while it is
     * null.
     */
    private OnRealtorShopClickListener onRealtorShopClickListener;

    public void setOnRealtorShopClick(OnRealtorShopClickListener listener) {
        onRealtorShopClickListener = listener;
    }

    public interface OnRealtorShopClickListener {
        void onClick();
    }
}
