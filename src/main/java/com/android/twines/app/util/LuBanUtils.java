/*
 * Compresses one image with the Luban library and hands a Uri back through OnLubanListener. luban
 * turns the Uri into a file path and lets the filter exclude GIFs and empty paths. On success it
 * reports the compressed file's Uri and then logs the original and compressed dimensions and
 * sizes. On failure it reports the original Uri instead.
 */
package com.android.twines.app.util;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.twines.app.App;
import com.tencent.qcloud.tuicore.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LuBanUtils {

    public void luban(Uri uri, OnLubanListener listener) {
        List<String> photoList = new ArrayList<>();
        photoList.add(FileUtil.getPathFromUri(uri));
        Luban.with(App.Companion.getInstance().getApplicationContext())
                .load(photoList)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The check ignores case: "photo.GIF" lowercases to "photo.gif" and is not
                        // compressed.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        Log.e("LuBanUtils", "onStart  ");
                    }

                    @Override
                    public void onSuccess(int index,File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.e("LuBanUtils", "onSuccess  ");
                        // The caller receives the compressed Uri before the size comparison is
                        // logged.
                        listener.onListener(Uri.fromFile(file));
                        showResult(new File(FileUtil.getPathFromUri(uri)),file);
                    }

                    @Override
                    public void onError(int index,Throwable e) {
                        // 压缩失败时调用，返回原图
                        Log.e("LuBanUtils", "onError  ");
                        // Falls back to the uncompressed source so the caller still gets an image.
                        listener.onListener(uri);
                    }
                }).launch();
    }
    private void showResult(File srcImg, File desImg) {
        int[] originSize = computeSize(srcImg);
        int[] thumbSize = computeSize(desImg);
        // Shifting right by 10 turns bytes into whole KiB; for example, 250000 bytes logs as 244k.
        String originArg = String.format(Locale.CHINA, "原图参数：%d*%d, %dk",
                originSize[0], originSize[1], srcImg.length() >> 10);
        String thumbArg = String.format(Locale.CHINA, "压缩后参数：%d*%d, %dk",
                thumbSize[0], thumbSize[1], desImg.length() >> 10);
        Log.e("LuBanUtils",originArg);
        Log.e("LuBanUtils",thumbArg);
    }

    /**
     * 计算图片大小
     *
     * @return 数组，0 为图片宽度，1 为图片高度
     */
    private int[] computeSize(File srcImg) {
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image header is read, so no pixels are allocated. outWidth and outHeight are
        // filled in, or set to -1 if the file cannot be decoded.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(srcImg.getAbsolutePath(), options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    public interface OnLubanListener {
        void onListener(Uri targetUri);
    }
}
