/*
 * Builds and submits a transfer listing form whose rows and request fields depend on the type
 * code. For "0701" it shows shop type, map location and area, and scales the price by 10000; other
 * codes hide those rows and send the price as typed. initView finds the views and applies the
 * layout, and initData fills the tags and, in edit mode, loads the saved item into the form.
 * Publish validates, then opens the pay dialog for a pending order, starts the image upload, or
 * submits without images. Event-bus messages bring back image URLs and map picks.
 */
package com.torvanex.zzjeq.ui.activity.publish.transfer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.LimitAreaMapBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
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
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.SelectionListDialog;
import com.torvanex.zzjeq.widget.PublishContactsAuthView;
import com.torvanex.zzjeq.widget.PublishTagGridView;
import com.torvanex.zzjeq.widget.PublishTopTitleView;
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

@Route(path = "/transfer/push")
public class PublishWithTransferActivity extends PublishBaseActivity {

    /**
     * 去发布
     */
    @BindView(R.id.btn_go_publsh)
    Button btnGoPublsh;
    /**
     * 选择视屏或图片
     */
    @BindView(R.id.rv_seletePhotoView)
    RecyclerView rvSeletePhotoView;    /**
     * 选择商户类型
     */
    @BindView(R.id.rl_publish_shop_chose_fabu_type)
    RelativeLayout rl_publish_shop_chose_fabu_type;
    /**
     * 选择商户类型
     */
    @BindView(R.id.tv_publish_chose_type)
    TextView tv_publish_chose_type;  /**
     * 选择商户位置
     */
    @BindView(R.id.ste_publish_shop_location)
    SuperTextEditItem ste_publish_shop_location;
    /**
     * 面积
     */
    SuperTextEditItem spaceItem;
    /**
     * 价格
     */
    SuperTextEditItem priceItem;
    /**
     * 特色标签
     */
    PublishTagGridView tagGrid;
    /**
     * 联系人
     */
    PublishContactsAuthView contactsAuthView;
    /**
     * 标题详情
     */
    private PublishTopTitleView topTitleView;
    /**
     * Backs the photo grid; it is handed selectedMedia whenever that list changes, so the grid
     * shows the media that publish will upload.
     */
    private RvPhotoGridHasMainTagImageAdapter photoAdapter;
    /**
     * Null until a point is picked on the map; for a 0701 edit, null means the item's saved
     * coordinates are sent again.
     */
    private PoiItem poiItem;
    /**
     * Item loaded in edit mode; submitPublish reads its baselineId and region from it, and its
     * saved coordinates when no new point was picked.
     */
    private IndexItemResponse indexResponse;
    /**
     * Area code for a shop, taken from the picked map point's adCode or, in edit mode, from the
     * loaded item, and sent as shopRegion for 0701.
     */
    private String shopRegion;
    /**
     * Tag passed with the image upload; the event-bus handler submits only on messages whose
     * publish_type is "07", matching this value.
     */
    protected String publishType3 = "07";/**
     * 已选择的图片列表
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();



    /**
     * The layout switches on code, while the top tips use the typeCode field and are skipped on
     * republish. In both branches the price row is reset to a centre-text field with its unit on
     * the right.
     */
    private void upDateViewByType(String code) {
        priceItem.setTagVisible(false);
        priceItem.setRightTextVisible(true);
        priceItem.showCenterText();
        if (!isRepublish) {
            topTipsView.setTopTips(typeCode);
        }
        if ("0701".equals(code)) {
            //设置输入描述框提示语
            topTitleView.setInfoHint(getString(R.string.hint_publish_info_upgrate));
            //重新显示部分布局
            rl_publish_shop_chose_fabu_type.setVisibility(View.VISIBLE);
            ste_publish_shop_location.setVisibility(View.VISIBLE);
            spaceItem.setVisibility(View.VISIBLE);
            //更改Item名称
            priceItem.setLeftText(getString(R.string.rent));
            priceItem.setRightText(getString(R.string.text_yuan_ri));
            spaceItem.showCenterText();
            spaceItem.setRightTextVisible(true);
            spaceItem.setLeftText(getString(R.string.area));
            spaceItem.setRightText(getString(R.string.text_square_million));
            //设置钱输入框的值
            priceItem.setTextHint(getString(R.string.hint_price));
        } else {
            //转让不显示shopType,位置等信息
            topTitleView.setInfoHint(getString(R.string.publish_transfer_info_hint));
            // Space and location are read only in submitPublish's 0701 branch, so hiding them here
            // keeps them out of other requests.
            rl_publish_shop_chose_fabu_type.setVisibility(View.GONE);
            ste_publish_shop_location.setVisibility(View.GONE);
            spaceItem.setVisibility(View.GONE);
            //更改Item名称
            priceItem.setLeftText(getString(R.string.price1));
            priceItem.setTextHint(getString(R.string.hint_price));
            priceItem.setRightText(getString(R.string.text_wan));
        }
    }

