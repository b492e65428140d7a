/*
 * Loads images for a zoomable preview library through Glide. displayImage takes paths containing
 * "avatar?fileid=" whose file name is one of three default avatar names and shows the
 * constructor's drawable resource instead of fetching them. Other paths load through Glide, and
 * success or failure is reported to the library's MySimpleTarget. On failure the default resource
 * is loaded into the same ImageView. onStop and clearMemory pass straight through to Glide's
 * request lifecycle and memory cache.
 */
package com.android.twines.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class PreviewZoomMediaLoader implements IZoomMediaLoader {
    /**
     * Drawable resource id used both for default avatar names and as the fallback after a failed
     * load.
     */
    private final int mDefultHeader;

    public PreviewZoomMediaLoader(int default_avatar) {
        this.mDefultHeader = default_avatar;
    }

    @Override
    public void displayGifImage(androidx.fragment.app.Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        //无需实现
    }

    @Override
    public void displayImage(Fragment fragment, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        if (!TextUtils.isEmpty(path)) {
            // For ".../avatar?fileid=default_avatar.png", nameStart is just past the '=',
            // lastIndex is the final dot, and the name is "default_avatar". A path without the
            // marker gives startIndex -1 and skips the check.
            int startIndex = path.indexOf("avatar?fileid=");
            int lastIndex = path.lastIndexOf(".");
            int nameStart = startIndex + "avatar?fileid=".length();
            // 默认头像地址时直接加载本地默认图
            if (startIndex >= 0 && lastIndex >= nameStart) {
                String imageName = path.substring(nameStart, lastIndex);
                if (imageName.equals("group_default_avatar") || imageName.equals("default_avatar") || imageName.equals("subscription_avatar")) {
                    Glide.with(fragment).load(mDefultHeader).into(imageView);
                    // Ready is reported right away, without waiting for Glide to finish the local
                    // load.
                    simpleTarget.onResourceReady();
                    return;
                }
            }
        }
        // An empty path also reaches this load and goes through the failure branch if Glide cannot
        // resolve it.
        Glide.with(fragment)
                .load(path)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The preview library is told of the failure with no drawable.
                        simpleTarget.onLoadFailed(null);
                        // Posting to the main looper runs the fallback load after this callback
                        // returns, on the main thread that into() requires.
                        Handler handler = new Handler(Looper.getMainLooper()){
                            @Override
                            public void handleMessage(@NonNull Message msg) {
                                super.handleMessage(msg);
                                Glide.with(fragment).load(mDefultHeader).into(imageView);
                            }
                        };
                        handler.sendEmptyMessage(1);
                        // Returning false leaves Glide's own failure handling for the target in
                        // place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        // Returning false lets Glide still put the drawable into the ImageView.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        Glide.get(c).clearMemory();
    }
}
