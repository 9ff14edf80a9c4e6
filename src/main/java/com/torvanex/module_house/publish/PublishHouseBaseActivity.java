/*
 * Provides shared behaviour for listing publish screens: EventBus registration tied to the
 * lifecycle, exit handling, upload dispatch and the jump to the success page. Registration happens
 * in initView and is undone in onDestroy, so subclasses that override initView must call this
 * version. Leaving through the publishback view or the back key follows one rule driven by two
 * flags. Without needConfirmExit the screen just finishes. With isEdited set, a confirm dialog
 * appears. Otherwise a bottom choice dialog reports the pick to exitListener before finishing.
 */
package com.torvanex.module_house.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.model.UpLoadResult;
import com.torvanex.library_base.util.AliOssUploader;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogActionListener;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.listener.VisibilityListener;
import com.torvanex.module_house.R;
import com.torvanex.module_pack.pushsuccess.PackPushSuccessActivity;
import com.luck.picture.lib.entity.LocalMedia;
import common.util.log.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class PublishHouseBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V,VM> {
    /**
     * These keys are passed to uploadImages as the event type. Only floorImgKey is compared there,
     * so every other key ends up in onOtherImageUploaded.
     */
    protected String logoImgKey = "logokey";//logo图
    protected String licenseImgKey = "licenseKey";//营业执照
    protected String floorImgKey = "floorImgImgKey";//楼层平面图
    protected String headImgKey = "headImgKey";//头像
    protected String localClassName;
    protected boolean isEdited;//是否已经编辑过
    protected boolean needConfirmExit = true;//默认需要退出确认
    /**
     * Optional. When it is null, the bottom choice dialog still finishes the screen, just without
     * notifying anyone.
     */
    protected VisibilityListener exitListener;

    /**
     * Finishes only on confirm; cancel leaves the user on the form with nothing changed.
     */
    private void showExitConfirmDialog() {
        DialogManager.getInstance().showMultiFieldDialog(context,
                "信息未提交，是否退出本页面？",
                null,
                null,
                "取消",
                "确定",
                new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        finish();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                },"#333333");

    }

    /**
     * Both buttons finish the activity. They differ only in whether exitListener receives onHide
     * (cancel) or onShow (submit).
     */
    private void showSaveDraftDialog() {
        DialogManager.getInstance().showBottomChoiceDialog(context,new DialogActionListener(){
            @Override
            public void onCancel() {
                if(exitListener != null){
                    exitListener.onHide();
                }
                finish();
            }

            @Override
            public void onSubmit() {
                if(exitListener != null){
                    exitListener.onShow();
                }
                finish();
            }


        });
    }

    /**
     * 获取默认的索引
     */
    public int getDefaultSelectedIndex(List<HouseDictBean> list) {
        // Returns the first index whose defaultSelect is 1, or 0 when none is flagged, including
        // an empty list. For flags 0, 1, 1 the result is 1.
        for(int i =0 ;i < list.size();i++){
            HouseDictBean bean = list.get(i);
            if(bean.defaultSelect==1){
                return i;
            }
        }
        return 0;
    }



    protected void openPushSuccess(String baselineId,String typeCode,String cityCode) {
        Bundle bundle = new Bundle();
        bundle.putString("intentTypeCode", typeCode);
        bundle.putString("intent_key_detail_region_code",cityCode);
        bundle.putString("intent_key_detail_baseline_id",baselineId);
        openActivity(PackPushSuccessActivity.class,bundle);
        // Finishing after opening the success page means going back from it does not return to the
        // submitted form.
        finish();
    }

    public void uploadImages(List<LocalMedia> imageList,String imageKey,String eventType){
        AliOssUploader.getInstance().uploadImages(this,imageList, imageKey, new AliOssUploader.UploadListener() {
            @Override
            public void onSuccess(List<String> imgUrls) {
                UpLoadResult result = new UpLoadResult();
                result.uploadEventType =  eventType;
                // Joins the returned URLs with commas, so two uploaded images a and b become
                // imageUrls "a,b".
                result.imageUrls = TextUtils.join(",",imgUrls);
                // The routing depends on the current value of floorImgKey, so a subclass that
                // reassigns that field changes which event type takes the floor hook.
                if(floorImgKey.equals(eventType)){
                    onFloorImageUploaded(result);
                }else{
                    onOtherImageUploaded(result);
                }
            }

            @Override
            public void onError(String error) {
                // Any upload error collapses into onUploadFailed with no arguments, so overrides
                // cannot see the error text.
                onUploadFailed();

            }
        });
    }

    protected void onUploadFailed() {

    }

    protected void onOtherImageUploaded(UpLoadResult result) {

    }

    protected void onFloorImageUploaded(UpLoadResult imgUrl) {

    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        // Registers here and unregisters in onDestroy. The two must stay paired for every instance
        // that reaches initView.
        EventBus.getDefault().register(this);
        localClassName = getLocalClassName();
        View backView = findViewById(R.id.publishback);
        if(backView != null){
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.log("publishback============"+needConfirmExit);
                    if(needConfirmExit){
                        if(isEdited){
                            showExitConfirmDialog();
                        }else{
                            showSaveDraftDialog();
                        }
                    }else{
                        finish();
                    }
                }
            });
        }


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(String string) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(needConfirmExit){
                if(isEdited){
                    showExitConfirmDialog();
                }else{
                    showSaveDraftDialog();
                }
                // Returning true consumes the back key, so default back handling does not close
                // the screen behind the dialog.
                return true;
            }
            // When no confirmation is required, the activity finishes here and the event is still
            // passed on to super.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
