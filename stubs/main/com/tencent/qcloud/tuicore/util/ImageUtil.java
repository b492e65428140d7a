// Stand-in for TUICore's ImageUtil (not served here): local paths of downloaded chat images, bitmap sizes.
package com.tencent.qcloud.tuicore.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.qcloud.tuicore.TUIConfig;

public class ImageUtil {

    /** type 0 is the original image, 1 the thumbnail, 2 the large image. */
    public static String generateImagePath(String groupId, String uuid, int type) {
        return TUIConfig.getImageDownloadDir(groupId) + uuid + "_" + type;
    }

    /** {width, height} of the image file, {0, 0} when it can't be read. */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    public static Bitmap getBitmapFormPath(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
