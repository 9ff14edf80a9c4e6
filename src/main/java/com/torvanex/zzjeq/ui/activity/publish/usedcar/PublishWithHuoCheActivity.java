/*
 * Drives the truck-transfer publishing form: it gathers the description, photos, vehicle type,
 * brand, registration year, mileage, price, tags and contact details, then posts them as a
 * PublishBaseRequestBean. On start it either loads an existing listing from the server in edit
 * mode or restores a local draft stored under key "0603". Pressing publish validates the form,
 * then either opens the pay dialog or uploads the photos tagged with publishType5. The upload
 * result comes back as an event-bus message, and onbus passes its URLs to submitPublish.
 * publishRequest, selectedMedia and itemResponse are shared by the draft, edit and submit paths,
 * and payListener saves the draft when it hides and removes it when it shows.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.helper.DraftStore;
import com.torvanex.library_common.listener.VisibilityListener;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.history.PublishValidator;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.SelectionListDialog;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.request.PublishBaseRequestBean;
import com.torvanex.zzjeq.model.response.PublishResultResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvPhotoGridHasMainTagImageAdapter;
import com.torvanex.zzjeq.ui.adapter.SelectPublishTypeBottomDialogAdapter;
import com.torvanex.zzjeq.ui.base.PublishBaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.ui.listener.PhotoItemClickListener;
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
 * Description:二手车-货车转让发布
 */
@Route(path = "/usedCar/push/0603")
public class PublishWithHuoCheActivity extends PublishBaseActivity {

    @BindView(R.id.et_fabu_info_text)
    EditText etFabuInfoText;// 分布信息详情
    @BindView(R.id.rv_seletePhotoView)
    RecyclerView rvSeletePhotoView;//照片
    @BindView(R.id.ste_publish_car_type)
    SuperTextEditItem stePublishCarType;//车辆类型
    @BindView(R.id.ste_publish_car_brand)
    SuperTextEditItem stePublishCarBrand;//车辆品牌
    @BindView(R.id.ste_publish_car_binding_time)
    SuperTextEditItem stePublishCarBindingTime;
    @BindView(R.id.ste_publish_car_mileage)
    SuperTextEditItem stePublishCarMileage;
    @BindView(R.id.ste_publish_car_price)
    SuperTextEditItem stePublishCarPrice;
    @BindView(R.id.tag_gridview)
    PublishTagGridView tagGridview;
    @BindView(R.id.publish_contact_view)
    PublishContactsAuthView publishContactView;
    @BindView(R.id.btn_go_publsh)
    Button btnGoPublsh;
    @BindView(R.id.tv_publishTitle_topTips)
    TextView tvPublishTitleTopTips;

    /**
     * Shows selectedMedia in a three-column grid; the adapter is refreshed each time that list is
     * replaced or grows.
     */
    private RvPhotoGridHasMainTagImageAdapter photoAdapter;
    /**
     * The current photo selection. A picker result replaces it, edit loading appends to it, and a
     * draft replaces its contents; validation, upload and draft saving all read it.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Tag for the image upload started on publish; onbus submits only messages whose publish_type
     * equals this value.
     */
    private String publishType5 = "06";


    /**
     * Set only when edit-mode detail loading succeeds; submitPublish reads its baselineId and
     * region in edit mode.
     */
    private IndexItemResponse itemResponse;
    //用户选择的车辆类型
    private DictBean selectedCarType;

