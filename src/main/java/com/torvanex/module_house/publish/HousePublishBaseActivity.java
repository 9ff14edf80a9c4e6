/*
 * Shows the screen where the user picks which kind of house listing to publish, and routes each
 * pick through ARouter. The resold and rent-out entries open their publish pages directly. The
 * ask, shop and factory entries first show a non-cancelable choice dialog. Each button in that
 * dialog navigates to a shared route with a type code and a title string as extras, then dismisses
 * the dialog. The click listeners are attached in afterInitView through the binding supplied by
 * BaseActivity. initView only sets the status bar font and the title.
 */
package com.torvanex.module_house.publish;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_common.dialog.base.BaseDialog;
import com.torvanex.library_common.dialog.base.BaseDialog.DialogBuilder;
import com.torvanex.library_common.dialog.base.BaseDialog.OnViewClickListener;
import com.torvanex.library_common.dialog.base.CommonBaseDialogFragment;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityPublishBaseBinding;

@Route(path = "/house/publishBase")
public class HousePublishBaseActivity extends BaseActivity<HouseActivityPublishBaseBinding,HousePublishBaseViewModel>{
    private HousePublishBaseViewModel viewModel;


    /**
     * Inflates a fresh layout each time the dialog opens, so no view state carries over between
     * openings. Both choices go to the same publish route and differ only in the type code and
     * title extras they attach.
     */
    private void showAskBuyDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.house_dialog_do_publish_ask_buy, null);
        DialogBuilder builder = new CommonBaseDialogFragment.Builder<>(this);
        builder.setGravity(Gravity.NO_GRAVITY);
        builder.setContentView(view);
        // Made non-cancelable, which leaves the close icon and the choice buttons as the handlers
        // that dismiss it.
        builder.setCancelable(false);
        builder.setOnClickListener(R.id.iv_dialog_cancel, new OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_house_publish_ask_rent, new OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                // Navigates first and dismisses afterwards, so the chooser does not stay over this
                // screen once the target page is opened.
                ARouter.getInstance().build("/house/publishAskBuy")
                        .withString("intent_key_publish_type","0217")
                        .withString("intent_key_act_title","求租")
                        .navigation();
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_house_publish_ask_buy, new OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                ARouter.getInstance().build("/house/publishAskBuy")
                        .withString("intent_key_publish_type","0218")
                        .withString("intent_key_act_title","求购")
                        .navigation();
                dialog.dismiss();
            }
        });
        builder.show();



    }


    /**
     * Follows the same pattern as the ask dialog. Its two choices lead to the shop-or-factory
     * publish route, each with its own type code and title.
     */
    private void showFactoryDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.house_dialog_do_publish_factory, null);
        DialogBuilder builder = new CommonBaseDialogFragment.Builder<>(this);
        builder.setGravity(Gravity.NO_GRAVITY);
        builder.setContentView(view);
        builder.setCancelable(false);
        builder.setOnClickListener(R.id.iv_dialog_cancel, new OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_house_publish_factory_rent, new OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                ARouter.getInstance().build("/house/publishShopOrFactoryNew")
                        .withString("intent_key_publish_type","0216")
                        .withString("intent_key_act_title","出租厂房")
                        .navigation();
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_house_publish_factory_sell, new OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                ARouter.getInstance().build("/house/publishShopOrFactoryNew")
                        .withString("intent_key_publish_type","0215")
                        .withString("intent_key_act_title","出售厂房")
                        .navigation();
                dialog.dismiss();
            }
        });
        builder.show();



    }


    /**
     * Offers three choices, all sent to the shop-or-factory route with distinct type codes. The
     * close listener is registered last, which changes nothing because each listener is bound to
     * its own view id.
     */
    private void showShopDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.house_dialog_do_publish_shop, null);
        DialogBuilder builder = new CommonBaseDialogFragment.Builder<>(this);
        builder.setGravity(Gravity.NO_GRAVITY);
        builder.setContentView(view);
        builder.setCancelable(false);
        builder.setOnClickListener(R.id.tv_house_publish_shop_rent, new OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                ARouter.getInstance().build("/house/publishShopOrFactoryNew")
                        .withString("intent_key_publish_type","0214")
                        .withString("intent_key_act_title","出租商铺")
                        .navigation();
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_house_publish_shop_sell, new OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                ARouter.getInstance().build("/house/publishShopOrFactoryNew")
                        .withString("intent_key_publish_type","0213")
                        .withString("intent_key_act_title","出售商铺")
                        .navigation();
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_house_publish_business_sell, new OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                ARouter.getInstance().build("/house/publishShopOrFactoryNew")
                        .withString("intent_key_publish_type","0219")
                        .withString("intent_key_act_title","生意转让")
                        .navigation();
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.iv_dialog_cancel, new OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_publish_base;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        setTitleText("选择发布类别");
    }

    @Override
    public void afterInitView() {
        // The resold and rent-out entries navigate with no extras, so no type code or title is
        // passed from here for these two.
        binding.publishResoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/house/publishResoldHouse").navigation();
            }
        });

        binding.publishRentoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/house/publishRentOutHouseNew").navigation();
            }
        });

        // The ask, shop and factory entries open a chooser instead of navigating, because each of
        // them covers several listing types, told apart by type code.
        binding.publishAskBuyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAskBuyDialog();
            }
        });


        binding.publishShopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShopDialog();
            }
        });

        binding.publishFactoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFactoryDialog();
            }
        });

    }

    @Override
    public HousePublishBaseViewModel createViewModel() {
        // Creates the view model through ViewModelProvider scoped to this activity, so the same
        // instance survives configuration changes. The reference is kept in the field as well as
        // returned to BaseActivity.
        viewModel = new ViewModelProvider(this).get(HousePublishBaseViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {

    }



}
