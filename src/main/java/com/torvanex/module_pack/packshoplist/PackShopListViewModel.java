/*
 * Holds the state for a shop screen that sells service packs. updateCardInfo fills the card
 * LiveData fields and listTitle from a pack type and a typeCode. loadHousePacks fetches the packs
 * for the cached request area code and sets emptyFlag. It then has formatPacks fill each bean's
 * display fields before handing the list to the attached ShopListView. createOrder posts a
 * purchase request and reports the result through a PayOrderCallback, showing a loading state
 * until either outcome.
 */
package com.torvanex.module_pack.packshoplist;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import c.i.a.a;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.api.PackService;

import java.util.HashMap;
import java.util.List;

public class PackShopListViewModel extends BaseViewModel {
    public MutableLiveData<String> cardTitle = new MutableLiveData<>();
    public MutableLiveData<String> cardDescription = new MutableLiveData<>();
    public MutableLiveData<String> cardRules = new MutableLiveData<>();
    public MutableLiveData<Drawable> cardIcon = new MutableLiveData<>();

    /**
     * True whenever there is nothing to list: at construction, when the fetched list is empty, and
     * when the request fails. False only after a non-empty list arrives.
     */
    public MutableLiveData<Boolean> emptyFlag = new MutableLiveData<>();
    /**
     * A plain field, not LiveData, so it changes at once when updateCardInfo runs. The card fields
     * only change later, when their posted values are delivered.
     */
    public String listTitle = "";
    /**
     * Optional receiver for the formatted list and error messages. While it is null, results still
     * update emptyFlag, but nothing is rendered or reported.
     */
    public ShopListView view;

    public PackShopListViewModel(@NonNull Application application) {
        super(application);
        // postValue is used, so observers see true on a later main-thread pass, not during
        // construction.
        emptyFlag.postValue(true);
    }

    /**
     * 格式化商店套餐列表
     */
    private void formatPacks(List<HousePackBean> packages) {
        // Each bean is changed in place, so the list passed to the view is the same list the
        // request returned. When originalPrice is non-empty, both originalPrice and price must
        // parse as integers, or parseInt throws.
        for (HousePackBean packBean : packages) {
            //显示原价
            if (!TextUtils.isEmpty(packBean.originalPrice)
                    && Integer.parseInt(packBean.originalPrice) >= 1
                    && Integer.parseInt(packBean.originalPrice) != Integer.parseInt(packBean.price)) {
                // The original price is shown only if it is at least 1 and differs from price. For
                // example, originalPrice "2000" with price "1500" shows it. Either "0" or "1500"
                // against price "1500" hides it.
                packBean.isShowOriginalPrice = true;
                packBean.showOriginalPrice = "¥" + FormatUtils.formatQuotient(packBean.originalPrice, "100");
            } else {
                packBean.isShowOriginalPrice = false;
            }
            // priceConch is concatenated as-is, so a null value appears in the text as "null".
            packBean.showPriceConch = "使用" + packBean.priceConch + "e贝支付";

            // Unlike the original price, price is always formatted, with the same "100" divisor
            // string.
            packBean.showPrice = FormatUtils.formatQuotient(packBean.price, "100");

        }

        // The view is called only after every bean has been formatted.
        if (view != null) {
            view.showHousePacks(packages);
        }
    }

