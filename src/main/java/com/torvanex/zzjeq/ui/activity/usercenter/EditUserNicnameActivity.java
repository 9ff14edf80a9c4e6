/*
 * Edits the user's nickname. initData fills the field from the inherited userInfo. The save button
 * sends the trimmed text in an UpdateUserInfoRequest whose second argument is "2". Blank input is
 * refused with a toast before any request. On success a toast confirms the change and getUserInfo
 * is called with this activity.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.request.UpdateUserInfoRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;

public class EditUserNicnameActivity extends BaseActivity {
    @BindView(R.id.et_new_nicname)
    EditText etNewNicname;
    @BindView(R.id.btn_save_nicname)
    Button btnSaveNicname;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_edit_user_nicname;
    }

    @Override
    public void initView() {
        setTitleText("编辑昵称");
    }

    @Override
    public void initData() {
        UserInfoResponse userInfo = this.userInfo;
        // With no cached user info the field stays empty and the user types a name from scratch.
        if (userInfo != null) {
            etNewNicname.setText(userInfo.nickName);
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_nicname:
                // Trimming first makes "  ab  " save as "ab". An entry of only spaces trims to
                // empty and is refused by isBlank below.
                String newNicname = etNewNicname.getText().toString().trim();
                if (DateTimeUtils.isBlank(newNicname)) {
                    ToastUtils.showToastShort("昵称不能为空。");
                } else {
                    ApiFactory.getBaseApi()
                            .updatePersonalInfo(new UpdateUserInfoRequest(newNicname, "2"))
                            .compose(bindToLifecycle())
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new DefaultObserver<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    ToastUtils.showToastShort("昵称修改成功");
                                    getUserInfo(null, EditUserNicnameActivity.this, false);
                                }
                            });
                }
                break;
        }
    }
}
