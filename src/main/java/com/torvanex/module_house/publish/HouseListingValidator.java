/*
 * Checks the form data of several publishing and profile screens before submission: shop info,
 * new-house listings, rent listings, sale listings, generic listings, agent profile, work info and
 * company onboarding. Each method reads bean fields, and for some also separately passed image
 * URLs, in a fixed order. On the first missing or invalid value it shows one short toast and
 * returns false. True means every check passed. The class keeps no state besides its single shared
 * instance, so the methods can be called in any order and repeatedly.
 */
package com.torvanex.module_house.publish;

import android.text.TextUtils;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.module_house.bean.HouseEditUserWorkInfoBean;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.bean.HouseShopBean;
import com.torvanex.module_house.bean.RealtorEnterRequest;

/**
 * 房源发布相关表单校验，校验不通过时弹出提示并返回 false。
 */
public class HouseListingValidator {

    /**
     * Created lazily by getInstance. It holds no per-form data, so sharing one instance across
     * screens carries nothing from one validation to the next.
     */
    private static HouseListingValidator instance;

    private HouseListingValidator() {}

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static HouseListingValidator getInstance() {
        if (instance == null) {
            instance = new HouseListingValidator();
        }
        return instance;
    }

    /**
     * 校验门店信息
     */
    public boolean validateShop(HouseShopBean shopBean) {
        // Precondition: shopBean is non-null, because its fields are read directly. Checks stop at
        // the first empty field, so if both the shop name and the manager name are empty, only the
        // shop-name toast appears.
        if (TextUtils.isEmpty(shopBean.shopName)) {
            ToastUtils.showShort("请填写门店名称");
            return false;
        }

        if (TextUtils.isEmpty(shopBean.nickName)) {
            ToastUtils.showShort("请填写负责人姓名");
            return false;
        }

        if (TextUtils.isEmpty(shopBean.position)) {
            ToastUtils.showShort("请选择门店地址");
            return false;
        }

        return true;
    }

