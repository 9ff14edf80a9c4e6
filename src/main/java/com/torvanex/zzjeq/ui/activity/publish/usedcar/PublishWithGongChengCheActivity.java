/*
 * Screen for posting an engineering-vehicle transfer listing, or for editing an existing one when
 * isEditMode is set. initData either loads the existing listing through the detail API and fills
 * the form, or restores a draft saved under key "0601". payListener saves the form as that draft
 * when it hides and deletes the draft when it shows. The publish tap validates the form, then
 * either opens payment for an existing order or uploads the selected photos. When a
 * PublishEventBusMessage with the matching type code arrives on the main thread, submitPublish
 * builds requestBean from the widgets and posts it; selectedMedia and requestBean are shared by
 * all these paths.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.app.Activity;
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
 * 发布二手车
 *
 */

@Route(path = "/usedCar/push/0602")
public  class PublishWithGongChengCheActivity extends PublishBaseActivity {

    @BindView(R.id.et_fabu_info_text)
    EditText etFabuInfoText;
    @BindView(R.id.rvSelete_photo_view)
    RecyclerView rvSeletePhotoView;
    @BindView(R.id.ste_publish_car_type)
    SuperTextEditItem stePublishCarType;
    @BindView(R.id.ste_publish_car_brand)
    SuperTextEditItem stePublishCarBrand;
    @BindView(R.id.ste_publish_car_binding_time)
    SuperTextEditItem stePublishCarBindingTime;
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

    /**
     * Created in initView; every later grid refresh dereferences it and hands it the selectedMedia
     * list itself.
     */
    private RvPhotoGridHasMainTagImageAdapter photoAdapter;
    /**
     * Last DictBean picked in the type dialog; the submitted vehicleType is read back from the
     * widget text, not from this field.
     */
    private DictBean selectedCarType;
    /**
     * Reused across submissions and draft saves: created lazily by submitPublish or
     * collectFormData, or replaced by the restored draft object, so fields not overwritten carry
     * over.
     */
    private PublishBaseRequestBean requestBean; // 请求bean
    /**
     * Set only when the edit-mode detail request succeeds; submitPublish in edit mode takes
     * baselineId and region from it.
     */
    private IndexItemResponse editResponse;
    /**
     * Photos shown in the grid and passed to the validator, the upload and the draft.
     * onActivityResult replaces this reference, while fillEditData and restoreDraft add into the
     * existing list.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Type code handed to the photo upload and compared with incoming
     * PublishEventBusMessage.publish_type, so only messages carrying "06" reach submitPublish.
     */
    private String publishType4 = "06";

    @Override
    public int getLayoutResID() {
        return R.layout.activity_public_fabu_usedcar_push_gongchengcar;
    }


    /**
     * Edit mode takes precedence over drafts: the "0601" draft is read only when not editing, and
     * in edit mode the form fills later, once the detail request returns.
     */
    @Override
    public void initData() {

        tagGridview.setDatas(labelList);

        // 编辑模式：加载已有数据填充表单
        if (isEditMode) {
            loadEditData(typeCode, detailBaselineId);
        } else {
            // 检查是否有保存的草稿数据，有则恢复表单
            PublishBaseRequestBean saved = DraftStore.getInstance().getPublishData("0601", PublishBaseRequestBean.class);
            if (saved != null) {
                restoreDraft(saved);
            }
        }
    }

    @Override
    public void initListener() {
        // Draft lifecycle under key "0601": onHide snapshots the form into requestBean and stores
        // it, onShow deletes it, so whichever fires last decides whether a draft survives.
        payListener = new VisibilityListener() {
            @Override
            public void onShow() {
                // 清除草稿
                DraftStore.getInstance().removePublishData("0601");
            }

            @Override
            public void onHide() {
                // 保存草稿
                collectFormData();
                DraftStore.getInstance().savePublishData("0601", requestBean);
            }
        };
    }