    /**
     * 根据类型提交发布数据
     */
    private void submitPublish(final String picurls) {
        // Assembles one request from the form, the cached location and picurls, which is the
        // uploaded image string or empty when no media was picked. An empty price sends the fixed
        // negotiable label as price; otherwise price is the typed number followed by the row's
        // unit text.
        final PublishBaseRequestBean request = new PublishBaseRequestBean();
        request.nickName=(contactsAuthView.getNicname());
        request.telephone=(contactsAuthView.getMobileNum());

        request.title=(topTitleView.getEditTitle());
        request.description=(DateTimeUtils.replaceBrWithNewline(topTitleView.getInfo()));

        request.typeCode=(typeCode);
        // Longitude, latitude and source come from requestLocationInfo, which initView fills from
        // LocationCache.
        request.longitude=(requestLocationInfo.longitude);
        request.latitude=(requestLocationInfo.latitude);
        request.images=(picurls);
        //省市区的代码
        request.source=(requestLocationInfo.currentAdCode);
        request.shopType=(tv_publish_chose_type.getText().toString().trim().trim());
        // Edit mode keeps the item's own baselineId and region; a new listing takes the region
        // chosen in the contacts view. regionName is then looked up from whichever region was set.
        if (isEditMode) {
            request.baselineId=(indexResponse.baselineId);
            request.region=(indexResponse.region);
        } else {
            request.region=(contactsAuthView.getPublishRegion());
        }
        request.regionName=(AddressRepository.getRegionName(request.region));

        //面议
        request.price=("".equals(priceItem.getCenterTextStr()) ? "面议" : priceItem.getCenterTextStr() + priceItem.getRightText());

        // Shop listings also send location, area and a scaled price. standardPrice is the typed
        // value times 10000, so 2.5 becomes 25000, and an empty price sends -1. The space string
        // joins the number and its unit.
        if (typeCode.equals("0701")) {
            // Edit mode resends the saved coordinates unless a new map point was picked. Otherwise
            // coordinates are sent only if a map point was picked; else they are left unset.
            if (isEditMode && poiItem == null) {
                request.positionLongitude=(indexResponse.positionLongitude);
                request.positionLatitude=(indexResponse.positionLatitude);
            } else {
                if (poiItem != null) {
                    request.positionLongitude=(poiItem.getLatLonPoint().getLongitude());
                    request.positionLatitude=(poiItem.getLatLonPoint().getLatitude());
                }
            }
            //商铺类型，用于上升社区接参数 区域
            request.shopRegion=(shopRegion);
            // ,0701是商铺的类型
            request.standardPrice=("".equals(priceItem.getCenterTextStr()) ? new BigDecimal("-1") : DateTimeUtils.multiplyDecimal(priceItem.getCenterTextStr(), "10000"));

            // The location row's text is set to the picked point's title by onbus, so that title
            // is sent as position.
            request.position=(ste_publish_shop_location.getCenterTextStr());
            request.standardSpace=(spaceItem.getCenterTextStr());
            request.space=(spaceItem.getCenterTextStr() + spaceItem.getRightText());
        } else {
            // Other types send the typed value unscaled, so 12 goes out as 12, with -1 again
            // standing for an empty price.
            request.standardPrice=(new BigDecimal("".equals(priceItem.getCenterTextStr()) ? "-1" : priceItem.getCenterTextStr()));
        }
        request.labels=(tagGrid.getYxTag());

        Logger.log("housePublishBean===" + request.toString());

        //是上传商户
        if (typeCode.equals("0701")) {
            // Both calls share the lifecycle binding, loading indicator and io-to-main scheduling;
            // only the endpoint differs by type.
            ApiFactory.getBaseApi()
                    .releaseTransferShopMsg(request)
                    .compose(this.<PublishResultResponse>bindToLifecycle())
                    .compose(LoadingTransformer.create(this))
                    .compose(RxSchedulers.ioMain())
                    .subscribe(new DefaultObserver<PublishResultResponse>() {
                        @Override
                        public void onSuccess(PublishResultResponse baseNewResponse) {
                            // The handler gets the region captured in the request, not a fresh
                            // read of the form.
                            handlePublishResult(request.region, baseNewResponse);
                        }

                    });

        } else {
            ApiFactory.getBaseApi()
                    .releaseTransferBusinessMsg(request)
                    .compose(this.<PublishResultResponse>bindToLifecycle())
                    .compose(LoadingTransformer.create(this))
                    .compose(RxSchedulers.ioMain())
                    .subscribe(new DefaultObserver<PublishResultResponse>() {
                        @Override
                        public void onSuccess(PublishResultResponse baseNewResponse) {
                            handlePublishResult(request.region, baseNewResponse);
                        }

                    });


        }


    }

