/*
 * Builds full image URLs from stored paths and loads them into ImageViews through Glide with a
 * chosen scaling, shape, placeholder and cache mode. Each loader does nothing when the context is
 * null, then resolves its address either through imageUrl, which adds a watermark query to
 * relative non-static paths, or through fullImageUrl, which only prepends the CDN prefix. Most
 * loaders keep only the transformed resource in the disk cache; loadUrlNoCache turns disk caching
 * off and loadBlurUrl keeps Glide's default. Shapes come from Glide's built-in transforms,
 * CircleBorderTransform, GlideRoundedCornersTransform and a blur transformation library.
 */
package com.torvanex.utils.glide;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.ScreenUtils2;

public class GlideImageLoader {

    /**
     * 拼接完整图片地址，相对路径的非静态图片追加水印处理参数
     */
    public static String watermarkedUrl(String url) {
        // Both null and empty input return an empty string, so the later checks never see null.
        if (TextUtils.isEmpty(url)) return "";
        // Any path starting with "http" (which also covers https) or with "/storage/" counts as
        // already complete and is returned unchanged. Both checks always run because the operator
        // is the non-short-circuit |.
        if (url.startsWith("http") | url.startsWith("/storage/")) {
            return url;
        }
        //兼容静态图片
        if (url.contains("static")) {
            return "https://cdn.example/" + url;
        } else {
            return "https://cdn.example/" + url
                    + "?x-oss-process=style/watermark";
        }
    }

    /**
     * Follows the same rules as watermarkedUrl but never appends the watermark query, whatever the
     * path contains.
     */
    private static String fullImageUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        if (url.startsWith("http") | url.startsWith("/storage/")) {
            return url;
        } else {
            return "https://cdn.example/" + url;
        }
    }

    /**
     * This only delegates to watermarkedUrl. Loaders using imageUrl add the watermark parameter;
     * those using fullImageUrl load the image without it.
     */
    public static String imageUrl(String url) {
        return watermarkedUrl(url);
    }

    /**
     * Center-crops a local drawable resource to fill the view.
     */
    public static void loadResource(Context context, int resourceId, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(resourceId)
                .apply(RequestOptions.bitmapTransform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(imageUrl(url))
                .apply(RequestOptions.bitmapTransform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * Scales with CenterInside, so the whole resource fits inside the view without cropping and is
     * never enlarged.
     */
    public static void loadResourceCenterCrop(Context context, int resourceId, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(resourceId)
                .apply(RequestOptions.bitmapTransform(new CenterInside())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * One drawable serves as both the placeholder while loading and the image shown on failure.
     */
    public static void loadUrlWithPlaceholder(Context context, String url, int placeHolder, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(imageUrl(url))
                .apply(RequestOptions.bitmapTransform(new CenterInside())
                        .placeholder(placeHolder)
                        .error(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * 加载原图地址，不追加水印参数
     */
    public static void loadRawUrlWithPlaceholder(Context context, String url, int placeHolder, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(fullImageUrl(url))
                .apply(RequestOptions.bitmapTransform(new CenterInside())
                        .placeholder(placeHolder)
                        .error(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * 按原图地址加载圆角图片
     */
    public static void loadRawRoundedUrl(Context context, String url, int placeHolder, ImageView imageView, int round) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(fullImageUrl(url))
                .apply(new RequestOptions().transforms(new CenterCrop(),
                        new RoundedCorners(round))
                        .placeholder(placeHolder)
                        .error(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * Crops a local drawable resource to a circle.
     */
    public static void loadResourceFit(Context context, int resourceId, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(resourceId)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * 加载头像，使用默认头像图片
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(imageUrl(url)).apply(new RequestOptions().bitmapTransform(new CircleCrop())
                .error(R.drawable.common_head_default_img)
                .placeholder(R.drawable.common_head_default_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
    }

    /**
     * Crops the watermarked image to a circle; only a placeholder is set, so nothing replaces it
     * on failure.
     */
    public static void loadUrlCrop(Context context, String url, ImageView imageView, int placeholder) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(imageUrl(url))
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * 加载带白色边框的圆形头像
     */
    public static void loadCircleAvatar(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(fullImageUrl(url))
                .apply(new RequestOptions()
                        .error(context.getResources().getDrawable(R.drawable.common_head_default_img))
                        .placeholder(R.drawable.common_head_default_img)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(new CircleBorderTransform(context, ScreenUtils2.dpToPx(1), Color.parseColor("#ffffff"))))
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundedUrlCdn(Context context, String url, int placeHolder, ImageView imageView, int round) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(imageUrl(url))
                .apply(new RequestOptions().transforms(new CenterCrop(),
                        new RoundedCorners(round)).placeholder(placeHolder)
                        .error(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * 加载左圆角图片
     */
    public static void loadLeftRoundedUrl(Context context, String url, int placeHolder, ImageView imageView, int round) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(imageUrl(url))
                .apply(new RequestOptions()
                        .transforms(new GlideRoundedCornersTransform(ScreenUtils2.dpToPx(round), GlideRoundedCornersTransform.CornerType.LEFT))
                        .placeholder(placeHolder)
                        .error(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * 加载上圆角图片
     */
    public static void loadTopRoundedUrl(Context context, String url, int placeHolder, ImageView imageView, int round) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(imageUrl(url))
                .apply(new RequestOptions()
                        .transforms(new GlideRoundedCornersTransform(ScreenUtils2.dpToPx(round), GlideRoundedCornersTransform.CornerType.TOP_LEFT_TOP_RIGHT))
                        .placeholder(placeHolder)
                        .error(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadCircularUrl(Context context, String url, int placeHolder, ImageView imageView, int circular) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(imageUrl(url))
                .apply(new RequestOptions().transforms(new FitCenter(),
                        new RoundedCorners(circular))
                        .placeholder(placeHolder)
                        .error(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * Uses the same CenterInside options as loadRawUrlWithPlaceholder: no watermark, and the
     * placeholder also shows on error.
     */
    public static void loadUrlFit(Context context, String url, int placeholder, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(fullImageUrl(url))
                .apply(RequestOptions.bitmapTransform(new CenterInside())
                        .placeholder(placeholder)
                        .error(placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * Crops to a circle; errorBg is set only as the placeholder, and no separate error drawable is
     * configured.
     */
    public static void loadUrlWithError(Context context, String url, ImageView imageView, int errorBg) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(fullImageUrl(url))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(errorBg).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * Loads without a transformation and writes nothing to the disk cache.
     */
    public static void loadUrlNoCache(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(fullImageUrl(url))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    /**
     * 加载模糊图片
     */
    public static void loadBlurUrl(final Context context, ImageView imageView, String url) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(imageUrl(url))
                .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(15, 1))).into(imageView);
    }
}