    //请求参数
    private PublishBaseRequestBean publishRequest;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_use_car_type_fa;
    }

    @Override
    public void initListener() {
        // When the listener reports shown, the saved draft is deleted; when it reports hidden, the
        // form is copied into publishRequest and stored as the "0603" draft.
        payListener = new VisibilityListener() {

            @Override
            public void onShow() {
                DraftStore.getInstance().removePublishData("0603");
            }

            @Override
            public void onHide() {
                fillRequest();
                DraftStore.getInstance().savePublishData("0603", publishRequest);
            }
        };
    }

    @Override
    public void initData() {
        // 初始化标签列表
        tagGridview.setDatas(labelList);
        // Edit mode fills the form from the server and never looks at the draft; a new listing
        // restores the draft only if one exists.
        if (isEditMode) {
            loadEditData(typeCode, detailBaselineId);
        } else {
            PublishBaseRequestBean draft = DraftStore
                    .getInstance()
                    .getPublishData("0603", PublishBaseRequestBean.class);
            if (draft != null) {
                restoreDraft(draft);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("货车转让");
        if (!isRepublish) {
            topTipsView.setTopTips(typeCode);
        }
        // The location is read once here; submitPublish and fillRequest later take longitude,
        // latitude and currentAdCode from this snapshot.
        requestLocationInfo = LocationCache.getRequestLocation();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSeletePhotoView.setLayoutManager(manager);
        // The click listener is created with this activity and 0; the adapter draws its items from
        // item_photo_grid_photo.
        photoAdapter = new RvPhotoGridHasMainTagImageAdapter(mContext, R.layout.item_photo_grid_photo, new PhotoItemClickListener(this, 0));
        rvSeletePhotoView.addItemDecoration(
                new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(6), 3)
        );
        rvSeletePhotoView.setAdapter(photoAdapter);

        String des = getResources().getString(R.string.should_sell_sth_hint);
        etFabuInfoText.setHint(des);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //此处回调用户新拍摄的照片或者选中相册的照片，
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    photoAdapter.setList(selectedMedia);
                    photoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.ste_publish_car_type,
            R.id.ste_publish_car_binding_time,
            R.id.ste_publish_car_mileage,
            R.id.ste_publish_car_price,
            R.id.btn_go_publsh})
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.ste_publish_car_type://选择车辆类型
                showTypePicker("车辆类型", dictList);
                break;
            case R.id.ste_publish_car_binding_time://上牌时间
                DialogHelper.getInstance().showDatePicker(mContext, stePublishCarBindingTime.getTextView(), null).show();
                break;
            case R.id.ste_publish_car_mileage://行驶里程
                DialogHelper.getInstance().showBottomInputDialog(mContext, getResources().getString(R.string.travel_mileage), stePublishCarMileage.getCenterTextStr(), stePublishCarMileage.getRightText(), stePublishCarMileage.getTextView(), 2);

                break;
            case R.id.ste_publish_car_price://价格
                DialogHelper.getInstance().showBottomInputDialog(mContext, getResources().getString(R.string.price2), stePublishCarPrice.getCenterTextStr(), stePublishCarPrice.getRightText(), stePublishCarPrice.getTextView(), 3);

                break;
            // Nothing is sent unless validation passes. If publishOrder already has a baselineId,
            // the pay dialog opens. Otherwise the photos are uploaded under publishType5, and
            // submission goes on in onbus once the upload message arrives.
            case R.id.btn_go_publsh:
                if (!validate()) {
                    return;
                }
                if (publishOrder != null && !TextUtils.isEmpty(publishOrder.baselineId)) {
                    showPayDialog();
                } else {
                    upLoadImageToAliOss(selectedMedia, publishType5);
                }
                break;
        }
    }

    /**
     * The clicked position indexes into the same list the adapter shows. The chosen entry's
     * dictValue becomes the type text, and submitPublish later reads that text.
     */
    private void showTypePicker(String title, List<DictBean> data) {
        final SelectionListDialog pd = DialogHelper.getInstance().showBottomTip(mContext, title);
        pd.setAdapter(new SelectPublishTypeBottomDialogAdapter(mContext, data));
        pd.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                selectedCarType = data.get(position);
                Logger.debug("选中的车辆类型=====" + selectedCarType.toString());
                stePublishCarType.setCenterTextStr(selectedCarType.getDictValue());
                DialogHelper.getInstance().dismissDialog(pd);
            }
        });

    }

    // ================================================================
    // 表单验证与提交
    // ================================================================

    private boolean validate() {
        // Checks the description, type, brand, registration time, mileage, price, contact view and
        // photo list together; the publish click stops when this returns false.
        boolean isValidate = PublishValidator.getInstance().validateCarWithMileage(etFabuInfoText,
                stePublishCarType,
                stePublishCarBrand,
                stePublishCarBindingTime,
                stePublishCarMileage,
                stePublishCarPrice,
                publishContactView,
                selectedMedia);
        Logger.debug("验证结果==" + isValidate);
        return isValidate;
    }

    /**
     * Builds the full request from the form plus the uploaded image URLs, then posts it. Unlike
     * fillRequest, it does not guard empty registration time or mileage, because it runs only
     * after validation.
     */
    private void submitPublish(String imageUrls) {
        if (publishRequest == null) {
            publishRequest = new PublishBaseRequestBean();
        }
        publishRequest.nickName = publishContactView.getNicname();
        publishRequest.telephone = publishContactView.getMobileNum();
        // Keeps only the first four characters, the year, when the text starts with a four-digit
        // year. The fill methods display it as boardingTime + "年", so "2019年" becomes "2019".
        publishRequest.boardingTime = stePublishCarBindingTime.getCenterTextStr().substring(0, 4);
        // mileage keeps the number with its unit for display, while standardMileage keeps only the
        // number; buildTitle compares that number.
        publishRequest.mileage = stePublishCarMileage.getCenterTextStr() + stePublishCarMileage.getRightText();
        publishRequest.standardMileage = stePublishCarMileage.getCenterTextStr();
        String descriptionText = etFabuInfoText.getText().toString().trim();
        publishRequest.description = DateTimeUtils.removePunctuation(descriptionText);
        publishRequest.typeCode = typeCode;
        // An empty price means "面议" with standardPrice -1. Otherwise the entered value is
        // multiplied by 10000, so "3.5" becomes 35000. The fill methods reverse both cases.
        publishRequest.price = "".equals(stePublishCarPrice.getCenterTextStr())
                ? "面议"
                : stePublishCarPrice.getCenterTextStr() + stePublishCarPrice.getRightText();
        publishRequest.standardPrice = "".equals(stePublishCarPrice.getCenterTextStr())
                ? new BigDecimal("-1")
                : DateTimeUtils.multiplyDecimal(stePublishCarPrice.getCenterTextStr(), "10000");
        publishRequest.longitude = requestLocationInfo.longitude;
        publishRequest.latitude = requestLocationInfo.latitude;
        publishRequest.images = imageUrls;
        publishRequest.source = requestLocationInfo.currentAdCode;

        publishRequest.brand = stePublishCarBrand.getEditStr();
        publishRequest.vehicleType = stePublishCarType.getCenterTextStr();
        // An edit keeps the loaded listing's baselineId and region; a new listing takes its region
        // from the contact view.
        if (isEditMode) {
            publishRequest.baselineId = itemResponse.baselineId;
            publishRequest.region = itemResponse.region;
        } else {
            publishRequest.region = publishContactView.getPublishRegion();
        }
        publishRequest.regionName = AddressRepository.getRegionName(publishRequest.region);
        publishRequest.title = buildTitle(publishRequest);
        publishRequest.labels = tagGridview.getYxTag();

        Logger.debug("发布信息的标题=======" + publishRequest.title + "|||类型======" + publishRequest.typeCode);

        // The call is tied to the activity lifecycle and shows loading while it runs. It works on
        // the io scheduler and delivers on the main thread. On success, the result and region go
        // to handlePublishResult.
        ApiFactory.getBaseApi()
                .releaseTruckCarMsg(publishRequest)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this))
                .compose(RxSchedulers.ioMain())
                .subscribe(new DefaultObserver<PublishResultResponse>() {

                    @Override
                    public void onSuccess(PublishResultResponse data) {
                        handlePublishResult(publishRequest.region, data);
                    }

                });
    }

    /**
     * The result is vehicleType, brand, year + "出厂", then the mileage part. For example, type "A",
     * brand "B", year "2019" and standardMileage "5" give "A B 2019出厂 " followed by the number and
     * unit. A value under 3 gives a fixed phrase instead, and an empty one leaves the tail blank.
     */
    private String buildTitle(PublishBaseRequestBean publish) {
        // [车辆类型] 品牌名 上牌时间+标签 （里程详情）
        String mi = "";
        if (!TextUtils.isEmpty(publish.standardMileage)) {
            // parseDouble throws on text that is not a number, so standardMileage must be numeric
            // whenever it is non-empty.
            double canshu = Double.parseDouble(publish.standardMileage);
            if (canshu >= 3) {
                mi = publish.mileage;
            } else {
                mi = "行驶里程较少";
            }
        }
        return publish.vehicleType + " " + publish.brand + " " + publish
                .boardingTime + "出厂 " + mi;
    }

    /**
     * 填充请求信息
     */
    private void fillRequest() {
        // Unlike submitPublish, it only sets boardingTime and mileage when their fields are
        // non-empty, so a half-filled form can be saved. It stores the local photos in imageList
        // instead of uploaded URLs and always takes the region from the contact view.
        if (publishRequest == null) {
            publishRequest = new PublishBaseRequestBean();
        }
        publishRequest.nickName = publishContactView.getNicname();
        publishRequest.telephone = publishContactView.getMobileNum();

        if (!TextUtils.isEmpty(stePublishCarBindingTime.getCenterTextStr())) {
            publishRequest.boardingTime = stePublishCarBindingTime.getCenterTextStr().substring(0, 4);
        }
        if (!TextUtils.isEmpty(stePublishCarMileage.getCenterTextStr())) {
            publishRequest.mileage = stePublishCarMileage.getCenterTextStr() + stePublishCarMileage.getRightText();
        }
        publishRequest.standardMileage = stePublishCarMileage.getCenterTextStr();
        publishRequest.description = DateTimeUtils.removePunctuation(etFabuInfoText.getText().toString().trim());
        publishRequest.typeCode = typeCode;
        publishRequest.price = "".equals(stePublishCarPrice.getCenterTextStr())
                ? "面议"
                : stePublishCarPrice.getCenterTextStr() + stePublishCarPrice.getRightText();
        publishRequest.standardPrice = "".equals(stePublishCarPrice.getCenterTextStr())
                ? new BigDecimal("-1") : DateTimeUtils.multiplyDecimal(stePublishCarPrice.getCenterTextStr(), "10000");
        publishRequest.longitude = requestLocationInfo.longitude;
        publishRequest.latitude = requestLocationInfo.latitude;

        // The list is cleared before copying, so imageList matches the current selection even when
        // it is the restored draft's own list.
        if (publishRequest.imageList == null) {
            publishRequest.imageList = new ArrayList<>();
        }
        publishRequest.imageList.clear();
        publishRequest.imageList.addAll(selectedMedia);
        publishRequest.source = requestLocationInfo.currentAdCode;

        publishRequest.brand = stePublishCarBrand.getEditStr();
        publishRequest.vehicleType = stePublishCarType.getCenterTextStr();

        publishRequest.region = publishContactView.getPublishRegion();
        publishRequest.regionName = AddressRepository.getRegionName(publishRequest.region);
        publishRequest.title = buildTitle(publishRequest);
        publishRequest.labels = tagGridview.getYxTag();
    }

    // ================================================================
    // 编辑模式
    // ================================================================

    private void loadEditData(String typeCode, String detailBaselineId) {

        // itemDetailRequests, keyed by typeCode, supplies the type and API name for the detail
        // request.
        ApiFactory.getBaseApi().getTypeDetail(itemDetailRequests.get(typeCode).type, itemDetailRequests.get(typeCode).typeApi, detailBaselineId)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this))
                .compose(RxSchedulers.ioMain())
                .subscribe(new DefaultObserver<IndexItemResponse>() {

                    @Override
                    public void onSuccess(IndexItemResponse data) {
                        Logger.debug("编辑数据=======================货车");
                        // The response is kept before the form is filled, so a later submit can
                        // read its baselineId and region.
                        itemResponse = data;
                        fillFormFromResponse(data);
                    }

                });
    }

    private void fillFormFromResponse(IndexItemResponse data) {
        etFabuInfoText.setText(data.description);
        publishContactView.setNicname(data.nickName);
        publishContactView.setPublishAreaStr(data.region);
        stePublishCarType.setCenterTextStr(data.vehicleType);
        stePublishCarBrand.setEditText(data.brand);
        stePublishCarBindingTime.setCenterTextStr(data.boardingTime + "年");
        // Multiplying by 1 turns standardMileage into a decimal whose trailing zeros are then
        // stripped for display.
        stePublishCarMileage.setCenterTextStr(DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(data.standardMileage, "1").toString()));
        // The -1.0 sentinel goes back to an empty price. Any other value is divided by 10000, so
        // 35000 shows as 3.5, which undoes the scaling in submitPublish.
        stePublishCarPrice.setCenterTextStr("-1.0".equals(data.standardPrice.toString()) ? "" : DateTimeUtils.stripDecimalZeros(DateTimeUtils.divideDecimal(data.standardPrice.toString(), "10000").toString()));
        tagGridview.setEditDatas(data.labels);
        // images is a comma-separated list of names. Each name becomes a LocalMedia marked as
        // compressed, with both paths set to the fixed prefix plus that name, and is appended to
        // selectedMedia.
        if (!TextUtils.isEmpty(data.images)) {
            String images = data.images;
            String[] split = images.split(",");
            for (int i = 0; i < split.length; i++) {
                LocalMedia local = new LocalMedia();
                local.setCompressed(true);
                local.setPath("https://image.example/" + split[i]);
                local.setCompressPath("https://image.example/" + split[i]);
                selectedMedia.add(local);
                photoAdapter.setList(selectedMedia);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    private void restoreDraft(PublishBaseRequestBean draft) {
        // Adopting the draft object means submitPublish later fills it instead of a new bean.
        this.publishRequest = draft;

        etFabuInfoText.setText(draft.description);
        publishContactView.setNicname(draft.nickName);
        publishContactView.setPublishAreaStr(draft.region);
        stePublishCarType.setCenterTextStr(draft.vehicleType);
        stePublishCarBrand.setEditText(draft.brand);
        if (!TextUtils.isEmpty(draft.boardingTime)) {
            stePublishCarBindingTime.setCenterTextStr(draft.boardingTime + "年");
        }
        if (!TextUtils.isEmpty(draft.standardMileage)) {
            // The draft's standardMileage is shown as stored, without the decimal formatting used
            // for server data.
            stePublishCarMileage.setCenterTextStr(draft.standardMileage);
        }
        stePublishCarPrice.setCenterTextStr("-1.0".equals(draft.standardPrice.toString()) ? "" : DateTimeUtils.stripDecimalZeros(DateTimeUtils.divideDecimal(draft.standardPrice.toString(), "10000").toString()));
        tagGridview.setEditDatas(draft.labels);
        // The draft's photos replace the current selection only when the draft has an image list.
        if (draft.imageList != null) {
            selectedMedia.clear();
            selectedMedia.addAll(draft.imageList);
            photoAdapter.setList(selectedMedia);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread for each posted PublishEventBusMessage. Messages with another
     * publish_type are ignored, and a matching one sends its picUrls to submitPublish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage sticky) {
        if (sticky.publish_type.equals(publishType5)) {
            submitPublish(sticky.picUrls);
        }
    }
}
