/*
 * Builds image addresses and loads them into ImageViews through Glide with fixed combinations of
 * crop, corner rounding, circle crop, placeholder and error drawables. buildUrl (also exposed as
 * resolveUrl) turns relative paths into CDN addresses, and buildWatermarkUrl does the same while
 * also adding a watermark processing style. Paths starting with "http" or "/storage/" pass through
 * unchanged. Every load method does nothing when the Context is null, which leaves the ImageView
 * as it was; otherwise it starts a Glide request bound to that Context.
 */
package com.torvanex.library_base.util.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torvanex.library_base.R;
import com.torvanex.library_base.util.DisplayUtils;

public class GlideImageLoader {

    /**
     * Empty or null input yields an empty string. Paths containing "static" get only the CDN
     * prefix, and any other relative path also gets the watermark style query. For example,
     * "a/b.jpg" becomes the prefix plus "a/b.jpg?x-oss-process=style/watermark".
     */
    public static String buildWatermarkUrl(String url) {
        if(TextUtils.isEmpty(url)){
            return "";
        }
        // The single | evaluates both startsWith checks, and the result is the same as with ||.
        if(url.startsWith("http") | url.startsWith("/storage/")){
            return url;
        }else if(url.contains("static")){
            return "https://image.cdn.example/" +url;
        }
        return "https://image.cdn.example/" +url+"?x-oss-process=style/watermark";
    }

    /**
     * Follows the same pass-through rules as buildWatermarkUrl but never adds the watermark style,
     * so "a/b.jpg" becomes the CDN prefix plus "a/b.jpg".
     */
    private static String buildUrl(String url) {
        if(TextUtils.isEmpty(url)){
            return "";
        }
        if(url.startsWith("http") | url.startsWith("/storage/")){
            return url;
        }
        return "https://image.cdn.example/" +url;
    }

    /**
     * Public alias of buildUrl; the load methods call one or the other with identical results.
     */
    public static String resolveUrl(String url) {
        return buildUrl(url);
    }

    /**
     * 加载带水印的图片
     */
    public static void loadWatermarkImage(Context con,String url, int strid, ImageView iv) {
        if (con != null) {
            // CenterInside scales the image to fit inside the view without cropping. The caller's
            // drawable serves as both placeholder and error image, and RESOURCE caches the
            // transformed result on disk rather than the source data.
            RequestOptions options = RequestOptions.bitmapTransform(new CenterInside())
                    .placeholder(strid)
                    .error(strid)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            com.bumptech.glide.Glide.with(con).load(buildWatermarkUrl(url)).apply(options).into(iv);
        }
    }

