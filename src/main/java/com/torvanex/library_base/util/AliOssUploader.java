/*
 * Images are sent one at a time, and each upload starts from the previous one's callback. This
 * keeps the shared URL list in picked order, and the first failure stops the chain so later images
 * are not sent. A video upload is followed by an upload of one of its frames as a cover.
 */
package com.torvanex.library_base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads several picked files through OssUploader's endpoint and answers once, on the main
 * thread, with their URLs in the picked order.
 */
public class AliOssUploader {
    private static AliOssUploader instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface UploadListener {
        void onSuccess(List<String> urls);

        void onError(String error);
    }

    public static synchronized AliOssUploader getInstance() {
        if (instance == null) {
            instance = new AliOssUploader();
        }
        return instance;
    }

    public void uploadImages(Context context, List<LocalMedia> images, String dir, UploadListener listener) {
        // A null or empty list answers onSuccess with an empty list straight away.
        uploadNext(images, 0, dir, new ArrayList<>(), listener);
    }

    /** Answers with the cover's URL, then the video's. */
    public void uploadVideo(Context context, List<LocalMedia> videos, String dir, UploadListener listener) {
        if (videos == null || videos.isEmpty()) {
            mainHandler.post(() -> listener.onError("未选择视频"));
            return;
        }
        final String path = OssUploader.localPath(videos.get(0));
        OssUploader.getInstance().upload(new File(path), dir, "video/*", new OssUploader.Result() {
            @Override
            public void onUrl(String videoUrl) {
                // The cover is sent only after the video has succeeded. A cover failure still ends
                // in onSuccess, with "" in the cover slot.
                OssUploader.getInstance().uploadCover(path, dir, new OssUploader.Result() {
                    @Override
                    public void onUrl(String coverUrl) {
                        succeed(listener, coverUrl, videoUrl);
                    }

                    @Override
                    public void onError(String error) {
                        succeed(listener, "", videoUrl);
                    }
                });
            }

            @Override
            public void onError(String error) {
                mainHandler.post(() -> listener.onError(error));
            }
        });
    }

    private void succeed(UploadListener listener, String coverUrl, String videoUrl) {
        List<String> urls = new ArrayList<>();
        urls.add(coverUrl);
        urls.add(videoUrl);
        mainHandler.post(() -> listener.onSuccess(urls));
    }

    private void uploadNext(List<LocalMedia> images, int index, String dir, List<String> urls, UploadListener listener) {
        if (images == null || index >= images.size()) {
            mainHandler.post(() -> listener.onSuccess(urls));
            return;
        }
        String path = OssUploader.localPath(images.get(index));
        // An item that already holds a web address is not uploaded again; its stored name goes
        // into the list instead.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            // uploaded before: a screen editing a saved record shows its stored name under the image host
            urls.add(path.substring(path.indexOf('/', path.indexOf("://") + 3) + 1));
            // This runs on the current thread, recursing once for each already uploaded item in a
            // row.
            uploadNext(images, index + 1, dir, urls, listener);
            return;
        }
        File file = new File(path);
        OssUploader.getInstance().upload(file, dir, "image/*", new OssUploader.Result() {
            @Override
            public void onUrl(String url) {
                // This callback runs on the network thread, so the next upload starts from there.
                // Only one upload is in flight at a time, so urls is only ever touched by one
                // callback at once.
                urls.add(url);
                uploadNext(images, index + 1, dir, urls, listener);
            }

            @Override
            public void onError(String error) {
                mainHandler.post(() -> listener.onError(error));
            }
        });
    }
}
