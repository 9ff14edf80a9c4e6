/*
 * Base fragment that inflates a subclass layout, binds its views, reads the cached user and drives
 * loading through lazyLoad and onFirstVisible the first time, then onRefreshData on later resumes.
 * onCreateView sets isViewCreated and calls loadIfVisible. onResume checks isDataLoaded to pick
 * first load or refresh. onDestroyView clears both flags and unregisters from EventBus, so a
 * rebuilt view loads from scratch. bindListData shares the pageNum and pageSize paging state. The
 * shared empty and error views scroll the list to the top and call the refresh layout. Logout,
 * login-check and activity-launch helpers round it out.
 */
package com.torvanex.zzjeq.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.ui.activity.login.DefaultLoginActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebCommonActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description:懒加载的fragment
 */
public abstract class LazyLoadFragment extends RxFragment implements View.OnClickListener {
    /**
     * Set once the layout is inflated and bound. loadIfVisible returns early while it is false,
     * and onDestroyView clears it.
     */
    protected boolean isViewCreated = false; // 視圖是否已經初始化完成
    /**
     * Chooses between the first-load path (lazyLoad plus onFirstVisible) and onRefreshData in
     * onResume. It is cleared in onDestroyView so a new view counts as unloaded.
     */
    protected boolean isDataLoaded = false;//數據是否已經加載完成
    private Unbinder unbinder;

    /**
     * Inflated with no parent so an adapter can take them as its empty view. Clicks on emptyView
     * and errorView scroll the list to the top and call the refresh layout.
     */
    protected View emptyView, errorView, placeholderView;//空布局 錯誤布局
    protected RecyclerView recyclerView;
    /**
     * Starts at 1, and bindListData adds one on every call, refreshes included. This class never
     * resets it.
     */
    protected int pageNum=1;
    /**
     * Threshold for the last page: a bound page with fewer items than this ends load-more.
     */
    protected int pageSize=20;
    protected boolean isLoading=false;
    private View rootView;
    /**
     * Found by R.id.refreshLayout and null when the layout has no such view, so
     * scrollToTopAndRefresh and bindListData check it before use.
     */
    private SmartRefreshLayout refreshLayout;
    public ACache cache;
    protected LocationInfoBean locationInfo;
    public UserInfoResponse userInfo;

    protected Context mContext;
    protected Activity mActivity;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // mContext and mActivity both hold the hosting activity as it was when the view was
        // created, and the cache is opened against it.
        mContext = getActivity();
        cache = ACache.get(mContext);
        mActivity = getActivity();
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        isViewCreated = true;