    /**
     * 根据不同类型数据，修改显示内容
     */
    public void updateCardInfo(String packType, String typeCode) {
        a.b("ShopList========packType======" + packType + "|||typeCode=======" + typeCode);
        //中间卡片信息
        if (packType.equals("refreshPost")) {//刷新卡
            cardTitle.postValue("刷新卡");
            cardDescription.postValue("效果说明：刷新已发布信息的发布日期，使发布日久的信息回到栏目列表靠前位置，提升曝光量。");
            cardIcon.postValue(getApplication().getApplicationContext().getResources().getDrawable(R.drawable.pack_list_refresh));
        }
        if (packType.equals("customerCard")) { //获客卡
            cardTitle.postValue("获客卡");
            cardDescription.postValue("效果说明：用于购买发布求租求购信息的客户、浏览/收藏我的客户联系方式，精准获客快速成交！");
            cardIcon.postValue(getApplication().getApplicationContext().getResources().getDrawable(R.drawable.pack_list_custom_card));
        } else if (packType.equals("urgentCard")) { //urgentCard or stickCard
            // For "urgentCard", typeCode selects between two urgent variants. Any other code falls
            // to the pinned-card text, for example "06".
            if (typeCode.equals("01")) {//招聘类
                cardTitle.postValue("急招卡");
                cardDescription.postValue("效果说明：发布职位信息显示“急招标签”并在急招专区展示，提升30%曝光量。");
                cardIcon.postValue(getApplication().getApplicationContext().getResources().getDrawable(R.drawable.pack_list_urgent_recruit));

            } else if (typeCode.equals("02")) {
                cardTitle.postValue("加急卡");
                cardDescription.postValue("效果说明：发布信息显示“急售/急租标签”且在列表中优先展示，提升30%曝光量。");
                cardIcon.postValue(getApplication().getApplicationContext().getResources().getDrawable(R.drawable.pack_list_urgent_house));
            } else {//stickCard 置顶卡
                cardTitle.postValue("置顶卡");
                cardDescription.postValue("效果说明：发布信息显示“置顶标签”且在列表中优先展示，提升50%曝光量。");
                cardIcon.postValue(getApplication().getApplicationContext().getResources().getDrawable(R.drawable.pack_list_top));
            }
        } else if (packType.equals("downloadResume")) { //人才卡
            cardTitle.postValue("人才卡");
            cardDescription.postValue("效果说明：使用人才卡下载简历，快速找到意向人才，电话联系沟通，节省企业人力成本。");
            cardIcon.postValue(getApplication().getApplicationContext().getResources().getDrawable(R.drawable.pack_list_person));
        }

        //卡片说明
        if (typeCode.equals("01")) {
            listTitle = "职位管理列表";
            cardRules.postValue("1.本栏目购买的刷新卡、急招卡、超级急招卡、人才卡，仅限在招聘版块使用，不可用于其他栏目。\n2.商城套餐可在“职位管理”页面，使用对应的套餐。\n3.商城套餐购买后不限使用期限。\n4.商城套餐按地区购买及使用，在同一城市购买的套餐，仅限在当前城市使用。\n5.若同时购买会员与商城套餐，优先使用会员服务中的权益。\n6.使用中的套餐权益，若因用户发布违规信息被删除或下架以及用户主动删除或下架，则权益自动作废，视为用户主动放弃，不退还剩余费用。");
        } else if (typeCode.equals("02")) {
            if (packType.equals("customerCard")) {
                listTitle = "求租求购列表和获客服务";
            } else {
                listTitle = "房屋管理列表";
            }
            cardRules.postValue("1.本栏目购买的刷新卡、加急卡、获客卡，仅限在房产版块使用，不可用于其他栏目。\n2.商城套餐可在“房屋管理”页面，使用对应的套餐。\n3.商城套餐购买后不限使用期限。\n4.商城套餐按地区购买及使用，在同一城市购买的套餐，仅限在当前城市使用。\n5.若同时购买会员与商城套餐，优先使用会员服务中的权益。\n6.使用中的套餐权益，若因用户发布违规信息被删除或下架以及用户主动删除或下架，则权益自动作废，视为用户主动放弃，不退还剩余费用。");
        } else if (typeCode.equals("06")) {
            listTitle = "二手车发布列表";
            cardRules.postValue("1.本栏目购买的刷新卡、置顶卡，仅限在二手车版块使用，不可用于其他栏目。\n" +
                    "2.购买套餐后可在二手车发布管理列表使用。\n" +
                    "3.商城套餐购买后不限使用期限。\n" +
                    "4.商城套餐按地区购买及使用，在同一城市购买的套餐，仅限在当前城市使用。\n" +
                    "5.使用中的套餐权益，若因用户发布违规信息被删除或下架以及用户主动删除或下架，则权益自动作废，视为用户主动放弃，不退还剩余费用。");
        } else if (typeCode.equals("11")) {
            listTitle = "生活服务发布列表";
            cardRules.postValue("1.本栏目购买的刷新卡、置顶卡，仅限在生活服务版块使用，不可用于其他栏目。\n" +
                    "2.购买套餐后可在生活服务发布管理列表使用。\n" +
                    "3.商城套餐购买后不限使用期限。\n" +
                    "4.商城套餐按地区购买及使用，在同一城市购买的套餐，仅限在当前城市使用。\n" +
                    "5.使用中的套餐权益，若因用户发布违规信息被删除或下架以及用户主动删除或下架，则权益自动作废，视为用户主动放弃，不退还剩余费用。");
        } else if (typeCode.equals("04")) {
            listTitle = "二手交易发布列表";
            cardRules.postValue("1.本栏目购买的刷新卡、置顶卡，仅限在二手交易版块使用，不可用于其他栏目。\n" +
                    "2.购买套餐后可在二手交易发布管理列表使用。\n" +
                    "3.商城套餐购买后不限使用期限。\n" +
                    "4.商城套餐按地区购买及使用，在同一城市购买的套餐，仅限在当前城市使用。\n" +
                    "5.使用中的套餐权益，若因用户发布违规信息被删除或下架以及用户主动删除或下架，则权益自动作废，视为用户主动放弃，不退还剩余费用。");
        } else if (typeCode.equals("07")) {
            listTitle = "本地转让发布列表";
            cardRules.postValue("1.本栏目购买的刷新卡、置顶卡，仅限在本地转让版块使用，不可用于其他栏目。\n" +
                    "2.购买套餐后可在本地转让发布管理列表使用。\n" +
                    "3.商城套餐购买后不限使用期限。\n" +
                    "4.商城套餐按地区购买及使用，在同一城市购买的套餐，仅限在当前城市使用。\n" +
                    "5.使用中的套餐权益，若因用户发布违规信息被删除或下架以及用户主动删除或下架，则权益自动作废，视为用户主动放弃，不退还剩余费用。");
        }else if(typeCode.startsWith("03")){
            listTitle = "拼车出行-路线管理";
            cardRules.postValue("1.本栏目购买的置顶卡，仅限在拼车出行版块使用，不可用于其他栏目。\n" +
                    "2.购买套餐后可在拼车出行-路线管理列表使用。\n" +
                    "3.商城套餐购买后不限使用期限。\n" +
                    "4.商城套餐不限使用地区。\n" +
                    "5.使用中的套餐权益，若因用户发布违规信息被删除或下架以及用户主动删除或下架，则权益自动作废，视为用户主动放弃，不退还剩余费用。");

        }

        // This runs last, so for "downloadResume" it replaces whatever title the typeCode chain
        // set.
        if (packType.equals("downloadResume")) {
            listTitle = "人才列表";
        }

    }

