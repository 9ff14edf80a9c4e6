/*
 * Shows the items of a publish list and, for local media not yet uploaded, starts the upload from
 * convert. Type "2" items go to OssUploader.uploadImage. Other types except "1" are treated as
 * video: VideoCompressTask first compresses any video over 10 MB that is not yet compressed, then
 * the video is sent with uploadVideo. The model fields isUpdate, isError, isCompress, text and
 * videoImage carry state between convert, the compress task and the upload callbacks, so
 * re-binding a row while work is running does not start that work again. Rows with no local media
 * path load their picture from text or videoImage instead.
 */
package com.torvanex.module_localp.publish.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iceteck.silicompressorr.SiliCompressor;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.ui.promptdialog.LoadingDialog;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.OssUploader;
import com.torvanex.library_base.util.StorageUtils;
import com.torvanex.library_base.util.UriUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpPublishItemViewModel;
import com.torvanex.module_localp.databinding.LocalpItemPublishListViewBinding;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

import common.util.log.Logger;

/**
 * 发布列表内容
 */
public class RvLocalpPublishListAdapter extends BaseQuickAdapter<LocalpPublishItemViewModel, BaseViewHolder> implements LoadMoreModule, DraggableModule {

    /**
     * Key passed to every OssUploader call made by uploadEditedText and uploadVideoCover. It
     * starts empty and is read at the moment each upload begins.
     */
    public String uploadKey = "";

    public RvLocalpPublishListAdapter(List<LocalpPublishItemViewModel> data) {
        super(R.layout.localp_item_publish_list_view, data);
        // Registers the remove and drag icons so taps on them reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.iv_localp_publish_item_remove, R.id.iv_localp_publish_item_drag);
    }

