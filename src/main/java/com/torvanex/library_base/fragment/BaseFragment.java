/*
 * Base fragment that inflates a data-binding layout, then wires a BaseViewModel's view-status
 * LiveData to a LoadSir status page and its loading flag to a LoadingDialog. Android drives the
 * order: onCreate calls initParameters, onCreateView inflates and calls initView, and
 * onViewCreated fetches the view model through getViewModel, then sets up the observers and the
 * layout variable. onResume runs lazyLoad plus initViewObservable once, then reload on every later
 * resume. Status pages appear only after a subclass calls setLoadSir; until then every status
 * change is dropped.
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
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import c.i.a.a;

import com.torvanex.library_base.loadsir.ContentLoseCallback;
import com.torvanex.library_base.loadsir.EmptyCallback;
import com.torvanex.library_base.loadsir.ErrorCallback;
import com.torvanex.library_base.loadsir.ExamineCallback;
import com.torvanex.library_base.loadsir.LoadingCallback;
import com.torvanex.library_base.loadsir.NetWorkErrorCallback;
import com.torvanex.library_base.loadsir.SearchNoDataCallback;
import com.torvanex.library_base.ui.promptdialog.LoadingDialog;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_base.viewModel.ViewStatus;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

/**
 * V is the generated binding class for the getLayoutId layout, and VM is the view model returned
 * by getViewModel and bound into that layout.
 */
