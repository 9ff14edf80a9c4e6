/*
 * Glide calls transform with the target size. The image is centre-cropped to that size and then
 * painted through a clamped bitmap shader into a pooled bitmap of the same size, along a path that
 * rounds only the chosen corners, so pixels outside that path are not drawn. The disk cache key
 * includes the radius and the corner type, so each combination is cached on its own.
 */
package com.torvanex.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops an image to its view and rounds only some of its corners (the left ones, or the top ones).
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {

    public enum CornerType {
        LEFT, TOP_LEFT_TOP_RIGHT
    }

    private final float radius;
    private final CornerType cornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left. With
        // radius 12, LEFT gives {12,12,0,0,0,0,12,12}, and any other type, null included, gives
        // {12,12,12,12,0,0,0,0}.
        float[] radii = cornerType == CornerType.LEFT
                ? new float[]{radius, radius, 0, 0, 0, 0, radius, radius}
                : new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For example, radius 12 with LEFT hashes "GlideRoundedCornersTransform12.0LEFT".
        messageDigest.update(("GlideRoundedCornersTransform" + radius + cornerType).getBytes(StandardCharsets.UTF_8));
    }
}
