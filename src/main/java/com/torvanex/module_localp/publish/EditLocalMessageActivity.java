/*
 * Lets the user edit a previously published post: a title plus an ordered, drag-sortable list of
 * text, image and video items, which is then handed on to a preview or options screen. initData
 * asks the view model to load the post by id, and the view model calls back onPublishSuccess,
 * which fills the items list that the adapter shows. The add buttons and item taps open a text
 * editor or a media picker for a result. onActivityResult then uses clickPosition to choose
 * between appending a new item and replacing the tapped one. submitContent copies the title and
 * the non-empty items into the view model's publishBean before starting the next screen.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.config.PublishData;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;
import com.torvanex.module_localp.bean.LocalpPublishItemViewModel;
import com.torvanex.module_localp.callback.PublishCallback;
import com.torvanex.module_localp.databinding.LocalpActivityNewLocalpEditBinding;
import com.torvanex.module_localp.publish.adapter.RvLocalpPublishListAdapter;
import com.torvanex.module_localp.publish.base.LocalpPublishMsgBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/localp/editMessage")
public class EditLocalMessageActivity extends LocalpPublishMsgBaseActivity<LocalpActivityNewLocalpEditBinding, EditLocalMessageViewModel> implements PublishCallback {

    private RvLocalpPublishListAdapter          adapter;
    /**
     * Rows for the adapter, passed to it in initView; type "1" is text, "2" is an image and "3" is
     * a video, which is how the add buttons count them against their limits.
     */
    private List<LocalpPublishItemViewModel>    items;
    private EditLocalMessageViewModel           viewModel;
    /**
     * Index of the item whose edit result is pending, or -1 when the next result should be
     * appended as a new item.
     */
    private int                                 clickPosition;

    public EditLocalMessageActivity() {
        // Kotlin's ArrayDeque implements MutableList, so the indexed get and set used in
        // onActivityResult work on it.
        items = new kotlin.collections.ArrayDeque<>();
        clickPosition = -1;
    }

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.editMessageViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_new_localp_edit;
    }

    @Override
    protected void preInit() {
        super.preInit();
    }

    @Override
    public void afterInitView() {
        binding.headerView.setOnClickListener(view -> {

        });

        // Every title change recomputes the "entered n/28" hint through updateWordCount.
        viewModel.titleLive.observe(this, this::updateWordCount);

        binding.addTextButton.setOnClickListener(this::onAddTextClick);
        binding.addImageButton.setOnClickListener(this::onAddImageClick);
        binding.addVideoButton.setOnClickListener(this::onAddVideoClick);

        // The remove icon deletes that row at once; the drag icon only shows a toast asking the
        // user to long-press the row to reorder it.
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_localp_publish_item_remove) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.iv_localp_publish_item_drag) {
                    ToastUtils.showShort("请长按条目进行拖拽排序。");
                }
            }
        });

        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a row stores its position and reopens the editor for its type, under a
                // request code that onActivityResult treats as "replace item at clickPosition".
                // Text passes the current text for editing; image and video open the picker for a
                // single pick. An unknown type opens nothing, but clickPosition stays set.
                LocalpPublishItemViewModel viewModel = (LocalpPublishItemViewModel) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                clickPosition = position;
                switch (viewModel.type) {
                    case "1":
                        bundle.putString(PublishData.publishTextKey, viewModel.text);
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

        binding.previewButton.setOnClickListener(this::onPreviewClick);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitContent(false);
            }
        });
    }

    @Override
    public EditLocalMessageViewModel createViewModel() {
        // The view model keeps this activity as publishView so that a successful loadDetail can
        // call onPublishSuccess here.
        viewModel = new ViewModelProvider(this).get(EditLocalMessageViewModel.class);
        viewModel.publishView = this;
        return viewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras no detail is requested, so the list stays empty until the user adds
        // items.
        if (bundle != null) {
            String detailBaselineId = bundle.getString("detailBaselineId");
            viewModel.loadDetail(detailBaselineId);
        }
    }

    @Override
    public void initView() {
        super.initView();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // afterInitView attaches listeners to this adapter, so it relies on initView having run
        // first.
        adapter = new RvLocalpPublishListAdapter(items);

        // Drag reordering is enabled here, and ItemDragListener animates the row background at
        // drag start and end.
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setOnItemDragListener(new ItemDragListener());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data returns before the reset at the end, so clickPosition keeps its
        // value until the next add button or item tap overwrites it.
        if (data == null) return;

        Bundle bundle = data.getExtras();
        c.i.a.a.c(logTag, "onActivityResult====requestCode=========================" + requestCode);
        c.i.a.a.c(logTag, "onActivityResult==clickPosition==============" + clickPosition);

        // clickPosition 为 -1 时表示新增条目，否则为被点击条目的位置
        if (requestCode == requestCodePhoto) {
            // With clickPosition 2, the returned text overwrites items.get(2).text; with -1, a new
            // text item is appended at the end.
            String text = bundle.getString("intent_key_localp_publish_add_text", "");
            if (clickPosition != -1) {
                items.get(clickPosition).text = text;
            } else {
                items.add(new LocalpPublishItemViewModel("1", text));
            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == requestCodeVideo) {
            // This is the request code that onAddImageClick passes; every selected media becomes a
            // new type "2" item, up to the remaining count that was given to the picker.
            List<LocalMedia> temp = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia item : temp) {
                items.add(new LocalpPublishItemViewModel("2", item));
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == requestCodeCameraResult) {
            // Reached from tapping an image row; it needs clickPosition to still point at that row
            // and the picker to return at least one item.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // A re-picked media replaces the item with a new one built the same way as when
            // adding.
            items.set(clickPosition, new LocalpPublishItemViewModel("2", result.get(0)));
            adapter.notifyDataSetChanged();
        } else if (requestCode == requestCodeGallery) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Reached from onAddVideoClick, which allows one pick, so only the first result is
            // appended as a type "3" item.
            items.add(new LocalpPublishItemViewModel("3", result.get(0)));
            adapter.notifyDataSetChanged();
        } else if (requestCode == requestCodePreview) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Reached from tapping a video row; the first picked media replaces the row at
            // clickPosition.
            items.set(clickPosition, new LocalpPublishItemViewModel("3", result.get(0)));
            adapter.notifyDataSetChanged();
        }

        // Resetting here makes the next result append unless an item tap sets a position again.
        clickPosition = -1;
    }

    private void updateWordCount(String text) {
        // A null or empty title counts as 0; for example, a title of "hello" posts "已输入5/28".
        viewModel.hintLive.postValue("已输入" + (TextUtils.isEmpty(text) ? 0 : text.length()) + "/28");
    }

    private void onAddTextClick(View view) {
        // Set to -1 so the returned text is appended rather than replacing a row.
        clickPosition = -1;
        int textCount = 0;
        for (LocalpPublishItemViewModel item : items) {
            if ("1".equals(item.type)) {
                textCount++;
            }
        }
        // Caps text items at 10; with 10 already present, the toast shows and no editor opens.
        if (textCount >= 10) {
            ToastUtils.showShort("最多只能添加10个文本");
            return;
        }
        openActivityForResult(LocalpPublishAddTextActivity.class, new Bundle(), requestCodePhoto);
    }

    private void onAddImageClick(View view) {
        clickPosition = -1;
        int imageCount = 0;
        for (LocalpPublishItemViewModel item : items) {
            if ("2".equals(item.type)) {
                imageCount++;
            }
        }
        if (imageCount >= 9) {
            ToastUtils.showShort("最多只能选择9张图片");
            return;
        }
        // The picker is offered only the remaining room; with 3 images already present it allows 9
        // - 3 = 6 more.
        showPickDialog(2, requestCodeVideo, false, 9 - imageCount);
    }

    private void onAddVideoClick(View view) {
        clickPosition = -1;
        int videoCount = 0;
        for (LocalpPublishItemViewModel item : items) {
            if ("3".equals(item.type)) {
                videoCount++;
            }
        }
        // Only one video item is allowed in the list.
        if (videoCount >= 1) {
            ToastUtils.showShort("最多只能选择1个视频");
            return;
        }
        showPickDialog(3, requestCodeGallery, true, 1);
    }

    private void onPreviewClick(View view) {
        submitContent(true);
    }

    private void submitContent(boolean isPreview) {
        for (LocalpPublishItemViewModel item : items) {
            // Submitting is refused while any item still has isUpdate set, and the toast says an
            // image or video upload is in progress.
            if (item.isUpdate) {
                ToastUtils.showShort("图片或视频上传中，请稍后再试");
                return;
            }
        }
        viewModel.publishBean.title = viewModel.titleLive.getValue();

        // contentList is created if missing and cleared before refilling, so repeated previews or
        // submits don't append the same items again.
        if (viewModel.publishBean.contentList == null) {
            viewModel.publishBean.contentList = new ArrayList<>();
        }
        viewModel.publishBean.contentList.clear();
        for (LocalpPublishItemViewModel item : items) {
            // Only items with non-empty text are sent, so any item whose text field is empty is
            // left out of the content.
            if (!TextUtils.isEmpty(item.text)) {
                LocalpPublishContentBean contentBean = new LocalpPublishContentBean(item.type, item.text, item.videoImage);
                viewModel.publishBean.contentList.add(contentBean);
            }
        }
        // content carries the same list serialized as a JSON array string, alongside contentList
        // itself.
        viewModel.publishBean.content = new Gson().toJson(viewModel.publishBean.contentList);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_key_localp_publish_bean", viewModel.publishBean);
        // Preview opens LocalPublishPreViewActivity and submit opens EditLocalOptionsActivity;
        // both receive the same bean under the same key.
        if (isPreview) {
            openActivity(LocalPublishPreViewActivity.class, bundle);
        } else {
            openActivity(EditLocalOptionsActivity.class, bundle);
        }
    }

    @Override
    public void onPublishSuccess(LocalpPublishBaseBean publishBaseBean) {
        // Loaded items are appended to whatever is already in the list. A null bean instead adds
        // an empty text item and an empty image item as starting rows.
        if (publishBaseBean != null) {
            viewModel.titleLive.postValue(publishBaseBean.title);
            items.addAll(publishBaseBean.savaContentList);
        } else {
            items.add(new LocalpPublishItemViewModel("1", ""));
            items.add(new LocalpPublishItemViewModel("2", ""));
        }
        adapter.notifyDataSetChanged();
    }

    // 拖拽时以动画切换条目背景色
    class ItemDragListener implements OnItemDragListener {
        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.d(logTag, "drag end");
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            int startColor = Color.rgb(245, 245, 245);
            int endColor = Color.rgb(255, 255, 255);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ValueAnimator valueAnimator = ValueAnimator.ofArgb(startColor, endColor);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                    }
                });
                valueAnimator.setDuration(300);
                valueAnimator.start();
            }
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            // Only logs the positions; the adapter's draggable module performs the actual move in
            // the list.
            Log.d(logTag,
                    "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
        }

        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            // At drag start, the row fades from white to light grey (245) over 300 ms, which is
            // the reverse of onItemDragEnd.
            Log.d(logTag, "drag start");
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            int startColor = Color.rgb(255, 255, 255);
            int endColor = Color.rgb(245, 245, 245);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ValueAnimator valueAnimator = ValueAnimator.ofArgb(startColor, endColor);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                    }
                });
                valueAnimator.setDuration(300);
                valueAnimator.start();
            }
        }
    }
}
