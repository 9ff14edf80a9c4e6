/*
 * Lets the user pick a publish type. The normal and red options both route to
 * /localp/commissionPublish through ARouter, passing postType 1 or 2, and the cancel icon only
 * closes the screen. All three actions finish the activity with overridePendingTransition(0, 0),
 * so the chooser closes without a transition animation.
 */
package com.torvanex.module_localp.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.databinding.LocalpActivityPublishBaseBinding;
import com.torvanex.module_localp.publish.base.LocalpPublishChooseTypeViewModel;

public class LocalpPublishChooseTypeActivity extends BaseActivity<LocalpActivityPublishBaseBinding, LocalpPublishChooseTypeViewModel> {
    private LocalpPublishChooseTypeViewModel viewModel;

    LinearLayout normalPublishLayout;
    ConstraintLayout redPublishLayout;
    ImageView cancelIcon;

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_publish_base;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public LocalpPublishChooseTypeViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(LocalpPublishChooseTypeViewModel.class);
        return viewModel;
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The three views are looked up with findViewById rather than through the binding class.
        normalPublishLayout = findViewById(R.id.ll_do_normal_publish);
        redPublishLayout = findViewById(R.id.cl_redp_publish);
        cancelIcon = findViewById(R.id.iv_cancel);

        normalPublishLayout.setOnClickListener(this::onNormalPublish);
        redPublishLayout.setOnClickListener(this::onRedPublish);
        cancelIcon.setOnClickListener(this::onCancel);
    }

    /**
     * Opens the publish screen with postType 1 and closes the chooser.
     */
    private void onNormalPublish(View view) {
        ARouter.getInstance().build("/localp/commissionPublish")
                .withInt("postType", 1).navigation();

        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Same route as the normal option, differing only in postType 2.
     */
    private void onRedPublish(View view) {
        ARouter.getInstance().build("/localp/commissionPublish")
                .withInt("postType", 2).navigation();

        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Closes with no navigation and no transition animation.
     */
    private void onCancel(View view) {
        overridePendingTransition(0, 0);
        finish();
    }
}