    /**
     * 加载商城套餐列表
     */
    public void loadHousePacks(String packType, String typeCode) {
        // The view model itself is passed to doOnSubscribe, so it receives the subscription's
        // Disposable when the request starts.
        JeqNetworkApi.getService(PackService.class)
                .getMallPacketList(LocationCache.getRequestAdCode(), packType, typeCode)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<HousePackBean>>() {
                    @Override
                    public void onSuccess(List<HousePackBean> packages) {
                        // An empty result marks the screen empty and returns early, so the view is
                        // not called.
                        if (packages.size() < 1) {
                            emptyFlag.postValue(true);
                            return;
                        }
                        emptyFlag.postValue(false);
                        formatPacks(packages);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // The base failure handling runs first. Then the screen is marked empty
                        // and the message is forwarded only if a view is attached.
                        super.onFail(errorCode, errorMsg);
                        emptyFlag.postValue(true);
                        if (view != null) {
                            view.showError(errorMsg);
                        }
                    }
                });
    }


    /**
     * 创建套餐订单
     */
    public void createOrder(String payMode, String packetId, String region, String typeCode, PayOrderCallback callback) {
        // Every path that finishes the request hides the loading state again, in both onSuccess
        // and onFail.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("payMode", payMode);
        params.put("packetId", packetId);
        // tradeType and os are fixed. The other four values come from the caller as given, so a
        // null argument is sent as a null map value.
        params.put("tradeType", "APP");
        params.put("region", region);
        params.put("os", "android");
        params.put("typeCode", typeCode);
        JeqNetworkApi.getService(PackService.class)
                .createPacketOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        // Loading is hidden before the callback runs. A null callback means the
                        // response is dropped.
                        PackShopListViewModel.this.hideLoading();
                        if (callback != null) {
                            callback.onOrderCreated(response);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        PackShopListViewModel.this.hideLoading();
                        // Hides loading before the base handler, unlike loadHousePacks, which has
                        // no loading state. The callback then gets only the message, not the error
                        // code.
                        super.onFail(errorCode, errorMsg);
                        if (callback != null) {
                            callback.onOrderFailed(errorMsg);
                        }
                    }
                });
    }


    /**
     * Implemented by the screen that displays the result of loadHousePacks. showHousePacks
     * receives beans whose display fields are already filled.
     */
    public interface ShopListView {
        void showHousePacks(List<HousePackBean> packages);

        void showError(String errorMsg);
    }

    /**
     * Passed per call to createOrder rather than stored, so each order reports to its own caller.
     */
    public interface PayOrderCallback {
        void onOrderCreated(CreateOrderAsPayTypeResponse orderInfoBean);

        void onOrderFailed(String errorMsg);
    }
}
