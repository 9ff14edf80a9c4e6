/*
 * Lists four qualification buttons. onInnerClick puts the tapped button's number, one to four,
 * into a bundle under "qualifications" and opens QualificationsInfoActivity with that bundle.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.base.BaseActivity;

public class CheckQualificationActivity extends BaseActivity {
    @Override
    public int getLayoutResID() {
        return R.layout.activity_check_qualification;
    }

    @Override
    public void initView() {
        setTitleText("资质查询");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick
    @Override
    public void onInnerClick(View view) {
        Bundle bundle = new Bundle();
        // Each of the four ids bound in the binding class has a case. For any other id the bundle
        // stays empty, yet the target screen is still opened below.
        switch (view.getId()) {
            case R.id.btn_qualification_one:
                bundle.putInt("qualifications", 1);
                break;
            case R.id.btn_qualification_two:
                bundle.putInt("qualifications", 2);
                break;
            case R.id.btn_qualification_three:
                bundle.putInt("qualifications", 3);
                break;
            case R.id.btn_qualification_four:
                bundle.putInt("qualifications", 4);
                break;
        }
        openActivity(QualificationsInfoActivity.class, bundle);
    }
}
