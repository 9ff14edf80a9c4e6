/*
 * Drives the screen for posting a second-hand listing: it fills the form from a server detail
 * record in edit mode or from a locally saved draft, lets the user pick photos, a category and a
 * price, and sends the form to one of two endpoints. Type code "0401" is the photo-and-price
 * variant; any other code hides photos, price and tags and posts a fixed image name instead.
 * Publishing runs validation, then either opens the base class pay dialog, starts an image upload
 * tagged "04" that onbus completes when a message with that tag arrives, or calls submitPublish
 * directly with no pictures. Both submitPublish and fillRequestBean write into the one shared
 * requestBean, which is also what gets saved as a draft when payListener is hidden.
 */
package com.torvanex.zzjeq.ui.activity.publish.used;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import common.util.log.Logger;

/**
 * 发布二手物品
 */
@Route(path = "/useGoods/useGoodsPush")
public class PublishWithUsedActivity extends PublishBaseActivity {
    @BindView(R.id.rl_publish_used_chose_fabu_type)
    RelativeLayout rlPublishUsedChoseFabuType;
    @BindView(R.id.rv_select_photo_view)
    RecyclerView rvSeletePhotoView;
    @BindView(R.id.tv_publish_chose_type)
    TextView tv_publish_chose_type;
    @BindView(R.id.tv_publish_chose_used_type)
    TextView tvPublishChoseUsedType;
    @BindView(R.id.rl_publish_chose_used_type)
    RelativeLayout rlPublishChoseUsedType;
    @BindView(R.id.btn_go_publsh)
    Button btnGoPublsh;
    @BindView(R.id.tv_publish_tips)
    View tv_publish_tips;
    private PublishTopTitleView topTitleView;
    private SuperTextEditItem editItem;
    private PublishTagGridView tagGridView;
    private PublishContactsAuthView contactsAuthView;
    private RvPhotoGridHasMainTagImageAdapter photoAdapter;
    /**
     * Set only when loadItemDetail succeeds; submitPublish in edit mode reads its baselineId and
     * region.
     */
    private IndexItemResponse itemResponse;
    /**
     * Photos currently shown in the grid, shared with the adapter, the validator, the upload call
     * and the draft. A picker result replaces the whole list reference, while a server detail load
     * appends to it.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Tag passed to the image upload; onbus only reacts to messages whose publish_type equals this
     * same "04".
     */
    private String usedTypeCode = "04";
    /**
     * Created lazily and reused by both submitPublish and fillRequestBean, so any field a later
     * call does not overwrite keeps its earlier value.
     */
    private PublishBaseRequestBean requestBean;


    /**
     * 根据不同的类别选项加载不同项目
     */
    private void updateTypeViews(String typeCode) {
        // The tag grid is shown first and hidden again below for non-0401 codes. Top tips are
        // skipped when republishing, and they read the typeCode field rather than the argument.
        tagGridView.setVisibility(View.VISIBLE);
        if(!isRepublish){
            topTipsView.setTopTips(this.typeCode);
        }

        // Only "0401" shows the photo grid and the price row with the yuan suffix; every other
        // code takes the else branch and hides photos, price, tags and the tips view.
        if ("0401".equals(typeCode)) {
            topTitleView.setTitleHint(getString(R.string.commodity_title)
            );
            topTitleView.setInfoHint(getString(R.string.describe_your_commodity));
            editItem.setTextHint( getString(R.string.ple_enter_yuan_price));
            rvSeletePhotoView.setVisibility(View.VISIBLE);
            editItem.setVisibility(View.VISIBLE);
            editItem.setTagVisible(false);
            editItem.setRightTextVisible(true);
            editItem.setRightText( getString(R.string.yuan));

        } else {
            tv_publish_tips.setVisibility(View.GONE);
            tagGridView.setVisibility(View.GONE);

            topTitleView.setInfoHint( getString(R.string.ple_enter_service_info));
            rvSeletePhotoView.setVisibility(View.GONE);
            editItem.setVisibility(View.GONE);
        }
    }

