// Stand-in for media3-transformer's Transformer (not served, and no video encoder runs under Robolectric): start()
// copies the input media unchanged to the output path on a worker thread, without applying the effects, then
// reports completion or the error to the listeners on the looper that built it; written from the app's calls.
package androidx.media3.transformer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Transformer {
    public interface Listener {
        default void onCompleted(Composition composition, ExportResult exportResult) {}

        default void onError(Composition composition, ExportResult exportResult, ExportException exportException) {}
    }

    private final Context context;
    private final List<Listener> listeners;
    private final Handler handler;

    private Transformer(Context context, List<Listener> listeners) {
        this.context = context.getApplicationContext();
        this.listeners = listeners;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public static final class Builder {
        private final Context context;
        private final List<Listener> listeners = new ArrayList<>();

        public Builder(Context context) { this.context = context; }

        public Builder addListener(Listener listener) { listeners.add(listener); return this; }

        public Transformer build() { return new Transformer(context, new ArrayList<>(listeners)); }
    }

    public void start(EditedMediaItem item, String path) {
        Composition composition = new Composition();
        new Thread(() -> {
            Uri uri = item.mediaItem.localConfiguration == null ? null : item.mediaItem.localConfiguration.uri;
            try (InputStream in = uri == null ? null : uri.getScheme() == null
                    ? new FileInputStream(uri.toString()) : context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(path)) {
                if (in == null) throw new IOException("No input for " + uri);
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                ExportResult result = new ExportResult();
                handler.post(() -> { for (Listener l : listeners) l.onCompleted(composition, result); });
            } catch (IOException | RuntimeException e) {
                ExportException ex = new ExportException("Export failed", e);
                handler.post(() -> { for (Listener l : listeners) l.onError(composition, new ExportResult(), ex); });
            }
        }, "Transformer").start();
    }
}
