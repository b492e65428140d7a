// Stand-in for PictureSelector's VideoPlayerEngine (not served here): the preview asks the app's engine for the view
// that plays a video page, starts it on the page's media when the page shows, and destroys it when the page goes.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.view.View;
import com.luck.picture.lib.entity.LocalMedia;

public interface VideoPlayerEngine {
    View onCreateVideoPlayer(Context context);
    void onStartPlayer(View player, LocalMedia media);
    void destroy(View player);
}
