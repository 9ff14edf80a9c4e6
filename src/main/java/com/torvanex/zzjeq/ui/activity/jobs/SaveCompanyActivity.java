/*
 * Lets the user create or edit a company or shop profile. An existing profile is loaded through
 * getMyCompanyDetail and filled into the form, and the form is submitted to either a create or an
 * update endpoint. One CompanyDetailResponse, companyDetail, serves as both the form model and the
 * request body: the type radio group, the dictionary dialogs, the image pickers and the submit
 * handler all write into it. Submitting copies the text inputs, validates, and then uploads images
 * in a chain of logo, license and environment photos; an EventBus message keyed to each finished
 * upload starts the next step. An empty companyId selects the create call and a present one the
 * update call; on success the profile is posted on EventBus and the screen closes.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.util.LocationCache;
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

import common.util.log.Logger;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other screens open it by route string rather than by
 * class reference.
 */
@Route(path = "/recruit/saveCompany")
public class SaveCompanyActivity extends CompanyInfoBaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * The industry row; tapping it opens the industry dictionary dialog, and its info text shows
     * the chosen dictValue.
     */
    @BindView(R.id.psd_chose_company_industry)
    PublishShowDialogItem psdChoseCompanyIndustry;
    /**
     * Shows the logo; tapping it opens the camera-or-album chooser with logoResultCode, so the
     * result returns to the logo branch of onActivityResult.
     */
    @BindView(R.id.iv_shop_logo_img)
    ImageView ivShopLogoImg;

    @BindView(R.id.iv_clear_shop_logo)
    ImageView ivClearShopLogo;

    /**
     * Shows the business license; tapping it opens the chooser with logolicenseCode, so the result
     * returns to the license branch of onActivityResult.
     */
    @BindView(R.id.iv_shop_license)
    ImageView ivShopLicense;

    @BindView(R.id.iv_clear_shop_license)
    ImageView ivClearShopLicense;

    /**
     * Submit button; its click copies the inputs into companyDetail, validates them and starts the
     * upload-then-save chain.
     */
    @BindView(R.id.tv_do_commit)
    TextView tvDoCommit;
    /**
     * Region row container; showCompanyDetail hides it when a loaded profile has no region and
     * shows it when one is present.
     */
    @BindView(R.id.mark_area_view)
    View mark_area_view;

    /**
     * Grid of environment photos, filled through photoAdapter and capped at 8 items.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Created in initView. showCompanyDetail calls it once for each environment image, so it must
     * exist before that method runs.
     */
    private RvPhotoGridImageAdapter photoAdapter;

    @BindView(R.id.tv_company_logo_tag)
    TextView tv_company_logo_tag;

    @BindView(R.id.tv_company_logo_tips)
    TextView tv_company_logo_tips;

    @BindView(R.id.tv_company_license_tag)
    TextView tv_company_license_tag;

    /**
     * The nature and scale rows are visible only for type "1" (company); applyWorkType hides both
     * for the shop type.
     */
    @BindView(R.id.psd_chose_company_nature)
    PublishShowDialogItem psdChoseCompanyNature;
    @BindView(R.id.psd_chose_company_scale)
    PublishShowDialogItem psdChoseCompanyScale;
    /**
     * Name input, limited to 28 characters in initData and disabled once an existing profile is
     * loaded; submit reads it back with getEditStr.
     */
    @BindView(R.id.stc_company_title)
    SuperTextEditItem steCompanyTitle;
    /**
     * Made visible only when a loaded profile fills the name.
     */
    @BindView(R.id.view_com)
    View mark_company_name_view;
    /**
     * Address input, limited to 50 characters in initData and disabled for a loaded profile like
     * the name.
     */
    @BindView(R.id.stc_company_address)
    SuperTextEditItem steCompanyAddress;
    /**
     * Free-text description; its value is trimmed when copied into companyDetail on submit.
     */
    @BindView(R.id.et_company_description)
    EditText etCompanyDescription;
    @BindView(R.id.tv_company_env_tips)
    TextView tv_company_env_tips;
    @BindView(R.id.tv_description_title)
    TextView tv_description_title;


    /**
     * rb_shop maps to type "2" in onCheckedChanged.
     */
    @BindView(R.id.rb_shop)
    RadioButton rbShop;
    /**
     * rb_company maps to type "1", which is also the default type set in initData.
     */
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    /**
     * Its change listener is this activity, attached in initListener.
     */
    @BindView(R.id.rg_work_type_controller)
    RadioGroup rgWorkTypeController;
    /**
     * Region picker; at submit time getPublishRegion supplies companyDetail.region, and the region
     * name is derived from that value.
     */
    @BindView(R.id.psd_chose_publish_area)
    PublishBottomPublisnAreaView psdChosePublishArea;

    /**
     * Holds the logo for the upload chain. It contains either the picker result or, for a loaded
     * profile, a rebuilt entry whose path is the image host prefix plus the stored value. Submit
     * starts uploading only when this list is non-empty.
     */
    private List<LocalMedia> logoMediaList = new ArrayList<>();
    /**
     * Holds the license image in the same way; uploadImagesOrSave uploads it after the logo step
     * when it has items.
     */
    private List<LocalMedia> licenseMediaList = new ArrayList<>();
    /**
     * Holds the environment photos, which are shared with photoAdapter; onActivityResult replaces
     * the whole list rather than appending to it.
     */
    private List<LocalMedia> envImageMediaList = new ArrayList<>();


    /**
     * Starts empty, so a new profile has no companyId. showCompanyDetail replaces it with the
     * server response, and every form step writes into whichever instance is current.
     */
    private CompanyDetailResponse companyDetail = new CompanyDetailResponse();

    /**
     * Fills the form from the server profile. An empty companyId means no profile exists yet, so
     * the blank form and its default type stay in place and a later submit creates a profile.
     */
    private void showCompanyDetail(CompanyDetailResponse response) {
        if (TextUtils.isEmpty(response.companyId)) return;

        // Adopting the response keeps its companyId and dictionary codes, which saveCompany and
        // the request body later rely on.
        companyDetail = response;

        // Type "1" checks the company button and any other value checks the shop button.
        // applyWorkType is also called directly, so the hints and companyDetail.type match the
        // loaded value.
        rgWorkTypeController.check("1".equals(response.type) ? R.id.rb_company : R.id.rb_shop);
        applyWorkType(response.type);

        steCompanyTitle.setEditText(response.companyName);
        mark_company_name_view.setVisibility(View.VISIBLE);
        steCompanyAddress.setEditText(response.address);
        // Name and address are locked for an existing profile, but submit still copies their
        // current text into companyDetail.
        steCompanyTitle.setEnabled(false);
        steCompanyAddress.setEnabled(false);

        if (TextUtils.isEmpty(response.region)) {
            mark_area_view.setVisibility(View.GONE);
        } else {
            companyDetail.region = response.region;
            // The display name is looked up from the region value through AddressRepository, in
            // the same way the submit handler derives it.
            companyDetail.regionName = AddressRepository.getRegionName(companyDetail.region);
            mark_area_view.setVisibility(View.VISIBLE);
            psdChosePublishArea.setPublishAreaStr(response.region);
            psdChosePublishArea.setNoClick(false);
        }
        // Only the display texts are set here; the matching codes already sit in companyDetail
        // because it is the response.
        psdChoseCompanyIndustry.setInfoText(response.industryText);
        psdChoseCompanyNature.setInfoText(response.natureText);
        psdChoseCompanyScale.setInfoText(response.scaleText);

        etCompanyDescription.setText(response.description);

        // A stored logo is loaded from its stored value and also rebuilt as a compressed
        // LocalMedia with host-prefixed paths. This makes logoMediaList non-empty, so submit
        // treats it like a picked image.
        if (!TextUtils.isEmpty(response.logo)) {
            GlideImageLoader.loadRoundedUrlCdn(this, response.logo, R.drawable.bg_default_pic, ivShopLogoImg, 3);

            LocalMedia logoMediaItem = new LocalMedia();
            logoMediaItem.setCompressed(true);
            logoMediaItem.setPath("https://img.photohost.example/" + response.logo);
            logoMediaItem.setCompressPath("https://img.photohost.example/" + response.logo);

            logoMediaList.add(logoMediaItem);

        }

        // The license is handled like the logo, so licenseMediaList gets one rebuilt entry when a
        // stored license exists.
        if (!TextUtils.isEmpty(response.businessLicense)) {
            GlideImageLoader.loadRoundedUrlCdn(this, response.businessLicense, R.drawable.bg_default_pic, ivShopLicense, 3);

            LocalMedia licenseMediaItem = new LocalMedia();
            licenseMediaItem.setCompressed(true);
            licenseMediaItem.setPath("https://img.photohost.example/" + response.businessLicense);
            licenseMediaItem.setCompressPath("https://img.photohost.example/" + response.businessLicense);
            licenseMediaList.add(licenseMediaItem);

        }


        // envImages is a comma-separated list of stored names. For example, "a.jpg,b.jpg" splits
        // into two items, each with the host prefix plus one name as both path and compress path.
        if (!TextUtils.isEmpty(response.envImages)) {

            String[] imagesSolid = response.envImages.split(",");

            for (int i = 0; i < imagesSolid.length; i++) {
                LocalMedia envImgMediaItem = new LocalMedia();
                envImgMediaItem.setCompressed(true);
                envImgMediaItem.setPath("https://img.photohost.example/" + imagesSolid[i]);
                envImgMediaItem.setPath("https://img.photohost.example/" + imagesSolid[i]);
                envImgMediaItem.setCompressPath("https://img.photohost.example/" + imagesSolid[i]);

                envImageMediaList.add(envImgMediaItem);

                Logger.log("onItemDelClick=response.envImages=========" + response.envImages);
                Logger.log("onItemDelClick===imagesSelectList=======" + envImageMediaList.size());
                // The adapter receives the same list object on each pass, so after the loop it
                // shows every rebuilt item.
                photoAdapter.setList(envImageMediaList);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * One link in the upload chain: a non-empty list is uploaded under picKey, and onbus continues
     * when a message with that key arrives. An empty list ends the chain with a save, creating
     * when companyId is empty and updating otherwise. For example, a license list with one item is
     * uploaded under licenseImgKey, and onbus then moves on to the environment photos.
     */
    private void uploadImagesOrSave(List<LocalMedia> pictsuccess, String picKey) {

        if (pictsuccess.size() > 0) {
            upLoadImageToAliOss(pictsuccess, picKey);
        } else {
            saveCompany(TextUtils.isEmpty(companyDetail.companyId));
        }
    }

    /**
     * Fetches the profile on the io scheduler and delivers it on the main thread. bindToLifecycle
     * ends the subscription with the activity's lifecycle, so the callback does not reach a
     * finished screen.
     */
    private void loadCompanyDetail() {
        ApiFactory.getRecruitApi()
                .getMyCompanyDetail()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<CompanyDetailResponse>() {
                    @Override
                    public void onSuccess(CompanyDetailResponse response) {
                        showCompanyDetail(response);
                    }

                    // A failed fetch leaves the blank form and the default type in place.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * Writes the type into companyDetail so submit sends it, then switches labels and hints. "1"
     * gets the company wording and shows nature and scale; any other value gets the shop wording
     * and hides those two rows.
     */
    private void applyWorkType(String type) {
        companyDetail.type = type;

        if ("1".equals(type)) {
            psdChosePublishArea.setInfoHint("请选择您公司所在地区");
            psdChoseCompanyNature.setVisibility(View.VISIBLE);
            psdChoseCompanyScale.setVisibility(View.VISIBLE);
            psdChoseCompanyIndustry.setInfoHint("请选择您的公司行业");
            steCompanyTitle.setLeftText("公司名称");
            steCompanyTitle.setEditHint("公司名称请与营业执照名称一致");
            steCompanyAddress.setLeftText("公司地址");
            steCompanyAddress.setEditHint("请输入详细的公司地址");
            etCompanyDescription.setHint("请填写您的公司介绍");
        } else {
            psdChosePublishArea.setInfoHint("请选择您店铺所在地区");
            psdChoseCompanyNature.setVisibility(View.GONE);
            psdChoseCompanyScale.setVisibility(View.GONE);
            psdChoseCompanyIndustry.setInfoHint("请选择您店铺经营的行业");
            steCompanyTitle.setLeftText("店铺名称");
            steCompanyTitle.setEditHint("店铺名称请与营业执照名称一致");
            steCompanyAddress.setLeftText("店铺地址");
            steCompanyAddress.setEditHint("请输入详细的店铺地址");
            etCompanyDescription.setHint("请填写您的店铺介绍");
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_save_company;
    }

    /**
     * The type starts as "1" so the form has a valid type before the server answers.
     */
    @Override
    public void initData() {
        setTitleText("信息认证");
        companyDetail.type = "1";
        // Input limits: 28 characters for the name and 50 for the address.
        steCompanyTitle.setEditLength(28);
        steCompanyAddress.setEditLength(50);
        applyWorkType(companyDetail.type);
        // The load runs last, so a returned profile overwrites the defaults set above.
        loadCompanyDetail();
    }

    @Override
    public void initListener() {
        // Radio changes go to onCheckedChanged, which maps each button to its type string.
        rgWorkTypeController.setOnCheckedChangeListener(this);

    }


    @Override
    public void initView() {
        super.initView();
        // Company is the initial selection, matching the default type set in initData.
        rgWorkTypeController.check(R.id.rb_company);
        //设置图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Four columns; the 15dp gap is converted to pixels for the spacing decoration.
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 15), false));
        // Grid taps open the picker with imagesResultCode, so results return to the
        // environment-photo branch of onActivityResult. The value 8 is passed to the listener and
        // also set as the adapter's selection limit.
        photoAdapter = new RvPhotoGridImageAdapter(mContext, R.layout.item_publish_publi_photo,
                //这里是点击按钮的回调
                new PhotoItemClickListener(this, 1, 8, imagesResultCode));
        photoAdapter.setSelectMax(8);
        rvList.setAdapter(photoAdapter);

        // The dictionaries are parsed from fixed JSON instead of being fetched. For each entry,
        // dictCode is stored as the code and dictValue is stored and shown as the text. Industry
        // has 16 entries with codes "01" to "16".
        industryList = JsonListParser.getInstance().parseList(" [{\n" +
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


        // Nature has 8 entries with codes "01" to "08"; its dialog is reachable only while the
        // company type shows this row.
        natureList = JsonListParser.getInstance().parseList("[{\n" +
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

        // Scale has 5 entries with codes "01" to "05"; like nature, its row is shown only for the
        // company type.
        scaleList = JsonListParser.getInstance().parseList(" [{\n" +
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
        LocationCache.getRequestLocation();
        // Sets the region row's label text.
        psdChosePublishArea.setStartText("所在地区");
    }



    /**
     * Only RESULT_OK is handled, so a cancelled picker keeps the previous selection and image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // The picker result replaces the logo list. The first item's compressed path is shown
            // and also held in companyDetail.logo until onbus replaces it with the uploaded value.
            // get(0) expects at least one result.
            if (requestCode == logoResultCode) {
                //logo名称
                logoMediaList = PictureSelector.obtainMultipleResult(intent);
                GlideImageLoader.loadRoundedUrlCdn(this, logoMediaList.get(0).getCompressPath(), R.drawable.bg_default_pic, ivShopLogoImg, 5);
                ivShopLogoImg.setVisibility(View.VISIBLE);
                companyDetail.logo = logoMediaList.get(0).getCompressPath();
            } else if (requestCode == logolicenseCode) {
                //营业执照
                licenseMediaList = PictureSelector.obtainMultipleResult(intent);
                // The first license result is displayed, and its compressed path is held in
                // companyDetail.businessLicense until the upload step replaces it.
                GlideImageLoader.loadRoundedUrlCdn(this, licenseMediaList.get(0).getCompressPath(), R.drawable.bg_default_pic, ivShopLicense, 5);
                companyDetail.businessLicense = licenseMediaList.get(0).getCompressPath();
                ivShopLicense.setVisibility(View.VISIBLE);

            } else if (requestCode == imagesResultCode) {
                //多张图片
                envImageMediaList = PictureSelector.obtainMultipleResult(intent);
                // The adapter is pointed at the new list object; the old environment list is
                // dropped.
                photoAdapter.setList(envImageMediaList);
                photoAdapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * Filled in initView and passed to showDictSelectDialog by the row clicks.
     */
    private List<CommonDictBean> industryList;
    private List<CommonDictBean> natureList;
    private List<CommonDictBean> scaleList;

    /**
     * The title also selects which fields to fill, so the strings passed from onInnerClick must
     * equal the three checked here; any other title only updates infoView. For example, picking
     * position 2 of scaleList stores code "03" and that entry's text in the scale fields.
     */
    private void showDictSelectDialog(String title, List<CommonDictBean> dictList, TextView infoView) {
        SelectionListDialog dialog = DialogHelper.getInstance().showBottomTip(mContext, title);
        dialog.setAdapter(new CommonBottomSelectItemDialogAdapter(mContext, dictList));
        dialog.setListOnItemClickListener((parent, view, position, id) -> {
            CommonDictBean dictBean = dictList.get(position);
            if ("所属行业".equals(title)) {
                companyDetail.industryCode = dictBean.dictCode;
                companyDetail.industryText = dictBean.dictValue;
            } else if ("性质".equals(title)) {
                companyDetail.natureCode = dictBean.dictCode;
                companyDetail.natureText = dictBean.dictValue;
            } else if ("人员规模".equals(title)) {
                companyDetail.scaleCode = dictBean.dictCode;
                companyDetail.scaleText = dictBean.dictValue;
            }
            // The row shows the same dictValue that was stored as the text field.
            infoView.setText(dictList.get(position).dictValue);
            // The dialog closes after each pick, so one dialog makes one selection.
            DialogHelper.getInstance().dismissDialog(dialog);

        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_company:
                applyWorkType("1");
                break;
            case R.id.rb_shop:
                applyWorkType("2");
                break;
        }
    }

    @OnClick({R.id.iv_clear_shop_logo, R.id.iv_clear_shop_license, R.id.iv_shop_logo_img, R.id.iv_shop_license,
            R.id.tv_do_commit, R.id.psd_chose_company_nature, R.id.psd_chose_company_scale,
            R.id.psd_chose_company_industry})
    @Override
    public void onInnerClick(View view) {
        // Routes each bound click: image taps open the chooser, submit starts the save flow, and
        // the dictionary rows open their dialogs.
        switch (view.getId()) {
            case R.id.iv_clear_shop_logo:
                ivShopLogoImg.setImageResource(R.drawable.bg_default_pic_square);
                ivClearShopLogo.setVisibility(View.GONE);
                break;

            case R.id.iv_clear_shop_license:
                ivShopLicense.setImageResource(R.drawable.bg_default_pic_square);
                ivClearShopLicense.setVisibility(View.GONE);
                break;

            case R.id.iv_shop_logo_img:
                // The request code decides which onActivityResult branch receives the chosen
                // image.
                showCommonCameraOrPhotoDialog(this, logoResultCode);
                break;

            case R.id.iv_shop_license:
                showCommonCameraOrPhotoDialog(this, logolicenseCode);
                break;

            case R.id.tv_do_commit:
                // Region, name, address and description are copied from the inputs before
                // validation, so the validator sees the current form. Dictionary values, type and
                // images were already written into companyDetail earlier.
                companyDetail.region = psdChosePublishArea.getPublishRegion();
                companyDetail.regionName = AddressRepository.getRegionName(companyDetail.region);

                companyDetail.companyName = steCompanyTitle.getEditStr();
                companyDetail.address = steCompanyAddress.getEditStr();
                companyDetail.description = etCompanyDescription.getText().toString().trim();

                // validateCompany receives true and the model; a false result aborts the submit
                // before any upload.
                boolean publishSaveCompanyCheckPass = PublishValidator.getInstance().validateCompany(true, companyDetail);

                if (!publishSaveCompanyCheckPass) return;

                // The chain starts at the logo upload; when no logo is held, the profile is saved
                // straight away.
                if (logoMediaList.size() > 0) {
                    upLoadImageToAliOss(logoMediaList, logoEventKey);
                } else {
                    saveCompany(TextUtils.isEmpty(companyDetail.companyId));
                }
                break;

            case R.id.psdChoseCompanyNature:
                // The title strings here must match the ones checked in showDictSelectDialog.
                showDictSelectDialog("性质", natureList, psdChoseCompanyNature.getInfoView());

                break;
            case R.id.psdChoseCompanyScale:
                showDictSelectDialog("人员规模", scaleList, psdChoseCompanyScale.getInfoView());

                break;
            case R.id.psdChoseCompanyIndustry:
                showDictSelectDialog("所属行业", industryList, psdChoseCompanyIndustry.getInfoView());

                break;
            default:
                break;
        }

    }


    /**
     * isNew selects the create call or the update call. Both are wrapped by LoadingTransformer
     * with a submitting label, run on io with delivery on main, and are bound to the activity
     * lifecycle.
     */
    private void saveCompany(boolean isNew) {
        Logger.log("saveCompanyInfo=============== " + isNew);
        if (isNew) {
            Logger.log("saveCompanyInfo=============== 认证");
            ApiFactory.getRecruitApi()
                    .saveCompany(companyDetail)
                    .compose(bindToLifecycle())
                    .compose(LoadingTransformer.loading(this, "正在提交"))
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            // On create success, user info is refreshed and companyDetail is
                            // posted on EventBus to subscribers of its type before the screen
                            // closes.
                            ToastUtils.showToastShort("提交成功");
                            getUserInfo(null, null, false);
                            EventBus.getDefault().post(companyDetail);
                            finish();
                        }
                    });
        } else {
            Logger.log("saveCompanyInfo===============编辑保存");
            ApiFactory.getRecruitApi()
                    .updateCompanyInfo(companyDetail)
                    .compose(bindToLifecycle())
                    .compose(LoadingTransformer.loading(this, "正在提交"))
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            ToastUtils.showToastShort("修改成功");
                            // The update response string is stored as companyId before the model
                            // is posted, so subscribers receive that value.
                            companyDetail.companyId = response;
                            getUserInfo(null, null, false);
                            EventBus.getDefault().post(companyDetail);
                            finish();
                        }
                    });

        }


    }

    /**
     * Runs on the main thread. publish_type names the finished upload step, and picUrls replaces
     * the locally held value with the uploaded one. Each branch hands the next list to
     * uploadImagesOrSave, in the order logo, license, environment photos, save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage publishEventBusMessage) {

        if (logoEventKey.equals(publishEventBusMessage.publish_type)) {
            companyDetail.logo = publishEventBusMessage.picUrls;
            uploadImagesOrSave(licenseMediaList, licenseImgKey);
            Logger.log("logoSelectList===logoSelectList上传完毕");

        } else if (licenseImgKey.equals(publishEventBusMessage.publish_type)) {
            companyDetail.businessLicense = publishEventBusMessage.picUrls;
            uploadImagesOrSave(envImageMediaList, imagesEventKey);
            Logger.log("logoSelectList===bannerSelectList上传完毕");

        } else if (imagesEventKey.equals(publishEventBusMessage.publish_type)) {
            Logger.log("logoSelectList===imagesSelectList上传完毕");
            // The last step always saves, using the same create-or-update choice by companyId as
            // uploadImagesOrSave.
            companyDetail.envImages = publishEventBusMessage.picUrls;
            saveCompany(TextUtils.isEmpty(companyDetail.companyId));
        }
    }


}
