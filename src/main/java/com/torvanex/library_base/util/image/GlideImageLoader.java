package com.torvanex.library_base.util.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.engine.h;
import com.bumptech.glide.load.resource.bitmap.i;
import com.bumptech.glide.load.resource.bitmap.j;
import com.bumptech.glide.load.resource.bitmap.k;
import com.bumptech.glide.load.resource.bitmap.w;
import com.bumptech.glide.request.g;
import com.torvanex.library_base.R;
import com.torvanex.library_base.util.DisplayUtils;

/**
 * Each loader returns without loading anything when the context is null. Relative paths get the
 * CDN host prefixed.
 */
public class GlideImageLoader {

    /**
     * Empty input gives "". Paths starting with "http" (which covers "https") or "/storage/" pass
     * through unchanged. Any other path gets the CDN host, plus the watermark style query unless
     * it contains "static".
     */
    public static String buildWatermarkUrl(String url) {
        if(TextUtils.isEmpty(url)){
            return "";
        }
        if(url.startsWith("http") | url.startsWith("/storage/")){
            return url;
        }else if(url.contains("static")){
            return "https://image.cdn.example/" +url;
        }
        // For example, "a/b.jpg" becomes the host followed by
        // "a/b.jpg?x-oss-process=style/watermark".
        return "https://image.cdn.example/" +url+"?x-oss-process=style/watermark";
    }

    /**
     * Same rules as buildWatermarkUrl, but no watermark query is ever added.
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
     * Public entry point; the result always equals buildUrl's.
     */
    public static String resolveUrl(String url) {
        return buildUrl(url);
    }

    /**
     * 加载带水印的图片
     */
    public static void loadWatermarkImage(Context con,String url, int strid, ImageView iv) {
        if (con != null) {
            g options = g.k0(new j())
                    .U(strid)
                    .j(strid)
                    .g(h.d);
            com.bumptech.glide.b.u(con).s(buildWatermarkUrl(url)).a(options).x0(iv);
        }
    }

    /**
     * 加载不带水印的圆角图片
     */
    public static void loadCenterCroppedImage(Context con, String url, ImageView iv) {
        if (con != null) {

            e_2<Drawable> thumbnail = com.bumptech.glide.b.u(con).s(resolveUrl(url));
            thumbnail.a(new g().h0(new i(), new w(6)).h()
                    .U(R.drawable.base_default_publish_list_img)
                    .j(R.drawable.base_default_publish_list_img)
                    .g(h.d)).x0(iv);

        }
    }

