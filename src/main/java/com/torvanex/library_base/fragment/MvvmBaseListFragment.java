/*
 * Base fragment for list screens backed by an MvvmBaseListViewModel. It inflates a data-binding
 * layout and feeds the view model's dataList and viewStatusLiveData into a single onChanged. That
 * method switches LoadSir pages and calls the abstract hooks onListItemInserted, loadDataError and
 * loadMoreNoData. A LoadingDialog shows while the loading flag is true. An error status replaces
 * the screen with an error page only when dataList holds null or no items; otherwise the list
 * stays and only loadDataError runs. Loading starts in onResume: lazyLoad and initViewObservable
 * the first time, reloadData after that.
 */
package com.torvanex.library_base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import c.i.a.a;

import com.torvanex.library_base.loadsir.EmptyCallback;
import com.torvanex.library_base.loadsir.ErrorCallback;
import com.torvanex.library_base.loadsir.LoadingCallback;
import com.torvanex.library_base.loadsir.NetWorkErrorCallback;
import com.torvanex.library_base.ui.promptdialog.LoadingDialog;
import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.library_base.viewModel.ViewStatus;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

/**
 * The raw Observer lets one onChanged take both the item list and the view status; D is the
 * element type of the list.
 */
public abstract class MvvmBaseListFragment<V extends ViewDataBinding, VM extends MvvmBaseListViewModel<?, ?>, D> extends Fragment implements Observer {
    protected Context mContext;

    protected String mFragmentTag = "";
    //是否第一次加载
    protected boolean isLoad;
    protected V viewDataBing;
    protected VM viewModel;
    /**
     * Set by setLoadSir. While it is still null, the status cases skip the page change but keep
     * calling the subclass hooks.
     */
    public LoadService mLoadService;
    /**
     * Built on the first true loading flag and released in onDestroyView.
     */
    protected LoadingDialog promptDialog;


    /**
     * isLoad false routes the first onResume to lazyLoad.
     */
    public MvvmBaseListFragment() {
        isLoad = false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a.d("Activity:" +getActivity()+"Fragment:"+this+":onGreate");
        //当fragment被销毁和重构时onDestroy方法和onCreate方法不会被调用
        setRetainInstance(true);
        // Runs once, before the view is created, so it may read arguments but not the binding or
        // the view model.
        initParameters();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext=getActivity();
        // The root is returned unattached; the fragment manager places it in container.
        viewDataBing= DataBindingUtil.inflate(inflater,getLayoutId(),container,false);
        // Called before onViewCreated, when viewModel is not yet fetched for this view.
        initView(viewDataBing.getRoot());
        viewDataBing.setLifecycleOwner(this);
        return viewDataBing.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The retained instance keeps isLoad across view recreation, so only the very first resume
        // calls lazyLoad and initViewObservable.
        if (isLoad) {
            reloadData();
        } else {
            lazyLoad();
            initViewObservable();
            isLoad = true;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null view model leaves the fragment without observers, so neither onChanged nor the
        // dialog ever reacts.
        viewModel = getViewModel();
        if (viewModel != null) {
            //加载对话框显示

            viewModel.isShowLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isLoading) {
                    // Repeated true values reuse one dialog; a false before any true is ignored.
                    if (isLoading) {
                        if (promptDialog == null) {
                            promptDialog = new LoadingDialog(getActivity());
                            promptDialog.showLoading("");
                        } else {
                            promptDialog.showLoading("");
                        }
                    } else {
                        if (promptDialog != null) {
                            promptDialog.dismissLoading();
                        }
                    }
                }
            });
            //让ViewModel拥有View的生命周期感应
            getLifecycle().addObserver(viewModel);
            //注册监听数据的变化
            viewModel.dataList.observe(getViewLifecycleOwner(), this);
            //注册监听界面加载状态的变化
            viewModel.viewStatusLiveData.observe(getViewLifecycleOwner(), this);

            //把ViewModel绑定到布局变量
            if (getBindingVariable() > 0) {
                // Skipped for 0, the generated BR._all id, so a layout with no view-model variable
                // should return 0. executePendingBindings pushes the value immediately.
                viewDataBing.setVariable(getBindingVariable(), viewModel);
                viewDataBing.executePendingBindings();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed ahead of super.onDestroyView; the null lets the next view create a new dialog
        // for the activity it is in.
        if (promptDialog != null) {
            promptDialog.dismissLoading();
            promptDialog = null;
        }
        super.onDestroyView();
    }



