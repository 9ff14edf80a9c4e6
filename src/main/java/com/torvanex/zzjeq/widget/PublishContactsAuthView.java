/*
 * Builds the contact block of a publish form: nickname, phone, verification code and a region
 * view, prefilled from the cache and the current location code. mobileVerified records whether the
 * phone field holds a number that needs no code: the cached user number or the initial number
 * passed to setMobileNum. The phone text watcher recomputes that flag on every edit. When the
 * number becomes unverified, it clears both the typed code and serverCode, so a code fetched for
 * an earlier number cannot be reused. checkAuthCode then accepts the flag, the cached user number,
 * or a code equal to the last one returned by a send request.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.widget.CommonPushAreaView;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.app.utils.VerifyCodeTimer;

import java.util.HashMap;

public class PublishContactsAuthView extends LinearLayout{
    private CommonPushAreaView areaView;
    private EditText nicknameEdit;
    private EditText phoneEdit;
    private EditText codeEdit;
    private Button sendCodeButton;
    private RelativeLayout clearLayout;
    private String serverCode;
    private Context context;
    private ACache cache;
    /**
     * Read once in initViews; the watcher compares every edit against this value.
     */
    private String cachedMobile;
    // 手机号码输入框的初始值，用户修改前不需要验证
    private String initialMobile;
    // 当前输入的手机号码无需再验证
    private boolean mobileVerified = false;
    /**
     * Stays null until setPublishAreaStr gets a non-empty code; the region getters then return
     * null.
     */
    private AddressBean addressBean;
    private View redLocalView;
    private View hintView;

    public PublishContactsAuthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.ui_publish_common_contacts, this, true);
        cache=ACache.get(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublishContactsAuthView);
        initViews(typedArray);
        typedArray.recycle();
    }

    private void initViews(TypedArray typedArray) {
        redLocalView = findViewById( R.id.view_verify_home_redline_local );
        areaView = findViewById( R.id.view_verify_home_area );
        nicknameEdit = findViewById( R.id.et_common_teg_edit_fragment_text_num );
        hintView = findViewById( R.id.line_verify_home_hint );
        phoneEdit = findViewById( R.id.et_common_teg_edit_fragment_text );
        cachedMobile = !cache.getAsString("acache_user_mobile").equals("") ? cache.getAsString("acache_user_mobile") : "";
        String contectName = cache.getAsString("acache_publish_contactname");
        // The nickname remembered by getNicname on an earlier use is prefilled here.
        nicknameEdit.setText(contectName);
        // This is set before the watcher is added, so mobileVerified stays false here;
        // checkAuthCode still accepts the cached number by comparing directly.
        phoneEdit.setText(cachedMobile);

        codeEdit = findViewById( R.id.ed_dialog_code );
        clearLayout = findViewById( R.id.rl_mobile_close );
        sendCodeButton = findViewById( R.id.button_send_code );

        typedArray.getBoolean(R.styleable.PublishContactsAuthView_isLocal,true );
        // An empty location code is ignored by setPublishAreaStr, leaving no region selected.
        setPublishAreaStr(LocationCache.getRequestAdCode());
        sendCodeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final String phone = phoneEdit.getText().toString().trim().replaceAll(" ","");
                // Only an 11-character number after removing spaces triggers a send request;
                // anything else shows the empty-number toast.
                if (!DateTimeUtils.isBlank( phone ) && phone.length() == 11) {
                    final VerifyCodeTimer timer = new VerifyCodeTimer( context,60000, 1000, sendCodeButton );
                    HashMap<String, String> map = new HashMap<>();
                    map.put( "telephone", phone );
                    // The context is cast to BaseActivity, so this view must be hosted by one.
                    ApiFactory.getBaseApi().sendVerificationCode( map ).compose( ((BaseActivity) context).bindToLifecycle() ).compose( RxSchedulers.applySchedulers() )
                            .subscribe( new DefaultObserver<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    // The number is not stored with the code here; instead the
                                    // watcher wipes serverCode on any edit to an unverified
                                    // number, which ties the code to the number typed when it was
                                    // sent.
                                    serverCode = s;
                                    if (timer != null) {
                                        timer.start();
                                    }
                                }
                            } );
                } else {
                    ToastUtils.showToastShort( "联系电话不能为空" );
                }
            }
        } );

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cached number is checked first, then the initial number. With initial X set,
                // typing one more digit clears the flag and the code, and deleting it back to X
                // sets the flag again.
                if (cachedMobile.contentEquals( s)) {
                    // 输入的是当前登录用户手机号，不用验证
                    mobileVerified = true;
                    clearLayout.setVisibility(GONE);
                } else if (!TextUtils.isEmpty(initialMobile)) {
                    // 输入的不是当前登录用户手机号
                    if (initialMobile.contentEquals(s)) {
                        // 输入的是初始手机号码，不用验证
                        mobileVerified = true;
                        clearLayout.setVisibility(GONE);
                    } else {
                        // 修改了手机号码，就要验证
                        mobileVerified = false;
                        clearLayout.setVisibility(VISIBLE);
                        // 清空验证码
                        codeEdit.setText("");
                        // checkAuthCode rejects an empty code before comparing, so this empty
                        // serverCode can never be matched.
                        serverCode = "";
                    }
                } else {
                    // 输入的不是用户手机号，且没有初始手机号，必须验证
                    mobileVerified = false;
                    clearLayout.setVisibility(VISIBLE);
                    // 清空验证码
                    codeEdit.setText("");
                    serverCode = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public String getMobileNum(){
        // Inner spaces are kept, unlike the space-free number used in the checks.
        return phoneEdit.getText().toString().trim().trim();
    }

    public String getNicname() {
        String nickname = nicknameEdit.getText().toString().trim().trim();
        if (!TextUtils.isEmpty(nickname)) {
            // Caching the nickname makes the next instance prefill it; an empty nickname leaves
            // the previous cached value in place.
            cache.put("acache_publish_contactname", nickname);
        }
        return nickname;
    }

    public String getPublishAreaStr() {
        // Null is returned both without a region and for an empty code, so callers test for null
        // only.
        if (addressBean == null) {
            return null;
        } else if (TextUtils.isEmpty( addressBean.getRegioncode() )) {
            return null;
        } else {
            return AddressRepository.getRegionName( addressBean.getRegioncode() );
        }
    }

    public String getPublishRegion(){
        return addressBean == null ? null : addressBean.getRegioncode();
    }

    /**
     *
     * @return 手机号码验证返回true，手机号码未验证返回false
     */
    public boolean checkAuthCode(){
        String mobile = phoneEdit.getText().toString().trim();
        final String telephone = mobile.replaceAll( " ", "" );
        String edCode=codeEdit.getText().toString().trim();
        // The cached mobile is read again here, so a later change to the cache is honoured.
        final String user_mobile = !cache.getAsString("acache_user_mobile").equals("") ? cache.getAsString("acache_user_mobile") : "";
        c.i.a.a.b("checkAuthCode===telephone===" + telephone);
        c.i.a.a.b("checkAuthCode===user_mobile===" + user_mobile);
        // The flag is checked first, so an initial or cached number passes even when the code
        // field is empty.
        if (mobileVerified) {
            // 输入的是之前已验证过的手机号
            return true;
        } else if (user_mobile.equals(telephone)) {
            // 输入的是发布前会员登录的手机号
            return true;
        } else {
            // 没有通过验证的手机号，必须先验证手机号
            if (TextUtils.isEmpty(edCode)) {
                ToastUtils.showToastShort("验证码不能为空");
                return false;
            } else if (edCode.equals(serverCode)){
                return true;
            } else {
                ToastUtils.showToastShort("验证码不正确");
                return false;
            }

        }

    }

    /**
     * 是否有为空的手机号或者昵称
     * @return ture --> 有为空的手机号或者昵称
     */
    public boolean hasEmptyPhoneOrNickname(){
        // Returns true when either field is blank; the single | evaluates both checks.
        return DateTimeUtils.isBlank( phoneEdit.getText().toString().trim().trim() ) |DateTimeUtils.isBlank( nicknameEdit.getText().toString().trim().trim() );
    }

    public boolean isPhoneEmpty() {
        return DateTimeUtils.isBlank( phoneEdit.getText().toString().trim().trim() );
    }

    public boolean isNicknameEmpty() {
        return DateTimeUtils.isBlank( nicknameEdit.getText().toString().trim().trim() );
    }

    public boolean checkRegionSelected() {
        // A code that AddressRepository does not know fails just like a missing region.
        if (addressBean == null || AddressRepository.findByRegionCode( addressBean.getRegioncode() ) == null) {
            ToastUtils.showToastShort( "请选择发布区域" );
            return false;
        } else {
            return true;
        }
    }

    public void setEnableFalse() {
        // Only the three text fields are disabled; the send button and region view keep their
        // state.
        nicknameEdit.setEnabled( false );
        phoneEdit.setEnabled( false );
        codeEdit.setEnabled( false );
    }

    /**
     * 设置内容中的号码，用于初始化值，视为已经验证过的手机号码
     *
     * @param mobile 手机号码
     */
    public void setMobileNum(String mobile) {
        // setText fires the watcher with the old initialMobile first; the three lines after it
        // then overwrite its results, so the number always ends up verified with the clear layout
        // hidden.
        phoneEdit.setText(mobile);
        initialMobile = mobile;
        // 初始号码无需验证
        mobileVerified = true;
        clearLayout.setVisibility(GONE);
    }

    public void setNicname(String nicname) {
        nicknameEdit.setText(nicname);
    }

    public void setPublishAreaStr(String regionCode) {
        // Empty codes are ignored, so the previously selected region stays in place.
        if (TextUtils.isEmpty(regionCode)) {
            return;
        }

        if (addressBean == null) {
            addressBean = new AddressBean();
        }
        addressBean.setRegioncode(regionCode  );
        // The stored name is always looked up from the code, never taken from the caller.
        addressBean.setRegionname(AddressRepository.getRegionName( regionCode ));
        // The area view receives the region code, not the name.
        areaView.setAreaText(regionCode);

    }

    /**
     * 显示区域的红点
     */
    public void setRedPLocalEdit(){
        // Makes the red marker view visible, then passes false to setAreaHomeEnable.
        redLocalView.setVisibility( VISIBLE );
        setAreaHomeEnable(false);
    }

    public void setAreaHomeEnable(boolean isAble) {
    }

}