    /**
     * 加载不带水印的圆角原尺寸图片
     */
    public static void loadCropImage(Context con, String url, ImageView iv) {
        if (con != null) {
            e_2<Drawable> thumbnail = com.bumptech.glide.b.u(con).s(resolveUrl(url));
            thumbnail.a(new g().d0(new w(6)).h()
                            .U(R.drawable.base_default_publish_list_img)
                            .j(R.drawable.base_default_publish_list_img)
                            .g(h.d))
                    .T(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .x0(iv);
        }
    }

    /**
     * 加载不带水印的图片，加载中及失败时显示占位图
     */
    public static void loadPlaceholderImage(Context con, String url, int strid, ImageView iv) {
        if (con != null) {
            g options = g.k0(new i())
                    .U(strid)
                    .j(strid)
                    .g(h.d);
            com.bumptech.glide.b.u(con).s(buildUrl(url)).a(options).x0(iv);
        }
    }

    /**
     * 加载不带水印的圆角图片
     */
    public static void loadRoundedImage(Context con, String url, int strid, ImageView iv, int deg) {
        if (con != null) {
            g options = new g().i0(new i(), new w(deg))
                    .U(strid)
                    .j(strid);
            com.bumptech.glide.b.u(con).s(buildUrl(url)).a(options).x0(iv);
        }
    }

    /**
     * 加载带水印的图片
     */
    public static void loadWatermarkCropImage(Context con, String url, int strid, ImageView iv) {
        if (con != null) {
            e_2<Drawable> thumbnail = com.bumptech.glide.b.u(con).s(buildWatermarkUrl(url));
            thumbnail.a(new g().d0(new j()).h()
                    .U(R.drawable.base_default_publish_list_img)
                    .j(R.drawable.base_default_publish_list_img)
                    .g(h.d)).x0(iv);
        }
    }

    /**
     * 加载头像
     */
    public static void loadAvatarImage(Context con, String url, ImageView iv) {
        if (con != null) {
            e_2<Drawable> thumbnail = com.bumptech.glide.b.u(con).s(resolveUrl(url));
            thumbnail.a(g.k0(new k())
                    .U(R.drawable.common_head_default_img)
                    .j(R.drawable.common_head_default_img)
                    .g(h.d)
                    .h()).x0(iv);
        }
    }

    /**
     * 加载经纪人头像
     */
    public static void loadRealtorAvatar(Context con, String url, ImageView iv) {
        if (con != null) {
            com.bumptech.glide.b.u(con).s(resolveUrl(url))
                    .a(new g().h0(new i(), new w(DisplayUtils.dp2px(3))))
                    .U(R.drawable.common_default_realtor_avatar)
                    .j(R.drawable.common_default_realtor_avatar)
                    .g(h.d)
                    .h()
                    .x0(iv);
        }
    }

    /**
     * 加载图片，地址为空时按空串加载
     */
    public static void loadSafeImage(Context con, String url, ImageView iv) {
        // A null url becomes "", which buildUrl returns unchanged.
        url = !TextUtils.isEmpty(url)?url:"";
        if (con != null) {
            e_2<Drawable> thumbnail = com.bumptech.glide.b.u(con).s(buildUrl(url));
            thumbnail.a(g.k0(new j())
                    .U(R.drawable.base_default_publish_list_img)
                    .j(R.drawable.base_default_publish_list_img)
                    .g(h.d)
                    .h()).x0(iv);
        }
    }

    /**
     * 加载不带水印的图片，加载中显示占位图
     */
    public static void loadCropImageSized(Context con, String url, ImageView iv, int res) {
        if (con != null) {
            g options = g.k0(new k())
                    .U(res);
            com.bumptech.glide.b.u(con).s(resolveUrl(url)).a(options).x0(iv);
        }
    }

    public static void loadRoundedImageSized(Context con, String url, int res, ImageView iv, int deg) {
        if (con != null) {
            g options = new g().h0(new i(), new w(deg))
                    .U(res)
                    .j(res);
            com.bumptech.glide.b.u(con).s(resolveUrl(url)).a(options).x0(iv);
        }
    }

    /**
     * The strid argument is not used; the drawable is fixed.
     */
    public static void loadRoundedPublishImage(Context con, String url, int strid, ImageView iv) {
        if (con != null) {
            e_2<Drawable> thumbnail = com.bumptech.glide.b.u(con).s(buildUrl(url));
            thumbnail.a(new g().h0(new j(), new w(6)).h()
                    .U(R.drawable.base_default_publish_list_img)
                    .j(R.drawable.base_default_publish_list_img)
                    .g(h.d)).x0(iv);
        }
    }

    public static void loadCroppedImageSized(Context con, String url, ImageView iv, int d) {
        if (con != null) {
            g options = g.k0(new k())
                    .U(d);
            com.bumptech.glide.b.u(con).s(buildUrl(url))
                    .a(options)
                    .x0(iv);
        }
    }

    public static void loadBannerImage(Context context, String url, ImageView iv) {
        if (context != null) {
            e_2<Drawable> thumbnail = com.bumptech.glide.b.u(context).s(buildUrl(url));
            thumbnail.a(new g().h0(new i(), new w(DisplayUtils.dp2px(6))).h()
                    .U(R.drawable.common_default_list_banner_img)
                    .j(R.drawable.common_default_list_banner_img)
                    .g(h.d)).x0(iv);
        }
    }

    /**
     * The strid argument is not used; the drawable is fixed.
     */
    public static void loadPublishImage(Context con, String url, int strid, ImageView iv) {
        if (con != null) {
            e_2<Drawable> thumbnail = com.bumptech.glide.b.u(con).s(buildUrl(url));
            thumbnail.a(new g().d0(new i()).h()
                    .U(R.drawable.base_default_publish_list_img)
                    .j(R.drawable.base_default_publish_list_img)
                    .g(h.d)).x0(iv);
        }
    }

}
