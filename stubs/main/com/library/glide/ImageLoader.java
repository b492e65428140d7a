// ImageLoader of the image-preview library: the file Glide's disk cache holds for a URL's source data, found by Glide's own key.
package com.library.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.EmptySignature;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ImageLoader {
    public static File getGlideCacheFile(Context context, String url) {
        if (url == null || url.isEmpty()) return null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            new GlideUrl(url).updateDiskCacheKey(digest);
            EmptySignature.obtain().updateDiskCacheKey(digest);
            File file = new File(Glide.getPhotoCacheDir(context), Util.sha256BytesToHex(digest.digest()) + ".0");
            return file.exists() ? file : null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
