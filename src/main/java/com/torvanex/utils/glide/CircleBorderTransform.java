/*
 * Crops a bitmap to a centered square, paints it as a filled circle through a shader, then strokes
 * a border ring just inside that circle, as a Glide bitmap transformation. The constructor
 * prepares the stroke paint once, and each transform call hands the source to circleCrop.
 */
package com.torvanex.utils.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleBorderTransform extends BitmapTransformation {

    private Paint borderPaint;

    /**
     * 边框宽度
     */
    private float borderWidth;

    public CircleBorderTransform(Context context, int borderWidth, int borderColor) {
        // The incoming width is multiplied by the system display density, so 2 at density 3 gives
        // a 6 px stroke, which the paint then uses.
        this.borderWidth = borderWidth * Resources.getSystem().getDisplayMetrics().density;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
    }

    @Override
    protected Bitmap transform(BitmapPool pool,
                               Bitmap source, int outWidth, int outHeight) {
        return circleCrop(pool, source);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The square side is the shorter edge minus half the border, centered in the source; a
        // 300x400 source with a 6 px border gives size 297, x 1 and y 51 after integer division.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (borderWidth / 2));
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        // A pooled bitmap of the exact size is reused when available, and a fresh one is allocated
        // only if the pool returns null.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // With a clamped shader, the circle drawn below takes its pixels from the squared bitmap
        // at matching coordinates, so only the inscribed circle of the image shows.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        if (borderPaint != null) {
            // A stroke is centered on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the bitmap: size 297 gives r 148.5, and a 6 px border is drawn
            // at 145.5, reaching exactly 148.5.
            float borderRadius = r - borderWidth / 2;
            canvas.drawCircle(r, r, borderRadius, borderPaint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

}
