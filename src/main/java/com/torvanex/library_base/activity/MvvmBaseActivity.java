/*
 * Drives list-style screens from an MvvmBaseViewModel. The activity itself observes the view
 * model's data list, status and error message, and its single onChanged sorts each value by type.
 * ViewStatus values switch LoadSir pages and call the showError and onEmpty hooks, while an
 * ObservableArrayList is passed to onListChanged. Any other value type is ignored, and the error
 * message is read directly whenever a status needs it. Loading dialog handling, hook order and
 * navigation helpers follow the same pattern as the other base activities.
 */
package com.torvanex.library_base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.torvanex.library_base.R;
import com.torvanex.library_base.loadsir.EmptyCallback;
import com.torvanex.library_base.loadsir.ErrorCallback;
import com.torvanex.library_base.loadsir.LoadingCallback;
import com.torvanex.library_base.loadsir.NetWorkErrorCallback;
import com.torvanex.library_base.ui.promptdialog.LoadingDialog;
import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.library_base.viewModel.ViewStatus;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

/**
 * Implementing the raw Observer lets one onChanged receive values from LiveData fields of
 * different types; D is the element type handed to onListChanged.
 */
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM extends MvvmBaseViewModel<?, ?>, D> extends AppCompatActivity implements Observer {

    protected Context context;
    protected V binding;
    protected VM viewModel;
    protected LoadingDialog loadingDialog;
    /**
     * Public and null until setLoadSir runs. Every page switch checks it, while showError still
     * runs without it.
     */
    public LoadService loadService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so binding, viewModel and context are still null inside
        // it.
        preInit();
        context = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        if (viewModel != null) {
            //关联ViewModel的 UI 事件
            viewModel.dataList.observe(this, this);
            // The three observers share this activity as their listener, so status, list and error
            // updates all arrive in onChanged below.
            viewModel.viewStatusLiveData.observe(this, this);
            viewModel.errorMessage.observe(this, this);
            viewModel.isShowLoading.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog((Activity) context);
                            loadingDialog.showLoading("");
                        } else {
                            loadingDialog.showLoading("");
                        }
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.hideLoading();
                        }
                    }

                }
            });
            // Binding variable ids of 0 or less skip setVariable. Here the variable is set before
            // the view model joins the lifecycle.
            if (getBindingVariable() > 0) {
                binding.setVariable(getBindingVariable(), viewModel);
                binding.executePendingBindings();
            }
            getLifecycle().addObserver(viewModel);
        }
        binding.setLifecycleOwner(this);
        initView();
        afterInitView();
        initData();
        // Runs last, so a listener set on img_common_back in initView is replaced by the finishing
        // handler.
        initBackButton();
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof ViewStatus) {
            switch ((ViewStatus) o) {
                case EMPTY:
                    if (loadService != null) {
                        loadService.showCallback(EmptyCallback.class);
                    }
                    onEmpty();
                    break;
                case LOADING:
                    if (loadService != null) {
                        loadService.showCallback(LoadingCallback.class);
                    }
                    break;
                case NETWORK_ERROR:
                    // A failure with no items shows the full-page network error plus the message;
                    // with items, only the message is shown so the loaded rows stay visible. For
                    // example, 0 items gives the error page plus showError, while 5 items gives
                    // showError alone.
                    if (viewModel.dataList.getValue().size() == 0) {
                        if (loadService != null) {
                            loadService.showCallback(NetWorkErrorCallback.class);
                        }
                        showError(viewModel.errorMessage.getValue().toString());
                    } else {
                        showError(viewModel.errorMessage.getValue().toString());
                    }
                    break;
                // A failed page append keeps the current page and only reports the message.
                case LOAD_MORE_FAILED:
                    showError(viewModel.errorMessage.getValue().toString());
                    break;
                case REFRESH_ERROR:
                    if (viewModel.dataList.getValue().size() == 0) {
                        if (loadService != null) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                        showError(viewModel.errorMessage.getValue().toString());
                    } else {
                        showError(viewModel.errorMessage.getValue().toString());
                    }
                    break;
                case SHOW_CONTENT:
                    if (loadService != null) {
                        loadService.showSuccess();
                    }
                    break;
                // The content stays visible and onEmpty is called, the same hook EMPTY uses, so
                // the subclass reacts to both the same way.
                case NO_MORE_DATA:
                    if (loadService != null) {
                        loadService.showSuccess();
                    }
                    onEmpty();
                    break;
                default:
                    break;
            }
        } else if (o instanceof ObservableArrayList) {
            // Any list delivered by the observed fields is handed to the subclass as a list of D.
            onListChanged((ObservableArrayList<D>) o);

        }
    }

    /**
     * Does nothing by default; it is called on EMPTY and NO_MORE_DATA.
     */
    protected void onEmpty() {

    }

    protected void preInit() {

    }

    /**
     * @Description: 初始化View
     */
    public void initView() {

    }

    public void afterInitView() {

    }

    /**
     * @return
     * @Description: 布局文件
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * @Description: BindingVariable
     */
    public abstract int getBindingVariable();

    /**
     * @Description: 创建ViewModel
     */
    public abstract VM createViewModel();

    /**
     * 显示错误消息
     *
     * @param message
     */
    public abstract void showError(String message);

    public abstract void onListChanged(ObservableArrayList<D> o);

    protected abstract void onReload();

    public void initData() {

    }

    /**
     * 界面跳转
     *
     * @param clz
     */
    public void openActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void openActivity(Class<?> clz, Bundle bundle) {
        final Intent intent = new Intent(this, clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 设置LoadSir
     *
     * @param view
     */
    public void setLoadSir(View view) {
        // Uses the app-wide default LoadSir, so the Empty, Error, Loading and NetWorkError pages
        // used in onChanged must be among the callbacks configured on that default. A tap on a
        // status page calls onReload.
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                MvvmBaseActivity.this.onReload();
            }
        });
    }

    public void setStatusBarFontIsDark(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        if (dark) {
            // Since setSystemUiVisibility replaces all flags, false also clears LIGHT_STATUS_BAR;
            // both branches draw the layout under the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public void initBackButton() {
        ImageView imgBack = findViewById(R.id.img_common_back);
        if (imgBack != null) {
            imgBack.setOnClickListener(this::onBackClicked);
        }
    }

    /**
     * 设置标题
     *
     */
    public void setTitleText(String title) {
        TextView tvText = findViewById(R.id.tv_common_title_text);
        if (tvText != null) {
            tvText.setText(title);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Hiding the dialog before super.onDestroy keeps it from outliving this activity's window.
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        super.onDestroy();
    }

}
