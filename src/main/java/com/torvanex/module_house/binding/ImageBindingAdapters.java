/*
 * Static data-binding adapters that let layout XML attributes load an image URL into an ImageView.
 * Each of the three attributes routes to a different GlideImageLoader method, using the view's own
 * context.
 */
package com.torvanex.module_house.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.torvanex.library_base.util.image.GlideImageLoader;

public class ImageBindingAdapters {

    @BindingAdapter({"headerImageUrl"})
    public static void loadHeaderImage(ImageView imageView, String url) {
        //加载用户头像
        GlideImageLoader.loadAvatarImage(imageView.getContext(), url, imageView);
    }

    /**
     * Realtor avatars go through their own loader rather than the user-avatar one above.
     */
    @BindingAdapter({"realtorHeadUrl"})
    public static void loadRealtorHeadImage(ImageView imageView, String url) {
        GlideImageLoader.loadRealtorAvatar(imageView.getContext(), url, imageView);
    }

    /**
     * The generic imageUrl attribute goes to the center-cropped loader instead of either avatar
     * loader.
     */
    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView imageView, String url) {
        GlideImageLoader.loadCenterCroppedImage(imageView.getContext(), url, imageView);
    }

}
