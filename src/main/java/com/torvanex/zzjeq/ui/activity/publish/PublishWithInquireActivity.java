/*
 * Lets the user compose a post with text, at most one topic and either pictures or a single video,
 * then sends it through releaseInquireMsg. Media come from the starting Intent (jumpType and
 * mediaData) or from a picker result with request code 188; a large video is first shrunk by
 * VideoCompressTask. Publishing validates the content and hands any media to the inherited upload
 * methods tagged "05". It then waits for a PublishEventBusMessage with that tag before
 * submitPublish builds the request. mediaMode is the shared state that decides which message
 * fields go into it.
 */
package com.torvanex.zzjeq.ui.activity.publish;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.log.Logger;

import com.iceteck.silicompressorr.SiliCompressor;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_base.utils.videoplayer.VideoPlayerLauncher;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.PublishValidator;
import com.torvanex.zzjeq.model.bean.InquireTopicBean;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.request.AddLikeRequest;
import com.torvanex.zzjeq.model.request.PublishBaseRequestBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.InquireTopicAdapter;
import com.torvanex.zzjeq.ui.adapter.RvPhotoGridCircleInquireAdapter;
import com.torvanex.zzjeq.ui.base.PublishBaseActivity;
import com.torvanex.zzjeq.ui.dialog.promptdialog.PromptDialog;
import com.torvanex.zzjeq.ui.listener.PhotoItemClickListener;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.FileStorage;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.utils.thread.ThreadUtils;
import com.torvanex.zzjeq.widget.flowlayout.FlowLayout;
import com.torvanex.zzjeq.widget.flowlayout.TagFlowLayout;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishWithInquireActivity extends PublishBaseActivity {

    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.iv_title_publish)
    ImageView iv_title_publish;
    @BindView(R.id.et_fabu_info_text)
    EditText et_fabu_info_text;
    @BindView(R.id.rvSeletePhotoView)
    RecyclerView rvSeletePhotoView;

    @BindView(R.id.tv_publish_chose_type)
    TextView tv_publish_chose_type;
    @BindView(R.id.view_onepx_divider)
    View view_onepx_divider;
    @BindView(R.id.rl_publish_house_chose_fabu_type)
    RelativeLayout rl_publish_house_chose_fabu_type;
    @BindView(R.id.btn_go_publsh)
    Button btn_go_publsh;

    @BindView(R.id.tv_inquire_friend_tips_content)
    TextView tv_inquire_friend_tips_content;

    //选择的话题
    @BindView(R.id.id_flowlayout)
    TagFlowLayout id_flowlayout;
    @BindView(R.id.flowlayout_home)
    LinearLayout flowlayout_home;

    //适配器
    private RvPhotoGridCircleInquireAdapter photoAdapter;

    //要传递的参数
    private int publishPosition;
    /**
     * The single item read from the extras for jumpType 1 or 2.
     */
    private LocalMedia firstMedia;
    private int jumpType; //跳转类型：1，单张图片；2，视频；3，多张图片

    /**
     * Both are set together from the tapped topic and sent unchanged; they stay null when no topic
     * is chosen.
     */
    private String inquireType;
    private String inquireCode; //问吧话题code

    private LocalMedia videoMedia;// 保留新增的视频
    /**
     * Created only when a video is large enough to compress; VideoCompressTask dismisses it when
     * it finishes.
     */
    private PromptDialog compressDialog;
    /**
     * Shared by the grid, the preview, the validator and the upload step; onActivityResult
     * replaces it with the picker's list rather than adding to it.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();//记录发布的图片、视频集合
    /**
     * Backs the tag adapter, so tag positions index into it.
     */
    private List<InquireTopicBean> topicList = new ArrayList<>();//话题列表

    private int mediaMode = 0;//标记0默认值，1：选择图片，2：选择视频


    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_with_inquire;
    }

    //初始化tip展示
    private void initTips() {
        rl_publish_house_chose_fabu_type.setVisibility(View.GONE);
        tv_publish_chose_type.setHint(getString(R.string.inquire_chose_type_hint));
        setTipText(tv_inquire_friend_tips_content, getString(R.string.inquire_friend_tips_content));
    }
    //压缩视频
    private void compressVideo(List<LocalMedia> selectedMedia) {

        // Only the first item is examined, so callers must pass a non-empty list whose first item
        // is the video; both callers do.
        File target = new File(selectedMedia.get(0).getPath());
        // Size in whole mebibytes by integer division. A 10.9 MiB file (about 11,429,000 bytes)
        // gives 10 and is not compressed, while 11,534,336 bytes gives 11 and is.
        long fileSize = (target.length() / 1024 / 1024);
        if (fileSize > 10) {//10M以上压缩
            compressDialog = new PromptDialog(this);
            compressDialog.showLoading("正在处理视频");
            Logger.debug("压缩之前的大小====================" + target.length());
            File folder = new File(FileStorage.getInstance().getCacheDir().getAbsolutePath());
            // mkdirs is true only when it created the folder, and isDirectory covers a folder that
            // already exists; if neither holds, no task starts.
            if (folder.mkdirs() || folder.isDirectory()) {
                VideoCompressTask task = new VideoCompressTask(this);
                // The two arguments arrive in doInBackground as paths[0] (the source file) and
                // paths[1] (the output folder).
                task.execute(target.getAbsolutePath(), folder.getPath());
            }
        }
    }
    /**
     * Builds the post from the text, location and topic, plus the uploaded media URLs carried in
     * message, depending on mediaMode.
     */
    private void submitPublish(final PublishEventBusMessage message) {

        PublishBaseRequestBean publishRequest = new PublishBaseRequestBean();
        // The text is trimmed and passed through replaceBrWithNewline before sending.
        publishRequest.description = DateTimeUtils.replaceBrWithNewline(et_fabu_info_text.getText().toString().trim());
        publishRequest.typeCode = "0501";

        // requestLocationInfo is read in initView, so this method depends on initView having run.
        publishRequest.longitude = requestLocationInfo.longitude;
        publishRequest.latitude = requestLocationInfo.latitude;
        publishRequest.source = requestLocationInfo.currentAdCode;//发帖位置信息
        publishRequest.region = LocationCache.getRequestAdCode();//发帖地区信息

        publishRequest.inquireType = inquireType;
        publishRequest.inquireCode = inquireCode;

        // message is read only in modes 1 and 2. The text-only path sets mediaMode to 0 and passes
        // null, so those two must stay paired.
        if (mediaMode == 1) {
            publishRequest.images = message.picUrls;
        } else if (mediaMode == 2) {
            publishRequest.videos = message.videos;//视频地址
            publishRequest.videosImages = message.videosImages;//封面照片
        }

        Logger.debug("PublishBean===" + publishRequest.toString());

        // Lifecycle binding comes first, so a result that arrives after the activity ends is
        // dropped.
        Observable<String> observable = ApiFactory.getBaseApi().releaseInquireMsg(publishRequest)
                .compose(this.bindToLifecycle())
                .compose(LoadingTransformer.create(this))
                .compose(RxSchedulers.applySchedulers());
        observable.subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String successResponse) {
                ToastUtils.showToastShort("发布成功");
                //开启子线程休息800毫秒再进入下一个界面
                Runnable runnable = () -> afterPublish();
                // The 800 ms pause runs on a ThreadUtils worker, so the main thread is not blocked
                // while the toast shows.
                ThreadUtils.getInstance().execute(runnable);
            }

            private void afterPublish() {
                try {
                    // An interrupt only ends the pause early; the follow-up steps still run.
                    Thread.sleep(800);
                } catch (InterruptedException e) {

                }

                EventBus.getDefault().post(new AddLikeRequest());

                // jumpToInquire receives the same "0501" type code that was sent in the request.
                // Afterwards every activity registered through addPendingActivity is finished,
                // including this one, which initData registered.
                jumpToInquire("0501", publishPosition);
                //销毁前面的activity
                MyApplication.getInstance().finishPendingActivities();
            }
        });
    }
    //加载话题的列表
    private void loadTopics(){
        // On success with at least one topic, this shows the flow layout and fills it.
        ApiFactory.getBaseApi().findCircleSubject()
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<InquireTopicBean>>() {
                    @Override
                    public void onSuccess(List<InquireTopicBean> inquireTopicBeans) {
                        // An empty list leaves flowlayout_home's visibility unchanged, and so does
                        // a failure, since onError does nothing.
                        if (inquireTopicBeans.size() > 0){
                            flowlayout_home.setVisibility(View.VISIBLE);
                            // Appends rather than replaces; loadTopics is called only once, from
                            // initView, so topics are not duplicated.
                            topicList.addAll(inquireTopicBeans);
                            id_flowlayout.setAdapter(new InquireTopicAdapter(mContext, topicList));
                            // Only one topic can be selected at a time.
                            id_flowlayout.setMaxSelectCount(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
    @Override
    public void initData() {
        // Registers this screen so that finishPendingActivities can close it after a successful
        // post.
        MyApplication.getInstance().addPendingActivity(this);
    }

    @Override
    public void initListener() {

        // The tag position indexes topicList, the same list the tag adapter was built from.
        id_flowlayout.setOnTagClickListener((view, position, parent) -> onTagSelected(view, position, parent));

        // photoAdapter must already exist, so initView has to run before this.
        photoAdapter.setOnItemClickListener(new RvPhotoGridCircleInquireAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //如果是预览的话
                if (selectedMedia.size() > position) {
                    // Positions at or past selectedMedia.size() are ignored by this listener.
                    LocalMedia media = selectedMedia.get(position);
                    Logger.debug("setOnItemClickListener===================" + media.toString());
                    // Videos open in the player by path; anything else opens the image preview at
                    // the same position over the whole selection.
                    if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        VideoPlayerLauncher.from(PublishWithInquireActivity.this).startPlayer(media.getPath());
                    } else {
                        //点击放大预览的时候
                        PictureSelector.create(PublishWithInquireActivity.this)
                                .themeStyle(com.torvanex.library_network.R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(PictureEngine.getInstance())
                                .openExternalPreview(position, selectedMedia);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        requestLocationInfo = LocationCache.getRequestLocation();

        // Three columns; the item decoration below spaces them by 6 dp using the same column
        // count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvSeletePhotoView.setLayoutManager(manager);
        // The 188 passed here is the request code that onActivityResult checks for picker results.
        photoAdapter = new RvPhotoGridCircleInquireAdapter(mContext, R.layout.item_photo_grid_circle_inquire, new PhotoItemClickListener(this, 2, 9, 188));
        rvSeletePhotoView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(6), 3));
        rvSeletePhotoView.setAdapter(photoAdapter);

        initTips();

        //加载问吧话题类表
        loadTopics();

        // Expects the starting Intent to carry extras; a missing jumpType reads as 0 and seeds no
        // media.
        Bundle bundle = getIntent().getExtras();
        jumpType = bundle.getInt("jumpType");

        if (jumpType != 0) {
            // jumpType 1 and 3 select picture mode; 2 selects a video, capped at one item and
            // compressed straight away.
            if (jumpType == 1) {//第一张图片
                mediaMode = 1;
                firstMedia = bundle.getParcelable("mediaData");
                selectedMedia.add(firstMedia);
            } else if (jumpType == 2) {//视频
                mediaMode = 2;
                firstMedia = bundle.getParcelable("mediaData");
                photoAdapter.setSelectMax(1);
                // videoMedia and the list entry are the same object, so the compression task's
                // width, height and path updates reach the selection.
                videoMedia = firstMedia;
                selectedMedia.add(videoMedia);
                compressVideo(selectedMedia);//压缩视频
            } else if (jumpType == 3) {//多张图片
                mediaMode = 1;
                List<LocalMedia> list = bundle.getParcelableArrayList("mediaData");
                selectedMedia.addAll(list);
            }
            // Any non-zero jumpType refreshes the grid, even one outside 1 to 3 that added
            // nothing.
            photoAdapter.setList(selectedMedia);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 改变 text 中特定字符串的样式
     *
     * @param tv  需要改变的 TextView
     * @param str 需要改变的文字字符串
     */
    public void setTipText(TextView tv, String str) {
        // 创建一个 SpannableString对象
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_highlight_red));
        SpannableString spannableString = new SpannableString(str);
        // Colours the six characters ending one before the last: for a 20-character tip, indices
        // 13 to 18 turn red and index 19 does not. The tip needs at least 7 characters, or setSpan
        // throws.
        spannableString.setSpan(redSpan, str.length() - 7, str.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    /**
     * An inner class, so it reads and writes the activity's videoMedia, selectedMedia,
     * photoAdapter and compressDialog directly; its own context is used only for SiliCompressor.
     */
    @SuppressLint("StaticFieldLeak")
    class VideoCompressTask extends AsyncTask<String, String, String> {
        Context context;
        public VideoCompressTask(Context context) {
            this.context = context;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            try {
                // Targets 960 by 540 at a bitrate of 2,000,000. The media's width and height are
                // set to those values here on the background thread, before the new path is known.
                filePath = SiliCompressor.with(context).compressVideo(paths[0], paths[1], 960, 540, 2000000);
                if (videoMedia != null) {
                    videoMedia.setWidth(960);
                    videoMedia.setHeight(540);
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return filePath;
        }
        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            // A failure only closes the dialog; videoMedia keeps its original path, so the
            // selection still points at the uncompressed file.
            if (compressedFilePath == null) {
                compressDialog.dismissAnimated();
                return;
            }
            File imageFile = new File(compressedFilePath);
            // The size is only logged: 3,145,728 bytes gives 3072.0 KB, which is at least 1024, so
            // value reads 3.0 MB.
            float length = imageFile.length() / 1024f; // Size in KB
            String value;

            if (length >= 1024) {
                value = length / 1024f + " MB";
            } else {
                value = length + " KB";
            }
            String text = String.format(Locale.US, "%s Name: %s  Size: %s", "视频压缩完成", imageFile.getName(), value);
            Logger.debug("文件压缩后=========" + value);
            Logger.debug("文件压缩后=========" + text);
            videoMedia.setPath(compressedFilePath);
            // The selection is rebuilt to hold just the compressed video, so the grid shows one
            // item with the new path.
            selectedMedia.clear();
            selectedMedia.add(videoMedia);
            photoAdapter.setList(selectedMedia);
            photoAdapter.notifyDataSetChanged();
            Logger.debug("生活圈发布页==============压缩数据之后刷新页面");
            compressDialog.dismissAnimated();
        }
    }
    //选择类型
    private boolean onTagSelected(View view, int position, FlowLayout parent) {
        // Runs on every tag click and always returns true; the topic type and code are taken from
        // the same row.
        inquireType = topicList.get(position).subjectValue;
        inquireCode = topicList.get(position).subjectId;
        return true;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results arrive with request code 188, the code given to PhotoItemClickListener.
        super.onActivityResult(requestCode, resultCode, data);
        //选择视频和图片
        if (requestCode == 188) {
            // 图片、视频、音频选择结果回调
            if (resultCode == RESULT_OK) {
                // The picker's list replaces the current selection; an empty result skips the mode
                // change and the grid refresh.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (selectedMedia.size() > 0) {
                    // Only the first item decides the mode. A video there means video mode with a
                    // one-item limit and compression; anything else means pictures.
                    if (PictureMimeType.isHasVideo(selectedMedia.get(0).getMimeType())) {
                        photoAdapter.setSelectMax(1);
                        mediaMode = 2;
                        videoMedia = selectedMedia.get(0);
                        compressVideo(selectedMedia);//压缩视频
                    } else {
                        mediaMode = 1;
                    }
                    photoAdapter.setList(selectedMedia);
                    photoAdapter.notifyDataSetChanged();
                    Logger.debug("生活圈发布页==============选择数据之后刷新页面。");
                }
            }
        }
    }

    /**
     * The bottom button and the title icon publish the same way.
     */
    @OnClick({R.id.btn_go_publsh, R.id.iv_title_publish})
    @Override
    public void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go_publsh:
            case R.id.iv_title_publish:
                boolean isPass = PublishValidator.getInstance().hasContent(selectedMedia, et_fabu_info_text);

                Logger.debug("验证结果==" + isPass);
                // A failed content check stops here, with nothing uploaded or sent.
                if (!isPass) {
                    return;
                }

                // The first item's type picks the upload method. Both pass tag "05", which onbus
                // filters on before continuing to submitPublish.
                if (selectedMedia.size() > 0) {//先上传图片视频到阿里，成功之后做其他处理
                    if (PictureMimeType.isHasVideo(selectedMedia.get(0).getMimeType())) {
                        uploadVideoToAliOss(selectedMedia, "05");
                    } else {
                        upLoadImageToAliOss(selectedMedia, "05");
                    }
                } else {//如果没有图片视频语音直接发布信息
                    // Clearing the mode here makes submitPublish ignore the null message and send
                    // text only.
                    mediaMode = 0;
                    submitPublish(null);
                }
                break;
        }
    }

    /**
     * Delivered on the main thread; only messages tagged "05" continue, so results from other
     * publish types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage message) {
        if (message.publish_type.equals("05")) {
            submitPublish(message);
        }
    }
}
