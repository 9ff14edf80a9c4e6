/*
 * Shows one local promotion post's detail. baselineId is injected in preInit and passed by
 * initData to the view model. The view model answers through onDetailLoaded, which fills the
 * content list and asks for recommendations, and those arrive in onListLoaded. Report, chat, share
 * and call clicks read the loaded detail. The share request is built on the first share click and
 * then reused. A QR code is fetched through the view model, which calls onShareResult to open the
 * share result dialog.
 */
package com.torvanex.module_localp.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_common.listener.ShareResultListener;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.DetailTaskInfoBean;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;
import com.torvanex.module_localp.callback.DetailCallback;
import com.torvanex.module_localp.databinding.LocalpActivityNormalDetailBinding;
import com.torvanex.module_localp.detail.adapter.RvLocalpDetailRecommendListAdapter;
import com.torvanex.module_localp.publish.adapter.RvLocalpPreViewAdapter;

import java.util.List;

@Route(path = "/localp/localNormalDetail")
public class LocalpNormalDetailActivity extends BaseActivity<LocalpActivityNormalDetailBinding, NormalDetailViewModel> implements DetailCallback, View.OnClickListener, ShareResultListener {
    /**
     * Recommendation clicks open detail screens with the same key, so one of these screens can
     * open another.
     */
    @Autowired(name = "detailBaselineId")
    String baselineId;
    /**
     * Kept here as well as returned by createViewModel, so the callbacks and click handlers can
     * reach the same instance.
     */
    private NormalDetailViewModel viewModel;
    private RvLocalpPreViewAdapter previewAdapter;
    /**
     * 详情数据
     */
    private LocalpDetailBean detailBean;
    /**
     * 分享请求数据
     */
    private ShareResultRequest shareRequest;

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_normal_detail;
    }

    @Override
    protected void preInit() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void afterInitView() {
        binding.tvLocalDetailChat.setOnClickListener(this);
        binding.tvTitleReport.setOnClickListener(this);
        binding.tvTitleShare.setOnClickListener(this);
        binding.llBottomNormalShare.setOnClickListener(this);
        // tv_title_right is found by id on the root view and goes to the same share branch in
        // onClick as the other share buttons.
        binding.getRoot().findViewById(R.id.tv_title_right).setOnClickListener(this);
        // The phone button skips onClick and goes straight to callPhone.
        binding.tvCallPhone.setOnClickListener(this::callPhone);
    }

    @Override
    public void onDetailLoaded(LocalpDetailBean data) {
        detailBean = data;
        // The adapter shows every content item, text (type "1") included, while
        // viewModel.bannerList holds only the images and videos.
        previewAdapter = new RvLocalpPreViewAdapter(data.contentList);
        binding.rvContent.setAdapter(previewAdapter);

        //加载推荐列表
        viewModel.loadRecommend(data.baselineId, data.labelsCode, data.labelsText);

        previewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tapping a text item does nothing.
                if ("1".equals(((LocalpPublishContentBean) baseQuickAdapter.getData().get(position)).type)) {

                } else {
                    //需要减掉description (文本内容) 才能找到对应的图片或视频
                    int indexx = 0;
                    // Adapter positions count text items but bannerList does not. For content
                    // [text, image, text, video], tapping the video at position 3 finds two text
                    // items before it, so the preview opens at banner index 1, which is the video.
                    for (int i = 0; i < position; i++) {
                        if ("1".equals((((LocalpPublishContentBean) baseQuickAdapter.getData().get(i)).type))) {
                            indexx += 1;
                        }
                    }
                    c.i.a.a.b("detail=========onItemClick==position=======" + position);
                    // The whole banner list and the starting index go to the external preview.
                    ARouter.getInstance().build("/PreView/externalPreView").
                            withParcelableArrayList("intent_key_big_banner_datas", viewModel.bannerList).
                            withInt("intent_key_big_banner_index", position - indexx).navigation();
                }
            }
        });
    }

    @Override
    public void onTaskInfoLoaded(DetailTaskInfoBean data) {

    }

    @Override
    public void onListLoaded(List<LocalpDetailBean> data) {
        //加载推荐列表
        if (data.size() > 0) {
            // loadedLive becomes true only when recommendations exist; an empty list leaves it at
            // false and the list unset.
            viewModel.loadedLive.postValue(true);
            // Recommendations show as a two-column vertical staggered grid with 9 dp spacing
            // passed to the item decoration.
            binding.rvRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            RvLocalpDetailRecommendListAdapter recommendListAdapter = new RvLocalpDetailRecommendListAdapter();
            binding.rvRecommend.addItemDecoration(new GridManagerSpaceItemDecoration(0, DisplayUtils.dp2px(9), 2));
            binding.rvRecommend.setAdapter(recommendListAdapter);

            recommendListAdapter.setList(data);
            recommendListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    LocalpDetailBean item = (LocalpDetailBean) baseQuickAdapter.getData().get(i);
                    // postType 1 reopens this normal detail route; every other type opens the red
                    // detail route. Both pass the post id under "detailBaselineId".
                    if (item.postType == 1) {
                        //普通详情
                        ARouter.getInstance().build("/localp/localNormalDetail").withString("detailBaselineId", item.baselineId).navigation();
                    } else {
                        ARouter.getInstance().build("/localp/localRedDetail").withString("detailBaselineId", item.baselineId).navigation();
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        viewModel.loadDetail(baselineId);
    }

    @Override
    public void initView() {
        // Sets only the light status bar flag, which asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setLoadSir(binding.llContent);
    }

    @Override
    public NormalDetailViewModel createViewModel() {
        // ViewModelProvider gives this activity the same instance again after a configuration
        // change. view and shareListener are reassigned so callbacks reach the current activity.
        viewModel = new ViewModelProvider(this).get(NormalDetailViewModel.class);
        viewModel.view = this;
        viewModel.shareListener = this;
        return viewModel;
    }

    @Override
    public void onShareResult(ShareResultRequest shareResult) {
        // The view model calls this after storing the QR code URL on the same request object, so
        // the dialog reads the updated field.
        showShareDialog();
    }

    @Override
    public void onClick(View view) {
        // Report, share and call read viewModel.detail, which is set only after the detail request
        // succeeds; until then they do nothing.
        if (view.getId() == R.id.tv_title_report) {
            if (viewModel.detail == null) return;
            ARouter.getInstance().build("/common/reportAct").withString("parentId", viewModel.detail.baselineId)
                    .withString("moduleCode", viewModel.detail.typeCode).navigation();
        } else if (view.getId() == R.id.tv_local_detail_chat
                || view.getId() == R.id.tv_local_red_detail_chat) {
            // Chat needs a login; otherwise the login page opens and nothing else happens.
            if (!UserInfoUtil.isLogin()) {
                UserInfoUtil.openLoginPage();
                return;
            }
            // detailBean is set in onDetailLoaded. With no poster userId the click does nothing,
            // and a poster who is the current user gets a toast instead of a chat.
            if (detailBean != null && !TextUtils.isEmpty(detailBean.userId)) {
                if (detailBean.userId.equals(UserInfoUtil.getUserId())) {
                    ToastUtils.showShort("不能与自己聊天");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("to_user_id", detailBean.userId);
                bundle.putString("baseline_id", detailBean.baselineId);
                bundle.putString("type_code", detailBean.typeCode);
                // sub_id is also set to the poster's userId.
                bundle.putString("sub_id", detailBean.userId);
                openActivity(MIMCChatActivity.class, bundle);
            }
        } else if (view.getId() == R.id.ll_bottom_normal_share || view.getId() == R.id.tv_title_right
                || view.getId() == R.id.iv_create_share_poster || view.getId() == R.id.tv_title_share) {
            if (viewModel.detail == null) return;
            // The request is built only on the first share click and kept, so later clicks reuse
            // it along with any QR code it has gathered.
            if (shareRequest == null) {
                shareRequest = new ShareResultRequest();
                // id and baselineId both take the post id.
                shareRequest.baselineId = shareRequest.id = viewModel.detail.baselineId;
                //分享标题： 【本地推广】 + 标题
                shareRequest.title = "【本地推广】" + viewModel.detail.title;
                //海报标题
                shareRequest.posterTitle = viewModel.detail.title;
                // Missing images become an empty string, so picUrl below comes out empty.
                shareRequest.shareImage = TextUtils.isEmpty(viewModel.detail.images) ? "" : viewModel.detail.images;
                shareRequest.description = viewModel.detail.description;
                shareRequest.postType = "1";
                shareRequest.moduleCode = shareRequest.typeCode = viewModel.detail.typeCode;
                shareRequest.typeName = "本地推广";
                // When the post has no region, the cached request ad code is used.
                shareRequest.regionCode = TextUtils.isEmpty(viewModel.detail.region) ? LocationCache.getRequestAdCode() : viewModel.detail.region;
                // Called after the fields above are filled, since it receives the whole request.
                shareRequest.url = ShareHelper.getInstance().createShareUrl(shareRequest, "1502");
                // Only the first comma-separated entry of shareImage is used, so "a.jpg,b.jpg"
                // gives a URL for a.jpg.
                shareRequest.picUrl = !TextUtils.isEmpty(shareRequest.shareImage) ? "https://image.media.example/" + shareRequest.shareImage.split(",")[0] : "";
                shareRequest.isRedPromotion = false;
                shareRequest.canDoTask = false;
            }

            // The poster button fetches a QR code only while qrCodeUrl is empty; once it is set,
            // the dialog opens at once.
            if (view.getId() == R.id.iv_create_share_poster) {
                if (TextUtils.isEmpty(shareRequest.qrCodeUrl)) {
                    viewModel.generateQrCode(shareRequest, this);
                } else {
                    showShareDialog();
                }
            } else {
                if (view.getId() == R.id.ll_bottom_normal_share || view.getId() == R.id.tv_title_share) {
                    // The flag stays true on the reused request, so a later tv_title_right click
                    // also has it set.
                    shareRequest.isHideReport = true;
                }
                // The poster share dialog's click goes to PosterShareListener.
                DialogManager.getInstance().showPosterShareDialog(context, shareRequest).setClickListener(new PosterShareListener());
            }
        }
    }

    private void callPhone(View view) {
        // Does nothing until the detail request has succeeded.
        if (viewModel.detail == null) return;
        CallUtil.call(context, viewModel.detail.telephone);
    }

    /**
     * 获取二维码，展示海报分享弹框
     */
    class PosterShareListener implements ClickListener {
        /**
         * Recomputes picUrl and clears isRedPromotion, then follows the same rule as the poster
         * button: fetch the QR code if it is missing, otherwise show the dialog.
         */
        @Override
        public void onClick() {
            shareRequest.picUrl = TextUtils.isEmpty(shareRequest.shareImage) ? "" : "https://image.media.example/" + shareRequest.shareImage.split(",")[0];
            shareRequest.isRedPromotion = false;
            if (TextUtils.isEmpty(shareRequest.qrCodeUrl)) {
                viewModel.generateQrCode(shareRequest, LocalpNormalDetailActivity.this);
            } else {
                showShareDialog();
            }
        }
    }

    /**
     * =======================私有方法=========================
     */

    /**
     * 展示分享弹框
     */
    private void showShareDialog() {
        // Always shows the activity's shared request, the same object the QR code call updated.
        DialogManager.getInstance().showShareResultDialog(context, shareRequest);
    }
}
