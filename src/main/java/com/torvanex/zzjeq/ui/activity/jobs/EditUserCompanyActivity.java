/*
 * Lets the user edit a company or shop profile, either as an authentication submission or as a
 * plain edit; the companyIsGoAuth extra picks which. initData loads the current profile from the
 * recruit API, and fillCompanyInfo copies it into the form and into the shared companyDetail
 * object, which later steps change and finally send. Dictionary dialogs, the company/shop radio
 * group and image-picker results write into companyDetail or into the three LocalMedia lists. On
 * commit the code reads the text fields and validates them. It then uploads the logo, license and
 * environment images one after another, resuming in onbus as each upload result arrives, and saves
 * through one of two API calls.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.library_common.bean.CommonDictBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.SelectionListDialog;
import com.torvanex.zzjeq.history.PublishValidator;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.CommonBottomSelectItemDialogAdapter;
import com.torvanex.zzjeq.ui.adapter.RvPhotoGridImageAdapter;
import com.torvanex.zzjeq.ui.adapter.jobs.CompanyInfoBaseActivity;
import com.torvanex.zzjeq.ui.listener.PhotoItemClickListener;
import com.torvanex.app.utils.JsonListParser;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.PublishBottomPublisnAreaView;
import com.torvanex.zzjeq.widget.PublishShowDialogItem;
import com.torvanex.zzjeq.widget.SuperTextEditItem;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:企业信息设置 && 企业信息编辑
 */
