/*
 * Base activity for publish and edit screens. initView reads the intent extras to set edit mode
 * (any non-empty detailBaselineId), the type code and the title, and loads the dictionary and
 * label lists from LitePal. After a subclass submits, handlePublishResult either finishes at once
 * or fills the shared publishOrder and opens the pay dialog. createOrderAndPay then starts Alipay
 * or WeChat payment, or completes directly. A PayResultEventBus event later completes a paid
 * publish. The back key and title back button show different dialogs depending on edit mode, and
 * the upload helpers post their results as PublishEventBusMessage events.
 */
package com.torvanex.zzjeq.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.torvanex.library_base.util.AliOssUploader;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogActionListener;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.DraftStore;
import com.torvanex.library_common.listener.VisibilityListener;
import com.torvanex.module_pack.pushsuccess.PackPushSuccessActivity;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.PayManager;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.EventbusEditPublisSuccess;
import com.torvanex.zzjeq.model.bean.InquirePublishEventbus;
import com.torvanex.zzjeq.model.bean.ItemDetailRequestApiBean;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.bean.PublishType;
import com.torvanex.zzjeq.model.bean.jobs.BasePayRequestBean;
import com.torvanex.zzjeq.model.request.CreateAndPayPublishOrder;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.zzjeq.model.response.PublishResultResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.widget.PublishTopTipsView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * @Description:发布基类
 */
public abstract class PublishBaseActivity extends BaseActivity {
    /**
     * Picks the leave-confirm dialog over the exit dialog, and the edit branch of
     * onPublishSuccess.
     */
    protected boolean isEditMode = false;
    protected boolean interceptBack = true; //默认返回键拦截

    protected Bundle intentExtras;//intent 的bundle
    protected PublishType publishType;
    protected String detailBaselineId;//编辑详情id

    /**
     * Comes from the typeCode extra, or from publishType.publish_id when that bean is present.
     * onPublishSuccess calls startsWith on it, so it must be set by then.
     */
    protected String typeCode;
    protected PublishTopTipsView topTipsView;
    /**
     * Read only in edit mode, where it chooses the success dialog over a toast and finish.
     */
    protected boolean isRepublish;

    /**
     * Gets onShow from the exit dialog's submit and onHide from its cancel, and both paths then
     * finish.
     */
    protected VisibilityListener payListener;
    /**
     * Both lists start empty so they stay non-null when initView finds no matching dictionary.
     */
    protected List<DictBean> dictList = new ArrayList<>();
    protected List<DictBean> labelList = new ArrayList<>();

    /**
     * Filled by handlePublishResult and showPayDialog, then read again by the PayResultEventBus
     * handler. The values stored before payment are the ones used on success.
     */
    protected CreateAndPayPublishOrder publishOrder = new CreateAndPayPublishOrder("APP");
    /**
     * Keyed by type code and filled from initView.
     */
    protected HashMap<String, ItemDetailRequestApiBean> itemDetailRequests = new HashMap<>();

    /**
     * 处理退出相关逻辑
     */
    private void showExitDialog() {
        // Either button finishes the activity, and they differ only in which payListener call they
        // make.
        DialogManager.getInstance().showBottomChoiceDialog(mContext, new DialogActionListener() {
            @Override
            public void onSubmit() {
                if (payListener != null)
                    payListener.onShow();
                finish();
            }

            @Override
            public void onCancel() {
                if (payListener != null)
                    payListener.onHide();
                finish();
            }
        });
    }

