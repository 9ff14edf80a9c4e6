/*
 * Holds the passenger-route form state and performs its network calls: loading an existing or
 * latest record, sending a verification code, and creating or updating a record. The activity
 * fills pushRequest and the LiveData fields, then calls submitCreate or submitEdit. Both first run
 * validateInput, which copies name and phone into the request and requires a matching verification
 * code when the phone is not the user's own. Results go back through the PushViewListener the
 * activity sets. baselineId holds the record id for edits and is replaced by the server's id after
 * a create.
 */
package com.torvanex.module_carpool.push;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.PushResultResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;
import com.torvanex.module_carpool.bean.CarpoolDetailBean;
import com.torvanex.module_carpool.bean.CarpoolPushRequest;

public class CarpoolPassengerPushViewModel extends BaseViewModel
{
    /**
     * Bound to the form; validateInput copies these into pushRequest just before submitting.
     */
    public MutableLiveData<String> nickName = new MutableLiveData<>();
    public MutableLiveData<String> telephone = new MutableLiveData<>();

    public MutableLiveData<String> inputVerifyCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPhoneValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOwnPhone = new MutableLiveData<>();

    /**
     * Code string returned by the last code request, and the phone it was requested for; both must
     * match at submit time.
     */
    private String sentVerifyCode;
    private String sentVerifyPhone;
    public CarpoolPushRequest pushRequest = new CarpoolPushRequest();
    public String baselineId;

    public CarpoolPassengerPushViewModel(@NonNull Application application)
    {
        super(application);

        // The user's own phone is the starting value and counts as own, so verification is skipped
        // unless the number is changed.
        telephone.postValue(UserInfoUtil.getTelephone());
        isOwnPhone.postValue(true);

    }

    public PushViewListener listener;

    public interface PushViewListener
    {
        void onPushSuccess();

        void onDetailLoaded(CarpoolDetailBean bean);

        void onVerifyCodeSent(String codeStr);

        void onPushResult(PushResultResponse pushResultResponse);
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false, so
     * only one problem is reported per tap. Departure time and seat count use 0 to mean unset.
     */
    private boolean validateInput()
    {
        pushRequest.nickName = nickName.getValue();
        pushRequest.telephone = telephone.getValue();


        if (pushRequest.departureTime == 0)
        {
            ToastUtils.showShort("请选择出发时间");
            return false;
        }
        if (TextUtils.isEmpty(pushRequest.departureCode))
        {
            ToastUtils.showShort("请选择出发城市");
            return false;
        }
        if (TextUtils.isEmpty(pushRequest.passengerLocation))
        {
            ToastUtils.showShort("请填写您具体位置，描述需准确");
            return false;
        }
        if (TextUtils.isEmpty(pushRequest.destinationCode))
        {
            ToastUtils.showShort("请选择到达城市");
            return false;
        }
        if (pushRequest.peopleCounts == 0)
        {
            ToastUtils.showShort("请选择乘车人数");
            return false;
        }


        // 判断昵称
        if (TextUtils.isEmpty(pushRequest.nickName))
        {
            ToastUtils.showShort("请填写您的姓名");
            return false;
        }

        if (TextUtils.isEmpty(pushRequest.telephone))
        {
            ToastUtils.showShort("请填写联系电话");
            return false;
        }

        // Verification applies only to a number other than the user's own. For example, if a code
        // was requested for phone A and the field now holds phone B, the submit is refused with
        // "请获取验证码".
        if (isOwnPhone.getValue() == false)
        {
            if (TextUtils.isEmpty(sentVerifyCode) || !pushRequest.telephone.equals(sentVerifyPhone))
            {
                ToastUtils.showShort("请获取验证码");
                return false;
            }

            if (TextUtils.isEmpty(inputVerifyCode.getValue()))
            {
                ToastUtils.showShort("请输入验证码");
                return false;
            }

            // The typed code is compared locally with the string the server returned when the code
            // was requested.
            if (!sentVerifyCode.equals(inputVerifyCode.getValue()))
            {
                ToastUtils.showShort("验证码输入错误");
                return false;
            }
        }

        return true;
    }

    public void submitEdit()
    {
        if (!validateInput())
        {
            return;
        }

        // Loading is hidden on both success and failure before any callback or toast, so the
        // spinner never stays up after the request ends.
        showLoading();
        JeqNetworkApi.getService(CarpoolApi.class).updateWindmillMsg(pushRequest)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>()
                {

                    @Override
                    public void onFail(int code, String msg)
                    {
                        hideLoading();
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String s)
                    {
                        hideLoading();
                        if (listener != null)
                        {
                            listener.onPushSuccess();
                        }
                    }
                });
    }

    public void requestVerifyCode()
    {
        // The phone is captured at request time, so validateInput can tell when the number was
        // changed after the code was sent. No onFail override is given, so failures get only
        // DefaultObserver's handling.
        final String phone = telephone.getValue();
        JeqNetworkApi.getService(ApiService.class).checkVerificationCode(phone)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>()
                {
                    @Override
                    public void onSuccess(String s)
                    {
                        sentVerifyCode = s;
                        sentVerifyPhone = phone;

                        if (listener != null)
                        {
                            listener.onVerifyCodeSent(s);
                        }

                    }
                });
    }

    public void loadDetail(String baselineId)
    {
        // Storing the id here lets republish mode keep it as well, although only edit mode also
        // sets it in createViewModel.
        this.baselineId = baselineId;
        JeqNetworkApi.getService(CarpoolApi.class).getWindmillDetail(baselineId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CarpoolDetailBean>()
                {
                    @Override
                    public void onSuccess(CarpoolDetailBean carpoolCellBean)
                    {
                        if (listener != null)
                        {
                            listener.onDetailLoaded(carpoolCellBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg)
                    {
                        super.onFail(code, msg);
                    }
                });
    }

    public void loadDefaultDetail()
    {
        // Fetches the user's latest record of type "0304" to pre-fill a new form; failures fall
        // back to DefaultObserver and leave the form as initView set it.
        JeqNetworkApi.getService(CarpoolApi.class).getWindmillDetailLast("0304")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CarpoolDetailBean>()
                {
                    @Override
                    public void onSuccess(CarpoolDetailBean carpoolCellBean)
                    {
                        if (listener != null)
                        {
                            listener.onDetailLoaded(carpoolCellBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg)
                    {
                        super.onFail(code, msg);
                    }
                });
    }

    public void submitCreate()
    {
        if (!validateInput())
        {
            return;
        }

        showLoading();
        JeqNetworkApi.getService(CarpoolApi.class).saveWindmillPassengerMsg(pushRequest)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PushResultResponse>()
                {
                    @Override
                    public void onSuccess(PushResultResponse pushResultResponse)
                    {
                        hideLoading();
                        // The new id is stored before the listener fires, because the success
                        // dialog reads baselineId when it opens the next screen.
                        baselineId = pushResultResponse.baselineId;

                        if (listener != null)
                        {
                            listener.onPushResult(pushResultResponse);
                        }
                    }


                    @Override
                    public void onFail(int code, String msg)
                    {
                        hideLoading();
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
