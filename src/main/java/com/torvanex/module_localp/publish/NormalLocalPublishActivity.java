/*
 * Lets the user compose a local post as an ordered list of text ("1"), image ("2") and video ("3")
 * blocks held in items and shown by a draggable RecyclerView adapter. initView creates the adapter
 * over items, and initData and afterInitView then notify and wire it, so initView must run before
 * them. initData restores a draft from ACache, and onSaveClick and onDiscardClick store or drop it
 * on exit. The add buttons and row taps open the text editor or the media picker, and
 * onActivityResult either appends a block or replaces the one at clickPosition. submit copies the
 * blocks into publishBean, validates it and opens the preview or options page.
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
import com.torvanex.module_localp.databinding.LocalpActivityPublishNormalBinding;
import com.torvanex.module_localp.publish.adapter.RvLocalpPublishListAdapter;
import com.torvanex.module_localp.publish.base.LocalpPublishMsgBaseActivity;
import com.torvanex.module_localp.store.LocalpPublishValidator;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通本地号发布页
 */
@Route(path = "/localp/normalPublish")
public class NormalLocalPublishActivity extends LocalpPublishMsgBaseActivity<LocalpActivityPublishNormalBinding, NormalLocalPublishViewModel> implements LocalpPublishMsgBaseActivity.ExitListener {
    /**
     * Assigned in createViewModel; its publishBean is the object that onSaveClick caches and
     * submit sends on.
     */
    private NormalLocalPublishViewModel normalPublishViewModel;
    /**
     * Backing list passed to the adapter in initView; edits to it only appear after
     * notifyDataSetChanged.
     */
    private List<LocalpPublishItemViewModel> items = new kotlin.collections.ArrayDeque<>();
    private RvLocalpPublishListAdapter adapter;
    /**
     * -1 means the next picker or editor result adds a new block; otherwise it is the index of the
     * block being replaced. Each add button and each handled result set it back to -1.
     */
    private int clickPosition = -1;//item点击的位置

    /**
     * Removing the entry under normalContentKey means initData finds no draft next time and starts
     * with the default blocks.
     */
    @Override
    public void onDiscardClick() {
        //清除暂存
        ACache.get(BaseApplication.getAppContext()).remove(normalContentKey);
        finish();
    }

    /**
     * Builds the draft that initData reads back: the current title plus the current blocks, stored
     * in ACache under normalContentKey. The blocks are appended to savaContentList, so the list
     * keeps any entries it already had.
     */
    @Override
    public void onSaveClick() {
        Logger.logWithTag(logTag, "showSavaDialog==onSaveClickListener=========" + isCommission);
        normalPublishViewModel.publishBean.title = normalPublishViewModel.titleLiveData.getValue();
        if (normalPublishViewModel.publishBean.savaContentList == null) {
            normalPublishViewModel.publishBean.savaContentList = new ArrayList<>();
        }
        normalPublishViewModel.publishBean.savaContentList.addAll(items);

        ACache.get(BaseApplication.getAppContext()).put(normalContentKey, normalPublishViewModel.publishBean);
        Logger.log("initData=save========onSaveClickListener===============" + normalPublishViewModel.publishBean.title);
        finish();
    }