    /**
     * 绑定LoadSir
     *
     * @param view 具体的触发加载的View
     */
    public void setLoadSir(View view) {
        // Uses the global default LoadSir configuration; a second call replaces mLoadService, so
        // only the newest view shows status pages.
        mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onRetryBtnClick();
            }
        });
    }

    @Override
    public void onChanged(Object o) {
        // Branches on the runtime type, since both LiveData share this observer.
        if (o instanceof ViewStatus) {
            switch ((ViewStatus) o) {
                case LOADING:
                    //展示LoadingCallback
                    if (mLoadService != null)
                        mLoadService.showCallback(LoadingCallback.class);
                    break;
                case EMPTY:
                    //展示EmptyCallback
                    if (mLoadService != null)
                        mLoadService.showCallback(EmptyCallback.class);
                    // Empty data also ends paging through loadMoreNoData, which every subclass
                    // must implement.
                    loadMoreNoData();
                    break;
                case SHOW_CONTENT:
                    if (mLoadService != null)
                        mLoadService.showSuccess();
                    break;
                // The list stays on screen; only the end-of-data hook runs.
                case NO_MORE_DATA:
                    if (mLoadService != null)
                        mLoadService.showSuccess();
                    loadMoreNoData();
                    break;
                case NETWORK_ERROR:
                    // A null list counts as empty. Example: dataList null or of size 0 gives the
                    // network error page plus loadDataError, while size 15 keeps the items and
                    // only calls loadDataError.
                    if (viewModel.dataList.getValue() == null||viewModel.dataList.getValue().size() == 0) {
                        //展示NetWorkErrorCallback
                        if (mLoadService != null)
                            mLoadService.showCallback(NetWorkErrorCallback.class);
                        loadDataError(viewModel.errorMessage.getValue().toString());
                    } else {
                        loadDataError(viewModel.errorMessage.getValue().toString());
                    }
                    break;
                // Same rule, with the generic error page instead of the network one.
                case REFRESH_ERROR:
                    if (viewModel.dataList.getValue() ==null ||viewModel.dataList.getValue().size() == 0) {
                        //展示ErrorCallback
                        if (mLoadService != null)
                            mLoadService.showCallback(ErrorCallback.class);
                        loadDataError(viewModel.errorMessage.getValue().toString());
                    } else {
                        loadDataError(viewModel.errorMessage.getValue().toString());
                    }
                    break;
                // Failure of a later page leaves the page untouched and only reports the message.
                case LOAD_MORE_FAILED:
                    loadDataError(viewModel.errorMessage.getValue().toString());
                    break;
            }
        }else if (o instanceof ObservableArrayList){
            // Unchecked cast to the item type; the subclass receives the list object that dataList
            // emitted.
            onListItemInserted((ObservableArrayList<D>) o);
        }
    }


    /**
     * 初始化ViewModel内容数据的观察者
     */
    public void initViewObservable() {

    }

    /**
     * 获取ViewModel对象
     *
     * @return ViewModel对象
     */
    public abstract VM getViewModel();

    /**
     * 获取Fragment Tag
     * @return
     */
    protected abstract String getmFragmentTag();

    /**
     * 布局ID
     * @return
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 绑定数据
     * @return
     */
    public abstract int getBindingVariable();

    /**
     * 初始化参数
     */
    protected void initParameters() {

    }

    /**
     * 初始化布局View
     */
    protected abstract void initView(View baseView);

    /**
     * 重新加载数据
     */
    public void reloadData() {

    }

    /**
     * 第一次执行 加载数据
     */
    protected abstract void lazyLoad();



    /**
     * 数据列表被添加元素时回调
     * 添加新的数据条目的处理逻辑
     *
     * @param items 被操作列表
     */
    public abstract void onListItemInserted(ObservableArrayList<D> items);

    /**
     * 数据加载失败的回调
     * 数据加载失败后或者网络请求失败后，需要页面根据逻辑首先判断有没有可以显示的数据
     * eg:有没有拿到缓存的数据，或者拿到缓存的数据后，页面数据显示不完全，还有其他部分的数据需要
     * 进行网络请求拿到后才能完整显示，才显示LoadSir的出错页，否者不显示任何内容，只弹出弹窗提示
     * 用户当前出现了问题
     *
     * @param message 加载出错后的错误信息，可以打印到控制台做输出后结合API接口进行相应逻辑的处理
     */
    public abstract void loadDataError(String message);

    /**
     * 没有更多数据时回调
     * 当检测到没有更多数据时被调用，比如检测到网络请求结果的列表的长度为0，
     * 或者从缓存中获取的数据长度为0，做出处理逻辑{比如关闭上拉加载更多、刷新等}
     */
    protected abstract void loadMoreNoData();

    /**
     * 出错页，点击触发的重新加载监听逻辑
     * 实现这个方法，进行重新执行相应加载请求任务的逻辑
     */
    protected abstract void onRetryBtnClick();

    /**
     * Activity 跳转
     *
     * @param intent
     */
    public void openActivity(Class<?> intent) {
        // No extras; the activity starts from this fragment's context.
        Intent start = new Intent(getContext(), intent);
        startActivity(start);

    }

    /**
     * Activity 跳转 (有参数)
     *
     * @param intent 跳转的意图
     * @param bundle 要传递的参数
     */
    public void openActivity(Class<?> intent, Bundle bundle) {
        Intent start = new Intent(getContext(), intent);
        // Bundle extras are added only when a bundle is given.
        if (bundle != null) {
            start.putExtras(bundle);
        }
        startActivity(start);

    }

    /**
     * Activity 跳转(有返回)
     *
     * @param intent
     * @param bundle
     * @param RequertCode
     */
    protected void openActivityForResult(Class<?> intent, Bundle bundle, int RequertCode) {
        Intent start = new Intent(getContext(), intent);
        if (bundle != null) {
            start.putExtras(bundle);
        }
        // The result is delivered to this fragment's onActivityResult under RequertCode.
        startActivityForResult(start, RequertCode);

    }



    /**
     * 设置状态栏字体图标为深色
     *
     * @param activity 需要设置的 activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     */
    public void setStatusBarFontIsDark(Activity activity, boolean dark) {
        // dark adds LIGHT_STATUS_BAR for dark icons, otherwise LAYOUT_STABLE; LAYOUT_FULLSCREEN
        // stays in both. The call sets the whole flag set, so any other system UI flag set before
        // is cleared.
        View decorView = activity.getWindow().getDecorView();
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


}
