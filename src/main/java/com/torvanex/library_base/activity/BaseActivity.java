/*
 * Gives data-binding activities a fixed startup sequence and wires a view model's status and
 * loading signals to the screen. onCreate inflates the layout through DataBindingUtil and asks the
 * subclass for its view model. It then maps each ViewStatus value to a LoadSir page and each
 * isShowLoading value to showing or hiding a LoadingDialog. Status pages appear only after
 * setLoadSir has registered a target view; until then status changes are dropped. Subclasses
 * supply the layout, the binding variable id and the view model, and fill in the initView,
 * afterInitView and initData hooks, which run in that order.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import c.i.a.a;

import com.torvanex.library_base.R;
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

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected Context context;

    protected Bundle savedBundle;

    protected V binding;
    protected VM viewModel;
    protected LoadingDialog loadingDialog;

    /**
     * Null until setLoadSir runs. Every status branch checks it, so a screen that never calls
     * setLoadSir ignores status changes.
     */
    private LoadService loadService;

    /**
     * Runs before setContentView, so binding, viewModel and context are still null here;
     * savedBundle is already filled.
     */
    protected void preInit() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedBundle = savedInstanceState;
        preInit();
        context = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // createViewModel runs after the binding exists, so a subclass may read binding there. A
        // null result skips all observers and the binding variable.
        viewModel = createViewModel();
        if (viewModel != null) {
            //关联ViewModel的 UI 事件
            viewModel.viewStatusLiveData.observe(this, new Observer<ViewStatus>() {
                @Override
                public void onChanged(ViewStatus viewStatus) {
                    // Each ViewStatus value picks one LoadSir page, and SHOW_CONTENT brings back
                    // the registered view itself. LiveData delivers values only once the activity
                    // is started, after onCreate, so a setLoadSir call made in initView is in
                    // place for the first value.
                    switch (viewStatus) {
                        case EMPTY:
                            if (loadService != null) {
                                loadService.showCallback(EmptyCallback.class);
                            }
                            break;
                        case LOADING:
                            if (loadService != null) {
                                a.d("LoadingCallback");
                                loadService.showCallback(LoadingCallback.class);
                            }
                            break;
                        case NETWORK_ERROR:
                            if (loadService != null) {
                                loadService.showCallback(NetWorkErrorCallback.class);
                            }
                            break;
                        case REFRESH_ERROR:
                            if (loadService != null) {
                                loadService.showCallback(ErrorCallback.class);
                            }
                            break;
                        case SHOW_CONTENT:
                            if (loadService != null) {
                                loadService.showSuccess();
                            }
                            break;
                        case SEARCH_NO_DATA:
                            if (loadService != null) {
                                loadService.showCallback(SearchNoDataCallback.class);
                            }
                            break;
                        case CONTENT_LOSE:
                            if (loadService != null) {
                                loadService.showCallback(ContentLoseCallback.class);
                            }
                            break;
                        case CONTENT_EXAMINE:
                            if (loadService != null) {
                                loadService.showCallback(ExamineCallback.class);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            viewModel.isShowLoading.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // The dialog is created on the first true and reused afterwards; a false that
                    // arrives before any true has nothing to hide.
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
            // Registers the view model as a lifecycle observer so it receives this activity's
            // lifecycle events.
            getLifecycle().addObserver(viewModel);
            // A binding variable id of 0 or less skips setting the variable, so a layout without a
            // view model variable can return 0.
            if (getBindingVariable() > 0) {
                binding.setVariable(getBindingVariable(), viewModel);
                binding.executePendingBindings();
            }

        }
        // Setting the lifecycle owner lets LiveData used in layout expressions update the views
        // while the activity is active.
        binding.setLifecycleOwner(this);
        initView();
        afterInitView();
        initData();
        // Runs after the subclass hooks, so a click listener that a subclass sets on
        // img_common_back in initView is replaced by the finishing handler.
        initBackButton();
    }

    public void initBackButton() {
        ImageView imgBack = findViewById(R.id.img_common_back);
        // Layouts without the shared back image are skipped.
        if (imgBack != null) {
            imgBack.setOnClickListener(this::onBackClicked);
        }
    }

    /**
     * @return
     * @Description 布局文件
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * @Description 初始化View
     */
    public void initView() {

    }

    public void afterInitView() {

    }

    /**
     * @Description BindingVariable
     */
    public abstract int getBindingVariable();

    /**
     * @Description 创建ViewModel
     */
    public abstract VM createViewModel();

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

    protected void openActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        final Intent intent = new Intent(this, clz);
        if (bundle != null) intent.putExtras(bundle);
        // A null bundle starts the activity with no extras; the result comes back to
        // onActivityResult tagged with requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 设置LoadSIr
     *
     * @param view
     */
    public void setLoadSir(View view) {
        a.d("设置LoadSir");
        // Builds a separate LoadSir instance holding all seven status pages, so every page the
        // status observer asks for exists. With SuccessCallback as the default, the wrapped view
        // shows its own content first, and a tap on a status page calls onReload.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new ContentLoseCallback())
                .addCallback(new NetWorkErrorCallback())
                .addCallback(new SearchNoDataCallback())
                .addCallback(new ExamineCallback())
                //设置默认加载状态页
                .setDefaultCallback(SuccessCallback.class)
                .build()
                .register(view, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        BaseActivity.this.onReload();
                    }
                });
    }

    public void setStatusBarFontIsDark(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        if (dark) {
            // setSystemUiVisibility replaces the whole flag set, so the false branch also clears
            // LIGHT_STATUS_BAR. Both branches keep the layout drawing under the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 重新加载
     */
    protected void onReload() {
    }

    /**
     * 设置标题
     *
     */
    public void setTitleText(String title) {
        TextView tvText = findViewById(R.id.tv_common_title_text);
        // Layouts without the shared title view leave the title unchanged.
        if (tvText != null) {
            tvText.setText(title);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // The dialog is hidden before super.onDestroy so it is not left showing over a window that
        // is going away.
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        super.onDestroy();
    }

}
