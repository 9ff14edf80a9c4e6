/*
 * Data binding adapters that let layouts load a remote image into an ImageView by setting one
 * custom attribute. Each attribute passes the view's own Context, the URL string and the view to a
 * different GlideImageLoader method, so the attribute chosen in XML decides how the image is
 * loaded.
 */
package com.torvanex.library_common.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.torvanex.library_base.util.image.GlideImageLoader;

/**
 * 加载图片的包装类，方便BindingAdapter批量添加适配
 */
public class ImageBindingAdapter {

    /**
     * Layouts bind this with app:headerImageUrl.
     */
    @BindingAdapter(value = {"headerImageUrl"})
    public static void loadHeaderImage(ImageView imageView, String imageUrl) {
        GlideImageLoader.loadAvatarImage(imageView.getContext(), imageUrl, imageView);
    }

    /**
     * The attribute name localpTopicImg must match the layout spelling exactly, or binding
     * compilation fails to find an adapter.
     */
    @BindingAdapter(value = {"localpTopicImg"})
    public static void loadLocalTopicImage(ImageView imageView, String imageUrl) {
        GlideImageLoader.loadBannerImage(imageView.getContext(), imageUrl, imageView);
    }

    /**
     * The plain imageUrl attribute maps to the center-cropped loader.
     */
    @BindingAdapter(value = {"imageUrl"})
    public static void loadImage(ImageView imageView, String imageUrl) {
        GlideImageLoader.loadCenterCroppedImage(imageView.getContext(), imageUrl, imageView);
    }

    /**
     * imageUrlDefault routes to loadCropImage rather than the center-cropped loader above.
     */
    @BindingAdapter(value = {"imageUrlDefault"})
    public static void loadDefaultImage(ImageView imageView, String imageUrl) {
        GlideImageLoader.loadCropImage(imageView.getContext(), imageUrl, imageView);
    }
}
