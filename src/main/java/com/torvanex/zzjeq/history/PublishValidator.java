package com.torvanex.zzjeq.history;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.torvanex.zzjeq.model.request.PublishBaseRequestBean;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.widget.LifeServiceTextEditItem;
import com.torvanex.zzjeq.widget.PublishContactsAuthView;
import com.torvanex.zzjeq.widget.PublishTopLifeServiceTitleView;
import com.torvanex.zzjeq.widget.PublishTopTitleView;
import com.torvanex.zzjeq.widget.SuperTextEditItem;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Form checks for the publish screens. Each validator stops at the first field that fails, shows
 * one short toast for it and returns false. The order of the checks therefore decides which
 * message the user sees.
 */
public class PublishValidator {
    private static PublishValidator instance;

    private PublishValidator() {
    }

    /**
     * Creates the instance on the first call and reuses it after that. The class holds no state of
     * its own.
     */
    public static PublishValidator getInstance() {
        if (instance == null) {
            instance = new PublishValidator();
        }
        return instance;
    }

    /**
     * Validate job post publish form
     * @param bean PublishBaseRequestBean object
     * @return true if form is valid
     */
    public boolean validateJobPost(PublishBaseRequestBean bean) {
        // bean must be non-null. Fields are checked in form order, and only the first empty one is
        // reported.
        if (TextUtils.isEmpty(bean.positionText)) {
            ToastUtils.showToastShort("请选择职位类别");
            return false;
        }
        if (TextUtils.isEmpty(bean.salary)) {
            ToastUtils.showToastShort("请填写薪资（1-99999的整数）");
            return false;
        }
        // A negotiable salary ("面议") skips both range checks. For any other salary, minSalary and
        // maxSalary are read directly, so both must be non-null. The "0" test matches only the
        // exact string "0". Example: min "900" and max "1000" passes because max is longer. Min
        // "500" and max "500" fails because max must be strictly greater.
        if ("面议".equals(bean.salary)) {
        } else if ("0".equals(bean.maxSalary) || "0".equals(bean.minSalary)) {
            ToastUtils.showToastShort("请填写薪资（1-99999的整数）");
            return false;
        } else if (bean.maxSalary.toString().length() < bean.minSalary.toString().length()
                || (bean.maxSalary.toString().length() == bean.minSalary.toString().length()
                && bean.maxSalary.compareTo(bean.minSalary) <= 0)) {
            // Salaries are integer strings: a shorter one is the smaller number
            ToastUtils.showToastShort("薪资最大值必须大于最小值");
            return false;
        }
        if (TextUtils.isEmpty(bean.eduText)) {
            ToastUtils.showToastShort("请选择学历要求");
            return false;
        }
        if (TextUtils.isEmpty(bean.workExpText)) {
            ToastUtils.showToastShort("请选择工作年限");
            return false;
        }
        if (TextUtils.isEmpty(bean.title)) {
            ToastUtils.showToastShort("请填写招聘标题（1-28字）");
            return false;
        }
        // Only the 10-character minimum is enforced here. A null description also fails, since
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(bean.description) || bean.description.length() < 10) {
            ToastUtils.showToastShort("请填写职位描述（10-1000字）");
            return false;
        }
        if (TextUtils.isEmpty(bean.telephone)) {
            ToastUtils.showToastShort("请填写联系电话");
            return false;
        }
        // When the bean says a company is already on file, the typed company name is not required.
        if (!bean.hasCompany) {
            if (TextUtils.isEmpty(bean.companyName)) {
                ToastUtils.showToastShort("请填写公司名称");
                return false;
            }
        }
        if (TextUtils.isEmpty(bean.workAddress)) {
            ToastUtils.showToastShort("请选择工作地址");
            return false;
        }
        return true;
    }

    /**
     * Validate car sale form
     * @param descEdit description edit text
     * @param vehicleTypeItem vehicle type item
     * @param brandItem vehicle brand item
     * @param dateItem vehicle date item
     * @param extraInfoItem extra info item
     * @param contactsAuthView contacts auth view
     * @param pictures list of selected pictures
     * @return true if form is valid
     */
    public boolean validateCarSale(EditText descEdit, SuperTextEditItem vehicleTypeItem,
                                    SuperTextEditItem brandItem, SuperTextEditItem dateItem,
                                    SuperTextEditItem extraInfoItem, PublishContactsAuthView contactsAuthView,
                                    List<LocalMedia> pictures) {
        // Every view argument is dereferenced without a null check. pictures is the exception:
        // null counts as no pictures.
        if (TextUtils.isEmpty(descEdit.getText().toString().trim())) {
            ToastUtils.showToastShort("请填选“描述信息”");
            return false;
        }
        if (pictures == null || pictures.size() == 0) {
            ToastUtils.showToastShort("请填选“图片”");
            return false;
        }
        if (vehicleTypeItem.isCenterTextBlank()) {
            ToastUtils.showToastShort("请填选“车辆类型”");
            return false;
        }
        if (brandItem.isEditTextBlank()) {
            ToastUtils.showToastShort("请填选“车辆品牌”");
            return false;
        }
        if (dateItem.isCenterTextBlank()) {
            ToastUtils.showToastShort("请填选“上牌时间”");
            return false;
        }
        // Region and auth-code failures return false without a toast from this method, and their
        // result is passed up unchanged.
        if (!contactsAuthView.checkRegionSelected()) {
            return false;
        }
        if (contactsAuthView.isNicknameEmpty()) {
            ToastUtils.showToastShort("请填选“联系人”");
            return false;
        }
        if (contactsAuthView.isPhoneEmpty()) {
            ToastUtils.showToastShort("请填选“联系电话”");
            return false;
        }
        // The auth code is checked last, only after every other field has passed.
        if (!contactsAuthView.checkAuthCode()) {
            return false;
        }
        return true;
    }

    /**
     * Validate car form with mileage
     * @param descEdit description edit text
     * @param vehicleTypeItem vehicle type item
     * @param brandItem vehicle brand item
     * @param dateItem vehicle date item
     * @param mileageItem mileage item
     * @param extraInfoItem extra info item
     * @param contactsAuthView contacts auth view
     * @param pictures list of selected pictures
     * @return true if form is valid
     */
    public boolean validateCarWithMileage(EditText descEdit, SuperTextEditItem vehicleTypeItem,
                                           SuperTextEditItem brandItem, SuperTextEditItem dateItem,
                                           SuperTextEditItem mileageItem, SuperTextEditItem extraInfoItem,
                                           PublishContactsAuthView contactsAuthView, List<LocalMedia> pictures) {
        // Same sequence as validateCarSale, with the mileage item checked after the registration
        // date.
        if (TextUtils.isEmpty(descEdit.getText().toString().trim())) {
            ToastUtils.showToastShort("请填选“描述信息”");
            return false;
        }
        if (pictures == null || pictures.size() == 0) {
            ToastUtils.showToastShort("请填选“图片”");
            return false;
        }
        if (vehicleTypeItem.isCenterTextBlank()) {
            ToastUtils.showToastShort("请填选“车辆类型”");
            return false;
        }
        if (brandItem.isEditTextBlank()) {
            ToastUtils.showToastShort("请填选“车辆品牌”");
            return false;
        }
        if (dateItem.isCenterTextBlank()) {
            ToastUtils.showToastShort("请填选“上牌时间”");
            return false;
        }
        if (mileageItem.isCenterTextBlank()) {
            ToastUtils.showToastShort("请填选“车辆行驶里程”");
            return false;
        }
        if (!contactsAuthView.checkRegionSelected()) {
            return false;
        }
        if (contactsAuthView.isNicknameEmpty()) {
            ToastUtils.showToastShort("请填选“联系人”");
            return false;
        }
        if (contactsAuthView.isPhoneEmpty()) {
            ToastUtils.showToastShort("请填选“联系电话”");
            return false;
        }
        if (!contactsAuthView.checkAuthCode()) {
            return false;
        }
        return true;
    }

    /**
     * Validate car form with gearbox
     * @param descEdit description edit text
     * @param brandItem vehicle brand item
     * @param dateTv date TextView
     * @param mileageItem mileage item
     * @param gearBoxTv gear box TextView
     * @param extraInfoItem extra info item
     * @param contactsAuthView contacts auth view
     * @param pictures list of selected pictures
     * @return true if form is valid
     */
    public boolean validateCarWithGearbox(EditText descEdit, SuperTextEditItem brandItem,
                                           TextView dateTv, SuperTextEditItem mileageItem,
                                           TextView gearBoxTv, SuperTextEditItem extraInfoItem,
                                           PublishContactsAuthView contactsAuthView, List<LocalMedia> pictures) {
        // This form has no vehicle-type check. Registration date and gearbox come from plain
        // TextViews, so they are tested for blank text rather than through the item helpers.
        if (TextUtils.isEmpty(descEdit.getText().toString().trim())) {
            ToastUtils.showToastShort("请填选“描述信息”");
            return false;
        }
        if (pictures == null || pictures.size() == 0) {
            ToastUtils.showToastShort("请填选“图片”");
            return false;
        }
        // The brand is tested through isCenterTextBlank() here, while the other car forms use
        // isEditTextBlank().
        if (brandItem.isCenterTextBlank()) {
            ToastUtils.showToastShort("请填选“车辆品牌”");
            return false;
        }
        if (DateTimeUtils.isBlank(dateTv.getText().toString().trim().trim())) {
            ToastUtils.showToastShort("请填选“上牌时间”");
            return false;
        }
        if (mileageItem.isCenterTextBlank()) {
            ToastUtils.showToastShort("请填选“车辆行驶里程”");
            return false;
        }
        if (DateTimeUtils.isBlank(gearBoxTv.getText().toString().trim().trim())) {
            ToastUtils.showToastShort("请填选“变速箱种类”");
            return false;
        }
        if (!contactsAuthView.checkRegionSelected()) {
            return false;
        }
        if (contactsAuthView.isNicknameEmpty()) {
            ToastUtils.showToastShort("请填选“联系人”");
            return false;
        }
        if (contactsAuthView.isPhoneEmpty()) {
            ToastUtils.showToastShort("请填选“联系电话”");
            return false;
        }
        if (!contactsAuthView.checkAuthCode()) {
            return false;
        }
        return true;
    }

    /**
     * Validate used car form
     * @param descEdit description edit text
     * @param brandItem vehicle brand item
     * @param dateItem vehicle date item
     * @param mileageItem mileage item
     * @param extraInfoItem extra info item
     * @param contactsAuthView contacts auth view
     * @param pictures list of selected pictures
     * @return true if form is valid
     */
    public boolean validateUsedCar(EditText descEdit, SuperTextEditItem brandItem,
                                    SuperTextEditItem dateItem, SuperTextEditItem mileageItem,
                                    SuperTextEditItem extraInfoItem, PublishContactsAuthView contactsAuthView,
                                    List<LocalMedia> pictures) {
        // Same sequence as validateCarWithMileage, minus the vehicle-type check.
        if (TextUtils.isEmpty(descEdit.getText().toString().trim())) {
            ToastUtils.showToastShort("请填选“描述信息”");
            return false;
        }
        if (pictures == null || pictures.size() == 0) {
            ToastUtils.showToastShort("请填选“图片”");
            return false;
        }
        if (brandItem.isEditTextBlank()) {
            ToastUtils.showToastShort("请填选“车辆品牌”");
            return false;
        }
        if (dateItem.isCenterTextBlank()) {
            ToastUtils.showToastShort("请填选“上牌时间”");
            return false;
        }
        if (mileageItem.isCenterTextBlank()) {
            ToastUtils.showToastShort("请填选“车辆行驶里程”");
            return false;
        }
        if (!contactsAuthView.checkRegionSelected()) {
            return false;
        }
        if (contactsAuthView.isNicknameEmpty()) {
            ToastUtils.showToastShort("请填选“联系人”");
            return false;
        }
        if (contactsAuthView.isPhoneEmpty()) {
            ToastUtils.showToastShort("请填选“联系电话”");
            return false;
        }
        if (!contactsAuthView.checkAuthCode()) {
            return false;
        }
        return true;
    }

    /**
     * Validate shop listing form; shop details are checked only for code 0701
     * @param code publish category code
     * @param topTitleView top title view
     * @param shopTypeTv shop type TextView
     * @param shopAreaItem shop area item
     * @param shopAddressItem shop address item
     * @param contactsAuthView contacts auth view
     * @param pictures list of selected pictures
     * @return true if form is valid
     */
    public boolean validateShopListing(String code, PublishTopTitleView topTitleView,
                                        TextView shopTypeTv, SuperTextEditItem shopAreaItem,
                                        SuperTextEditItem shopAddressItem, PublishContactsAuthView contactsAuthView,
                                        List<LocalMedia> pictures) {
        // code is compared with equals(), so it must be non-null.
        if (topTitleView.isTitleBlank()) {
            ToastUtils.showToastShort("请填选“标题”");
            return false;
        }
        if (topTitleView.isInfoBlank()) {
            ToastUtils.showToastShort("请填选“描述信息”");
            return false;
        }
        if (pictures == null || pictures.size() == 0) {
            ToastUtils.showToastShort("请填选“图片”");
            return false;
        }
        // Only code 0701 requires shop type, area and address. Any other code, such as 0702, goes
        // straight to the contact checks.
        if (code.equals("0701")) {
            if (DateTimeUtils.isBlank(shopTypeTv.getText().toString().trim().trim())) {
                ToastUtils.showToastShort("请填选“商铺类型”");
                return false;
            }
            if (shopAreaItem.isCenterTextBlank()) {
                ToastUtils.showToastShort("请填选“商铺面积”");
                return false;
            }
            if (shopAddressItem.isCenterTextBlank()) {
                ToastUtils.showToastShort("请填选“商铺地址”");
                return false;
            }
        }
        if (!contactsAuthView.checkRegionSelected()) {
            return false;
        }
        // On this form, nickname and phone share one message. The car forms check them separately.
        if (contactsAuthView.hasEmptyPhoneOrNickname()) {
            ToastUtils.showToastShort("请填选“联系人及联系电话”");
            return false;
        }
        if (!contactsAuthView.checkAuthCode()) {
            return false;
        }
        return true;
    }

    /**
     * Validate category post form; pictures are required only for code 0401
     * @param code publish category code
     * @param topTitleView top title view
     * @param itemCategoryTv item category TextView
     * @param contactsAuthView contacts auth view
     * @param pictures list of selected pictures
     * @return true if form is valid
     */
    public boolean validateCategoryPost(String code, PublishTopTitleView topTitleView,
                                         TextView itemCategoryTv, PublishContactsAuthView contactsAuthView,
                                         List<LocalMedia> pictures) {
        // The order here is title, then pictures, then description. The user therefore sees toasts
        // in a different order than in validateShopListing.
        if (topTitleView.isTitleBlank()) {
            ToastUtils.showToastShort("请填选“标题”");
            return false;
        }
        // Pictures are required only for code 0401. For any other code, a null or empty list
        // passes.
        if (code.equals("0401") && (pictures == null || pictures.size() == 0)) {
            ToastUtils.showToastShort("请填选“图片”");
            return false;
        }
        if (topTitleView.isInfoBlank()) {
            ToastUtils.showToastShort("请填选“描述信息”");
            return false;
        }
        if (DateTimeUtils.isBlank(itemCategoryTv.getText().toString().trim().trim())) {
            ToastUtils.showToastShort("请填选“类目”");
            return false;
        }
        if (!contactsAuthView.checkRegionSelected()) {
            return false;
        }
        if (contactsAuthView.hasEmptyPhoneOrNickname()) {
            ToastUtils.showToastShort("请填选“联系人及联系电话”");
            return false;
        }
        if (!contactsAuthView.checkAuthCode()) {
            return false;
        }
        return true;
    }

    /**
     * Validate vehicle listing form; code 0605 only requires a title instead of vehicle details
     * @param code publish category code
     * @param topTitleView top title view
     * @param vehicleTypeTv vehicle type TextView
     * @param vehicleBrandItem vehicle brand item
     * @param nRegistTimeTv registration time TextView
     * @param mileageTv mileage item
     * @param gearboxTv gearbox TextView
     * @param contactsAuthView contacts auth view
     * @param pictures list of selected pictures
     * @return true if form is valid
     */
    public boolean validateVehicleListing(String code, PublishTopTitleView topTitleView,
                                           TextView vehicleTypeTv, SuperTextEditItem vehicleBrandItem,
                                           TextView nRegistTimeTv, SuperTextEditItem mileageTv,
                                           TextView gearboxTv, PublishContactsAuthView contactsAuthView,
                                           List<LocalMedia> pictures) {
        // The description is checked first, whatever the code.
        if (topTitleView.isInfoBlank()) {
            ToastUtils.showToastShort("请填选“描述信息”");
            return false;
        }
        // Code 0605 needs only a title. Every other code skips the title check and instead
        // requires pictures and all of the vehicle fields.
        if (code.equals("0605")) {
            if (topTitleView.isTitleBlank()) {
                ToastUtils.showToastShort("请填选“标题”");
                return false;
            }
        } else {
            if (pictures == null || pictures.size() == 0) {
                ToastUtils.showToastShort("请填选“图片”");
                return false;
            }
            if (DateTimeUtils.isBlank(vehicleTypeTv.getText().toString().trim().trim())) {
                ToastUtils.showToastShort("请填选“车辆类型”");
                return false;
            }
            if (vehicleBrandItem.isEditTextBlank()) {
                ToastUtils.showToastShort("请填选“车辆品牌”");
                return false;
            }
            if (DateTimeUtils.isBlank(nRegistTimeTv.getText().toString().trim().trim())) {
                ToastUtils.showToastShort("请填选“上牌时间”");
                return false;
            }
            if (mileageTv.isCenterTextBlank()) {
                ToastUtils.showToastShort("请填选“车辆行驶里程”");
                return false;
            }
            if (DateTimeUtils.isBlank(gearboxTv.getText().toString().trim().trim())) {
                ToastUtils.showToastShort("请填选“变速箱种类”");
                return false;
            }
        }
        if (!contactsAuthView.checkRegionSelected()) {
            return false;
        }
        if (contactsAuthView.hasEmptyPhoneOrNickname()) {
            ToastUtils.showToastShort("请填选“联系人及联系电话”");
            return false;
        }
        if (!contactsAuthView.checkAuthCode()) {
            return false;
        }
        return true;
    }

    /**
     * Check if form has content
     * @param datas list of selected pictures
     * @param contentEt content edit text
     * @return true if has content
     */
    public boolean hasContent(List<LocalMedia> datas, EditText contentEt) {
        // Unlike the validators, this method requires datas to be non-null. It returns true when
        // at least one picture is selected or the text has a non-whitespace character. Example: 0
        // pictures and "  " gives false.
        return datas.size() > 0 || !TextUtils.isEmpty(contentEt.getText().toString().trim());
    }

    /**
     * Validate life service form
     * @param titleView top title view
     * @param datas list of selected pictures
     * @param serviceTypeTv service type TextView
     * @param shopAddressItem shop address item
     * @param contactsAuthView contacts auth view
     * @return true if form is valid
     */
    public boolean validateLifeService(PublishTopLifeServiceTitleView titleView,
                                        List<LocalMedia> datas, TextView serviceTypeTv,
                                        LifeServiceTextEditItem shopAddressItem,
                                        PublishContactsAuthView contactsAuthView) {
        if (titleView.isTitleBlank()) {
            ToastUtils.showToastShort("请填选“标题”");
            return false;
        }
        if (titleView.isInfoBlank()) {
            ToastUtils.showToastShort("请填选“描述信息”");
            return false;
        }
        if (datas == null || datas.size() == 0) {
            ToastUtils.showToastShort("请填选“图片”");
            return false;
        }
        if (DateTimeUtils.isBlank(serviceTypeTv.getText().toString().trim().trim())) {
            ToastUtils.showToastShort("请填选“服务类型”");
            return false;
        }
        if (shopAddressItem.isCenterTextBlank()) {
            ToastUtils.showToastShort("请选择店铺地址");
            return false;
        }
        if (!contactsAuthView.checkRegionSelected()) {
            return false;
        }
        if (contactsAuthView.isNicknameEmpty()) {
            ToastUtils.showToastShort("请填选“联系人”");
            return false;
        }
        if (contactsAuthView.isPhoneEmpty()) {
            ToastUtils.showToastShort("请填选“联系电话”");
            return false;
        }
        if (!contactsAuthView.checkAuthCode()) {
            return false;
        }
        return true;
    }

    /**
     * Validate company information (save or update)
     * @param isAllDetails whether to validate all details or basic info only
     * @param companyDetailResponse CompanyDetailResponse object
     * @return true if form is valid
     */
    public boolean validateCompany(boolean isAllDetails, CompanyDetailResponse companyDetailResponse) {
        // The region is always required for company-type entries through this entry point.
        return validateCompanyDetails(isAllDetails, companyDetailResponse, true);
    }

    /**
     * Validate company details
     * @param isAllDetails whether to validate all details or basic info only
     * @param companyDetailResponse CompanyDetailResponse object
     * @param requiredJs whether region is required
     * @return true if form is valid
     */
    public boolean validateCompanyDetails(boolean isAllDetails, CompanyDetailResponse companyDetailResponse,
                                          boolean requiredJs) {
        c.i.a.a.b("checkSaveOrUpdataCompany===isAuth================" + isAllDetails);
        // TextUtils.isEmpty also covers null, so type is known to be non-null by the time equals()
        // runs below.
        if (TextUtils.isEmpty(companyDetailResponse.type)) {
            ToastUtils.showToastShort("请选择企业类型");
            return false;
        }
        // Type "1" is validated as a company. Any other non-empty type takes the shop branch. That
        // branch has its own messages, never checks the region, and does not ask for nature or
        // scale.
        if (companyDetailResponse.type.equals("1")) {
            if (TextUtils.isEmpty(companyDetailResponse.companyName)) {
                ToastUtils.showToastShort("请填写公司名称");
                return false;
            }
            if (requiredJs && TextUtils.isEmpty(companyDetailResponse.region)) {
                ToastUtils.showToastShort("请选择公司所在区域");
                return false;
            }
            // isAllDetails adds the address, the classification fields and the two uploads.
            // Without it, only the name (and the region, when required) must be filled.
            if (isAllDetails) {
                if (TextUtils.isEmpty(companyDetailResponse.address)) {
                    ToastUtils.showToastShort("请填写公司地址");
                    return false;
                }
                if (TextUtils.isEmpty(companyDetailResponse.natureText)) {
                    ToastUtils.showToastShort("请选择公司性质");
                    return false;
                }
                if (TextUtils.isEmpty(companyDetailResponse.industryText)) {
                    ToastUtils.showToastShort("请选择公司行业");
                    return false;
                }
                if (TextUtils.isEmpty(companyDetailResponse.scaleText)) {
                    ToastUtils.showToastShort("请选择公司规模");
                    return false;
                }
                if (TextUtils.isEmpty(companyDetailResponse.logo)) {
                    ToastUtils.showToastShort("请上传公司商标");
                    return false;
                }
                if (TextUtils.isEmpty(companyDetailResponse.businessLicense)) {
                    ToastUtils.showToastShort("请上传营业执照");
                    return false;
                }
            }
        } else {
            if (TextUtils.isEmpty(companyDetailResponse.companyName)) {
                ToastUtils.showToastShort("请填写店铺名称");
                return false;
            }
            if (isAllDetails) {
                if (TextUtils.isEmpty(companyDetailResponse.address)) {
                    ToastUtils.showToastShort("请填写店铺地址");
                    return false;
                }
                if (TextUtils.isEmpty(companyDetailResponse.industryText)) {
                    ToastUtils.showToastShort("请选择店铺行业");
                    return false;
                }
                if (TextUtils.isEmpty(companyDetailResponse.logo)) {
                    ToastUtils.showToastShort("请上传店铺招牌");
                    return false;
                }
                if (TextUtils.isEmpty(companyDetailResponse.businessLicense)) {
                    ToastUtils.showToastShort("请上传营业执照");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Validate resume profile form
     * @param bean PublishBaseRequestBean object
     * @return true if form is valid
     */
    public boolean validateResumeProfile(PublishBaseRequestBean bean) {
        // bean must be non-null. Fields are checked in form order, and the first empty one is
        // reported.
        if (TextUtils.isEmpty(bean.nickName)) {
            ToastUtils.showToastShort("请填写姓名");
            return false;
        }
        if (TextUtils.isEmpty(bean.gender)) {
            ToastUtils.showToastShort("请选择性别");
            return false;
        }
        if (TextUtils.isEmpty(bean.birthYear)) {
            ToastUtils.showToastShort("请选择出生年份");
            return false;
        }
        if (TextUtils.isEmpty(bean.eduText)) {
            ToastUtils.showToastShort("请选择最高学历");
            return false;
        }
        if (TextUtils.isEmpty(bean.workExpText)) {
            ToastUtils.showToastShort("请选择工作经验");
            return false;
        }
        if (TextUtils.isEmpty(bean.telephone)) {
            ToastUtils.showToastShort("请填写手机号");
            return false;
        }
        if (TextUtils.isEmpty(bean.desiredPositionText)) {
            ToastUtils.showToastShort("请选择期望职位");
            return false;
        }
        if (TextUtils.isEmpty(bean.region)) {
            ToastUtils.showToastShort("请选择求职城市");
            return false;
        }
        return true;
    }
}
