/*
 * Second publish step: it shows the bean's prices, region, contact details and post type, lets the
 * user pick at most one topic tag, then validates the bean and submits it through the view model.
 * The bean arrives in the intent extras from the edit screen, and tag taps write the chosen topic
 * straight into it. After a successful update, the view model calls onError, which shows the
 * "saved, submitted for review" dialog; confirming it finishes every activity registered in the
 * weak activity stack.
 */
package com.torvanex.module_localp.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import c.i.a.a;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.bean.LocalpPublishTopicBean;
import com.torvanex.library_common.config.PublishData;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.widget.flowlayout.FlowLayout;
import com.torvanex.library_common.widget.flowlayout.TagAdapter;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.callback.MessageCallback;
import com.torvanex.module_localp.databinding.LocalpActivityEditOptionsBinding;
import com.torvanex.module_localp.publish.adapter.LocalpTopicAdapter;
import com.torvanex.module_localp.store.LocalpPublishValidator;

import java.util.ArrayList;
import java.util.List;

public class EditLocalOptionsActivity extends BaseActivity<LocalpActivityEditOptionsBinding, EditLocalOptionsViewModel> implements MessageCallback {

    private List<LocalpPublishTopicBean>    topics;
    private EditLocalOptionsViewModel       viewModel;
    private LocalpPublishBaseBean           publishBean;
    /**
     * Index of the topic whose labelsCode matches the bean's, used to preselect that tag; -1 when
     * none matches.
     */
    private int                             selectedIndex;

    public EditLocalOptionsActivity() {
        selectedIndex = -1;
    }

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.editOptionsViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_edit_options;
    }

    @Override
    public void afterInitView() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.flowLayout.setOnTagClickListener(this::onTagClick);
        binding.publishButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public EditLocalOptionsViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(EditLocalOptionsViewModel.class);
        viewModel.optionsView = this;
        return viewModel;
    }

    @Override
    public void initData() {
        // Registered in the weak stack so that the confirm button of the final dialog can close
        // this screen through finishWeakActivities.
        ActivityStack.getInstance().addWeakActivity(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            publishBean = bundle.getParcelable("intent_key_localp_publish_bean");

            viewModel.titleLive.postValue("发布推广");
            // Prices and amounts are divided by 100 through FormatUtils.divideDecimal, so a
            // commissionPrice of 1500 is shown as 15 in the per-person text.
            viewModel.priceLive.postValue("人均单价"+ FormatUtils.divideDecimal(publishBean.commissionPrice, "100").toString()+"元/人");
            viewModel.amountLive.postValue(FormatUtils.divideDecimal(publishBean.commissionAmount, "100").toString()+"元");
            // An empty region name is shown as "全国" (nationwide).
            if (TextUtils.isEmpty(AddressRepository.getRegionName(publishBean.region))) {
                viewModel.regionLive.postValue("全国");
            } else {
                viewModel.regionLive.postValue(AddressRepository.getRegionName(publishBean.region));
            }
            viewModel.postPriceLive.postValue(FormatUtils.divideDecimal(publishBean.postPrice, "100").toString()+"元");
            viewModel.nickNameLive.postValue(publishBean.nickName);
            viewModel.phoneLive.postValue(publishBean.telephone);
            viewModel.postTypeLive.postValue(publishBean.postType);

            // The tag area is shown only when topics exist; otherwise topics stays null and no
            // adapter is set.
            if (PublishData.topicList != null && PublishData.topicList.size() > 0) {
                topics = new ArrayList<>();
                binding.contentLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < PublishData.topicList.size(); i++) {
                    // Each matching index overwrites the previous one, so if several topics share
                    // the bean's code, the last one is preselected.
                    if (publishBean.labelsCode.equals(PublishData.topicList.get(i).labelsCode)) {
                        selectedIndex = i;
                    }
                    topics.add(PublishData.topicList.get(i));

                }



                TagAdapter<LocalpPublishTopicBean> flowLayoutAdapter = new LocalpTopicAdapter(context, topics);
                if (selectedIndex != -1) {
                    flowLayoutAdapter.setSelectedPosition(selectedIndex);
                }
                binding.flowLayout.setAdapter(flowLayoutAdapter);

                // The layout allows only one tag selected at a time, matching the single
                // labelsCode kept in the bean.
                binding.flowLayout.setMaxSelectCount(1);
            }
        }
    }


    private void onBackClick(View view) {
        this.finish();
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        a.b("initData====clickLabelsCode=====================" + topics.get(position).labelsCode);
        a.b("initData====clickLabelsText=====================" + topics.get(position).labelsText);

        // Tapping toggles the bean's topic: with none set, the tapped one is taken; tapping the
        // same one again clears it; tapping another one switches to it. For example, with "A" set,
        // tapping A gives "" and tapping B gives B.
        if (TextUtils.isEmpty(publishBean.labelsCode)) {
            publishBean.labelsCode = topics.get(position).labelsCode;
            publishBean.labelsText = topics.get(position).labelsText;
        } else {
            // 判断上次选择的是否为重复标签
            if (publishBean.labelsCode.equals(topics.get(position).labelsCode)) {
                publishBean.labelsCode = "";
                publishBean.labelsText = "";
            } else {
                publishBean.labelsCode = topics.get(position).labelsCode;
                publishBean.labelsText = topics.get(position).labelsText;
            }
        }

        return true;
    }

    private void onSubmitClick(View view) {
        // Submission stops when the validator rejects the bean.
        boolean ret = LocalpPublishValidator.getInstance().validateBaseInfoChecked(publishBean, true);
        if (!ret) {
            return;
        }
        viewModel.submitOptions(publishBean);
    }

    @Override
    public void onError(String msg) {
        // EditLocalOptionsViewModel calls this after a successful update; the dialog's confirm
        // button closes all weakly registered activities, and its cancel button does nothing.
        DialogManager.getInstance().showMultiFieldDialog(
                context,
                "保存成功，已提交审核",
                "",
                "",
                "",
                "确定",
                new DialogClickListener() {
                    @Override
                    public void onClickCancel() {

                    }

                    @Override
                    public void onClickSubmit() {
                        ActivityStack.getInstance().finishWeakActivities();
                    }
                },
                "#333333");
    }
}
