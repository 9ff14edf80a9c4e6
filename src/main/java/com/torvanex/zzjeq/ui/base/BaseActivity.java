/*
 * Provides the shared base for the app's screens: onCreate sets up status-bar styling, a
 * network-change receiver, EventBus registration, view binding, placeholder views and a
 * loading-state holder, then calls the subclass hooks initView, initMapAct, initData and
 * initListener in that order. Paged list screens pass each page of results to setData, which
 * drives the adapter's load-more state and allows an automatic refresh when a connectivity event
 * reports the network coming back. Location flows from getLocation through handleRegion,
 * getRealRegion and changeRegion, caching results in ACache and posting the chosen
 * LocationInfoBean on EventBus, with a confirmation dialog when the region differs from the cached
 * one. Login helpers fetch, cache and clear user data, and onDestroy undoes the registrations made
 * in onCreate.
 */
package com.torvanex.zzjeq.ui.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_im.chatuser.ImManager;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.api.ApiService;
import com.torvanex.zzjeq.converter.GsonUtils;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.bean.NetWorkStatusEventbus;
import com.torvanex.zzjeq.model.response.EventGetMessageMark;
import com.torvanex.zzjeq.model.response.ShopInfoResponse;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPublishPriceResponse;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.library_network.exception.ServerResponseException;
import com.torvanex.library_network.receiver.NetWorkChangReceiver;
import com.torvanex.zzjeq.ui.activity.ChoseCityActivity1;
import com.torvanex.zzjeq.ui.activity.login.DefaultLoginActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebCommonActivity;
import com.torvanex.zzjeq.ui.listener.QqShareListener;
import com.torvanex.app.utils.LocationUtils;
import com.torvanex.app.utils.NetworkUtils;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.apputils.StatusBarUtils;
import com.torvanex.zzjeq.utils.thread.ThreadUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.g;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public abstract class BaseActivity extends RxAppCompatActivity implements View.OnClickListener{

    protected MyApplication application = MyApplication.getInstance();

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    public ACache aCache;
    protected UserInfoResponse userInfo;
    private NetWorkChangReceiver netWorkChangReceiver;
    /**
     * Guards unregisterReceiver in onDestroy so it only runs after a successful registration.
     */
    private boolean isNetWorkReceiverRegistered = false;
    /**
     * Captured from the first setData call only; later calls reuse it, and the network handler
     * uses it to show the no-network placeholder.
     */
    protected BaseQuickAdapter baseAdapter;
    private AMapLocation myMapLocation;

    protected View notNetworkView;
    protected View notDataView;
    protected View errorView;
    protected View loadingView;
    protected Gloading.Holder mHolder;
    /**
     * Looked up by the fixed id smartRefreshLayout; stays null on layouts without it, and every
     * use checks for that.
     */
    private SmartRefreshLayout refreshLayout;

    protected Context mContext;//所有子类都将用到的上下文
    protected String TAG;//当前类名
    /**
     * Advanced by one on every setData call, for both refresh and append.
     */
    protected int currentPage = 1;
    /**
     * Threshold setData uses to decide whether more pages may exist.
     */
    protected int pageSize = 20;
    protected RecyclerView rv_list;
    protected boolean destroy;


    /**
     * Passed to the Tencent SDK in onActivityResult to receive share results.
     */
    QqShareListener qqShareListener = new QqShareListener();

    //获取布局文件
    public abstract int getLayoutResID();

    //实例化视图控件
    public abstract void initView();

    //处理业务逻辑，状态恢复等操作
    public abstract void initData();

    //为界面控件编写监听器
    public abstract void initListener();

    /**
     * 具体行为的处理逻辑应该在子类中实现
     */
    public void initMapAct(Bundle savedInstanceState) {
    }

    public abstract void onInnerClick(View v);

    /**
     * 方法功能:是否进行过刷新
     */
    private boolean isCanRefresh = false;
    protected LocationInfoBean publishLocationInfo;
    protected LocationInfoBean requestLocationInfo;

    protected
    String[] locationParams = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * 方法功能: 操作sdcard权限和和定位码
     */
    protected final int RC_WRITE_AND_LOCATION = 1;

    /**
     * Starts as true, so the first connected event does not count as a reconnect and does not
     * trigger a refresh.
     */
    private boolean preNetWorkConnect = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Steps are ordered: setContentView must run before ButterKnife.bind and the findViewById
        // calls, and the loading holder wraps the activity before initView so subclasses can show
        // loading states right away.
        mContext = this;
        TAG = this.getLocalClassName();
        application.addActivityToStack(this);
        registerNetWorkReceiver();
        setContentView(getLayoutResID());
        aCache = ACache.get(mContext);
        unbinder = ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        // May be null when nobody is logged in; subclasses should not assume a user.
        userInfo = (UserInfoResponse) aCache.getAsObject("acache_user_info");
        setStatusBarBlackFont();

        // Inflated without a parent so they can be handed to an adapter as empty views later.
        notNetworkView = LayoutInflater.from(mContext).inflate(R.layout.net_work_error, null, false);
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null, false);
        errorView = LayoutInflater.from(mContext).inflate(R.layout.data_load_error, null, false);
        loadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_layout, null, false);

        refreshLayout = findViewById(R.id.smartRefreshLayout);
        rv_list = findViewById(R.id.rv_list);

        // Tapping either placeholder re-runs the list refresh instead of onLoadRetry.
        errorView.setOnClickListener(view -> {
            onErrorViewClick(view);
        });
        notNetworkView.setOnClickListener(view -> {
            onNotNetworkViewClick(view);
        });

        initLoadingStatusViewIfNeed();
        initView();
        initMapAct(savedInstanceState);
        initData();
        initListener();
        // Runs after initListener, so listeners a subclass sets on these shared back/close ids are
        // replaced by this activity's onClick.
        registerCommonListener();
    }

    /**
     * Retry hook for the Gloading holder; empty by default, so subclasses that want retry must
     * override it.
     */
    protected void onLoadRetry() {

    }

    private void onErrorViewClick(View view) {
        refreshContentList();
    }

    private void onNotNetworkViewClick(View view) {
        refreshContentList();
    }

    /**
     * Each id is optional; only views present in the current layout get this activity as their
     * click listener.
     */
    private void registerCommonListener() {
        View iv_back = findViewById(R.id.back);
        View bgImgsBack = findViewById(com.torvanex.library_network.R.id.img_common_back);
        View imgOtherClose = findViewById(R.id.img_other_close);
        View back = findViewById(R.id.iv_back);
        View img_close = findViewById(R.id.img_close);
        if (iv_back != null) {
            iv_back.setOnClickListener(this);
        }
        if (bgImgsBack != null) {
            bgImgsBack.setOnClickListener(this);
        }
        if (imgOtherClose != null) {
            imgOtherClose.setOnClickListener(this);
        }
        if (back != null) {
            back.setOnClickListener(this);
        }
        if (img_close != null) {
            img_close.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // These ids close the screen at once, while iv_back first asks for confirmation;
            // img_other_close is registered but not matched here, so it falls through to
            // onInnerClick.
            case R.id.back:
            case com.torvanex.library_network.R.id.img_common_back:
            case R.id.img_close:
                this.finish();
                break;
            case R.id.iv_back:

                DialogManager.getInstance().showMultiFieldDialog(mContext, "操作尚未完成，确定离开吗？", "", "", "取消", "确定", new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        finish();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                }, "#333333");
                break;
            default:
                onInnerClick(view);
                break;
        }
    }

    /**
     * Extras use the keys url, title and isShare, which the web screen reads.
     */
    protected void openCommonWebActivity(String text, String url, boolean isShare) {

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", text);
        bundle.putBoolean("isShare", isShare);
        openActivity(WebCommonActivity.class, bundle);
    }

    public void setStatusBarBlackFont() {
        // Light status-bar icons are only supported from API 23, so older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 注册注册一个网络状态改变的广播
     */
    private void registerNetWorkReceiver() {
        netWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(netWorkChangReceiver, filter);
        isNetWorkReceiverRegistered = true;
    }


    @Override
    protected void onDestroy() {
        // Undoes everything onCreate registered, including removal from the application's activity
        // stack.
        super.onDestroy();
        destroy = true;
        unbinder.unbind();
        application.removeActivity(this);
        EventBus.getDefault().unregister(this);
        if (isNetWorkReceiverRegistered) {
            unregisterReceiver(netWorkChangReceiver);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(String str) {
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside it and
     * outside the next_btn button. Bounds use strict comparisons, so a touch exactly on an edge
     * counts as outside the field. For example, a field at left 100 with width 200 keeps the
     * keyboard for x = 150 and hides it for x = 300.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // A touch on next_btn never hides the keyboard, so that button's tap still sees the input
        // state unchanged.
        Button view = findViewById(R.id.next_btn);
        if (view != null) {
            int[] locationx = {0, 0};
            view.getLocationInWindow(locationx);
            int xbutton = locationx[0];
            int ybutton = locationx[1];
            int btheight = view.getHeight();
            int btwidth = view.getWidth();
            //判断点击的点是否落在按钮区域
            if (event.getX() > xbutton && event.getX() < (xbutton + btwidth)
                    && event.getY() > ybutton && event.getY() < (ybutton + btheight)) {
                return false;
            }
        }
        if (v != null && v instanceof EditText) {// 点击的是输入框区域，保留点击EditText的事件
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    long time;
    float downX;
    float downY;
    float upX;
    float upY;

    /**
     * 监听点击空白处隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records press time and raw screen coordinates; the values computed on ACTION_UP are kept
        // in fields but nothing else reads them.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                time = System.currentTimeMillis();
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                long l = System.currentTimeMillis() - time;
                upX = ev.getRawX();
                upY = ev.getRawY();


                break;
        }
        // Only the down event is checked, so one gesture triggers at most one hide.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
        }
        // The event is always forwarded, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    // 隐藏键盘

    protected void hideSoftInput(View token) {
        // The token comes from a focused EditText that isShouldHideInput accepted, so it is
        // non-null on that path.
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow(token.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Tencent SDK first; the explicit handleResultData call
        // is limited to request code 10100 with one of three listed result codes.
        com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                com.tencent.tauth.Tencent.handleResultData(data, qqShareListener);
            }
        }
    }

    protected void openActivity(Class<?> context) {
        openActivity(context, null);
    }

    /**
     * A null bundle starts the target with no extras.
     */
    protected void openActivity(Class<?> tagertContext, Bundle bundle) {
        Intent intent = new Intent(this, tagertContext);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivityForResult(Class<?> tagertContext, Bundle bundle, int code) {
        Intent intent = new Intent(this, tagertContext);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, code);
    }

    /**
     * 实例化加载视图
     */
    protected void initLoadingStatusViewIfNeed() {
        // Created lazily and only once; every show method calls this first, so the holder exists
        // even if a subclass calls them before onCreate finishes.
        if (mHolder == null) {
            Gloading.Holder holder = Gloading.getDefault().wrap(this);
            holder.withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
            mHolder = holder;
        }
    }

    /**
     * 方法功能:展示获取移动端数据中
     */
    public void showLoading() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    /**
     * 方法功能:展示成功加载
     */
    public void showLoadSuccess() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadSuccess();
    }


    /**
     * 方法功能:展示空数据
     */
    public void showEmpty() {
        initLoadingStatusViewIfNeed();
        mHolder.showEmpty();
    }

    /**
     * 方法功能:展示加载失败
     */
    protected void showLoadFaile(Throwable throwable) {
        initLoadingStatusViewIfNeed();
        if (throwable instanceof ServerResponseException) {
            c.i.a.a.b("((ServerResponseException)e).errorCode====" + ((ServerResponseException) throwable).errorCode);
            mHolder.showLoadingStatus(((ServerResponseException) throwable).errorCode);
        } else {
            mHolder.showLoadFailed();
        }
    }

    /**
     * 方法功能:显加载空态
     */
    protected void showDetailFaile() {
        initLoadingStatusViewIfNeed();
        mHolder.showEmpty();
    }

    //获得用户信息
    public void getUserInfo(String umengLoginEventName, final Activity finishActivity, boolean isPushBindUserId) {
        c.i.a.a.b("newUserCenterFragment==========BasegetUserInfo");
        ApiFactory.getBaseApi().getUserInfo().compose(RxSchedulers.applySchedulers()).subscribe(new com.torvanex.zzjeq.network.common.DefaultObserver<UserInfoResponse>() {
            // Marks is_login even when the response is null, but only caches the user, phone
            // number and IM login for a non-null user.
            private void saveUserInfo(UserInfoResponse userInfo) {
                aCache.put("is_login", true);//标记用户已经登陆过
                BaseActivity.this.userInfo = userInfo;
                if (userInfo != null) {
                    aCache.put("acache_user_info", userInfo);
                    aCache.put("acache_user_mobile", userInfo.telephone);
                    ImManager.getInstance().login(userInfo.userId);
                }
            }

            @Override
            public void onSuccess(UserInfoResponse o) {
                //更新本地化用户信息
                ThreadUtils.getExecutor().execute(() -> {
                    saveUserInfo(o);
                });
                if (umengLoginEventName != null) {
                    MobclickAgent.onProfileSignIn(umengLoginEventName, o.userId);
                }
                if (isPushBindUserId) {
                    g.g0(mContext, o.userId, null);
                    g.c0(mContext, o.userId, null);
                    MyApplication.pushEvent.userId = o.userId;
                    //绑定成功消息
                    Message message = new Message();
                    message.obj = MyApplication.pushEvent;
                    MyApplication.getPushHandler().handleMessage(message);
                    ToastUtils.showToastShort("登录成功");
                    MyApplication.getInstance().finishPendingActivities();
                    EventBus.getDefault().post(new EventGetMessageMark());
                }

                // Sticky, so screens that register later still receive the latest user info.
                EventBus.getDefault().postSticky(o);
                if (finishActivity != null) {
                    finishActivity.finish();
                }
            }
        });
    }

    protected void getShopInfo() {

        // Bound to this activity's lifecycle so the request is dropped when the screen goes away;
        // failures are ignored.
        ApiFactory.getOtherApi()
                .getShopInfo()
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new com.torvanex.zzjeq.network.common.DefaultObserver<ShopInfoResponse>() {
                    @Override
                    public void onSuccess(ShopInfoResponse response) {
                        aCache.put("acache_shop_info", response);
                        EventBus.getDefault().postSticky(response);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 本地发布价格未缓存时从服务端获取
     */
    protected void getLocalPublishPrice() {
        LocalPublishPriceResponse localPublishPrice = MyApplication.publishPriceResponse;
        // Requests only when there is no cached response or either price text is empty; errors are
        // ignored, so the next call tries again.
        if (localPublishPrice == null || TextUtils.isEmpty(localPublishPrice.postPrice) || TextUtils.isEmpty(MyApplication.publishPriceResponse.redPaperPrice)) {
            ApiFactory.getBaseApi()
                    .getLocalPublishPrice()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new com.torvanex.zzjeq.network.common.DefaultObserver<LocalPublishPriceResponse>() {
                        @Override
                        public void onSuccess(LocalPublishPriceResponse response) {
                            MyApplication.publishPriceResponse = response;
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * 获取当前定位
     */
    public void getLocation() {
        // Uses the application context so the location client does not hold this activity.
        LocationUtils.startLocation(getApplicationContext(), new LocationUtils.LocationListener() {

            @Override
            public void onFail(int code, String message) {
                c.i.a.a.d("定位失败");
                locationFailAction();
            }

            @Override
            public void onSuccess(AMapLocation transfromToBDLocation) {
                c.i.a.a.b("执行时间============" + SystemClock.currentThreadTimeMillis());
                myMapLocation = transfromToBDLocation;
                handleRegion(myMapLocation);
            }

            @Override
            public void onComplete() {
                c.i.a.a.d("定位关闭");
            }
        });
    }

    /**
     * Replaces the ad code and district with the server's mapped region, then writes it as both
     * the real and the publish location. It prompts only when a stored request location exists
     * with a different ad code; otherwise it saves directly.
     */
    private void changeRegion(AddressBean addressBean, LocationInfoBean locationInfoBean) {
        locationInfoBean.currentAdCode = addressBean.getRegioncode();
        locationInfoBean.district = addressBean.getRegionname();
        aCache.put("acache_location_real_info", locationInfoBean);
        aCache.put(LocationCache.publishLocationKey, locationInfoBean);
        LocationInfoBean locationInfoBeanInSp = (LocationInfoBean) aCache.getAsObject(LocationCache.requestLocationKey);
        if (locationInfoBeanInSp != null) {
            if (!locationInfoBeanInSp.currentAdCode.equals(locationInfoBean.currentAdCode)) {
                locationChangedAction(locationInfoBeanInSp, locationInfoBean);
            } else {
                saveLocationInfo(locationInfoBean);
            }
        } else {
            saveLocationInfo(locationInfoBean);
        }
    }

    /**
     * If the mapping request fails, a fixed region code and name are used instead, so the flow
     * always reaches changeRegion.
     */
    private void getRealRegion(LocationInfoBean locationInfoBean) {
        JeqNetworkApi.getService(ApiService.class)
                .getSiteMapping(locationInfoBean.currentAdCode)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean response) {
                        changeRegion(response, locationInfoBean);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        AddressBean addressBean = new AddressBean();
                        addressBean.setRegioncode("410100");
                        addressBean.setRegionname("郑州");
                        changeRegion(addressBean, locationInfoBean);
                    }
                });
    }

    /**
     * Sets reTips so later region mismatches in this activity no longer show the switch dialog;
     * the saved bean becomes the request location and is posted to EventBus.
     */
    private void saveLocationInfo(LocationInfoBean locationInfoBean) {
        reTips = true;
        aCache.put(LocationCache.requestLocationKey, locationInfoBean);
        g.k0(mContext, locationInfoBean.currentAdCode, null);
        EventBus.getDefault().post(locationInfoBean);
    }

    private void handleRegion(AMapLocation transfromToBDLocation) {
        // A missing location or empty ad code ends the flow silently, without the failure dialog.
        if (transfromToBDLocation == null || TextUtils.isEmpty(transfromToBDLocation.getAdCode())) {
            return;
        }
        LocationInfoBean locationInfoBean = new LocationInfoBean();
        locationInfoBean.latitude = transfromToBDLocation.getLatitude();
        locationInfoBean.longitude = transfromToBDLocation.getLongitude();
        // realAdCode keeps the raw ad code, while currentAdCode is later overwritten by the mapped
        // region.
        locationInfoBean.realAdCode = transfromToBDLocation.getAdCode();
        locationInfoBean.currentAdCode = transfromToBDLocation.getAdCode();
        locationInfoBean.district = transfromToBDLocation.getDistrict();
        SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(), "local_region", transfromToBDLocation.getAdCode());
        getRealRegion(locationInfoBean);
    }

    /**
     * Once true, locationChangedAction returns without a dialog, so the user is asked at most once
     * per activity instance after a save.
     */
    boolean reTips = false;

    private void locationChangedAction(LocationInfoBean locationInfoBeanInSp, LocationInfoBean locationInfoBean) {
        if (reTips) {
            return;
        }
        // Cancel keeps the previously stored region and confirm adopts the new one; both paths go
        // through saveLocationInfo.
        DialogManager.getInstance().showMultiFieldDialog(mContext, "定位到您所在的区域是" + locationInfoBean.district + "，是否切换到定位区域?", "", "", "取消", "确定", new DialogClickListener() {
            @Override
            public void onClickCancel() {
                saveLocationInfo(locationInfoBeanInSp);
            }

            @Override
            public void onClickSubmit() {
                saveLocationInfo(locationInfoBean);
            }
        });
    }

    private void locationFailAction() {
        // Falls back to the stored request location, or creates and caches a fixed default under
        // both keys when none exists, so the dialog always has a region to offer.
        LocationInfoBean addressBean = (LocationInfoBean) aCache.getAsObject(LocationCache.requestLocationKey);
        if (addressBean == null) {
            addressBean = new LocationInfoBean();
            addressBean.currentAdCode = "410100";
            addressBean.district = "郑州";
            aCache.put(LocationCache.requestLocationKey, addressBean);
            aCache.put(LocationCache.publishLocationKey, addressBean);
        }
        LocationInfoBean location = addressBean;
        DialogManager.getInstance().showMultiFieldDialog(mContext, "定位失败，请手动切换您所在的城市", "", "", "取消", "确定", new DialogClickListener() {
            @Override
            public void onClickCancel() {
                // Cancel keeps the current region by posting it as the location event.
                EventBus.getDefault().post(location);
            }

            @Override
            public void onClickSubmit() {
                Bundle data = new Bundle();
                AddressBean cityAddress = new AddressBean();
                cityAddress.setRegionname(location.district);
                cityAddress.setRegioncode(location.currentAdCode);
                // The chooser receives the current region under the key city_address as a
                // Serializable AddressBean.
                data.putSerializable("city_address", cityAddress);
                openActivity(ChoseCityActivity1.class, data);
            }
        });
    }


    /**
     * Re-reads the cached user each call. Without one, it clears login data and opens the login
     * screen; the current screen is also closed unless cacheExceptionLogin is true.
     */
    public boolean userIsLogin(boolean cacheExceptionLogin) {
        userInfo = (UserInfoResponse) aCache.getAsObject("acache_user_info");
        if (userInfo != null) {
            return true;
        }
        logout(true);
        if (!cacheExceptionLogin) {
            finish();
        }
        return false;
    }

    /**
     * 清空用户数据
     */
    public void logout(boolean skipLogin) {
        // Clears every cached user-specific key, including the token in both ACache and shared
        // preferences, so no stale session survives.
        aCache.remove("is_login");//去除用户登陆的状态
        aCache.remove("acache_publish_contactname");
        aCache.remove("acache_user_info");
        aCache.remove("acache_user_mobile");
        //清理用户token
        aCache.remove("acache_app_token");
        SharedPrefsStore.getInstance().remove(BaseApplication.getGlobalContext(), "app_token");
        //重置应用设置信息
        new AppSettingInfoBean("acache_app_setting_id", "").saveOrUpdate("appid = ?", "acache_app_setting_id");
        aCache.remove("acache_shop_info");
        //退出umeng
        MobclickAgent.onProfileSignOff();
        // Passing false only clears data, leaving navigation to the caller.
        if (skipLogin) {
            startActivity(new Intent(mContext, DefaultLoginActivity.class));
        }
    }


    public void setTitleText(String title) {
        // The layout must contain txt_title; there is no null check here.
        TextView titleView = findViewById(R.id.txt_title);
        titleView.setText(title);
    }

    public void setTitleText(int id) {
        TextView titleView = findViewById(R.id.txt_title);
        titleView.setText(getResources().getString(id));
    }

    public void setTitleSmallImg(int res) {
        ImageView small = findViewById(R.id.iv_category);
        small.setVisibility(View.VISIBLE);
        small.setImageResource(res);
    }

    /**
     * Takes a color resource id; layouts without rl_title_home are left unchanged.
     */
    public void setTitleBackgroud(int res) {
        View small = findViewById(com.torvanex.library_network.R.id.rl_title_home);
        if (small != null) {
            small.setBackgroundColor(getResources().getColor(res));
        }
    }

    /**
     * Takes a color string such as "#FFFFFF"; Color.parseColor throws IllegalArgumentException for
     * text it cannot parse.
     */
    public void setTitleBackgroudColor(String res) {
        View small = findViewById(com.torvanex.library_network.R.id.rl_title_home);
        if (small != null) {
            small.setBackgroundColor(Color.parseColor(res));
        }
    }

    /**
     * Like setTitleSmallImg, this makes the view visible before setting the image and expects the
     * id to exist in the layout.
     */
    public void setTitleRightImg(int res) {
        ImageView small = findViewById(R.id.iv_top_right_click);
        small.setVisibility(View.VISIBLE);
        small.setImageResource(res);
    }

    public void setTitlePublishImg(int res) {
        ImageView small = findViewById(R.id.iv_title_publish);
        small.setVisibility(View.VISIBLE);
        small.setImageResource(res);
    }

    // 显示键盘
    public void showInput(EditText et) {
        et.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 将json数组解析为测试列表数据
     */
    public List<IndexItemResponse> parseTestListData(String json) {
        List<IndexItemResponse> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            IndexItemResponse item;
            for (int i = 0; i < jsonArray.length(); ++i) {
                item = GsonUtils.fromJson(jsonArray.optJSONObject(i).toString(), IndexItemResponse.class);
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }


    /**
     * A null list counts as size 0. On refresh the list is replaced and an empty page shows the
     * no-data view; on load-more a non-empty page is appended. A page smaller than pageSize ends
     * load-more, so with pageSize 20 a page of 7 ends paging, while a page of 20 allows another
     * load.
     */
    protected <T> void setData(List<T> datas, BaseQuickAdapter baseQuickAdapter, boolean isRefresh) {
        isCanRefresh = true;
        currentPage = currentPage + 1;
        if (baseAdapter == null) {
            baseAdapter = baseQuickAdapter;
        }
        // Computed once so the null check covers all three decisions below.
        int size = datas == null ? 0 : datas.size();
        if (isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.B();
            }
            baseAdapter.setList(datas);
            if (size == 0) {
                baseAdapter.setEmptyView(notDataView);
            }
        } else {
            if (size > 0) {
                baseAdapter.addData(datas);
            }
        }
        if (size < pageSize) {
            baseAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            baseAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * 方法功能:回到列表顶部并刷新
     */
    private void refreshContentList() {
        // With no network the user only gets a toast and the list is left as it is.
        if (!NetworkUtils.getInstance().checkNetwork(mContext)) {
            ToastUtils.showToastShort("网络连接失败，请检查网络。");
            return;
        }
        // Scrolls to the top before triggering the refresh layout, and does nothing if either view
        // is missing.
        if (rv_list != null && refreshLayout != null) {
            rv_list.scrollToPosition(0);
            refreshLayout.u();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onbus(NetWorkStatusEventbus eventbus) {
        // Clears every sticky event on the bus, not only this network event.
        EventBus.getDefault().removeAllStickyEvents();
        // The previous state is compared so a refresh happens only on a change from disconnected
        // to connected, and only after a list has loaded once.
        boolean wasConnected = preNetWorkConnect;
        preNetWorkConnect = eventbus.connect;
        if (preNetWorkConnect) {
            if (isCanRefresh) {
                if (!wasConnected) {
                    refreshContentList();
                    c.i.a.a.b("网络状态改变的广播消息==========refreshContentList");
                }
            }
        } else {
            // Losing the connection shows the no-network view as the adapter's empty view;
            // existing list data is untouched.
            if (baseAdapter != null) {
                baseAdapter.setEmptyView(notNetworkView);
            }
        }
    }

    //设置状态栏字体颜色
    public void setStatusBarFontIsDark(Activity context, boolean isDark) {
        // Unlike setStatusBarBlackFont, this has no API-level check and works on the activity
        // passed in rather than this one.
        View decorView = context.getWindow().getDecorView();
        if (isDark) { //黑色：format=light(亮色)
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {//白色：format = dark(深色)
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

}
