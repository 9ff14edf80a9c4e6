/*
 * Main screen: a view pager of four fragments under a bottom bar, where bar item 2 opens a publish
 * activity instead of a page, so bar positions 3 and 4 show pager pages 2 and 3. initData starts
 * two background tasks. One compares server dictionary, region and merchant versions with the
 * numbers cached in aCache, reloads only the LitePal tables that changed, then fetches ads and the
 * message badge. The other rewrites the publish type table, seeds tables from asset JSON and asks
 * for notification permission. Region sync always ends with the sticky "MainGetRegionSuccess"
 * event, directly or through RegionObserver, RegionSaveCallback and RegionSaveRunnable. EventBus
 * subscribers switch tabs, set the badge on bar item 3 and handle forced logout, and camera or
 * gallery results are forwarded to PublishWithInquireActivity.
 */
package com.torvanex.zzjeq.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.log.Logger;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.gson.Gson;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.library_base.util.BitmapUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_common.bean.EventReloadMessageMark;
import com.torvanex.library_common.bean.PushHandleMessage;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_im.bean.ChatMessageMarkBean;
import com.torvanex.library_im.chatuser.ChatContactManager;
import com.torvanex.library_im.contactlist.ContactListFragment;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.converter.GsonUtils;
import com.torvanex.zzjeq.dialog.CameraOrPhotoDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.model.bean.CarpoolAddressBean;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.EventDolocationAgin;
import com.torvanex.zzjeq.model.bean.EventRefreshMainBottomStatus;
import com.torvanex.zzjeq.model.bean.EventbusHidePushBean;
import com.torvanex.zzjeq.model.bean.InquirePublishEventbus;
import com.torvanex.zzjeq.model.bean.MarriageFiltrBean;
import com.torvanex.zzjeq.model.bean.PublishType;
import com.torvanex.zzjeq.model.bean.PublishTypeBean;
import com.torvanex.zzjeq.model.bean.WebClickJumpBean;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.model.response.DictVersionResponse;
import com.torvanex.zzjeq.model.response.MessageMarkResponse;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.recorder.CameraActivity;
import com.torvanex.zzjeq.ui.activity.publish.PublishWithInquireActivity;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.fragment.appindex.AppIndexFragment;
import com.torvanex.zzjeq.ui.fragment.appindex.AppIndexSwipeRefreshFragment;
import com.torvanex.zzjeq.ui.fragment.publishlistfragment.AllInquireListFragment;
import com.torvanex.zzjeq.ui.fragment.usercenterfragment.NewUserCenterFragment;
import com.torvanex.app.utils.FileStorage;
import com.torvanex.app.utils.NetworkUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.utils.popup.PopupHelper;
import com.torvanex.zzjeq.utils.thread.ThreadUtils;
import com.torvanex.zzjeq.widget.BottomBarItem;
import com.torvanex.zzjeq.widget.BottomBarLayout;
import com.torvanex.zzjeq.widget.CustomViewPager;
import com.torvanex.zzjeq.widget.ninegridview.ImageWatcherLoader;
import com.torvanex.zzjeq.widget.toast.RewardToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.AndPermission;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主界面
 */
