/*
 * Runs a form for publishing or editing a family-car listing: brand, registration year, gearbox,
 * mileage, price, description, tags, contact details and photos. In edit mode the form is filled
 * from a server detail request; otherwise it is restored from a draft stored under "0601". The
 * publish button validates the form, then either opens the pay dialog or starts the image upload.
 * The upload result comes back as a PublishEventBusMessage, and submitPublish then sends the
 * request. requestBean is shared by submission, draft saving and draft restore.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.SelectionListDialog;
import com.torvanex.zzjeq.history.PublishValidator;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.ItemDetailRequestApiBean;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.bean.usedcar.CarBrandBean;
import com.torvanex.zzjeq.model.request.PublishBaseRequestBean;
import com.torvanex.zzjeq.model.response.PublishResultResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvPhotoGridHasMainTagImageAdapter;
import com.torvanex.zzjeq.ui.adapter.SelectPublishTypeBottomDialogAdapter;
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

/**
 * 车辆转让
 */
@Route(path = "/usedCar/push/0601")
public class PublishWithJiaYongCheActivity extends PublishBaseActivity {


    /**
     * Holds the registration year as text such as "2018年"; submitPublish and buildRequest keep
     * only its first four characters.
     */
    @BindView(R.id.tv_publish_car_shangpai_time)
    TextView tvPublishCarShangpaiTime;
    @BindView(R.id.rl_publish_car_chose_shangpai_time)
    RelativeLayout rlPublishCarChoseShangpaiTime;
    /**
     * Shows the chosen gearbox; showTypePicker writes it, and the request copies it into gearbox,
     * which buildTitle also uses.
     */
    @BindView(R.id.tv_publish_car_atormt)
    TextView tvPublishCarAtormt;
    @BindView(R.id.rl_publish_car_chose_atormt)
    RelativeLayout rlPublishCarChoseAtormt;
    @BindView(R.id.publishContactView)
    PublishContactsAuthView publishContactView;

    /***
     * 品牌
     */
    @BindView(R.id.ste_publish_car_brand)
    SuperTextEditItem stePublishCarBrand;
    /***
     * 表显里程
     */
    @BindView(R.id.ste_publish_car_mileage)
    SuperTextEditItem stePublishCarMileage;
    /***
     * 期望价格
     */
    @BindView(R.id.ste_publish_car_price)
    SuperTextEditItem stePublishCarPrice;

    /**
     * 图片请求的接口类型
     */
    private String publishType6 = "06";

    @BindView(R.id.et_fabu_info_text)
    EditText et_fabu_info_text;
    @BindView(R.id.rv_seleteable_photo_view)
    RecyclerView rvSeletePhotoView;

    /**
     * Created in initView; every change to the image list is followed by setList and
     * notifyDataSetChanged on this adapter.
     */
    private RvPhotoGridHasMainTagImageAdapter photoAdapter;
    @BindView(R.id.btn_go_publsh)
    Button btnGoPublsh;
    /**
     * Set only when loadEditItem succeeds; in edit mode submitPublish reads baselineId and region
     * from it.
     */
    private IndexItemResponse editingItem;
    /**
     * Shared by submitPublish, buildRequest and fillFromDraft; after a draft is restored this is
     * the stored bean, so later edits update that object.
     */
    private PublishBaseRequestBean requestBean;

    /**
     * Null until a brand event arrives or the form is filled from a response or a draft;
     * submitPublish reads its codes directly.
     */
    private CarBrandBean carBrand;
    /***
     * 变速箱类型的数据
     */
    private List<DictBean> typeOptions;
    @BindView(R.id.tagGridview)
    PublishTagGridView tagGridview;
    /**
     * Replaced wholesale by a picker result, appended to by fillFromResponse, and given a draft's
     * images by fillFromDraft.
     */
    private List<LocalMedia> selectedImages = new ArrayList<>();//选择的图片缓存
    @BindView(R.id.tv_publish_title_top_tips)
    TextView tvPublishTitleTopTips;

