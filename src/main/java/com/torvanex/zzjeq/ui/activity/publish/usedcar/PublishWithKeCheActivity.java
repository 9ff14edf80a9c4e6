/*
 * Lets a user compose a used-car listing with photos, brand, registration year, mileage, price,
 * tags and contact details, then publish it or keep it as a draft. On start, initData either loads
 * an existing listing for editing, through loadBaselineInfo and fillFormFromResponse, or refills
 * the form from a saved draft through restoreFromDraft. Pressing publish validates the form. It
 * then either opens the pay dialog for an order that already exists or uploads the chosen images.
 * A matching PublishEventBusMessage drives submitPublish, which copies the form into requestBean
 * and posts it. The pay dialog's visibility listener saves the form as a draft when the dialog
 * hides and discards that draft when it shows. fillRequestBean and submitPublish both write into
 * the shared requestBean and selectedMedia.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.helper.DraftStore;
import com.torvanex.library_common.listener.VisibilityListener;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.history.PublishValidator;
import com.torvanex.zzjeq.model.bean.ItemDetailRequestApiBean;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.request.CreateAndPayPublishOrder;
import com.torvanex.zzjeq.model.request.PublishBaseRequestBean;
import com.torvanex.zzjeq.model.response.PublishResultResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvPhotoGridHasMainTagImageAdapter;
import com.torvanex.zzjeq.ui.base.PublishBaseActivity;
import com.torvanex.zzjeq.ui.listener.PhotoItemClickListener;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.PublishContactsAuthView;
import com.torvanex.zzjeq.widget.PublishTagGridView;
import com.torvanex.zzjeq.widget.SuperTextEditItem;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.util.log.Logger;

/**
 * 二手车
 */
@Route(path = "/usedCar/push/0604")
public class PublishWithKeCheActivity extends PublishBaseActivity {
    @BindView(R.id.et_fabu_info_text)
    EditText etFabuInfoText;
    @BindView(R.id.rv_select_photo_view)
    RecyclerView rvSeletePhotoView;
    @BindView(R.id.ste_publish_car_brand)
    SuperTextEditItem stePublishCarBrand;
    @BindView(R.id.ste_publish_car_binding_time)
    SuperTextEditItem stePublishCarBindingTime;
    @BindView(R.id.ste_publish_car_mileage)
    SuperTextEditItem stePublishCarMileage;
    @BindView(R.id.ste_publish_car_price)
    SuperTextEditItem stePublishCarPrice;
    @BindView(R.id.tag_gridview)
    PublishTagGridView tagGridview;
    @BindView(R.id.publishContactView)
    PublishContactsAuthView publishContactView;
    @BindView(R.id.btn_go_publsh)
    Button btnGoPublsh;
    @BindView(R.id.tvPublishTitleTopTips)
    TextView tvPublishTitleTopTips;
    //上传的图片
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Shows selectedMedia in the photo grid; every change to that list is followed by setList and
     * notifyDataSetChanged so the grid redraws.
     */
    private RvPhotoGridHasMainTagImageAdapter photoAdapter;
    //详情
    private IndexItemResponse indexResponse;
    //发布bean
    private PublishBaseRequestBean requestBean;
    //上传路径
    private String uploadPath = "";

    @Override
    public int getLayoutResID() {
        return R.layout.activity_notice_with_keche;
    }

    @Override
    public void initData() {
        // Tag choices come from the inherited labelList before any stored values are applied on
        // top of them.
        tagGridview.setDatas(labelList);
        // Edit mode reloads the stored listing from the server; otherwise a saved draft, if one
        // exists, refills the form.
        if (isEditMode) {
            loadBaselineInfo(typeCode, detailBaselineId);
        } else {//判断是否有草稿
            PublishBaseRequestBean bean = DraftStore.getInstance().getPublishData("", PublishBaseRequestBean.class);
            if (bean != null) {
                restoreFromDraft(bean);
            }
        }

    }

