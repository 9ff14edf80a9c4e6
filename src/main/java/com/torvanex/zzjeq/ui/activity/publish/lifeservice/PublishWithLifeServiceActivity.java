/*
 * Activity for composing and publishing a life-service listing. In edit mode it fills the form
 * from the server detail; otherwise it fills it from a saved draft. The user picks the shop
 * address in a location screen, whose result arrives through
 * onbus(EventBusJobsPublishCompanyLocation), picks a service type from an industry dialog and
 * picks photos with PictureSelector. Publishing validates the form, then either shows the pay
 * dialog for an existing order or starts the image upload. submitPublish runs only when onbus
 * receives a PublishEventBusMessage tagged "11". imageList, typeCode2, the shop coordinates,
 * shopRegion and requestBean are shared by all of these paths.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.EventBusJobsPublishCompanyLocation;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.helper.DraftStore;
import com.torvanex.library_common.listener.VisibilityListener;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.ShopIndustryDialog;
import com.torvanex.zzjeq.history.PublishValidator;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.request.PublishBaseRequestBean;
import com.torvanex.zzjeq.model.response.PublishResultResponse;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.AmapRecruitmentWorkLocationActivity;
import com.torvanex.zzjeq.ui.adapter.RvPhotoGridHasMainTagImageAdapter;
import com.torvanex.zzjeq.ui.base.PublishBaseActivity;
import com.torvanex.zzjeq.ui.listener.PhotoItemClickListener;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.zzjeq.widget.LifeServiceTextEditItem;
import com.torvanex.zzjeq.widget.PublishContactsAuthView;
import com.torvanex.zzjeq.widget.PublishTagGridView;
import com.torvanex.zzjeq.widget.PublishTopLifeServiceTitleView;
import com.torvanex.zzjeq.widget.PublishTopTipsView;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

@Route(path = "/lifeService/lifeServicePush")
public class PublishWithLifeServiceActivity extends PublishBaseActivity {

    @BindView(R.id.rv_select_photo_view)
    RecyclerView rvSeletePhotoView;
    @BindView(R.id.se_pulish_shop_address)
    LifeServiceTextEditItem stePublishShopAddress;//门店地址
    @BindView(R.id.publish_contact_view)
    PublishContactsAuthView publishContactView;
    @BindView(R.id.rl_publish_chose_service_type)
    RelativeLayout rlPublishChoseServiceType;
    @BindView(R.id.tag_gridview)
    PublishTagGridView tagGridview;
    @BindView(R.id.publish_title_home)
    PublishTopLifeServiceTitleView publishTitleHome;
    @BindView(R.id.tv_publish_item_service_type_tip)
    TextView tvPublishItemServiceTypeTip;
    @BindView(R.id.tv_publish_chose_house_type)
    TextView tvPublishChoseHouseType;
    @BindView(R.id.btn_go_publsh)
    Button btnGoPublsh;
    @BindView(R.id.tv_publish_top_tips)
    PublishTopTipsView tv_publish_top_tips;
    private RvPhotoGridHasMainTagImageAdapter photoAdapter;
    /**
     * The selected photos. The picker result replaces this list, edit mode appends server images
     * to it, and a draft restore overwrites it. The validator and the upload both read it.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * Loaded in initView from the local LitePal table and passed to the service-type dialog. It
     * may be empty if no rows match.
     */
    private List<ShopIndustryResponse> industryList;
    /**
     * Area code of the chosen shop location, taken from the picked POI in onbus.
     */
    private String shopRegion;
    private double longitude;  //门店经度
    private double latitude; //门店纬度
    /**
     * Set by the dialog's final selection or by edit/draft data, and sent as requestBean.typeCode.
     */
    private String typeCode2; //类型编号
    /**
     * Set only when loadEditData succeeds; submitPublish reads its lifeServiceId in edit mode.
     */
    private IndexItemResponse editResponse; //编辑模式的响应栏目

    /**
     * Type tag passed to upLoadImageToAliOss. It has the same value that onbus checks on
     * PublishEventBusMessage.publish_type.
     */
    protected String publishType2 = "11";
    /**
     * Created lazily and reused by both draft saving and submitting, so fields from one fill stay
     * until the next fill overwrites them.
     */
    private PublishBaseRequestBean requestBean; //发布的请求对象

    @Override
    public void initData() {
        // Edit mode loads the listing from the server. Otherwise the form is restored from the
        // draft stored under typeCode, if one exists.
        if (isEditMode) {
            loadEditData(detailBaselineId);
        } else {
            PublishBaseRequestBean dpastore = DraftStore.getInstance().getPublishData(typeCode, PublishBaseRequestBean.class);
            if (dpastore != null) {
                fillFromBean(dpastore);
            }
        }
    }


    @Override
    public void initListener() {
        // onShow discards the draft. onHide first copies the current form into requestBean, then
        // saves it as a draft under "11".
        payListener = new VisibilityListener() {
            @Override
            public void onShow() {
                DraftStore.getInstance().removePublishData(typeCode);
            }

            @Override
            public void onHide() {
                fillRequestBean();
                DraftStore.getInstance().savePublishData("11", requestBean);
            }
        };

    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("生活服务");
        requestLocationInfo = LocationCache.getRequestLocation();
        // The top tips are shown only when not republishing.
        if (!isRepublish) {
            tv_publish_top_tips.setTopTips("11");
        }
        industryList = LitePal.where("merchantParentCode=?", "11").find(ShopIndustryResponse.class);
        // Photos are laid out in a 3-column vertical grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(PublishWithLifeServiceActivity.this, 3, GridLayoutManager.VERTICAL, false);
        rvSeletePhotoView.setLayoutManager(manager);
        photoAdapter = new RvPhotoGridHasMainTagImageAdapter(mContext, R.layout.item_photo_with_content_tag, new PhotoItemClickListener(PublishWithLifeServiceActivity.this, 0));
        rvSeletePhotoView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(6), 3));
        rvSeletePhotoView.setAdapter(photoAdapter);
        publishTitleHome.setInfoHint(getString(R.string.active_des_tip));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result with code 188 and RESULT_OK is handled. It replaces the whole
        // imageList rather than appending, so the result must hold every photo to keep.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            imageList = PictureSelector.obtainMultipleResult(data);
            photoAdapter.setList(imageList);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.rl_publish_choose_shop_address, R.id.rl_publish_choose_service_type, R.id.btn_go_publsh})
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.rl_publish_choose_shop_address:
                Bundle bundle = new Bundle();
                // The current address, region and coordinates are passed so the location screen
                // can open at them. onbus(EventBusJobsPublishCompanyLocation) updates these same
                // fields.
                bundle.putString("workAddress", workAddress);
                bundle.putString("workRegion", shopRegion);
                bundle.putString("typeCode", "11");
                bundle.putDouble("workLongitude", longitude);
                bundle.putDouble("workLatitude", latitude);
                openActivity(AmapRecruitmentWorkLocationActivity.class, bundle);
                break;
            case R.id.rl_publish_choose_service_type:
                // Picking a parent industry loads the DictBean labels with that dictName into the
                // tag grid. Picking a final item sets the shown type text and typeCode2.
                ShopIndustryDialog dialog = DialogHelper.getInstance().showBottomSelectDialog(mContext);
                dialog.setItems(industryList);
                dialog.setListener(new ShopIndustryDialog.OnIndustrySelectedListener() {
                    @Override
                    public void onParentSelected(String selectedText) {
                        labelList = LitePal.where("dictName=?", selectedText).find(DictBean.class);
                        c.i.a.a.b("labelList=======" + labelList);
                        tagGridview.setDatas(labelList);
                    }

                    @Override
                    public void onFinalSelected(String selectedText, String selectedCode) {
                        tvPublishChoseHouseType.setText(selectedText);
                        typeCode2 = selectedCode;

                    }
                });
                break;
            case R.id.btn_go_publsh:
                // Validation comes first, and nothing else runs if it fails.
                boolean isAllow = PublishValidator.getInstance().validateLifeService(publishTitleHome, imageList,tvPublishChoseHouseType,stePublishShopAddress,publishContactView);
                c.i.a.a.b("验证结果=="+isAllow);
                if (!isAllow) {
                    return;
                }

                // A publishOrder with a non-empty baselineId goes straight to the pay dialog and
                // skips both upload and submit.
                if (publishOrder != null && !TextUtils.isEmpty(publishOrder.baselineId)) {
                    showPayDialog();
                    return;
                }
                // The upload starts only when photos exist. The submit is not called here; it runs
                // from onbus once a matching message arrives.
                if (imageList.size() > 0) {
                    upLoadImageToAliOss(imageList, publishType2);
                }
                break;

        }
    }

    /**
     * Runs on the main thread. Only messages tagged "11" submit, passing their picUrls string as
     * the images.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage message) {
        c.i.a.a.c("PublishEventBusMessage", "PublishEventBusMessage===" + message.toString());
        if (message.publish_type.equals("11")) {
            submitPublish(message.picUrls);
        }
    }

    /**
     * Builds the same fields as fillRequestBean, except that it sets images to the uploaded URL
     * string instead of copying imageList, and sets lifeServiceId in edit mode. On success,
     * handlePublishResult receives the region chosen in the contact view.
     */
    private void submitPublish(String upLoadPicString) {
        if (requestBean == null) requestBean = new PublishBaseRequestBean();
        requestBean.nickName = publishContactView.getNicname();
        requestBean.telephone = publishContactView.getMobileNum();
        requestBean.title = publishTitleHome.getEditTitle();
        requestBean.shopRegion = shopRegion;
        requestBean.positionLatitude = latitude;
        requestBean.positionLongitude = longitude;
        requestBean.description = DateTimeUtils.replaceBrWithNewline(publishTitleHome.getInfo());
        requestBean.typeName = tvPublishChoseHouseType.getText().toString().trim();
        requestBean.position = stePublishShopAddress.getCenterTextStr();
        // These are the user's current request location. The shop's own coordinates go into
        // positionLatitude and positionLongitude above.
        requestBean.longitude = requestLocationInfo.longitude;
        requestBean.latitude = requestLocationInfo.latitude;
        requestBean.images = upLoadPicString;
        requestBean.source = requestLocationInfo.currentAdCode;
        if (isEditMode) {
            requestBean.lifeServiceId = editResponse.lifeServiceId;
        }
        requestBean.region = publishContactView.getPublishRegion();
        requestBean.regionName = AddressRepository.getRegionName(requestBean.region);
        requestBean.typeCode = typeCode2;
        requestBean.labels = tagGridview.getYxTag();
        ApiFactory.getBaseApi().releaseLifeServiceMsg(requestBean)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoadingText(this, "发布中.."))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<PublishResultResponse>() {
                    @Override
                    public void onSuccess(PublishResultResponse data) {
                        handlePublishResult(requestBean.region, data);
                    }

                });
    }

    /**
     * 从视图整理数据到请求对象，对象为null时先创建
     */
    private void fillRequestBean() {
        if (requestBean == null) requestBean = new PublishBaseRequestBean();
        requestBean.nickName = publishContactView.getNicname();
        requestBean.telephone = publishContactView.getMobileNum();
        requestBean.title = publishTitleHome.getEditTitle();
        requestBean.shopRegion = shopRegion;
        requestBean.positionLatitude = latitude;
        requestBean.positionLongitude = longitude;
        requestBean.description = DateTimeUtils.replaceBrWithNewline(publishTitleHome.getInfo());
        requestBean.typeName = tvPublishChoseHouseType.getText().toString().trim();
        requestBean.position = stePublishShopAddress.getCenterTextStr();
        requestBean.longitude = requestLocationInfo.longitude;
        requestBean.latitude = requestLocationInfo.latitude;
        // Copies imageList into the bean's own list, so later changes to imageList do not change
        // the saved draft's list. The LocalMedia items themselves are shared.
        if (requestBean.imageList == null) requestBean.imageList = new ArrayList<>();
        requestBean.imageList.clear();
        requestBean.imageList.addAll(imageList);
        requestBean.source = requestLocationInfo.currentAdCode;
        requestBean.region = publishContactView.getPublishRegion();
        requestBean.regionName = AddressRepository.getRegionName(requestBean.region);
        requestBean.typeCode = typeCode2;
        requestBean.labels = tagGridview.getYxTag();
    }


    /**
     * Loads the listing being edited with a loading indicator. On success it keeps the response
     * for lifeServiceId and fills the form from it.
     */
    private void loadEditData(String baseLineId) {
        ApiFactory.getBaseApi().getLifeServiceDetail(baseLineId)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse data) {
                        editResponse = data;
                        fillFromResponse(data);
                    }
                });

    }

    private void fillFromResponse(IndexItemResponse data) {
        if (!TextUtils.isEmpty(data.typeCode)) {
            // Labels are looked up by the first 4 characters of typeCode as moduleCode; for
            // example, "110203" gives "1102". A typeCode shorter than 4 characters makes substring
            // throw.
            labelList = LitePal.where("moduleCode=?", data.typeCode.substring(0, 4)).find(DictBean.class);
            tagGridview.setDatas(labelList);
            typeCode2 = data.typeCode;
        }
        publishTitleHome.setTitle(data.title);
        publishTitleHome.setInfo(data.description);
        publishContactView.setNicname(data.nickName);
        publishContactView.setPublishAreaStr(data.region);
        tvPublishChoseHouseType.setText(data.typeName);
        stePublishShopAddress.setCenterTextStr(data.position);
        longitude = data.positionLongitude;
        latitude = data.positionLatitude;
        shopRegion = data.shopRegion;
        tagGridview.setEditDatas(data.labels);
        if (!TextUtils.isEmpty(data.images)) {
            // images is a comma-separated list of names. Each name becomes a LocalMedia marked
            // compressed, with its path and compress path set to a fixed image host prefix plus
            // the name. Each one is appended without clearing imageList first.
            String[] split = data.images.split(",");
            for (int i = 0; i < split.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressed(true);
                localMedia.setPath("https://image.example/" + split[i]);
                localMedia.setCompressPath( "https://image.example/" + split[i]);
                imageList.add(localMedia);
                photoAdapter.setList(imageList);
                photoAdapter.notifyDataSetChanged();

            }
        }

    }

    /**
     * Same field mapping as fillFromResponse, but the photos come back as the LocalMedia list that
     * fillRequestBean saved. imageList is cleared first, so the draft's photos replace any
     * existing ones.
     */
    private void fillFromBean(PublishBaseRequestBean data) {
        if (!TextUtils.isEmpty(data.typeCode)) {
            labelList = LitePal.where("moduleCode=?", data.typeCode.substring(0, 4)).find(DictBean.class);
            tagGridview.setDatas(labelList);
            typeCode2 = data.typeCode;
        }
        publishTitleHome.setTitle(data.title);
        publishTitleHome.setInfo(data.description);
        publishContactView.setNicname(data.nickName);
        publishContactView.setPublishAreaStr(data.region);
        tvPublishChoseHouseType.setText(data.typeName);
        stePublishShopAddress.setCenterTextStr(data.position);
        longitude = data.positionLongitude;
        latitude = data.positionLatitude;
        shopRegion = data.shopRegion;
        tagGridview.setEditDatas(data.labels);
        if (data.imageList != null) {
            imageList.clear();
            imageList.addAll(data.imageList);
            photoAdapter.setList(imageList);
            photoAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_server_publish;
    }

    /**
     * Starts empty and changes only in onbus. It is sent to the location screen as the current
     * address.
     */
    private String workAddress = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventBusJobsPublishCompanyLocation message) {
        workAddress = message.editLocationStr;
        shopRegion = message.poiItem.getAdCode();
        longitude = message.poiItem.getLatLonPoint().getLongitude();
        latitude = message.poiItem.getLatLonPoint().getLatitude();
        stePublishShopAddress.setCenterTextStr(workAddress);
    }
}
