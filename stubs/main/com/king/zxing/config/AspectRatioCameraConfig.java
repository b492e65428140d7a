// Stand-in for zxing-lite 2.x's AspectRatioCameraConfig (library not served; no camera under Robolectric,
// so there is no preview size to choose); written from the app's calls.
package com.king.zxing.config;

import android.content.Context;

public class AspectRatioCameraConfig {
    public AspectRatioCameraConfig(Context context) {}
}
