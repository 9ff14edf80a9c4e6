/*
 * Drives an editor where the user builds a title and an ordered list of text, image and video rows
 * (type codes "1", "2", "3"), then opens a preview or options screen with the result. The items
 * list backs the RecyclerView adapter, so each direct change to it is followed by
 * notifyDataSetChanged. clickPosition carries the row being edited from the click that launches an
 * editor or picker to the matching branch of onActivityResult. initData fills the list either from
 * a JSON draft cached in ACache or, when a detailBaselineId extra is present, through the view
 * model's network load, which calls back into onPublishSuccess. On exit, onSaveClick caches the
 * rows as a draft under commissionContentKey and onDiscardClick deletes that entry.
 */
package com.torvanex.module_localp.publish;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import common.util.log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.config.PageUrls;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.config.PublishData;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;
import com.torvanex.module_localp.bean.LocalpPublishItemViewModel;
import com.torvanex.module_localp.callback.PublishCallback;
import com.torvanex.module_localp.databinding.LocalpActivityNewLocalpPublishBinding;
import com.torvanex.module_localp.publish.adapter.RvLocalpPublishListAdapter;
import com.torvanex.module_localp.publish.base.LocalpPublishMsgBaseActivity;
import com.torvanex.module_localp.store.LocalpPublishValidator;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 新发布指令页面
 * </pre>
 */
@Route(path = "/localp/commissionPublish")
public class NewLocalPublishActivity extends LocalpPublishMsgBaseActivity<LocalpActivityNewLocalpPublishBinding, NewLocalPublishViewModel> implements LocalpPublishMsgBaseActivity.ExitListener, PublishCallback {

    /**
     * Same instance that createViewModel returns; this activity reads and writes its publishBean
     * and LiveData fields directly.
     */
    private NewLocalPublishViewModel viewModel;
    /**
     * Editor rows in display order; passed to the adapter in initView and read by submit, the
     * add-button limits and onSaveClick.
     */
    private List<LocalpPublishItemViewModel> items = new kotlin.collections.ArrayDeque<>();
    /**
     * -1 means the next result adds a new row; any other value is the index of the row being
     * replaced. Each add button sets it to -1, and it is reset after every result that carries an
     * Intent.
     */
    private int clickPosition = -1;
    private RvLocalpPublishListAdapter adapter;
    /**
     * Non-null only when the launching Intent carries detailBaselineId; initData uses it to choose
     * the server load over the cached draft.
     */
    private String baselineId;

    /**
     * 提交数据
     *
     * @param isPreview 是否是预览
     */
    private void submit(boolean isPreview) {
        // A single row still flagged isUpdate aborts the whole submit, so no content list is built
        // while an upload is running.
        for (LocalpPublishItemViewModel item : items) {
            if (item.isUpdate) {
                ToastUtils.showShort("图片或视频上传中，请稍后再试");
                return;
            }
        }
        viewModel.publishBean.title = viewModel.title.getValue();
        // contentList is rebuilt from scratch on each call, so pressing preview and then next does
        // not add the same entries twice.
        if (viewModel.publishBean.contentList == null) {
            viewModel.publishBean.contentList = new ArrayList<>();
        } else {
            viewModel.publishBean.contentList.clear();
        }
        for (LocalpPublishItemViewModel item : items) {
            // Only rows with non-empty text are copied, so a blank placeholder text row
            // contributes nothing.
            if (!TextUtils.isEmpty(item.text)) {
                LocalpPublishContentBean contentBean = new LocalpPublishContentBean(item.type, item.text, item.videoImage);
                viewModel.publishBean.contentList.add(contentBean);
            }
        }
        // If validation fails, nothing is opened and the bean keeps the contentList built above.
        boolean validateContent = LocalpPublishValidator.getInstance().validateContent(viewModel.publishBean);
        Logger.logWithTag(logTag, "next====localContent=====================" + new Gson().toJson(viewModel.publishBean.contentList));
        if (validateContent) {
            // content holds contentList as a JSON array string, the same form that parseItems in
            // the view model reads back into rows.
            viewModel.publishBean.content = new Gson().toJson(viewModel.publishBean.contentList);
            Logger.logWithTag(logTag, "next====content=====================" + viewModel.publishBean.content);
            Bundle bundle = new Bundle();
            bundle.putParcelable("intent_key_localp_publish_bean", viewModel.publishBean);
            // Both screens receive the same bean under the same key; only the destination differs.
            if (isPreview) {
                openActivity(LocalPublishPreViewActivity.class, bundle);
            } else {
                openActivity(LocalPublishOptionsActivity.class, bundle);
            }
        }
    }

