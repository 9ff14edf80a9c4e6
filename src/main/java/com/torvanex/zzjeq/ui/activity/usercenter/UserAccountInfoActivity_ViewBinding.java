/*
 * Connects UserAccountInfoActivity's annotated fields and its onInnerClick handler to views found
 * under a source view. The constructor looks up each view by id and assigns it to the activity
 * field. For each of the nine clickable views it installs a DebouncingOnClickListener that
 * forwards to onInnerClick, and it keeps that view in its own field. unbind may run only once: it
 * clears the target, nulls the activity's fields and removes every listener, so the views stop
 * pointing back at the activity.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.library_network.R;

/**
 * UserAccountInfoActivity类的BindView注解实现类
 */
public class UserAccountInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled first in unbind. A null value here marks the binding as
     * already released.
     */
    private UserAccountInfoActivity target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners; nothing
     * else reads them.
     */
    private View headHomeView;
    private View nicknameHomeView;
    private View phoneHomeView;
    private View wechatHomeView;
    private View pwdHomeView;
    private View genderHomeView;
    private View birthdayHomeView;
    private View locationHomeView;

    /**
     * The close-account view has no field on the activity, so this reference is the only handle
     * unbind has to detach its listener.
     */
    private View closeAccountView;

    @UiThread
    public UserAccountInfoActivity_ViewBinding(UserAccountInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted description is what the error message names.
        target.ivUserInfoHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_user_info_head_img, "field 'ivUserInfoHeadImg'", ImageView.class);
        // Rows that are both a field and a click target are looked up once. The view is cast to
        // RelativeLayout for the field, and the same View object receives the listener.
        View sourceHeadHomeViewPtr = Utils.findRequiredView(source, R.id.rl_user_info_head_home, "field 'rlUserInfoHeadHome' and method 'onInnerClick'");
        target.rlUserInfoHeadHome = Utils.castView(sourceHeadHomeViewPtr, R.id.rl_user_info_head_home, "field 'rlUserInfoHeadHome'", RelativeLayout.class);
        headHomeView = sourceHeadHomeViewPtr;
        // DebouncingOnClickListener collapses rapid repeated clicks into one, so a double tap cannot
        // open the same page twice.
        sourceHeadHomeViewPtr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the constructor's target parameter, which stays set even after
                // unbind clears the field. This is why unbind must remove each listener
                // explicitly.
                target.onInnerClick(p0);
            }
        });


        target.tvUserInfoNicname = Utils.findRequiredViewAsType(source, R.id.tv_user_info_nicname, "field 'tvUserInfoNicname'", TextView.class);
        View sourceNicknameHomeViewPtr = Utils.findRequiredView(source, R.id.rl_user_info_nicname_home, "field 'rlUserInfoNicnameHome' and method 'onInnerClick'");
        target.rlUserInfoNicnameHome = Utils.castView(sourceNicknameHomeViewPtr, R.id.rl_user_info_nicname_home, "field 'rlUserInfoNicnameHome'", RelativeLayout.class);
        nicknameHomeView = sourceNicknameHomeViewPtr;
        sourceNicknameHomeViewPtr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });

        target.tvUserInfoPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_user_info_phone_num, "field 'tvUserInfoPhoneNum'", TextView.class);
        View sourcePhoneHomeViewPtr = Utils.findRequiredView(source, R.id.rl_user_info_phone_home, "field 'rlUserInfoPhoneHome' and method 'onInnerClick'");
        target.rlUserInfoPhoneHome = Utils.castView(sourcePhoneHomeViewPtr, R.id.rl_user_info_phone_home, "field 'rlUserInfoPhoneHome'", RelativeLayout.class);
        phoneHomeView = sourcePhoneHomeViewPtr;
        sourcePhoneHomeViewPtr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });

        target.tvUserInfoWechatBind = Utils.findRequiredViewAsType(source, R.id.tv_user_info_wechat_bind, "field 'tvUserInfoWechatBind'", TextView.class);
        View sourceWechatHomeViewPtr = Utils.findRequiredView(source, R.id.rl_user_info_wechat_home, "field 'rlUserInfoWechatHome' and method 'onInnerClick'");
        target.rlUserInfoWechatHome = Utils.castView(sourceWechatHomeViewPtr, R.id.rl_user_info_wechat_home, "field 'rlUserInfoWechatHome'", RelativeLayout.class);
        wechatHomeView = sourceWechatHomeViewPtr;
        sourceWechatHomeViewPtr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });


        View sourcePwdHomeViewPtr = Utils.findRequiredView(source, R.id.rl_user_info_pwd_home, "field 'rlUserInfoPwdHome' and method 'onInnerClick'");
        target.rlUserInfoPwdHome = Utils.castView(sourcePwdHomeViewPtr, R.id.rl_user_info_pwd_home, "field 'rlUserInfoPwdHome'", RelativeLayout.class);
        pwdHomeView = sourcePwdHomeViewPtr;
        sourcePwdHomeViewPtr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });

        target.tvUserInfoGender = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gender, "field 'tvUserInfoGender'", TextView.class);
        View sourceGenderHomeViewPtr = Utils.findRequiredView(source, R.id.rl_user_info_gender_home, "field 'rlUserInfoGenderHome' and method 'onInnerClick'");
        target.rlUserInfoGenderHome = Utils.castView(sourceGenderHomeViewPtr, R.id.rl_user_info_gender_home, "field 'rlUserInfoGenderHome'", RelativeLayout.class);
        genderHomeView = sourceGenderHomeViewPtr;
        sourceGenderHomeViewPtr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });

        target.tvUserInfoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_user_info_birthday, "field 'tvUserInfoBirthday'", TextView.class);
        View sourceBirthdayHomeViewPtr = Utils.findRequiredView(source, R.id.rl_user_info_birthday_home, "field 'rlUserInfoBirthdayHome' and method 'onInnerClick'");
        target.rlUserInfoBirthdayHome = Utils.castView(sourceBirthdayHomeViewPtr, R.id.rl_user_info_birthday_home, "field 'rlUserInfoBirthdayHome'", RelativeLayout.class);
        birthdayHomeView = sourceBirthdayHomeViewPtr;
        sourceBirthdayHomeViewPtr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });


        target.tvUserInfoLocation = Utils.findRequiredViewAsType(source, R.id.tv_user_info_location, "field 'tvUserInfoLocation'", TextView.class);
        View sourceLocationHomeViewPtr = Utils.findRequiredView(source, R.id.rl_user_info_location_home, "field 'rlUserInfoLocationHome' and method 'onInnerClick'");
        target.rlUserInfoLocationHome = Utils.castView(sourceLocationHomeViewPtr, R.id.rl_user_info_location_home, "field 'rlUserInfoLocationHome'", RelativeLayout.class);
        locationHomeView = sourceLocationHomeViewPtr;
        sourceLocationHomeViewPtr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });

        // This view is only bound as a field and gets no click listener; the activity changes its
        // text.
        target.tvUserInfoPwdStr = Utils.findRequiredViewAsType(source, R.id.tv_user_info_pwd_str, "field 'tvUserInfoPwdStr'", TextView.class);

        // tv_close_account is only a click target. It is stored here but not assigned to any
        // activity field.
        View sourceCloseAccountViewPtr = Utils.findRequiredView(source, R.id.tv_close_account, "method 'onInnerClick'");
        closeAccountView = sourceCloseAccountViewPtr;
        sourceCloseAccountViewPtr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInnerClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the field be cleared before the rest of the work. A second call
        // then hits the null check and throws instead of clearing twice.
        UserAccountInfoActivity tempTarget = this.target;
        if (tempTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references into the view tree. The activity
        // must not touch these views after this point.
        tempTarget.ivUserInfoHeadImg = null;
        tempTarget.rlUserInfoHeadHome = null;
        tempTarget.tvUserInfoNicname = null;
        tempTarget.rlUserInfoNicnameHome = null;
        tempTarget.tvUserInfoPhoneNum = null;
        tempTarget.rlUserInfoPhoneHome = null;
        tempTarget.tvUserInfoWechatBind = null;
        tempTarget.rlUserInfoWechatHome = null;

        tempTarget.rlUserInfoPwdHome = null;
        tempTarget.tvUserInfoGender = null;
        tempTarget.rlUserInfoGenderHome = null;
        tempTarget.tvUserInfoBirthday = null;
        tempTarget.rlUserInfoBirthdayHome = null;
        tempTarget.tvUserInfoLocation = null;
        tempTarget.rlUserInfoLocationHome = null;
        tempTarget.tvUserInfoPwdStr = null;
        // Each stored clickable view has its listener removed, since the listener holds the
        // activity, and the view is then released.
        headHomeView.setOnClickListener(null);
        headHomeView = null;


        nicknameHomeView.setOnClickListener(null);
        nicknameHomeView = null;
        phoneHomeView.setOnClickListener(null);
        phoneHomeView = null;
        wechatHomeView.setOnClickListener(null);
        wechatHomeView = null;

        pwdHomeView.setOnClickListener(null);
        pwdHomeView = null;
        genderHomeView.setOnClickListener(null);
        genderHomeView = null;
        birthdayHomeView.setOnClickListener(null);
        birthdayHomeView = null;
        locationHomeView.setOnClickListener(null);
        locationHomeView = null;

        closeAccountView.setOnClickListener(null);
        closeAccountView = null;
    }
}
