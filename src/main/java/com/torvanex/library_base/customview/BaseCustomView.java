/*
 * Base LinearLayout for list items. On construction it inflates the subclass's data-binding
 * layout, adds it as its only child, and sends root clicks first to an optional ActionListener,
 * then to onRootClick. setData stores the view model, lets the subclass fill the views, flushes
 * the binding and then calls onDataBound.
 */
package com.torvanex.library_base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 自定义view，用于简化列表界面inflate过程及数据绑定与事件回调.
 * Tips：
 * 为了能够在view点击事件就行处理，自定义了ActionListener接口，在ActionListener里边回调处理。
 *
 */

public abstract class BaseCustomView extends LinearLayout implements View.OnClickListener{

    private ActionListener actionListener;

    private ViewDataBinding binding;

    private BaseCustomViewModel viewModel;

    public BaseCustomView(Context context) {
        super(context);
        initView();
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * 初始化自定义view
     */
    public void initView() {

        // Runs from the constructor, so a subclass's getLayoutId executes before that subclass's
        // own field initialisers have run.
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a layout id of 0 nothing is inflated and binding stays null, so getRootView throws
        // and getDataBinding returns null.
        if (getLayoutId() != 0) {
            // Inflated without attaching, and then added by the addView call below, giving one
            // child under this layout.
            binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), this, false);
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (BaseCustomView.this.actionListener != null) {
                        // viewModel is still null here if setData has not been called yet.
                        BaseCustomView.this.actionListener.onAction("action_root_view_clicked", v, viewModel);
                    }
                    BaseCustomView.this.onRootClick(v);
                }
            });
            addView(binding.getRoot());

        }
    }

    /**
     * 获取data binding
     *
     * @return data binding
     */
    protected ViewDataBinding getDataBinding(){
        return binding;
    }


    /**
     * 获取root view
     *
     * @return root view
     */
    @Override
    public View getRootView() {
        // Overrides View.getRootView to return the inflated child instead of the top of the view
        // hierarchy.
        return binding.getRoot();
    }


    /**
     * 获取view model
     *
     * @return view model
     */
    protected BaseCustomViewModel getViewModel() {
        return viewModel;
    }

    /**
     * 设置action listener
     *
     * @param actionListener action listener
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener=  actionListener;
    }

    /**
     * 设置itemview的view和style数据
     *
     * @param viewModel viewModel
     */
    public void setData(BaseCustomViewModel viewModel) {

        this.viewModel = viewModel;
        setDataToView(viewModel);
        if (binding != null)
            binding.executePendingBindings();

        onDataBound();
    }

    /**
     * Data绑定后回调
     */
    protected void onDataBound() {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * 设置不同的样式
     *
     */
    public void setStyle(int type){

    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 绑定view model
     *
     * @param viewModel view model
     */
    protected abstract void setDataToView(BaseCustomViewModel viewModel);


    /**
     * 视图点击
     *
     * @param view 视图
     */
    protected abstract void onRootClick(View view);

}