    @Override
    public void initListener() {
        // Hiding the pay dialog captures the current form and saves it as the draft that initData
        // restores later; showing the dialog deletes that draft.
        payListener = new VisibilityListener() {
            @Override
            public void onShow() {
                DraftStore.getInstance().removePublishData("");
            }

            @Override
            public void onHide() {
                fillRequestBean();
                DraftStore.getInstance().savePublishData("", requestBean);
            }
        };
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("");
        // The top tips are shown only for a first publish, not when republishing.
        if (!isRepublish) {
            topTipsView.setTopTips(typeCode);
        }
        //请求位置，更详细的地址
        requestLocationInfo = LocationCache.getRequestLocation();
        //choice photo picture
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSeletePhotoView.setLayoutManager(manager);
        photoAdapter = new RvPhotoGridHasMainTagImageAdapter(mContext, R.layout.item_add_photos_hasmain_tap_image, new PhotoItemClickListener(this, 0));
        // Three-column photo grid with 6 dp spacing between cells.
        rvSeletePhotoView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(6), 3));
        rvSeletePhotoView.setAdapter(photoAdapter);
        etFabuInfoText.setHint(getResources().getString(R.string.keche_content_hint));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful picker result is used. It replaces selectedMedia outright, so media
        // loaded from a listing or draft remain only if the picker returned them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    photoAdapter.setList(selectedMedia);
                    photoAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick
    @Override
    public void onInnerClick(View v) {

        switch (v.getId()) {

            case R.id.btn_go_publsh:

                //先校验参数
                boolean isVerificationSuccess = PublishValidator.getInstance().validateUsedCar(etFabuInfoText, stePublishCarBrand, stePublishCarBindingTime, stePublishCarMileage, stePublishCarPrice, publishContactView, selectedMedia);

                //验证失败返回
                Logger.debug(isVerificationSuccess + "");
                // A failed validation stops here, so nothing is uploaded or paid.
                if (!isVerificationSuccess) return;

                // An order that already carries a baselineId goes straight to payment; otherwise
                // the selected images are uploaded through the inherited upload method.
                if (publishOrder != null && !TextUtils.isEmpty(publishOrder.baselineId)) {
                    showPayDialog();
                } else {
                    upLoadImageToAliOss(selectedMedia, uploadPath);
                }
                break;
            case R.id.ste_publish_car_binding_time:
                // The year picker writes its value straight into the binding-time text view, which
                // submitPublish later cuts to four characters.
                DialogHelper.getInstance().showYearPicker(mContext, stePublishCarBindingTime.getTextView(), null).show();
                break;
            case R.id.ste_publish_car_mileage:
                // Mileage and price are entered in a bottom dialog seeded with the item's current
                // value and unit, and the dialog writes back into that item's text view.
                DialogHelper.getInstance().showBottomInputDialog(mContext, getResources().getString(R.string.suber_text_mileage), stePublishCarMileage.getCenterTextStr(), stePublishCarMileage.getRightText(), stePublishCarMileage.getTextView(), 2);
                break;
            case R.id.ste_publish_car_price:
                DialogHelper.getInstance().showBottomInputDialog(mContext, getResources().getString(R.string.suber_text_price), stePublishCarPrice.getCenterTextStr(), stePublishCarPrice.getRightText(), stePublishCarPrice.getTextView(), 3);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage busMessage) {
        // The listing is posted here, on the main thread, only when the message has the matching
        // publish type; its picUrls become the listing's images.
        if (busMessage.publish_type.equals("")) {

            submitPublish(busMessage.picUrls);
        }
    }

    /**
     * 提交发布
     */
    private void submitPublish(String images) {
        // A bean restored from a draft or filled by fillRequestBean is reused, so any field not
        // set below keeps its earlier value.
        if (requestBean == null) {
            requestBean = new PublishBaseRequestBean();
        }
        requestBean.nickName = publishContactView.getNicname();
        requestBean.telephone = publishContactView.getMobileNum();
        // Keeps the first four characters of the picked value as the year. A shorter string makes
        // substring throw, and unlike fillRequestBean there is no empty check here.
        requestBean.boardingTime = stePublishCarBindingTime.getCenterTextStr().substring(0, 4);
        // mileage is the display text with its unit appended, while standardMileage keeps the bare
        // number that buildTitle compares.
        requestBean.mileage = stePublishCarMileage.getCenterTextStr() + stePublishCarMileage.getRightText();
        //真实数据
        requestBean.standardMileage = stePublishCarMileage.getCenterTextStr();
        requestBean.description = DateTimeUtils.replaceBrWithNewline(etFabuInfoText.getText().toString().trim());
        requestBean.typeCode = typeCode;
        //判断是0，看一下时候是空
        requestBean.price = "".equals(stePublishCarPrice.getCenterTextStr()) ? "" : stePublishCarPrice.getCenterTextStr() + stePublishCarPrice.getRightText();
        requestBean.standardPrice = "".equals(stePublishCarPrice.getCenterTextStr()) ? new BigDecimal("") : DateTimeUtils.multiplyDecimal(stePublishCarPrice.getCenterTextStr(), "");
        requestBean.longitude = requestLocationInfo.longitude;
        requestBean.latitude = requestLocationInfo.latitude;
        requestBean.images = images;
        requestBean.brand = stePublishCarBrand.getEditStr();
        requestBean.source = requestLocationInfo.currentAdCode;
        // In edit mode the id and region come from the loaded listing, so loadBaselineInfo must
        // have succeeded first. A new listing takes the region chosen in the contact view.
        if (isEditMode) {
            requestBean.baselineId = indexResponse.baselineId;
            requestBean.region = indexResponse.region;
        } else {
            requestBean.region = publishContactView.getPublishRegion();
        }
        //城市名称
        requestBean.regionName = AddressRepository.getRegionName(requestBean.region);
        //标题
        requestBean.title = buildTitle(requestBean);
        //贴标
        requestBean.labels = tagGridview.getYxTag();
        Logger.debug(requestBean.title + "" + requestBean.typeCode);
        // The request is tied to the activity lifecycle, shows a loading indicator and switches
        // schedulers. Only success is handled here: the region sent and the server result go to
        // the inherited handler.
        ApiFactory.getBaseApi().releasePassengerCarMsg(requestBean)
                .compose(this.bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<PublishResultResponse>() {
                    @Override
                    public void onSuccess(PublishResultResponse result) {
                        handlePublishResult(requestBean.region,result);
                    }
                });
    }

    /**
     * build title
     */
    private String buildTitle(PublishBaseRequestBean requestBean1) {
        //标题
        String mileage = "";
        // Mileage joins the title only when standardMileage parses to at least 3. For example, 5
        // puts the mileage text after the year, while 2.5 leaves it out. A non-numeric value makes
        // parseDouble throw.
        if (!TextUtils.isEmpty(requestBean1.standardMileage))
            if (Double.parseDouble(requestBean1.standardMileage) >= 3) {
                mileage = requestBean1.mileage;
            }
        String title = requestBean1.brand + " " + requestBean1.boardingTime + "" + mileage;
        return title;
    }

    /**
     * Fill in the form data
     */
    private void fillRequestBean() {
        // Takes a snapshot of the form for the draft. Unlike submitPublish, it tolerates an empty
        // binding time and mileage, never sets mileage, price or images, and keeps the selected
        // media themselves.
        if (requestBean == null) {
            requestBean = new PublishBaseRequestBean();
        }
        requestBean.nickName = publishContactView.getNicname();
        requestBean.telephone = publishContactView.getMobileNum();
        if (!TextUtils.isEmpty(stePublishCarBindingTime.getCenterTextStr()))
            requestBean.boardingTime = stePublishCarBindingTime.getCenterTextStr().substring(0, 4);
        if (!TextUtils.isEmpty(stePublishCarMileage.getCenterTextStr()))
            requestBean.standardMileage = stePublishCarMileage.getCenterTextStr();
        requestBean.description = DateTimeUtils.replaceBrWithNewline(etFabuInfoText.getText().toString().trim());
        requestBean.typeCode = typeCode;
        //判断是0，看一下时候是空
        requestBean.standardPrice = "".equals(stePublishCarPrice.getCenterTextStr()) ? new BigDecimal("") : DateTimeUtils.multiplyDecimal(stePublishCarPrice.getCenterTextStr(), "");
        requestBean.longitude = requestLocationInfo.longitude;
        requestBean.latitude = requestLocationInfo.latitude;
        // imageList is cleared and refilled, so the draft holds its own list with the current
        // selection rather than sharing selectedMedia.
        if (requestBean.imageList == null) {
            requestBean.imageList = new ArrayList<>();
        }
        requestBean.imageList.clear();
        requestBean.imageList.addAll(selectedMedia);
        requestBean.brand = stePublishCarBrand.getEditStr();
        requestBean.source = requestLocationInfo.currentAdCode;
        // Always uses the contact view's region, even in edit mode, whereas submitPublish uses the
        // loaded listing's region there.
        requestBean.region = publishContactView.getPublishRegion();
        //城市名称
        requestBean.regionName = AddressRepository.getRegionName(requestBean.region);
        //设置标题
        requestBean.title = buildTitle(requestBean);
        //贴标
        requestBean.labels = tagGridview.getYxTag();
    }

    /**
     * 请求详情的 数据
     */
    private void loadBaselineInfo(String typeCode, String id) {
        // The type code selects the detail type and API path from the inherited
        // itemDetailRequests, so it must have an entry there.
        ItemDetailRequestApiBean itemDetailRequestApiBean = itemDetailRequests.get(typeCode);
        ApiFactory.getBaseApi().getTypeDetail(itemDetailRequestApiBean.type, itemDetailRequestApiBean.typeApi, id)
                .compose(this.bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse baselineBean) {
                        Logger.debug("");
                        // The response is kept because submitPublish reads its baselineId and
                        // region in edit mode.
                        indexResponse = baselineBean;
                        fillFormFromResponse(baselineBean);
                    }


                });

    }

    /**
     * fill from  response
     */
    private void fillFormFromResponse(IndexItemResponse baselineBean) {

        // Fields are filled straight from the loaded listing. The region shown here is later read
        // back from indexResponse, not from the view.
        etFabuInfoText.setText(baselineBean.description);
        publishContactView.setNicname(baselineBean.nickName);
        //展示区域
        publishContactView.setPublishAreaStr(baselineBean.region);

        stePublishCarBrand.setEditText(baselineBean.brand);
        stePublishCarBindingTime.setCenterTextStr(baselineBean.boardingTime + "");
        // Stored mileage and price pass through the decimal helpers and have trailing zeros
        // stripped before display; an empty stored price shows as empty.
        stePublishCarMileage.setCenterTextStr(DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(baselineBean.standardMileage, "").toString()));
        stePublishCarPrice.setCenterTextStr("".equals(baselineBean.standardPrice.toString()) ? "" : DateTimeUtils.stripDecimalZeros(DateTimeUtils.divideDecimal(baselineBean.standardPrice.toString(), "").toString()));
        tagGridview.setEditDatas(baselineBean.labels);

        // Each image entry becomes a LocalMedia marked as compressed, with path and compress path
        // both set from the entry. It is appended to selectedMedia, which is not cleared first.
        if (!TextUtils.isEmpty(baselineBean.images)) {
            String[] picList = baselineBean.images.split("");
            for (int i = 0; i < picList.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressed(true);
                localMedia.setPath("" + picList[i]);
                localMedia.setCompressPath("" + picList[i]);
                selectedMedia.add(localMedia);

                photoAdapter.setList(selectedMedia);
                photoAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * restore from draft
     */
    private void restoreFromDraft(PublishBaseRequestBean bean) {
        // The draft object itself becomes requestBean, so later fills and submissions update it in
        // place.
        requestBean = bean;

        etFabuInfoText.setText(bean.description);
        publishContactView.setNicname(bean.nickName);
        //展示区域
        publishContactView.setPublishAreaStr(bean.region);

        stePublishCarBrand.setEditText(bean.brand);
        // Binding time and mileage are restored only when present, which mirrors the guards in
        // fillRequestBean.
        if (!TextUtils.isEmpty(bean.boardingTime))
            stePublishCarBindingTime.setCenterTextStr(bean.boardingTime + "");
        if (!TextUtils.isEmpty(bean.standardMileage))
            stePublishCarMileage.setCenterTextStr(bean.standardMileage);
        stePublishCarPrice.setCenterTextStr("".equals(bean.standardPrice.toString()) ? "" : DateTimeUtils.stripDecimalZeros(DateTimeUtils.divideDecimal(bean.standardPrice.toString(), "").toString()));
        tagGridview.setEditDatas(bean.labels);

        // Draft images replace the current selection only when the draft holds an image list.
        if (bean.imageList != null) {
            selectedMedia.clear();
            selectedMedia.addAll(bean.imageList);
            photoAdapter.setList(selectedMedia);
            photoAdapter.notifyDataSetChanged();
        }
    }

}
