// Stand-in for PictureSelector's sandbox file engine (not served here): copies a picked Uri into the app's
// own storage and returns the copy's path.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface UriToFileTransformEngine {
    String onUriToFileTransform(Context context, String srcPath, String mimeType);
}
