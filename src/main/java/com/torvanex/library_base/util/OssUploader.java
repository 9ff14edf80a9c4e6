/*
 * Every request goes through send, which posts a multipart form with a dir field and a file field
 * to UPLOAD_PATH under ServerConfig's base URL and reads the JSON reply. upload, uploadCover and
 * Result are package-private and shared with AliOssUploader. uploadImage and uploadVideo adapt
 * Result to UploadCallback. A missing file or an unreadable video frame is reported at once on the
 * calling thread, before any request is made.
 */
package com.torvanex.library_base.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvanex.library_base.config.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picked picture or video to the app's file-upload endpoint, which answers with the
 * file's URL. Callbacks arrive on a network thread.
 */
public class OssUploader {
    static final String UPLOAD_PATH = "v1/common/file/upload";
    private static OssUploader instance;
    private final OkHttpClient client = new OkHttpClient();

    public interface UploadCallback {
        /** An image's URL; for a video, its cover's URL, not called when no frame can be read. */
        void onSuccess(String url);

        void onFailure(String error);

        void onProgress(double progress);

        /** After a video's upload and its cover's: the video's URL, so the item is not uploaded again. */
        void onUploaded(String message);
    }

    public static synchronized OssUploader getInstance() {
        if (instance == null) {
            instance = new OssUploader();
        }
        return instance;
    }

    public void uploadImage(LocalMedia media, String dir, UploadCallback callback) {
        // Progress is only ever reported as 0 before sending and 1 once the server accepts the
        // file; there is no byte-level progress.
        callback.onProgress(0);
        upload(new File(localPath(media)), dir, "image/*", new Result() {
            @Override
            public void onUrl(String url) {
                callback.onProgress(1);
                callback.onSuccess(url);
            }

            @Override
            public void onError(String error) {
                callback.onFailure(error);
            }
        });
    }

    public void uploadVideo(LocalMedia media, String dir, UploadCallback callback) {
        final String path = localPath(media);
        callback.onProgress(0);
        upload(new File(path), dir, "video/*", new Result() {
            @Override
            public void onUrl(String videoUrl) {
                callback.onProgress(1);
                uploadCover(path, dir, new Result() {
                    @Override
                    public void onUrl(String coverUrl) {
                        callback.onSuccess(coverUrl);
                        callback.onUploaded(videoUrl);
                    }

                    @Override
                    public void onError(String error) {
                        callback.onUploaded(videoUrl);
                    }
                });
            }

            @Override
            public void onError(String error) {
                callback.onFailure(error);
            }
        });
    }

    interface Result {
        void onUrl(String url);

        void onError(String error);
    }

    /** A frame of the video as a JPEG; fails when no frame can be read. */
    void uploadCover(String videoPath, String dir, Result result) {
        // MINI_KIND asks for a reduced-size frame. createVideoThumbnail returns null for a missing
        // or undecodable file, which becomes the error below.
        Bitmap frame = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (frame == null) {
            result.onError("无法读取视频封面");
            return;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality is 80 of 100, and the whole JPEG is held in memory before it is sent.
        frame.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        send(RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray()), "cover.jpg", dir, result);
    }

    void upload(File file, String dir, String type, Result result) {
        // isFile is false both for a missing path and for a folder.
        if (!file.isFile()) {
            result.onError("文件不存在");
            return;
        }
        send(RequestBody.create(MediaType.parse(type), file), file.getName(), dir, result);
    }

    private void send(RequestBody content, String fileName, String dir, Result result) {
        // A null dir is sent as an empty field. The file part carries the local file name, or
        // cover.jpg for a cover.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("dir", dir == null ? "" : dir)
                .addFormDataPart("file", fileName, content)
                .build();
        String base = ServerConfig.getBaseUrl();
        // A slash is added only when the base lacks one, so a base ending in api and one ending in
        // api/ both give api/v1/common/file/upload.
        Request request = new Request.Builder()
                .url(base + (base.endsWith("/") ? "" : "/") + UPLOAD_PATH)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures, timeouts and cancellations all become one fixed message, and
                // the IOException itself is not passed on.
                result.onError("上传失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // A code in the body takes precedence over the HTTP status, which is used only
                    // when the body has no code. For example, {"data":"x"} with HTTP 200 counts as
                    // success.
                    int code = envelope.has("code") ? envelope.get("code").getAsInt() : response.code();
                    // Success needs code 200 and a non-null data, whose string is taken as the
                    // file's URL.
                    if (code == 200 && envelope.has("data") && !envelope.get("data").isJsonNull()) {
                        result.onUrl(envelope.get("data").getAsString());
                    } else {
                        result.onError(envelope.has("message") ? envelope.get("message").getAsString() : "上传失败");
                    }
                } catch (RuntimeException e) {
                    result.onError("上传失败");
                }
            }
        });
    }

    /** The file to send: the compressed copy when there is one, else the picked file. */
    static String localPath(LocalMedia media) {
        // An empty string counts as absent at each step. A media with an empty compress path and
        // an empty real path falls through to getPath.
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }
}
