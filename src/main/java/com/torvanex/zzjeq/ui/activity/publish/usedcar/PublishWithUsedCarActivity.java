/*
 * Runs the form for publishing a used-car listing, whether new, restored from a draft or an edit
 * of an existing item. initView wires the views and the three-column photo grid, then
 * updateFormForType picks between the full car form and a reduced one. initData then fills the
 * form: in edit mode from a fetched item detail, otherwise from a stored draft. The publish button
 * validates, then either shows the pay dialog, uploads images, or calls submitPublish directly;
 * onbus also calls submitPublish with the picUrls carried in a PublishEventBusMessage.
 * requestBean, selectedMedia and detailResponse are shared between these steps.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usedCar/push/0605")
public class PublishWithUsedCarActivity extends PublishBaseActivity {


    @BindView(com.torvanex.zzjeq.R.id.btn_go_publsh)
    Button btnGoPublsh;

    @BindView(com.torvanex.zzjeq.R.id.rvSeletePhotoView)
    RecyclerView rvSeletePhotoView;

    @BindView(com.torvanex.zzjeq.R.id.rl_publish_car_chose_type)
    RelativeLayout rl_publish_car_chose_type;

    @BindView(com.torvanex.zzjeq.R.id.tv_publish_chose_car_type)
    TextView tv_publish_chose_car_type;

    @BindView(com.torvanex.zzjeq.R.id.rl_publish_car_chose_shangpai_time)
    RelativeLayout rl_publish_car_chose_shangpai_time;

    @BindView(com.torvanex.zzjeq.R.id.tv_publish_car_shangpai_time)
    TextView tv_publish_car_shangpai_time;

    @BindView(com.torvanex.zzjeq.R.id.rl_publish_car_chose_atormt)
    RelativeLayout rl_publish_car_chose_atormt;

    @BindView(com.torvanex.zzjeq.R.id.tv_publish_car_atormt)
    TextView tv_publish_car_atormt;


    /**
     * These three rows and the views below are not bound by ButterKnife; initView assigns them
     * with findViewById, so they are null until then.
     */
    SuperTextEditItem itemOne;
    SuperTextEditItem itemTwo;
    SuperTextEditItem itemThree;

    PublishTagGridView tagGridView;


    private PublishTopTitleView publishTitleView;
    private PublishContactsAuthView contactsView;

    private RvPhotoGridHasMainTagImageAdapter photoAdapter;
    /**
     * The photoAdapter is handed this list. fillFromRequest and fillFromDetail change it in place,
     * but onActivityResult replaces the instance.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Created lazily by submitPublish or buildRequestBody and reused after that. fillFromRequest
     * swaps in the restored draft object itself, so later builds overwrite the draft's fields.
     */
    private PublishBaseRequestBean requestBean;
    /**
     * Set only when loadDetail succeeds. In edit mode submitPublish reads baselineId and region
     * from it, so publishing must not happen before the detail has loaded.
     */
    private IndexItemResponse detailResponse;
    /**
     * Passed as the second argument to upLoadImageToAliOss. Nothing in this class changes it after
     * initialisation.
     */
    private String uploadPrefix = "";
    /**
     * Filled with two entries in initData. It is the list shown by showDictPicker for the atormt
     * row.
     */
    private List<DictBean> dictList;


    /**
     * Called once from initView, after every view it touches has been found. The top tips are
     * skipped when republishing. One type value shows every car row and sets their labels, hints
     * and units; any other value hides those rows and switches to the second set of hints.
     */
    private void updateFormForType(String type) {
        if (!this.isRepublish) {
            this.topTipsView.setTopTips(this.typeCode);
        }
        if ("".equals(type)) {
            this.rvSeletePhotoView.setVisibility(View.VISIBLE);
            this.rl_publish_car_chose_type.setVisibility(View.VISIBLE);
            this.itemOne.setVisibility(View.VISIBLE);
            this.itemTwo.setVisibility(View.VISIBLE);
            this.itemThree.setVisibility(View.VISIBLE);
            this.rl_publish_car_chose_shangpai_time.setVisibility(View.VISIBLE);
            this.rl_publish_car_chose_atormt.setVisibility(View.VISIBLE);
            // showCenterText and a visible right text turn itemTwo and itemThree into read-only
            // display rows; their values are entered through the bottom input dialogs opened in
            // onInnerClick.
            this.itemTwo.showCenterText();
            this.itemTwo.setRightTextVisible(true);
            this.itemThree.showCenterText();
            this.itemThree.setRightTextVisible(true);
            this.tagGridView.setTagText(getString(com.torvanex.zzjeq.R.string.stri_select_car_tag));
            this.publishTitleView.setTitleTagIsGone(true);
            this.publishTitleView.setTitleHint(getResources().getString(com.torvanex.zzjeq.R.string.stri_usedcar_edit_title_hint));
            this.publishTitleView.setInfoHint(getResources().getString(com.torvanex.zzjeq.R.string.stri_usedcar_edit_conten_hint));
            this.itemOne.setLeftText(getString(com.torvanex.zzjeq.R.string.stri_car_publish_model));
            this.itemOne.setEditHint(getString(com.torvanex.zzjeq.R.string.stri_car_publish_model2));
            // itemTwo gets its label, has no tag, and shows a unit text beside an input hint.
            this.itemTwo.setLeftText(getString(com.torvanex.zzjeq.R.string.stri_car_publish_usercar_billingtime2));
            SuperTextEditItem superTextEditItem2 = this.itemTwo;
            superTextEditItem2.setTagVisible(false);
            superTextEditItem2.setRightText(getString(com.torvanex.zzjeq.R.string.stri_util2));
            SuperTextEditItem superTextEditItem3 = this.itemTwo;
            superTextEditItem3.setRightTextVisible(true);
            superTextEditItem3.setTextHint(getString(com.torvanex.zzjeq.R.string.stri_input));
            // itemThree is the mileage row, with its own input hint and a km unit on the right.
            this.itemThree.setLeftText(getString(com.torvanex.zzjeq.R.string.stri_car_publish_model_2));
            SuperTextEditItem superTextEditItem4 = this.itemThree;
            superTextEditItem4.setTextHint(getString(com.torvanex.zzjeq.R.string.stri_input_mileage));
            superTextEditItem4.setRightText(getString(com.torvanex.zzjeq.R.string.stri_km));
            return;
        }
        // In the reduced form only the title, description, contacts and tag grid stay in use. The
        // photo grid and the car rows are hidden, and this branch never sets them back to VISIBLE.
        this.publishTitleView.setTitleTagIsGone(false);
        this.publishTitleView.setTitleHint(getResources().getString(com.torvanex.zzjeq.R.string.stri_usedcar_edit_title_hint2));
        this.publishTitleView.setInfoHint(getResources().getString(com.torvanex.zzjeq.R.string.stri_usedcar_edit_conten_hint2));
        this.tagGridView.setTagText(getString(com.torvanex.zzjeq.R.string.stri_select_machant_tag));
        this.rvSeletePhotoView.setVisibility(View.GONE);
        this.rl_publish_car_chose_type.setVisibility(View.GONE);
        this.itemOne.setVisibility(View.GONE);
        this.itemTwo.setVisibility(View.GONE);
        this.itemThree.setVisibility(View.GONE);
        this.rl_publish_car_chose_shangpai_time.setVisibility(View.GONE);
        this.rl_publish_car_chose_atormt.setVisibility(View.GONE);
    }

    /**
     * Copies the contact, title, description, location and tag values from the views into
     * requestBean, adds the given image URLs, and sends it. An empty picUrls means the listing has
     * no images.
     */
    private void submitPublish(String picUrls) {
        if (this.requestBean == null) {
            this.requestBean = new PublishBaseRequestBean();
        }
        this.requestBean.nickName = this.contactsView.getNicname();
        this.requestBean.telephone = this.contactsView.getMobileNum();
        this.requestBean.title = this.publishTitleView.getEditTitle();
        // The description is passed through replaceBrWithNewline before it is sent.
        // buildRequestBody applies the same conversion.
        this.requestBean.description = DateTimeUtils.replaceBrWithNewline(this.publishTitleView.getInfo());
        this.requestBean.typeCode = this.typeCode;
        this.requestBean.longitude = this.requestLocationInfo.longitude;
        this.requestBean.latitude = this.requestLocationInfo.latitude;
        // When editing, the baseline id and region come from the loaded detail, so the original
        // region is kept whatever the contacts view now shows. A new listing takes the region
        // picked in the contacts view.
        if (this.isEditMode) {
            this.requestBean.baselineId = this.detailResponse.baselineId;
            this.requestBean.region = this.detailResponse.region;
        } else {
            this.requestBean.region = this.contactsView.getPublishRegion();
        }
        // regionName is always derived from the region code chosen above, so the two fields can
        // never disagree.
        this.requestBean.regionName = AddressRepository.getRegionName(this.requestBean.region);
        this.requestBean.source = this.requestLocationInfo.currentAdCode;
        this.requestBean.images = picUrls;
        this.requestBean.labels = this.tagGridView.getYxTag();

        // The call is bound to the activity lifecycle before the loading and scheduler
        // transformers are applied. On success, handlePublishResult receives the region that was
        // sent and the server response.
        ApiFactory.getBaseApi().releaseUsedCarBuyMsg(this.requestBean).compose(this.bindToLifecycle()).compose(LoadingTransformer.forActivity(PublishWithUsedCarActivity.this)).compose(RxSchedulers.ioToMain()).subscribe(new DefaultObserver<PublishResultResponse>() {
            @Override
            public void onSuccess(PublishResultResponse data) {
                PublishWithUsedCarActivity.this.handlePublishResult(PublishWithUsedCarActivity.this.requestBean.region, data);
            }
        });
    }

    /**
     * Builds the same request as submitPublish, minus images and baseline id, and always with the
     * region from the contacts view. It is used only to snapshot a draft, so images from an
     * earlier build stay on the bean.
     */
    private void buildRequestBody() {
        if (this.requestBean == null) {
            this.requestBean = new PublishBaseRequestBean();
        }
        this.requestBean.nickName = this.contactsView.getNicname();
        this.requestBean.telephone = this.contactsView.getMobileNum();
        this.requestBean.title = this.publishTitleView.getEditTitle();
        this.requestBean.description = DateTimeUtils.replaceBrWithNewline(this.publishTitleView.getInfo());
        this.requestBean.typeCode = this.typeCode;
        PublishBaseRequestBean publishBaseRequestBean6 = this.requestBean;
        publishBaseRequestBean6.longitude = this.requestLocationInfo.longitude;
        publishBaseRequestBean6.latitude = this.requestLocationInfo.latitude;
        publishBaseRequestBean6.region = this.contactsView.getPublishRegion();
        this.requestBean.regionName = AddressRepository.getRegionName(this.requestBean.region);
        PublishBaseRequestBean publishBaseRequestBean7 = this.requestBean;
        publishBaseRequestBean7.source = this.requestLocationInfo.currentAdCode;
        publishBaseRequestBean7.labels = this.tagGridView.getYxTag();
    }

    /**
     * Finds the detail endpoint parameters by type code in itemDetailRequests. The response is
     * stored before the form is filled, so submitPublish can read it in edit mode.
     */
    private void loadDetail(String baseTypeCode, String baseId) {
        ItemDetailRequestApiBean itemDetailRequestApiBean = itemDetailRequests.get(baseTypeCode);
        ApiFactory.getBaseApi().getTypeDetail(itemDetailRequestApiBean.type, itemDetailRequestApiBean.typeApi, baseId).compose(this.bindToLifecycle()).compose(LoadingTransformer.forActivity(PublishWithUsedCarActivity.this)).compose(RxSchedulers.ioToMain()).subscribe(new DefaultObserver<IndexItemResponse>() {
            @Override
            public void onSuccess(IndexItemResponse data) {
                c.i.a.a.b("");
                PublishWithUsedCarActivity.this.detailResponse = data;
                PublishWithUsedCarActivity.this.fillFromDetail(data);
            }
        });
    }

    /**
     * Copies the loaded item's text fields and tags into the views. Each image entry becomes a
     * LocalMedia marked as compressed, whose path and compress path are both the stored URL.
     */
    private void fillFromDetail(IndexItemResponse data) {
        this.publishTitleView.setTitle(data.title);
        this.publishTitleView.setInfo(data.description);
        this.contactsView.setNicname(data.nickName);
        this.contactsView.setPublishAreaStr(data.region);
        this.tagGridView.setEditDatas(data.labels);
        if (!TextUtils.isEmpty(data.images)) {
            String[] imageTran = data.images.split("");
            for (int i = 0; i < imageTran.length; i++) {
                LocalMedia imageBean = new LocalMedia();
                imageBean.setCompressed(true);
                imageBean.setPath("" + imageTran[i]);
                imageBean.setCompressPath("" + imageTran[i]);
                // Entries are appended without clearing, so any media already in the list stays in
                // front of the loaded images.
                this.selectedMedia.add(imageBean);
                // The adapter is reset and refreshed on every pass, so after the last pass it
                // shows the full list.
                this.photoAdapter.setList(this.selectedMedia);
                this.photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Restores a saved draft into the form. Images are loaded only when the draft holds an
     * imageList.
     */
    private void fillFromRequest(PublishBaseRequestBean draft) {
        this.requestBean = draft;
        this.publishTitleView.setTitle(draft.title);
        this.publishTitleView.setInfo(draft.description);
        this.contactsView.setNicname(draft.nickName);
        this.contactsView.setPublishAreaStr(draft.region);
        this.tagGridView.setEditDatas(draft.labels);
        if (draft.imageList != null) {
            // clear followed by addAll keeps the same list instance that the adapter already
            // holds.
            this.selectedMedia.clear();
            this.selectedMedia.addAll(draft.imageList);
            this.photoAdapter.setList(this.selectedMedia);
            this.photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens a bottom list dialog over the given dictionary entries and writes the chosen value
     * back to the form. With pickerType 0 the value goes to the car-type text; any other value
     * writes the atormt text. For example, pickerType 1 with position 1 sets tv_publish_car_atormt
     * to dicts.get(1).getDictValue().
     */
    private void showDictPicker(final int pickerType, String title, final List<DictBean> dicts) {
        DialogHelper instance = DialogHelper.getInstance();
        Context context = mContext;
        final SelectionListDialog dialog = instance.showBottomTip(context, title);
        SelectPublishTypeBottomDialogAdapter dictionaryMenuAdapter = new SelectPublishTypeBottomDialogAdapter(context, dicts);
        dialog.setAdapter(dictionaryMenuAdapter);
        dialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (pickerType == 0) {
                    PublishWithUsedCarActivity.this.tv_publish_chose_car_type.setText(dicts.get(position).getDictValue());
                } else {
                    PublishWithUsedCarActivity.this.tv_publish_car_atormt.setText(dicts.get(position).getDictValue());
                }
                // The dialog is declared final so this listener can dismiss it once an item is
                // chosen.
                DialogHelper.getInstance().dismissDialog(dialog);
            }
        });
    }

    /**
     * The tag grid is given labelList before any fill step, because setEditDatas in either fill
     * path marks tags within that data. Edit mode fetches the detail and returns early, so a
     * stored draft is never applied over an edit.
     */
    @Override
    public void initData() {
        this.dictList = new ArrayList<>();
        DictBean dictBean = new DictBean();
        DictBean dictBean2 = new DictBean();
        dictBean.setDictValue("");
        dictBean2.setDictValue("");
        this.dictList.add(dictBean);
        this.dictList.add(dictBean2);
        this.tagGridView.setDatas(this.labelList);
        if (this.isEditMode) {
            loadDetail(this.typeCode, this.detailBaselineId);
            return;
        }
        PublishBaseRequestBean draft = DraftStore.getInstance().getPublishData("", PublishBaseRequestBean.class);
        if (draft != null) {
            fillFromRequest(draft);
        }
    }

    @Override
    public void initListener() {
        // All DraftStore calls in this class use the same key. When the listener's show event
        // fires the draft is deleted; on hide the current form is rebuilt and saved, so initData
        // can later restore it.
        this.payListener = new VisibilityListener() {
            @Override
            public void onShow() {
                DraftStore.getInstance().removePublishData("");
            }

            @Override
            public void onHide() {
                PublishWithUsedCarActivity.this.buildRequestBody();
                DraftStore.getInstance().savePublishData("", PublishWithUsedCarActivity.this.requestBean);
            }
        };
    }

    @Override
    public int getLayoutResID() {
        return com.torvanex.zzjeq.R.layout.publish_used_car_activity;
    }

    /**
     * super.initView runs first, because the ButterKnife-bound views used below must already be
     * set. The location is cached here so that submitPublish and buildRequestBody can read
     * requestLocationInfo.
     */
    @Override
    public void initView() {
        super.initView();
        this.requestLocationInfo = LocationCache.getRequestLocation();
        this.publishTitleView = (PublishTopTitleView) findViewById(com.torvanex.zzjeq.R.id.ptv_car_title);
        this.itemOne = (SuperTextEditItem) findViewById(com.torvanex.zzjeq.R.id.item_one);
        this.itemTwo = (SuperTextEditItem) findViewById(com.torvanex.zzjeq.R.id.item_two);
        this.itemThree = (SuperTextEditItem) findViewById(com.torvanex.zzjeq.R.id.item_three);
        this.tagGridView = (PublishTagGridView) findViewById(com.torvanex.zzjeq.R.id.ptgv_car_tag);
        this.contactsView = (PublishContactsAuthView) findViewById(com.torvanex.zzjeq.R.id.pca_car_contact);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, 1, false);
        this.rvSeletePhotoView.setLayoutManager(manager);
        // PhotoItemClickListener is given this activity and 0.
        this.photoAdapter = new RvPhotoGridHasMainTagImageAdapter(this.mContext, com.torvanex.zzjeq.R.layout.rv_recycler_square_select_photo_item_image_has_main_tag, new PhotoItemClickListener(this, 0));
        // Adds 6 dp of spacing across the three columns, matching the span count of the layout
        // manager.
        this.rvSeletePhotoView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(6), 3));
        this.rvSeletePhotoView.setAdapter(this.photoAdapter);
        updateFormForType(this.typeCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the photo picker
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // A cancelled picker or any other request leaves the list unchanged. On success the
            // list instance is replaced with the picker's result, so images added earlier by
            // fillFromDetail or fillFromRequest are dropped unless the picker returns them.
            this.selectedMedia = PictureSelector.obtainMultipleResult(data);
            this.photoAdapter.setList(this.selectedMedia);
            this.photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @OnClick({com.torvanex.zzjeq.R.id.btn_go_publsh, com.torvanex.zzjeq.R.id.rl_publish_car_chose_type, com.torvanex.zzjeq.R.id.rl_publish_car_chose_shangpai_time, com.torvanex.zzjeq.R.id.rl_publish_car_chose_atormt, com.torvanex.zzjeq.R.id.item_three, com.torvanex.zzjeq.R.id.item_two})
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case com.torvanex.zzjeq.R.id.btn_go_publsh:
                // The validator receives every field and the selected media. On any failure the
                // click ends here.
                boolean status = PublishValidator.getInstance().validateVehicleListing(this.typeCode, this.publishTitleView, this.tv_publish_chose_car_type, this.itemOne, this.tv_publish_car_shangpai_time, this.itemThree, this.tv_publish_car_atormt, this.contactsView, this.selectedMedia);
                c.i.a.a.b("" + status);
                if (!status) {
                    return;
                }
                // With no pending order, or one with an empty baseline id, publishing goes ahead.
                // Otherwise the pay dialog is shown, and submission waits for a later step.
                if (this.publishOrder == null || TextUtils.isEmpty(this.publishOrder.baselineId)) {
                    // With images selected, the images are handed to upLoadImageToAliOss instead
                    // of submitting here; without images the request goes out at once with an
                    // empty image string.
                    if (this.selectedMedia.size() > 0) {
                        upLoadImageToAliOss(this.selectedMedia, this.uploadPrefix);
                        return;
                    } else {
                        submitPublish("");
                        return;
                    }
                } else {
                    showPayDialog();
                    return;
                }
            case com.torvanex.zzjeq.R.id.rl_publish_car_chose_atormt:
                showDictPicker(1, getResources().getString(com.torvanex.zzjeq.R.string.stri_yuanjiacheque), this.dictList);
                return;
            case com.torvanex.zzjeq.R.id.rl_publish_car_chose_shangpai_time:
                // The date picker is given the time TextView to write into.
                DialogHelper.getInstance().showDatePicker(this.mContext, this.tv_publish_car_shangpai_time, null).show();
                return;
            case com.torvanex.zzjeq.R.id.rl_publish_car_chose_type:
                openActivity(CarBrandListActivity.class);
                return;
            case com.torvanex.zzjeq.R.id.item_three:
                // Both bottom input dialogs are prefilled with the row's current trimmed text and
                // its unit, and write into the row's TextView. They differ only in title, source
                // row and final argument.
                DialogHelper.getInstance().showBottomInputDialog(this.mContext, getResources().getString(com.torvanex.zzjeq.R.string.stri_car_mileage), this.itemThree.getTextView().getText().toString().trim(), this.itemThree.getRightText(), this.itemThree.getTextView(), 2);
                return;
            case com.torvanex.zzjeq.R.id.item_two:
                DialogHelper.getInstance().showBottomInputDialog(this.mContext, getResources().getString(com.torvanex.zzjeq.R.string.stri_tips_shangpai_time), this.itemTwo.getTextView().getText().toString().trim(), this.itemTwo.getRightText(), this.itemTwo.getTextView(), 3);
                return;
            default:
                return;
        }
    }

    /**
     * Runs on the main thread. Only messages whose publish_type matches the literal below lead to
     * submitPublish, which receives the message's picUrls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage publish) {
        if (publish.publish_type.equals("")) {
            submitPublish(publish.picUrls);
        }
    }
}