    private void toggleAgreement(View v) {
        // Inverts canPublish, which the view model constructor seeds to true. The new value is
        // posted, so observers see it on a later main-thread pass.
        viewModel.canPublish.postValue(!viewModel.canPublish.getValue());
    }

    private void onTitleChanged(String s) {
        // Can only switch isCommission on; clearing the title leaves it as it was.
        if (!isCommission) isCommission = !TextUtils.isEmpty(s);
        // For example, a 5-character title shows "已输入5/28"; a null or empty title shows 0.
        viewModel.wordCountText.postValue("已输入" + (TextUtils.isEmpty(s) ? "0" : s.length()) + "/28");
    }

    private void onAddTextClick(View v) {
        // Makes the text result append a new row instead of overwriting one.
        clickPosition = -1;
        //限制文本不超过10
        int total = 0;
        for (LocalpPublishItemViewModel item : items) {
            if ("1".equals(item.type)) {
                total++;
            }
        }
        // With ten type "1" rows already present, the text editor is not opened.
        if (total >= 10) {
            ToastUtils.showShort("最多只能添加10个文本");
            return;
        }
        // requestCodePhoto is the code that onActivityResult handles as a text result.
        openActivityForResult(LocalpPublishAddTextActivity.class, new Bundle(), requestCodePhoto);
    }

    private void onAddImageClick(View v) {
        clickPosition = -1;
        //限制图片不超过9
        int total = 0;
        for (LocalpPublishItemViewModel item : items) {
            if ("2".equals(item.type)) {
                total++;
            }
        }
        if (total >= 9) {
            ToastUtils.showShort("最多只能选择9张图片");
            return;
        }
        // The remaining quota goes to the picker, for example 9 - 3 = 6 with three images present.
        // The result comes back under requestCodeVideo, the multi-image branch of
        // onActivityResult.
        showPickDialog(2, requestCodeVideo, false, 9 - total);
    }

    private void onAddVideoClick(View v) {
        clickPosition = -1;
        //限制视频不超过1
        int total = 0;
        for (LocalpPublishItemViewModel item : items) {
            if ("3".equals(item.type)) {
                total++;
            }
        }
        if (total >= 1) {
            ToastUtils.showShort("最多只能选择1个视频");
            return;
        }
        // The result comes back under requestCodeGallery, which appends a video row and greys out
        // this button.
        showPickDialog(3, requestCodeGallery, true, 1);
    }

    private void onPreviewClick(View v) {
        submit(true);
    }

