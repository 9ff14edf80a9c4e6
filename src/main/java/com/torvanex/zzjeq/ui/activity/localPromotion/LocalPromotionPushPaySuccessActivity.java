/*
 * Shown after a successful payment for a publish. It offers three exits, and each one closes this
 * screen afterwards. Clicks on the three ids arrive in onInnerClick, which works from the
 * launching intent's extras. One exit reopens the user publish screen with releaseStatus "1" added
 * to those extras, one opens the order list, and one routes to "/localp/commissionPublish" with
 * postType.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.base.BaseActivity;

/**
 * 同城推广☞发布创客/用户信息--支付成功后跳转界面
 *
 */
@Route(path = "/local/localPublishSuccess")
public class LocalPromotionPushPaySuccessActivity extends BaseActivity {


    @BindView(R.id.tv_go_user_local_publish)
    TextView tvGoUserLocalPublish;
    @BindView(R.id.tv_go_local_detail)
    TextView tvGoLocalDetail;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_local_promotion_push_pay_success;
    }

    @Override
    public void initView() {
        setTitleText("发布成功");

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    @Override
    @OnClick({R.id.tv_go_user_local_publish, R.id.tv_go_local_detail, R.id.return_main})
    public void onInnerClick(View v) {
        // Extras of the launching intent; they are reused as the bundle for the user publish
        // screen, so the keys they carried are passed on.
        Bundle bundle = getIntent().getExtras();
        switch (v.getId()) {
            case R.id.tv_go_user_local_publish:
                bundle.putString("releaseStatus", "1");
                openActivity(LocalPromotionUserPublishActivity.class, bundle);
                finish();
                break;
            case R.id.tv_go_local_detail:
                // The order list opens without any extras.
                openActivity(LocalPromotionMyOrderActivity.class);//订单
                finish();
                break;
            case R.id.return_main:
                Bundle extras = getIntent().getExtras();
                // Without extras the route is skipped and the screen only closes. When extras
                // exist, postType is read with getInt, so a missing key gives 0.
                if (extras != null) {
                    ARouter.getInstance().build("/localp/commissionPublish")
                            .withInt("postType", extras.getInt("postType"))
                            .navigation();
                }
                finish();
                break;
        }
    }

}
