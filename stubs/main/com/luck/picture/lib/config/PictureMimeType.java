// Stand-in for PictureSelector's PictureMimeType (not served here): written from the app's calls.
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {
    public static boolean isContent(String path) { return path != null && path.startsWith("content://"); }

    public static boolean isHasHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isHasVideo(String mimeType) { return mimeType != null && mimeType.startsWith("video"); }

    public static boolean isUrlHasImage(String url) {
        return url != null && url.toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|webp|gif|bmp|heic)$");
    }
}
