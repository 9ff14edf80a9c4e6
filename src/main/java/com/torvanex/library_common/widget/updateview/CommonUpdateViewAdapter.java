/*
 * Shows picked media in a grid with a trailing add cell and uploads each item when it is bound.
 * getItemCount, getItemViewType and getItem add a type-1 position with a null item after the data
 * until it holds maxCount items. convert draws the thumbnail, then starts an upload unless the
 * item is loading, has a remoteUrl or is local with an errorMessage: non-local items via
 * uploadImage, local ones via uploadVideo after VideoCompressTask shrinks files over 10 MB.
 * UpdateItem's flags are shared between binding and the upload callbacks, which post view changes
 * to the current activity's UI thread.
 */
package com.torvanex.library_common.widget.updateview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iceteck.silicompressorr.SiliCompressor;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.ui.promptdialog.LoadingDialog;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.OssUploader;
import com.torvanex.library_base.util.StorageUtils;
import com.torvanex.library_base.util.UriUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_common.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import common.util.log.Logger;

import java.io.File;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

/**
 * 图片,视频上传适配器
 *
 */
public class CommonUpdateViewAdapter extends BaseQuickAdapter<UpdateItem, BaseViewHolder> {
    /**
     * 最大照片文件个数
     */
    public int maxCount = 9;
    /**
     * 上传文件路径
     */
    public String uploadDir = "";