    /**
     * 上传图片路径到阿里云服务器后，联网提交
     */
    private void submitPublish(String picUrls) {
        // In edit mode the baseline id and region come from the loaded detail, so nothing is sent
        // until loadItemDetail has succeeded.
        if (isEditMode && itemResponse == null) {
            return;
        }
        // 开始修改发布实体类内部属性
        if (requestBean == null) {
            requestBean = new PublishBaseRequestBean();
        }
        requestBean.nickName = contactsAuthView.getNicname();
        requestBean.telephone = contactsAuthView.getMobileNum();
        requestBean.title = topTitleView.getEditTitle();
        requestBean.description = DateTimeUtils.replaceBrWithNewline(topTitleView.getInfo());
        requestBean.typeCode = typeCode;
        requestBean.category = tvPublishChoseUsedType.getText().toString().trim();
        requestBean.longitude = requestLocationInfo.longitude;
        requestBean.latitude = requestLocationInfo.latitude;
        requestBean.source = requestLocationInfo.currentAdCode;
        // An edit keeps the original region, and a new post takes the region chosen in the
        // contacts view; regionName is then looked up from whichever region was set.
        if (isEditMode) {
            requestBean.baselineId = itemResponse.baselineId;
            requestBean.region = itemResponse.region;
        } else {
            requestBean.region = contactsAuthView.getPublishRegion();
        }

        requestBean.regionName = AddressRepository.getRegionName(
                requestBean.region
        );
        // 类型为0401时需要图片
        if (typeCode.equals("0401")) {
            // A blank price is stored as standardPrice -1 with the fixed text 面议 as price.
            // Otherwise an entry such as "120" gives standardPrice 120 and price "120" followed by
            // the right-hand unit text.
            requestBean.images = picUrls;
            requestBean.standardPrice = new BigDecimal("".equals(editItem.getCenterTextStr()) ? "-1" : editItem.getCenterTextStr());
            requestBean.price = ("".equals(editItem.getCenterTextStr()) ? "面议" : editItem.getCenterTextStr() + editItem.getRightText());
        } else {
            // Non-0401 posts carry a fixed image name instead of uploaded URLs.
            requestBean.images = "static_release_second_buy.png";
        }
        requestBean.labels = tagGridView.getYxTag();
        Logger.debug("PublishBean===" + requestBean.toString());
        // 0401 goes to the sell endpoint and other codes go to the buy endpoint. Both are bound to
        // the activity lifecycle, show a loading indicator, and pass the region and response to
        // handlePublishResult.
        if (typeCode.equals("0401")) {
            ApiFactory.getBaseApi()
                    .releaseTradingSellMsg(requestBean)
                    .compose(bindToLifecycle())
                    .compose(LoadingTransformer.forActivity(this))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<PublishResultResponse>() {
                        @Override
                        public void onSuccess(PublishResultResponse data) {
                            handlePublishResult(requestBean.region,data);
                        }

                    });
        } else {
            ApiFactory.getBaseApi()
                    .releaseTradingBuyMsg(requestBean)
                    .compose(bindToLifecycle())
                    .compose(LoadingTransformer.forActivity(this))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<PublishResultResponse>() {
                        @Override
                        public void onSuccess(PublishResultResponse data) {
                            handlePublishResult(requestBean.region,data);
                        }
                    });
        }
    }

    /**
     * Mirrors submitPublish for saving a draft, without the edit-mode branch or any network call.
     * The region always comes from the contacts view, and for 0401 the local photo list goes into
     * imageList instead of the uploaded image string.
     */
    private void fillRequestBean() {
        // 开始修改发布实体类内部属性
        if (requestBean == null) {
            requestBean = new PublishBaseRequestBean();
        }
        requestBean.nickName = contactsAuthView.getNicname();
        requestBean.telephone = contactsAuthView.getMobileNum();
        requestBean.title = topTitleView.getEditTitle();
        requestBean.description = DateTimeUtils.replaceBrWithNewline(topTitleView.getInfo());
        requestBean.typeCode = typeCode;
        requestBean.category = tvPublishChoseUsedType.getText().toString().trim();
        requestBean.longitude = requestLocationInfo.longitude;
        requestBean.latitude = requestLocationInfo.latitude;
        requestBean.source = requestLocationInfo.currentAdCode;
        requestBean.region = contactsAuthView.getPublishRegion();
        requestBean.regionName = AddressRepository.getRegionName(
                requestBean.region
        );
        // 类型为0401时需要图片
        if (typeCode.equals("0401")) {
            if(requestBean.imageList == null){
                requestBean.imageList = new ArrayList<>();
            }
            // Cleared before copying so that repeated saves do not pile up duplicates of the same
            // photos.
            requestBean.imageList.clear();
            requestBean.imageList.addAll(selectedMedia);
            requestBean.standardPrice = new BigDecimal("".equals(editItem.getCenterTextStr()) ? "-1" : editItem.getCenterTextStr());
            requestBean.price = ("".equals(editItem.getCenterTextStr()) ? "面议" : editItem.getCenterTextStr() + editItem.getRightText());
        } else {
            requestBean.images = "static_release_second_buy.png";
        }
        requestBean.labels = tagGridView.getYxTag();
    }

    /**
     * 加载详情
     */
    private void loadItemDetail(String typeCode, String baselineId) {
        // The request parameters for each type come from the itemDetailRequests map, keyed by
        // typeCode.
        ItemDetailRequestApiBean bean = itemDetailRequests.get(typeCode);
        ApiFactory.getBaseApi()
                .getTypeDetail( bean.type, bean.typeApi, baselineId)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.forActivity(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<IndexItemResponse>() {
                    @Override
                    public void onSuccess(IndexItemResponse data) {
                        Logger.debug("编辑数据=======================二手物品");
                        // Stored before filling the form because submitPublish needs it in edit
                        // mode for baselineId and region.
                        itemResponse = data;
                        fillFromItemResponse(data);
                    }

                });
    }

    private void fillFromItemResponse(IndexItemResponse res) {
        topTitleView.setTitle(res.title);
        topTitleView.setInfo(res.description);
        contactsAuthView.setNicname(res.nickName);
        contactsAuthView.setPublishAreaStr(res.region);
        if ("0401".equals(res.typeCode)) {
            // A standardPrice whose string form is "-1.0", the blank-price marker, shows as an
            // empty field; any other value goes through the DateTimeUtils helpers before display.
            editItem.setCenterTextStr("-1.0".equals(res.standardPrice.toString())?"":
                    DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(res.standardPrice.toString(),"1").toString()));
        }
        tvPublishChoseUsedType.setText(res.category);
        tagGridView.setEditDatas(res.labels);
        // images is a comma-separated list of names; for example "a.jpg,b.jpg" yields two
        // LocalMedia entries marked compressed, whose path and compress path are each name
        // prefixed with a fixed image host.
        if (!TextUtils.isEmpty(res.images)) {
            String[] imgUrls = res.images.split(",");
            for (int i = 0; i < imgUrls.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setCompressed(true);
                media.setPath("https://image.cdn-host.example/" + imgUrls[i]);
                media.setCompressPath("https://image.cdn-host.example/" + imgUrls[i]);
                // Entries are appended to selectedMedia without clearing it first, and the adapter
                // is refreshed once for each image.
                selectedMedia.add(media);

                photoAdapter.setList(selectedMedia);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    private void fillFromDraft(PublishBaseRequestBean draft) {
        topTitleView.setTitle(draft.title);
        topTitleView.setInfo(draft.description);
        contactsAuthView.setNicname(draft.nickName);
        contactsAuthView.setPublishAreaStr(draft.region);
        if ("0401".equals(draft.typeCode)) {
            editItem.setCenterTextStr("-1.0".equals(draft.standardPrice.toString())?"":
                    DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(draft.standardPrice.toString(),"1").toString()));
        }
        tvPublishChoseUsedType.setText(draft.category);
        tagGridView.setEditDatas(draft.labels);

        // Photos are replaced only when the draft saved an imageList; a draft without one leaves
        // the current list unchanged.
        if(draft.imageList != null){
            selectedMedia.clear();
            selectedMedia.addAll(draft.imageList);
            photoAdapter.setList(selectedMedia);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 弹出框
     */
    private void showTypeDialog(int type, String title, final List<DictBean> typeList) {
        // The chosen entry's dictValue becomes the category text that submitPublish and
        // fillRequestBean later read back.
        final SelectionListDialog dialog = DialogHelper.getInstance().showBottomTip(mContext, title);
        SelectPublishTypeBottomDialogAdapter mAdapter = new SelectPublishTypeBottomDialogAdapter(mContext, typeList);
        dialog.setAdapter(mAdapter);
        dialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvPublishChoseUsedType.setText(typeList.get(position).getDictValue());
                DialogHelper.getInstance().dismissDialog(dialog);
            }
        });
    }


    @Override
    public void initData() {
        // Edit mode fetches the server record; otherwise a draft saved under the same typeCode is
        // restored if one exists.
        tagGridView.setDatas(labelList);
        // 如果是修改，加载该条目详情并展示
        if (isEditMode) {
            loadItemDetail(typeCode, detailBaselineId);
        } else {
            PublishBaseRequestBean draft = DraftStore.getInstance().
                    getPublishData(typeCode, PublishBaseRequestBean.class);
            if (draft != null) {
                Logger.debug("DraftsHelper.getPublishData===============gson.fromJson" + draft.workExpText);
                fillFromDraft(draft);
            }
        }
    }

    @Override
    public void initListener() {
        // Removes the draft for this typeCode when shown. When hidden, it rebuilds requestBean
        // from the current form and saves that as the draft.
        payListener = new VisibilityListener() {
            @Override
            public void onShow() {
                // 移除草稿箱
                DraftStore.getInstance().removePublishData(
                        typeCode);
            }

            @Override
            public void onHide() {
                // 保存草稿箱内容
                fillRequestBean();
                DraftStore.getInstance().savePublishData(typeCode, requestBean);
            }
        };
    }


    @Override
    public void initView() {
        super.initView();
        // Location is read once here; submitPublish and fillRequestBean copy the longitude,
        // latitude and ad code from it.
        requestLocationInfo = LocationCache.getRequestLocation();
        topTitleView = findViewById(R.id.activity_usedgoods_topview);
        RecyclerView photoRecyclerView = (RecyclerView) findViewById(R.id.rv_select_photo_view);
        editItem = (SuperTextEditItem) findViewById(R.id.activity_publish_release_item);
        tagGridView = (PublishTagGridView) findViewById(R.id.activity_usedgoods_edit_tag);
        contactsAuthView = (PublishContactsAuthView) findViewById(R.id.activity_usedgoods_add_price);
        // Three-column grid, with 6dp spacing between photos added below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvSeletePhotoView.setLayoutManager(manager);

        photoAdapter = new RvPhotoGridHasMainTagImageAdapter(mContext, R.layout.item_remote_rv_photo_img,
                new PhotoItemClickListener(this, 0));

        rvSeletePhotoView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(6), 3));
        rvSeletePhotoView.setAdapter(photoAdapter);
            editItem.setLeftText(getString(R.string.sales_price
            ));
            editItem.showCenterText();
        // Runs last because it touches the views found above.
        updateTypeViews(typeCode);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    photoAdapter.setList(selectedMedia);
                    photoAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }

    }

    @Override
    @OnClick({R.id.rl_publish_used_chose_fabu_type, R.id.rl_publish_chose_used_type, R.id.btn_go_publsh, R.id.activity_publish_release_item})
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.rl_publish_chose_used_type:
                showTypeDialog(1, getResources().getString(R.string.select_second_type), dictList);
                break;
            case R.id.activity_publish_release_item:
                // Opens a bottom input dialog seeded with the current price and unit, which writes
                // back into the price TextView.
                DialogHelper.getInstance().showBottomInputDialog(mContext, getResources().getString(R.string.input_price), editItem.getTextView().getText().toString().trim(), editItem.getRightText(), editItem.getTextView(), 6);
                break;
            case R.id.btn_go_publsh:
                // 发布验证===
                boolean result = PublishValidator.getInstance().validateCategoryPost(
                        typeCode, topTitleView, tvPublishChoseUsedType, contactsAuthView, selectedMedia
                );

                Logger.debug("验证结果==" + result);
                // Validation covers the title view, category, contacts and photos for this
                // typeCode; a failure stops the click here.
                if (!result) {
                    return;
                }
                // 上传图片并处理
                if(publishOrder!=null&& !TextUtils.isEmpty(publishOrder.baselineId)){
                    // An existing publishOrder with a non-empty baselineId opens the pay dialog
                    // and skips both upload and submit.
                    showPayDialog();
                }else{
                    // With photos, the upload starts tagged with usedTypeCode and submission
                    // continues in onbus; with none, submitPublish runs directly with an empty URL
                    // string.
                    if (selectedMedia.size() > 0) {
                        upLoadImageToAliOss(selectedMedia,usedTypeCode);
                    } else {
                        submitPublish("");
                    }
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage eventBusMessage) {
        // Messages with any other publish_type are ignored. Delivery runs on the main thread,
        // where submitPublish reads the form views.
        if (eventBusMessage.publish_type.equals("04")) {
            submitPublish(eventBusMessage.picUrls);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_used_goods;
    }

}
