/*
 * Falls back to the activity's defaultViewModelCreationExtras only when no extras producer was
 * passed; otherwise it calls that producer.
 */
package com.android.twines.ui.activity

import com.android.twines.app.App
import com.faceunity.nama.FURenderer

/**
 * 设置FaceRenderer
 */
internal fun setupFaceRenderer() {
    FURenderer.getInstance().setup(App.instance)
}