    /**
     * 校验新房房源数据
     */
    public boolean validateNewHouse(HouseNewListBean houseNewListBean) {
        // TextUtils.isEmpty treats both null and the empty string as missing. A field never set on
        // the bean therefore fails the same way as one the user cleared.
        if (TextUtils.isEmpty(houseNewListBean.houseType)) {
            ToastUtils.showShort("请填选类型");
            return false;
        }

        // The area range is required only when typeCode is exactly "0218". For any other code,
        // including null, space, maxSpace and minSpace are not checked. The three emptiness checks
        // share one message and come before the numeric comparison, so that comparison never
        // receives an empty bound.
        if ("0218".equals(houseNewListBean.typeCode)) {
            if (TextUtils.isEmpty(houseNewListBean.space)) {
                ToastUtils.showShort("请填写正确的面积范围");
                return false;
            }
            if (TextUtils.isEmpty(houseNewListBean.maxSpace)) {
                ToastUtils.showShort("请填写正确的面积范围");
                return false;
            }
            if (TextUtils.isEmpty(houseNewListBean.minSpace)) {
                ToastUtils.showShort("请填写正确的面积范围");
                return false;
            }
            // Rejects the form when the parsed difference is negative. If subtractDecimal yields
            // maxSpace minus minSpace, then min 120 and max 80 give -40 and fail, while equal
            // bounds give 0 and pass.
            if (Double.parseDouble(FormatUtils.subtractDecimal(houseNewListBean.maxSpace, houseNewListBean.minSpace)) < 0) {
                ToastUtils.showShort("请填写正确的面积范围");
                return false;
            }
        }

        // Both budget bounds are mandatory for every type, unlike the area range. The same
        // ordering applies: emptiness is checked first, then the comparison below.
        if (TextUtils.isEmpty(houseNewListBean.minPrice)) {
            ToastUtils.showShort("请填写正确的预算");
            return false;
        }
        if (TextUtils.isEmpty(houseNewListBean.maxPrice)) {
            ToastUtils.showShort("请填写正确的预算");
            return false;
        }
        // Equal budget bounds, such as 100 and 100, are accepted, because only a negative
        // difference fails.
        if (Double.parseDouble(FormatUtils.subtractDecimal(houseNewListBean.maxPrice, houseNewListBean.minPrice)) < 0) {
            ToastUtils.showShort("请填写正确的预算");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.title)) {
            ToastUtils.showShort("请填写标题");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.description)) {
            ToastUtils.showShort("请填写房屋描述");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.nickName)) {
            ToastUtils.showShort("请填写联系人姓名");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.telephone)) {
            ToastUtils.showShort("请填写联系电话");
            return false;
        }
        // 联系电话不是用户本人号码时需校验验证码
        if (!houseNewListBean.isUserTelephone) {
            // The entered code must be non-empty and match authCode exactly, character for
            // character. If authCode is null, equals returns false and the toast is shown. When
            // isUserTelephone is true, no code is checked at all.
            if (TextUtils.isEmpty(houseNewListBean.inputAuthCode) ||
                    !houseNewListBean.inputAuthCode.equals(houseNewListBean.authCode)) {
                ToastUtils.showShort("请输入正确的验证码");
                return false;
            }
        }

        return true;
    }

    /**
     * 校验出租房源数据
     */
    public boolean validateRentListing(HouseNewListBean houseNewListBean) {
        // Rent listings check the district name rather than houseType. The district address is
        // required only when userEditDistrict is set; otherwise position is not checked.
        if (TextUtils.isEmpty(houseNewListBean.districtName)) {
            ToastUtils.showShort("请填选小区名称");
            return false;
        }

        if (houseNewListBean.userEditDistrict && TextUtils.isEmpty(houseNewListBean.position)) {
            ToastUtils.showShort("请选择小区地址");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.price)) {
            ToastUtils.showShort("请填选月租金");
            return false;
        }

        // The raw price must be non-empty, but the zero check uses standardPrice, and only the
        // exact string "0" fails. A null standardPrice passes this step.
        if ("0".equals(houseNewListBean.standardPrice)) {
            ToastUtils.showShort("月租金不能为0");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.space)) {
            ToastUtils.showShort("请填选建筑面积");
            return false;
        }

        // Same rule as the price: only a standardSpace of exactly "0" is rejected.
        if ("0".equals(houseNewListBean.standardSpace)) {
            ToastUtils.showShort("面积不能为0");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.modelText)) {
            ToastUtils.showShort("请选择户型");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.labels)) {
            ToastUtils.showShort("请选择标签");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.title)) {
            ToastUtils.showShort("请填写标题");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.description)) {
            ToastUtils.showShort("请填写房屋描述");
            return false;
        }

        // Images are checked after the title and description here, whereas the sale listing checks
        // them before the title. With all three empty, the two forms show different first
        // messages.
        if (TextUtils.isEmpty(houseNewListBean.images)) {
            ToastUtils.showShort("请选择房源图片");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.nickName)) {
            ToastUtils.showShort("请填写联系人姓名");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.telephone)) {
            ToastUtils.showShort("请填写联系电话");
            return false;
        }
        // 联系电话不是用户本人号码时需校验验证码
        if (!houseNewListBean.isUserTelephone) {
            if (TextUtils.isEmpty(houseNewListBean.inputAuthCode) ||
                    !houseNewListBean.inputAuthCode.equals(houseNewListBean.authCode)) {
                ToastUtils.showShort("请输入正确的验证码");
                return false;
            }
        }

        return true;
    }

    /**
     * 校验出售房源数据
     */
    public boolean validateSaleListing(HouseNewListBean houseNewListBean) {
        if (TextUtils.isEmpty(houseNewListBean.districtName)) {
            ToastUtils.showShort("请填选小区名称");
            return false;
        }

        if (houseNewListBean.userEditDistrict && TextUtils.isEmpty(houseNewListBean.position)) {
            ToastUtils.showShort("请选择小区地址");
            return false;
        }

        // Follows the same sequence as the rent listing, apart from the price wording and the
        // earlier image check.
        if (TextUtils.isEmpty(houseNewListBean.price)) {
            ToastUtils.showShort("请填写期望售价");
            return false;
        }

        if ("0".equals(houseNewListBean.standardPrice)) {
            ToastUtils.showShort("售价不能为0");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.space)) {
            ToastUtils.showShort("请填选建筑面积");
            return false;
        }

        if ("0".equals(houseNewListBean.standardSpace)) {
            ToastUtils.showShort("面积不能为0");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.modelText)) {
            ToastUtils.showShort("请选择户型");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.labels)) {
            ToastUtils.showShort("请选择标签");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.images)) {
            ToastUtils.showShort("请选择房源图片");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.title)) {
            ToastUtils.showShort("请填写标题");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.description)) {
            ToastUtils.showShort("请填写房屋描述");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.nickName)) {
            ToastUtils.showShort("请填写联系人姓名");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.telephone)) {
            ToastUtils.showShort("请填写联系电话");
            return false;
        }
        // 联系电话不是用户本人号码时需校验验证码
        if (!houseNewListBean.isUserTelephone) {
            if (TextUtils.isEmpty(houseNewListBean.inputAuthCode) ||
                    !houseNewListBean.inputAuthCode.equals(houseNewListBean.authCode)) {
                ToastUtils.showShort("请输入正确的验证码");
                return false;
            }
        }

        return true;
    }

    /**
     * 校验个人基础信息
     */
    public boolean validateUserInfo(HouseEditUserWorkInfoBean infoBean, String localUrl) {
        // localUrl is the avatar path, passed separately from the bean and checked first, so a
        // missing avatar is reported before any text field. Precondition: infoBean is non-null.
        if (TextUtils.isEmpty(localUrl)) {
            ToastUtils.showShort("请上传个人头像");
            return false;
        }

        if (TextUtils.isEmpty(infoBean.name)) {
            ToastUtils.showShort("请填写真实姓名");
            return false;
        }

        if (TextUtils.isEmpty(infoBean.area)) {
            ToastUtils.showShort("请选择服务区域");
            return false;
        }

        if (TextUtils.isEmpty(infoBean.telephone)) {
            ToastUtils.showShort("请填写联系电话");
            return false;
        }
        return true;
    }

    /**
     * 校验房源数据
     */
    public boolean validateHouseSource(HouseNewListBean houseNewListBean) {
        // This generic listing form requires position unconditionally, unlike the rent and sale
        // forms. It does not check the raw price, only that standardPrice is not exactly "0", so a
        // null standardPrice passes.
        if (TextUtils.isEmpty(houseNewListBean.houseType)) {
            ToastUtils.showShort("请选择房源类别");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.position)) {
            ToastUtils.showShort("请选择房源位置");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.space)) {
            ToastUtils.showShort("请选择房源面积");
            return false;
        }

        if ("0".equals(houseNewListBean.standardSpace)) {
            ToastUtils.showShort("面积不能为0");
            return false;
        }

        if ("0".equals(houseNewListBean.standardPrice)) {
            ToastUtils.showShort("价格不能为0");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.labels)) {
            ToastUtils.showShort("请选择标签");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.images)) {
            ToastUtils.showShort("请选择房源图片");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.title)) {
            ToastUtils.showShort("请填选“标题”");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.description)) {
            ToastUtils.showShort("请填写房源描述");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.nickName)) {
            ToastUtils.showShort("请填写联系人姓名");
            return false;
        }

        if (TextUtils.isEmpty(houseNewListBean.telephone)) {
            ToastUtils.showShort("请填写联系电话");
            return false;
        }
        // 联系电话不是用户本人号码时需校验验证码
        if (!houseNewListBean.isUserTelephone) {
            if (TextUtils.isEmpty(houseNewListBean.inputAuthCode) ||
                    !houseNewListBean.inputAuthCode.equals(houseNewListBean.authCode)) {
                ToastUtils.showShort("请输入正确的验证码");
                return false;
            }
        }
        return true;
    }

    /**
     * 校验房产经纪公司入驻数据
     */
    public boolean validateRealtorEnter(RealtorEnterRequest request, String businessLicenseUrl, String logoUrl) {
        // Company fields come from the request bean. The license and logo URLs are passed
        // separately and checked last, so empty text fields are always reported before missing
        // images.
        if (TextUtils.isEmpty(request.companyName)) {
            ToastUtils.showShort("请填写公司名称");
            return false;
        }

        if (TextUtils.isEmpty(request.region)) {
            ToastUtils.showShort("请选择地区");
            return false;
        }

        if (TextUtils.isEmpty(request.address)) {
            ToastUtils.showShort("请填写详细地址");
            return false;
        }

        if (TextUtils.isEmpty(request.nickName)) {
            ToastUtils.showShort("请填写联系人");
            return false;
        }

        if (TextUtils.isEmpty(request.telephone)) {
            ToastUtils.showShort("请填写联系电话");
            return false;
        }

        if (TextUtils.isEmpty(businessLicenseUrl)) {
            ToastUtils.showShort("请选择营业执照");
            return false;
        }

        if (TextUtils.isEmpty(logoUrl)) {
            ToastUtils.showShort("请选择公司LOGO");
            return false;
        }

        return true;
    }

    /**
     * 校验工作信息
     */
    public boolean validateWorkInfo(HouseEditUserWorkInfoBean workInfoBean, String localUrl) {
        // Checks the same fields as validateUserInfo, but telephone comes before service area.
        // This changes only which toast appears when both are empty.
        if (TextUtils.isEmpty(localUrl)) {
            ToastUtils.showShort("请上传个人头像");
            return false;
        }

        if (TextUtils.isEmpty(workInfoBean.name)) {
            ToastUtils.showShort("请填写真实姓名");
            return false;
        }

        if (TextUtils.isEmpty(workInfoBean.telephone)) {
            ToastUtils.showShort("请填写联系电话");
            return false;
        }

        if (TextUtils.isEmpty(workInfoBean.area)) {
            ToastUtils.showShort("请选择服务区域");
            return false;
        }

        return true;
    }
}
