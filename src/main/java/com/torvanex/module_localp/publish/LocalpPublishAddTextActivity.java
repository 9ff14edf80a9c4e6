/*
 * Text editor for a post. initData preloads the text stored under PublishData.publishTextKey, the
 * textInput observer recounts and gates submit on every change, and submit returns the text to the
 * caller. The result reuses the incoming extras bundle and adds the text under
 * "intent_key_localp_publish_add_text", so everything the caller passed in comes back along with
 * it.
 */
package com.torvanex.module_localp.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import common.util.log.Logger;
import com.torvanex.library_common.config.PublishData;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.databinding.LocalpActivityPublishAddTextBinding;
import com.torvanex.module_localp.publish.base.LocalpPublishMsgBaseActivity;

public class LocalpPublishAddTextActivity extends LocalpPublishMsgBaseActivity<LocalpActivityPublishAddTextBinding, LocalpPublishAddTextViewModel> {
    private LocalpPublishAddTextViewModel viewModel;

    @Override
    protected void preInit() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_publish_add_text;
    }

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.addTextViewModel;
    }

    @Override
    public void afterInitView() {
        // Because textInput is observed, the text preloaded by initData also runs updateCount, so
        // a preloaded text of 10 or more characters enables submit at once.
        viewModel.textInput.observe(this, s -> updateCount(s));

        binding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log(LocalpPublishAddTextActivity.this.logTag, "initViewObservable==string==============" + viewModel.textInput.getValue());
                // With no extras, submit does nothing and the screen stays open.
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    bundle.putString("intent_key_localp_publish_add_text", viewModel.textInput.getValue());
                    // requestCodePhoto is passed here as the result code.
                    setResult(requestCodePhoto, new Intent().putExtras(bundle));
                    finish();
                }
            }
        });
    }

    /**
     * Submit is enabled only at 10 or more characters. Empty or null text disables it.
     * The 500 is only displayed here, not enforced; for example, 12
     * characters shows "已输入12/500".
     */
    private void updateCount(String s) {
        binding.submitView.setEnabled(!TextUtils.isEmpty(s) && s.length() > 9);

        viewModel.countHint.postValue("已输入" + (TextUtils.isEmpty(s) ? "0" : s.length()) + "/500");
    }

    @Override
    public LocalpPublishAddTextViewModel createViewModel() {
        // Kept in a field so the observer, the submit handler and initData can reach textInput.
        viewModel = new ViewModelProvider(this).get(LocalpPublishAddTextViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String postText = bundle.getString(PublishData.publishTextKey);
            viewModel.textInput.postValue(postText);
        }
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


}
