// ImageUtil of the image-preview library: an image file's shape (bitmap bounds), type (file header) and zoom scales (multiples of the fitting one).
package com.library.tool.image;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ImageUtil {
    private static int[] size(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 1), Math.max(options.outHeight, 1)};
    }

    private static DisplayMetrics screen(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    private static float fitScale(Context context, int[] size) {
        DisplayMetrics m = screen(context);
        return Math.min(m.widthPixels / (float) size[0], m.heightPixels / (float) size[1]);
    }

    private static String header(String path) {
        byte[] bytes = new byte[21];
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                in.read(bytes);
            } catch (IOException ignored) {
            }
        }
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    public static boolean isLongImage(Context context, String path) {
        int[] s = size(path);
        return s[1] > s[0] * 3;
    }

    public static boolean isWideImage(Context context, String path) {
        int[] s = size(path);
        return s[0] > s[1] * 3;
    }

    /** Less than half the screen both ways. */
    public static boolean isSmallImage(Context context, String path) {
        int[] s = size(path);
        return s[0] * 2 < screen(context).widthPixels && s[1] * 2 < screen(context).heightPixels;
    }

    /** Fills the screen width. */
    public static float getLongImageMinScale(Context context, String path) {
        int[] s = size(path);
        return screen(context).widthPixels / (float) s[0] / fitScale(context, s);
    }

    public static float getLongImageMaxScale(Context context, String path) {
        return 2 * getLongImageMinScale(context, path);
    }

    /** Fills the screen height. */
    public static float getWideImageDoubleScale(Context context, String path) {
        int[] s = size(path);
        return screen(context).heightPixels / (float) s[1] / fitScale(context, s);
    }

    /** One image pixel to one screen pixel. */
    public static float getSmallImageMinScale(Context context, String path) {
        return Math.min(1f, 1f / fitScale(context, size(path)));
    }

    public static float getSmallImageMaxScale(Context context, String path) {
        return 1f;
    }

    public static boolean isTabletOrLandscape(Context context) {
        Configuration c = context.getResources().getConfiguration();
        return c.orientation == Configuration.ORIENTATION_LANDSCAPE || c.smallestScreenWidthDp >= 600;
    }

    public static boolean isBmpImageWithMime(String url, String path) {
        return header(path).startsWith("BM");
    }

    /** A WebP with the animation flag of its VP8X chunk. */
    public static boolean isAnimWebp(String url, String path) {
        String h = header(path);
        return h.startsWith("RIFF") && h.startsWith("WEBPVP8X", 8) && (h.charAt(20) & 0x02) != 0;
    }

    public static boolean isStaticImage(String url, String path) {
        return !header(path).startsWith("GIF8") && !isAnimWebp(url, path);
    }
}
