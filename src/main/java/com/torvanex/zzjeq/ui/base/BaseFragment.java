/*
 * Lays out the setup order every screen fragment follows: it fills the context and cache fields
 * first, inflates and binds the layout, then calls initView, initData and initListener in that
 * order. Bound views are released in onDestroyView, and openActivity starts another screen with
 * optional extras.
 */
package com.torvanex.zzjeq.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torvanex.library_base.util.ACache;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Plain fragment base: inflates getLayoutId, binds its views, then runs initView, initData and
 * initListener.
 */
public abstract class BaseFragment extends RxFragment {
    protected Context mContext;
    protected ACache cache;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    public abstract void initView(View rootView);

    public abstract void initData();

    public abstract void initListener();

    public abstract void onInnerClick(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the init hooks run, so subclasses can use mContext and cache inside them.
        mContext = getActivity();
        cache = ACache.get(mContext);
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView, so bound view fields are already filled when it runs.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initData();
        initListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the fragment's view is gone, since the fragment
        // itself can outlive its view.
        unbinder.unbind();
    }

    protected void openActivity(Class<?> target) {
        openActivity(target, null);
    }

    protected void openActivity(Class<?> target, Bundle bundle) {
        Intent intent = new Intent(mContext, target);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