    /**
     * 处理拖动事件
     */
    class ItemDragListener implements OnItemDragListener {
        /**
         * Fades the dragged row from light grey back to white over 300 ms, reversing the fade
         * started in onItemDragStart.
         */
        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.d(logTag, "drag end");
            BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            //背景色从浅灰渐变回白色
            int colorTo = Color.rgb(245, 245, 245);
            // ValueAnimator.ofArgb needs API 21, so on older devices the row keeps its colour.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            ValueAnimator scaleAnimator = ValueAnimator.ofArgb(colorTo, Color.WHITE);
            scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue());
                }
            });
            scaleAnimator.setDuration(300);
            scaleAnimator.start();
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder sourceHolder, int fromPos, RecyclerView.ViewHolder targetHolder, int toPos) {
            Log.d(logTag, "move from: " + sourceHolder.getAdapterPosition() + " to: "
                    + targetHolder.getAdapterPosition());
        }

        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.d(logTag, "drag start");
            //背景色从白色渐变为浅灰
            final BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            int colorFrom = Color.rgb(245, 245, 245);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            ValueAnimator scaleAnimator = ValueAnimator.ofArgb(Color.WHITE, colorFrom);
            scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue());
                }
            });
            scaleAnimator.setDuration(300);
            scaleAnimator.start();
        }
    }

    @Override
    protected void preInit() {

    }

    @Override
    public void onPublishSuccess(LocalpPublishBaseBean bean) {
        // A null bean leaves the title alone and adds one empty text row and one empty image row.
        // In both cases items is appended to, not cleared first.
        if (bean != null) {
            viewModel.title.postValue(bean.title);
            items.addAll(bean.savaContentList);
        } else {
            items.add(new LocalpPublishItemViewModel("1", ""));
            items.add(new LocalpPublishItemViewModel("2", ""));
        }
        // Needed because items was changed directly rather than through the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_new_localp_publish;
    }

    @Override
    public void afterInitView() {
        // The base class calls onSaveClick and onDiscardClick through this listener when the
        // user leaves.
        exitListener = this;
        // Tapping the title view toggles canPublish; it does not edit the title text.
        binding.title.setOnClickListener(v -> toggleAgreement(v));
        binding.mustSeeButton.setOnClickListener(v -> ARouter.getInstance().build("/common/commonWebAct").withString("url", PageUrls.releaseMustSeeUrl).withString("title", "发布必看").withBoolean("isShare", false).navigation());
        // Because it observes title, the counter and isCommission follow every posted title,
        // including those posted by initData and onPublishSuccess.
        viewModel.title.observe(this, s -> onTitleChanged(s));
        binding.addTextButton.setOnClickListener(v -> onAddTextClick(v));
        binding.addImageButton.setOnClickListener(v -> onAddImageClick(v));
        binding.addVideoButton.setOnClickListener(v -> onAddVideoClick(v));

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Logger.logWithTag(logTag, "onItemChildClick==position==============" + position);
                if (view.getId() == R.id.iv_localp_publish_item_remove) {
                    //移除视频，添加视频按钮也要恢复
                    LocalpPublishItemViewModel model = (LocalpPublishItemViewModel) adapter.getData().get(position);
                    // Removing a video row re-enables the add-video button that initData or the
                    // video pick result disabled, so another video can be chosen.
                    if ("3".equals(model.type)) {//发布如果是是视频，恢复添加视频
                        binding.addVideoButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.localp_publish_bottom_insert_video_icon), null, null);
                        binding.addVideoButton.setTextColor(Color.parseColor("#666666"));
                        binding.addVideoButton.setEnabled(true);
                    }
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.iv_localp_publish_item_drag) {
                    ToastUtils.showShort("请长按条目进行拖拽排序。");
                }
            }
        });
        //传值
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LocalpPublishItemViewModel bean = (LocalpPublishItemViewModel) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Stored so that onActivityResult writes the returned text or media back into this
                // row.
                clickPosition = position;
                Logger.logWithTag(logTag, "onActivityResult====onItemClick=========================" + clickPosition);
                // Text rows open the text editor with their current text, image rows a
                // single-image gallery and video rows a single-video gallery. The request codes
                // send the results to the replace branches of onActivityResult.
                switch (bean.type) {
                    case "1":
                        bundle.putString(PublishData.publishTextKey, bean.text);
                        openActivityForResult(LocalpPublishAddTextActivity.class, bundle, requestCodePhoto);
                        break;
                    case "2":
                        openGallery(requestCodeCameraResult, false, 1);
                        break;
                    case "3":
                        openGallery(requestCodePreview, true, 1);
                        break;
                }
            }
        });
        binding.previewButton.setOnClickListener((v) -> onPreviewClick(v));
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(false);
            }
        });
    }

    @Override
    public NewLocalPublishViewModel createViewModel() {
        // Registers this activity as the view model's PublishCallback so loadPublishData can pass
        // the loaded bean back to onPublishSuccess.
        viewModel = new ViewModelProvider(this).get(NewLocalPublishViewModel.class);
        viewModel.listener = this;
        return viewModel;
    }

    @Override
    public void initData() {
        // Extras are optional; without them postType keeps the bean's default, pageTitle is not
        // posted and baselineId stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.publishBean.postType = bundle.getInt("postType");
            viewModel.pageTitle.postValue("发布推广");
            baselineId = bundle.getString("detailBaselineId");
        }
        // Without a baseline id the cached draft is restored here; otherwise the rows arrive later
        // through onPublishSuccess.
        if (TextUtils.isEmpty(baselineId)) {
            String s = ACache.get(BaseApplication.getAppContext()).getAsString(commissionContentKey);
            LocalpPublishBaseBean localPublishFullBean = null;
            if (!TextUtils.isEmpty(s)) {
                localPublishFullBean = new Gson().fromJson(s, LocalpPublishBaseBean.class);
            }
            if (localPublishFullBean != null) {
                viewModel.title.postValue(localPublishFullBean.title);
                // isCommission is true only when the draft holds at least one saved row.
                isCommission = localPublishFullBean.savaContentList.size() > 0;
                if (localPublishFullBean.savaContentList.size() > 0) {
                    items.addAll(localPublishFullBean.savaContentList);
                    for (LocalpPublishItemViewModel model : localPublishFullBean.savaContentList) {
                        // A restored video disables add-video, matching the one-video limit in
                        // onAddVideoClick.
                        if ("3".equals(model.type)) {//已有视频时，禁用添加视频
                            binding.addVideoButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.localp_publish_bottom_insert_video_gray_icon), null, null);
                            binding.addVideoButton.setTextColor(Color.parseColor("#D7D7D7"));
                            binding.addVideoButton.setEnabled(false);
                        }
                    }
                } else {
                    // An empty draft, like a missing one, starts with a single blank text row.
                    items.add(new LocalpPublishItemViewModel("1", ""));
                }
            } else {
                items.add(new LocalpPublishItemViewModel("1", ""));
            }
            adapter.notifyDataSetChanged();
        } else {
            viewModel.loadPublishData(baselineId);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Asks for dark status-bar icons on a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The adapter is created here on the items list; initData, afterInitView and
        // onPublishSuccess all call it.
        adapter = new RvLocalpPublishListAdapter(items);
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setOnItemDragListener(new ItemDragListener());
        binding.publishList.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored entirely and leaves clickPosition unchanged.
        if (data != null) {
            Bundle bundle = data.getExtras();
            Logger.logWithTag(logTag, "onActivityResult====requestCode=========================" + requestCode);
            Logger.logWithTag(logTag, "onActivityResult==clickPosition==============" + clickPosition);
            if (requestCode == requestCodePhoto) {
                //文本返回
                String string = bundle.getString("intent_key_localp_publish_add_text", "");
                // Like the title, a text result can set isCommission but never clears it.
                if (!isCommission) isCommission = !TextUtils.isEmpty(string);
                Logger.logWithTag(logTag, "onActivityResult==string==============" + string);
                // -1 appends a new text row; any other value overwrites the text of the row that
                // was tapped.
                if (clickPosition != -1) {
                    items.get(clickPosition).text = string;
                } else {
                    items.add(new LocalpPublishItemViewModel("1", string));
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == requestCodeVideo) {//多选图片
                // This branch receives the multi-image pick from onAddImageClick; each chosen file
                // becomes one type "2" row.
                List<LocalMedia> videoPaths = PictureSelector.obtainMultipleResult(data);
                // Unlike the text branch, the media branches overwrite isCommission, so an empty
                // selection sets it to false.
                isCommission = videoPaths.size() > 0;
                for (LocalMedia path : videoPaths) {
                    items.add(new LocalpPublishItemViewModel("2", path));
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == requestCodeCameraResult) {//替换图片，单选
                List<LocalMedia> imagePaths = PictureSelector.obtainMultipleResult(data);
                isCommission = imagePaths.size() > 0;
                // A replace clears the row's text and isUpdate before the new media is attached;
                // clickPosition comes from onItemClick.
                if (items.get(clickPosition) != null) {
                    items.get(clickPosition).text = "";
                    items.get(clickPosition).isUpdate = false;
                }
                // Only the first selection is used, since the gallery was opened with a limit of
                // 1.
                items.get(clickPosition).localMedia = imagePaths.get(0);
                adapter.notifyDataSetChanged();
            } else if (requestCode == requestCodeGallery) {//视频
                List<LocalMedia> videoPaths = PictureSelector.obtainMultipleResult(data);
                isCommission = videoPaths.size() > 0;
                // Appends the first selected video and then greys out and disables add-video until
                // that row is removed.
                items.add(new LocalpPublishItemViewModel("3", videoPaths.get(0)));
                adapter.notifyDataSetChanged();
                binding.addVideoButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.localp_publish_bottom_insert_video_gray_icon), null, null);
                binding.addVideoButton.setTextColor(Color.parseColor("#D7D7D7"));
                binding.addVideoButton.setEnabled(false);
            } else if (requestCode == requestCodePreview) {//替换视频
                List<LocalMedia> imagePaths = PictureSelector.obtainMultipleResult(data);
                isCommission = imagePaths.size() > 0;
                // Video replacement clears the same fields as image replacement in the
                // requestCodeCameraResult branch.
                if (items.get(clickPosition) != null) {
                    items.get(clickPosition).text = "";
                    items.get(clickPosition).isUpdate = false;
                }
                items.get(clickPosition).localMedia = imagePaths.get(0);
                adapter.notifyDataSetChanged();
            }
            // Reset so that a later add is not taken as an edit of this row.
            clickPosition = -1;
        }
    }

    @Override
    public void onDiscardClick() {
        // With the entry removed, the next open without a baseline id starts from one blank text
        // row.
        ACache.get(BaseApplication.getAppContext()).remove(commissionContentKey);
        finish();
    }

    @Override
    public void onSaveClick() {
        Logger.logWithTag(logTag, "showSavaDialog==onSaveClickListener=========" + isCommission);
        //保存页面数据
        viewModel.publishBean.title = viewModel.title.getValue();
        if (viewModel.publishBean.savaContentList == null) {
            viewModel.publishBean.savaContentList = new ArrayList<>();
        } else {
            viewModel.publishBean.savaContentList.clear();
        }
        viewModel.publishBean.savaContentList.addAll(items);
        // Stored under the same key that initData reads when it is opened without a baseline id.
        ACache.get(BaseApplication.getAppContext()).put(commissionContentKey, new Gson().toJson(viewModel.publishBean));
        Logger.log("initData=save========onSaveClickListener===============" + viewModel.publishBean.title);
        finish();
    }
}
