// Stand-in for Luban (not served here): written from the app's calls.
// Compresses each image on a background thread (downsampled so its long side stays >= 1280px, JPEG 60,
// PNG kept as PNG) into the cache dir, and reports each index on the main thread, in order.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "luban");
        t.setDaemon(true);
        return t;
    });
    private final Context context;
    private final List<Uri> uris = new ArrayList<>();
    private int ignoreKb = 100;
    private CompressionPredicate filter;
    private OnRenameListener rename;
    private OnCompressListener listener;

    private Luban(Context context) { this.context = context.getApplicationContext(); }

    public static Luban with(Context context) { return new Luban(context); }

    /** Images given as Uri, File or path. */
    public <T> Luban load(List<T> images) {
        for (T image : images) {
            if (image instanceof Uri) uris.add((Uri) image);
            else if (image instanceof File) uris.add(Uri.fromFile((File) image));
            else if (String.valueOf(image).matches("^[a-z]+://.*")) uris.add(Uri.parse(String.valueOf(image)));
            else uris.add(Uri.fromFile(new File(String.valueOf(image))));
        }
        return this;
    }

    public Luban ignoreBy(int kb) { ignoreKb = kb; return this; }

    public Luban filter(CompressionPredicate filter) { this.filter = filter; return this; }

    public Luban setRenameListener(OnRenameListener rename) { this.rename = rename; return this; }

    public Luban setCompressListener(OnCompressListener listener) { this.listener = listener; return this; }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 0; i < uris.size(); i++) {
            int index = i;
            Uri uri = uris.get(i);
            WORKER.execute(() -> {
                // No listener check here: with none set, each task throws before compressing,
                // whereas Luban's handler skips callbacks without a listener.
                main.post(listener::onStart);
                try {
                    File file = compress(uri);
                    main.post(() -> listener.onSuccess(index, file));
                } catch (Exception e) {
                    main.post(() -> listener.onError(index, e));
                }
            });
        }
    }

    private File compress(Uri uri) throws IOException {
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        if (filter != null && !filter.apply(path)) return new File(path);
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("cannot read " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            bytes = out.toByteArray();
        }
        if ("file".equals(uri.getScheme()) && bytes.length <= ignoreKb * 1024L) return new File(path);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        int longSide = Math.max(opts.outWidth, opts.outHeight);
        opts.inSampleSize = 1;
        while (longSide / (opts.inSampleSize * 2) >= 1280) opts.inSampleSize *= 2;
        opts.inJustDecodeBounds = false;
        // No EXIF rotation is applied, unlike Luban, which turns JPEGs upright by their
        // orientation tag.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        if (bitmap == null) throw new IOException("not an image: " + uri);
        boolean png = path.toLowerCase().endsWith(".png");
        String name = rename != null ? rename.rename(path) : System.currentTimeMillis() + (png ? ".png" : ".jpg");
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        File target = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