    /**
     * 编辑发布成功弹窗
     */
    private void showEditSuccessDialog() {
        // The dialog cannot be cancelled by the back key or by an outside touch, so confirm is the
        // only way out.
        BaseDialog.Builder builder = new BaseDialogFragment.Builder<>(this);
        builder.setWidth(0);//设置dialog宽度
        builder.setCanceledOnTouchOutside(false);//点击外部是否消失
        builder.setCancelable(false);//设置点击返回键是否消失
        builder.setContentView(R.layout.dialog_edit_success);
        builder.setOnClickListener(R.id.confirm_btn, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                // Sticky, so a subscriber that registers later still receives the success event.
                EventBus.getDefault().postSticky(new EventbusEditPublisSuccess());
                finish();
                finish();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 发布弹窗提示语：  "信息尚未发布，确定离开吗？
     */
    private void showLeaveConfirmDialog() {

        // Only the confirm button finishes. Cancel leaves the screen open.
        DialogManager.getInstance().showMultiFieldDialog(mContext, "信息尚未发布，确定离开吗？", "", "", "取消",
                "确定", new DialogClickListener() {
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
     * 上传视频到阿里云OSS
     */
    public void uploadVideoToAliOss(List<LocalMedia> files,String type) {
        // On success the first URL goes to videosImages and the second to videos, so the
        // uploader's list must have at least two entries in that order. type tags the message for
        // subscribers.
        AliOssUploader.getInstance().uploadVideo(this, files, type,new AliOssUploader.UploadListener() {
            @Override
            public void onError(String err) {
                ToastUtils.showToastShort("视频上传失败");
            }

            @Override
            public void onSuccess(List<String> pics) {
                PublishEventBusMessage eventBusMessage = new PublishEventBusMessage();
                eventBusMessage.publish_type = type;
                eventBusMessage.videosImages = pics.get(0);
                eventBusMessage.videos = pics.get(1);
                EventBus.getDefault().post(eventBusMessage);
            }
        });
    }

    /**
     * 上传图片到阿里云OSS
     *
     * @param localMedias
     */
    public void upLoadImageToAliOss(List<LocalMedia> localMedias,String type) {
        AliOssUploader.getInstance().uploadImages(this, localMedias, type,new AliOssUploader.UploadListener() {
            @Override
            public void onSuccess(List<String> pics) {
                PublishEventBusMessage eventBusMessage = new PublishEventBusMessage();
                // The URLs are joined into one string, e.g. [a, b] becomes "a,b".
                eventBusMessage.picUrls = TextUtils.join(",", pics);
                eventBusMessage.publish_type = type;
                EventBus.getDefault().post(eventBusMessage);
            }

            @Override
            public void onError(String err) {
                ToastUtils.showToastShort("图片上传失败");
            }
        });
    }

    @Override
    public void initView() {
        setTitleBackgroud(com.just.agentweb.R.color.white);
        // The detail request map is ready before any extras are read.
        initItemDetailRequests();


        topTipsView = findViewById(R.id.topTipsView);
        requestLocationInfo = LocationCache.getRequestLocation();
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            detailBaselineId = intentExtras.getString("detailBaselineId");
            // Defaults to false when the extra is absent.
            isRepublish = intentExtras.getBoolean("intent_key_publish_republish");
            if ("".equals(detailBaselineId) || detailBaselineId == null) {

            } else {
                isEditMode = true;
                typeCode = intentExtras.getString("typeCode");
            }


            // When this bean is present it wins: its name becomes the title, its publish_id the
            // typeCode, and its dict_name and label_name select both lists.
            publishType = (PublishType) intentExtras.getSerializable("publish_type_bean");

//首页多发布商
            String type = intentExtras.getString("publish_parent_type");


            if (null != publishType) {
                setTitleText(publishType.publish_name);
                typeCode = publishType.publish_id;
                dictList = LitePal.where("dictName=?", publishType.dict_name).find(DictBean.class);
                labelList = LitePal.where("dictName=?", publishType.label_name).find(DictBean.class);
                c.i.a.a.b("PublishActivity===typeBean==" + publishType.toString());
                c.i.a.a.b("PublishActivity===dictList==" + dictList.toString());
                c.i.a.a.b("PublishActivity===labelList==" + labelList.toString());

            } else {
                // Without the bean, the type code and title come from extras. An explicit
                // dictionary name loads dictList only, leaving labelList empty. Otherwise the
                // first PublishType row with that publish_id supplies both names, and no row
                // leaves both lists empty.
                typeCode = intentExtras.getString("typeCode");
                String dict_name = intentExtras.getString("intent_key_dict_name");
                c.i.a.a.b("dict_name==" + dict_name);
                if (null != dict_name) {
                    dictList = LitePal.where("dictName=?", dict_name).find(DictBean.class);
                } else {
                    List<PublishType> typeList = LitePal.where("publish_id=?", typeCode).find(PublishType.class);
                    if (typeList.size() > 0) {
                        dictList = LitePal.where("dictName=?", typeList.get(0).dict_name).find(DictBean.class);
                        labelList = LitePal.where("dictName=?", typeList.get(0).label_name).find(DictBean.class);
                    }
                }

                setTitleText(intentExtras.getString("act_title"));

            }

        }

    }

    @Override
    public void onClick(View view) {
        // The base handling runs first, then this switch routes by view id.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.title_back_iv:
                if (isEditMode) {
                    showLeaveConfirmDialog();
                } else {
                    showExitDialog();
                }

                break;
            // Shows the same confirm pattern as the leave dialog with different text, whatever the
            // edit mode.
            case R.id.back_to_family_iv:
                DialogManager.getInstance().showMultiFieldDialog(mContext, "操作尚未完成，确定离开吗？", "", "", "取消",
                        "确定", new DialogClickListener() {
                            @Override
                            public void onClickSubmit() {
                                finish();
                            }

                            @Override
                            public void onClickCancel() {
                            }
                        },"#333333");
                break;
            default:
                // Ids not handled above go to onInnerClick.
                onInnerClick(view);
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the title back button. Because super is skipped, the key alone never finishes
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && interceptBack) {
            if (isEditMode) {
                showLeaveConfirmDialog();
            } else {
                showExitDialog();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(String token) {
    }

    /**
     * Runs 150 ms after the event on a Handler of the current thread, which is the main thread
     * under ThreadMode.MAIN. Success completes with the type, region and id stored in
     * publishOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                c.i.a.a.b("支付宝微信支付结果发送的eventbus===" + event);
                if (event.isSuccess) {
                    ToastUtils.showToastShort("支付完成");
                    onPublishSuccess(publishOrder.typeCode, publishOrder.region, publishOrder.baselineId);
                } else {
                    ToastUtils.showToastShort("支付失败");
                }
            }
        }, 150);
    }

    /**
     * 类型编码以"03"开头时发布完成后的处理，子类可重写
     */
    public void onPublishFinished() {
    }


    /**
     * 支付完成后(或者不需要支付)的最终操作方法
     */
    protected void onPublishSuccess(String typeCode2, String region, String baselineId2) {
        // The draft is removed under typeCode2, but the branch below tests the typeCode field.
        // When typeCode starts with "03", the method delegates to onPublishFinished. Edit mode
        // shows the success dialog for a republish, or else toasts and finishes. A new publish
        // opens the success screen.
        DraftStore.getInstance().removePublishData(typeCode2);
        if (typeCode.startsWith("03")) {
            onPublishFinished();
        } else {
            if (isEditMode) {
                if (isRepublish) {
                    showEditSuccessDialog();
                } else {
                    ToastUtils.showToastShort("保存成功");
                    finish();
                }
            } else {
                c.i.a.a.b("发布完成后最终操作方法=======其他发布");
                // The success screen gets the type, region code and baseline id under these keys.
                // A sticky success event is then posted and this activity finishes.
                Bundle bundle = new Bundle();
                bundle.putString("intentTypeCode", typeCode2);
                bundle.putString("intent_key_detail_region_code", region);
                bundle.putString("intent_key_detail_baseline_id", baselineId2);
                openActivity(PackPushSuccessActivity.class, bundle);

                EventBus.getDefault().postSticky(new EventbusEditPublisSuccess());
                finish();
            }

        }
    }

    /**
     * Each code maps to four strings and a list of codes. Codes 0601 to 0604 all list "0601",
     * while every other entry lists its own code. put replaces earlier values, so a repeated key
     * keeps the last one.
     */
    protected void initItemDetailRequests() {
        itemDetailRequests.put("0101", new ItemDetailRequestApiBean("recruitment", "getRecruitment", "recruitmentList", "", Arrays.asList("0101")));
        itemDetailRequests.put("0102", new ItemDetailRequestApiBean("recruitment", "getRecruitment", "recruitmentList", "", Arrays.asList("0102")));

        itemDetailRequests.put("0201", new ItemDetailRequestApiBean("house", "getHouse", "recommendList", "releaseResidenceSellMsg", Arrays.asList("0201")));
        itemDetailRequests.put("0202", new ItemDetailRequestApiBean("house", "getHouse", "recommendList", "releaseResidenceSellMsg", Arrays.asList("0202")));

        itemDetailRequests.put("0203", new ItemDetailRequestApiBean("house", "getHouse", "recommendList", "releaseStoreBuyMsg", Arrays.asList("0203")));
        itemDetailRequests.put("0204", new ItemDetailRequestApiBean("house", "getHouse", "recommendList", "releaseStoreBuyMsg", Arrays.asList("0204")));

        itemDetailRequests.put("0205", new ItemDetailRequestApiBean("house", "getHouse", "recommendList", "releaseFactoryBuyMsg", Arrays.asList("0205")));
        itemDetailRequests.put("0206", new ItemDetailRequestApiBean("house", "getHouse", "recommendList", "releaseFactoryBuyMsg", Arrays.asList("0206")));
        itemDetailRequests.put("0208", new ItemDetailRequestApiBean("house", "getHouse", "recommendList", "releaseRentBuyMsg", Arrays.asList("0208")));
        itemDetailRequests.put("0207", new ItemDetailRequestApiBean("house", "getHouse", "recommendList", "releaseRentBuyMsg", Arrays.asList("0207")));

        itemDetailRequests.put("0601", new ItemDetailRequestApiBean("usedcar", "getUsedCar", "recommendList", "", Arrays.asList("0601")));
        itemDetailRequests.put("0604", new ItemDetailRequestApiBean("usedcar", "getUsedCar", "recommendList", "", Arrays.asList("0601")));
        itemDetailRequests.put("0603", new ItemDetailRequestApiBean("usedcar", "getUsedCar", "recommendList", "", Arrays.asList("0601")));
        itemDetailRequests.put("0602", new ItemDetailRequestApiBean("usedcar", "getUsedCar", "recommendList", "", Arrays.asList("0601")));
        itemDetailRequests.put("0605", new ItemDetailRequestApiBean("usedcar", "getUsedCar", "recommendList", "", Arrays.asList("0605")));

        itemDetailRequests.put("0401", new ItemDetailRequestApiBean("trading", "getTrading", "tradingList", "", Arrays.asList("0401")));
        itemDetailRequests.put("0402", new ItemDetailRequestApiBean("trading", "getTrading", "tradingList", "", Arrays.asList("0402")));

        itemDetailRequests.put("0701", new ItemDetailRequestApiBean("transfer", "getTransfer", "transferList", "", Arrays.asList("0701")));
        itemDetailRequests.put("0702", new ItemDetailRequestApiBean("transfer", "getTransfer", "transferList", "", Arrays.asList("0702")));

        itemDetailRequests.put("0302", new ItemDetailRequestApiBean("windmill", "getWindmill", "", "", Arrays.asList("0302")));
        itemDetailRequests.put("0301", new ItemDetailRequestApiBean("windmill", "getWindmill", "", "", Arrays.asList("0301")));

        itemDetailRequests.put("11", new ItemDetailRequestApiBean("lifeService", "findLifeServiceDetail", "", "", Arrays.asList("11")));
    }

    /**
     * Only "0501" stores the jump flag and index in the cache and posts InquirePublishEventbus.
     * Every code ends by finishing.
     */
    protected void jumpToInquire(String typeCode, int index) {

        switch (typeCode) {
            case "0501":
                aCache.put("intent_key_publish_jump", true);
                aCache.put("intent_key_inquire_index", index);
                EventBus.getDefault().post(new InquirePublishEventbus());
                finish();
                break;
        }

        finish();
    }
    /**
     * The parameter hides the field, so the callback reads the order that was passed in.
     * bindToLifecycle drops the response once the activity is destroyed. mContext is cast to
     * PublishBaseActivity, so it must be this activity. Any pay mode other than "1" or "2"
     * completes at once.
     */
    protected void createOrderAndPay(CreateAndPayPublishOrder publishOrder){
        ApiFactory.getBaseApi().createReleaseOrder(publishOrder)
                .compose(LoadingTransformer.applyLoading(this))
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(final CreateOrderAsPayTypeResponse response) {
                        if ("2".equals(publishOrder.payMode)) {//支付宝支付
                            PayManager.getInstance().initWithActivity((PublishBaseActivity) mContext).payWithAlipay(response.aliPay);
                        } else if ("1".equals(publishOrder.payMode)) {//微信支付
                            PayManager.getInstance().initWithActivity((PublishBaseActivity) mContext).payWithWechat(response.weChartPay);
                        } else {
                            onPublishSuccess(publishOrder.typeCode, publishOrder.region, publishOrder.baselineId);
                        }
                    }
                });
    }

    /**
     * Does nothing when the layout has no topTipsView. The chosen pay type is written into the
     * shared order before it is created.
     */
    protected void showPayDialog() {
        if(topTipsView != null){
            topTipsView.showPayDialog();
            topTipsView.setOnPayDialogClickListener(new PublishTopTipsView.OnPayClickListener() {
                @Override
                public void onPay(BasePayRequestBean requestBean) {
                    publishOrder.payMode = requestBean.payType;
                    createOrderAndPay(publishOrder);
                }
            });
        }
    }

    /**
     * Example: shouldPay 1 stores the id, type, region and fixed os and tradeType in publishOrder
     * and opens the pay dialog. Any other value, such as 0, calls onPublishSuccess(typeCode,
     * regionCode, baselineId) at once.
     */
    protected void handlePublishResult(String regionCode, PublishResultResponse response) {
        if (response.shouldPay == 1) {
            publishOrder.baselineId = response.baselineId;
            publishOrder.typeCode = typeCode;
            publishOrder.region = regionCode;
            publishOrder.os = "android";
            publishOrder.tradeType = "APP";
            showPayDialog();
        } else { //不需要支付，直接跳转成功页
            onPublishSuccess(typeCode, regionCode, response.baselineId);
        }
    }

}