        // Snapshot of the cached user, null when nobody is logged in. checkLogin reads it again
        // from the cache.
        userInfo = (UserInfoResponse) cache.getAsObject("acache_user_info");
        emptyView=inflater.inflate(R.layout.layout_empty,null,false);
        errorView=inflater.inflate(R.layout.layout_error,null,false);
        placeholderView=inflater.inflate(R.layout.layout_fragment_placeholder,null,false);

        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyView.setOnClickListener(v -> onEmptyViewClick(v));
        errorView.setOnClickListener(v -> onErrorViewClick(v));
        // Runs after binding and after the shared views exist, so subclasses can use recyclerView
        // and emptyView in initView. Loading comes after that setup.
        initView(rootView);
        // 页面加载完毕后就来判断是否显示数据
        loadIfVisible();
        // EventBus throws if the same subscriber registers twice. The guard covers onCreateView
        // running again while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With both flags cleared, the next onCreateView and onResume treat the fragment as never
        // loaded.
        isViewCreated = false;
        isDataLoaded = false;
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the view is created while visible, so loadIfVisible has already loaded and set
        // the flag. This resume then calls onRefreshData instead of loading a second time.
        if (isDataLoaded) {
            onRefreshData();
        } else {
            lazyLoad();
            onFirstVisible(); // 首次可见回调
            isDataLoaded = true;
        }
    }

    /**
     * Called at the end of onCreateView. When the fragment is user-visible it runs the first-load
     * path. Otherwise, if data was already loaded, it calls stopLoad. getUserVisibleHint defaults
     * to true, so a fragment outside a pager loads here and then refreshes in onResume.
     */
    private void loadIfVisible() {
        if (!isViewCreated) return; // 如果视图没有初始化完成，不加载数据,也就是等初始化视图之后再去加载

        if (getUserVisibleHint()) {
            lazyLoad();
            onFirstVisible(); // 首次可见回调
            isDataLoaded = true;

        }else if (isDataLoaded) {
             stopLoad();
        }
    }

    /***
     * 第一次页面变得可见
     * 刷新页面采用onRefreshData
     */
    public abstract void onFirstVisible();


    private void onEmptyViewClick(View view) {
      scrollToTopAndRefresh();
    }

    private void onErrorViewClick(View view) {
        scrollToTopAndRefresh();
    }

    /**
     * Both views come from findViewById and may be missing, in which case the click does nothing.
     */
    private void scrollToTopAndRefresh() {
        if (recyclerView != null && refreshLayout != null) {
            recyclerView.scrollToPosition(0);
            refreshLayout.u();
        }
    }
    /***
     * 获取布局
     */
    protected abstract int getLayoutId();

    //初始化控件
    public abstract void initView(View view);

    /***
     * 退出登录
     */
    public void logout(boolean toLogin) {
        // Removes every login-related cache entry, then the stored token in shared preferences. It
        // then saves the app setting row keyed acache_app_setting_id with an empty value;
        // saveOrUpdate updates a matching row or inserts one.
        cache.remove("is_login");
        cache.remove("acache_user_info");
        cache.remove("acache_shop_info");
        cache.remove("acache_user_mobile");
        cache.remove("acache_app_token");


        SharedPrefsStore.getInstance().remove(BaseApplication.getGlobalContext(), "app_token");
        AppSettingInfoBean appSettingInfoBean = new AppSettingInfoBean("acache_app_setting_id", "");
        appSettingInfoBean.saveOrUpdate("appid = ?", "acache_app_setting_id");

        // Opens the login screen only when toLogin is true. The fragment itself stays.
        if (toLogin) {
            startActivity(new Intent(mContext, DefaultLoginActivity.class));
        }
    }
    /**
     * Passes url, title and isShare under those exact keys to WebCommonActivity.
     */
    protected void openWebPage(String title, String url,boolean isShare) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isShare", isShare);
        openActivity(WebCommonActivity.class,bundle);
    }
    /**
     * 数据加载
     */
    protected  abstract void lazyLoad();
    /**
     * 停止加载
     */
    protected void stopLoad() {

    }
    /**
     * Called from onResume on every resume after the first load, and does nothing unless a
     * subclass overrides it.
     */
    public  void onRefreshData() {

    }
    /***
     * 绑定列表数据
     */
    protected  <T> void bindListData(List<T> data, BaseQuickAdapter adapter,boolean isRefresh){

        // Null data counts as zero items. Example with pageSize 20: a refresh with 20 items
        // replaces the list and keeps load-more open. A later page of 7 items is appended and ends
        // load-more.
        pageNum++;
        int count = data==null ? 0:data.size();

        if (isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.B();
            }
            // setList replaces the whole list. When the refresh returns nothing, the shared empty
            // view is installed.
            adapter.setList(data);

            if (count == 0) {
                adapter.setEmptyView(emptyView);
            }
        }else {
            // An empty load-more page leaves the current items untouched.
            if (count > 0) {
                adapter.addData(data);
            }
        }

        // A short page means there are no more pages: 7 < 20 calls loadMoreEnd, while exactly 20
        // calls loadMoreComplete.
        if (count < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        }else{
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
    /**
     * Reads the cached user again rather than trusting the field. When it is missing, this clears
     * the login state, opens the login screen and returns false.
     */
    protected boolean checkLogin(){
         userInfo = (UserInfoResponse)cache.getAsObject("acache_user_info");
        if(userInfo != null){
            return true;
        }else{
            logout(true);
            return  false;
        }
    }
    /**
     * 打开页面
     * @param target
     */
    protected void openActivity(Class<?> target) {
        openActivity(target, null);
    }
    /**
     * Extras are attached only when a bundle is given, and the result comes back under
     * requestCode.
     */
    protected void openActivityForResult(Class<?> target, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mActivity, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 打开页面
     * @param target
     * @param bundle
     */
    protected void openActivity(Class<?> target, Bundle bundle) {

        // A null bundle starts the activity with no extras.
        Intent intent = new Intent(mActivity, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Its parameter is Object, so it receives every event posted while the fragment is registered.
     * The method body is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(Object object) {
    }
    //view点击事件
    public abstract void onInnerClick(View v);
    /**
     * Every click is forwarded to onInnerClick.
     */
    @Override
    public void onClick(View v) {
        v.getId();
        onInnerClick(v);

    }

}
