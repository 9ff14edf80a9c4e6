/*
 * Builds a phone-number and verification-code form, prefills the number from the cached user
 * mobile, and lets the host ask checkAuthCode whether the entered number may be accepted. Pressing
 * the send button posts the number to the verification-code API. On success, the returned code and
 * the number it was sent for are kept in serverCode and sentPhone, and the countdown timer starts.
 * checkAuthCode later compares the fields against those two values, so a code counts only for the
 * exact number it was requested for. The text watcher just toggles the clear layout.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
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

import com.torvanex.library_base.util.ACache;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.app.utils.VerifyCodeTimer;

import java.util.HashMap;

public class PublishBottomOnlyPhoneAuthView extends LinearLayout{
    private EditText phoneEdit;
    private EditText authCodeEdit;
    private Button sendCodeButton;
    private RelativeLayout clearLayout;
    /**
     * Code returned by the last successful send request; it stays null until then, so no typed
     * code can match it before a request succeeds.
     */
    private String serverCode;
    /**
     * Number, spaces removed, that serverCode belongs to; checkAuthCode refuses any code once the
     * field no longer equals it.
     */
    private String sentPhone;
    private Context context;
    private ACache cache;

    public PublishBottomOnlyPhoneAuthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // In the layout editor the constructor stops here, so the view fields and cache stay null.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.window_foot_phone, this, true);
        // The cache must be set before initViews, because initViews reads the cached mobile from
        // it.
        cache=ACache.get(context);
        initViews();
    }

    private void initViews() {

        RelativeLayout dialog_layout = findViewById( R.id.dialog_layout );
        phoneEdit = findViewById( R.id.et_common_teg_edit_fragment_text );
        // An empty string replaces a missing cached value, so the watcher's contentEquals below
        // always has a non-null receiver.
        final String user_mobile = TextUtils.isEmpty(cache.getAsString("acache_user_mobile"))? "" : cache.getAsString("acache_user_mobile");
        phoneEdit.setText(user_mobile);
        authCodeEdit = findViewById( R.id.ed_dialog_code );
        clearLayout = findViewById( R.id.rl_mobile_close );
        sendCodeButton = findViewById( R.id.button_send_code );

        sendCodeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // All spaces are stripped, so a number typed in space-separated digit groups still
                // reaches the length check as one string.
                final String phone = phoneEdit.getText().toString().trim().replaceAll(" ","");
                // Only an 11-character string is sent; empty or any other length falls to the
                // toast below.
                if (!DateTimeUtils.isBlank( phone ) && phone.length() == 11) {
                    // The timer is created now but started only in onSuccess, so a failed request
                    // leaves it idle.
                    final VerifyCodeTimer timer = new VerifyCodeTimer( context,60000, 1000, sendCodeButton );
                    HashMap<String, String> map = new HashMap<>();
                    map.put( "telephone", phone );
                    // The context is cast to BaseActivity, so this view must be hosted by one;
                    // bindToLifecycle ties the request to that activity.
                    ApiFactory.getBaseApi().sendVerificationCode( map ).compose( ((BaseActivity) context).bindToLifecycle() ).compose( RxSchedulers.applySchedulers() )
                            .subscribe( new DefaultObserver<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    // The number and code are stored together so checkAuthCode can
                                    // require that the code was sent to the current number.
                                    sentPhone = phone;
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
                // The clear layout stays hidden while the text equals the number prefilled at
                // construction and shows as soon as it differs.
                if (user_mobile.contentEquals( s)) {
                    clearLayout.setVisibility(GONE);
                } else {
                    clearLayout.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     *
     * @return 是否通过检验
     */
    public boolean checkAuthCode(){
        // Spaces are removed so the comparisons below match the space-free form used when the code
        // was requested.
        String mobile = phoneEdit.getText().toString().trim();
        final String telephone = mobile.replaceAll( " ", "" );
        String edCode=authCodeEdit.getText().toString().trim();
        // The cached mobile is read again on each call, so a value cached after construction also
        // counts.
        final String user_mobile = TextUtils.isEmpty(cache.getAsString("acache_user_mobile"))? "" : cache.getAsString("acache_user_mobile");
        c.i.a.a.b("checkAuthCode===telephone===" + telephone);
        c.i.a.a.b("checkAuthCode===user_mobile===" + user_mobile);
        // The cached user's own number passes without any code.
        if (user_mobile.equals(telephone)){
            return true;
        }else{

            // An empty code is reported before any comparison, so it gets its own message.
            if (TextUtils.isEmpty(edCode)) {
                ToastUtils.showToastShort("验证码不能为空");
                return false;
            }else if(!TextUtils.isEmpty(sentPhone) && sentPhone.equals(telephone)){
                // The number matches the one the code was sent to, so only the exact returned code
                // passes.
                if (edCode.equals(serverCode)) {
                    return true;
                } else {
                    ToastUtils.showToastShort("验证码不正确");
                    return false;
                }

            }else {
                // Reached when no code was sent or the number changed after sending: code sent for
                // A, field edited to B gives false even if the code matches.
                ToastUtils.showToastShort("验证码不正确");
                return false;
            }

        }

    }

    public String getMobileNum(){
        // Only outer whitespace is trimmed; inner spaces remain, unlike the form checkAuthCode
        // compares.
        return phoneEdit.getText().toString().trim();
    }

    public void setMobileNum(String mobile) {
        // This fires the text watcher, so the clear layout shows unless mobile equals the cached
        // number; sentPhone is untouched, so such a number still needs a code.
        phoneEdit.setText(mobile);
    }
}