    /**
     * 刷新页面信息
     */
    private void loadItemDetail(String typeCode, String baseLineId) {
        // Looks up the type and typeApi pair for this type code in itemDetailRequests, then
        // fetches the saved item by baseline id.
        ItemDetailRequestApiBean requestapi = itemDetailRequests.get(typeCode);
        ApiFactory.getBaseApi().getTypeDetail(requestapi.type, requestapi.typeApi, baseLineId)
                .compose(this.<IndexItemResponse>bindToLifecycle())
                .compose(LoadingTransformer.create(this))
                .compose(RxSchedulers.ioMain())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse response) {

                        // Stored before the form is filled, so a later submit can reuse its
                        // baselineId, region and coordinates.
                        indexResponse = response;
                        fillFormFromResponse(response);
                    }
                });


    }

    /**
     * 根据返回置填充页面
     */
    private void fillFormFromResponse(IndexItemResponse response) {
        // Reverses submitPublish: values that were scaled on the way out are unscaled here.
        contactsAuthView.setNicname(response.nickName);
        contactsAuthView.setPublishAreaStr(response.region);
        topTitleView.setInfo(response.description);
        topTitleView.setTitle(response.title);
        if ("0701".equals(response.typeCode)) {
            // A 0701 price is divided by 10000 for display, so 25000 shows as 2.5; a standardPrice
            // whose string is -1.0 leaves the field empty.
            priceItem.setCenterTextStr("-1.0".equals(response.standardPrice.toString()) ? "" : DateTimeUtils.stripDecimalZeros(DateTimeUtils.divideDecimal(response.standardPrice.toString(), "10000").toString()));
            tv_publish_chose_type.setText(response.shopType);
            ste_publish_shop_location.setCenterTextStr(response.position);
            shopRegion = response.shopRegion;
            // The stored area string goes through a multiply by 1 to become a decimal before
            // trailing zeros are stripped.
            spaceItem.setCenterTextStr(DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(response.standardSpace, "1").toString()));
        } else {
            // Other types show the stored price unscaled, with the same -1.0 check for an empty
            // field.
            priceItem.setCenterTextStr("-1.0".equals(response.standardPrice.toString()) ? "" : DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(response.standardPrice.toString(), "1").toString()));

        }
        tagGrid.setEditDatas(response.labels);

        // images is a comma-separated list of names. Each becomes a LocalMedia marked compressed,
        // with path and compress path both set to the fixed image host plus the name, and is
        // appended to selectedMedia.
        if (!TextUtils.isEmpty(response.images)) {
            String images[] = response.images.split(",");
            for (int i = 0; i < images.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setCompressed(true);
                media.setPath("https://image.cdn.example/" + images[i]);
                media.setCompressPath("https://image.cdn.example/" + images[i]);
                selectedMedia.add(media);
                photoAdapter.setList(selectedMedia);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 手写选择栏列表
     */
    private void showTypeDialog(String title, final List<DictBean> dicts) {

        // Opens a bottom list dialog over the given dictionary entries.
        final SelectionListDialog dialog = DialogHelper.getInstance().showBottomTip(mContext, title);
        dialog.setAdapter(new SelectPublishTypeBottomDialogAdapter(mContext, dicts));
        dialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen entry's value goes into the type text, which submitPublish later
                // sends as shopType; then the dialog closes.
                tv_publish_chose_type.setText(dicts.get(position).getDictValue());
                DialogHelper.getInstance().dismissDialog(dialog);
            }
        });

    }


    @Override
    public void initData() {

        // Labels go into the tag grid first; in edit mode the detail request follows, and its
        // response later applies the item's own labels through setEditDatas.
        tagGrid.setDatas(labelList);

        //编辑刷新页面
        if (isEditMode) {
            //刷新页面信息
            loadItemDetail(typeCode, detailBaselineId);
        }

    }

    @Override
    public void initView() {
        // The rows found below must exist before upDateViewByType runs, because it dereferences
        // spaceItem and priceItem.
        super.initView();
        this.requestLocationInfo = LocationCache.getRequestLocation();
        topTitleView = (PublishTopTitleView) findViewById(R.id.publish_shopTop_titleView);
        spaceItem = (SuperTextEditItem) findViewById(R.id.cv_edit_space);
        priceItem = (SuperTextEditItem) findViewById(R.id.cv_edit_price);
        spaceItem.setTextHint(getString(R.string.hint_input_area));
        tagGrid = (PublishTagGridView) findViewById(R.id.gv_publish_handle);
        contactsAuthView = findViewById(R.id.publish_contact_authView);
        // Three-column photo grid; the decoration adds 6dp spacing for the same column count.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSeletePhotoView.setLayoutManager(gridLayoutManager);
        photoAdapter = new RvPhotoGridHasMainTagImageAdapter(mContext, R.layout.home_image_grid_item, new PhotoItemClickListener(PublishWithTransferActivity.this, 0));
        rvSeletePhotoView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(6), 3));
        rvSeletePhotoView.setAdapter(photoAdapter);
        upDateViewByType(typeCode);
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // A successful pick replaces selectedMedia with the picker's list, so images
                    // appended by an edit load are replaced as well.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    photoAdapter.setList(selectedMedia);
                    photoAdapter.notifyDataSetChanged();
                }
                break;

        }

    }

    @OnClick({R.id.btn_go_publsh, R.id.rl_publish_shop_chose_fabu_type, R.id.ste_publish_shop_location,
            R.id.cv_edit_space, R.id.cv_edit_price})
    @Override
    public void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.ste_publish_shop_location:
                // Opens the map picker; the chosen point comes back through
                // onbus(LimitAreaMapBean).
                ARouter.getInstance().build("/house/pushMap").withString("intent_key_act_title", "选择地址").navigation();
                break;
            case R.id.cv_edit_space:
                // Edits the area in a bottom input dialog seeded with the current text and unit,
                // writing the result back into the area row's text view.
                DialogHelper.getInstance().showBottomInputDialog(mContext,
                        getResources().getString(R.string.text_input_dialog),
                        spaceItem.getTextView().getText().toString().trim(),
                        spaceItem.getRightText(), spaceItem.getTextView(), 4);
                break;
            case R.id.rl_publish_shop_chose_fabu_type:
                showTypeDialog(getResources().getString(R.string.publish_shop_type), dictList);
                break;
            case R.id.cv_edit_price: {


                DialogHelper.getInstance().showBottomInputDialog(mContext,
                        getResources().getString(R.string.text_input_dialog),
                        priceItem.getTextView().getText().toString().trim(),
                        priceItem.getRightText(), priceItem.getTextView(),
                        typeCode.equals("0701") ? 3 : 6); //商铺往后多一位
                break;
            }

            case R.id.btn_go_publsh: {

                // Validation gets the type code plus the title, shop type, area, location,
                // contacts and media; nothing is sent when it fails.
                boolean b = PublishValidator.getInstance().validateShopListing(typeCode,
                        topTitleView, tv_publish_chose_type,
                        spaceItem, ste_publish_shop_location,
                        contactsAuthView, selectedMedia);
                Logger.log("验证结果==" + b);
                if (b) {

                    // An order that has a baselineId goes to the pay dialog and returns without
                    // uploading or submitting.
                    if (publishOrder != null && !TextUtils.isEmpty(publishOrder.baselineId)) {
                        showPayDialog();
                        return;
                    }

                    // With media, submission waits for the upload result that arrives over the
                    // event bus; without media it submits at once with an empty image string.
                    if (selectedMedia.size() > 0) {
                        upLoadImageToAliOss(selectedMedia, publishType3);
                    } else {
                        submitPublish("");
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_transfer;
    }



    /**
     * 图片上传完成后提交发布
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage message) {
        // 阿里云上传后返回的子项
        if (message.publish_type.equals("07"))
            submitPublish(message.picUrls);
    }

    /**
     * 地图地址选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(LimitAreaMapBean item) {
        // Null items are ignored. A pick stores the point for its coordinates, keeps its adCode as
        // shopRegion and shows its title on the location row.
        if (item != null) {
            PoiItem poiItem = item.poiItem;
            this.poiItem = poiItem;
            shopRegion = poiItem.getAdCode();
            ste_publish_shop_location.setCenterTextStr(poiItem.getTitle());
        }
    }


}
