/*
 * Shows a read-only preview of a post being published. initData reads the LocalpPublishBaseBean
 * from the extras, posts its title to the view model and adds its content items to the list shown
 * by RvLocalpPreViewAdapter. Tapping the description view opens LocalPublishOptionsActivity with
 * the same extras bundle, so the options screen receives the post as it came in.
 */
package com.torvanex.module_localp.publish;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;
import com.torvanex.module_localp.databinding.LocalpActivityPublishPreviewBinding;
import com.torvanex.module_localp.publish.adapter.RvLocalpPreViewAdapter;
import com.torvanex.module_localp.publish.base.LocalpPublishMsgBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LocalPublishPreViewActivity extends LocalpPublishMsgBaseActivity<LocalpActivityPublishPreviewBinding, LocalPublishPreViewViewModel> {
    private LocalPublishPreViewViewModel viewModel;
    /**
     * This same instance is handed to the adapter, so initData only has to add items and notify
     * for them to appear.
     */
    private List<LocalpPublishContentBean> contentList = new ArrayList<>();
    private RvLocalpPreViewAdapter adapter;
    /**
     * Kept from initData so openOptions can pass the incoming extras on unchanged.
     */
    private Bundle bundle;

    @Override
    protected void preInit() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_publish_preview;
    }

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.previewViewModel;
    }

    @Override
    public void afterInitView() {
        binding.descriptionView.setOnClickListener(this::openOptions);
    }

    private void openOptions(View view) {
        openActivity(LocalPublishOptionsActivity.class, bundle);
    }

    @Override
    public LocalPublishPreViewViewModel createViewModel() {
        // Kept in a field so initData can post the title.
        viewModel = new ViewModelProvider(this).get(LocalPublishPreViewViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            LocalpPublishBaseBean post = bundle.getParcelable("intent_key_localp_publish_bean");
            // The button text is set to a fixed string regardless of the post.
            binding.priceView.setText("发布推广");

            viewModel.titleText.postValue(post.title);
            contentList.addAll(post.contentList);
            // Relies on initView having built the adapter before initData runs.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        adapter = new RvLocalpPreViewAdapter(contentList);
        binding.listView.setAdapter(adapter);
    }
}
