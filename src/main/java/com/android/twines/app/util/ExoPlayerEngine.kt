package com.android.twines.app.util

import com.luck.picture.lib.engine.VideoPlayerEngine

//PictureSelector 预览视频用的播放引擎
class ExoPlayerEngine : VideoPlayerEngine