public class MainActivity<T> extends BaseActivity implements BottomBarLayout.OnBottomBarItemSelectedListener,
        ImageWatcherHelper.Provider {

    /**
     * Bottom bar whose positions 0 to 4 are handled in onItemSelected; position 3 carries the
     * message badge shown and hidden by the event handlers.
     */
    @BindView(R.id.bbl_tab_home)
    BottomBarLayout bbl_tab_home;
    /**
     * Full-screen first-run guide overlay; each tap on it goes through onInnerClick and advances
     * guideStep.
     */
    @BindView(R.id.ll_guideview_home)
    LinearLayout ll_guideview_home;
    @BindView(R.id.iv_guideview_bottom)
    ImageView iv_guideview_bottom;
    @BindView(R.id.iv_guideview_top)
    ImageView iv_guideview_top;
    /**
     * Back-to-top float shown in place of bar item 0 while refreshIconVisible is true and the home
     * tab is current.
     */
    @BindView(R.id.iv_refresh_index_fragment)
    ImageView iv_refresh_index_fragment;
    @BindView(R.id.rl_root_home)
    RelativeLayout rl_root_home;
    @BindView(R.id.view_popbaeline)
    View view_popbaeline;
    /**
     * Page index equals bar position for 0 and 1; bar positions 3 and 4 map to pages 2 and 3
     * because bar item 2 has no page.
     */
    @BindView(R.id.vp_main)
    CustomViewPager sViewPager;

    /**
     * Wall-clock millis of the previous back press; 0 means no press yet, so the first press only
     * arms the exit timer.
     */
    private long lastBackPressTime;
    private long currentBackPressTime;

    private FragmentManager fragmentManager;
    /**
     * Order is the page order the adapter serves: 0 home (one of two variants), 1 inquire list, 2
     * contact list, 3 user center. It must be filled before setAdapter in initView.
     */
    List<Fragment> fragments = new ArrayList<>();
    MainPagerAdapter pagerAdapter;

    private ImageWatcherHelper imageWatcherHelper;

    private AppIndexFragment appIndexFragment;
    private AppIndexSwipeRefreshFragment appIndexSwipeRefreshFragment;

    private AllInquireListFragment inquireListFragment;
    private ContactListFragment contactListFragment;

    /**
     * Read from aCache in initView; while false the guide overlay is up and loadDictVersion does
     * not request location, which is left to the last guide tap.
     */
    private boolean guideShown;
    /**
     * Guide state: 1 shows the first image, 2 shows the second, and a tap at 2 or more closes the
     * overlay.
     */
    private int guideStep = 1;

    /**
     * All three must be granted (EasyPermissions.hasPermissions checks them together) before
     * getLocation is called anywhere in this class.
     */
    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    //当前选中的底部Tab
    private int currentTab = 0;

    //是否需要显示首页滑动到顶部的浮标
    private boolean refreshIconVisible;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_main_home;
    }

    private void afterInitView() {
    }

    /**
     * Runs on a ThreadUtils worker via loadInitialData. Fetches the server version numbers once,
     * and each update method below decides on its own whether its table needs a download.
     */
    private void loadDictVersion() {
        if (guideShown && EasyPermissions.hasPermissions(this, permissions)) {
            getLocation();
        }

        ApiFactory.getBaseApi().getDictVersion().compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<DictVersionResponse>() {
                    @Override
                    public void onSuccess(DictVersionResponse dictVersionResponse) {
                        // Region is handled first because it is the only one that must always end
                        // with the completion event; the three calls start independent requests.
                        updateRegionData(dictVersionResponse);
                        updateDictData(dictVersionResponse);
                        updateMerchantData(dictVersionResponse);
                    }

                    // Posting the sticky event here as well means subscribers waiting for region
                    // sync are released even when the version request fails.
                    @Override
                    public void onError(Throwable e) {
                        //请求失败时也发送地址同步完成事件
                        EventBus.getDefault().postSticky("MainGetRegionSuccess");
                    }
                });
    }

    /**
     * 同步数据字典
     */
    private void updateDictData(DictVersionResponse dictVersionResponse) {
        // Any difference, higher or lower, triggers a full reload. Example: cached 3, server 4
        // means download and store 4; cached 4, server 4 means no request.
        int dictVersion = aCache.getAsInt("acache_dict_version");
        if (dictVersionResponse.dict != dictVersion) {
            ApiFactory.getBaseApi().findAllDictByCode().compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<List<DictBean>>() {
                        @Override
                        public void onSuccess(List<DictBean> dictBeans) {
                            // Clearing before saveAll replaces the table instead of appending
                            // duplicate rows.
                            if (LitePal.isExist(DictBean.class)) {
                                LitePal.deleteAll(DictBean.class);
                            }
                            LitePal.saveAll(dictBeans);
                            // The version is stored only after the save, so a failed download
                            // leaves the old number and the next launch tries again.
                            aCache.put("acache_dict_version", dictVersionResponse.dict);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * 同步商家
     */
    private void updateMerchantData(DictVersionResponse dictVersionResponse) {
        // Same pattern as updateDictData, for the merchant industry table and its own cached
        // version.
        int merchantVersion = aCache.getAsInt("acache_merchant_version");
        if (dictVersionResponse.merchant != merchantVersion) {
            ApiFactory.getOtherApi().getMerchantIndustryList()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<List<ShopIndustryResponse>>() {
                        @Override
                        public void onSuccess(List<ShopIndustryResponse> shopIndustryResponses) {
                            if (LitePal.isExist(ShopIndustryResponse.class)) {
                                LitePal.deleteAll(ShopIndustryResponse.class);
                            }
                            LitePal.saveAll(shopIndustryResponses);
                            aCache.put("acache_merchant_version", dictVersionResponse.merchant);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * 更新地址区划数据
     */
    private void updateRegionData(DictVersionResponse dictVersionResponse) {
        // On a match the completion event is posted at once; on a mismatch RegionObserver replaces
        // the AddressBean table and posts the event itself.
        int regionVersion = aCache.getAsInt("acache_region_version");
        if (dictVersionResponse.region != regionVersion) {
            ApiFactory.getBaseApi().getAllSiteList().compose(RxSchedulers.applySchedulers())
                    .subscribe(new RegionObserver(this, dictVersionResponse));
        } else {
            EventBus.getDefault().postSticky("MainGetRegionSuccess");
        }
    }

    /**
     * 加载本地的json数据
     */
    private void loadLocalJsonData() {
        // Seeds each table from its asset file only while the table has no rows, so later launches
        // keep what is already stored.
        if (!LitePal.isExist(MarriageFiltrBean.class)) {
            LitePal.deleteAll(MarriageFiltrBean.class);
            String jsonTxt = FileStorage.getInstance().readAssetFile(this, "marriage_filtr_data.json");
            List<MarriageFiltrBean> marriageFiltrBeans = parseJsonList(jsonTxt, MarriageFiltrBean.class);
            LitePal.saveAll(marriageFiltrBeans);
        }

        if (!LitePal.isExist(CarpoolAddressBean.class)) {
            LitePal.deleteAll(CarpoolAddressBean.class);
            String jsonTxt = FileStorage.getInstance().readAssetFile(this, "carpooladdress.json");
            List<CarpoolAddressBean> addressBeans = parseJsonList(jsonTxt, CarpoolAddressBean.class);
            LitePal.saveAll(addressBeans);
        }
    }

    /**
     * Called on every launch from checkNotificationSettings, so the table always mirrors this
     * literal and edits to it take effect on the next start. Entries with a typeCode are
     * referenced by other entries' parentCode, such as "0021".
     */
    private void savePublishTypes() {
        String pubType =
                "{\n" +
                        "    \"content\": [\n" +
                        "        {\n" +
                        "            \"dict_name\": \"residence_sell_type\",\n" +
                        "            \"label_name\": \"residence_sell_labels\",\n" +
                        "            \"parentCode\": \"0021\",\n" +
                        "            \"publish_id\": \"0201\",\n" +
                        "            \"publish_name\": \"住宅\",\n" +
                        "            \"title_name\": \"住宅出售\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"residence_rent_type\",\n" +
                        "            \"label_name\": \"residence_rent_labels\",\n" +
                        "            \"parentCode\": \"0022\",\n" +
                        "            \"publish_id\": \"0202\",\n" +
                        "            \"publish_name\": \"住宅\",\n" +
                        "            \"title_name\": \"住宅出租\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"store_sell_type\",\n" +
                        "            \"label_name\": \"store_sell_labels\",\n" +
                        "            \"parentCode\": \"0021\",\n" +
                        "            \"publish_id\": \"0203\",\n" +
                        "            \"publish_name\": \"商铺\",\n" +
                        "            \"title_name\": \"商铺出售\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"store_rent_type\",\n" +
                        "            \"label_name\": \"store_rent_labels\",\n" +
                        "            \"parentCode\": \"0022\",\n" +
                        "            \"publish_id\": \"0204\",\n" +
                        "            \"publish_name\": \"商铺\",\n" +
                        "            \"title_name\": \"商铺出租\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"factory_sell_type\",\n" +
                        "            \"label_name\": \"factory_sell_labels\",\n" +
                        "            \"parentCode\": \"0021\",\n" +
                        "            \"publish_id\": \"0205\",\n" +
                        "            \"publish_name\": \"厂房\",\n" +
                        "            \"title_name\": \"厂房出售\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"factory_rent_type\",\n" +
                        "            \"label_name\": \"factory_rent_labels\",\n" +
                        "            \"parentCode\": \"0022\",\n" +
                        "            \"publish_id\": \"0206\",\n" +
                        "            \"publish_name\": \"厂房\",\n" +
                        "            \"title_name\": \"厂房出租\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"\",\n" +
                        "            \"parentCode\": \"02\",\n" +
                        "            \"typeCode\": \"0021\",\n" +
                        "            \"publish_id\": \"\",\n" +
                        "            \"publish_name\": \"房屋出售\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"\",\n" +
                        "            \"parentCode\": \"02\",\n" +
                        "            \"typeCode\": \"0022\",\n" +
                        "            \"publish_id\": \"\",\n" +
                        "            \"publish_name\": \"房屋租赁\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"want_to_buy\",\n" +
                        "            \"parentCode\": \"02\",\n" +
                        "            \"publish_id\": \"0207\",\n" +
                        "            \"publish_name\": \"求购房屋\",\n" +
                        "            \"title_name\": \"房屋求购\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"want_to_rent\",\n" +
                        "            \"parentCode\": \"02\",\n" +
                        "            \"publish_id\": \"0208\",\n" +
                        "            \"publish_name\": \"求租房屋\",\n" +
                        "            \"title_name\": \"房屋求租\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"sell_category\",\n" +
                        "            \"label_name\": \"trading_sell_labels\",\n" +
                        "            \"parentCode\": \"04\",\n" +
                        "            \"publish_id\": \"0401\",\n" +
                        "            \"publish_name\": \"出售闲置\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"buy_category\",\n" +
                        "            \"label_name\": \"trading_rent_labels\",\n" +
                        "            \"parentCode\": \"04\",\n" +
                        "            \"publish_id\": \"0402\",\n" +
                        "            \"publish_name\": \"求购物品\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"\",\n" +
                        "            \"parentCode\": \"03\",\n" +
                        "            \"publish_id\": \"0301\",\n" +
                        "            \"publish_name\": \"我是司机\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"\",\n" +
                        "            \"parentCode\": \"03\",\n" +
                        "            \"publish_id\": \"0302\",\n" +
                        "            \"publish_name\": \"我是乘客\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"invite_labels\",\n" +
                        "            \"parentCode\": \"01\",\n" +
                        "            \"publish_id\": \"0102\",\n" +
                        "            \"publish_name\": \"发职位 找人才\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"position_labels\",\n" +
                        "            \"parentCode\": \"01\",\n" +
                        "            \"publish_id\": \"0101\",\n" +
                        "            \"publish_name\": \"发简历 找工作\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"family_car_labels\",\n" +
                        "            \"parentCode\": \"06\",\n" +
                        "            \"publish_id\": \"0601\",\n" +
                        "            \"publish_name\": \"家用车转让\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"engineering_car_type\",\n" +
                        "            \"label_name\": \"engineering_car_labels\",\n" +
                        "            \"parentCode\": \"06\",\n" +
                        "            \"publish_id\": \"0602\",\n" +
                        "            \"publish_name\": \"工程车转让\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"truck_car_type\",\n" +
                        "            \"label_name\": \"truck_car_labels\",\n" +
                        "            \"parentCode\": \"06\",\n" +
                        "            \"publish_id\": \"0603\",\n" +
                        "            \"publish_name\": \"货车转让\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"passenger_car_labels\",\n" +
                        "            \"parentCode\": \"06\",\n" +
                        "            \"publish_id\": \"0604\",\n" +
                        "            \"publish_name\": \"客车转让\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"usedcar_rent_labels\",\n" +
                        "            \"parentCode\": \"06\",\n" +
                        "            \"publish_id\": \"0605\",\n" +
                        "            \"publish_name\": \"求购二手车\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"shop_type\",\n" +
                        "            \"label_name\": \"transfer_shop_labels\",\n" +
                        "            \"parentCode\": \"07\",\n" +
                        "            \"publish_id\": \"0701\",\n" +
                        "            \"publish_name\": \"店铺转让\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"transfer_business_labels\",\n" +
                        "            \"parentCode\": \"07\",\n" +
                        "            \"publish_id\": \"0702\",\n" +
                        "            \"publish_name\": \"生意转让\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"marriage_type\",\n" +
                        "            \"label_name\": \"\",\n" +
                        "            \"parentCode\": \"08\",\n" +
                        "            \"publish_id\": \"0801\",\n" +
                        "            \"publish_name\": \"婚恋交友\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"inquire_type\",\n" +
                        "            \"label_name\": \"\",\n" +
                        "            \"parentCode\": \"05\",\n" +
                        "            \"publish_id\": \"0501\",\n" +
                        "            \"publish_name\": \"生活圈\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"\",\n" +
                        "            \"parentCode\": \"09\",\n" +
                        "            \"publish_id\": \"\",\n" +
                        "            \"publish_name\": \"家政服务\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"\",\n" +
                        "            \"parentCode\": \"09\",\n" +
                        "            \"publish_id\": \"\",\n" +
                        "            \"publish_name\": \"装修建材\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"dict_name\": \"\",\n" +
                        "            \"label_name\": \"\",\n" +
                        "            \"parentCode\": \"09\",\n" +
                        "            \"publish_id\": \"\",\n" +
                        "            \"publish_name\": \"婚庆服务\"\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}";
        PublishTypeBean publishTypeBean = new Gson().fromJson(pubType, PublishTypeBean.class);
        List<PublishType> publishTypes = publishTypeBean.content;
        // Old rows are removed first so repeated launches do not stack copies of the same types.
        if(LitePal.isExist(PublishType.class)){
            LitePal.deleteAll(PublishType.class);
        }
        LitePal.saveAll(publishTypes);
    }

    /**
     * 把json数据转换成实体类
     */
    private <T> List<T> parseJsonList(String json, Class<T> clazz) {
        // Parses element by element through GsonUtils. If the text is not a JSON array, the
        // JSONException is logged and an empty list comes back, so saveAll stores nothing.
        List<T> beans = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                T t = GsonUtils.fromJson(jsonObject.toString(), clazz);
                beans.add(t);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return beans;
    }

    @Override
    public void initListener() {
        // The activity is the bar's listener, so every tab tap arrives at onItemSelected.
        bbl_tab_home.setOnItemSelectedListener(this);
    }

    @Override
    public void initView() {
        ScreenUtils2.setStatusBarStyle(this, 1, 0);
        setStatusBarFontIsDark(this, true);
        // Kept so MainPagerAdapter is built on the support fragment manager.
        fragmentManager = getSupportFragmentManager();
        //设置图集启动器
        imageWatcherHelper = ImageWatcherHelper.with(this, new ImageWatcherLoader())
                .setTranslucentStatus(ScreenUtils2.getStatusBarHeight(this));
        // Unless this key has been stored as true by the last guide tap, the overlay starts on its
        // first image.
        guideShown = aCache.getAsBoolean("is_show_main_guideview");
        if (!guideShown) {
            if (ll_guideview_home != null) {
                ll_guideview_home.setVisibility(View.VISIBLE);
            }
            iv_guideview_top.setVisibility(View.VISIBLE);
            iv_guideview_top.setImageResource(R.drawable.icon_intro1);
        } else {
            //第一次安装的才显示引导页
            if (ll_guideview_home != null) {
                ll_guideview_home.setVisibility(View.GONE);
            }
            PopupHelper.getInstance().with(mContext).setShow(false);
        }
        // Above API 28 the plain index fragment is used, otherwise the swipe-refresh one; exactly
        // one of the two fields is set, and onInnerClick picks the same one by the same test.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            appIndexFragment = new AppIndexFragment();
            fragments.add(appIndexFragment);
        } else {
            appIndexSwipeRefreshFragment = new AppIndexSwipeRefreshFragment();
            fragments.add(appIndexSwipeRefreshFragment);
        }
        inquireListFragment = new AllInquireListFragment();
        fragments.add(inquireListFragment);
        contactListFragment = ContactListFragment.newInstance("");
        fragments.add(contactListFragment);
        fragments.add(new NewUserCenterFragment());
        // The adapter reads the fragments list, so the list has to be complete before this point.
        pagerAdapter = new MainPagerAdapter(fragmentManager);
        sViewPager.setAdapter(pagerAdapter);
        // With four pages and a limit of 3, every page stays within range of any other, so none is
        // destroyed when switching tabs.
        sViewPager.setOffscreenPageLimit(3);
        afterInitView();
    }

    /**
     * 图集浏览必须重写provide方法提供加载器
     */
    @Override
    public ImageWatcherHelper iwHelper() {
        return imageWatcherHelper;
    }

    /**
     * A failed network check only shows a toast; loading still goes ahead.
     */
    @Override
    public void initData() {
        if (!NetworkUtils.getInstance().checkNetwork(mContext)) {
            ToastUtils.showToastShort("网络连接失败，请检查网络。");
        }

        // When the cache returns -1 for the region version it is seeded with
        // ServerConfig.versionCode, so region data is downloaded only if the server reports a
        // different number.
        if (aCache.getAsInt("acache_region_version") == -1) {
            aCache.put("acache_region_version", ServerConfig.versionCode);
        }

        // Both tasks run off the main thread through ThreadUtils; all LitePal work started here is
        // disk work.
        ThreadUtils.getInstance().execute(() -> loadInitialData());

        ThreadUtils.getInstance().execute(() -> checkNotificationSettings());
    }

    /**
     * Writes the publish types and local JSON tables first, then shows an AppSettingsDialog only
     * if notifications are disabled for the app.
     */
    private void checkNotificationSettings() {
        savePublishTypes();

        loadLocalJsonData();

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        boolean isOpened = manager.areNotificationsEnabled();
        if (!isOpened) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setRationale("开启推送通知权限，获得审核通知提醒。");
            builder.setTitle("温馨提示");
            builder.build().show();
        }
    }

    /**
     * 加载初始化数据
     */
    private void loadInitialData() {
        //同步字典、地址和商家数据
        loadDictVersion();
        //获取广告
        loadAdData(LocationCache.getRequestLocation());
        loadCornerMark();
        //初始化房产字典管理
        HouseDictManage.getInstance();

    }

    /**
     * Uses the fixed default code when no cached location exists, otherwise the location's
     * currentAdCode. The request is composed with bindToLifecycle so it follows the activity's
     * lifecycle.
     */
    private void loadAdData(LocationInfoBean locationInfoBean) {
        String adAddressCode = "410100";
        if (null != locationInfoBean) {
            adAddressCode = locationInfoBean.currentAdCode;
        }
        ApiFactory.getOtherApi().getOpenAdvertising(adAddressCode).compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<AppAdResponse>>() {
                    @Override
                    public void onSuccess(List<AppAdResponse> appAdResponseList) {
                        // The table is cleared before the size check, so an empty reply leaves no
                        // ads stored rather than keeping stale ones.
                        if (LitePal.isExist(AppAdResponse.class)) {
                            LitePal.deleteAll(AppAdResponse.class);
                        }
                        if (appAdResponseList.size() > 0) {
                            LitePal.saveAll(appAdResponseList);
                        } else {
                            LitePal.deleteAll(AppAdResponse.class);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 首页引导浮层和回到顶部按钮的点击事件
     */
    @Override
    @OnClick({R.id.iv_refresh_index_fragment, R.id.ll_guideview_home})
    public void onInnerClick(View view) {
        // The refresh float scrolls the current home variant to the top; the guide overlay steps
        // through its two images.
        switch (view.getId()) {
            case R.id.iv_refresh_index_fragment:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    if (null != appIndexFragment) {
                        appIndexFragment.scrollToTop();
                    }
                } else {
                    if (null != appIndexSwipeRefreshFragment) {
                        appIndexSwipeRefreshFragment.scrollToTop();
                    }
                }
                break;
            case R.id.ll_guideview_home:
                // Trace: first tap with step 1 skips this block, swaps to the second image and
                // sets step 2; second tap closes the overlay, stores the flag, requests location
                // if permitted and sets step 3. The check runs before the step-1 branch so one tap
                // never does both.
                if (guideStep >= 2) {
                    ll_guideview_home.setVisibility(View.GONE);
                    aCache.put("is_show_main_guideview", true);
                    PopupHelper.getInstance().with(mContext).setShow(false);
                    if (EasyPermissions.hasPermissions(this, permissions)) {
                        getLocation();
                    }
                }
                if (guideStep == 1) {
                    iv_guideview_top.setVisibility(View.GONE);
                    iv_guideview_bottom.setVisibility(View.VISIBLE);
                    iv_guideview_bottom.setImageResource(R.drawable.icon_intro2);
                }
                guideStep++;
                break;
            default:
                break;
        }

    }

    /**
     * 底部Tab切换事件
     */
    @Override
    public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
        // Any tab change closes the inquire list's region menu so it does not stay open over
        // another page.
        if (null != inquireListFragment) {
            inquireListFragment.dismissRegionMenu();
        }
        // Home and circle pages need no login; pager index equals bar position.
        switch (currentPosition) {
            case 0:
            case 1:
                //首页和圈子页的页面切换不需要检查是否有登录
                setStatusBarFontIsDark(this, true);
                sViewPager.setCurrentItem(currentPosition, false);
                bbl_tab_home.setCurrentItem(currentPosition);
                currentTab = currentPosition;
                // Leaving home always shows bar item 0 again and hides the float; returning to
                // home restores the float only if refreshIconVisible was set.
                if (currentPosition == 1) {
                    bbl_tab_home.getBottomItem(0).setVisibility(View.VISIBLE);
                    iv_refresh_index_fragment.setVisibility(View.GONE);
                    //添加埋点（底部导航栏圈子的点击）
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_nav_circle"));
                } else if (refreshIconVisible) {
                    bbl_tab_home.getBottomItem(0).setVisibility(View.INVISIBLE);
                    iv_refresh_index_fragment.setVisibility(View.VISIBLE);
                }
                break;
            // Publish opens an activity rather than a page, so currentTab is not changed. Without
            // login the bar goes back to currentTab.
            case 2:
                //发布的页面切换需要检查是否有登录
                if (userIsLogin(true)) {
                    //添加埋点（底部导航栏发布的点击）
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_nav_release"));
                    //获取发布需要的付费的价格
                    getLocalPublishPrice();
                    openPublishActivity();
                } else {
                    bbl_tab_home.setCurrentItem(currentTab);
                }
                break;
            case 3:
                //添加埋点（底部导航栏消息的点击）
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_nav_message"));
                setStatusBarFontIsDark(this, true);
                //消息页的页面切换需要检查是否有登录
                if (!userIsLogin(true)) {
                    bbl_tab_home.setCurrentItem(currentTab);
                    break;
                }
                // After a successful login check, case 3 falls through into case 4 to reuse its
                // page switch.
                bbl_tab_home.getBottomItem(0).setVisibility(View.VISIBLE);
                iv_refresh_index_fragment.setVisibility(View.GONE);
                //继续执行个人中心的切换逻辑
            case 4:
                //添加埋点（底部导航栏个人中心的点击）
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_nav_personal"));
                setStatusBarFontIsDark(this, true);
                // Subtracting 1 skips the publish slot: bar 3 shows page 2 (contacts) and bar 4
                // shows page 3 (user center).
                sViewPager.setCurrentItem(currentPosition - 1, false);
                bbl_tab_home.setCurrentItem(currentPosition);
                currentTab = currentPosition;
                bbl_tab_home.getBottomItem(0).setVisibility(View.VISIBLE);
                iv_refresh_index_fragment.setVisibility(View.GONE);
                break;
        }
    }

    @SuppressLint("NewApi")
    private void openPublishActivity() {
        // The screenshot is taken before startActivity, so it captures this screen and not the
        // publish screen.
        Bitmap bmp = ScreenUtils.screenShot(this);
        BitmapUtils.getInstance().saveJpeg(bmp, "screenShot.JPEG");
        startActivity(new Intent(this, PublishItemActivity.class));
        overridePendingTransition(R.anim.publish_activity_in, R.anim.publish_activity_out);
    }

    /**
     * Gallery allows 1 to 9 items, with videos limited to 4 to 16 seconds; the pick returns
     * through onActivityResult with CHOOSE_REQUEST. The camera option goes through openCamera.
     */
    public void showPhotoPicker() {
        DialogHelper.getInstance().showCenterTipDialog(mContext)
                .setOnCameraOrPhotoClickListener(new CameraOrPhotoDialog.OnCameraOrPhotoClickListener() {
                    @Override
                    public void onAlbumClick() {
                        Logger.debug("选择了去相册选择照片或小视频。");
                        PictureSelector.create(MainActivity.this)
                                .openGallery(PictureMimeType.ofAll())
                                .loadImageEngine(PictureEngine.getInstance())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(9)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .previewImage(false)
                                .previewVideo(false)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .enableCrop(false)//是否打开裁剪
                                .compress(true)
                                .videoMaxSecond(16)
                                .videoMinSecond(4)
                                .isWithVideoImage(false)//视频和图片是否一起展示
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onCameraClick() {
                        Logger.debug("选择了去相机拍照或小视频。");
                        openCamera();
                    }
                });
    }

    /**
     * The value is stored so onItemSelected can bring the float back when the user returns to tab
     * 0; bar item 0 and the float are always shown alternately.
     */
    public void setRefreshIconVisible(boolean refreshIconVisible) {
        this.refreshIconVisible = refreshIconVisible;
        if (refreshIconVisible) {
            bbl_tab_home.getBottomItem(0).setVisibility(View.INVISIBLE);
            iv_refresh_index_fragment.setVisibility(View.VISIBLE);
        } else {
            bbl_tab_home.getBottomItem(0).setVisibility(View.VISIBLE);
            iv_refresh_index_fragment.setVisibility(View.GONE);
        }
    }

    /**
     * From API 23 the camera is started only with storage, audio and camera permissions granted;
     * otherwise it asks and onCameraPermissionGranted starts it. Earlier versions start it
     * directly. Request code 100 is used in every path.
     */
    private void openCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //校验是否已具有存储、录音和相机权限
            if (AndPermission.hasPermissions(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
            } else {
                AndPermission.with(mContext)
                        .runtime()
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                        .onGranted(data -> onCameraPermissionGranted(data)) //授予后的回调
                        .onDenied( //拒绝后的回调
                                permissions -> {
                                    Logger.debug("同城圈发布===============没有有权限========================");
                                    ToastUtils.showToastShort("请开启权限");
                                }).start();
                return;
            }
            Intent intent = new Intent(this, CameraActivity.class);
            startActivityForResult(intent, 100);
        } else {
            Intent intent = new Intent(this, CameraActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Starts the same CameraActivity launch as openCamera after runtime permissions are granted.
     */
    private void onCameraPermissionGranted(List data) {
        Logger.debug("同城圈发布===============有权限========================");
        Intent intent = new Intent(this, CameraActivity.class);
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The gallery branch is chosen by request code; the camera branches below are chosen only
        // by result code.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                //判断回来的类型
                Logger.debug("拍摄选择返回的数据=========" + selectList.get(0).toString());
                // The first item's mime type decides the mode: a video is forwarded alone as
                // jumpType 2, otherwise the whole list goes as jumpType 3.
                if (PictureMimeType.isHasVideo(selectList.get(0).getMimeType())) {
                    data.putExtra("jumpType", 2);
                    data.putExtra("mediaData", selectList.get(0));
                } else {
                    data.putExtra("jumpType", 3);
                    data.putParcelableArrayListExtra("mediaData", (ArrayList<? extends Parcelable>) selectList);
                }
                openActivity(PublishWithInquireActivity.class, data.getExtras());
            }
        }

        // A photo is forwarded as jumpType 1. The file is decoded only to read its width and
        // height for the LocalMedia.
        if (resultCode == CameraActivity.RESULT_IMAGE) {  //拍照
            String picPath = data.getStringExtra("imagePath");
            Logger.debug("拍摄返回的图片地址=========" + picPath);
            data.putExtra("jumpType", 1);
            Bitmap camera = BitmapFactory.decodeFile(picPath);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(picPath);
            localMedia.setMimeType("image/JPEG");
            localMedia.setWidth(camera.getWidth());
            localMedia.setHeight(camera.getHeight());
            data.putExtra("mediaData", localMedia);
            openActivity(PublishWithInquireActivity.class, data.getExtras());
        }

        // A video is forwarded as jumpType 2, with its size taken from the decoded first-frame
        // image and its path set to the video file.
        if (resultCode == 102) {
            String videoPath = data.getStringExtra("videoPath");
            String firstFrame = data.getStringExtra("firstFramePath");
            data.putExtra("jumpType", 2);
            Bitmap firstFrameBitmap = BitmapFactory.decodeFile(firstFrame);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setWidth(firstFrameBitmap.getWidth());
            localMedia.setHeight(firstFrameBitmap.getHeight());
            localMedia.setPath(videoPath);
            localMedia.setMimeType("video/mp4");
            data.putExtra("mediaData", localMedia);
            openActivity(PublishWithInquireActivity.class, data.getExtras());
        }

        if (resultCode == CameraActivity.RESULT_ERROR) {
            Toast.makeText(this, "请检查相机权限", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {
        // An open image preview consumes back first, so closing a preview never arms the exit
        // timer.
        if (imageWatcherHelper.handleBackPressed()) {
            return;
        }
        // Trace: first press at t records t and shows the toast; a press at t+1500 is under 2000
        // ms and exits; a press at t+2500 resets the timer and shows the toast again.
        if (lastBackPressTime != 0) {
            currentBackPressTime = System.currentTimeMillis();
            if (currentBackPressTime - lastBackPressTime < 2000) {
                finish();
                // Finishes every tracked activity, not just this one.
                application.finishAllActivities();
                if (!imageWatcherHelper.handleBackPressed()) {
                    super.onBackPressed();
                }
                return;
            }
        }
        lastBackPressTime = System.currentTimeMillis();
        ToastUtils.showToastShort("再按一次退出");
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * Serves the prebuilt fragments from the list; the position passed in is the page index, not
     * the bar position.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public MainPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches RESUMED and the others are held at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * 网页点击跳转事件（粘性事件）
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWebJumpEvent(WebClickJumpBean jumpBean) {
        switch (jumpBean.jumpType) {
            case "02":
                bbl_tab_home.setCurrentItem(0);
                sViewPager.setCurrentItem(0, false);
                break;
            case "03":
                bbl_tab_home.setCurrentItem(1);
                sViewPager.setCurrentItem(1, false);
                break;
            case "04":
                //跳转到发布界面
                openPublishActivity();
                break;
        }
    }

    //推送消息到达后刷新消息角标
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PushHandleMessage event) {
        // Asks ChatContactManager for unread state and sets the badge on bar item 3 from
        // messageNotice; onEmpty leaves the badge as it is.
        ChatContactManager.getInstance().refreshUnreadMark(new ChatContactManager.UnreadCallback() {
            @Override
            public void onChanged(boolean messageNotice, boolean anyNotice, ChatMessageMarkBean markBean) {
                if (messageNotice) {
                    bbl_tab_home.showNotify(3);
                } else {
                    bbl_tab_home.hideNotify(3);
                }
            }
            @Override
            public void onEmpty() {

            }
        });
    }

    //定位权限开启后，重新定位一次
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventDolocationAgin agin) {
        // Location is requested again only if all three permissions are now granted.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            getLocation();
        }
    }

    //恢复底部导航的选中状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventRefreshMainBottomStatus status) {
        // Reselects the last page tab, for example after the publish item was highlighted while
        // currentTab kept the previous page.
        bbl_tab_home.setCurrentItem(currentTab);
    }

    //刷新消息角标
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventReloadMessageMark msg) {
        // An explicit isHomeMessageShow decides the badge directly; a null event or flag falls
        // back to the same unread query as the push handler.
        if (null != msg && null != msg.isHomeMessageShow) {
            if (msg.isHomeMessageShow) {
                bbl_tab_home.showNotify(3);
            } else {
                bbl_tab_home.hideNotify(3);
            }
        } else {
            ChatContactManager.getInstance().refreshUnreadMark(new ChatContactManager.UnreadCallback() {
                @Override
                public void onChanged(boolean messageNotice, boolean anyNotice, ChatMessageMarkBean markBean) {
                    if (messageNotice) {
                        bbl_tab_home.showNotify(3);
                    } else {
                        bbl_tab_home.hideNotify(3);
                    }
                }
                @Override
                public void onEmpty() {

                }
            });
        }
    }

    //处理透传推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventbusHidePushBean pushBundle) {
        // Target type "08" shows a reward toast with "+" before eBai. Any other push sets the
        // badge only for a cached user, and a non-pass-through push also reloads the counts from
        // the server.
        if ("08".equals(pushBundle.targetType)) {
            RewardToast.make(MyApplication.getInstance(), pushBundle.noticeDetail, "+" + pushBundle.eBai).show();
        } else {
            userInfo = (UserInfoResponse) aCache.getAsObject("acache_user_info");
            if (null != userInfo) {
                if (!pushBundle.isPassThrough) {
                    loadCornerMark();
                }
                bbl_tab_home.showNotify(3);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(String msg) {
        // Empty strings are ignored before the string-keyed events are matched.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if ("eventbus_do_login".equals(msg)) {
            List<WeakReference<Activity>> refList = MyApplication.getInstance().getActivityStack();
            // The last entry of the application's activity stack is taken as the activity in
            // front.
            WeakReference<Activity> ref = refList.get(refList.size() - 1); //当前的activity
            String currentName = ref.get().getLocalClassName();
            Logger.debug("eventbus_do_login=========" + currentName);
            //当前不在登录相关页面时
            if (!currentName.startsWith("com.torvanex.zzjeq.ui.activity.login")) {
                if (!currentName.endsWith(".MainActivity")) {
                    ref.get().finish();
                }
                logout(true);
            }
        } else if (msg.equals("easeUiNewMessage")) {
            bbl_tab_home.showNotify(3);
        } else if ("changerToMainOne".equals(msg)) {
            bbl_tab_home.setCurrentItem(0);
            sViewPager.setCurrentItem(0, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(InquirePublishEventbus inquirePublishEventbustag) {
        // Moves to the inquire list page and selects its bar item to match.
        sViewPager.setCurrentItem(1, false);
        bbl_tab_home.setCurrentItem(1);
    }

    /**
     * Skipped when no user is cached. The badge shows if any of the three counts is above zero,
     * and the response is then reposted on EventBus for other subscribers.
     */
    private void loadCornerMark() {
        userInfo = (UserInfoResponse) aCache.getAsObject("acache_user_info");
        if (null == userInfo) {
            return;
        }
        ApiFactory.getBaseApi().getCornerMark().compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<MessageMarkResponse>() {
                    @Override
                    public void onSuccess(MessageMarkResponse response) {
                        if (response.activityNotice > 0 || response.messageCommentCornerMark > 0 || response.systemInformCornerMark > 0) {
                            Logger.debug("getCornerMark消息页角标没点完======");
                            // The callback can arrive after the view is unbound, so the bar is
                            // checked for null before use.
                            if (null != bbl_tab_home) {
                                bbl_tab_home.showNotify(3);
                            }
                        } else {
                            Logger.debug("getCornerMark消息页角标点完了======");
                            if (null != bbl_tab_home) {
                                bbl_tab_home.hideNotify(3);
                            }
                        }
                        EventBus.getDefault().post(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