    /**
     * Fades the dragged row's background from white to light grey (245,245,245) when a drag starts
     * and back to white when it ends, over 300 ms each. ValueAnimator.ofArgb exists only from API
     * 21, so older devices get no fade.
     */
    class DragListener implements OnItemDragListener {
        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.d(logTag, "drag end");
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            int startColor = Color.rgb(245, 245, 245);
            int endColor = Color.WHITE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ValueAnimator v = ValueAnimator.ofArgb(startColor, endColor);
                v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                    }
                });
                v.setDuration(300);
                v.start();
            }

        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder targetViewHolder, int to) {
            // Only logs the move.
            Log.d(logTag, "move from: " + viewHolder.getAdapterPosition() + " to: " + targetViewHolder.getAdapterPosition());
        }

        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.d(logTag, "drag start");
            // 开始拖拽时，item背景色渐变
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            int startColor = Color.rgb(245, 245, 245);
            int endColor = Color.WHITE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ValueAnimator v = ValueAnimator.ofArgb(endColor, startColor);
                v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                    }
                });
                v.setDuration(300);
                v.start();
            }

        }
    }

    /**
     * 提交数据
     */
    private void submit(boolean isPreview) {
        // While any block still has isUpdate set, nothing is submitted and a toast asks the user
        // to wait for the upload.
        for (LocalpPublishItemViewModel model : items) {
            if (model.isUpdate) {
                ToastUtils.showShort("图片或视频上传中，请稍后再试");
                return;
            }
        }
        normalPublishViewModel.publishBean.title = normalPublishViewModel.titleLiveData.getValue();//发布本地号内容
        // contentList is rebuilt on every call, so pressing preview and then submit does not add
        // the blocks twice.
        normalPublishViewModel.publishBean.contentList.clear();
        for (LocalpPublishItemViewModel model : items) {
            // Blocks whose text is null or empty are left out of the submitted content.
            if (!TextUtils.isEmpty(model.text)) {
                LocalpPublishContentBean bean = new LocalpPublishContentBean(model.type, model.text, model.videoImage);
                normalPublishViewModel.publishBean.contentList.add(bean);
            }
        }

        // If validation fails, no page is opened.
        boolean isTrue = LocalpPublishValidator.getInstance().validateContent(normalPublishViewModel.publishBean);

        Logger.logWithTag(logTag, "next====localContent=====================" + new Gson().toJson(normalPublishViewModel.publishBean.contentList));
        if (isTrue) {
            // content is the JSON array of the filtered contentList, set only after validation
            // succeeds.
            normalPublishViewModel.publishBean.content = new Gson().toJson(normalPublishViewModel.publishBean.contentList);
            Logger.logWithTag(logTag, "next====content=====================" + normalPublishViewModel.publishBean.content);
            Bundle bundle = new Bundle();
            // Preview and options pages both read the bean under this key.
            bundle.putParcelable("intent_key_localp_publish_bean", normalPublishViewModel.publishBean);
            if (isPreview) {
                openActivity(LocalPublishPreViewActivity.class, bundle);
            } else {
                openActivity(LocalPublishOptionsActivity.class, bundle);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.normalViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_publish_normal;
    }

    @Override
    public void afterInitView() {
        // Makes this activity receive the save and discard callbacks.
        exitListener = this;
        binding.guideButton.setOnClickListener(view -> {
            ARouter.getInstance().build("/common/commonWebAct")
                    .withString("url", PageUrls.releaseMustSeeUrl)
                    .withString("title", "发布必看")
                    .withBoolean("isShare", false)
                    .navigation();
        });

        // Each title change refreshes the counter and may mark the page as edited.
        viewModel.titleLiveData.observe(this, text -> {
            updateTextCount(text);
        });
        //添加文本
        binding.addTextButton.setOnClickListener(view -> onAddTextClick(view));
        //添加图片
        binding.addImageButton.setOnClickListener(view -> onAddImageClick(view));
        //添加视频
        binding.addVideoButton.setOnClickListener(view -> onAddVideoClick(view));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Logger.logWithTag(logTag, "onItemChildClick==position==============" + position);
                // The remove icon deletes that row from the adapter data and redraws the list;
                // tapping the drag icon only shows a hint, because dragging starts with a long
                // press.
                if (view.getId() == R.id.iv_localp_publish_item_remove) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.iv_localp_publish_item_drag) {
                    ToastUtils.showShort("请长按条目进行拖拽排序。");
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LocalpPublishItemViewModel model = (LocalpPublishItemViewModel) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Remembered so onActivityResult replaces this block instead of adding one.
                clickPosition = position;
                Logger.logWithTag(logTag, "onActivityResult====onItemClick=========================" + clickPosition);
                // A text block reopens the editor prefilled with its text and returns under
                // requestCodePhoto; an image reopens the gallery for one item under
                // requestCodeCameraResult; a video does the same under requestCodePreview.
                switch (model.type) {
                    case "1":
                        bundle.putString(PublishData.publishTextKey, model.text);
                        openActivityForResult(LocalpPublishAddTextActivity.class, bundle, requestCodePhoto);
                        break;
                    case "2":
                        openGallery(requestCodeCameraResult, false, 1);
                        break;
                    case "3":
                        openGallery(requestCodePreview, true, 1);
                        break;
                    default:
                        break;
                }
            }
        });
        //预览
        binding.previewButton.setOnClickListener(view -> onPreviewClick(view));

        //提交数据
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same path as preview, but it ends on the options page.
                submit(false);
            }
        });
    }

    @Override
    protected void preInit() {

    }

    public NormalLocalPublishActivity() {
    }


    @Override
    public NormalLocalPublishViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so the title and bean survive rotation.
        normalPublishViewModel = new ViewModelProvider(this).get(NormalLocalPublishViewModel.class);
        return normalPublishViewModel;
    }

    @Override
    public void initData() {
        // Reads the draft written by onSaveClick; the cast expects the cached object to be a
        // LocalpPublishBaseBean.
        LocalpPublishBaseBean localpPublishBaseBean = (LocalpPublishBaseBean) ACache.get(BaseApplication.getAppContext()).getAsObject(normalContentKey);
        if (localpPublishBaseBean != null) {
            normalPublishViewModel.titleLiveData.postValue(localpPublishBaseBean.title);
            // A restored draft with at least one block counts as edited from the start.
            isCommission = localpPublishBaseBean.savaContentList.size() > 0;
            Logger.log("showSavaDialog==================" + localpPublishBaseBean.savaContentList.size());

            if (localpPublishBaseBean.savaContentList.size() > 0) {
                items.addAll(localpPublishBaseBean.savaContentList);
            } else {
                // A draft with no blocks, like a missing draft, starts with one empty text block
                // and one empty image block.
                items.add(new LocalpPublishItemViewModel("1", ""));
                items.add(new LocalpPublishItemViewModel("2", ""));
            }
        } else {
            items.add(new LocalpPublishItemViewModel("1", ""));
            items.add(new LocalpPublishItemViewModel("2", ""));
        }
        // Needed because items was filled after the adapter was created in initView.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        super.initView();
        // Switches the status bar to dark icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The adapter is built over items, which the other methods change in place before
        // notifying.
        adapter = new RvLocalpPublishListAdapter(items);

        //设置拖拽
        adapter.getDraggableModule().setDragEnabled(true);
        //拖拽监听
        adapter.getDraggableModule().setOnItemDragListener(new DragListener());
        binding.recyclerView.setAdapter(adapter);
    }

    private void updateTextCount(String text) {
        //监听是否编辑过
        if (isCommission == false) {
            // The flag only goes from false to true here; clearing the title never resets it.
            isCommission = !TextUtils.isEmpty(text);
        }
        // Example: title "hello" posts "已输入5/28"; a null or empty title posts "已输入0/28".
        normalPublishViewModel.tipLiveData.postValue("已输入" + (TextUtils.isEmpty(text) ? "0" : text.length()) + "/28");
    }

    /**
     * 添加文本
     *
     * @param view
     */
    private void onAddTextClick(View view) {
        // Resetting makes the editor's result append a new text block.
        clickPosition = -1;
        //判断文字数量
        int count = 0;
        for (LocalpPublishItemViewModel model : items) {
            if ("1".equals(model.type)) {
                count++;
            }
        }
        // At most 10 text blocks: with 10 already present, a toast is shown and the editor does
        // not open.
        if (count >= 10) {
            ToastUtils.showShort("最多只能添加10个文本");
            return;
        }
        openActivityForResult(LocalpPublishAddTextActivity.class, new Bundle(), requestCodePhoto);
    }

    /**
     * 添加图片
     *
     * @param view
     */
    private void onAddImageClick(View view) {
        clickPosition = -1;
        //判断图片数量
        int count = 0;
        for (LocalpPublishItemViewModel model : items) {
            if ("2".equals(model.type)) {
                count++;
            }
        }
        if (count >= 9) {
            ToastUtils.showShort("最多只能选择9张图片");
            return;
        }
        // The picker is offered the remaining quota: with 3 images already added it gets 9 - 3 =
        // 6. Its result arrives under requestCodeVideo and is appended.
        showPickDialog(2, requestCodeVideo, false, 9 - count);
    }

    /**
     * 添加视频
     *
     * @param view
     */
    private void onAddVideoClick(View view) {
        clickPosition = -1;
        //判断视频数量
        int count = 0;
        for (LocalpPublishItemViewModel model : items) {
            if ("3".equals(model.type)) {
                count++;
            }
        }
        // Only one video block is allowed per post.
        if (count >= 1) {
            ToastUtils.showShort("最多只能选择1个视频");
            return;
        }
        // The picked video comes back under requestCodeGallery.
        showPickDialog(3, requestCodeGallery, true, 1);
    }

    /**
     * 预览
     *
     * @param view
     */
    private void onPreviewClick(View view) {
        submit(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When data is null nothing changes, including clickPosition.
        if (data != null) {
            Bundle bundle = data.getExtras();
            Logger.logWithTag(logTag, "onActivityResult====requestCode=========================" + requestCode);
            Logger.logWithTag(logTag, "onActivityResult==clickPosition==============" + clickPosition);
            if (requestCode == requestCodePhoto) {
                // Editor result: it replaces the text at clickPosition when a row was tapped,
                // otherwise it is added as a new text block at the end.
                String string = bundle.getString("intent_key_localp_publish_add_text", "");
                isCommission = isCommission || !TextUtils.isEmpty(string);
                Logger.logWithTag(logTag, "onActivityResult==string==============" + string);
                if (clickPosition != -1) {
                    items.get(clickPosition).text = string;
                } else {
                    //添加文本
                    items.add(new LocalpPublishItemViewModel("1", string));
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == requestCodeVideo) {
                // Every picked image becomes a new image block at the end of the list.
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                isCommission = isCommission || localMedia.size() > 0;
                //添加图片
                for (LocalMedia media : localMedia) {
                    items.add(new LocalpPublishItemViewModel("2", media));
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == requestCodeCameraResult) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                isCommission = isCommission || localMedia.size() > 0;
                //修改图片
                LocalMedia media = localMedia.get(0);
                items.get(clickPosition).localMedia = media;
                adapter.notifyDataSetChanged();
            } else if (requestCode == requestCodeGallery) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                isCommission = isCommission || localMedia.size() > 0;
                //添加视频
                items.add(new LocalpPublishItemViewModel("3", localMedia.get(0)));
                adapter.notifyDataSetChanged();
            } else if (requestCode == requestCodePreview) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                isCommission = isCommission || localMedia.size() > 0;
                //修改视频
                LocalMedia media = localMedia.get(0);
                items.get(clickPosition).localMedia = media;
                adapter.notifyDataSetChanged();
            }
            // Reset so a later result is not written over the last tapped row.
            clickPosition = -1;
        }
    }

}
