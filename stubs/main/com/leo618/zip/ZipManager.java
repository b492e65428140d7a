// Stand-in for leo618 zip's ZipManager (library not served): unzips with java.util.zip on the calling thread,
// reporting progress by bytes read; written from the app's calls.
package com.leo618.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipManager {
    private ZipManager() {}

    public static void unzip(String zipPath, String outDir, IZipCallback callback) {
        // Unlike the library, which returns at once and calls back later on the main thread,
        // onStart, every onProgress and onFinish all run before this method returns.
        callback.onStart();
        File zip = new File(zipPath), root = new File(outDir);
        long total = Math.max(1, zip.length());
        boolean ok = true;
        try (FileInputStream fin = new FileInputStream(zip); ZipInputStream in = new ZipInputStream(fin)) {
            String rootPath = root.getCanonicalPath() + File.separator;
            byte[] buf = new byte[8192];
            int last = -1;
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File f = new File(root, e.getName());
                if (!f.getCanonicalPath().startsWith(rootPath)) throw new IOException("Bad zip entry: " + e.getName());
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                int pct = (int) Math.min(100, fin.getChannel().position() * 100 / total);
                if (pct != last) callback.onProgress(last = pct);
            }
        } catch (IOException e) {
            ok = false;
        }
        callback.onFinish(ok);
    }
}
