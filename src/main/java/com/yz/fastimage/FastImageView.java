package com.yz.fastimage;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;
import java.io.IOException;

/**
 * ImageView loading through Glide: the app's own images by file name (the unzipped resource bundle
 * under files/resource, then assets/images, then the app resource URL), and server images by id
 * against the base URLs the app sets at start, or by full URL or local path.
 */
public class FastImageView extends AppCompatImageView {
    private static String sImageHeaderUrl = "";
    private static String sAppResourceUrl = "";
    private static String sImageMoodStatusUrl = "";
    private static String sImageUrl = "";
    private static String sFileUrl = "";
    private float mCornerRadius;

    public FastImageView(Context context) {
        super(context);
    }

    public FastImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setSteadyImageHeaderUrl(String url) {
        sImageHeaderUrl = url;
    }

    public static void setSteadyAppResourceUrl(String url) {
        sAppResourceUrl = url;
    }

    public static void setSteadyImageMoodStatusUrl(String url) {
        sImageMoodStatusUrl = url;
    }

    public static void setSteadyImageUrl(String url) {
        sImageUrl = url;
    }

    public static String getSteadyImageUrl() {
        return sImageUrl;
    }

    public static void setSteadyFileUrl(String url) {
        sFileUrl = url;
    }

    /** Shows the app image of that file name. */
    public void setTintColor(int color) {
        setColorFilter(color);
    }

    public void setImage(@Nullable String name) {
        if (TextUtils.isEmpty(name)) {
            setImageDrawable(null);
            return;
        }
        Context context = getContext();
        for (String dir : new String[]{"resource/images/", "resource/"}) {
            File file = new File(context.getFilesDir(), dir + name);
            if (file.isFile()) {
                Glide.with(this).load(file).into(this);
                return;
            }
        }
        try {
            context.getAssets().open("images/" + name).close();
            Glide.with(this).load("file:///android_asset/images/" + name).into(this);
        } catch (IOException e) {
            Glide.with(this).load(sAppResourceUrl + name).into(this);
        }
    }

    /** Shows nightName in night mode and dayName otherwise; either may be null, then the other is shown. */
    public void setImage(@Nullable String dayName, @Nullable String nightName) {
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        setImage(night && nightName != null || dayName == null ? nightName : dayName);
    }

    public void setImageUrl(@Nullable String url) {
        Glide.with(this).load(resolve(sImageUrl, url)).into(this);
    }

    /** A local image file. */
    public void setImagePath(@Nullable String path) {
        Glide.with(this).load(TextUtils.isEmpty(path) ? null : new File(path)).into(this);
    }

    /** A file on the server, by its id. */
    public void setFileUrl(@Nullable String fileId) {
        Glide.with(this).load(resolve(sFileUrl, fileId)).into(this);
    }

    public void setImageMoodStatusUrl(@Nullable String url) {
        Glide.with(this).load(resolve(sImageMoodStatusUrl, url)).into(this);
    }

    /** A photo on a home card. */
    public void setImageHomeAvatarUrl(@Nullable String url) {
        Glide.with(this).load(resolve(sImageUrl, url)).centerCrop().into(this);
    }

    /** A system message picture with rounded corners of radius pixels. */
    public void setSystemImageUrl(@Nullable String url, int radius) {
        Glide.with(this).load(resolve(sImageUrl, url)).transform(new RoundedCorners(Math.max(radius, 1))).into(this);
    }

    public void setBackendNoticeImageUrl(@Nullable String url) {
        Glide.with(this).load(resolve(sImageUrl, url)).into(this);
    }

    /** The frame drawn over an avatar; none for an empty url. */
    public void setAvatarFrameUrl(@Nullable String url) {
        Glide.with(this).load(resolve(sImageUrl, url)).into(this);
    }

    /** A gift's cover by file name: from the unzipped bundle's gift folder, else from the server. */
    public void setGift(@Nullable String cover) {
        if (TextUtils.isEmpty(cover)) {
            setImageDrawable(null);
            return;
        }
        File file = new File(getContext().getFilesDir(), "resource/gift/" + cover.substring(cover.lastIndexOf('/') + 1));
        Glide.with(this).load(file.isFile() ? file : resolve(sImageUrl, cover)).into(this);
    }

    /** Clips the view to rounded corners of radius pixels (0: square). */
    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        setClipToOutline(radius > 0);
        setOutlineProvider(radius > 0 ? new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mCornerRadius);
            }
        } : ViewOutlineProvider.BACKGROUND);
    }

    /** A user's avatar, round. */
    public void setImageHeaderUrl(@Nullable String url) {
        Glide.with(this).load(resolve(sImageHeaderUrl, url)).circleCrop().into(this);
    }

    /** Same, loading with the given context (for views outside an activity, such as floating windows). */
    public void setImageHeaderUrl(@Nullable String url, Context context) {
        Glide.with(context).load(resolve(sImageHeaderUrl, url)).circleCrop().into(this);
    }

    /** An avatar picked on this device, round. */
    public void setImageHeaderPath(@Nullable String path) {
        Glide.with(this).load(TextUtils.isEmpty(path) ? null : new File(path)).circleCrop().into(this);
    }

    /** A group's avatar, round. */
    public void setGroupImageHeaderUrl(@Nullable String url) {
        setImageHeaderUrl(url);
    }

    public void setChannelImageHeaderUrl(@Nullable String url) {
        setSubscriptionImageHeaderUrl(url);
    }

    /** A channel's avatar: square with rounded corners. */
    public void setSubscriptionImageHeaderUrl(@Nullable String url) {
        int radius = Math.round(8 * getResources().getDisplayMetrics().density);
        Glide.with(this).load(resolve(sImageHeaderUrl, url)).transform(new RoundedCorners(radius)).into(this);
    }

    /** A full URL, a local path or a content URI is kept; a server file id is appended to base. */
    @Nullable
    private static String resolve(String base, @Nullable String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        if (id.contains("://") || id.startsWith("/")) {
            return id;
        }
        return base + id;
    }
}