    /**
     * 加载不带水印的圆角图片
     */
    public static void loadCenterCroppedImage(Context con, String url, ImageView iv) {
        if (con != null) {

            RequestBuilder<Drawable> thumbnail = com.bumptech.glide.Glide.with(con).load(resolveUrl(url));
            // CenterCrop runs before RoundedCorners, so the 6-pixel radius is applied to the
            // cropped bitmap that fills the view. dontAnimate suppresses the cross-fade when the
            // image arrives.
            thumbnail.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(6)).dontAnimate()
                    .placeholder(R.drawable.base_default_publish_list_img)
                    .error(R.drawable.base_default_publish_list_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv);

        }
    }

    /**
     * 加载不带水印的圆角原尺寸图片
     */
    public static void loadCropImage(Context con, String url, ImageView iv) {
        if (con != null) {
            RequestBuilder<Drawable> thumbnail = com.bumptech.glide.Glide.with(con).load(resolveUrl(url));
            // Only rounding is applied here. An override of Integer.MIN_VALUE on both axes is
            // Glide's original-size marker, so the bitmap keeps its source dimensions instead of
            // being sized to the view.
            thumbnail.apply(new RequestOptions().transform(new RoundedCorners(6)).dontAnimate()
                            .placeholder(R.drawable.base_default_publish_list_img)
                            .error(R.drawable.base_default_publish_list_img)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .into(iv);
        }
    }

    /**
     * 加载不带水印的图片，加载中及失败时显示占位图
     */
    public static void loadPlaceholderImage(Context con, String url, int strid, ImageView iv) {
        if (con != null) {
            // Uses the caller's drawable for placeholder and error, with a plain CenterCrop and no
            // rounding.
            RequestOptions options = RequestOptions.bitmapTransform(new CenterCrop())
                    .placeholder(strid)
                    .error(strid)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            com.bumptech.glide.Glide.with(con).load(buildUrl(url)).apply(options).into(iv);
        }
    }

    /**
     * 加载不带水印的圆角图片
     */
    public static void loadRoundedImage(Context con, String url, int strid, ImageView iv, int deg) {
        if (con != null) {
            // The caller supplies the corner radius in pixels. No disk cache strategy is set, so
            // Glide's default applies.
            RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(deg))
                    .placeholder(strid)
                    .error(strid);
            com.bumptech.glide.Glide.with(con).load(buildUrl(url)).apply(options).into(iv);
        }
    }

    /**
     * 加载带水印的图片
     */
    public static void loadWatermarkCropImage(Context con, String url, int strid, ImageView iv) {
        if (con != null) {
            RequestBuilder<Drawable> thumbnail = com.bumptech.glide.Glide.with(con).load(buildWatermarkUrl(url));
            // Loads the watermarked address with CenterInside and uses the fixed list placeholder
            // drawable for both loading and failure.
            thumbnail.apply(new RequestOptions().transform(new CenterInside()).dontAnimate()
                    .placeholder(R.drawable.base_default_publish_list_img)
                    .error(R.drawable.base_default_publish_list_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv);
        }
    }

    /**
     * 加载头像
     */
    public static void loadAvatarImage(Context con, String url, ImageView iv) {
        if (con != null) {
            RequestBuilder<Drawable> thumbnail = com.bumptech.glide.Glide.with(con).load(resolveUrl(url));
            // CircleCrop masks the image to a circle, and the default head drawable covers loading
            // and failure.
            thumbnail.apply(RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.drawable.common_head_default_img)
                    .error(R.drawable.common_head_default_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()).into(iv);
        }
    }

    /**
     * 加载经纪人头像
     */
    public static void loadRealtorAvatar(Context con, String url, ImageView iv) {
        if (con != null) {
            // The placeholder, error, cache and animation options are set on the RequestBuilder
            // after apply. The corner radius is whatever DisplayUtils.dp2px returns for 3.
            com.bumptech.glide.Glide.with(con).load(resolveUrl(url))
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(3))))
                    .placeholder(R.drawable.common_default_realtor_avatar)
                    .error(R.drawable.common_default_realtor_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(iv);
        }
    }

    /**
     * 加载图片，地址为空时按空串加载
     */
    public static void loadSafeImage(Context con, String url, ImageView iv) {
        // Null is turned into an empty string before buildUrl, which returns an empty string for
        // both inputs.
        url = !TextUtils.isEmpty(url)?url:"";
        if (con != null) {
            RequestBuilder<Drawable> thumbnail = com.bumptech.glide.Glide.with(con).load(buildUrl(url));
            thumbnail.apply(RequestOptions.bitmapTransform(new CenterInside())
                    .placeholder(R.drawable.base_default_publish_list_img)
                    .error(R.drawable.base_default_publish_list_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()).into(iv);
        }
    }

    /**
     * 加载不带水印的图片，加载中显示占位图
     */
    public static void loadCropImageSized(Context con, String url, ImageView iv, int res) {
        if (con != null) {
            // Applies a circle crop with a placeholder only; no error drawable and no disk cache
            // strategy are set.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(res);
            com.bumptech.glide.Glide.with(con).load(resolveUrl(url)).apply(options).into(iv);
        }
    }

    public static void loadRoundedImageSized(Context con, String url, int res, ImageView iv, int deg) {
        if (con != null) {
            // Same options as loadRoundedImage, but the address is resolved through resolveUrl.
            // The two-argument transform chains CenterCrop and then rounding.
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(deg))
                    .placeholder(res)
                    .error(res);
            com.bumptech.glide.Glide.with(con).load(resolveUrl(url)).apply(options).into(iv);
        }
    }

    public static void loadRoundedPublishImage(Context con, String url, int strid, ImageView iv) {
        if (con != null) {
            RequestBuilder<Drawable> thumbnail = com.bumptech.glide.Glide.with(con).load(buildUrl(url));
            // CenterInside keeps the whole image visible, and the 6-pixel rounding is applied to
            // that fitted bitmap. The fixed list placeholder covers loading and failure.
            thumbnail.apply(new RequestOptions().transform(new CenterInside(), new RoundedCorners(6)).dontAnimate()
                    .placeholder(R.drawable.base_default_publish_list_img)
                    .error(R.drawable.base_default_publish_list_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv);
        }
    }

    public static void loadCroppedImageSized(Context con, String url, ImageView iv, int d) {
        if (con != null) {
            // Circle crop with only the caller's placeholder, matching loadCropImageSized except
            // that it goes through buildUrl.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(d);
            com.bumptech.glide.Glide.with(con).load(buildUrl(url))
                    .apply(options)
                    .into(iv);
        }
    }

    public static void loadBannerImage(Context context, String url, ImageView iv) {
        if (context != null) {
            RequestBuilder<Drawable> thumbnail = com.bumptech.glide.Glide.with(context).load(buildUrl(url));
            // The banner corner radius is DisplayUtils.dp2px(6), applied after CenterCrop, and the
            // banner drawable covers loading and failure.
            thumbnail.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(6))).dontAnimate()
                    .placeholder(R.drawable.common_default_list_banner_img)
                    .error(R.drawable.common_default_list_banner_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv);
        }
    }

    public static void loadPublishImage(Context con, String url, int strid, ImageView iv) {
        if (con != null) {
            RequestBuilder<Drawable> thumbnail = com.bumptech.glide.Glide.with(con).load(buildUrl(url));
            // Plain CenterCrop without rounding, using the fixed list placeholder for loading and
            // failure.
            thumbnail.apply(new RequestOptions().transform(new CenterCrop()).dontAnimate()
                    .placeholder(R.drawable.base_default_publish_list_img)
                    .error(R.drawable.base_default_publish_list_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv);
        }
    }

}