public class EditUserCompanyActivity extends CompanyInfoBaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Form widgets injected by ButterKnife from activity_edit_user_company. The handlers and
     * lifecycle hooks below are the only code that reads or changes them.
     */
    @BindView(R.id.tvDoCommit)
    TextView tvDoCommit;
    @BindView(R.id.steCompanyAddress)
    SuperTextEditItem steCompanyAddress;
    @BindView(R.id.rbCompany)
    RadioButton rbCompany;
    @BindView(R.id.rbShop)
    RadioButton rbShop;
    @BindView(R.id.rgWorkTypeController)
    RadioGroup rgWorkTypeController;
    @BindView(R.id.steCompanyTitle)
    SuperTextEditItem steCompanyTitle;
    @BindView(R.id.psdChoseCompanyIndustry)
    PublishShowDialogItem psdChoseCompanyIndustry;
    @BindView(R.id.psdChoseCompanyNature)
    PublishShowDialogItem psdChoseCompanyNature;
    @BindView(R.id.psdChoseCompanyScale)
    PublishShowDialogItem psdChoseCompanyScale;
    @BindView(R.id.ivShopLogoImg)
    ImageView ivShopLogoImg;
    @BindView(R.id.ivShopLicense)
    ImageView ivShopLicense;
    @BindView(R.id.etCompanyDescription)
    EditText etCompanyDescription;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Made visible only when the loaded profile's authState is "3", together with
     * mark_sign_logo_photo.
     */
    @BindView(R.id.mark_sign_mark_view)
    View mark_sign_mark_view;

    @BindView(R.id.mark_sign_logo_photo)
    View mark_sign_logo_photo;

    @BindView(R.id.tv_company_logo_tips)
    TextView tv_company_logo_tips;
    @BindView(R.id.tv_company_env_tips)
    TextView tv_company_env_tips;

    @BindView(R.id.psdChosePublishArea)
    PublishBottomPublisnAreaView psdChosePublishArea;

    /**
     * Hidden when the loaded profile has no region, and shown with the area picker when it has
     * one.
     */
    @BindView(R.id.mark_area_view)
    View mark_area_view;

    /**
     * Clear buttons for the logo and license images. Clearing resets the image view to the
     * add-photo placeholder and hides the button itself.
     */
    @BindView(R.id.ivClearShopLogo)
    ImageView ivClearShopLogo;
    @BindView(R.id.ivClearShopLicense)
    ImageView ivClearShopLicense;

    /**
     * Required-field tags. fillCompanyInfo makes them INVISIBLE in plain edit mode, so the layout
     * keeps their space.
     */
    @BindView(R.id.tv_company_logo_tag)
    TextView tv_company_logo_tag;
    @BindView(R.id.tv_company_license_tag)
    TextView tv_company_license_tag;

    @BindView(R.id.tv_description_title)
    TextView tv_description_title;

    /**
     * Pending images for upload. fillCompanyInfo seeds each list from the loaded profile, and
     * onActivityResult replaces the whole list with the picker's result. On commit, a non-empty
     * list is uploaded.
     */
    private List<LocalMedia> logoMedia = new ArrayList<>();
    private List<LocalMedia> licenseMedia = new ArrayList<>();
    private List<LocalMedia> envImageMedia = new ArrayList<>();
    /**
     * Grid adapter for the environment images, created in initView. initListener and
     * fillCompanyInfo use it, so initView has to run before either of them.
     */
    private RvPhotoGridImageAdapter photoAdapter;
    /**
     * Starts as an empty instance and is replaced by the response object in loadCompanyDetail.
     * Every form change is written here, and this same object is the request body and the EventBus
     * payload after a successful save.
     */
    private CompanyDetailResponse companyDetail = new CompanyDetailResponse();

    /**
     * True selects authentication mode (title, required tags, saveCompanyAuth); false selects
     * plain editing (updateCompanyInfo).
     */
    private boolean isGoAuth;
    /**
     * Option lists for the three dictionary dialogs, parsed from fixed JSON in initView.
     */
    private List<CommonDictBean> industryDicts;
    private List<CommonDictBean> natureDicts;
    private List<CommonDictBean> scaleDicts;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_edit_user_company;
    }

    @Override
    public void initData() {
        // With no extras, isGoAuth keeps its default false, so the screen opens in edit mode.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            isGoAuth = mBundle.getBoolean("companyIsGoAuth");
        }
        // Character limits on input: 28 for the name and 50 for the address.
        steCompanyTitle.setEditLength(28);//28字的上限
        steCompanyAddress.setEditLength(50);
        setTitleText(isGoAuth ? "信息认证" : "信息编辑");
        // The request is asynchronous. The form stays in its initView defaults until the response
        // reaches fillCompanyInfo.
        loadCompanyDetail();
    }

    /**
     * Copies a loaded profile into the widgets and into companyDetail, then locks the fields that
     * may not change. It also turns stored image names into LocalMedia entries, so a later commit
     * treats them like picked images.
     */
    private void fillCompanyInfo(CompanyDetailResponse companyDetail) {
        if (this.companyDetail == null)
            return;
        // Sets companyDetail.type and switches hints and visible rows before the radio group is
        // checked at the end.
        applyCompanyType(companyDetail.type);
        this.companyDetail.companyId = companyDetail.companyId;
        //填值
        steCompanyTitle.setEditText(companyDetail.companyName);
        steCompanyAddress.setEditText(companyDetail.address);

        // Without a stored region, the area row is hidden. At commit the region then comes from
        // psdChosePublishArea instead.
        if (TextUtils.isEmpty(companyDetail.region)) {
            mark_area_view.setVisibility(View.GONE);
        } else {
            this.companyDetail.region = companyDetail.region;
            this.companyDetail.regionName = AddressRepository.getRegionName(companyDetail.region);
            mark_area_view.setVisibility(View.VISIBLE);
            psdChosePublishArea.setPublishAreaStr(companyDetail.region);
            psdChosePublishArea.setNoClick(false);
        }

        // After loading, the company/shop type and the name are read-only. The listener is removed
        // first, so the check() at the end of this method does not call applyCompanyType again.
        // The listener set in initListener stays detached for the rest of the activity.
        rbCompany.setEnabled(false);
        rbShop.setEnabled(false);
        rgWorkTypeController.setOnCheckedChangeListener(null);
        steCompanyTitle.setEditEnable(false);

        c.i.a.a.b("saveCompanyInfo=============== " + isGoAuth);
        // For authState "3", the address, the three dictionary rows and both image views are also
        // disabled. The dictionary rows also lose their drawables.
        if ("3".equals(this.companyDetail.authState)) {
            mark_sign_mark_view.setVisibility(View.VISIBLE);
            mark_sign_logo_photo.setVisibility(View.VISIBLE);
            steCompanyAddress.setEditEnable(false);
            psdChoseCompanyIndustry.setEnabled(false);
            psdChoseCompanyIndustry.clearDrawables();
            psdChoseCompanyNature.setEnabled(false);
            psdChoseCompanyNature.clearDrawables();
            psdChoseCompanyScale.setEnabled(false);
            psdChoseCompanyScale.clearDrawables();
            ivShopLogoImg.setEnabled(false);
            ivShopLicense.setEnabled(false);
        }
        // In plain edit mode the required-field tags are hidden; in authentication mode they stay
        // visible.
        if (!isGoAuth) {
            psdChoseCompanyIndustry.setTagVisible(false);
            psdChoseCompanyNature.setTagVisible(false);
            steCompanyAddress.setTagVisible(false);
            psdChoseCompanyScale.setTagVisible(false);
            tv_company_logo_tag.setVisibility(View.INVISIBLE);
            tv_company_license_tag.setVisibility(View.INVISIBLE);
        }
        psdChoseCompanyIndustry.setInfoText(companyDetail.industryText);
        psdChoseCompanyNature.setInfoText(companyDetail.natureText);
        psdChoseCompanyScale.setInfoText(companyDetail.scaleText);
        etCompanyDescription.setText(companyDetail.description);
        // An existing logo is shown through Glide and stored as a LocalMedia marked compressed,
        // whose path and compress path are the file name prefixed with the image host base. This
        // makes logoMedia non-empty, so commit starts the upload chain with it.
        if (!TextUtils.isEmpty(companyDetail.logo)) {
            GlideImageLoader.loadRoundedUrlCdn(EditUserCompanyActivity.this, companyDetail.logo, R.mipmap.bg_card_default, ivShopLogoImg, 3);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressed(true);
            localMedia.setPath("https://image.cdn.example/" + companyDetail.logo);
            localMedia.setCompressPath("https://image.cdn.example/" + companyDetail.logo);
            logoMedia.add(localMedia);
        }
        // The license gets the same treatment: it is displayed and becomes the single entry of
        // licenseMedia.
        if (!TextUtils.isEmpty(companyDetail.businessLicense)) {
            GlideImageLoader.loadRoundedUrlCdn(EditUserCompanyActivity.this, companyDetail.businessLicense, R.mipmap.bg_card_default, ivShopLicense, 3);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressed(true);
            localMedia.setPath("https://image.cdn.example/" + companyDetail.businessLicense);
            localMedia.setCompressPath("https://image.cdn.example/" + companyDetail.businessLicense);
            licenseMedia.add(localMedia);
        }
        // envImages is a comma-separated list of names. For example, "a.jpg,b.jpg" yields two
        // LocalMedia entries, and the adapter is refreshed with the growing list.
        if (!TextUtils.isEmpty(companyDetail.envImages)) {
            String[] strings = companyDetail.envImages.split(",");
            for (int i = 0; i < strings.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressed(true);
                localMedia.setPath("https://image.cdn.example/" + strings[i]);
                localMedia.setPath("https://image.cdn.example/" + strings[i]);
                localMedia.setCompressPath("https://image.cdn.example/" + strings[i]);
                envImageMedia.add(localMedia);
                c.i.a.a.b("onItemDelClick=response.envImages=========" + companyDetail.envImages);
                c.i.a.a.b("onItemDelClick===imagesSelectList=======" + envImageMedia.size());
                photoAdapter.setList(envImageMedia);
                photoAdapter.notifyDataSetChanged();
            }
        }
        // Type "1" checks the company button; any other value, such as "2", checks the shop
        // button. No listener fires because it was removed above.
        rgWorkTypeController.check("1".equals(companyDetail.type) ? R.id.rbCompany : R.id.rbShop);
    }

    /**
     * Fetches the current user's company profile. bindToLifecycle ties the request to this
     * activity, and RxSchedulers.transformer sets its threads.
     */
    private void loadCompanyDetail() {
        ApiFactory.getRecruitApi()
                .getMyCompanyDetail()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.transformer())
                .subscribe(new DefaultObserver<CompanyDetailResponse>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(CompanyDetailResponse companyDetailResponse) {
                        // The response object becomes companyDetail itself before filling, so the
                        // fill and later edits change the object that will be submitted.
                        companyDetail = companyDetailResponse;
                        fillCompanyInfo(companyDetailResponse);
                    }
                });
    }

    @Override
    public void initListener() {
        // Logs the delete position and the current environment image count.
        photoAdapter.setOnItemDelClickListener(new RvPhotoGridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(int viewType, int position) {
                c.i.a.a.b("onItemDelClick==========" + envImageMedia.size());
                c.i.a.a.b("onItemDelClick======position====" + position);
            }
        });
        // Routes radio changes to onCheckedChanged, which switches wording between company and
        // shop.
        rgWorkTypeController.setOnCheckedChangeListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Preselects the company option before any profile arrives. fillCompanyInfo later checks
        // the loaded type.
        rgWorkTypeController.check(R.id.rbCompany);
        // A four-column grid with 15dp spacing, converted to pixels for this screen.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 15), false));

        // 环境图片选择，最多8张
        photoAdapter = new RvPhotoGridImageAdapter(mContext, R.layout.photo_img_select_item2, new PhotoItemClickListener(this, 1, 8, imagesResultCode));
        // Caps the environment grid at 8 images. The click listener carries imagesResultCode, so
        // picker results return to onActivityResult under that code.
        photoAdapter.setSelectMax(8);
        rvList.setAdapter(photoAdapter);
        // The industry options: 16 entries with dictId 43 and codes "01" to "16". Each dictCode is
        // stored in companyDetail and each dictValue is displayed.
        industryDicts = JsonListParser.getInstance().parseList(" [{\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"电子商务\",\n" +
                "                    \"dictCode\": \"01\",\n" +
                "                    \"sortWeight\": \"1\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"地产行业\",\n" +
                "                    \"dictCode\": \"02\",\n" +
                "                    \"sortWeight\": \"2\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"生活服务\",\n" +
                "                    \"dictCode\": \"03\",\n" +
                "                    \"sortWeight\": \"3\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"美容美发\",\n" +
                "                    \"dictCode\": \"04\",\n" +
                "                    \"sortWeight\": \"4\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"餐饮服务\",\n" +
                "                    \"dictCode\": \"05\",\n" +
                "                    \"sortWeight\": \"5\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"装饰装修\",\n" +
                "                    \"dictCode\": \"06\",\n" +
                "                    \"sortWeight\": \"6\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"休闲娱乐\",\n" +
                "                    \"dictCode\": \"07\",\n" +
                "                    \"sortWeight\": \"7\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"保健按摩\",\n" +
                "                    \"dictCode\": \"08\",\n" +
                "                    \"sortWeight\": \"8\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"金融保险\",\n" +
                "                    \"dictCode\": \"09\",\n" +
                "                    \"sortWeight\": \"9\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"医疗卫生\",\n" +
                "                    \"dictCode\": \"10\",\n" +
                "                    \"sortWeight\": \"10\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"宾馆酒店\",\n" +
                "                    \"dictCode\": \"11\",\n" +
                "                    \"sortWeight\": \"11\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"商业服务\",\n" +
                "                    \"dictCode\": \"12\",\n" +
                "                    \"sortWeight\": \"12\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"旅游服务\",\n" +
                "                    \"dictCode\": \"13\",\n" +
                "                    \"sortWeight\": \"13\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"生产制造\",\n" +
                "                    \"dictCode\": \"14\",\n" +
                "                    \"sortWeight\": \"14\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"教育培训\",\n" +
                "                    \"dictCode\": \"15\",\n" +
                "                    \"sortWeight\": \"15\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 43,\n" +
                "                    \"dictValue\": \"其他\",\n" +
                "                    \"dictCode\": \"16\",\n" +
                "                    \"sortWeight\": \"16\"\n" +
                "                }]", CommonDictBean.class);
        // The company-nature options: 8 entries with dictId 42 and codes "01" to "08".
        natureDicts = JsonListParser.getInstance().parseList("[{\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"个体商户\",\n" +
                "                    \"dictCode\": \"01\",\n" +
                "                    \"sortWeight\": \"1\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"私营企业\",\n" +
                "                    \"dictCode\": \"02\",\n" +
                "                    \"sortWeight\": \"3\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"股份制企业\",\n" +
                "                    \"dictCode\": \"03\",\n" +
                "                    \"sortWeight\": \"3\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"政府机关\",\n" +
                "                    \"dictCode\": \"04\",\n" +
                "                    \"sortWeight\": \"4\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"国有企业\",\n" +
                "                    \"dictCode\": \"05\",\n" +
                "                    \"sortWeight\": \"5\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"事业单位\",\n" +
                "                    \"dictCode\": \"06\",\n" +
                "                    \"sortWeight\": \"6\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"外资企业\",\n" +
                "                    \"dictCode\": \"07\",\n" +
                "                    \"sortWeight\": \"7\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 42,\n" +
                "                    \"dictValue\": \"其他\",\n" +
                "                    \"dictCode\": \"08\",\n" +
                "                    \"sortWeight\": \"8\"\n" +
                "                }]", CommonDictBean.class);
        // The staff-scale options: 5 entries with dictId 44 and codes "01" to "05".
        scaleDicts = JsonListParser.getInstance().parseList(" [{\n" +
                "                    \"dictId\": 44,\n" +
                "                    \"dictValue\": \"10人以下\",\n" +
                "                    \"dictCode\": \"01\",\n" +
                "                    \"sortWeight\": \"1\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 44,\n" +
                "                    \"dictValue\": \"10-50人\",\n" +
                "                    \"dictCode\": \"02\",\n" +
                "                    \"sortWeight\": \"2\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 44,\n" +
                "                    \"dictValue\": \"50-100人\",\n" +
                "                    \"dictCode\": \"03\",\n" +
                "                    \"sortWeight\": \"3\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 44,\n" +
                "                    \"dictValue\": \"100-500人\",\n" +
                "                    \"dictCode\": \"04\",\n" +
                "                    \"sortWeight\": \"4\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"dictId\": 44,\n" +
                "                    \"dictValue\": \"500人以上\",\n" +
                "                    \"dictCode\": \"05\",\n" +
                "                    \"sortWeight\": \"5\"\n" +
                "                }]", CommonDictBean.class);
        psdChosePublishArea.setStartText("所在地区");
    }

    /**
     * One step of the upload chain. A non-empty list is uploaded under eventKey, and onbus
     * continues when the result arrives. An empty list submits at once, which also skips any step
     * after this one.
     */
    private void uploadMediaOrSubmit(List<LocalMedia> mediaList, String eventKey) {
        if (mediaList.size() > 0) {
            upLoadImageToAliOss(mediaList, eventKey);
        } else {
            // With no environment images to upload, envImages is set to null before saving.
            if (imagesEventKey.equals(eventKey))
                companyDetail.envImages = null;
            submitCompanyInfo(isGoAuth);
        }
    }

    /**
     * Stores the type code and adapts the form. Code "1" means company and shows the nature and
     * scale rows. Any other code means shop: those two rows are hidden and the hints use shop
     * wording.
     */
    private void applyCompanyType(String data) {
        companyDetail.type = data;
        if ("1".equals(data)) {//公司
            psdChosePublishArea.setInfoHint("请选择您公司所在地区");
            psdChoseCompanyNature.setVisibility(View.VISIBLE);
            psdChoseCompanyScale.setVisibility(View.VISIBLE);
            psdChoseCompanyIndustry.setInfoHint("请选择您的公司行业");
            steCompanyTitle.setEditHint("公司名称请与营业执照名称一致");
            steCompanyAddress.setEditHint("请输入详细的公司地址");
            etCompanyDescription.setHint("请填写您的公司介绍");
        } else {
            psdChosePublishArea.setInfoHint("请选择您店铺所在地区");
            psdChoseCompanyNature.setVisibility(View.GONE);
            psdChoseCompanyScale.setVisibility(View.GONE);
            psdChoseCompanyIndustry.setInfoHint("请选择您店铺经营的行业");
            steCompanyTitle.setEditHint("店铺名称请与营业执照名称一致");
            steCompanyAddress.setEditHint("请输入详细的店铺地址");
            etCompanyDescription.setHint("请填写您的店铺介绍");
        }
    }

    /**
     * Saves companyDetail. isGoAuth, not isSubmit, picks the endpoint; isSubmit only appears in a
     * log line. Both paths show a loading dialog, and on success they refresh the user info, post
     * companyDetail on EventBus and close the screen.
     */
    private void submitCompanyInfo(boolean isSubmit) {
        c.i.a.a.b("saveCompanyInfo=============== " + isSubmit);
        c.i.a.a.b("onItemDelClick==companyDetail.envImages ============= " + companyDetail.envImages);
        // Authentication mode submits through saveCompanyAuth.
        if (isGoAuth) {//认证
            c.i.a.a.b("saveCompanyInfo=============== 认证");
            ApiFactory.getRecruitApi()
                    .saveCompanyAuth(companyDetail)
                    .compose(bindToLifecycle())
                    .compose(LoadingTransformer.loading(this, "正在提交"))
                    .compose(RxSchedulers.transformer())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtils.showToastShort("提交成功");
                            getUserInfo(null, null, false);
                            EventBus.getDefault().post(companyDetail);
                            finish();
                        }
                    });
        } else {//编辑保存
            c.i.a.a.b("saveCompanyInfo===============编辑保存");
            // Edit mode saves through updateCompanyInfo.
            ApiFactory.getRecruitApi()
                    .updateCompanyInfo(companyDetail)
                    .compose(bindToLifecycle())
                    .compose(LoadingTransformer.loading(this, "正在提交"))
                    .compose(RxSchedulers.transformer())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            getUserInfo(null, null, false);
                            ToastUtils.showToastShort("修改成功");
                            EventBus.getDefault().post(companyDetail);
                            finish();
                        }
                    });
        }
    }

    /**
     * Shows a bottom list of dicts under the title dictType. That title also decides which pair of
     * companyDetail fields the chosen entry fills.
     */
    private void showDictSelectDialog(final String dictType, final List<CommonDictBean> dicts, final TextView infoview) {
        final SelectionListDialog selectionListDialog = DialogHelper.getInstance().showBottomTip(mContext, dictType);
        selectionListDialog.setAdapter(new CommonBottomSelectItemDialogAdapter(mContext, dicts));
        selectionListDialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: picking position 2 in the scale dialog sets scaleCode to "03" and
                // scaleText to "50-100人".
                CommonDictBean bean = dicts.get(position);
                // The match is on the exact title strings passed from onInnerClick. A different
                // title writes nothing to companyDetail but still updates infoview.
                if ("所属行业".equals(dictType)) {
                    companyDetail.industryCode = bean.dictCode;
                    companyDetail.industryText = bean.dictValue;
                } else if ("性质".equals(dictType)) {
                    companyDetail.natureCode = bean.dictCode;
                    companyDetail.natureText = bean.dictValue;
                } else if ("人员规模".equals(dictType)) {
                    companyDetail.scaleCode = bean.dictCode;
                    companyDetail.scaleText = bean.dictValue;
                }
                // Shows the chosen value in the row and closes the dialog.
                infoview.setText(dicts.get(position).dictValue);
                DialogHelper.getInstance().dismissDialog(selectionListDialog);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the lists and companyDetail unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == logoResultCode) {//logo
                // The picker result replaces the list, and its first item becomes the preview. The
                // result is assumed to hold at least one item.
                logoMedia = PictureSelector.obtainMultipleResult(data);
                GlideImageLoader.loadRoundedUrlCdn(EditUserCompanyActivity.this, logoMedia.get(0).getCompressPath(), R.mipmap.bg_card_default, ivShopLogoImg, 5);
                ivShopLogoImg.setVisibility(View.VISIBLE);
                // Holds the local compressed path until the logo upload's result in onbus replaces
                // it with the uploaded value.
                companyDetail.logo = logoMedia.get(0).getCompressPath();
            } else if (requestCode == logolicenseCode) {//营业执照
                licenseMedia = PictureSelector.obtainMultipleResult(data);
                GlideImageLoader.loadRoundedUrlCdn(EditUserCompanyActivity.this, licenseMedia.get(0).getCompressPath(), R.mipmap.bg_card_default, ivShopLicense, 5);
                // The license works the same way: its local compressed path stays until onbus
                // stores the upload result.
                companyDetail.businessLicense = licenseMedia.get(0).getCompressPath();
                ivShopLicense.setVisibility(View.VISIBLE);
            } else if (requestCode == imagesResultCode) {//店铺实景
                // The new selection replaces all environment images, including any seeded from the
                // loaded profile.
                envImageMedia = PictureSelector.obtainMultipleResult(data);
                photoAdapter.setList(envImageMedia);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Company maps to code "1" and shop to "2". Other ids are ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbCompany:
                applyCompanyType("1");
                break;
            case R.id.rbShop:
                applyCompanyType("2");
                break;
        }
    }

    @Override
    @OnClick({
            R.id.ivShopLogoImg, R.id.ivShopLicense, R.id.tvDoCommit,
            R.id.psdChoseCompanyIndustry, R.id.psdChoseCompanyNature,
            R.id.psdChoseCompanyScale, R.id.ivClearShopLogo, R.id.ivClearShopLicense
    })
    public void onInnerClick(View view) {
        // Dispatches the clicked view's id to the matching action: clearing an image, picking a
        // logo or license, one of the dictionary dialogs, or commit.
        switch (view.getId()) {
            case R.id.iv_clear_shop_logo:
                ivShopLogoImg.setImageResource(R.mipmap.addphoto);
                ivClearShopLogo.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_shop_license:
                ivShopLicense.setImageResource(R.mipmap.addphoto);
                ivClearShopLicense.setVisibility(View.GONE);
                break;
            case R.id.iv_shop_license://营业执照
                // Opens the camera-or-gallery chooser, and its result returns under
                // logolicenseCode.
                showCommonCameraOrPhotoDialog(this, logolicenseCode);
                break;
            case R.id.iv_shop_logo_img://店铺logo
                // Logo picks return under logoResultCode.
                showCommonCameraOrPhotoDialog(this, logoResultCode);
                break;
            case R.id.psd_chose_company_industry:
                showDictSelectDialog("所属行业", industryDicts, psdChoseCompanyIndustry.getInfoView());
                break;
            case R.id.psd_chose_company_nature:
                showDictSelectDialog("性质", natureDicts, psdChoseCompanyNature.getInfoView());
                break;
            case R.id.psd_chose_company_scale:
                showDictSelectDialog("人员规模", scaleDicts, psdChoseCompanyScale.getInfoView());
                break;
            // Commit: gathers the form into companyDetail, validates it, then starts the upload
            // chain or saves directly.
            case R.id.tv_do_commit:
                //补录
                if (TextUtils.isEmpty(companyDetail.region)) {
                    // A region is taken from the area picker only when the profile did not already
                    // have one. A region loaded from the server is kept.
                    companyDetail.region = psdChosePublishArea.getPublishRegion();
                    companyDetail.regionName = AddressRepository.getRegionName(companyDetail.region);
                }
                // Name, address and trimmed description overwrite companyDetail on every commit.
                companyDetail.companyName = steCompanyTitle.getEditStr();
                companyDetail.address = steCompanyAddress.getEditStr();
                companyDetail.description = etCompanyDescription.getText().toString().trim();
                // Validation uses the current mode and the filled companyDetail. If it fails,
                // nothing is uploaded or sent.
                if (!PublishValidator.getInstance().validateCompany(isGoAuth, companyDetail))
                    return;
                // The chain always starts with the logo. When logoMedia is empty, the save goes
                // straight out without uploading the license or environment images.
                if (logoMedia.size() > 0) {
                    upLoadImageToAliOss(logoMedia, logoEventKey);
                } else {
                    submitCompanyInfo(isGoAuth);
                }
                break;
        }
    }

    /**
     * Resumes the upload chain on the main thread. publish_type says which upload finished, and
     * picUrls holds its result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage eventBusMessage) {
        // Logo done: store its result, then upload the license or, if there is none, submit.
        if (logoEventKey.equals(eventBusMessage.publish_type)) {//logoSelectList
            companyDetail.logo = eventBusMessage.picUrls;
            //当前logo已经处理完成then营业执照
            uploadMediaOrSubmit(licenseMedia, licenseImgKey);
            c.i.a.a.b("logoSelectList===logoSelectList上传完毕");
        } else if (licenseImgKey.equals(eventBusMessage.publish_type)) {//营业执照处理完成then环境实景
            // License done: store its result, then upload the environment images or, with none,
            // clear envImages and submit.
            companyDetail.businessLicense = eventBusMessage.picUrls;
            c.i.a.a.b("onItemDelClick==eventBusMessage========" + envImageMedia.size());
            uploadMediaOrSubmit(envImageMedia, imagesEventKey);
            c.i.a.a.b("logoSelectList===bannerSelectList上传完毕");
        } else if (imagesEventKey.equals(eventBusMessage.publish_type)) {//环境实景处理完成then提交
            c.i.a.a.b("logoSelectList===imagesSelectList上传完毕");
            c.i.a.a.b("onItemDelClick==eventBusMessage.picUrls========" + eventBusMessage.picUrls);
            // Environment images done: their result, stored as-is, ends the chain, and the profile
            // is saved.
            companyDetail.envImages = eventBusMessage.picUrls;
            submitCompanyInfo(isGoAuth);
        }
    }

}
