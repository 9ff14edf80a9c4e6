/*
 * Edits a commission post as an ordered list of content items shown in a draggable RecyclerView,
 * where type "1" is text, "2" an image and "3" a video. Add buttons open a text editor or a media
 * picker, and the results come back through onActivityResult, where clickPosition decides between
 * appending a new item and replacing the tapped one. initData restores a draft of title and items
 * from ACache, and the base class's exit callbacks onSaveClick and onDiscardClick write it back or
 * remove it. Preview and submit both go through submitPublish, which fills the view model's
 * publishBean and passes it on as a Parcelable. initData needs the adapter that initView creates.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.config.PageUrls;
import com.torvanex.library_common.config.PublishData;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.store.LocalpPublishValidator;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;
import com.torvanex.module_localp.bean.LocalpPublishItemViewModel;
import com.torvanex.module_localp.databinding.LocalpActivityPublishCommissionBinding;
import com.torvanex.module_localp.publish.adapter.RvLocalpPublishListAdapter;
import com.torvanex.module_localp.publish.base.LocalpPublishMsgBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CommissionLocalPublishActivity extends LocalpPublishMsgBaseActivity<LocalpActivityPublishCommissionBinding, CommissionLocalPublishViewModel> implements LocalpPublishMsgBaseActivity.ExitListener {
    private CommissionLocalPublishViewModel publishViewModel;
    private RvLocalpPublishListAdapter adapter;//内容适配器
    /**
     * Handed to the adapter in initView, and every change here is followed by
     * notifyDataSetChanged. A Kotlin ArrayDeque serves as the List implementation.
     */
    private List<LocalpPublishItemViewModel> contentItems = new kotlin.collections.ArrayDeque<>();
    /**
     * Index of the item a result should replace, or -1 when the result should append a new item.
     */
    private int clickPosition = -1;

    /**
     * Stops with a toast while any item is still uploading. Otherwise it copies the title,
     * rebuilds contentList and asks the validator. Only when validation passes is the bean sent to
     * the preview screen (isYulan true) or the options screen (false).
     */
    private void submitPublish(boolean isYulan) {
        boolean contentAllUpdate = true; //是否视频图片上传完成
        for (LocalpPublishItemViewModel item : contentItems) {
            if (item.isUpdate) {
                ToastUtils.showShort("图片或视频上传中，请稍后再试");
                contentAllUpdate = false;
                break;
            }
        }
        if (!contentAllUpdate) return;

        publishViewModel.publishBean.title = publishViewModel.titleLiveData.getValue();
        // Cleared first, so repeated previews do not stack duplicate entries.
        publishViewModel.publishBean.contentList.clear();
        for (LocalpPublishItemViewModel item : contentItems) {
            // Items with empty text are left out; for example, the empty text item seeded by
            // initData never reaches contentList.
            if (!TextUtils.isEmpty(item.text)) {
                LocalpPublishContentBean contentBean = new LocalpPublishContentBean(item.type, item.text, item.videoImage);
                publishViewModel.publishBean.contentList.add(contentBean);
            }
        }

        boolean next = LocalpPublishValidator.getInstance().validateContent(publishViewModel.publishBean);
        Logger.log(logTag, "next====localContent=====================" + new Gson().toJson(publishViewModel.publishBean.contentList));
        if (next) {
            // content carries the JSON form of contentList inside the bean that is passed on.
            publishViewModel.publishBean.content = new Gson().toJson(publishViewModel.publishBean.contentList);
            Logger.log(logTag, "next====content=====================" + publishViewModel.publishBean.content);
            Bundle bundle = new Bundle();
            bundle.putParcelable("intent_key_localp_publish_bean", publishViewModel.publishBean);
            if (isYulan) {//是否预览
                openActivity(LocalPublishPreViewActivity.class, bundle);
            } else {
                openActivity(LocalPublishOptionsActivity.class, bundle);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return com.torvanex.module_localp.LocalpBindingIds.commissionPublishVariable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_publish_commission;
    }

    @Override
    public void afterInitView() {
        // Registers this activity for the base class's save and discard exit callbacks.
        exitListener = this;
        binding.tvMustSee.setOnClickListener(v -> {
            ARouter.getInstance().build("/common/commonWebAct")
                    .withString("url", PageUrls.releaseMustSeeUrl)
                    .withString("title", "发布必看")
                    .withBoolean("isShare", false)
                    .navigation();
        });
        // Every title change refreshes the character-count hint.
        publishViewModel.titleLiveData.observe(this, content -> updateWordCount(content));

        binding.addTextView.setOnClickListener(v -> addTextClick(v));
        binding.addImageView.setOnClickListener(v -> addImageClick(v));
        binding.addVideoView.setOnClickListener(v -> addVideoClick(v));

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Logger.log(logTag, "onItemChildClick==position==============" + position);
                // Removal uses the adapter's data list and the clicked position, then redraws
                // every row.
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
                LocalpPublishItemViewModel item = (LocalpPublishItemViewModel) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Remembered so the coming result replaces this item instead of appending a new
                // one.
                clickPosition = position;
                Logger.log(logTag, "onActivityResult====onItemClick=========================" + clickPosition);

                // Text items reopen the editor with their current text. Image and video items open
                // a single-item picker whose result replaces the item's media. Any other type does
                // nothing.
                switch (item.type) {
                    case "1":
                        bundle.putString(PublishData.publishTextKey, item.text);
                        openActivityForResult(LocalpPublishAddTextActivity.class, bundle, requestCodePhoto);//文字
                        break;
                    case "2":
                        openGallery(requestCodeCameraResult, false, 1);//替换图片
                        break;
                    case "3":
                        openGallery(requestCodePreview, true, 1);//替换视频
                        break;
                }
            }
        });
        binding.previewView.setOnClickListener(v -> previewClick(v));
        binding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPublish(false);
            }
        });
    }

    private void updateWordCount(String content) {
        // This only ever turns isCommission on: once any title text is typed it stays true, even
        // if the title is cleared again.
        if (!isCommission) isCommission = !TextUtils.isEmpty(content);
        // Example: a 5-character title gives "已输入5/28", and a null or empty title gives 0.
        // postValue delivers the text on the main thread.
        publishViewModel.hintLiveData.postValue("已输入" + (TextUtils.isEmpty(content) ? "0" : content.length()) + "/28");
    }

    private void addTextClick(View v) {
        // -1 makes the editor's result append a new text item.
        clickPosition = -1;
        int textNum = 0;
        for (LocalpPublishItemViewModel item : contentItems) {
            if ("1".equals(item.type)) textNum++;
        }
        // Example: with 10 text items already present, the editor is not opened.
        if (textNum >= 10) {
            ToastUtils.showShort("最多只能添加10个文本");
            return;
        }
        openActivityForResult(LocalpPublishAddTextActivity.class, new Bundle(), requestCodePhoto);
    }

    private void addImageClick(View v) {
        clickPosition = -1;
        int imgNum = 0;
        for (LocalpPublishItemViewModel item : contentItems) {
            if ("2".equals(item.type)) imgNum++;
        }
        if (imgNum >= 9) {
            ToastUtils.showShort("最多只能选择9张图片");
            return;
        }
        // Only the remaining slots can be picked: with 3 images present, up to 9 - 3 = 6 more. The
        // image pick returns under requestCodeVideo.
        showPickDialog(2, requestCodeVideo, false, 9 - imgNum);
    }

    private void addVideoClick(View v) {
        clickPosition = -1;
        int videoNum = 0;
        for (LocalpPublishItemViewModel item : contentItems) {
            if ("3".equals(item.type)) videoNum++;
        }
        if (videoNum >= 1) {
            ToastUtils.showShort("最多只能选择1个视频");
            return;
        }
        // The video pick returns under requestCodeGallery, and at most one video item can exist.
        showPickDialog(3, requestCodeGallery, true, 1);
    }

    private void previewClick(View v) {
        submitPublish(true);
    }

    @Override
    public CommissionLocalPublishViewModel createViewModel() {
        publishViewModel = new ViewModelProvider(this).get(CommissionLocalPublishViewModel.class);
        return publishViewModel;
    }

    @Override
    public void initData() {
        // A saved draft restores its title and, when the list is non-empty, its saved items. An
        // empty list, or no draft at all, starts the list with one empty text item and one empty
        // image item.
        LocalpPublishBaseBean cCommissionPublishBean = (LocalpPublishBaseBean) ACache.get(BaseApplication.getAppContext()).getAsObject(commissionContentKey);
        if (cCommissionPublishBean != null) {
            publishViewModel.titleLiveData.postValue(cCommissionPublishBean.title);
            // True only when the draft had saved items; a title alone does not set it here.
            isCommission = cCommissionPublishBean.savaContentList.size() > 0;
            if (cCommissionPublishBean.savaContentList.size() > 0) {
                contentItems.addAll(cCommissionPublishBean.savaContentList);
            } else {
                LocalpPublishItemViewModel item = new LocalpPublishItemViewModel("1", "");
                contentItems.add(item);
                LocalpPublishItemViewModel item1 = new LocalpPublishItemViewModel("2", "");
                contentItems.add(item1);
            }
        } else {
            LocalpPublishItemViewModel item = new LocalpPublishItemViewModel("1", "");
            contentItems.add(item);
            LocalpPublishItemViewModel item1 = new LocalpPublishItemViewModel("2", "");
            contentItems.add(item1);
        }
        // Uses the adapter created in initView, so initView must have run first.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        super.initView();
        //浅色状态栏，深色字体
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        adapter = new RvLocalpPublishListAdapter(contentItems);

        // Long-press drag reorders the rows. ItemDragListener only animates the row background.
        adapter.getDraggableModule().setDragEnabled(true);  // 设置是否支持拖拽
        adapter.getDraggableModule().setOnItemDragListener(new ItemDragListener());

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void preInit() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored entirely and leaves clickPosition unchanged.
        if (data != null) {
            Bundle extras = data.getExtras();
            String text = null;
            List<LocalMedia> mSelectList = null;
            Logger.log(logTag, "onActivityResult====requestCode=========================" + requestCode);
            Logger.log(logTag, "onActivityResult==clickPosition==============" + clickPosition);
            // Request codes map to actions: requestCodePhoto is the text editor, requestCodeVideo
            // adds images, requestCodeCameraResult replaces an image, requestCodeGallery adds a
            // video and requestCodePreview replaces a video. Each branch sets isCommission from
            // its own result only.
            if (requestCode == requestCodePhoto) {//文字
                text = extras.getString("intent_key_localp_publish_add_text", "");
                isCommission = !TextUtils.isEmpty(text);
                Logger.log(logTag, "onActivityResult==string==============" + text);
                // With clickPosition set, the tapped text item is edited in place. With -1, a new
                // text item is appended.
                if (clickPosition != -1) contentItems.get(clickPosition).text = text;
                else contentItems.add(new LocalpPublishItemViewModel("1", text));

                adapter.notifyDataSetChanged();
            } else if (requestCode == requestCodeVideo) {//图片
                mSelectList = PictureSelector.obtainMultipleResult(data);

                isCommission = mSelectList.size() > 0;

                // Each picked image becomes its own item, appended after the existing ones.
                for (LocalMedia localMedia : mSelectList)
                    contentItems.add(new LocalpPublishItemViewModel("2", localMedia));
                adapter.notifyDataSetChanged();
            } else if (requestCode == requestCodeCameraResult) {  //替换文件
                mSelectList = PictureSelector.obtainMultipleResult(data);
                isCommission = mSelectList.size() > 0;
                // Replaces only the media of the item at clickPosition with the first picked file;
                // the item's type and place are kept.
                contentItems.get(clickPosition).localMedia = mSelectList.get(0);
                adapter.notifyDataSetChanged();
            } else if (requestCode == requestCodeGallery) {  //视频
                mSelectList = PictureSelector.obtainMultipleResult(data);
                isCommission = mSelectList.size() > 0;
                contentItems.add(new LocalpPublishItemViewModel("3", mSelectList.get(0)));
                adapter.notifyDataSetChanged();
            } else if (requestCode == requestCodePreview) {
                mSelectList = PictureSelector.obtainMultipleResult(data);
                isCommission = mSelectList.size() > 0;
                contentItems.get(clickPosition).localMedia = mSelectList.get(0);
                adapter.notifyDataSetChanged();
            }
            // Reset so the next result appends unless an item is tapped again.
            clickPosition = -1;
        }
    }

    @Override
    public void onDiscardClick() {
        // Deletes the cached draft, so the next visit starts from the two default items.
        ACache.get(BaseApplication.getAppContext()).remove(commissionContentKey);
        finish();
    }

    @Override
    public void onSaveClick() {
        Logger.log(logTag, "showSavaDialog==onSaveClickListener=========" + isCommission);
        publishViewModel.publishBean.title = publishViewModel.titleLiveData.getValue();
        if (publishViewModel.publishBean.savaContentList == null)
            publishViewModel.publishBean.savaContentList = new ArrayList<>();
        // Appends the current items to savaContentList and caches the whole bean under
        // commissionContentKey, where initData reads it back on the next visit.
        publishViewModel.publishBean.savaContentList.addAll(contentItems);
        ACache.get(BaseApplication.getAppContext()).put(commissionContentKey, publishViewModel.publishBean);
        Logger.print("initData=save========onSaveClickListener===============" + publishViewModel.publishBean.title);
        finish();
    }

    /**
     * Animates a dragged row's background between white and light grey (245, 245, 245) over 300
     * ms: toward grey when the drag starts and back to white when it ends. ValueAnimator.ofArgb
     * exists only from Lollipop on, so older devices get no animation.
     */
    class ItemDragListener implements OnItemDragListener {
        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
            Log.d(logTag, "drag end");
            BaseViewHolder myHolder = (BaseViewHolder) holder;
            int colorFrom = Color.rgb(245, 245, 245);// 拖拽结束
            int colorTo = Color.WHITE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ValueAnimator kk = ValueAnimator.ofArgb(colorFrom, colorTo);
                kk.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        myHolder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue());
                    }

                });
                kk.setDuration(300);
                kk.start();

            }
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            // Only logs the move.
            Log.d(logTag, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
        }

        @Override
        public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {// 拖拽开始
            Log.d(logTag, "drag start");
            BaseViewHolder myHolder = (BaseViewHolder) holder;
            int colorFrom = Color.rgb(245, 245, 245);
            int colorTo = Color.WHITE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ValueAnimator kk = ValueAnimator.ofArgb(colorTo, colorFrom);
                kk.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        myHolder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue());

                    }
                });
                kk.setDuration(300);
                kk.start();

            }
        }

    }
}
