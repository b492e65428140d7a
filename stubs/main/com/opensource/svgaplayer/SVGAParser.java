// Stand-in for SVGAPlayer's SVGAParser (library not served): reads the movie's frame count and rate from an .svga
// file (zlib-deflated protobuf, or a zip holding movie.binary / movie.spec) on a worker thread and answers on the
// main thread; no sprites are decoded; written from the app's calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final SVGAParser shared = new SVGAParser();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SVGAParser shareParser() { return shared; }

    /**
     * Stores nothing in this stub, unlike the library, whose init keeps the context it later uses
     * to decode assets.
     */
    public void init(Context context) {}

    public void decodeFromFile(String path, ParseCompletion callback) {
        // Each decode starts its own thread, whereas the library runs decodes on its own executor.
        new Thread(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = new FileInputStream(path)) {
                entity = parse(in.readAllBytes());
            } catch (IOException | RuntimeException ignored) {
            }
            SVGAVideoEntity result = entity;
            main.post(() -> { if (result != null) callback.onComplete(result); else callback.onError(); });
        }, "SVGAParser").start();
    }

    private static SVGAVideoEntity parse(byte[] data) throws IOException {
        if (data.length > 1 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().equals("movie.binary")) return movie(zip.readAllBytes());
                    if (e.getName().equals("movie.spec")) {
                        JSONObject m = new JSONObject(new String(zip.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("movie");
                        return new SVGAVideoEntity(m.getInt("frames"), m.getInt("fps"));
                    }
                }
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
            throw new IOException("no movie in archive");
        }
        try (InputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
            return movie(in.readAllBytes());
        }
    }

    // MovieEntity: field 2 holds the params message, whose field 3 is fps and field 4 the frame count.
    private static SVGAVideoEntity movie(byte[] b) throws IOException {
        int[] pos = {0};
        while (pos[0] < b.length) {
            long tag = varint(b, pos);
            if (tag == (2 << 3 | 2)) {
                int end = (int) varint(b, pos) + pos[0];
                int fps = 20, frames = 0;
                while (pos[0] < end) {
                    long t = varint(b, pos);
                    if (t == (3 << 3)) fps = (int) varint(b, pos);
                    else if (t == (4 << 3)) frames = (int) varint(b, pos);
                    else skip(b, pos, (int) (t & 7));
                }
                if (frames <= 0 || fps <= 0) throw new IOException("bad movie params");
                return new SVGAVideoEntity(frames, fps);
            }
            skip(b, pos, (int) (tag & 7));
        }
        throw new IOException("no movie params");
    }

    private static long varint(byte[] b, int[] pos) throws IOException {
        long v = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) throw new IOException("truncated");
            int x = b[pos[0]++];
            v |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) return v;
        }
        throw new IOException("bad varint");
    }

    private static void skip(byte[] b, int[] pos, int wireType) throws IOException {
        switch (wireType) {
            case 0: varint(b, pos); break;
            case 1: pos[0] += 8; break;
            case 2: { int n = (int) varint(b, pos); pos[0] += n; break; }
            case 5: pos[0] += 4; break;
            default: throw new IOException("bad wire type " + wireType);
        }
    }
}