public abstract class BaseFragment< V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected Context mContext;
    public ViewGroup mViewGroup;
    protected String mActivityTag = "";
    //是否第一次加载
    protected boolean isLoad;
    /**
     * Replaced on every onCreateView, so it always refers to the current view's binding.
     */
    protected V viewDataBing;
    protected VM viewModel;
    /**
     * Stays null until setLoadSir runs; each status branch below tests it, so statuses that arrive
     * earlier change nothing on screen.
     */
    private LoadService mLoadService;
    /**
     * Created on the first true loading flag and set back to null in onDestroyView, so each view
     * gets its own dialog.
     */
    protected LoadingDialog promptDialog;


    /**
     * isLoad starts false so that the first onResume takes the lazyLoad path.
     */
    public BaseFragment() {
        isLoad = false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a.d("Activity:" +getActivity()+"Fragment:"+this+":onGreate");
        //当fragment被销毁和重构时onDestroy方法和onCreate方法不会被调用
        setRetainInstance(true);
        // Runs before any view exists, so overrides can read arguments but must not touch
        // viewDataBing or viewModel.
        initParameters();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext and mViewGroup are refreshed on each view creation; container is the parent the
        // fragment manager will attach the root to.
        mContext=getActivity();
        mViewGroup=container;
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; passing true would add it twice.
        viewDataBing= DataBindingUtil.inflate(inflater,getLayoutId(),container,false);
        // initView runs before onViewCreated, so viewModel has not yet been fetched for this view
        // when it is called.
        initView(viewDataBing.getRoot());
        // With the fragment as lifecycle owner, LiveData used in layout expressions updates the
        // views while the fragment is started.
        viewDataBing.setLifecycleOwner(this);
        return viewDataBing.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the instance is retained, isLoad survives a configuration change. For example,
        // the first resume gives lazyLoad, and each later return or rotation gives reload, never a
        // second lazyLoad.
        if (!isLoad){
            lazyLoad();
            initViewObservable();
            isLoad=true;
        }else {
            reload();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched again for each new view; when it is null, none of the status, dialog or binding
        // wiring below is set up.
        viewModel = getViewModel();
        if (viewModel != null) {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so a recreated view does not get duplicate callbacks.
            viewModel.viewStatusLiveData.observe(getViewLifecycleOwner(), new Observer<ViewStatus>() {
                @Override
                public void onChanged(ViewStatus viewStatus) {
                    // Each status maps to one LoadSir page, and SHOW_CONTENT restores the
                    // registered view. ViewStatus values not listed, such as NO_MORE_DATA, leave
                    // the page as it is.
                    switch (viewStatus) {
                        case LOADING:
                            //展示LoadingCallback
                            if (mLoadService != null)
                                mLoadService.showCallback(LoadingCallback.class);
                            break;
                        case EMPTY:
                            //展示EmptyCallback
                            if (mLoadService != null)
                                mLoadService.showCallback(EmptyCallback.class);
                            break;
                        case SHOW_CONTENT:
                            if (mLoadService != null)
                                mLoadService.showSuccess();
                            break;
                        case NETWORK_ERROR:
                            //展示NetWorkErrorCallback
                            if (mLoadService != null)
                                mLoadService.showCallback(NetWorkErrorCallback.class);
                            break;
                        case SEARCH_NO_DATA:
                            //展示SearchNoDataCallback
                            if (mLoadService != null)
                                mLoadService.showCallback(SearchNoDataCallback.class);
                            break;
                        case CONTENT_LOSE:
                            //展示ContentLoseCallback
                            if (mLoadService != null)
                                mLoadService.showCallback(ContentLoseCallback.class);
                            break;
                        case CONTENT_EXAMINE:
                            //展示ExamineCallback
                            if (mLoadService != null)
                                mLoadService.showCallback(ExamineCallback.class);
                            break;
                        case REFRESH_ERROR:
                            //展示ErrorCallback
                            if (mLoadService != null)
                                mLoadService.showCallback(ErrorCallback.class);
                            break;
                    }
                }
            });

            //加载对话框显示
            viewModel.isShowLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isLoading) {
                    // true shows the dialog and false only dismisses an existing one, so a false
                    // before any true does nothing.
                    if (isLoading) {
                        // One dialog is created on the first true value for each view and reused after that.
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
            //把ViewModel绑定到布局变量
            if (getBindingVariable() > 0) {
                // Reached only for a positive id; 0 is the generated BR._all, meaning the layout
                // has no view-model variable. executePendingBindings applies the value now instead
                // of on the next frame.
                viewDataBing.setVariable(getBindingVariable(), viewModel);
                viewDataBing.executePendingBindings();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing and clearing here keeps the dialog from outliving its view; the next view
        // creates a fresh one from the activity current at that time.
        if (promptDialog != null) {
            promptDialog.dismissLoading();
            promptDialog = null;
        }
    }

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
     * 获取ViewModel对象
     * @return ViewModel对象
     */
    public abstract VM getViewModel();

    /**
     * 初始化ViewModel内容数据的观察者
     */
    public void initViewObservable() {

    }

    /**
     * 重载
     */
    public void reload() {
    }

    /**
     * 停止加载数据
     */
    protected void stopLoad() {
    }

    /**
     * 第一次执行 加载数据
     */
    protected abstract void lazyLoad();



    /**
     * 设置LoadSir
     * @param view
     */
    public void setLoadSir(View view) {
        // Builds its own LoadSir with seven status callbacks rather than using the global default.
        // With SuccessCallback as the default, the registered view shows its own content until the
        // first status arrives. Calling this again replaces mLoadService, so only the latest view
        // follows later statuses.
        mLoadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new ContentLoseCallback())
                .addCallback(new NetWorkErrorCallback())
                .addCallback(new SearchNoDataCallback())
                .addCallback(new ExamineCallback())
                .setDefaultCallback(SuccessCallback.class)
                .build()
                .register(view, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Taps on a status page that LoadSir treats as reload events end up here.
                        onRetryBtnClick();
                    }
                });
    }

    /**
     * 点击ErrorCallback触发回调
     */
    protected void onRetryBtnClick(){};

    /**
     * Activity 跳转
     *
     * @param intent
     */
    public void openActivity(Class<?> intent) {
        // The intent carries no flags or extras, so the target opens with nothing passed in.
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
        // A null bundle gives the same intent as the one-argument overload.
        if (bundle != null) {
            start.putExtras(bundle);
        }
        startActivity(start);

    }



    /**
     * 设置状态栏字体图标为深色
     *
     * @param activity 需要设置的 activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     */
    public void setStatusBarFontIsDark(Activity activity, boolean dark) {
        // Both branches keep LAYOUT_FULLSCREEN so content draws under the status bar; dark adds
        // LIGHT_STATUS_BAR for dark icons, otherwise LAYOUT_STABLE. setSystemUiVisibility replaces
        // the whole flag set, so any other system UI flag set earlier is cleared.
        View decorView = activity.getWindow().getDecorView();
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


}
