/*
 * Computes image sizes for display. The first method reads a file's pixel bounds and swaps width
 * and height for 90° and 270° EXIF rotation. The thumbnail methods scale such a size so its longer
 * side is at most 400 pixels, keeping the aspect ratio.
 */
package com.im.imsdk.utils;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Pair;

import java.io.IOException;

public class ImageUtils {

    /**
     * 获取图片的宽高
     *
     * @param filePath 图片的路径
     */
    public static Pair<Integer, Integer> getImageWidthHeight(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int w = options.outWidth;
        int h = options.outHeight;

        // digree holds an EXIF orientation code, not an angle; it stays 1 when the EXIF can't be
        // read or shows any other orientation, so no swap happens then.
        int digree = 1;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif != null) {
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 6;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = 3;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = 8;
                    break;
            }
        }

        if (digree == 6 || digree == 8) {
            //针对旋转90、270度的图片，宽高互换
            int temp = w;
            w = h;
            h = temp;
        }

        return new Pair<>(w, h);
    }

    /**
     * 获取缩略图的大小     长边为400像素
     */
    public static Pair<Integer, Integer> getThumbImageSize(int srcW, int srcH) {
        Integer dstW, dstH;
        // Example: 1920×1080 gives 400×225 (1080/1920×400 = 225); 1000×3000 gives 134×400 after
        // rounding 133.3 up; 800×800 takes the height branch and gives 400×400; sizes within 400
        // both ways are returned as is.
        if ((srcW <= 400) && (srcH <= 400)) {
            dstW = srcW;
            dstH = srcH;
        } else {
            if (srcW > srcH) { //宽边大
                dstW = 400;
                dstH = (int) Math.ceil(srcH * 1.0f / srcW * 400);
            } else { //高边大
                dstW = (int) Math.ceil(srcW * 1.0f / srcH * 400); //宽边按比例缩放
                dstH = 400;
            }
        }
        return new Pair<>(dstW, (dstH));
    }


    /**
     * 获取缩略图的大小     长边为400像素
     *
     * @param filePath 图片的路径
     */
    public static Pair<Integer, Integer> getThumbImageSize(String filePath) {
        Pair<Integer, Integer> pair = getImageWidthHeight(filePath);
        return getThumbImageSize(pair.first, pair.second);
    }
}
