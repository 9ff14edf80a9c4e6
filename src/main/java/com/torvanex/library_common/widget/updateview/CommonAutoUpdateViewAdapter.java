/*
 * Shows picked media items in a grid and uploads each one when it is bound. Each bound item shows
 * a thumbnail. If it has no remoteUrl yet and no upload is in progress, it starts its own upload.
 * Non-local items go to OssUploader.uploadImage through compressItem. Local items go to
 * uploadVideo through uploadItem, after a background SiliCompressor pass first when the file is
 * over the size limit. Upload callbacks write loading, failed, remoteUrl and errorMessage back
 * onto the UpdateItem, so a later rebind sees that state and does not start again. getItemCount
 * and getItemViewType add one trailing add-button cell until the data holds maxCount items.
 */
package com.torvanex.library_common.widget.updateview;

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

public class CommonAutoUpdateViewAdapter extends BaseQuickAdapter<UpdateItem, BaseViewHolder> {
    /**
     * Cap on the number of data items; once reached, the trailing add cell is dropped. With the
     * default 9, nine items give 9 cells and four items give 5.
     */
    public int maxCount = 9;
    /**
     * Passed unchanged to both OssUploader calls. The compression branch in convert uses its own
     * local cache-directory File, not this field.
     */
    public String saveDir = "";

    /**
     * Drawable shown in the add cell instead of a thumbnail.
     */
    private Drawable addIcon;

    public CommonAutoUpdateViewAdapter(List<UpdateItem> data, Drawable addIcon) {
        super(R.layout.common_item_user_auto_update_view, data);
        this.addIcon = addIcon;

        // Registers the delete button as a child-click view, so taps on it reach the host's
        // child-click listener rather than the row click.
        addChildClickViewIds(R.id.common_update_delete);
    }

