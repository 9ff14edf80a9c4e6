/*
 * Binds a sent image message and drives its upload. Content that is already set is loaded as a
 * remote image; otherwise the picked LocalMedia is shown from its best local path and, unless the
 * message is marked as uploading, uploadImage sends it through OssUploader. The isUpdate and
 * isError flags on the message carry upload state across rebinds: success stores the returned URL
 * as the content, so the next bind takes the remote branch, and asks ImManager to send the image
 * notice; failure clears isUpdate so a later bind starts the upload again.
 */
package com.torvanex.library_im.chat.adapter.item;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.OssUploader;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMsg;
import com.torvanex.library_im.chatuser.ImManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

public class RightImageProvider extends BaseItemProvider<ChatMsg> {

    public RightImageProvider() {
        // Routes taps on the sent picture to the adapter's child-click listener.
        addChildClickViewIds(R.id.img_me_message);
    }

    @Override
    public int getItemViewType() {
        return 103;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_image_right;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsg item) {

        // The header shows the avatar from UserInfoUtil.getUserInfo(); the else branch sets the
        // default so a recycled row never keeps another avatar.
        if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().imageUrl)) {
            GlideImageLoader.loadCroppedImageSized(getContext(), UserInfoUtil.getUserInfo().imageUrl, (ImageView) helper.getView(R.id.img_chat_header), R.drawable.common_head_default_img);
        } else {
            helper.setImageResource(R.id.img_chat_header, R.drawable.common_head_default_img);
        }

        // Content becomes non-null once onSuccess below stores the uploaded URL, so such a message
        // is only displayed, never uploaded again.
        if (item.getMsg().getContent() != null) {

            String url = item.getMsg().getContent();
            GlideImageLoader.loadRoundedImageSized(getContext(), url, R.drawable.common_default_publish_list_img, helper.getView(R.id.img_me_message), 6);

        } else if (item.getMsg().localMedia != null) {

            String path;
            LocalMedia media = item.getMsg().localMedia;
            // Hidden first; uploadImage makes it visible again when an upload actually starts.
            helper.setGone(R.id.progressBar, true);
            boolean isCut = media.isCut();
            boolean isCompressed = media.isCompressed();
            // Compression wins over cropping: cut only gives the cut path, cut and compressed give
            // the compress path, neither gives getPath().
            if (isCut && !isCompressed) {
                path = media.getCutPath();
            } else if (isCompressed || (isCut && isCompressed)) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }

            if (media.isCut()) {
                c.i.a.a.b("裁剪地址::" + media.getCutPath());
            }

            if (media.isCompressed()) {
                c.i.a.a.b("压缩地址::" + media.getCompressPath());
                c.i.a.a.b("压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }

            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                c.i.a.a.b("Android Q特有地址::" + media.getAndroidQToPath());
            }

            if (media.isOriginal()) {
                c.i.a.a.b("是否开启原图功能::" + true);
                c.i.a.a.b("开启原图功能后地址::" + media.getOriginalPath());
            }

            // content:// paths that were neither cut nor compressed are loaded as a Uri
            Object model = PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()
                    ? Uri.parse(path) : path;

            // RoundedCorners takes its radius in pixels; dontAnimate avoids a fade on every
            // rebind, and RESOURCE disk caching stores the decoded, transformed image.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new RoundedCorners(6))
                    .dontAnimate()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
            Glide.with(getContext())
                    .load(model)
                    .apply(requestOptions)
                    .placeholder(com.torvanex.library_common.R.color.common_color_f8f8f8)
                    .into((ImageView) helper.getView(R.id.img_me_message));

            // 上传
            if (!item.getMsg().isUpdate) {
                // isUpdate is false on the first bind or after a failure reset it; while an upload
                // runs it is true, so a rebind only hides the progress bar.
                uploadImage(item, helper);
            } else {
                helper.setGone(R.id.progressBar, false);
            }
        }

    }

    /**
     * Passed to OssUploader with each upload; being public, it can be changed before rows are
     * bound.
     */
    public String uploadTag = "chat";

    /**
     * Sets isUpdate before starting so a rebind during the upload does not start a second one; the
     * progress bar is captured from this holder when the upload begins. Each callback posts its
     * work to the current activity's UI thread before touching views or message state.
     */
    public void uploadImage(ChatMsg item, BaseViewHolder helper) {
        item.getMsg().isUpdate = true;
        item.getMsg().isError = false;
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        OssUploader.getInstance().uploadImage(item.getMsg().localMedia, uploadTag, new OssUploader.UploadCallback() {
            @Override
            public void onProgress(double progress) {
                ActivityStack.getInstance().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                ActivityStack.getInstance().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (item != null) {
                            // Content is still null here, so the cleared isUpdate lets the next
                            // bind of this row retry the upload.
                            item.getMsg().isUpdate = false;
                            item.getMsg().isError = true;
                            if (progressBar != null)
                                progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onUploaded(String objName) {

            }

            @Override
            public void onSuccess(String url) {
                ActivityStack.getInstance().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (item != null) {
                            // With the URL stored as content, later binds take the remote-image
                            // branch in convert.
                            item.getMsg().setContent(url);
                            item.getMsg().isUpdate = false;
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            // The notice carries the recipient account, the uploaded URL and the
                            // message's sub id, baseline id and type code.
                            ImManager.getInstance().sendImageNotice(item.getMsg().toUserAccount, url, item.getMsg().getSubId(), item.getMsg().getBaselineId(), item.getMsg().getTypeCode());
                        }
                    }
                });
            }
        });
    }

}