    /**
     * Registering the delete view as a child click target lets the host react to it through the
     * adapter's item child click listener; the adapter itself removes nothing.
     */
    public CommonUpdateViewAdapter(List<UpdateItem> data) {
        super(R.layout.common_item_update_view, data);
        addChildClickViewIds(R.id.common_update_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UpdateItem item) {
        //删除按钮
        baseViewHolder.setGone(R.id.common_update_delete, baseViewHolder.getItemViewType() == 1);
        // Type 1 is the trailing add cell, whose item is null because getItem returns null there,
        // so this branch must not read item.
        if (baseViewHolder.getItemViewType() == 1) {
            baseViewHolder.setImageDrawable(R.id.common_update_item_img, getContext().getDrawable(R.drawable.common_publish_photo_item_bg));
        } else {
            //LocalMedia
            LocalMedia media = item.media;
            // An item without a local path can only show its remote image; nothing is uploaded for
            // it from here.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                if (!TextUtils.isEmpty(item.remoteUrl)) {
                    GlideImageLoader.loadRoundedPublishImage(getContext(), item.remoteUrl, R.drawable.base_default_publish_list_img, (ImageView) baseViewHolder.getView(R.id.common_update_item_img));
                }
                return;
            }
            // The overlays follow the flags on every bind, so a recycled holder shows this item's
            // state and not the previous one's.
            baseViewHolder.setGone(R.id.rl_common_update_error, !item.failed);
            baseViewHolder.setGone(R.id.common_black_progress, !item.loading);
            //获取图片路径
            String path = "";
            // A compressed file wins over a cropped one, a cropped but uncompressed item uses the
            // crop, and otherwise the original path is shown.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Logger.info("原图地址::" + media.getPath());
            if (media.isCut()) {
                Logger.info("裁剪地址::" + media.getCutPath());
            }

            if (media.isCompressed()) {
                Logger.info("压缩地址::" + media.getCompressPath());
                Logger.info("压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }

            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Logger.info("Android Q特有地址::" + media.getAndroidQToPath());
            }

            if (media.isOriginal()) {
                //原图开关
                Logger.info("是否开启原图功能::" + true);
                Logger.info("开启原图功能后地址::" + media.getOriginalPath());
            }

            //普通加载图片
            Uri uri = null;
            // Only an untouched picker path is loaded as a content Uri; crop and compress outputs
            // are handed to Glide as plain path strings.
            if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                uri = Uri.parse(path);
            }

            // The thumbnail is center-cropped with 6 px rounded corners, drawn without the fade
            // animation and cached on disk as the transformed resource.
            RequestOptions mOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(6)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(getContext()).load(uri != null ? uri : path).apply(mOptions).placeholder(R.color.common_color_f8f8f8).into((ImageView) baseViewHolder.getView(R.id.common_update_item_img));
            // A rebind while the item is loading redraws the cell but starts nothing again.
            if (item.loading) {
                return;
            }
            //正在压缩显示压缩图层
            if (item.isLocal && !TextUtils.isEmpty(item.errorMessage)) {
                return;
            }
            // An item that already has a remoteUrl has finished uploading.
            if (!TextUtils.isEmpty(item.remoteUrl)) {
                return;
            }
            // Non-local items go through uploadOriginal and uploadImage; local items through
            // uploadCompressed and uploadVideo.
            if (!item.isLocal) {
                uploadOriginal(item, baseViewHolder);
            } else {
                try {
                    // resolvePath turns a non-http URI such as a content URI into a file path, so
                    // the size check reads a real file.
                    File file = new File(resolvePath(media.getPath()));
                    // 超过10MB且未压缩的视频先压缩
                    if ((file.length() / 1024 / 1024) > 10 && !item.compressed) {
                        File directory = new File(StorageUtils.getInstance().getCacheDir().getAbsolutePath());
                        // mkdirs() is false when the directory already exists, which isDirectory()
                        // covers; if neither holds, nothing starts and a later bind will try
                        // again.
                        if (directory.mkdirs() || directory.isDirectory()) {
                            // Setting loading before execute makes the early return above skip
                            // this item on any rebind while compression runs.
                            item.loading = true;
                            new VideoCompressTask(getContext(), item, baseViewHolder).execute(file.getAbsolutePath(), directory.getPath());
                        }
                    } else {
                        uploadCompressed(item, baseViewHolder);
                    }
                } catch (Exception e) {
                    // Exceptions here are only logged; no overlay is changed.
                    Logger.error(e.toString());
                }
            }
        }

    }

    /**
     * Compresses one video off the main thread behind a loading dialog, then hands the item to
     * uploadCompressed whether compression worked or not. Its two params are the source file path
     * and the output directory.
     */
    @SuppressLint("StaticFieldLeak")
    class VideoCompressTask extends AsyncTask<String, String, String> {
        Context context;
        LoadingDialog progressDialog;
        UpdateItem item;
        BaseViewHolder holder;
        LocalMedia media;

        public VideoCompressTask(Context context, UpdateItem item, BaseViewHolder holder) {
            this.context = context;
            this.media = item.media;
            this.item = item;
            this.holder = holder;

            // The dialog is built on the adapter's context, which must be an Activity or this cast
            // throws.
            progressDialog = new LoadingDialog((Activity) getContext());
            progressDialog.setMessage("正在处理视频");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            try {
                // The larger dimension is always passed first, so a 1080x1920 portrait clip is
                // requested as 1920 by 1080; 2000000 is the bitrate argument of SiliCompressor.
                if (media.getWidth() > media.getHeight()) {
                    filePath = SiliCompressor.with(context).compressVideo(
                            paths[0],
                            paths[1],
                            media.getWidth(),
                            media.getHeight(),
                            2000000
                    );
                } else {
                    filePath = SiliCompressor.with(context).compressVideo(
                            paths[0],
                            paths[1],
                            media.getHeight(),
                            media.getWidth(),
                            2000000
                    );
                }
            } catch (URISyntaxException e) {
                // On this exception the method returns null, which onPostExecute treats as a
                // failed compression.
                e.printStackTrace();
            }
            return filePath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            // With no output the original file is uploaded unchanged and compressed stays false.
            if (compressedFilePath == null) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                uploadCompressed(item, holder);
                return;
            }
            File imageFile = new File(compressedFilePath);
            // Shown in KB below 1024 KB and in MB from there up: 3,145,728 bytes is 3072 KB and
            // prints as 3.0 MB.
            float length = imageFile.length() / 1024f; // Size in KB
            String value;
            if (length >= 1024)
                value = length / 1024f + " MB";
            else
                value = length + " KB";

            String text = String.format(Locale.US, "%s Name: %s  Size: %s",
                    "视频压缩完成",
                    imageFile.getName(), value
            );
            Logger.info("文件压缩后=========" + value);
            Logger.info("文件压缩后=========" + text);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // compressed is set and the media path replaced before the upload, so uploadVideo
            // sends the compressed file and a later bind does not compress it again.
            item.compressed = true;
            media.setPath(compressedFilePath);
            uploadCompressed(item, holder);
        }

    }

    /**
     * Returns null for the add cell, the position just past the data, while the list is below
     * maxCount; other positions are read from the data list.
     */
    @Override
    public UpdateItem getItem(int position) {
        if (getData().size() == maxCount && position == maxCount) {
            return super.getItem(position);
        } else if (position == getData().size()) {
            return null;
        } else {
            return super.getItem(position);
        }
    }

    /**
     * 上传原图
     *
     * @param item   updateItem
     * @param holder baseViewHolder
     */
    public void uploadOriginal(UpdateItem item, BaseViewHolder holder) {
        // Flags are set before the request so a rebind meanwhile shows the progress overlay, hides
        // the error and does not start the upload again.
        item.loading = true;
        item.failed = false;
        RelativeLayout progressLayout = (RelativeLayout) holder.getView(R.id.common_black_progress);
        RelativeLayout errorLayout = (RelativeLayout) holder.getView(R.id.rl_common_update_error);
        ViewGroup.LayoutParams layoutParams = progressLayout.getLayoutParams();
        // The overlay starts as a full 112 dp square and is shrunk by the progress callback.
        layoutParams.width = DisplayUtils.dp2px(112);
        layoutParams.height = DisplayUtils.dp2px(112);
        progressLayout.setLayoutParams(layoutParams);
        progressLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        // The listener keeps this holder's two overlay views and the item, and its callbacks
        // change those directly rather than through a rebind.
        OssUploader.getInstance().uploadImage(item.media, uploadDir, new OriginalUploadListener(this, progressLayout, item, errorLayout));
    }

    /**
     * 上传原图 监听
     */
    static class OriginalUploadListener implements OssUploader.UploadCallback {
        RelativeLayout progressLayout;
        UpdateItem item;
        RelativeLayout errorLayout;

        public OriginalUploadListener(CommonUpdateViewAdapter adapter, RelativeLayout progressLayout, UpdateItem item, RelativeLayout errorLayout) {
            this.progressLayout = progressLayout;
            this.item = item;
            this.errorLayout = errorLayout;
        }

        @Override
        public void onSuccess(String url) {
            // Each callback posts its view work onto the UI thread of the activity currently on
            // top of ActivityStack.
            ActivityStack.getInstance().currentActivity().runOnUiThread(new SuccessRunnable(this, url));
        }

        @Override
        public void onFailure(String msg) {
            ActivityStack.getInstance().currentActivity().runOnUiThread(new FailureRunnable(this));
        }

        @Override
        public void onProgress(double aDouble) {
            ActivityStack.getInstance().currentActivity().runOnUiThread(new ProgressRunnable(this, aDouble));
        }

        /**
         * Unlike CompressedUploadListener, onUploaded is ignored here, so an image upload ends
         * only through onSuccess or onFailure.
         */
        @Override
        public void onUploaded(String msg) {

        }

        static class SuccessRunnable implements Runnable {
            final OriginalUploadListener listener;
            final String url;

            public SuccessRunnable(OriginalUploadListener listener, String url) {
                this.listener = listener;
                this.url = url;
            }

            @Override
            public void run() {
                // Storing remoteUrl makes later binds skip the upload; the error overlay is left
                // alone because uploadOriginal already hid it.
                if (listener.item != null) {
                    listener.item.remoteUrl = url;
                    listener.item.loading = false;
                    if (listener.progressLayout != null) {
                        listener.progressLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

        static class FailureRunnable implements Runnable {
            final OriginalUploadListener listener;

            public FailureRunnable(OriginalUploadListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // failed makes convert show the error overlay on later binds, but since loading is
                // cleared and remoteUrl stays empty, the next bind of this item starts
                // uploadOriginal again.
                if (listener.item != null) {
                    listener.item.loading = false;
                    listener.item.failed = true;
                    if (listener.progressLayout != null) {
                        listener.progressLayout.setVisibility(View.GONE);
                    }

                    if (listener.errorLayout != null) {
                        listener.errorLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        static class ProgressRunnable implements Runnable {
            final OriginalUploadListener listener;
            final double progress;

            public ProgressRunnable(OriginalUploadListener listener, double progress) {
                this.listener = listener;
                this.progress = progress;
            }

            @Override
            public void run() {
                // The overlay height is 112 dp minus the uploaded share of 112, truncated:
                // progress 0.25 gives 28, leaving an 84 dp overlay that reaches 0 at 1.0.
                if (listener.progressLayout != null) {
                    ViewGroup.LayoutParams layoutParams = listener.progressLayout.getLayoutParams();
                    layoutParams.width = DisplayUtils.dp2px(112);
                    int last = (int) (progress * 112);
                    last = 112 - last;
                    layoutParams.height = DisplayUtils.dp2px(last);
                    listener.progressLayout.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * 上传压缩
     *
     * @param item   updateItem
     * @param holder baseViewHolder
     */
    public void uploadCompressed(UpdateItem item, BaseViewHolder holder) {
        // Same overlay reset as uploadOriginal, so a rebind during the upload shows progress and
        // starts nothing new.
        item.loading = true;
        item.failed = false;
        RelativeLayout progressLayout = (RelativeLayout) holder.getView(R.id.common_black_progress);
        RelativeLayout errorLayout = (RelativeLayout) holder.getView(R.id.rl_common_update_error);
        ViewGroup.LayoutParams layoutParams = progressLayout.getLayoutParams();
        layoutParams.width = DisplayUtils.dp2px(112);
        layoutParams.height = DisplayUtils.dp2px(112);
        progressLayout.setLayoutParams(layoutParams);
        progressLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        // The media path here is the compressed file when VideoCompressTask succeeded, otherwise
        // the original.
        OssUploader.getInstance().uploadVideo(item.media, uploadDir, new CompressedUploadListener(this, progressLayout, item, errorLayout));
    }

    /**
     * 上传压缩监听
     */
    static class CompressedUploadListener implements OssUploader.UploadCallback {
        RelativeLayout progressLayout;
        UpdateItem item;
        RelativeLayout errorLayout;

        public CompressedUploadListener(CommonUpdateViewAdapter adapter, RelativeLayout progressLayout, UpdateItem item, RelativeLayout errorLayout) {
            this.progressLayout = progressLayout;
            this.item = item;
            this.errorLayout = errorLayout;
        }

        @Override
        public void onSuccess(String url) {
            // Only remoteUrl is set, without posting to the UI thread; loading and the overlay are
            // cleared by onUploaded through ErrorRunnable.
            item.remoteUrl = url;
        }


        @Override
        public void onFailure(String msg) {
            ActivityStack.getInstance().currentActivity().runOnUiThread(new FailureRunnable(this));

        }

        @Override
        public void onUploaded(String msg) {
            // onUploaded ends the upload for this listener; its message reaches the item through
            // ErrorRunnable.
            ActivityStack.getInstance().currentActivity().runOnUiThread(new ErrorRunnable(this, msg));
        }

        @Override
        public void onProgress(double aDouble) {
            ActivityStack.getInstance().currentActivity().runOnUiThread(new ProgressRunnable(this, aDouble));
        }

        static class FailureRunnable implements Runnable {
            final CompressedUploadListener listener;

            public FailureRunnable(CompressedUploadListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // A failure clears loading, so the next bind of this local item runs the size
                // check and upload again unless errorMessage was already set.
                if (listener.item != null) {
                    listener.item.loading = false;
                    listener.item.failed = true;
                    if (listener.progressLayout != null) {
                        listener.progressLayout.setVisibility(View.GONE);
                    }

                    if (listener.errorLayout != null) {
                        listener.errorLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        static class ErrorRunnable implements Runnable {
            final CompressedUploadListener listener;
            final String message;

            public ErrorRunnable(CompressedUploadListener listener, String message) {
                this.listener = listener;
                this.message = message;
            }

            @Override
            public void run() {
                // errorMessage holds whatever text onUploaded passed; once it is non-empty,
                // convert no longer starts anything for this local item.
                if (listener.item != null) {
                    listener.item.loading = false;
                    listener.item.errorMessage = message;
                    if (listener.progressLayout != null) {
                        listener.progressLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

        static class ProgressRunnable implements Runnable {
            final CompressedUploadListener listener;
            final double progress;

            public ProgressRunnable(CompressedUploadListener listener, double progress) {
                this.listener = listener;
                this.progress = progress;
            }

            @Override
            public void run() {
                // Same shrink as the image overlay: progress 0.5 gives 56, leaving a 56 dp high
                // overlay.
                if (listener.progressLayout != null) {
                    ViewGroup.LayoutParams layoutParams = listener.progressLayout.getLayoutParams();
                    layoutParams.width = DisplayUtils.dp2px(112);
                    int last = (int) (progress * 112);
                    last = 112 - last;

                    layoutParams.height = DisplayUtils.dp2px(last);
                    listener.progressLayout.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public int getItemCount() {

        // One extra position for the add cell is counted until the list holds maxCount items: 3
        // items give 4 positions, while 9 items with maxCount 9 give 9 and no add cell.
        if (getData().size() == maxCount) {
            return getData().size();
        } else {
            return getData().size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the data size is the add cell, type 1; data positions are type 2,
        // which convert treats as media cells.
        if (getData().size() == maxCount && position == maxCount) {
            return 2;
        } else if (position == getData().size()) {
            //最后一项
            return 1;
        } else {
            return 2;
        }
    }

    private String resolvePath(String path) {
        // Paths that parse as a URL but do not start with http, such as a content URI accepted by
        // URLUtil.isValidUrl, become a file path; plain file paths and http or https URLs come
        // back unchanged.
        if (Patterns.WEB_URL.matcher(path).matches() || URLUtil.isValidUrl(path)) {
            if (!path.startsWith("http")) {
                Logger.info("firstFrameLocalMedia.getPath()========是URI");
                return UriUtils.getPathFromUri(BaseApplication.getGlobalContext(), Uri.parse(path));
            }
        }

        return path;
    }
}
