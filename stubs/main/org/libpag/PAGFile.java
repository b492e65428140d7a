// Stand-in for libpag's PAGFile (libpag is native and can't load under Robolectric): loads only when the .pag
// asset exists, else null; nothing is decoded; written from the app's calls.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    private PAGFile() {}

    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream ignored = manager.open(path)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }
}