    @Override
    public void initView() {
        super.initView();

        setTitleText("工程车转让");
        // The top tips are set from typeCode only for a fresh publish, not for a republish.
        if(!isRepublish) {
            topTipsView.setTopTips(typeCode);
        }
        // Location is read once here; submitPublish and collectFormData take longitude, latitude
        // and currentAdCode from it.
        requestLocationInfo = LocationCache.getRequestLocation();

        // Three-column photo grid; the spacing decoration below uses the same column count 3, with
        // 6dp gaps.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSeletePhotoView.setLayoutManager(manager);
        photoAdapter = new RvPhotoGridHasMainTagImageAdapter(mContext, R.layout.item_fragment_publish_grid_view_with_main_tag,
                new PhotoItemClickListener(this, 0));

        rvSeletePhotoView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(6), 3));
        rvSeletePhotoView.setAdapter(photoAdapter);

        etFabuInfoText.setHint(getResources().getString(R.string.car_manager_fabu_info_min_hint));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result is handled. The picker's list replaces selectedMedia, so images
        // added earlier from an edit or a draft are no longer in the grid.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    photoAdapter.setList(selectedMedia);
                    photoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Handles the four views bound in the ViewBinding; their debounced clicks arrive here and are
     * told apart by id.
     */
    @Override
    @OnClick({R.id.ste_publish_car_type, R.id.ste_publish_car_binding_time, R.id.ste_publish_car_price, R.id.btn_go_publsh})
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.ste_publish_car_type: // 车辆类型(数据字典获取)
                showCarTypeDialog("车辆类型", dictList);
                break;

            // The picker writes the chosen year into the item's text view; submitPublish later
            // keeps its first four characters.
            case R.id.ste_publish_car_binding_time:
                // 年份选择
                DialogHelper.getInstance().showYearPicker(mContext, stePublishCarBindingTime.getTextView(), null).show();
                break;

            case R.id.ste_publish_car_price:// 标准价格
                DialogHelper.getInstance().showBottomInputDialog(mContext, getResources()
                                .getString(R.string.car_manager_fabu_bike_price), stePublishCarPrice.getCenterTextStr(),
                        stePublishCarPrice.getRightText(), stePublishCarPrice.getTextView(), 3);
                break;


            // Publishing has two stages: validation, then either payment for an order that already
            // has a baselineId (no re-upload), or the photo upload tagged with publishType4.
            case R.id.btn_go_publsh://发布按钮
                boolean validate = PublishValidator.getInstance().validateCarSale(etFabuInfoText, stePublishCarType,
                        stePublishCarBrand, stePublishCarBindingTime, stePublishCarPrice,
                        publishContactView, selectedMedia);
                c.i.a.a.b("验证结果=="+validate);
                if(!validate) return ;
                // 已有订单时直接弹出支付
                if (publishOrder != null && !TextUtils.isEmpty(publishOrder.baselineId)) {
                    showPayDialog();
                } else {
                    upLoadImageToAliOss(selectedMedia, publishType4);
                }
                break;
        }
    }

    /**
     * Runs on the main thread because submitPublish reads the form widgets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage message) {
        if (message.publish_type.equals(publishType4)) {
            submitPublish(message.picUrls);
        }
    }

    /**
     * 发布信息
     */
    private void submitPublish(String picUrls) {
        if(requestBean == null) requestBean = new PublishBaseRequestBean();

        requestBean.nickName = publishContactView.getNicname();
        requestBean.telephone = publishContactView.getMobileNum();
        // Keeps the first four characters of the year text, e.g. "2015年" becomes "2015"; text
        // shorter than four characters makes substring throw.
        requestBean.boardingTime = stePublishCarBindingTime.getCenterTextStr().substring(0, 4);
        requestBean.description = DateTimeUtils.replaceBrWithNewline(etFabuInfoText.getText().toString().trim());
        requestBean.typeCode = typeCode;
        // An empty price becomes "面议" with standardPrice -1. Otherwise price is the number plus
        // the unit text, and standardPrice is the number times 10000, e.g. "35" gives 350000.
        requestBean.price = ("".equals(stePublishCarPrice.getCenterTextStr())) ?
                "面议" : stePublishCarPrice.getCenterTextStr() + stePublishCarPrice.getRightText();
        requestBean.standardPrice = ("".equals(stePublishCarPrice.getCenterTextStr())) ? new BigDecimal("-1")
                : DateTimeUtils.multiplyDecimal(stePublishCarPrice.getCenterTextStr(), "10000");
        requestBean.longitude = requestLocationInfo.longitude;
        requestBean.latitude = requestLocationInfo.latitude;
        requestBean.images = picUrls;
        requestBean.brand = stePublishCarBrand.getEditStr();
        requestBean.vehicleType = stePublishCarType.getCenterTextStr();
        requestBean.source = requestLocationInfo.currentAdCode;

        // 编辑模式使用原数据，新建模式使用 UI 选择值
        if (isEditMode) {
            // Edit mode keeps the original listing's baselineId and region instead of the contact
            // view's region, so editResponse must have loaded by the time of submission.
            requestBean.baselineId = editResponse.baselineId;
            requestBean.region = editResponse.region;
        } else {
            requestBean.region = publishContactView.getPublishRegion();
        }

        // The region name and title are derived only after region, vehicleType, brand and
        // boardingTime are all set above.
        requestBean.regionName = AddressRepository.getRegionName(requestBean.region);
        requestBean.title = buildTitle(requestBean);
        requestBean.labels = tagGridview.getYxTag();

        c.i.a.a.b("发布信息的标题=======" + requestBean.title+"|||类型======"+requestBean.typeCode);
        // The request is tied to the activity lifecycle and shows loading while it runs. Only
        // success is handled here, passing the submitted region to handlePublishResult.
        ApiFactory.getBaseApi().releaseEngineeringCarMsg(requestBean)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.with(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<PublishResultResponse>() {
                    @Override
                    public void onSuccess(PublishResultResponse response) {
                        handlePublishResult(requestBean.region, response);
                    }
                });
    }

    /**
     * 构建标题
     */
    private String buildTitle(PublishBaseRequestBean req) {
        // Joins type, brand and year with spaces and adds a trailing "出厂 ", e.g. "A B 2015出厂 "; a
        // null field shows as "null" through string concatenation.
        return req.vehicleType + " " + req.brand + " " + req.boardingTime + "出厂 ";
    }

    /**
     * 收集表单数据到请求 bean（用于草稿保存）
     */
    private void collectFormData() {
        if(requestBean == null) requestBean = new PublishBaseRequestBean();

        requestBean.nickName = publishContactView.getNicname();
        requestBean.telephone = publishContactView.getMobileNum();
        // The year is guarded here, unlike in submitPublish, so a half-filled form can still be
        // saved as a draft.
        if (!TextUtils.isEmpty(stePublishCarBindingTime.getCenterTextStr())) {
            requestBean.boardingTime = stePublishCarBindingTime.getCenterTextStr().substring(0, 4);
        }
        requestBean.description = DateTimeUtils.replaceBrWithNewline(etFabuInfoText.getText().toString().trim());
        requestBean.typeCode = typeCode;
        // Only standardPrice is stored, not the price text; restoreDraft rebuilds the price field
        // from this value.
        requestBean.standardPrice = ("".equals(stePublishCarPrice.getCenterTextStr())) ? new BigDecimal("-1")
                : DateTimeUtils.multiplyDecimal(stePublishCarPrice.getCenterTextStr(), "10000");
        requestBean.longitude = requestLocationInfo.longitude;
        requestBean.latitude = requestLocationInfo.latitude;

        // The LocalMedia objects are copied into imageList so a restored draft can refill the
        // grid; the list is cleared first because requestBean is reused.
        if(requestBean.imageList == null) requestBean.imageList = new ArrayList<>();
        requestBean.imageList.clear();
        requestBean.imageList.addAll(selectedMedia);

        requestBean.brand = stePublishCarBrand.getEditStr();
        requestBean.vehicleType = stePublishCarType.getCenterTextStr();
        requestBean.source = requestLocationInfo.currentAdCode;
        // Always takes the contact view's region, including in edit mode.
        requestBean.region = publishContactView.getPublishRegion();
        requestBean.regionName = AddressRepository.getRegionName(requestBean.region);
        requestBean.title = buildTitle(requestBean);
        requestBean.labels = tagGridview.getYxTag();
    }

    /**
     * 从详情 API 加载已有数据填充表单（编辑模式）
     */
    private void loadEditData(String typeCode, String baselineId) {
        // The detail call's type and typeApi come from itemDetailRequests, keyed by the listing's
        // typeCode.
        ItemDetailRequestApiBean apiBean = itemDetailRequests.get(typeCode);
        ApiFactory.getBaseApi().getTypeDetail(apiBean.type, apiBean.typeApi, baselineId)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.with(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse response) {
                        c.i.a.a.b("编辑数据=======================工程车");
                        // Stored before filling the form so that a later edit-mode submitPublish
                        // can read baselineId and region.
                        editResponse = response;
                        fillEditData(response);
                    }
                });
    }

    /**
     * 将已有的 IndexItemResponse 数据填充到表单 UI
     */
    private void fillEditData(IndexItemResponse response) {
        etFabuInfoText.setText(response.description);
        publishContactView.setNicname(response.nickName);
        publishContactView.setPublishAreaStr(response.region);
        stePublishCarType.setCenterTextStr(response.vehicleType);
        stePublishCarBrand.setEditText(response.brand);
        // The "年" suffix is added back so the year text has the same shape as a picked year, and
        // substring(0, 4) yields the year again.
        stePublishCarBindingTime.setCenterTextStr(response.boardingTime + "年");
        // Reverses the price scaling: a standardPrice whose text is "-1.0" clears the field;
        // otherwise it is divided by 10000 with trailing zeros removed, e.g. 350000 becomes "35".
        stePublishCarPrice.setCenterTextStr("-1.0".equals(response.standardPrice.toString()) ? ""
                : DateTimeUtils.stripDecimalZeros(DateTimeUtils.divideDecimal(response.standardPrice.toString(), "10000").toString()));
        tagGridview.setEditDatas(response.labels);

        // 加载已有图片
        if (!TextUtils.isEmpty(response.images)) {
            // images holds comma-separated relative paths. Each becomes a LocalMedia marked
            // compressed, with both paths prefixed by a fixed image host, and is appended to
            // selectedMedia.
            String[] paths = response.images.split(",");
            for (int i = 0; i < paths.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setCompressed(true);
                media.setPath("https://image.cdn.example/" + paths[i]);
                media.setCompressPath("https://image.cdn.example/" + paths[i]);
                selectedMedia.add(media);
                // The adapter is reset and refreshed on every loop pass, not once after the loop.
                photoAdapter.setList(selectedMedia);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 用保存的草稿数据恢复表单
     */
    private void restoreDraft(PublishBaseRequestBean draft) {
        // The draft object itself becomes requestBean, so later draft saves and submissions
        // overwrite its fields.
        requestBean = draft;
        etFabuInfoText.setText(draft.description);
        publishContactView.setNicname(draft.nickName);
        publishContactView.setPublishAreaStr(draft.region);
        stePublishCarType.setCenterTextStr(draft.vehicleType);
        stePublishCarBrand.setEditText(draft.brand);
        // A draft saved before a year was picked has no boardingTime, so the year field is left
        // untouched.
        if (!TextUtils.isEmpty(draft.boardingTime)) {
            stePublishCarBindingTime.setCenterTextStr(draft.boardingTime + "年");
        }
        stePublishCarPrice.setCenterTextStr("-1.0".equals(draft.standardPrice.toString()) ? ""
                : DateTimeUtils.stripDecimalZeros(DateTimeUtils.divideDecimal(draft.standardPrice.toString(), "10000").toString()));
        tagGridview.setEditDatas(draft.labels);

        // The images are restored only when imageList is present; the clear and addAll keep the
        // same list that the adapter and other paths hold.
        if (draft.imageList != null) {
            selectedMedia.clear();
            selectedMedia.addAll(draft.imageList);
            photoAdapter.setList(selectedMedia);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 从自定义字典选择
     */
    private void showCarTypeDialog(String title, List<DictBean> dictList) {
        SelectionListDialog dialog = DialogHelper.getInstance().showBottomTip(mContext, title);
        dialog.setAdapter(new SelectPublishTypeBottomDialogAdapter(mContext, dictList));
        dialog.setListOnItemClickListener((parent, view, position, id) -> {
            // position indexes dictList, the same list handed to the adapter, so the clicked row
            // and the stored DictBean match.
            selectedCarType = dictList.get(position);
            c.i.a.a.b("选中的车辆类型====="+selectedCarType.toString());
            // The shown dictValue is what submitPublish and collectFormData later read back as
            // vehicleType.
            stePublishCarType.setCenterTextStr(selectedCarType.getDictValue());
            DialogHelper.getInstance().dismissDialog(dialog);
        });
    }

}