    /**
     * Strings that pass either URL check are split in two ways: http or https ones are returned
     * unchanged, and any other (such as a content Uri string) is resolved to a file path by
     * UriUtils. Strings that fail both checks are returned as given. Used only for the local
     * file-size check in convert.
     */
    private String resolvePath(String path) {
        if (Patterns.WEB_URL.matcher(path).matches() || URLUtil.isValidUrl(path)) {
            String localPath = "";
            if (path.startsWith("http")) {
                localPath = path;
            } else {
                Logger.debug("firstFrameLocalMedia.getPath()========是URI");
                Uri uri = Uri.parse(path);
                localPath = UriUtils.getPathFromUri(BaseApplication.getGlobalContext(), uri);
            }
            return localPath;
        } else {
            return path;
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, UpdateItem item) {
        // The add cell (view type 1) never shows a delete button.
        holder.setGone(R.id.common_update_delete, holder.getItemViewType() == 1);
        if (holder.getItemViewType() == 1) {
            holder.setImageDrawable(R.id.common_update_item_img, addIcon);
        } else {
            // Without a local media path, the cell can only show an already uploaded remoteUrl. It
            // returns before the overlay and upload logic, so such items never upload.
            if (item.media == null || TextUtils.isEmpty(item.media.getPath())) {
                if (!TextUtils.isEmpty(item.remoteUrl)) {
                    GlideImageLoader.loadRoundedPublishImage(getContext(), item.remoteUrl, R.drawable.base_default_publish_list_img, holder.getView(R.id.common_update_item_img));
                }
                return;
            }

            // The error overlay is visible only while item.failed is true.
            holder.setGone(R.id.rl_common_update_error, !item.failed);

            String thumbUrl;
            holder.setGone(R.id.common_black_progress, !item.loading);
            // Thumbnail source order: cut and not compressed uses the cut path; any compressed
            // media uses the compressed path; otherwise the original path is used.
            if (item.media.isCut() && !item.media.isCompressed()) {
                // 裁剪过
                thumbUrl = item.media.getCutPath();

            } else if (item.media.isCompressed() || (item.media.isCut() && item.media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                thumbUrl = item.media.getCompressPath();
            } else {
                // 原图
                thumbUrl = item.media.getPath();

            }

            // 图片
            Logger.debug("原图地址::" + item.media.getPath());
            // These branches only log the media paths and the compressed size; they do not affect
            // binding.
            if (item.media.isCut()) {
                Logger.debug("裁剪地址::" + item.media.getCutPath());
            }
            if (item.media.isCompressed()) {
                Logger.debug("压缩地址::" + item.media.getCompressPath());
                Logger.debug("压缩后文件大小::" + new File(item.media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(item.media.getAndroidQToPath())) {
                Logger.debug("Android Q特有地址::" + item.media.getAndroidQToPath());
            }
            if (item.media.isOriginal()) {
                Logger.debug("是否开启原图功能::" + true);
                Logger.debug("开启原图功能后地址::" + item.media.getOriginalPath());
            }

            // content:// 地址且未裁剪、未压缩时按 Uri 加载
            Object model = PictureMimeType.isContent(thumbUrl) && !item.media.isCut() && !item.media.isCompressed()
                    ? Uri.parse(thumbUrl) : thumbUrl;
            // Centre-crops, then rounds the corners by 6 pixels. The transformed resource is what
            // is cached on disk.
            Glide.with(getContext())
                    .load(model)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(6)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .placeholder(R.color.common_color_f8f8f8)
                    .into((ImageView) holder.getView(R.id.common_update_item_img));
            // These guards stop a rebind from starting a second upload: work already in progress,
            // a local item that received an onUploaded message, or an item that already has a
            // remoteUrl.
            if (item.loading) return;
            if (item.isLocal && !TextUtils.isEmpty(item.errorMessage)) return;

            if (!TextUtils.isEmpty(item.remoteUrl)) {
                return;
            }

            // Non-local items go to the image upload; local items go to the video path below.
            if (!item.isLocal) {
                compressItem(item, holder);
            } else {
                try {
                    File file = new File(resolvePath(item.media.getPath()));
                    // Integer division floors to whole megabytes, so only files of 11 MB or more
                    // are compressed. For example, a 10.9 MB file gives 10 and is uploaded
                    // directly. The compressed flag prevents a second compression after the path
                    // has been swapped.
                    if ((file.length() / 1024 / 1024) > 10 && !item.compressed) {
                        // 压缩
                        File saveDir = new File(StorageUtils.getInstance().getCacheDir().getAbsolutePath());

                        // mkdirs returns false when the directory already exists, so isDirectory
                        // covers that case. If neither holds, nothing starts and loading stays
                        // false, so the next bind tries again.
                        if (saveDir.mkdirs() || saveDir.isDirectory()) {
                            // Setting loading before the task runs makes rebinds during
                            // compression return early at the loading guard.
                            item.loading = true;
                            new VideoCompressTask(getContext(), item, holder).execute(file.getAbsolutePath(), saveDir.getPath());
                        }
                    } else {
                        // Files at or under the limit, and those already compressed, go straight
                        // to the video upload.
                        uploadItem(item, holder);
                    }

                } catch (Exception e) {
                    // Failures here are only logged; item state is left as it was, so a later bind
                    // may retry.
                    Logger.error(e.toString());
                }
            }
        }
    }

    @Override
    public UpdateItem getItem(int position) {
        // Returns null for the add-cell position (position equal to data size), so callers of
        // getItem must handle null.
        if (getData().size() == maxCount && position == maxCount) return super.getItem(position);

        if (position == getData().size()) return null;
        return super.getItem(position);
    }

    /**
     * 通过 uploadImage 上传，进度显示在遮罩上
     */
    public void compressItem(UpdateItem item, BaseViewHolder holder) {
        // Marks the item busy before the async call, resets the overlay to a full 112dp square and
        // hides any earlier error.
        item.loading = true;
        item.failed = false;
        RelativeLayout blackProgress = holder.getView(R.id.common_black_progress);
        RelativeLayout llCommonError = holder.getView(R.id.rl_common_update_error);
        ViewGroup.LayoutParams params1 = blackProgress.getLayoutParams();
        params1.width = DisplayUtils.dp2px(112);
        params1.height = DisplayUtils.dp2px(112);
        blackProgress.setLayoutParams(params1);
        blackProgress.setVisibility(View.VISIBLE);
        llCommonError.setVisibility(View.GONE);

        OssUploader.getInstance().uploadImage(item.media, saveDir, new OssUploader.UploadCallback() {
            @Override
            public void onFailure(String error) {
                // Callbacks switch to the UI thread through the current activity from
                // ActivityStack before touching views or item state.
                ActivityStack.getInstance().currentActivity().runOnUiThread(() -> {
                    if (item != null) {
                        item.loading = false;
                        item.failed = true;
                        if (blackProgress != null) {
                            blackProgress.setVisibility(View.GONE);
                        }
                        if (llCommonError != null) {
                            llCommonError.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onProgress(double percent) {
                ActivityStack.getInstance().currentActivity().runOnUiThread(() -> {
                    if (blackProgress != null) {
                        ViewGroup.LayoutParams params = blackProgress.getLayoutParams();
                        params.width = DisplayUtils.dp2px(112);
                        // The overlay shrinks from the top as percent rises. For percent 0.25, the
                        // cast gives 28, so the height becomes dp2px(84).
                        params.height = DisplayUtils.dp2px(112 - (int) (percent * 112));
                        blackProgress.setLayoutParams(params);

                    }
                });
            }

            // The image path ignores onUploaded; only onSuccess and onFailure change its state.
            @Override
            public void onUploaded(String message) {

            }

            @Override
            public void onSuccess(String successPath) {
                ActivityStack.getInstance().currentActivity().runOnUiThread(() -> {
                    if (item != null) {
                        // Once remoteUrl is set, later binds return before starting another
                        // upload.
                        item.remoteUrl = successPath;
                        item.loading = false;
                        if (blackProgress != null) {
                            blackProgress.setVisibility(View.GONE);
                        }

                    }
                });
            }
        });
    }

    /**
     * 通过 uploadVideo 上传，进度显示在遮罩上
     */
    public void uploadItem(UpdateItem item, BaseViewHolder holder) {
        item.loading = true;
        item.failed = false;
        RelativeLayout blackProgress = holder.getView(R.id.common_black_progress);
        RelativeLayout llCommonError = holder.getView(R.id.rl_common_update_error);
        ViewGroup.LayoutParams params1 = blackProgress.getLayoutParams();
        params1.width = DisplayUtils.dp2px(112);
        params1.height = DisplayUtils.dp2px(112);
        blackProgress.setLayoutParams(params1);
        blackProgress.setVisibility(View.VISIBLE);
        llCommonError.setVisibility(View.GONE);

        // Same overlay handling as compressItem, but uploads through uploadVideo and also reacts
        // to onUploaded.
        OssUploader.getInstance().uploadVideo(item.media, saveDir, new OssUploader.UploadCallback() {
            @Override
            public void onFailure(String error) {
                ActivityStack.getInstance().currentActivity().runOnUiThread(() -> {
                    if (item != null) {
                        item.loading = false;
                        item.failed = true;
                        if (blackProgress != null) {
                            blackProgress.setVisibility(View.GONE);
                        }
                        if (llCommonError != null) {
                            llCommonError.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onProgress(double percent) {
                ActivityStack.getInstance().currentActivity().runOnUiThread(() -> {
                    if (blackProgress != null) {
                        ViewGroup.LayoutParams params = blackProgress.getLayoutParams();
                        params.width = DisplayUtils.dp2px(112);
                        params.height = DisplayUtils.dp2px(112 - (int) (percent * 112));
                        blackProgress.setLayoutParams(params);

                    }
                });
            }

            @Override
            public void onUploaded(String message) {
                // Stores the message as errorMessage and clears loading without setting failed, so
                // the error overlay stays hidden. For a local item, the non-empty message then
                // stops convert from uploading again.
                ActivityStack.getInstance().currentActivity().runOnUiThread(() -> {
                    if (item != null) {
                        item.loading = false;
                        item.errorMessage = message;
                        if (blackProgress != null) {
                            blackProgress.setVisibility(View.GONE);
                        }

                    }
                });
            }

            @Override
            public void onSuccess(String successPath) {
                // Sets remoteUrl directly on the callback's thread, without changing loading or
                // the overlay.
                item.remoteUrl = successPath;
            }
        });
    }

    /**
     * Compresses a large local video in the background, then hands the item to uploadItem with the
     * compressed file as its media path.
     */
    @SuppressLint("StaticFieldLeak")
    class VideoCompressTask extends AsyncTask<String, String, String> {

        Context context;
        LocalMedia media;
        LoadingDialog progressDialog;
        UpdateItem item;
        BaseViewHolder holder;

        public VideoCompressTask(Context context, UpdateItem item, BaseViewHolder holder) {
            this.context = context;
            this.media = item.media;
            this.item = item;
            this.holder = holder;
            // The dialog is built from the adapter's getContext cast to Activity, so the adapter
            // must be attached within an Activity. It is shown as soon as the task is constructed.
            progressDialog = new LoadingDialog((Activity) getContext());
            progressDialog.showLoading("正在处理视频");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            try {

                // The larger dimension is always passed first, then the smaller, at a bitrate of
                // 2,000,000. For example, a 720x1280 portrait video is passed as 1280, 720.
                if (media.getWidth() > media.getHeight()) {
                    filePath = SiliCompressor.with(context).compressVideo(paths[0],
                            paths[1], media.getWidth(), media.getHeight(), 2000000);
                } else {
                    filePath = SiliCompressor.with(context).compressVideo(paths[0],
                            paths[1], media.getHeight(), media.getWidth(), 2000000);
                }

            } catch (URISyntaxException e) {
                // A URISyntaxException leaves filePath null, which onPostExecute treats as
                // failure.
                e.printStackTrace();
            }
            return filePath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            // A null result dismisses the dialog, marks the item failed and shows the error
            // overlay, without uploading.
            if (compressedFilePath == null) {
                if (progressDialog != null) {
                    progressDialog.dismissLoading();
                }
                item.loading = false;
                item.failed = true;
                holder.setGone(R.id.rl_common_update_error, false);
                return;
            }
            File imageFile = new File(compressedFilePath);
            // Builds a size string for logging only. For example, 3,145,728 bytes gives 3072 KB,
            // which is at least 1024, so the text is "3.0 MB".
            float length = imageFile.length() / 1024f; // Size in KB
            String value;

            if (length >= 1024)
                value = length / 1024f + " MB";
            else
                value = length + " KB";
            String text = String.format(Locale.US, "%s Name: %s  Size: %s", "视频压缩完成", imageFile.getName(), value);

            Logger.debug("文件压缩后========="+value);
            Logger.debug("文件压缩后========="+text);
            if (progressDialog != null) {
                progressDialog.dismissLoading();
            }
            // The flag is set and the path replaced before uploading, so the upload reads the
            // compressed file and later size checks skip recompression.
            item.compressed = true;
            media.setPath(compressedFilePath);
            uploadItem(item, holder);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add button until the data reaches maxCount.
        if (getData().size() == maxCount) {
            return getData().size();
        } else {
            return getData().size() + 1;
        }
    }

    /**
     * @return 1 添加按钮、2 图片条目
     */
    @Override
    public int getItemViewType(int position) {
        // At maxCount there is no add cell, so every position is an item (type 2). Below it, only
        // position == size is the add cell. With three items, positions 0 to 2 are type 2 and
        // position 3 is type 1.
        if (getData().size() == maxCount && position == maxCount) {
            return 2;

        }
        if (position == getData().size()) {
            return 1;
        }
        return 2;
    }
}
