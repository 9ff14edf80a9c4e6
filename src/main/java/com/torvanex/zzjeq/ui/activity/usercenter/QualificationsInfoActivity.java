/*
 * Shows a certificate information screen and reveals the one contact section that matches the
 * integer under the "qualifications" extra.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.os.Bundle;
import android.view.View;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.base.BaseActivity;

public class QualificationsInfoActivity extends BaseActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_qualifications_info;
    }

    @Override
    public void onInnerClick(View view) {

    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras, no section is revealed.
        if (extras != null) {
            // getInt returns 0 when the key is absent, and 0 matches no section.
            int qualifications = extras.getInt("qualifications");
            showQualification(qualifications);
        }
    }

    private void showQualification(int qualifications) {
        // Values 1 to 4 each make one section visible. Any other value leaves every section as the
        // layout defines it.
        if (qualifications == 1) {
            findViewById(R.id.ll_certificate_view_contact_way).setVisibility(View.VISIBLE);
        }
        if (qualifications == 2) {
            findViewById(R.id.ll_certificate_operations_contact_way).setVisibility(View.VISIBLE);
        }
        if (qualifications == 3) {
            findViewById(R.id.ll_certificate_real_estate_contact_way).setVisibility(View.VISIBLE);
        }
        if (qualifications == 4) {
            findViewById(R.id.ll_certificate_car_evaluate_contact_way).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView() {
        setTitleText("证书信息");
    }

    @Override
    public void initListener() {

    }
}
