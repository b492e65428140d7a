// Stand-in for PictureSelector's VideoPlayerEngine (not served here): the type the app's player engine has;
// the preview here shows a video's frame through the ImageEngine.
package com.luck.picture.lib.engine;

public interface VideoPlayerEngine {
}
