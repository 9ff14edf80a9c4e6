/*
 * Blurs, loads, captures and saves bitmaps as JPEG files on external storage through one lazily
 * created singleton. The capture methods store the last drawn view in the shared bitmap field, and
 * saveBitmapToDcim writes that field. A capture call must therefore come first, for example
 * getInstance().captureViewWithScroll(view).saveBitmapToDcim(context). The other load and save
 * methods take their bitmap or file name as arguments and build paths under
 * Environment.getExternalStorageDirectory(). I/O exceptions are caught and printed rather than
 * rethrown.
 */
package com.torvanex.library_base.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 处理图片的共通类
 */
public class BitmapUtils {

    /**
     * Created on the first getInstance call and returned by captureViewWithScroll so calls can be
     * chained.
     */
    private static BitmapUtils instance = null;
    /**
     * Overwritten by each successful capture and read by saveBitmapToDcim; it stays null until a
     * capture runs.
     */
    private Bitmap bitmap; // 截取View得到的Bitmap

    private BitmapUtils() {
        super();
    }

    public static BitmapUtils getInstance() {
        if (instance == null)
            instance = new BitmapUtils();
        return instance;
    }

    /**
     * 将图片进行高斯模糊化
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // The blur runs on a copy shrunk to 40%, so a 1000x750 input becomes 400x300, and the
        // returned bitmap keeps that smaller size.
        float scaleFactor = 0.4f;
        int width = Math.round(bitmap.getWidth() * scaleFactor);//缩小图片
        int height = Math.round(bitmap.getHeight() * scaleFactor);
        // Passing false turns off bilinear filtering while scaling down.
        Bitmap inputBmp = Bitmap.createScaledBitmap(bitmap, width, height, false);
        //创建一张渲染后的输出图片
        Bitmap out = Bitmap.createBitmap(inputBmp);
        //创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        //创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBmp);
        // The intrinsic blur accepts a radius above 0 and at most 25; setRadius throws for a value
        // outside that range.
        Allocation tmpOut = Allocation.createFromBitmap(rs, out);
        //设置渲染的模糊程度
        blurScript.setRadius(radius);
        //设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        //将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);
        //将数据填充到输出图片中
        tmpOut.copyTo(out);
        // The native buffers, the script and the RenderScript context are released only after
        // copyTo has moved the pixels into out, which the caller keeps.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return out;
    }


    /**
     * 从SD卡中读取JPG图片
     *
     * @param fno 图片的名称
     * @return 读取失败时返回null
     */
    public Bitmap loadJpeg(String fno) {
        // With fno "cover", this reads <external storage>/cover.jpg. A missing file gives null,
        // and decodeStream also returns null for data it cannot decode.
        FileInputStream in = null;
        try {
            // 从SD卡中读入图片数据并生成Bitmap
            in = new FileInputStream(Environment.getExternalStorageDirectory().getPath() + "/" + fno + ".jpg");
            return BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The finally block still runs after decodeStream's result has been chosen as the
            // return value. It is skipped only on the not-found path, where in stays null.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 截屏
     * @param v
     * @return
     */
    public Bitmap captureView(View v) {
        // A null view returns null and leaves the stored bitmap unchanged. A view with zero width
        // or height, for example before layout, makes createBitmap throw. RGB_565 has no alpha, so
        // transparent areas of the view come out black.
        if (v == null) {
            return null;
        }

        // 以该 View 的宽、高创建一个 Bitmap，并以该 Bitmap 创建一个 Canvas
        bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.RGB_565);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);

            // 调用 View 的 draw 绘制 View
            v.draw(canvas);
            // 更新并释放
            canvas.setBitmap(null);
        }
        return bitmap;
    }

    /**
     * @param v  绘制的view
     * @return 返回当前实例，截图保存在实例中
     */
    public BitmapUtils captureViewWithScroll(View v) {
        // Unlike captureView, the canvas is shifted by minus the view's scroll offsets, so with
        // scrollY 300 everything is drawn 300 pixels higher. The bitmap stays in the field for a
        // later save.
        if (v == null) {
            return null;
        }
        bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // 将当前滑动的距离算到截图的范围内
        canvas.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(canvas);

        // instance is this object, because only getInstance calls the private constructor;
        // returning it lets a save call follow directly.
        return instance;
    }

    /**
     * 向SD卡中写入JPG图片
     *
     * @param bm  将要写入SD卡的图片
     * @param fno 图片的名称
     */
    public void saveJpeg(Bitmap bm, String fno) {
        // Quality 100 keeps the most detail, and an existing file with the same name is truncated
        // and replaced. If the file cannot be opened, the method returns without writing. compress
        // runs outside any try, and only flush and close failures are caught.
        OutputStream dest = null;
        try {
            // 将在SD卡中生成一个名为fno+".jpg"的文件，图片在该文件中
            dest = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/" + fno + ".jpg");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 文件无法创建时不再写入
        if (dest == null) {
            return;
        }
        // 将图片数据写入文件
        bm.compress(Bitmap.CompressFormat.JPEG, 100, dest);
        try {
            dest.flush();
            dest.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * 将bitmap保存到自己的目录
     * @param bitmap
     */
    public String saveBitmapToFolder(Bitmap bitmap) {



        //创建文件夹
        String pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        // mkdir creates only this last folder, and its result is not checked. If the folder is
        // missing, the FileOutputStream below fails and the error is printed.
        File file = new File(pathName);
        if (!file.exists()) {
            file.mkdir();
        }

        //设置图片格式
        String format = ".jpg";
        //保存图片的文件路径
        String fileName = System.currentTimeMillis() + format;
        // Names come from System.currentTimeMillis, for example 1234567890123.jpg. Two saves in
        // the same millisecond get the same name, and the second overwrites the first.
        file = new File(file, fileName);

        //保存数据
        try {
            // Quality 60 here, against 100 in saveJpeg, gives a smaller file with less detail.
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The path is returned whether or not the write succeeded.
        return file.getAbsolutePath();
    }

    /**
     * 将截取的bitmap保存到SD卡DCIM文件夹下面
     * @param context
     * @return
     */
    public boolean saveBitmapToDcim(Context context) {
        //创建文件夹
        String pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM";
        File file = new File(pathName);
        if (!file.exists()) {
            file.mkdir();
        }

        //设置图片格式
        String format = ".jpg";
        //保存图片的文件路径
        String fileName = System.currentTimeMillis() + format;
        file = new File(file, fileName);

        //保存数据
        boolean flag = false;
        try {
            FileOutputStream stream = new FileOutputStream(file);
            // flag is the result of compress, so false means the JPEG was not fully written. This
            // needs a prior capture: a null bitmap field throws NullPointerException, which the
            // IOException catch does not cover.
            flag = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            stream.flush();
            stream.close();
            //通知相册更新
            Uri uri = Uri.fromFile(file);
            // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new file so that
            // gallery apps list it. It is sent only after the stream is closed.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return flag;

    }


}