    /**
     * 上传图片接口返回参数
     *
     * @param images 阿里的地址
     */
    private void submitPublish(String images) {
        // Created lazily, so a bean adopted from a draft is reused rather than replaced.
        if (requestBean == null) {
            requestBean = new PublishBaseRequestBean();
        }
        requestBean.nickName = publishContactView.getNicname();
        requestBean.telephone = publishContactView.getMobileNum();
        requestBean.vehicleCode = "";
        // For example "2018年" becomes "2018"; fillFromResponse appends "年" again when it shows the
        // value.
        requestBean.boardingTime = tvPublishCarShangpaiTime.getText().toString().trim().substring(0, 4);
        // mileage is the number plus the unit text from the item's right side, while
        // standardMileage is the number alone; buildTitle uses both.
        requestBean.mileage = stePublishCarMileage.getCenterTextStr() + stePublishCarMileage.getRightText();
        requestBean.standardMileage = stePublishCarMileage.getCenterTextStr();
        requestBean.gearbox = tvPublishCarAtormt.getText().toString().trim();
        requestBean.brand = carBrand.brand;
        requestBean.brandCode = carBrand.brandId;
        requestBean.series = carBrand.carSeries;
        requestBean.seriesCode = carBrand.carSeriesId;
        requestBean.vehicleType = carBrand.vehicleType;
        // An edit keeps the item's baselineId and its stored region, so the region view is ignored
        // for updates.
        if (isEditMode) {
            requestBean.baselineId = editingItem.baselineId;
            requestBean.region = editingItem.region;
        } else {
            requestBean.region = publishContactView.getPublishRegion();
        }
        // regionName is derived after the branch, so both new and edited items get it.
        requestBean.regionName = AddressRepository.getRegionName(requestBean.region);
        // buildTitle reads brand, series, gearbox, boardingTime and both mileage fields from the
        // bean, so it must run after they are set.
        requestBean.title = buildTitle(requestBean);
        requestBean.description = DateTimeUtils.replaceBrWithNewline(et_fabu_info_text.getText().toString().trim());
        requestBean.typeCode = typeCode;
        // An empty price field becomes "面议", with standardPrice set to -1; fillFromResponse turns
        // a "-1.0" price back into an empty field.
        requestBean.price = "".equals(stePublishCarPrice.getCenterTextStr()) ? "面议" : stePublishCarPrice.getCenterTextStr() + stePublishCarPrice.getRightText();
        requestBean.standardPrice = "".equals(stePublishCarPrice.getCenterTextStr()) ? new BigDecimal("-1") : DateTimeUtils.multiplyDecimal(stePublishCarPrice.getCenterTextStr(), "10000");
        requestBean.longitude = requestLocationInfo.longitude;
        requestBean.latitude = requestLocationInfo.latitude;
        // The uploaded image string is sent; imageList is cleared so a LocalMedia list kept from a
        // draft does not go with the request.
        requestBean.imageList = null;
        requestBean.images = images;
        requestBean.source = requestLocationInfo.currentAdCode;
        requestBean.labels = tagGridview.getYxTag();
        c.i.a.a.b("发布信息的标题======="+requestBean.title+"|||类型======"+requestBean.typeCode);
        // The call is bound to the activity lifecycle, shows loading, runs on io and delivers on
        // the main thread; on success the region and response go to handlePublishResult.
        ApiFactory.getBaseApi().releaseFamilyCarMsg(requestBean)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(PublishWithJiaYongCheActivity.this))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<PublishResultResponse>() {
                    @Override
                    public void onSuccess(PublishResultResponse moduleBean) {
                        handlePublishResult(requestBean.region, moduleBean);
                    }
                });
    }

    /**
     * 车辆信息拼接标题  表显里程小于3时展示行驶里程较少，否则展示当前里程
     *
     * @param requestBean 标题拼接
     */
    private String buildTitle(PublishBaseRequestBean requestBean) {
        // The mileage part is left empty when standardMileage is empty, so the title then omits
        // it.
        String mileageDesc = "";
        if (!TextUtils.isEmpty(requestBean.standardMileage)) {
            // Example: standardMileage "2" gives "行驶里程较少", while "5" gives the full mileage text
            // including its unit.
            if (Double.parseDouble(requestBean.standardMileage) >= 3) {
                mileageDesc = requestBean.mileage;
            } else {
                mileageDesc = "行驶里程较少";
            }
        }
        List<String> parts = new ArrayList<>();
        parts.add(requestBean.brand);
        parts.add(requestBean.series);
        parts.add(requestBean.gearbox);
        if (!TextUtils.isEmpty(requestBean.boardingTime)) {
            parts.add(requestBean.boardingTime + "上牌");
        }
        if (!TextUtils.isEmpty(mileageDesc)) {
            parts.add(mileageDesc);
        }
        // Example: brand A, series B, "自动挡", year "2018" and mileage "2" give "A B 自动挡 2018上牌
        // 行驶里程较少".
        return TextUtils.join(" ", parts);
    }

    /**
     * Looks up the endpoint type and API by typeCode in itemDetailRequests, then fetches the item
     * by baselineId; on success it stores editingItem and fills the form.
     */
    private void loadEditItem(String typeCode, String baselineId) {
        ItemDetailRequestApiBean apiBean = itemDetailRequests.get(typeCode);
        ApiFactory.getBaseApi().getTypeDetail(apiBean.type, apiBean.typeApi, baselineId)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(PublishWithJiaYongCheActivity.this))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<IndexItemResponse>() {

                    @Override
                    public void onSuccess(IndexItemResponse response) {
                        c.i.a.a.b("编辑数据=======================家用车");
                        editingItem = response;
                        fillFromResponse(response);
                    }
                });
    }

    /**
     * Copies a server item into the views and into carBrand, so a later submitPublish can resend
     * it without the user reselecting anything.
     */
    private void fillFromResponse(IndexItemResponse response) {
        et_fabu_info_text.setText(response.description);
        publishContactView.setNicname(response.nickName);
        publishContactView.setPublishAreaStr(response.region);
        stePublishCarBrand.setCenterTextStr(response.brand + " " + response.series);
        tvPublishCarShangpaiTime.setText(response.boardingTime + "年");
        tvPublishCarAtormt.setText(response.gearbox);
        // The mileage passes through multiplyDecimal with "1" and stripDecimalZeros before it is
        // shown.
        stePublishCarMileage.setCenterTextStr(DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(response.standardMileage, "1").toString()));
        // Divides by 10000, the reverse of the multiplication in submitPublish; the "-1.0"
        // sentinel shows an empty field, so resubmitting sends "面议" again.
        stePublishCarPrice.setCenterTextStr("-1.0".equals(response.standardPrice.toString()) ? "" : DateTimeUtils.stripDecimalZeros(DateTimeUtils.divideDecimal(response.standardPrice.toString(), "10000").toString()));
        if (carBrand == null) carBrand = new CarBrandBean();
        carBrand.brand = response.brand;
        carBrand.brandId = response.brandCode;
        carBrand.carSeries = response.series;
        carBrand.carSeriesId = response.seriesCode;
        carBrand.vehicleType = response.vehicleType;
        tagGridview.setEditDatas(response.labels);
        // images is a comma-separated list of names; each becomes a LocalMedia prefixed with the
        // image host and marked compressed, with path and compress path equal. They are appended
        // without clearing selectedImages.
        if (!TextUtils.isEmpty(response.images)) {
            String[] split = response.images.split(",");
            for (int i = 0; i < split.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressed(true);
                localMedia.setPath("https://img.publisher.example/" + split[i]);
                localMedia.setCompressPath("https://img.publisher.example/" + split[i]);
                selectedImages.add(localMedia);
                photoAdapter.setList(selectedImages);//添加数据到照片适配器
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    private void fillFromDraft(PublishBaseRequestBean bean) {
        // The draft bean becomes requestBean, so buildRequest and submitPublish later overwrite
        // its fields in place.
        requestBean = bean;
        et_fabu_info_text.setText(bean.description);
        publishContactView.setNicname(bean.nickName);
        publishContactView.setPublishAreaStr(bean.region);
        // Empty draft fields are skipped so those views keep their defaults instead of showing
        // "null".
        if (!TextUtils.isEmpty(bean.brand))
            stePublishCarBrand.setCenterTextStr(bean.brand + " " + bean.series);
        if (!TextUtils.isEmpty(bean.boardingTime))
            tvPublishCarShangpaiTime.setText(bean.boardingTime + "年");
        tvPublishCarAtormt.setText(bean.gearbox);
        if (!TextUtils.isEmpty(bean.standardMileage)) stePublishCarMileage.setCenterTextStr(bean.standardMileage);
        c.i.a.a.b("response.standardPrice===="+bean.standardPrice.toString());
        stePublishCarPrice.setCenterTextStr("-1.0".equals(bean.standardPrice.toString()) ? "" : DateTimeUtils.stripDecimalZeros(DateTimeUtils.divideDecimal(bean.standardPrice.toString(), "10000").toString()));
        if (carBrand == null) carBrand = new CarBrandBean();
        carBrand.brand = bean.brand;
        carBrand.brandId = bean.brandCode;
        carBrand.carSeries = bean.series;
        carBrand.carSeriesId = bean.seriesCode;
        carBrand.vehicleType = bean.vehicleType;
        tagGridview.setEditDatas(bean.labels);
        // imageList is the snapshot buildRequest saved; when present it replaces the current
        // selection.
        if (bean.imageList != null) {
            selectedImages.clear();
            selectedImages.addAll(bean.imageList);
            photoAdapter.setList(selectedImages);//添加数据到照片适配器
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_with_jiayongche;
    }

    @Override
    public void initData() {
        // Two fixed choices for the gearbox picker: index 0 is manual and index 1 is automatic.
        typeOptions = new ArrayList<>();
        DictBean option0 = new DictBean();
        DictBean option1 = new DictBean();
        option0.setDictValue("手动挡");
        option1.setDictValue("自动挡");
        typeOptions.add(option0);
        typeOptions.add(option1);
        tagGridview.setDatas(labelList);
        // Both fill paths use photoAdapter, so initView must already have created it.
        if (isEditMode) {
            loadEditItem(typeCode, detailBaselineId);
        } else {
            PublishBaseRequestBean bean = DraftStore.getInstance().getPublishData("0601", PublishBaseRequestBean.class);
            if (bean != null) {
                c.i.a.a.b("DraftsHelper.getPublishData===============gson.fromJson"+bean.workExpText);
                fillFromDraft(bean);
            }
        }
    }

    @Override
    public void initListener() {
        // When the pay view shows, the stored draft is removed; when it hides, the form is
        // snapshotted by buildRequest and saved under the same "0601" key.
        payListener = new VisibilityListener() {
            @Override
            public void onShow() {
                DraftStore.getInstance().removePublishData("0601");
            }

            @Override
            public void onHide() {
                buildRequest();
                DraftStore.getInstance().savePublishData("0601", requestBean);
            }
        };
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("家用车转让");
        // Top tips for typeCode appear only when this is not a republish.
        if (!isRepublish) {
            topTipsView.setTopTips(typeCode);
        }
        // submitPublish and buildRequest read longitude, latitude and adCode from this, so it must
        // be set before either runs.
        requestLocationInfo = LocationCache.getRequestLocation();
        // A three-column grid with 6dp spacing, whose item clicks go to PhotoItemClickListener.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSeletePhotoView.setLayoutManager(manager);
        photoAdapter = new RvPhotoGridHasMainTagImageAdapter(mContext, R.layout.item_photo_box, new PhotoItemClickListener(this, 0));
        rvSeletePhotoView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(6), 3));
        rvSeletePhotoView.setAdapter(photoAdapter);
        et_fabu_info_text.setHint(getResources().getString(R.string.publish_desc));
    }

    @Override
    protected void onActivityResult(int requestCode, int requestCode1, @Nullable Intent intent) {
        super.onActivityResult(requestCode, requestCode1, intent);
        // requestCode1 is the result code here; only a RESULT_OK picker result is handled, and it
        // replaces the list with the returned one.
        if (requestCode1 == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //选择相册回调
                    selectedImages = PictureSelector.obtainMultipleResult(intent);
                    photoAdapter.setList(selectedImages);//添加数据到照片适配器
                    photoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    @OnClick({R.id.rl_publish_car_chose_shangpai_time, R.id.rl_publish_car_chose_atormt, R.id.btn_go_publsh, R.id.ste_publish_car_mileage,
            R.id.ste_publish_car_price, R.id.ste_publish_car_brand})
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.rl_publish_car_chose_atormt://变速箱类型
                showTypePicker(1, getResources().getString(R.string.choose_gearbox), typeOptions);
                break;
            case R.id.ste_publish_car_brand://车辆品牌选择
                openActivity(CarBrandListActivity.class);
                break;
            case R.id.rl_publish_car_chose_shangpai_time://上牌时间
                DialogHelper.getInstance().showYearPicker(mContext, tvPublishCarShangpaiTime, null).show();
                break;
            case R.id.ste_publish_car_mileage://行驶里程
                DialogHelper.getInstance().showBottomInputDialog(mContext, getResources().getString(R.string.yesbd_mileage), stePublishCarMileage.getCenterTextStr(), stePublishCarMileage.getRightText(), stePublishCarMileage.getTextView(), 2);
                break;
            case R.id.ste_publish_car_price: //期望价格
                DialogHelper.getInstance().showBottomInputDialog(mContext, getResources().getString(R.string.expectation_price), stePublishCarPrice.getCenterTextStr(), stePublishCarPrice.getRightText(), stePublishCarPrice.getTextView(), 3);
                break;
            case R.id.btn_go_publsh://发布按钮
                // Checks the description, brand, year, mileage, gearbox, price, contact view and
                // images; a false result stops the publish.
                boolean bl = PublishValidator.getInstance().validateCarWithGearbox(
                        et_fabu_info_text,
                        stePublishCarBrand,
                        tvPublishCarShangpaiTime,
                        stePublishCarMileage,
                        tvPublishCarAtormt,
                        stePublishCarPrice,
                        publishContactView,
                        selectedImages);
                c.i.a.a.b("验证结果=="+bl);
                if (!bl) return;
                // A pending order with a baselineId opens the pay dialog instead of uploading.
                if(publishOrder != null && !TextUtils.isEmpty(publishOrder.baselineId)){
                    showPayDialog();
                    return;
                }
                // publishType6 ("06") goes with the upload; onbus submits only when a message
                // arrives with that publish_type.
                upLoadImageToAliOss(selectedImages, publishType6);
                break;
        }
    }

    /**
     * Opens a bottom list of the given options; choosing one closes the dialog.
     */
    private void showTypePicker(int isGearbox, String title, List<DictBean> list) {
        SelectionListDialog dialog = DialogHelper.getInstance().showBottomTip(mContext, title);
        dialog.setAdapter(new SelectPublishTypeBottomDialogAdapter(mContext, list));
        dialog.setListOnItemClickListener((parent, view, position, id) -> {
            // Only a nonzero isGearbox writes the chosen value; the one call here passes 1.
            if (isGearbox != 0) {
                tvPublishCarAtormt.setText(list.get(position).getDictValue());
            }
            DialogHelper.getInstance().dismissDialog(dialog);
        });
    }

    /**
     * 选择车辆品牌后回填品牌系列
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CarBrandBean bean) {
        // Delivered on the main thread after a brand is chosen; it replaces carBrand wholesale and
        // shows "brand series".
        carBrand = bean;
        stePublishCarBrand.setCenterTextStr(carBrand.brand + " " + carBrand.carSeries);
        c.i.a.a.b("选择了=========="+carBrand.toString());
    }

    /**
     * 收到发布消息后提交发布信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage publishEventBusMessage) {
        // Messages of any other publish type are ignored.
        if (publishEventBusMessage.publish_type.equals("06")) {//家用车转让
            submitPublish(publishEventBusMessage.picUrls);
        }
    }

    /**
     * Builds the draft snapshot, unlike submitPublish: empty fields leave earlier values
     * untouched, and images are kept as the LocalMedia list instead of an uploaded string.
     */
    void buildRequest() {
        if (requestBean == null) {
            requestBean = new PublishBaseRequestBean();
        }
        requestBean.nickName = publishContactView.getNicname();
        requestBean.telephone = publishContactView.getMobileNum();
        requestBean.vehicleCode = "";
        // An empty year text is skipped, so substring is never applied to it.
        if (!TextUtils.isEmpty(tvPublishCarShangpaiTime.getText().toString())) {
            requestBean.boardingTime = tvPublishCarShangpaiTime.getText().toString().trim().substring(0, 4);
        }
        requestBean.standardMileage = stePublishCarMileage.getCenterTextStr();
        requestBean.gearbox = tvPublishCarAtormt.getText().toString().trim();
        if (carBrand != null) {
            requestBean.brand = carBrand.brand;
            requestBean.brandCode = carBrand.brandId;
            requestBean.series = carBrand.carSeries;
            requestBean.seriesCode = carBrand.carSeriesId;
            requestBean.vehicleType = carBrand.vehicleType;
        }
        // An empty region leaves the earlier region and regionName in place.
        if (!TextUtils.isEmpty(publishContactView.getPublishRegion())) {
            requestBean.region = publishContactView.getPublishRegion();
            requestBean.regionName = AddressRepository.getRegionName(requestBean.region);
        }
        requestBean.title = buildTitle(requestBean);
        requestBean.description = DateTimeUtils.replaceBrWithNewline(et_fabu_info_text.getText().toString().trim());
        requestBean.typeCode = typeCode;
        requestBean.price = "".equals(stePublishCarPrice.getCenterTextStr()) ? "面议" : stePublishCarPrice.getCenterTextStr() + stePublishCarPrice.getRightText();
        requestBean.standardPrice = "".equals(stePublishCarPrice.getCenterTextStr()) ? new BigDecimal("-1") : DateTimeUtils.multiplyDecimal(stePublishCarPrice.getCenterTextStr(), "10000");
        requestBean.longitude = requestLocationInfo.longitude;
        requestBean.latitude = requestLocationInfo.latitude;
        // The list is cleared and refilled, so the draft holds a copy of the current selection
        // rather than the live list.
        if (requestBean.imageList == null)
            requestBean.imageList = new ArrayList<>();
        requestBean.imageList.clear();
        requestBean.imageList.addAll(selectedImages);
        requestBean.source = requestLocationInfo.currentAdCode;
        requestBean.labels = tagGridview.getYxTag();
    }

}
