/*
 * Collects the data a share action may need: the shared item's ids and type, link, title,
 * description, image paths, QR code, a ready-made poster Bitmap, and per-category fields for cart
 * and large-share layouts covering housing, shops, jobs, carpool and new homes. Most fields are
 * optional and stay null, false or 0 unless the caller sets them; isPromotion and isCutprice are
 * set to false explicitly. Because sharePosterBmp holds a Bitmap, any instance that is kept also
 * keeps the poster's pixel memory reachable.
 */
package com.torvanex.library_common.bean;

import android.graphics.Bitmap;

public class ShareResultRequest {

    public boolean isRedPromotion;
    /**
     * 发布的ID
     */
    public String id;
    public String parentId;

    /**
     * 区块类型
     */
    public String moduleCode;

    /**
     * 是否是从服务包详情界面过来的, 是的话需要使用原生隐藏底部
     */
    public boolean hideBottomHome;
    /**
     * 发布类别
     */
    public String typeCode;
    /**
     * 分类的文本描述
     */
    public String typeName;

    /**
     * 分享链接地址
     */
    public String url;

    /**
     * 分享类型
     */
    public String shareType;

    /**
     * 分享的标题
     */
    public String title;

    /**
     * 分享图片地址
     */
    public String imagePath;

    public boolean canDoTask;//能否做任务

    /**
     * Kept as text, not as a number.
     */
    public String redCount;//任务红包数

    /**
     * 直推还是分享
     */
    public boolean isPromotion = false;

    /**
     * 分享类型(二维码分享-转发)
     */
    public boolean isCutprice = false;

    /**
     * 文本描述
     */
    public String description;
    /**
     * 用于:大分享Type,新房的价格文本
     */
    public String priceText;

    /**
     * 对应文章Id
     */
    public String baselineId;
    /**
     * 二维码
     */
    public String qrCodeUrl;
    /**
     * 大分享
     */
    public Bitmap sharePosterBmp;

    /**
     * 分享方式 0:点对点分享，1:孵化器分享
     */
    public String share_way;
    /**
     * 当前id 分享文章顶级id ，大分享会在大分享界面
     */
    public String releaseId;

    /**
     * 住宅面积--购物车
     */
    public String houseSpace;
    /**
     * 商铺面积--购物车
     */
    public String shopSpace;
    /**
     * 购物车房屋类型
     */
    public String propertyType;
    /**
     * 购物车房屋类型
     */
    public String houseType;
    /**
     * 购物车商铺种类
     */
    public String shopType;
    /**
     * 购物车新房位置
     */
    public String newHousePosition;
    /**
     * 购物车新房价格
     */
    public String price;
    /**
     * 购物车商铺价格
     */
    public String shopPrice;
    /**
     * 购物车需求的文本描述
     */
    public String eduText;
    /**
     * 购物车经验文本描述
     */
    public String expText;
    /**
     * 购物车拼车价格
     */
    public String carpoolDes;
    /**
     * 大分享---轮播图链接
     */
    public String picUrl;
    /**
     * 大分享---房子单价
     */
    public String unitPrice;
    /**
     * 大分享---上架时间
     */
    public String refreshTime;
    /**
     * 大分享---开盘时间
     */
    public String openDate;
    /**
     * 大分享---位置信息
     */
    public String position;
    /**
     *分享购物车单车---工作地址
     */
    public String workAddress;

    public String companyName;

    /**
     * 大分享---标签
     */
    public String labels;

    public String orderId;

    public String orderType;
    /**
     * 商品标题
     */
    public String posterTitle;

    public String regionCode;

    /**
     * 本地任务id
     */
    public String localpTaskId;


    public int sellState;

    /**
     * 判断是否是精准添加任务带回的添加好友id
     */
    public String targetUserId;

    public boolean isHideReport;

    /**
     * 海星的分享----正面地址
     */
    public String shareImage;
    /**
     * 开单---分享图.获取开单类型---postType
     */
    public String postType;

    /**
     * cutPrice is separate from the isCutprice flag; setting one does not change the other.
     */
    public String cutPrice;

    /**
     * Covers ids, type, link, title, share image, cutPrice, description, order, share way, target
     * user, module and the two promotion flags. The Bitmap, the cart fields and the large-share
     * detail fields are left out.
     */
    @Override
    public String toString() {
        return "ShareResultRequest{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", typeName='" + typeName + '\'' +
                ", url='" + url + '\'' +
                ", shareType='" + shareType + '\'' +
                ", title='" + title + '\'' +
                ", imageUrl='" + shareImage + '\'' +
                ", cutPrice='" + cutPrice + '\'' +
                ", description='" + description + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", share_way='" + share_way + '\'' +
                ", targetUserId='" + targetUserId + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                ", isPromotion=" + isPromotion +
                ", isCutprice=" + isCutprice +
                '}';
    }
}
