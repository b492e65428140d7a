// Stand-in for uCrop (not served here): written from the app's calls.
// There is no crop screen: start() crops the middle of the image to the aspect ratio, scales it down to the
// max result size, writes a JPEG to the destination and hands the fragment an activity result whose
// MediaStore.EXTRA_OUTPUT is the destination (RESULT_CANCELED when the image can't be read or written).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    private final Uri source, destination;
    private int maxWidth, maxHeight;
    private float ratioX, ratioY;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** dataSource lists every picked path; this crop works on source only. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) { return new UCrop(source, destination); }

    public UCrop withOptions(Options options) { return this; }

    public UCrop withMaxResultSize(int width, int height) { maxWidth = width; maxHeight = height; return this; }

    public UCrop withAspectRatio(float x, float y) { ratioX = x; ratioY = y; return this; }

    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destination);
        int result = crop(context.getContentResolver()) ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, result, data));
    }

    private boolean crop(ContentResolver resolver) {
        try (InputStream in = resolver.openInputStream(source)) {
            Bitmap src = BitmapFactory.decodeStream(in);
            if (src == null) return false;
            int w = src.getWidth(), h = src.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                if (w * ratioY > h * ratioX) w = Math.round(h * ratioX / ratioY); else h = Math.round(w * ratioY / ratioX);
            }
            Bitmap out = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
            float scale = 1f;
            if (maxWidth > 0 && maxHeight > 0) scale = Math.min(1f, Math.min(maxWidth / (float) w, maxHeight / (float) h));
            if (scale < 1f) out = Bitmap.createScaledBitmap(out, Math.round(w * scale), Math.round(h * scale), true);
            boolean file = "file".equals(destination.getScheme());
            if (file) new File(destination.getPath()).getParentFile().mkdirs();
            try (OutputStream os = file ? new FileOutputStream(destination.getPath()) : resolver.openOutputStream(destination)) {
                return os != null && out.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** Settings of the library's interactive crop screen, which this stand-in does not have. */
    public static class Options {
        public void setHideBottomControls(boolean b) {}
        public void setFreeStyleCropEnabled(boolean b) {}
        public void setShowCropFrame(boolean b) {}
        public void setShowCropGrid(boolean b) {}
        public void setCircleDimmedLayer(boolean b) {}
        public void setCropOutputPathDir(String dir) {}
        public void isCropDragSmoothToCenter(boolean b) {}
        public void isUseCustomLoaderBitmap(boolean b) {}
        public void isForbidCropGifWebp(boolean b) {}
        public void isForbidSkipMultipleCrop(boolean b) {}
        public void setMaxScaleMultiplier(float f) {}
    }
}
