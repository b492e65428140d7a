// Stand-in for leo618 zip's IZipCallback (library not served); written from the app's calls.
package com.leo618.zip;

public interface IZipCallback {
    void onStart();

    void onProgress(int percentDone);

    void onFinish(boolean success);
}