    /**
     * Turns a media string into a path File can open. Strings starting with "http" come back
     * unchanged. Other strings Android accepts as URLs, such as a content URI, are converted
     * through UriUtils. Plain file paths pass through as given.
     */
    private String resolvePath(String contentUri) {
        String contentNew = contentUri;
        if (Patterns.WEB_URL.matcher(contentUri).matches() || URLUtil.isValidUrl(contentUri)) {
            if (contentUri.startsWith("http")) {
                return contentUri;
            }
            Logger.log("firstFrameLocalMedia.getPath()========" + "是URI");
            contentNew = UriUtils.getPathFromUri(BaseApplication.getGlobalContext(), Uri.parse(contentUri));
        }
        return contentNew;
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalpPublishItemViewModel model) {
        if (model == null) {
            return;
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            LocalpItemPublishListViewBinding mBinding = (LocalpItemPublishListViewBinding) binding;
            mBinding.setItem(model);
            mBinding.executePendingBindings();
            // Type "1" rows get only their data binding. The image and upload logic below applies
            // to every other type.
            if (!"1".equals(model.type)) {
                // isUpdate is true while a compression or upload for this model runs, so a re-bind
                // during that time returns here instead of starting another.
                if (model.isUpdate) {
                    return;
                }

                if (model.localMedia != null && !TextUtils.isEmpty(model.localMedia.getPath())) {
                    // setGone hides a view when its flag is true, so the error overlay shows only
                    // when isError is set. The progress overlay stays hidden until an upload
                    // starts and resizes it.
                    holder.setGone(com.torvanex.library_common.R.id.rl_common_update_error, !model.isError);
                    holder.setGone(com.torvanex.library_common.R.id.common_black_progress, true);

                    String path;
                    // Picks the file to show. A cropped but uncompressed item uses the cropped
                    // path, any compressed item uses the compressed path, and everything else uses
                    // the original path.
                    if (model.localMedia.isCut() && !model.localMedia.isCompressed()) {
                        // 裁剪过
                        path = model.localMedia.getCutPath();
                    } else if (model.localMedia.isCompressed() || (model.localMedia.isCut() && model.localMedia.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = model.localMedia.getCompressPath();
                    } else {
                        // 原图
                        path = model.localMedia.getPath();
                    }
                    String uploadPath = path;
                    Logger.log("原图地址::" + model.localMedia.getPath());

                    if (model.localMedia.isCut()) {
                        Logger.log("裁剪地址::" + model.localMedia.getCutPath());
                    }
                    if (model.localMedia.isCompressed()) {
                        Logger.log("压缩地址::" + model.localMedia.getCompressPath());
                        Logger.log("压缩后文件大小::" + new File(model.localMedia.getCompressPath()).length() / 1024 + "k");
                    }
                    if (!TextUtils.isEmpty(model.localMedia.getAndroidQToPath())) {
                        Logger.log("Android Q特有地址::" + model.localMedia.getAndroidQToPath());
                    }
                    if (model.localMedia.isOriginal()) {
                        Logger.log("是否开启原图功能::" + true);
                        Logger.log("开启原图功能后地址::" + model.localMedia.getOriginalPath());
                    }
                    // The path goes to Glide as a Uri only when it is a content path and the media
                    // was neither cropped nor compressed. Otherwise the chosen path string is
                    // loaded.
                    RequestBuilder<Drawable> load = Glide.with(getContext())
                            .load(PictureMimeType.isContent(uploadPath) && !model.localMedia.isCut() && !model.localMedia.isCompressed() ? Uri.parse(uploadPath) : path);
                    // Center-crops into the thumbnail, skips the fade animation and caches only
                    // the transformed image on disk.
                    RequestOptions options = new RequestOptions().transform(new CenterCrop()).dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    load.apply(options).placeholder(com.torvanex.library_common.R.color.common_color_f8f8f8)
                            .into((ImageView) holder.getView(R.id.iv_localp_publish_item_img));
                    // A type "3" item that already has a cover address needs no new upload, so
                    // binding stops after the thumbnail.
                    if ("3".equals(model.type) && !TextUtils.isEmpty(model.videoImage)) {
                        return;
                    }
                    // text is filled by the success runnables, so a non-empty value marks the
                    // upload as finished.
                    if (!TextUtils.isEmpty(model.text)) {
                        return;
                    }
                    // Type "2" uploads through uploadImage. Every other type reaching here is
                    // handled as a video.
                    if ("2".equals(model.type)) {
                        //添加编辑内容文本
                        uploadEditedText(model, holder);
                    } else {
                        //视频
                        try {
                            // Size is compared in whole megabytes after integer division. For
                            // example, 10.9 MB gives 10 and skips compression, while 11 MB gives
                            // 11 and is compressed, unless isCompress shows the video was already
                            // compressed.
                            File file = new File(resolvePath(model.localMedia.getPath()));
                            //当视频大于10M且未压缩时对其进行压缩
                            if (file.length() / 1024 / 1024 > 10 && !model.isCompress) {
                                //创建存储的文件夹
                                File SaveFolder = new File(StorageUtils.getInstance().getCacheDir().getAbsolutePath());
                                // mkdirs returns false when the folder already exists, and
                                // isDirectory covers that case. If neither holds, no compression
                                // or upload starts.
                                if (SaveFolder.mkdirs() || SaveFolder.isDirectory()) {
                                    // Marked before the task starts, so a re-bind while
                                    // compressing returns early instead of launching a second
                                    // task.
                                    model.isUpdate = true;
                                    //开始压缩
                                    new VideoCompressTask(getContext(), model, holder).execute(file.getAbsolutePath(), SaveFolder.getPath());
                                }
                            } else {
                                //上传视频封面
                                uploadVideoCover(model, holder);
                            }
                        } catch (Exception ex) {
                            // Failures while resolving the path, reading the size or starting the
                            // work are only logged here.
                            Logger.logError(ex.toString());
                        }
                    }
                } else {
                    //网络图片
                    if ("2".equals(model.type)) {
                        // For a type "2" item without local media, text holds the picture address
                        // to show.
                        if (!TextUtils.isEmpty(model.text)) {
                            GlideImageLoader.loadPlaceholderImage(getContext(), model.text, R.drawable.localp_publish_item_img_icon, (ImageView) holder.getView(R.id.iv_localp_publish_item_img));
                        }
                    } else {
                        // Other types show videoImage when it is present.
                        if (!TextUtils.isEmpty(model.videoImage)) {
                            GlideImageLoader.loadPlaceholderImage(getContext(), model.videoImage, R.drawable.localp_publish_item_img_icon, (ImageView) holder.getView(R.id.iv_localp_publish_item_img));
                        }
                    }
                }
            }
        }
    }

    /**
     * 压缩视频
     */
    @SuppressLint("StaticFieldLeak")
    class VideoCompressTask extends AsyncTask<String, String, String> {
        /**
         * Keeps references to the model, its media and the row holder, so onPostExecute can update
         * them and start the upload once compression ends.
         */
        Context context;
        LocalMedia localMedia;
        LocalpPublishItemViewModel model;
        BaseViewHolder holder;
        LoadingDialog progressDialog;

        public VideoCompressTask(Context context, LocalpPublishItemViewModel model, BaseViewHolder holder) {
            this.context = context;
            this.localMedia = model.localMedia;
            this.model = model;
            this.holder = holder;
            // The loading dialog appears as soon as the task is built, from convert, and is
            // dismissed in onPostExecute. The adapter's context must be an Activity for this cast.
            progressDialog = new LoadingDialog((Activity) getContext());
            progressDialog.showLoading("正在处理视频");
        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            try {
                // The larger side goes first among the two size arguments, with a fixed 2000000
                // bitrate. For example, 1920x1080 and 1080x1920 both pass 1920 then 1080.
                if (localMedia.getWidth() > localMedia.getHeight()) {
                    filePath = SiliCompressor.with(context)
                            .compressVideo(paths[0], paths[1],
                                    localMedia.getWidth(), localMedia.getHeight(), 2000000
                            );
                } else {
                    filePath = SiliCompressor.with(context)
                            .compressVideo(paths[0], paths[1],
                                    localMedia.getHeight(), localMedia.getWidth(), 2000000
                            );
                }

            } catch (URISyntaxException e) {
                // On URISyntaxException, filePath stays null, which onPostExecute treats as
                // failure.
                e.printStackTrace();
            }
            return filePath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            // Clearing isUpdate lets the next bind of this row try again. Since isCompress is
            // still false, that bind compresses again.
            if (compressedFilePath == null) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                model.isUpdate = false;
                return;
            }
            File imageFile = new File(compressedFilePath);
            // The size is only logged. 1536 KB is at least 1024 and prints as 1.5 MB, while 800 KB
            // prints as 800.0 KB.
            float length = (float) imageFile.length() / 1024f; // Size in KB
            String value;
            if (length >= 1024) {
                value = length / 1024f + " MB";
            } else {
                value = length + " KB";
            }
            String text = String.format(Locale.US, "%s Name: %s  Size: %s", "视频压缩完成", imageFile.getName(), value);

            Logger.log("文件压缩后=========" + value);
            Logger.log("文件压缩后=========" + text);

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // isCompress stops convert from compressing again, and the media path is replaced by
            // the compressed file before localMedia goes to uploadVideoCover. isUpdate stays true
            // until an upload callback clears it.
            model.isCompress = true;
            localMedia.setPath(compressedFilePath);
            uploadVideoCover(model, holder);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * 上传编辑内容到OSS
     *
     * @param model  内容
     * @param holder
     */
    public void uploadEditedText(LocalpPublishItemViewModel model, BaseViewHolder holder) {
        // Setting isUpdate makes re-binds skip this row during the upload, and any earlier error
        // is cleared. The progress overlay is then shown at its full 112 dp and the error overlay
        // hidden before uploadImage runs.
        model.isUpdate = true;
        model.isError = false;
        RelativeLayout rl_localp_publish_item_progress = holder.getView(R.id.common_black_progress);
        RelativeLayout rl_localp_publish_item_update = holder.getView(R.id.rl_common_update_error);

        ViewGroup.LayoutParams pb_loading_h = rl_localp_publish_item_progress.getLayoutParams();
        pb_loading_h.height = DisplayUtils.dp2px(112);
        rl_localp_publish_item_progress.setLayoutParams(pb_loading_h);
        rl_localp_publish_item_progress.setVisibility(View.VISIBLE);
        rl_localp_publish_item_update.setVisibility(View.GONE);
        // The callback keeps both overlays and the model, so its runnables can shrink or hide them
        // on the UI thread.
        OssUploader.getInstance().uploadImage(model.localMedia, uploadKey, new TextEditCallback(this, rl_localp_publish_item_progress, model, rl_localp_publish_item_update));

    }

    /**
     * 上传视频封面到OSS
     *
     * @param model  内容
     * @param holder
     */
    public void uploadVideoCover(LocalpPublishItemViewModel model, BaseViewHolder holder) {
        // Same setup as uploadEditedText, but sends the media with uploadVideo and reports to
        // VideoCoverCallback.
        model.isUpdate = true;
        model.isError = false;
        RelativeLayout rl_localp_publish_item_progress = holder.getView(R.id.common_black_progress);
        RelativeLayout rl_localp_publish_item_update = holder.getView(R.id.rl_common_update_error);

        ViewGroup.LayoutParams pb_loading_h = rl_localp_publish_item_progress.getLayoutParams();
        pb_loading_h.height = DisplayUtils.dp2px(112);
        rl_localp_publish_item_progress.setLayoutParams(pb_loading_h);
        rl_localp_publish_item_progress.setVisibility(View.VISIBLE);
        rl_localp_publish_item_update.setVisibility(View.GONE);
        OssUploader.getInstance().uploadVideo(model.localMedia, uploadKey, new VideoCoverCallback(this, rl_localp_publish_item_progress, model, rl_localp_publish_item_update));
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attaches the data binding once per new holder. Without it, getBinding in convert returns
        // null and the row is never bound.
        DataBindingUtil.bind(holder.itemView);
    }
}
