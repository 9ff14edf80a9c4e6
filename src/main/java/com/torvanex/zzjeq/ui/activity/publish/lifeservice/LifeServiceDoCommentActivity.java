/*
 * Screen where a user writes a comment with optional photos for the item whose id arrives in the
 * intent, then submits it. initData builds the request from two intent extras, initView sets up
 * the text input and a three-column photo grid, and onActivityResult fills the grid from the
 * picker result. Without photos, submitting calls saveLifeServiceComment at once. With photos, it
 * passes them to upLoadImageToAliOss, and the save happens later in onbus when a
 * PublishEventBusMessage carrying the same key arrives with the image URLs. Both success paths
 * post a sticky refresh event and close the screen.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import com.torvanex.zzjeq.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.request.CommentOrReplyRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvPhotoGridImageAdapter;
import com.torvanex.zzjeq.ui.base.ShopEnterBaseActivity;
import com.torvanex.zzjeq.ui.listener.PhotoItemClickListener;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.widget.PublishTopTitleView;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LifeServiceDoCommentActivity extends ShopEnterBaseActivity {

    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.publish_title_home)
    PublishTopTitleView publishTitleHome;
    @BindView(R.id.rv_selete_photo_view)
    RecyclerView rvSeletePhotoView;

    /**
     * The photos chosen so far. Each picker result replaces this list whole, and submit checks it
     * to choose between the upload path and the direct save.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private RvPhotoGridImageAdapter photoAdapter;
    /**
     * Created once in initData and filled in stages: ids from the intent, content at submit, and
     * images from the upload event.
     */
    private CommentOrReplyRequest request;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_life_service_do_comment;
    }

    @Override
    public void initData() {
        request = new CommentOrReplyRequest();
        // The launching intent must carry extras; getExtras returns null otherwise, and the next
        // line would throw NullPointerException.
        Bundle bundle = getIntent().getExtras();
        request.parentId = bundle.getString("intent_key_lifeservice_id");
        request.targetUserId = bundle.getString("intent_key_lifeservice_target_id");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        super.initView();
        publishTitleHome.setTitleVisibility(View.GONE);
        publishTitleHome.setInfoHint("商家服务周到吗，环境如何，评价一下这次消费吧！（写够15个字才是好同志）");
        // The span count of 3 matches the column count given to the spacing decoration below, so
        // the gaps line up with the columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, 1, false);
        rvSeletePhotoView.setLayoutManager(manager);
        photoAdapter = new RvPhotoGridImageAdapter(mContext, R.layout.item_photo_grid_image, new PhotoItemClickListener(this, 0));
        rvSeletePhotoView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(6), 3));
        rvSeletePhotoView.setAdapter(photoAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 图片结果回调
            case 188:
                if (resultCode == Activity.RESULT_OK) {
                    // The new selection replaces the old list instead of adding to it, and the
                    // adapter gets this same list object. Any other result code leaves the earlier
                    // selection and grid unchanged.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    photoAdapter.setList(selectedMedia);
                    photoAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Blank input stops here with a toast. Otherwise the content is stored before either path, so
     * the request sent later from onbus carries it too.
     */
    @Override
    @OnClick
    public void onInnerClick(View view) {
        if (DateTimeUtils.isBlank(publishTitleHome.getInfo())) {
            ToastUtils.showToastShort("请填写您的评价。");
            return;
        }
        request.content = publishTitleHome.getInfo();
        if (selectedMedia.size() > 0) {
            // No network save happens here; the request goes out only when onbus receives a
            // message with this same key.
            upLoadImageToAliOss(selectedMedia, commentImagesEventKey);
        } else {
            ApiFactory.getBaseApi()
                    .saveLifeServiceComment(request)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Posted sticky, so a subscriber that registers after this screen
                            // finishes still receives the refresh.
                            EventBus.getDefault().postSticky("refreshCommentList");
                            ToastUtils.showToastShort("发表评论成功");
                            finish();
                        }
                    });
        }
    }

    /**
     * Runs on the main thread, so it can update the request and call finish. Messages with any
     * other publish_type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage message) {
        if (commentImagesEventKey.equals(message.publish_type)) {
            // The uploaded URLs fill the images field before the same save call the photo-free
            // branch makes.
            request.images = message.picUrls;
            ApiFactory.getBaseApi()
                    .saveLifeServiceComment(request)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String data) {
                            EventBus.getDefault().postSticky("refreshCommentList");
                            ToastUtils.showToastShort("发表评论成功");
                            finish();
                        }
                    });
        }
    }
}
